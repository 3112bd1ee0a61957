/*
 * Draws a haul diagram of two tracks, each built from quadratic Bézier segments on a 440×217
 * design grid scaled to the view. The empty track runs from the station icon to the excavator, and
 * the heavy track runs back into the station; both carry direction arrows and numbered dots placed
 * by a percentage driveRatio. onSizeChanged must run before onDraw, because it creates the points,
 * paths, PathMeasures and lengths that every drawing step reads. bindData stores the car lists and
 * invalidates; each onDraw clamps and spaces dots by writing driveRatio back into the models, then
 * records each dot centre in carMap. onTouchEvent hit-tests taps against carMap and shows a detail
 * popup, first fetching exception text over HTTP when the car has exception messages.
 */
package com.jalmetor.minedigitization.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.DiggleMainCarModel;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.bean.WrongDetailBean;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.toRadians;

/**
 * 电铲轨迹图
 */

public class TrajectoryView extends View {

    /**
     * Shared by drawArrowBitmap, which resets it and then rotates and translates it for each
     * arrow.
     */
    private Matrix mMatrix;
    /**
     * 空返轨迹
     */
    private Path mEmptyPath;
    /**
     * onDraw strokes both tracks with this paint, setting it to carEmptyColor before the empty
     * path and to carHeavyColor before the heavy path.
     */
    private Paint mEmptyPaint;
    /**
     * 重车轨迹
     */
    private Path mHeavyPath;
    private Paint mHeavyPaint;
    /**
     * 圆点颜色
     */
    private Paint mPointPaint;
    /**
     * Decoded from theme attributes in refreshUi and drawn three times per track by
     * drawArrowBitmap, each time turned to match the path tangent.
     */
    private Bitmap emptyArrowBitmap;
    private Bitmap heavyArrowBitmap;
    /**
     * 装车圆点数据
     */
    private List<DiggleMainCarModel> chargeTransport;
    /**
     * 重车数据
     */
    private List<DiggleMainCarModel> heavyTransport;
    /**
     * 空车数据
     */
    private List<DiggleMainCarModel> emptyTransport;
    /**
     * 卸车车辆
     */
    private List<DiggleMainCarModel> disChargTransport;
    /**
     * 卡车装车编号背景图片
     */
    private Bitmap kcLoadingNumBitmap;
    /**
     * 空车轨迹三个箭头显示的位置
     */
    private int[] emptyArrowPointRatio = {20, 50, 80};
    /**
     * Start, control and end points of the empty path's five quadratic segments, in view pixels.
     * getEmptyPoint recreates them on every size change. emptyEndPointF5 also anchors the
     * excavator, the truck, the label arrow and the sleep icon.
     */
    private PointF emptyControlPointF1;
    private PointF emptyStartPointF;
    private PointF emptyEndPointF1;
    private PointF emptyControlPointF2;
    private PointF emptyEndPointF2;
    private PointF emptyControlPointF3;
    private PointF emptyEndPointF3;
    private PointF emptyControlPointF4;
    private PointF emptyEndPointF4;
    private PointF emptyControlPointF5;
    private PointF emptyEndPointF5;
    /**
     * Points of the heavy path's segments. There is no fifth end point because the last segment
     * ends at emptyStartPointF, which joins the heavy track to the start of the empty one.
     */
    private PointF heavyControlPointF1;
    private PointF heavyStartPointF1;
    private PointF heavyEndPointF1;
    private PointF heavyControlPointF2;
    private PointF heavyEndPointF2;
    private PointF heavyControlPointF3;
    private PointF heavyEndPointF3;
    private PointF heavyControlPointF4;
    private PointF heavyEndPointF4;
    private PointF heavyControlPointF5;

    /**
     * Created in onSizeChanged over the finished paths. getPosTan on these turns a distance along
     * a track into a point and a tangent for dots and arrows.
     */
    private PathMeasure emptyPathMeasure;
    private PathMeasure heavyPathMeasure;

    /**
     * Track lengths in pixels. A driveRatio is a percentage of these: with emptyLength 800, a
     * ratio of 25 puts a dot 200 px from the station.
     */
    private float emptyLength;
    private float heavyLength;
    /**
     * Shared metrics used to centre text vertically. drawLoadingCar and drawPop reassign it from
     * their own paints, and drawCar uses whatever value is current when it runs.
     */
    private Paint.FontMetrics fontMetrics;
    /**
     * Output buffers reused by every getPosTan call; each caller reads them right after its call.
     */
    float[] pos = new float[2];    //当前点的实际位置
    float[] tans = new float[2];   //当前点的tangent值,用于计算图片所需旋转的角度
    private Paint mTextPaint;
    /**
     * Track stroke width in dp. Half of it, converted to px, is added to icon y positions so
     * bitmaps rest on the lower edge of the stroke.
     */
    private float lineWidth = 16;
    /**
     * Dot radius in px. Twice this value is the minimum spacing along a track that the two sort
     * methods keep between neighbouring dots.
     */
    private float circleRadius = dp2px(12);
    //计算选中的Y坐标
    private int selectY;
    //计算选中的X坐标
    private int selectX;
    /**
     * Draws the label box: filled with popupBgColor for the box and its arrow, then switched to
     * popupTextColor for the text.
     */
    private Paint mPopPaint;
    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to decide whether the
     * gesture counts as a tap.
     */
    float mDownX;
    float mDownY;

    /**
     * Centre of each model drawn in the latest onDraw. It is cleared at the start of every draw
     * and refilled by drawLoadingCar and drawCar, so hit tests only see cars currently drawn.
     */
    private Map<DiggleMainCarModel, PointF> carMap = new HashMap<>();

