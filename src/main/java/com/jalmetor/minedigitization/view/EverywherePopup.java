/*
 * A bubble popup shown near a touch point, showing a vehicle model's status. refreshUi fills the
 * title, logo, content, driver line and exception line from the model's type and flags, with
 * colours read from theme attributes. showEverywhere measures the content at its natural size,
 * then show picks a screen position and an arrow side relative to the touch and passes the arrow
 * offset and direction to the arrow-shaped background before showing the window. Views are looked
 * up in initViews, so content must be set after inflation.
 */
package com.jalmetor.minedigitization.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.DiggleMainCarModel;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.TimeUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zyyoona7.popup.BasePopup;

/**
 * 描述：任意位置弹出气泡
 */
public class EverywherePopup extends BasePopup<EverywherePopup> {

    /**
     * Gap between the touch point and the bubble, converted from 20 dp to pixels.
     */
    private int defaultMargin = DensityUtil.dp2px(20);

    private Context mContext;

    /**
     * The arrow-shaped background: refreshUi sets its colour, and show sets its arrow offset and
     * direction.
     */
    private ArrowRectangleView rectangleView;
    private TextView title;
    private TextView tvContent;
    private TextView tvSubContent;
    private ImageView ivLogo;
    private TextView tvException;


    private EverywherePopup(Context context) {
        setContext(context);
        mContext = context;
    }

    public static EverywherePopup create(Context context) {
        return new EverywherePopup(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.diggle_popup_view);
    }

    @Override
    protected void initViews(View view, EverywherePopup basePopup) {
        rectangleView = view.findViewById(R.id.rl1);
        title = view.findViewById(R.id.title);
        tvContent = view.findViewById(R.id.content);
        tvSubContent = view.findViewById(R.id.sub_content);
        tvException = view.findViewById(R.id.tv_exception);
        ivLogo = view.findViewById(R.id.iv_logo);
    }


