/*
 * Shows the app-update prompt. getInstance stores the update text in the fragment arguments and
 * keeps the callback in a field. initView then reads the text back, fills the description, builds
 * a bottom hint with an inline icon, and routes the OK button to the callback. Only the text is in
 * the arguments, so a recreated instance still shows the text but has no callback until
 * setmStartUpdateCallBack is called again. Screen scaling follows the CustomAdapt hooks at the
 * end.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.databinding.FragmentAppStartUpdateBinding;
import com.jalmetor.minedigitization.interfaces.AbstractStartUpdateCallBack;
import com.jalmetor.minedigitization.utils.CenterAlignImageSpan;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import me.jessyan.autosize.internal.CustomAdapt;

public class AppStartUpdateTipDialogFragment extends BaseDBAbsDialogFragment<FragmentAppStartUpdateBinding> implements CustomAdapt {

    private String mUpdateContent;

    private AbstractStartUpdateCallBack mStartUpdateCallBack;

    public static AppStartUpdateTipDialogFragment getInstance(String upContent, AbstractStartUpdateCallBack startUpdateCallBack) {
        final AppStartUpdateTipDialogFragment instance = new AppStartUpdateTipDialogFragment();
        final Bundle bundle = new Bundle();
        // A null or empty text is not stored, so initData reads null and the layout's default
        // description stays.
        if (!TextUtils.isEmpty(upContent)) {
            bundle.putString("upContent", upContent);
        }
        instance.setmStartUpdateCallBack(startUpdateCallBack);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_app_start_update;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Order matters: initData must fill mUpdateContent before viewInit reads it.
        initData();
        viewInit();
        bindView();
    }

    private void bindView() {
        // The callback decides what happens next; this click does not dismiss the dialog itself,
        // and it does nothing when no callback is set.
        binding.tvOk.setOnClickListener(view -> {if (null != mStartUpdateCallBack)mStartUpdateCallBack.iKnow(this);});
    }

    private void initData() {
        final Bundle arguments = getArguments();
        if (null == arguments) return;
        mUpdateContent = arguments.getString("upContent");
    }

    private void viewInit() {
        if(!TextUtils.isEmpty(mUpdateContent))binding.tvDesc.setText(mUpdateContent);
        String start = getString(R.string.click_on_the_main_text);
        String end = getString(R.string.more_text);
        String desc = getString(R.string.click_system_version_text);
        final SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        spanBuilder.append(start).append(end).append(desc);
        Drawable imgDraw = UiUtils.getDrawable(R.mipmap.img_more_update);
        imgDraw.setBounds(0,0,DensityUtil.dp2px(15.0F),DensityUtil.dp2px(15.0F));
        CenterAlignImageSpan span = new CenterAlignImageSpan(imgDraw);
        // The icon replaces the characters of the middle string. For example, with start "ab" and
        // end "xyz" the span covers indices 2 to 5, so "xyz" is drawn as the 15dp square image and
        // the text around it stays as text.
        spanBuilder.setSpan(span, start.length(), start.length() + end.length(), 1);
        binding.idTvBottomTip.setText(spanBuilder);
    }

    public void setmStartUpdateCallBack(AbstractStartUpdateCallBack mStartUpdateCallBack) {
        // Null is ignored, so this method can set a callback but can never clear one that is
        // already set.
        if(null == mStartUpdateCallBack) return;
        this.mStartUpdateCallBack = mStartUpdateCallBack;
    }

    //<editor-fold desc="适配模块">
    @Override
    public float getSizeInDp() {
        // Because isBaseOnWidth returns false, AndroidAutoSize scales this fragment against the
        // screen height, taking the design size as 375 dp.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
    //</editor-fold>
}