    /**
     * 吸附的范围(px)
     */
    private static final int MAX_DISTANCE_FOR_CLICK = 100;
    //美工图的宽和高，需要根据此宽高设置后期绘制的坐标位置
    int baseWidth = 440;
    /**
     * getY divides by this, so y values given on a 217-high grid stretch to the measured height.
     */
    int baseHeight = 217;
    /**
     * Set in onSizeChanged. Until then both are 0, and getX and getY return 0.
     */
    private float mWidth;
    private float mHeight;
    /**
     * Theme colours read in refreshUi; drawCar picks one of them for each dot.
     */
    private int carNormalColor;
    private int carGbColor;
    private int carExceptionColor;
    /**
     * Station icon, drawn so that emptyStartPointF falls one third in from its left and two thirds
     * down from its top.
     */
    private Bitmap pszBitmap;
    /**
     * Text drawn in the label box by drawPop; a null value is drawn as an empty label.
     */
    private String burstSerialNo;
    /**
     * Excavator icon shown while a car is loading. Its height also sets the vertical position of
     * the label box in drawPop.
     */
    private Bitmap wjWorkingBitmap;
    private Bitmap wjSleepBitmap;
    private Bitmap kcBitmap;
    //箭头宽
    private int mArrowWidth = 20;
    //箭头高
    private int mArrowHeight = 10;
    /**
     * Label box background and text colours, taken from the theme in refreshUi.
     */
    private int popupBgColor;
    private int popupTextColor;
    /**
     * Icon drawn to the left of the label text; its width is added to the box width.
     */
    private Bitmap wjLocationBitmap;
    /**
     * Track colours applied to mEmptyPaint in onDraw.
     */
    private int carEmptyColor;
    private int carHeavyColor;
    /**
     * Created once in the constructor and reused for every car detail shown; bindData dismisses it
     * when it is showing.
     */
    private EverywherePopup popup;

    public TrajectoryView(Context context) {
        this(context, null);
    }

    public TrajectoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The call order matters. refreshUi runs before initView, so carNormalColor is already set
     * when initView gives it to mPointPaint and mPopPaint. initPopup runs first, so the popup
     * exists before any data is bound.
     */
    public TrajectoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPopup();
        refreshUi();
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Builds the single popup instance that bindData, onTouchEvent and the exception callback all
     * reuse.
     */
    private void initPopup() {
        popup = EverywherePopup.create(getContext());
        popup.apply();
    }

    /**
     * Converts a Drawable {@link Drawable} to a Bitmap {@link Bitmap}.
     *
     * @param drawable The Drawable to be converted.
     * @return The resulting Bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Sizes the bitmap to the drawable's intrinsic width and height. It uses ARGB_8888 unless
        // the drawable reports itself opaque, in which case RGB_565 without alpha is used. The
        // drawable is then bounded to the whole bitmap and drawn into it.
        Bitmap bitmap = null;
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap); //建立对应bitmap的画布
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);      //把drawable内容画到画布中
        return bitmap;
    }

    /**
     * Decodes the fixed icons and creates the paints. The colour set on mPointPaint here is
     * replaced before each dot is drawn.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        pszBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_psz_homepage);
        wjWorkingBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_waji_working);
        kcBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_tramcar_have_night_small);
        kcLoadingNumBitmap = drawableToBitmap(context.getDrawable(R.drawable.diggle_kc_loading_border_shape));
        mMatrix = new Matrix();
        mEmptyPath = new Path();
        mHeavyPath = new Path();
        mPointPaint = new Paint();
        mPointPaint.setColor(carNormalColor);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setAntiAlias(true);

        mPopPaint = new Paint();
        mPopPaint.setColor(carNormalColor);
        mPopPaint.setStyle(Paint.Style.FILL);
        mPopPaint.setAntiAlias(true);
        mPopPaint.setTextSize(dp2px(14));

        mTextPaint = new Paint();
        mTextPaint.setColor(0xFFffffff);
        mTextPaint.setTextSize(dp2px(16));
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        // Initial metrics for 16dp text; later reassigned whenever a paint changes size.
        fontMetrics = mTextPaint.getFontMetrics();
        mEmptyPaint = new Paint();
        mEmptyPaint.setStrokeJoin(Paint.Join.ROUND);
        mEmptyPaint.setColor(ContextCompat.getColor(context, R.color.white_7a));
        mEmptyPaint.setStrokeWidth(dp2px(lineWidth));
        mEmptyPaint.setAntiAlias(true);
        mEmptyPaint.setStyle(Paint.Style.STROKE);
        mHeavyPaint = new Paint();
        mHeavyPaint.setColor(ContextCompat.getColor(context, R.color.white_39));
        mHeavyPaint.setStrokeWidth(dp2px(lineWidth));
        mHeavyPaint.setAntiAlias(true);
        mHeavyPaint.setStyle(Paint.Style.STROKE);
        mHeavyPaint.setStrokeJoin(Paint.Join.ROUND);

    }


    /**
     * A null argument leaves the current lists untouched. Otherwise the lists are replaced by the
     * data's own list objects, and an open popup is closed because its car may no longer be shown.
     */
    public void bindData(DiggleMainData data) {
        if (data == null) {
            return;
        }
        this.burstSerialNo = data.getBurstSerialNo();
        if(popup != null && popup.isShowing()){
            popup.dismiss();
        }
        this.emptyTransport = data.getEmptyTransportInfoVOs();
        this.chargeTransport = data.getChargeTransportInfoVOs();
        this.heavyTransport = data.getHeavyTransportInfoVOs();
        this.disChargTransport = data.getDisChargeTransportInfoVOs();
        // Only the first discharging car is given ratio 5 and type 5, which the sort methods and
        // drawCar keep fixed. Any further discharging cars keep their own values.
        if (disChargTransport != null && disChargTransport.size() > 0) {
            this.disChargTransport.get(0).setDriveRatio(5);
            this.disChargTransport.get(0).setType(5);
        }
        // Discharging cars are appended to the data's empty-car list itself, so they are drawn as
        // dots on the empty track. When either list is null, nothing is appended.
        if (emptyTransport != null && disChargTransport != null) {
            emptyTransport.addAll(disChargTransport);
        }

        // Positions are worked out in onDraw, not here; this only schedules the redraw.
        invalidate();
    }

