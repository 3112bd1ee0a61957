/*
 * Static data binding adapters that turn bound values into a text view's text, text colour and
 * leading icon, or into a linear layout's background. Most colours are looked up from attributes
 * of the view's own context theme, so they follow the active day or night theme. A few use fixed
 * colour resources instead. The notice-message adapters share compoundDrawables, which sets the
 * icon, colour and text in one step. setCarNoticeMsgOther falls back to setCarNoticeMsg and then
 * reports to an optional OnCallback.
 */
package com.jalmetor.minedigitization.bindadapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.view.CustomDinbFontTextView;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : main模块自定义view的属性值赋值时，嵌入数据绑定
 * </pre>
 */
public class CustomerViewAttrBindAdapers {

    @BindingAdapter({"capacityValue"})
    public static void setCapacityValue(TextView textView, String capacity) {
        // A null capacity is swapped for an empty string before it is formatted into the resource
        // text.
        textView.setText(UiUtils.getString(R.string.string_capacity, capacity == null ? "" : capacity));
    }

    //    吨位
    @BindingAdapter({"tonValue"})
    public static void setTonValue(TextView textView, float tone) {
        // The float goes in as a format argument, so the resource pattern decides how many
        // decimals are shown.
        textView.setText(UiUtils.getString(R.string.string_num_ton, tone));
    }

    //    里程
    @BindingAdapter({"mileValue"})
    public static void setMileValue(TextView textView, String mile) {
        // A null mileage is swapped for an empty string before formatting, as with capacity.
        textView.setText(UiUtils.getString(R.string.string_num_miles, mile == null ? "" : mile));
    }

    //    四位一空格
    @BindingAdapter({"fourSplit"})
    public static void setFourSplit(TextView textView, String lexCode) {
        // Null and empty codes both clear the text, so stale content from a recycled view is not
        // left behind.
        if (TextUtils.isEmpty(lexCode)) {
            textView.setText("");
        } else {
            // A tab is added after every full group of four characters. For example, "ABCDEFGHIJ"
            // becomes "ABCD\tEFGH\tIJ", and a length that is a multiple of four, such as "ABCD",
            // ends with a trailing tab.
            textView.setText(lexCode.replaceAll("(.{4})", "$1\t"));
        }
    }