    /**
     * The steps run in order and later ones override earlier ones. Types 1 and 3 hide the title
     * and logo, and types 2 and 5 hide the content line. A message then shows the title and logo
     * again, a type 3 vehicle with a weighbridge and the estimate system shows the already-weighed
     * title, and types 2 and 5 set their own title.
     */
    public EverywherePopup refreshUi(DiggleMainCarModel diggleMainCarModel){
        int bgColor = ThemeUtil.getColorFromTheme(mContext.getTheme(), R.attr.diggle_popup_bg_color);
        int textColor = ThemeUtil.getColorFromTheme(mContext.getTheme(), R.attr.diggle_popup_content_text_color);
        setContentTextColor(textColor).setSubTextColor(textColor);
        tvException.setTextColor(textColor);
        setBackgroundColor(bgColor);
        // The driver line formats the login user name into the driver_text string resource.
        tvSubContent.setText(String.format(mContext.getResources().getString(R.string.driver_text),diggleMainCarModel.getLoginUserName()));

        if (diggleMainCarModel.getType()== 1||diggleMainCarModel.getType()== 3){
            title.setVisibility(View.GONE);
            ivLogo.setVisibility(View.GONE);
        }else {
            title.setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.VISIBLE);
        }
        if (diggleMainCarModel.getType() == 2||diggleMainCarModel.getType() == 5){
            tvContent.setVisibility(View.GONE);
        }else {
            tvContent.setVisibility(View.VISIBLE);
        }
        if (diggleMainCarModel.isHasExceptionMsg()){
            tvException.setVisibility(View.VISIBLE);
        }else {
            tvException.setVisibility(View.GONE);
        }
        // The arrival text is still filled in for types 2 and 5 even though that line is hidden
        // for them.
        if (TextUtils.isEmpty(diggleMainCarModel.getEndTime()) || TextUtils.isEmpty(diggleMainCarModel.getCurrentDate())){
            tvContent.setText(UiUtils.getString(R.string.unknown_arrival_time_text));
        }else {
            String time = TimeUtils.getIntervalTimeToString(diggleMainCarModel.getEndTime(),diggleMainCarModel.getCurrentDate());
            // An interval of exactly "00:00" shows the arrive-soon text instead of a remaining
            // time of zero.
            if (TextUtils.equals(time,"00:00")){
                tvContent.setText(UiUtils.getString(R.string.arrive_soon_text));
            }else {
                tvContent.setText(UiUtils.getString(R.string.arrival_surplus_text) + time);
            }
        }
        if (diggleMainCarModel.isHasMsg()){
            title.setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.VISIBLE);
            int warningColor = ThemeUtil.getColorFromTheme(mContext.getTheme(), R.attr.diggle_popup_exception_text_color);
            int warningRes = ThemeUtil.getDrawableFromTheme(mContext.getTheme(), R.attr.diggle_popup_exception_img);
            String[] diggleDispatchMsg = diggleMainCarModel.getMsgTitles();
            // Only the first message title is shown; a null or empty array gives an empty title.
            setTitle(diggleDispatchMsg == null || diggleDispatchMsg.length == 0 ? "" : diggleDispatchMsg[0])
                    .setTitleColor(warningColor)
                    .setLogo(warningRes);
        }
        if (diggleMainCarModel.getType()== 3
                && diggleMainCarModel.isHasWeighBridge()
                && diggleMainCarModel.isEstimateSystem()){
            title.setVisibility(View.VISIBLE);
            ivLogo.setVisibility(View.VISIBLE);
            setTitle(UiUtils.getString(R.string.already_weighed_text))
                    .setTitleColor(ContextCompat.getColor(mContext,R.color.green_3db))
                    .setLogo(R.mipmap.img_already_weighed);
        }
        if(diggleMainCarModel.getType() == 2){
            int color = ThemeUtil.getColorFromTheme(mContext.getTheme(), R.attr.diggle_popup_exception_text_color);
            title.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            setTitle(UiUtils.getString(R.string.charge_in_text2))
                    .setTitleColor(diggleMainCarModel.isHasMsg() ? color : ContextCompat.getColor(mContext,R.color.green_3db))
                    .setLogo(R.mipmap.img_device);

        }else if (diggleMainCarModel.getType() == 5){
            int color = ThemeUtil.getColorFromTheme(mContext.getTheme(), R.attr.diggle_popup_exception_text_color);
            title.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            setTitle(UiUtils.getString(R.string.unloading_text2))
                    .setTitleColor(diggleMainCarModel.isHasMsg() ? color : ContextCompat.getColor(mContext,R.color.green_3db))
                    .setLogo(R.mipmap.img_device);
        }
        // When there is no exception message the line was already hidden above and its old text is
        // left unchanged.
        if (diggleMainCarModel.isHasExceptionMsg()){
            tvException.setVisibility(View.VISIBLE);
            tvException.setText(UiUtils.getString(R.string.task_exception_text) +  diggleMainCarModel.getExceptionMsg());
        }
        return this;
    }

    /**
     * Setters here ignore calls made before initViews has run, because the views are still null
     * then; each returns this for chaining.
     */
    public EverywherePopup setLogo(@DrawableRes int res){
        if (ivLogo == null){
            return this;
        }
        ivLogo.setImageResource(res);
        return this;
    }

    public EverywherePopup setTitle(String message){
        if (title == null){
            return this;
        }
        title.setText(message);
        return this;
    }

    public EverywherePopup setTitleColor(@ColorInt int color){
        if (title == null){
            return this;
        }
        title.setTextColor(color);
        return this;
    }

    public EverywherePopup setContent(String message){
        if (tvContent == null){
            return this;
        }
        tvContent.setText(message);
        return this;
    }

    public EverywherePopup setSubContent(String message){
        if (tvSubContent == null){
            return this;
        }
        tvSubContent.setText(message);
        return this;
    }

    public EverywherePopup setContentTextColor(@ColorInt int color){
        if (tvContent == null){
            return this;
        }
        tvContent.setTextColor(color);
        return this;
    }

    public EverywherePopup setSubTextColor(@ColorInt int color){
        if (tvSubContent == null){
            return this;
        }
        tvSubContent.setTextColor(color);
        return this;
    }

    public EverywherePopup setBackgroundColor(@ColorInt int color){
        if (rectangleView == null){
            return this;
        }
        rectangleView.setmBackgroundColor(color);
        return this;
    }

    public void showEverywhere(View v,
                               int x, int y,
                               int rawX, int rawY){
        // UNSPECIFIED specs let the content report its natural size before it is shown, and show
        // uses that width and height to position the bubble.
        this.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = this.getContentView().getMeasuredWidth();
        int height = this.getContentView().getMeasuredHeight();
        show(v,x,y,rawX,rawY,width,height);
    }

    /**
     * x and y are relative to the anchor view and rawX and rawY are screen coordinates of the same
     * point. The offset is the distance from the bubble's left edge, or its top edge for the side
     * arrows, to the touch point. Example: anchor 1000x800 px, bubble 400x200, touch at x=500,
     * y=100, rawX=500, rawY=300. The touch is in the top half and there is room on both sides, so
     * direction is 1, showX=300, offset=200, and showY=300 plus defaultMargin.
     */
    private void show(View v, int x, int y, int rawX, int rawY, int width, int height){
        // x/y are relative to the anchor view, rawX/rawY are screen coordinates
        int viewWidth = v.getMeasuredWidth();
        int viewHeight = v.getMeasuredHeight();
        int arrowDirection;
        int showX, showY;
        int offset;
        // A touch in the upper half puts the bubble below the point, and one in the lower half
        // puts it above, with direction 4.
        if (y < viewHeight/2){
            showY = rawY + defaultMargin;
            if (x > width/2 && viewWidth - x >= width/2){
                arrowDirection = 1;
                showX = rawX - width/2;
                offset = rawX - showX;
            }else if (x < width/2){
                // Near the left edge, the bubble goes to the right of the point with direction 3
                // when the height above the touch is at least the bubble height; otherwise it
                // stays below, pinned at defaultMargin from the left.
                if (y >= height){
                    showX = rawX + defaultMargin;
                    showY = rawY - height/2;
                    arrowDirection = 3;
                    offset = rawY - showY;
                }else {
                    arrowDirection = 1;
                    showX = defaultMargin;
                    offset = rawX - showX;
                }
            }else if (viewWidth - x < width/2){
                arrowDirection = 2;
                showX = rawX - width - defaultMargin;
                showY = rawY - height/2;
                offset = rawY - showY;
            }else {
                // Reached only when x equals width/2 exactly and the right side has room; x is
                // used directly as showX and the offset is 0.
                arrowDirection = 1;
                offset = 0;
                showX = x;
            }
        }else {
            arrowDirection = 4;
            showY = rawY - height - defaultMargin;
            // This test is strict on the right side, unlike the upper-half branch, so a right gap
            // of exactly width/2 falls through to the final else.
            if (x > width/2 && viewWidth - x > width/2){
                showX = rawX - width/2;
                offset = rawX - showX;
            }else if (x < width /2){
                if (viewHeight - y >= height){
                    showX = rawX + defaultMargin;
                    showY = rawY - height/2;
                    arrowDirection = 3;
                    offset = rawY - showY;
                }else {
                    showX = defaultMargin;
                    offset = rawX - showX;
                }
            }else if (viewWidth - x < width/2){
                arrowDirection = 2;
                showX = rawX - width - defaultMargin;
                showY = rawY - height/2;
                offset = rawY - showY;
            }else if (viewWidth - x > width/2){
                showX = rawX - width/2;
                offset = 0;
            }else {
                // Reached when the right gap equals width/2 exactly. rawX - x is the anchor's left
                // screen edge, so this aligns the bubble's right edge with the anchor's right
                // edge.
                showX = viewWidth + rawX - x - width;
                offset = rawX - showX;
            }
        }
        rectangleView.setArrowOffset(offset)
                .setArrowDirection(arrowDirection).
                invalidateView();
        // Gravity 0 is Gravity.NO_GRAVITY, so showX and showY are used as absolute window
        // coordinates.
        showAtLocation(v,0,showX,showY);
    }
}