    /**
     * Later steps draw on top of earlier ones: tracks, station, arrows, loading icons, empty dots,
     * heavy dots, then the label. Every step reads points built by onSizeChanged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制空运轨迹
        carMap.clear();
        mEmptyPaint.setColor(carEmptyColor);
        canvas.drawPath(mEmptyPath, mEmptyPaint);
        //绘制重车轨迹
        mEmptyPaint.setColor(carHeavyColor);
        canvas.drawPath(mHeavyPath, mEmptyPaint);
        //绘制站点图标
        canvas.drawBitmap(pszBitmap, emptyStartPointF.x - pszBitmap.getWidth() / 3, emptyStartPointF.y - pszBitmap.getHeight() * 2 / 3, mPointPaint);
        //绘制空返和重车轨迹方向的箭头
        for (int i = 0; i < emptyArrowPointRatio.length; i++) {
            //空返车辆箭头
            drawArrowBitmap(canvas, emptyArrowBitmap, emptyPathMeasure, emptyLength, emptyArrowPointRatio[i]);
            //重车轨迹箭头
            drawArrowBitmap(canvas, heavyArrowBitmap, heavyPathMeasure, heavyLength, emptyArrowPointRatio[i]);
        }
        //绘制装车车辆和装车圆点
        drawLoadingCar(canvas);
        //绘制空车圆点
        drawEmptyCar(canvas);
        //绘制重车
        drawHeavyCar(canvas);
        //绘制popup
        drawPop(canvas);

    }

    /**
     * Only the first loading car is used. It is shown as excavator and truck icons beside the end
     * of the empty track, not as a dot, and is marked type 2. With no loading car, the sleep icon
     * is drawn at the same place instead.
     */
    private void drawLoadingCar(Canvas canvas) {
        //绘制装车中的挖机和卡车
        if (chargeTransport != null && chargeTransport.size() > 0) {
            DiggleMainCarModel carModel = chargeTransport.get(0);
            carModel.setType(2);
            // The tap target here is a point, not a dot: x is end.x plus half the excavator width,
            // minus 20, plus half the truck width; y is half a truck height above the view's
            // bottom edge.
            carMap.put(carModel, new PointF((emptyEndPointF5.x + (wjWorkingBitmap.getWidth() / 2) - 20) + kcBitmap.getWidth() / 2, mHeight - kcBitmap.getHeight() / 2));
            // Both icons rest half a stroke width below emptyEndPointF5. The excavator's left edge
            // is half its width minus 10 px left of the point, and the truck's left edge is 20 px
            // inside the excavator's right edge, so the two overlap.
            canvas.drawBitmap(wjWorkingBitmap, emptyEndPointF5.x - (wjWorkingBitmap.getWidth() / 2) + 10, emptyEndPointF5.y - wjWorkingBitmap.getHeight() + dp2px((lineWidth / 2)), mPointPaint);
            canvas.drawBitmap(kcBitmap, emptyEndPointF5.x + (wjWorkingBitmap.getWidth() / 2) - 10, emptyEndPointF5.y - kcBitmap.getHeight() + dp2px((lineWidth / 2)), mPointPaint);
            canvas.drawBitmap(kcLoadingNumBitmap, (emptyEndPointF5.x + (wjWorkingBitmap.getWidth() / 2)) + (kcBitmap.getWidth() - kcLoadingNumBitmap.getWidth() / 2) - 20, emptyEndPointF5.y - kcBitmap.getHeight(), mPointPaint);
            // Switches the shared text paint to 12dp blue for the badge; drawEmptyCar resets it to
            // white 15dp before any dot labels are drawn.
            mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_363));
            mTextPaint.setTextSize(dp2px(12));
            // Refreshed after the size change so the badge text is centred using 12dp metrics;
            // this value also stays in the shared field for drawCar.
            fontMetrics = mTextPaint.getFontMetrics();
            String carCode = carModel.getTransportSerialNo();
            // Only the first two characters fit in the badge; shorter codes are drawn whole.
            if (!TextUtils.isEmpty(carCode) && carCode.length() > 2) {
                carCode = carCode.substring(0, 2);
            }
            // The baseline is the badge centre plus (bottom − top)/2 − bottom, which puts the
            // middle of the text on the badge centre. The x value centres the text on a point 20
            // px short of a full truck width past the excavator's right half.
            canvas.drawText(carCode, (emptyEndPointF5.x + (wjWorkingBitmap.getWidth() / 2)) + kcBitmap.getWidth() - 20 - (mTextPaint.measureText(carCode) / 2), emptyEndPointF5.y - kcBitmap.getHeight() + kcLoadingNumBitmap.getHeight() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom, mTextPaint);
        } else {
            //无装车车辆时绘制挖机休眠图标
            canvas.drawBitmap(wjSleepBitmap, emptyEndPointF5.x - (wjSleepBitmap.getWidth() / 2) + 10, emptyEndPointF5.y - wjSleepBitmap.getHeight() + dp2px((lineWidth / 2)), mPointPaint);
        }
    }

    /**
     * 绘制空车
     *
     * @param canvas
     */
    private void drawEmptyCar(Canvas canvas) {
        // Sets white 15dp text for every dot label. drawHeavyCar does not set this paint and
        // relies on this having run just before it.
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(dp2px(15));
        if (emptyTransport != null && emptyTransport.size() > 0) {
            int size = emptyTransport.size();
            // Pixels from the station to the first car. Example: emptyLength 800 and ratio 20 give
            // 160.
            float emptyDistance = emptyLength * emptyTransport.get(0).getDriveRatio() * 0.01F;
            // Checks whether size − 1 gaps of two radii fit behind the first car. With radius
            // 36.5, four cars need 219 px, which exceeds 160, so drawing starts from the last car
            // and pushes earlier ones forward; otherwise the first car leads and later ones are
            // pushed back.
            if ((circleRadius * 2 * (size - 1)) > emptyDistance) {
                //从后往前画车辆
                drawCarSortFromBackToFront(emptyPathMeasure, emptyTransport, emptyLength, canvas, size, 1);
            } else {
                //从前往后画车辆
                drawCarSortFromFrontToBack(emptyPathMeasure, emptyTransport, emptyLength, canvas, size, 1);
            }
        }
    }

    /**
     * 绘制重车
     *
     * @param canvas
     */
    private void drawHeavyCar(Canvas canvas) {
        if (heavyTransport != null && heavyTransport.size() > 0) {
            int size = heavyTransport.size();
            // Room left ahead of the first car, up to the end of the heavy track. Example:
            // heavyLength 600 and ratio 80 leave 120 px.
            float heavyDistance = (float) (heavyLength * (1 - heavyTransport.get(0).getDriveRatio() * 0.01));
            // When the remaining gaps do not fit in that room, later cars are pushed back behind
            // the first; otherwise drawing starts from the last car and earlier cars are pushed
            // forward.
            if ((circleRadius * 2 * (size - 1)) > heavyDistance) {
                //从前往后画车辆
                drawCarSortFromFrontToBack(heavyPathMeasure, heavyTransport, heavyLength, canvas, size, 3);
            } else {
                //从后往前画车辆
                drawCarSortFromBackToFront(heavyPathMeasure, heavyTransport, heavyLength, canvas, size, 3);
            }
        }

    }

    /**
     * 从前往后画车
     *
     * @param pathMeasure
     * @param transportInfoVOs
     * @param heavyLength
     * @param canvas
     * @param size
     * @param type
     */
    private void drawCarSortFromFrontToBack(PathMeasure pathMeasure, List<DiggleMainCarModel> transportInfoVOs, float heavyLength, Canvas canvas, int size, int type) {
        // Walks the list in order, so each car's final position is known before it is used to
        // shift the next one. heavyLength is whichever track length the caller passes.
        for (int i = 0; i < size; i++) {
            DiggleMainCarModel diggleMainCarModel = transportInfoVOs.get(i);
            // Caps the ratio at 91 and writes it back into the model, so the clamp persists across
            // redraws until new data is bound.
            if (diggleMainCarModel.getDriveRatio() > 91) {
                diggleMainCarModel.setDriveRatio(91);
            }
            // Type 5 cars are pinned at ratio 5. Otherwise the floor is 10 on the empty track
            // (type 1) and 17 on the heavy track (type 3).
            if (diggleMainCarModel.getType() == 5) {
                diggleMainCarModel.setDriveRatio(5);
            } else {
                if (type == 1 && diggleMainCarModel.getDriveRatio() < 10) {
                    diggleMainCarModel.setDriveRatio(10);
                } else {
                    if (type == 3 && diggleMainCarModel.getDriveRatio() < 17) {
                        diggleMainCarModel.setDriveRatio(17);
                    }
                }
            }
            // Distance along the track is length × ratio / 100; for example, 800 × 50 / 100 gives
            // 400 px.
            float distance = (float) (heavyLength * (diggleMainCarModel.getDriveRatio() * 0.01));
            int nextIndex = i + 1;
            if (nextIndex < size) {
                //相邻车辆间距不足时调整下一辆车的位置
                DiggleMainCarModel nextDiggleMainCarModel = transportInfoVOs.get(nextIndex);
                float nextHeavyDistance = (float) (heavyLength * (nextDiggleMainCarModel.getDriveRatio() * 0.01));
                float addHeavyDistance = distance - nextHeavyDistance;
                // When the next car is closer than two radii, its ratio drops by the shortfall
                // expressed as a percentage. Example: length 800, radius 36, distances 400 and
                // 384: the gap of 16 is 56 short, so the next ratio falls by 7, from 48 to 41,
                // giving 328 px and a 72 px gap.
                if (addHeavyDistance < circleRadius * 2) {
                    nextDiggleMainCarModel.setDriveRatio((nextDiggleMainCarModel.getDriveRatio() - ((circleRadius * 2 - addHeavyDistance) * 100 / (float) heavyLength)));
                }
            }
            // The shift only changes the next model, so this car is drawn at its own clamped
            // distance.
            drawCar(pathMeasure, canvas, distance, diggleMainCarModel, type);
        }

    }

    /**
     * 从后往前画车辆
     *
     * @param pathMeasure
     * @param transportInfoVOs
     * @param heavyLength
     * @param canvas
     * @param size
     * @param type
     */
    private void drawCarSortFromBackToFront(PathMeasure pathMeasure, List<DiggleMainCarModel> transportInfoVOs, float heavyLength, Canvas canvas, int size, int type) {
        // Kept outside the loop so the value set for one car is still available when that car is
        // drawn.
        float distance = 0;
        for (int i = size - 1; i >= 0; i--) {
            DiggleMainCarModel diggleMainCarModel = transportInfoVOs.get(i);

            // Caps the ratio at 90 here, one point below the front-to-back cap.
            if (diggleMainCarModel.getDriveRatio() > 90) {
                diggleMainCarModel.setDriveRatio(90);
            }
            if (diggleMainCarModel.getType() == 5) {
                diggleMainCarModel.setDriveRatio(5);
            } else {
                if (type == 1 && diggleMainCarModel.getDriveRatio() < 10) {
                    diggleMainCarModel.setDriveRatio(10);
                } else {
                    if (type == 3 && diggleMainCarModel.getDriveRatio() < 17) {
                        diggleMainCarModel.setDriveRatio(17);
                    }
                }
            }

            int preIndex = i - 1;
            if (preIndex >= 0) {
                //相邻车辆间距不足时调整前一辆车的位置
                DiggleMainCarModel preDiggleMainCarModel = transportInfoVOs.get(preIndex);
                // Distances for this car and the one before it, using the clamped ratio of this
                // car.
                distance = (float) (heavyLength * (diggleMainCarModel.getDriveRatio() * 0.01));
                float preHeavyDistance = (float) (heavyLength * (preDiggleMainCarModel.getDriveRatio() * 0.01));
                float addHeavyDistance = preHeavyDistance - distance;
                // When the earlier car is within two radii, its ratio rises by the shortfall.
                // Example: length 800, radius 36, distances 200 and 216: the shortfall of 56 adds
                // 7 to the earlier car's ratio, from 27 to 34, so its distance becomes 272 px.
                if (addHeavyDistance < circleRadius * 2) {
                    preDiggleMainCarModel.setDriveRatio((preDiggleMainCarModel.getDriveRatio() + (((circleRadius * 2) - addHeavyDistance) * 100 / (float) heavyLength)));
                }
            } else {
                // preIndex is negative only when i is 0, so this computes the first car's
                // distance, which no neighbour step has set.
                if (i == 0) {
                    diggleMainCarModel = transportInfoVOs.get(0);
                    distance = (float) (heavyLength * (diggleMainCarModel.getDriveRatio() * 0.01));
                }
            }
            drawCar(pathMeasure, canvas, distance, diggleMainCarModel, type);
        }
    }

    /**
     * @param pathMeasure
     * @param canvas
     * @param distance
     * @param model
     */
    private void drawCar(PathMeasure pathMeasure, Canvas canvas, float distance, DiggleMainCarModel model, int type) {
        // Stores the track type on the model (1 empty, 3 heavy) unless it is type 5, which stays
        // as it is; the colour choice and later tap handling read this.
        model.setType(model.getType() == 5 ? model.getType() : type);
        //获取车辆在轨迹上的位置
        pathMeasure.getPosTan(distance, pos, tans);
        // Records the dot centre for isPointInCircle.
        carMap.put(model, new PointF(pos[0], pos[1]));

        // Colour priority: carExceptionColor if the car has a message; otherwise carNormalColor
        // for types 5 and 1; carGbColor for cars with both the weighbridge and estimate-system
        // flags; else carNormalColor. So carGbColor can only appear on the heavy track.
        mPointPaint.setColor(model.isHasMsg() ? carExceptionColor : model.getType() == 5 || model.getType() == 1 ? carNormalColor : model.isHasWeighBridge() && model.isEstimateSystem() ? carGbColor : carNormalColor);
        canvas.drawCircle(pos[0], pos[1], circleRadius, mPointPaint);
        // The small yellow badge sits on the rim at 45° up and to the right. With radius 36 its
        // centre is offset by about (25.5, −25.5).
        if (model.isHasExceptionMsg()) {
            double slit = 45;
            double sin = sin(toRadians(slit));
            double cos = cos(toRadians(slit));
            float sweepAngleRadius = circleRadius;
            float stopX = (float) (sweepAngleRadius * cos);
            float stopY = (float) (sweepAngleRadius * sin);
            mPointPaint.setColor(ContextCompat.getColor(getContext(), R.color.yellow_ff6b));
            canvas.drawCircle(pos[0] + stopX, pos[1] - stopY, dp2px(3), mPointPaint);
        }

        // Cars with a message get the full circle painted again in the exception colour after the
        // badge.
        if (model.isHasMsg()) {
            mPointPaint.setColor(carExceptionColor);
            canvas.drawCircle(pos[0], pos[1], circleRadius, mPointPaint);
        }

        String carSerialNo = model.getTransportSerialNo();
        // Labels show only the first two characters of the serial number.
        if (!TextUtils.isEmpty(carSerialNo) && carSerialNo.length() > 2) {
            carSerialNo = carSerialNo.substring(0, 2);
        }
        // Centres the text on the dot: x is shifted left by half the measured width, and y uses
        // the shared fontMetrics.
        canvas.drawText(carSerialNo, pos[0] - (mTextPaint.measureText(carSerialNo) / 2),
                pos[1] + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom, mTextPaint);
    }

    /**
     * Draws the label box with a downward arrow pointing at the excavator, then the location icon
     * and burstSerialNo inside the box.
     */
    private void drawPop(Canvas canvas) {
        mPopPaint.setColor(popupBgColor);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // This draws burstSerialNo, or an empty label when none has been bound. The label box is
        // at least getX(60) wide.
        String burstSerialNo = this.burstSerialNo == null ? "" : this.burstSerialNo;
        // The width is measured with mTextPaint, which at this point holds drawEmptyCar's 15dp
        // size, while the text itself is drawn with the 14dp mPopPaint.
        float textLength = mTextPaint.measureText(burstSerialNo);
        if (textLength < getX(60)) {
            textLength = getX(60);
        }
        // The box spans from dp2px(30) + mArrowHeight above the excavator's top line down to 2 ×
        // mArrowHeight above it. Its width is the text width plus the icon width.
        RectF clipRectF = new RectF(getX(60),
                mHeight - wjWorkingBitmap.getHeight() - dp2px(30) - mArrowHeight,
                getX(60) + textLength + wjLocationBitmap.getWidth(), mHeight - wjWorkingBitmap.getHeight() - mArrowHeight * 2);
        // A triangle mArrowWidth wide, hanging from the box's bottom edge down to mArrowHeight
        // above the excavator line, centred on emptyEndPointF5.x.
        Path mPathArrow=new Path();
        // mArrowWidth / 2 is integer division, so with 20 the triangle's left corner is 10 px left
        // of the end point.
        float xx=emptyEndPointF5.x - mArrowWidth / 2;
        mPathArrow.moveTo(xx,
                mHeight - wjWorkingBitmap.getHeight() - mArrowHeight * 2);
        mPathArrow.lineTo(xx + mArrowWidth,
                mHeight - wjWorkingBitmap.getHeight() - mArrowHeight * 2);
        mPathArrow.lineTo(xx + mArrowWidth / 2,
                mHeight - wjWorkingBitmap.getHeight() - mArrowHeight);
        mPathArrow.close();
        canvas.drawRoundRect(clipRectF, 6, 6, mPopPaint);
        canvas.drawPath(mPathArrow, mPopPaint);
        //文字居中
        mPopPaint.setColor(popupTextColor);
        // Metrics from the 14dp pop paint, used to centre the text; they also stay in the shared
        // field for the next drawCar.
        fontMetrics = mPopPaint.getFontMetrics();
        //绘制location
        canvas.drawBitmap(wjLocationBitmap, getX(60) + getX(4), mHeight - wjWorkingBitmap.getHeight() - mArrowHeight * 2 - dp2px(15) + mArrowHeight / 2 - wjLocationBitmap.getHeight() / 2, mPointPaint);
        //绘制文字
        canvas.drawText(burstSerialNo, getX(60) + getX(4) + wjLocationBitmap.getWidth(), mHeight - wjWorkingBitmap.getHeight() - mArrowHeight * 2 - dp2px(15) + mArrowHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom,
                mPopPaint);
    }

    /**
     * Places the arrow's centre at ratio percent along the track and turns it to the tangent
     * there.
     */
    private void drawArrowBitmap(Canvas canvas, Bitmap arrowBitmap, PathMeasure pathMeasure, float length, int ratio) {
        pathMeasure.getPosTan((float) (length * (ratio * 0.01)), pos, tans);
        //计算图片需要旋转的角度
        mMatrix.reset();
        //绕图片中心旋转
        float degree = (float) (Math.atan2(tans[1], tans[0]) * 180.0 / Math.PI);
        // The 180° added to the tangent angle turns the bitmap to face the opposite way. Example:
        // tangent (0, −1) gives −90°, so the rotation is 90°, applied about the bitmap centre
        // before the translation.
        mMatrix.postRotate(degree + 180, arrowBitmap.getWidth() / 2, arrowBitmap.getHeight() / 2);
        //将该图片放置到当前画笔的位置
        mMatrix.postTranslate(pos[0] - arrowBitmap.getWidth() / 2, pos[1] - arrowBitmap.getHeight() / 2);
        // The matrix maps the rotated bitmap so that its centre sits on pos.
        canvas.drawBitmap(arrowBitmap, mMatrix, mPointPaint);
    }

    /**
     * Defaults are 300 × 200 px, used as-is when the parent leaves the size unspecified.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = reSize(300, widthMeasureSpec);
        int heightSize = reSize(200, heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);

    }

    /**
     * Every track point, path and length scales with the new size, so all of them are rebuilt here
     * before the next onDraw.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // The points must exist before the paths that reference them are built.
        getEmptyPoint();
        getHeavyPoint();
        //测量空车轨迹贝塞尔曲线，以此来布局画圆点
        mEmptyPath.reset();
        mEmptyPath.moveTo(emptyStartPointF.x, emptyStartPointF.y);
        mEmptyPath.quadTo(emptyControlPointF1.x, emptyControlPointF1.y, emptyEndPointF1.x, emptyEndPointF1.y);
        mEmptyPath.quadTo(emptyControlPointF2.x, emptyControlPointF2.y, emptyEndPointF2.x, emptyEndPointF2.y);
        mEmptyPath.quadTo(emptyControlPointF3.x, emptyControlPointF3.y, emptyEndPointF3.x, emptyEndPointF3.y);
        mEmptyPath.quadTo(emptyControlPointF4.x, emptyControlPointF4.y, emptyEndPointF4.x, emptyEndPointF4.y);
        mEmptyPath.quadTo(emptyControlPointF5.x, emptyControlPointF5.y, emptyEndPointF5.x, emptyEndPointF5.y);
        //重车轨迹贝塞尔曲线
        mHeavyPath.reset();
        mHeavyPath.moveTo(heavyStartPointF1.x, heavyStartPointF1.y);
        mHeavyPath.quadTo(heavyControlPointF1.x, heavyControlPointF1.y, heavyEndPointF1.x, heavyEndPointF1.y);
        mHeavyPath.quadTo(heavyControlPointF2.x, heavyControlPointF2.y, heavyEndPointF2.x, heavyEndPointF2.y);
        mHeavyPath.quadTo(heavyControlPointF3.x, heavyControlPointF3.y, heavyEndPointF3.x, heavyEndPointF3.y);
        mHeavyPath.quadTo(heavyControlPointF4.x, heavyControlPointF4.y, heavyEndPointF4.x, heavyEndPointF4.y);
        // The heavy track ends at the station point, so it continues straight into the start of
        // the empty track.
        mHeavyPath.quadTo(heavyControlPointF5.x, heavyControlPointF5.y, emptyStartPointF.x, emptyStartPointF.y);

        //测量空车轨迹
        emptyPathMeasure = new PathMeasure(mEmptyPath, false);
        // Paths are measured open (forceClosed false), so a length covers only the drawn segments.
        heavyPathMeasure = new PathMeasure(mHeavyPath, false);
        emptyLength = emptyPathMeasure.getLength();
        heavyLength = heavyPathMeasure.getLength();
    }

    /**
     * Heavy track coordinates on the 440×217 design grid, converted to pixels. It starts near the
     * bottom left, next to the excavator.
     */
    private void getHeavyPoint() {

        heavyStartPointF1 = new PointF(getX(120), getY(200));
        heavyEndPointF1 = new PointF(getX(273), getY(196));
        heavyEndPointF2 = new PointF(getX(340), getY(190));
        heavyEndPointF3 = new PointF(getX(380), getY(178));
        heavyEndPointF4 = new PointF(getX(400), getY(167));

        heavyControlPointF1 = new PointF(getX(240), getY(203));
        heavyControlPointF2 = new PointF(getX(316), getY(190));
        heavyControlPointF3 = new PointF(getX(372), getY(190));
        heavyControlPointF4 = new PointF(getX(383), getY(173));
        heavyControlPointF5 = new PointF(getX(440), getY(160));

    }

    /**
     * Empty track coordinates on the design grid. It starts at the station on the right, loops
     * over the top and down the left, and ends at the excavator near the bottom.
     */
    private void getEmptyPoint() {
        emptyStartPointF = new PointF(getX(387), getY(60));
        emptyEndPointF1 = new PointF(getX(196), getY(36));
        emptyEndPointF2 = new PointF(getX(96), getY(36));
        emptyEndPointF3 = new PointF(getX(40), getY(60));
        emptyEndPointF4 = new PointF(getX(33), getY(130));
        emptyEndPointF5 = new PointF(getX(100), getY(204));

        // A y of 0 puts this control point on the view's top edge.
        emptyControlPointF1 = new PointF(getX(250), 0);
        emptyControlPointF2 = new PointF(getX(145), getY(65));
        emptyControlPointF3 = new PointF(getX(40), getY(6));
        emptyControlPointF4 = new PointF(getX(46), getY(109));
        emptyControlPointF5 = new PointF(getX((float) 8.8), getY(193));

    }

    /**
     * Scales a design-grid x value to pixels. Example: width 880 and x 120 give 240.
     */
    private float getX(float originalX) {
        return (float) mWidth * originalX / baseWidth;
    }

    /**
     * Scales a design-grid y value; with height 434, y 200 gives 400.
     */
    private float getY(float originalY) {
        return (float) mHeight * originalY / baseHeight;
    }

    /**
     * Turns a measure spec into a size in pixels, starting from defaultSize.
     */
    public int reSize(int defaultSize, int measureSpec) {
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                // 未指定类型，使用默认值
                break;
            case MeasureSpec.AT_MOST:
                // 最大值模式，取默认值与限制值中较小者
                defaultSize = Math.min(defaultSize, MeasureSpec.getSize(measureSpec));
                break;
            case MeasureSpec.EXACTLY:
                // 指定大小模式（match_parent、具体数值）
                defaultSize = MeasureSpec.getSize(measureSpec);
                break;
        }
        return defaultSize;
    }

    /**
     * Returns true for every action, so the view receives the whole gesture. Only ACTION_UP can
     * open a popup.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                break;

            case MotionEvent.ACTION_UP:
                // 获得松开时相对坐标
                float mTempX = event.getX();
                float mTempY = event.getY();
                float mRawX = event.getRawX();
                float mRawY = event.getRawY();
                boolean isShowTime = false;
                // A tap is an up event within 100 px of the down position on both axes.
                if (Math.abs(mDownX - mTempX) < MAX_DISTANCE_FOR_CLICK && Math.abs(mTempY - mDownY) < MAX_DISTANCE_FOR_CLICK) {
                    isShowTime = true;
                }
                if (isShowTime) {
                    // Hit radius is dp2px(15), a little larger than the drawn dot radius of
                    // dp2px(12).
                    DiggleMainCarModel carModel = isPointInCircle(new PointF(mTempX, mTempY), dp2px(15));
                    if (carModel != null) {
                        // Cars flagged with exception messages load their details before the popup
                        // opens; others open it at once.
                        if (carModel.isHasExceptionMsg()) {
                            getTaskExceptionList(carModel, mRawX, mRawY, mTempX, mTempY);
                        }else{
                            popup.refreshUi(carModel);
                            // Screen position of the dot is the raw touch position plus the dot's
                            // offset from the touch. Example: rawX 500, local x 200, dot x 190
                            // gives 490.
                            popup.showEverywhere(this, selectX, selectY, (int) (mRawX + selectX - mTempX), (int) (mRawY + selectY - mTempY));
                        }

                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                float mCurrenX = event.getX();
                float mCurrenY = event.getY();
                if (Math.abs(mCurrenX - mDownX) < MAX_DISTANCE_FOR_CLICK) {
                    int relative = Math.abs(mCurrenY - mDownY) < MAX_DISTANCE_FOR_CLICK ? -1 : (Math.abs(mCurrenY - mDownY) == MAX_DISTANCE_FOR_CLICK ? 0 : 1);
                }

                break;
        }
        return true;
    }

    /**
     * Adds 0.5 to dp × density and returns a float that is not truncated. Example: density 3 turns
     * 12dp into 36.5.
     */
    public float dp2px(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * Returns the first car in carMap whose centre lies within radius of the point and stores that
     * centre in selectX and selectY; returns null when there is no hit. HashMap iteration order
     * decides which car wins when dots overlap.
     */
    private DiggleMainCarModel isPointInCircle(PointF tempPointF, float radius) {
        DiggleMainCarModel carModel = null;
        if (carMap != null && carMap.size() > 0) {
            for (Map.Entry<DiggleMainCarModel, PointF> carModelEntry : carMap.entrySet()) {
                carModel = carModelEntry.getKey();
                PointF pointF = carModelEntry.getValue();
                // Compares squared distances, so no square root is needed.
                boolean isHint = (Math.pow(Math.abs(tempPointF.x - pointF.x), 2) + Math.pow(Math.abs(tempPointF.y - pointF.y), 2)) <= Math.pow(radius, 2);
                if (isHint) {
                    selectX = (int) pointF.x;
                    selectY = (int) pointF.y;
                    return carModel;
                }
            }
        }
        return null;
    }

    /**
     * Reads the theme-dependent colours and bitmaps and returns this for chaining. It does not
     * invalidate, so new values appear on the next draw.
     */
    public TrajectoryView refreshUi() {
        //正常车辆颜色
        carNormalColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.car_normal_color);
        //过磅车辆颜色
        carGbColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.car_gb_color);
        //异常颜色
        carExceptionColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.car_exception_color);
        carEmptyColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.car_empty_color);
        carHeavyColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.car_heavy_color);
        //空车箭头
        int arrow_id = ThemeUtil.getDrawableFromTheme(getContext().getTheme(), R.attr.img_trajectory_arrow);
        //重车箭头
        int heavy_arrow_id = ThemeUtil.getDrawableFromTheme(getContext().getTheme(), R.attr.img_trajectory_heavy_arrow);
        //挖机休眠图标
        int waji_working_id = ThemeUtil.getDrawableFromTheme(getContext().getTheme(), R.attr.diggle_day_night_waji_img);
        // Resource ids come from the current theme, so day and night themes can supply different
        // arrows and icons.
        emptyArrowBitmap = BitmapFactory.decodeResource(getResources(), arrow_id);
        heavyArrowBitmap = BitmapFactory.decodeResource(getResources(), heavy_arrow_id);
        wjSleepBitmap = BitmapFactory.decodeResource(getResources(), waji_working_id);
        //popup背景颜色
        popupBgColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.diggle_popup_bg_color);
        popupTextColor = ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.day333_night_yellowFAd2_color);
        int burst_id = ThemeUtil.getDrawableFromTheme(getContext().getTheme(), R.attr.app_main_burst_img);
        wjLocationBitmap = BitmapFactory.decodeResource(getResources(), burst_id);
        return this;
    }

    /**
     * 获取异常信息
     */
    public void getTaskExceptionList(DiggleMainCarModel model, float mRawX, float mRawY, float mTempX, float mTempY) {
        // An empty device task id shows a toast and sends no request.
        if(TextUtils.isEmpty(model.getDeviceTaskId())){
            GrayToast.showShort(UiUtils.getString(R.string.device_id_is_empty_text));
            return;
        }
        // GET request with the car's device task id sent as taskDeviceInfoId.
        String mUrl = Constants.SERVER_PATH + "/mine/core/carterminal/car/task/exception/list";
        HashMap<String, Object> param = new HashMap<>();
        param.put("taskDeviceInfoId", model.getDeviceTaskId());
        HttpManager.getInstance().doGet(mUrl, param, new AbstractRequestCallback() {
            @Override
            public void success(String response) {
                super.success(response);
                if (StringUtils.isNotEmptyString(response)) {
                    // The response is parsed as a JSON array of WrongDetailBean. An empty or
                    // missing list leaves the popup closed.
                    List<WrongDetailBean> exceptionList = JSONObject.parseArray(response, WrongDetailBean.class);
                    if (exceptionList != null && exceptionList.size() > 0) {
                        String dialogMsg = getExceptionString(exceptionList);
                        model.setExceptionMsg(dialogMsg);
                        popup.refreshUi(model);
                        // selectX and selectY are read when the callback runs, so they reflect the
                        // most recent hit test at that moment.
                        popup.showEverywhere(TrajectoryView.this, selectX, selectY, (int) (mRawX + selectX - mTempX), (int) (mRawY + selectY - mTempY));
                    }
                }

            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
            }
        });

    }

    /**
     * 获取异常信息
     *
     * @param exceptionList
     * @return
     */
    private String getExceptionString(List<WrongDetailBean> exceptionList) {
        // Appends one string resource per known type (1 to 7), each followed by a line break;
        // other types add nothing.
        String exceptionString = "";
        for (int i = 0; i < exceptionList.size(); i++) {
            WrongDetailBean wrongDetailBean = exceptionList.get(i);
            switch (wrongDetailBean.getType()) {
                case 1:
                    exceptionString += getContext().getString(R.string.discharge_point_not_in_accordance_with_plan_text) + "\n";
                    break;
                case 2:
                    exceptionString += getContext().getString(R.string.loading_point_not_in_accordance_with_plan_text) + "\n";
                    break;
                case 3:
                    exceptionString += getContext().getString(R.string.empty_car_swiping_card_at_crushing_station_text) + "\n";
                    break;
                case 4:
                    exceptionString += getContext().getString(R.string.swipe_the_card_at_the_excavator_text) + "\n";
                    break;
                case 5:
                    exceptionString += getContext().getString(R.string.not_weighed_before_unloading_text) + "\n";
                    break;
                case 6:
                    exceptionString += getContext().getString(R.string.fail_to_swipe_card_at_crushing_station_text) + "\n";
                    break;
                case 7:
                    exceptionString += getContext().getString(R.string.fail_to_swipe_the_card_text) + "\n";
                    break;
            }
        }
        // Drops the final line break. Example: types 2, 9 and 5 give two lines joined by one
        // break. If no type matched, the empty string is returned.
        int lastLineBreak = exceptionString.lastIndexOf("\n");
        if (lastLineBreak < 0) {
            return exceptionString;
        }
        return exceptionString.substring(0, lastLineBreak);

    }

}