    //白天或黑夜正常状态颜色
    @BindingAdapter({"textViewWarnOrNormalDayNightColor"})
    public static void setTextViewWarnOrNormalDayNightColor(CustomDinbFontTextView textView, int type) {
        Resources.Theme theme = textView.getContext().getTheme();
        // Only the value -1 picks the first theme colour; every other type value, including 0,
        // gets the second.
        if (type == -1) {
//            故障正常状态
            textView.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_dayffe_nigtfad));
        } else {
            textView.setTextColor(ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nigtblue86a));
        }
    }

    /**
     * excel表格重写的linearlayout，根据行数展示相应颜色
     */
    @BindingAdapter({"laughSetLayEventBgDayNight"})
    public static void setLayExcelEventBg(LinearLayout linearLayout, int row) {
        Resources.Theme theme = linearLayout.getContext().getTheme();
        // Rows alternate backgrounds by parity: row 0, 2, 4 get the even colour, and row 3 gives 3
        // % 2 = 1, so it gets the odd colour. A negative odd row gives -1, which also lands in the
        // else branch.
        if (row % 2 == 0) {
            linearLayout.setBackgroundColor(ThemeUtil.getColorFromTheme(theme, R.attr.app_check_record_excel_bg_event));
        } else {
            linearLayout.setBackgroundColor(ThemeUtil.getColorFromTheme(theme, R.attr.app_check_record_excel_bg_unevent));
        }
    }

    @BindingAdapter({"setCheckResultColor"})
    public static void setCheckResultColor(TextView textView, boolean isEvent) {
        // When true, the text uses a fixed red resource that does not change with the theme; when
        // false, the colour comes from the theme.
        if (isEvent) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.redee5));
        } else {
//            故障正常状态
            TypedValue typedValue = new TypedValue();
            // With resolveRefs true, resolveAttribute fills typedValue.resourceId with the colour
            // resource the attribute points to, and getColor then loads that id.
            textView.getContext().getTheme().resolveAttribute(R.attr.text_color_dayGray66NigtBlue5d6f, typedValue, true);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), typedValue.resourceId));
        }
    }

    @BindingAdapter({"setHandlerTvColor"})
    public static void setHandlerTvColor(TextView textView, String handler) {
        // A null or empty handler gets a fixed gray resource, not a theme colour.
        if (TextUtils.isEmpty(handler)) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.gray66));
        } else {
            // The handler is matched against localized string resources, so matching follows the
            // app's current language. A value equal to none of the four strings leaves the text
            // colour unchanged.
            if (handler.equals(textView.getResources().getString(R.string.string_haveDealt))
                    || handler.equals(textView.getResources().getString(R.string.string_cancelled))) {
//                    已处理 & 已取消
                TypedValue typedValue = new TypedValue();
                textView.getContext().getTheme().resolveAttribute(R.attr.app_text_color_Daygraygray66NigtBlue86a0, typedValue, true);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), typedValue.resourceId));
            } else if (handler.equals(textView.getResources().getString(R.string.string_dealing))) {//处理中
                TypedValue typedValue = new TypedValue();
                textView.getContext().getTheme().resolveAttribute(R.attr.text_color_dayOrange279nigtOrangecb98, typedValue, true);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), typedValue.resourceId));
            } else if (handler.equals(textView.getResources().getString(R.string.string_un_deal))) {//未 处 理
                TypedValue typedValue = new TypedValue();
                textView.getContext().getTheme().resolveAttribute(R.attr.text_color_daygreen009Bnightgreen00B3, typedValue, true);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), typedValue.resourceId));
            }
        }
    }

    @BindingAdapter({"setCarNoticeMsg"})
    public static void setCarNoticeMsg(TextView textView, int noSameTpye, String string) {
        // Only an empty content string is handled. A non-empty one leaves the view as it is, which
        // setCarNoticeMsgOther relies on when it calls back into this method.
        if (TextUtils.isEmpty(string)) {
            TypedValue typedValue = new TypedValue();
            textView.getContext().getTheme().resolveAttribute(R.attr.text_color_daywhite_nigtblue86a, typedValue, true);
            String text;
            // The wording depends on the role, and a positive count is formatted into the message.
            // For example, 3 in the truck role gives string_front_num_trucks with 3, while 0 or a
            // negative count gives the no-match text.
            if (Utils.isTruckRole()) {
                text = noSameTpye > 0
                        ? textView.getContext().getResources().getString(R.string.string_front_num_trucks, noSameTpye)
                        : textView.getContext().getResources().getString(R.string.string_front_no_same_truck);
            } else {
                text = noSameTpye > 0
                        ? textView.getContext().getResources().getString(R.string.string_diggle_have_truck_comming, noSameTpye)
                        : textView.getContext().getResources().getString(R.string.string_diggle_no_truck_coming);
            }

            // compoundDrawables also sets the text, here to empty_text, so setText must come after
            // it; swapping the two lines would lose the message.
            compoundDrawables(textView, R.string.empty_text, R.mipmap.night_ic_attention_homepage, typedValue);
            textView.setText(text);
        }

    }

    private static Disposable subscribe;

    /**
     * With requireAll false, data binding may call this with only some attributes bound, and the
     * missing ones arrive as false, 0, null and null.
     */
    @BindingAdapter(value = {"setCarNoticeMsg_skip", "setCarNoticeMsg_count", "setCarNoticeMsg_content", "setCarNoticeMsg_callback"}, requireAll = false)
    public static void setCarNoticeMsgOther(TextView textView, boolean isSkip, int noSameType, String string, OnCallback callback) {
        // An empty code shows the default count message and reports false to the callback.
        if (TextUtils.isEmpty(string)) {
            setCarNoticeMsg(textView, noSameType, string);
            if (callback != null)
                callback.onComplete(false);
        } else {
            // Both colours are resolved before the code is known. Codes "1" to "6" each pick a
            // message, an icon and one of these colours; any other non-empty code changes nothing
            // in this chain.
            TypedValue typedValueGreen = new TypedValue();
            textView.getContext().getTheme().resolveAttribute(R.attr.text_color_daygreen27ec_nigtgreen8de5, typedValueGreen, true);
            TypedValue typedValueYellow = new TypedValue();
            textView.getContext().getTheme().resolveAttribute(R.attr.text_color_dayyYellowE7D8NightYellowEFE7, typedValueYellow, true);
            //            挖机匹配成功
            if ("1".equals(string)) {
                compoundDrawables(textView, R.string.string_diggle_match_success, R.mipmap.night_ic_attention_homepage_green, typedValueGreen);
            } else if ("2".equals(string)) {//卡车快速匹配成功
                compoundDrawables(textView, R.string.string_truck_match_success, R.mipmap.night_ic_attention_homepage_green, typedValueGreen);
            } else if ("3".equals(string)) {//卡车预装警告
                compoundDrawables(textView, R.string.string_truck_front_load, R.mipmap.night_ic_attention_homepage_yellow, typedValueYellow);
            } else if ("4".equals(string)) {//卡车快速撤单成功
                compoundDrawables(textView, R.string.string_truck_match_broke_success, R.mipmap.night_ic_attention_homepage_green, typedValueGreen);
            } else if ("5".equals(string)) {//卡车预卸提醒
                compoundDrawables(textView, R.string.string_truck_front_unload_attention, R.mipmap.night_ic_attention_homepage_yellow, typedValueYellow);
            } else if ("6".equals(string)) {//卡车装载完成
                compoundDrawables(textView, R.string.loading_completed, R.mipmap.night_ic_attention_homepage_green, typedValueGreen);
            }

            // string is non-empty here, so setCarNoticeMsg leaves the view unchanged and the coded
            // message stays. Only the callback fires, with false. When isSkip is true, no callback
            // is made at all.
            if (!isSkip) {
                setCarNoticeMsg(textView, noSameType, string);
                if (callback != null)
                    callback.onComplete(false);
            }
        }
    }

    /**
     * Sets the icon on the left, the colour and the text from resource ids in one step. The bounds
     * are set to the drawable's minimum size because setCompoundDrawables draws using whatever
     * bounds the drawable already has.
     */
    private static void compoundDrawables(TextView textView, int customstr, int nightIcAttentionHomepageGreen, TypedValue typedValueGreen) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), nightIcAttentionHomepageGreen);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//这个必须设置
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), typedValueGreen.resourceId));
        final Resources resources = textView.getContext().getResources();
        textView.setText(resources.getString(customstr));
    }

    /**
     * In this class, onComplete is only ever called with false.
     */
    public interface OnCallback {
        void onComplete(boolean isRevertDefaultDataAfter5Seconds);
    }
}
