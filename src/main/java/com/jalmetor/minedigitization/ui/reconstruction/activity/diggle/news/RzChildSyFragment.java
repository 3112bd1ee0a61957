/*
 * Shows a statistics panel for the current yield job and a gesture panel that reports a finished
 * load to the server. On success it plays a scale animation and a sound, hides the panel, adds one
 * to the job's discharge count and starts a lockout. The job model arrives as a parcelable
 * argument from getInstance. init stores it in the view model, and update restyles the views for
 * the theme. The boolean timerThree is the lockout flag: taps on the gesture button are ignored
 * while it is set, showCompleteUi keeps the panel hidden, and the RxJava timer started by
 * timerThree() clears it. Showing the panel also fetches the area's main job template, whose name
 * labels the switch button. Confirming a switch registers a new job, sets the same flag and starts
 * a 30-second switch cooldown. Most callbacks end with activity.onEvent(new MsgDiggleEvent()) so
 * the host activity refreshes.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.ConfirmJobChangeDialogFragment;
import com.jalmetor.minedigitization.base.BaseViewModelFragment;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.bean.YieldJobModel;
import com.jalmetor.minedigitization.bean.event.MsgDiggleEvent;
import com.jalmetor.minedigitization.bean.event.ShowGestureEvent;
import com.jalmetor.minedigitization.databinding.ChildDiggleSyLayoutBinding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.ui.reconstruction.bean.TemplateBean;
import com.jalmetor.minedigitization.ui.reconstruction.viewmodel.RzDiggleMainViewModel;
import com.jalmetor.minedigitization.utils.AnimUtil;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.IntervalRangeUtils;
import com.jalmetor.minedigitization.utils.MediaPlayerManager;
import com.jalmetor.minedigitization.utils.RxJavaUtils;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.view.DigglePopupWindow;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RzChildSyFragment extends BaseViewModelFragment<ChildDiggleSyLayoutBinding, RzDiggleMainViewModel> {


    /**
     * GET endpoint that completeCharge calls with carId and excavatorId taken from the host
     * activity's main data.
     */
    private final String COMPLETE_URL = Constants.SERVER_PATH + "mine/core/carterminal/task/changeHeavyTruckDriving";
    // 挖掘机完成作业接口

    private Disposable timer;
    /**
     * Car serial ID of the last completion the server accepted, recorded in the success callback
     * of completeCharge.
     */
    private String completeCarId;
    /**
     * Created on the first delay click and reused after that, with only its content text changed.
     */
    private DigglePopupWindow popupWindow;
    /**
     * Host activity, assigned in onAttach and again in onViewCreated. The cast means this fragment
     * can only be attached to RzDiggleMainActivity.
     */
    RzDiggleMainActivity activity;
    /**
     * Main job template from getMainType. It stays null until that request succeeds, and until
     * then confirming a job switch does nothing.
     */
    TemplateBean templateBean;
    /**
     * A null model leaves "model" out of the bundle, so init stores null and the task and delay
     * clicks return early.
     */
    public static RzChildSyFragment getInstance(YieldJobModel model) {
        RzChildSyFragment fragment = new RzChildSyFragment();
        Bundle data = new Bundle();
        if (model != null) {
            data.putParcelable("model", model);
        }
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = ((RzDiggleMainActivity) context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (RzDiggleMainActivity) this.getActivity();
        // Restores a switch cooldown from preferences: the stored length in seconds and the time
        // it started in milliseconds. For example, 30 stored and 12000 ms elapsed gives 12000 <
        // 30000, so the countdown restarts with 30 - 12 = 18. A missing start time defaults to
        // now, which restarts the full length.
        long intervalRangeLong = SpUtils.getLong("intervalRangeLong", 0L);
        if (intervalRangeLong != 0) {
            long currentTimeMillis = SpUtils.getLong("currentTimeMillis", System.currentTimeMillis());
            long minusValue = System.currentTimeMillis() - currentTimeMillis;
            if (minusValue < intervalRangeLong * 1000) {
                IntervalRangeUtils.getInstance().intervalRange(activity, intervalRangeLong - (minusValue / 1000));
            }
        }
        // Needed so that onEvent(ShowGestureEvent) below receives gesture events on the main
        // thread.
        registerEventBus();

    }

    @Override
    protected RzDiggleMainViewModel getViewModel() {
        return ViewModelProviders.of(this).get(RzDiggleMainViewModel.class);
    }

    @Override
    protected int initVariableId() {
        return 28;
    }

    private void doSomething() {

    }

    @Override
    protected int inflateContentView() {
        return R.layout.child_diggle_sy_layout;
    }

    @Override
    public void init() {
        super.init();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The arguments bundle is always present when the fragment is built by getInstance, so
            // the toast branch only runs for a fragment created some other way.
            viewModel.yieldJobModel.set(arguments.getParcelable("model"));
            update(viewModel.yieldJobModel.get());
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
        binding.llGestureOpen.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // While the lockout is on, taps do not send a second completion.
                if (!timerThree) {
                    completeCharge();
                }

            }
        });
        binding.ivClickRetract.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Retracts the panel and posts ShowGestureEvent(true). This fragment's own onEvent
                // maps true to GONE, so the panel stays hidden here.
                binding.rlGestureOpen.setVisibility(View.GONE);
                EventBus.getDefault().post(new ShowGestureEvent(true));

            }
        });

        binding.llTadayTask.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (viewModel.yieldJobModel.get() == null) {
                    return;
                }
                viewModel.toDiggleManager(1, viewModel.yieldJobModel.get().getJobId());
            }
        });

        binding.tvDelay.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (viewModel.yieldJobModel.get() == null) {
                    return;
                }
                if (popupWindow == null) {
                    popupWindow = DigglePopupWindow.create(getActivity()).apply();
                }

                // Prefix is chosen by isHasOverWeight, followed by the discharge count and the car
                // suffix. For example, a count of 5 gives the to-be-weighed text, then 5, then the
                // car text.
                popupWindow.setContent((viewModel.yieldJobModel.get().isHasOverWeight() ? getString(R.string.to_be_weighed_text) : getString(R.string.unloaded_material_text)) + viewModel.yieldJobModel.get().getDischargeNum() + getString(R.string.car_text));
                popupWindow.showAtAnchorView(v, 1, 0);
            }
        });

        binding.tvChange.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // A positive static countdown means a switch cooldown is running, whether it was
                // started after a switch or restored in onViewCreated, so the switch is refused.
                if (IntervalRangeUtils.intervalRangeLong > 0) {
                    GrayToast.showShort(getString(R.string.do_not_switch_job_types_frequently_text));
                    return;
                }

                // The button label is the template name set by getMainType. It is inserted into
                // the confirmation prompt through its format placeholder.
                String typeName = binding.tvChange.getText().toString();

                String changeTo = getString(R.string.are_you_sure_to_switch_the_current_job_type_text);
                String replace = String.format(changeTo, typeName);

                //要改变颜色的字符串     （注：须为文字串原文的 子集）
                int startIndex = 0;
                int endIndex = 0;
                // Finds where the template name sits in the prompt. startIndex is the text length
                // before it and endIndex the length after it, so the span covers [startIndex,
                // length - endIndex). For example, "Switch to Haul?" with "Haul" splits into
                // "Switch to " (10) and "?" (1), and the span covers 10..14. If the name ends the
                // prompt, split drops the trailing empty part, both indices stay 0 and the whole
                // prompt is highlighted.
                String[] strlist = replace.split(typeName);
                if (strlist != null && strlist.length > 1) {
                    startIndex = strlist[0].length();
                    endIndex = strlist[1].length();
                }
                SpannableString spannedContent = new SpannableString(replace);
                ForegroundColorSpan foreground = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.orange7200));
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);

                // Both the orange colour and the 1.2x size apply to the same range.
                // INCLUSIVE_EXCLUSIVE extends the style to text inserted at the start but not at
                // the end.
                spannedContent.setSpan(foreground, startIndex, replace.length() - endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannedContent.setSpan(relativeSizeSpan, startIndex, replace.length() - endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                new ConfirmJobChangeDialogFragment.Bulider()
                        .setSureStr(String.format(getString(R.string.change_to_text), typeName))
                        .setCancelStr(getString(R.string.cancel_text))
                        .setSpannableStr(spannedContent)
                        .setOnSureClickListener((v1, fragment) -> {
                            if (templateBean == null) {
                                return;
                            }
                            // IDs for the new job come from the host activity's main data, not
                            // from this fragment's view model.
                            DiggleMainData diggleMainData = activity.getViewModel().diggleMainData.get();

                            String excavatorId = diggleMainData.getExcavatorId();
                            Utils.addNewJob(diggleMainData.getCarSerialId(), excavatorId, templateBean.getId(), new Utils.OnCallback() {
                                @Override
                                public void onSuccess() {
                                    try {

                                        // The flag is set before the panel is hidden, so a later
                                        // showCompleteUi(true) keeps the panel hidden until the
                                        // timer clears it.
                                        timerThree = true;
                                        showCompleteUi(false);
                                        timerThree();
                                        // Starts the 30-second cooldown that the switch button
                                        // checks through IntervalRangeUtils.intervalRangeLong.
                                        IntervalRangeUtils.getInstance().intervalRange(getActivity(), 30);

                                    } catch (Exception e) {

                                    } finally {
                                        // The host refresh runs in finally, so it happens even if
                                        // the steps above throw.
                                        activity.onEvent(new MsgDiggleEvent());
                                    }
                                }

                                @Override
                                public void onFailed() {

                                }
                            });

                        }).build().show(getActivity().getSupportFragmentManager(), "ConfirmJobChangeDialogFragment");


            }
        });
    }

    //手势相关：主界面的手势按钮重新打开确认面板
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowGestureEvent event) {
        // A true event hides the panel and a false event shows it.
        binding.rlGestureOpen.setVisibility(event.isShow() ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the model held in the view model and restyles the views. init calls it, and it is
     * public so other code can push a new model.
     */
    public void update(YieldJobModel model) {
        viewModel.yieldJobModel.set(model);
        refreshUiByDayNight();
        doSomething();

    }


    // 动画
    private void completeAnimation() {
        Animation animationScale = AnimationUtils.loadAnimation(getActivity(), R.anim.diggle_scale_anim);
        binding.llGestureOpen.startAnimation(animationScale);
        animationScale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The completion sound starts together with the scale animation, not after it.
                MediaPlayerManager.getInstance().playAssetRaw(R.raw.clicks_on_loading_completion);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The button was disabled in completeCharge and is re-enabled only here, after the
                // animation. The lockout and its timer start at the same moment, so the panel
                // cannot reopen straight away.
                binding.rlGestureOpen.setVisibility(View.GONE);
                binding.llGestureOpen.setEnabled(true);
                binding.llGestureOpen.setClickable(true);
                timerThree = true;
                timerThree();
                // Second stage: the tvAddOne view fades and moves. The count change and the host
                // refresh wait for it to end.
                AnimUtil.alphaTranslationY(binding.tvAddOne, new AnimUtil.OnAnimatorListener() {
                    @Override
                    public void onAnimationStart() {
                        binding.rlGestureOpen.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd() {
                        try {
                            binding.rlGestureOpen.setVisibility(View.GONE);
                            // Adds one to the model's discharge count, so 5 becomes 6, and the
                            // delay popup shows the new value next time. The following finally
                            // then tells the host to refresh.
                            viewModel.yieldJobModel.get().setDischargeNum(viewModel.yieldJobModel.get().getDischargeNum() + 1);
                            binding.llGestureOpen.clearAnimation();
                        } catch (Exception e) {

                        } finally {
                            activity.onEvent(new MsgDiggleEvent());
                        }
                    }
                });


            }
        });
    }

    /**
     * Disposes any running timer first so that a repeated start, such as a switch followed by a
     * completion, restarts the count instead of leaving two timers. After the 7 passed to
     * RxJavaUtils.timer, it clears the lockout, refreshes the host and disposes itself.
     */
    final void timerThree() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
        timer = RxJavaUtils.timer(activity, 7, aLong -> {
            timerThree = false;
            activity.onEvent(new MsgDiggleEvent());
            if (timer != null && !timer.isDisposed()) {
                timer.dispose();
            }
        });

    }

    /**
     * Lockout flag, read by the gesture click and by showCompleteUi, set by the switch success and
     * the completion animation, and cleared only by the timer callback.
     */
    boolean timerThree = false;

    private void completeCharge() {

        // 完成作业
        if (activity == null || activity.getViewModel() == null || activity.getViewModel().diggleMainData == null) {
            GrayToast.showShort(getString(R.string.data_exception_text));
            return;
        }
        // Disabled to block repeat taps while the request and animation run. The error callback
        // re-enables it at once.
        binding.llGestureOpen.setEnabled(false);

        activity.showLoadingDialog(getString(R.string.complete_loading_text));

        HashMap<String, Object> param = new HashMap();
        param.put("carId", activity.getViewModel().diggleMainData.get().getCarSerialId());
        param.put("excavatorId", activity.getViewModel().diggleMainData.get().getExcavatorId());
        HttpManager.getInstance().doGet(COMPLETE_URL, param, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                try {
                    // Completion is recorded and the loading dialog dismissed before
                    // completeAnimation runs the rest of the sequence.
                    completeCarId = activity.getViewModel().diggleMainData.get().getCarSerialId();
                    activity.dismissDialog();
                    completeAnimation();
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int i, String msg) {
                super.onError(i, msg);
                try {
                    // On error the dialog closes and the button is re-enabled so the driver can
                    // retry. The discharge count and lockout are left unchanged.
                    activity.dismissDialog();
                    binding.llGestureOpen.setEnabled(true);
                } catch (Exception e) {
                }
            }
        });


    }


    /**
     * Each request to show the panel refetches the template. The panel becomes visible only when
     * show is true and the lockout is off, so show true during a lockout still fetches but keeps
     * the panel GONE.
     */
    public void showCompleteUi(boolean show) {

        if (activity == null || binding == null || binding.rlGestureOpen == null) {
            return;
        }
        if (show) {
            getMainType();
        }
        binding.rlGestureOpen.setVisibility(show && !timerThree ? View.VISIBLE : View.GONE);

    }

    private void getMainType() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("areaId", Utils.getMineAreaId());

        // Fetches the main job template for the mine area and uses its name as the switch button
        // label.
        HttpManager.getInstance().doGet(Constants.SERVER_PATH + "mine/core/job/template/getMainTypeByAreaIdClient", maps, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                try {
                    templateBean = JSON.parseObject(result, TemplateBean.class);
                    // A template of type "4" is replaced by a fixed ID, type "1" and a local
                    // string name before it is used.
                    if ("4".equals(templateBean.getType())) {
                        templateBean.setId("413686785193807873");
                        templateBean.setType("1");
                        templateBean.setName(getString(R.string.shs_zydb_text));
                    }
                    binding.tvChange.setText(templateBean.getName());
                } catch (Exception e) {
                }

            }

        });
    }

    /**
     * 根据白天和黑夜变化响应刷新UI
     */
    public void refreshUiByDayNight() {
        // mActivity is null before the fragment is attached, and no theme can be read without it.
        if (null == mActivity) {
            return;
        }
        // Every colour and drawable is resolved from theme attributes, so calling this again after
        // a day/night change restyles all the listed views.
        Resources.Theme theme = mActivity.getTheme();
        //TextView字体颜色切换
        int textColor01 = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nigtblue86a);
        //根据主题换资源
        final int idLayStatisticBg = ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_statistic_sy_bg);
        binding.idLayStatisticBg.setBackgroundResource(idLayStatisticBg);
        binding.noData.setBackgroundResource(idLayStatisticBg);
        binding.rlGestureOpen.setBackgroundResource(idLayStatisticBg);
        binding.idTvTodayStatistic.setTextColor(textColor01);
        binding.tvNoDataText.setTextColor(textColor01);
        binding.idIvDivideLongLine.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.home_page_divide_long_line));

        int textColorDayWhiteCcNightWhiteAlpha40 = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhitecc_nigtwhite40alpha);
        binding.tvDaySumCapatityTips.setTextColor(textColorDayWhiteCcNightWhiteAlpha40);//每日总工程量
        binding.tvDaySumMileageTips.setTextColor(textColorDayWhiteCcNightWhiteAlpha40);//每日总里程数
        //根据主题换图片资源
        binding.ivTotalWorkload.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_homepage_total_workload));
        binding.ivHomepageCompleted.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_homepage_completed));
        final int iconArrowToadyTask = ThemeUtil.getDrawableFromTheme(theme, R.attr.ic_arrow_toady_task);
        binding.icArrowTodayTask.setImageResource(iconArrowToadyTask);

        int white_night = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nightC1D7);
        binding.tvGestureText.setTextColor(white_night);
        binding.ivClickRetract.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.iv_click_retract));
        binding.ivGesture.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.iv_gesture));

        binding.tvDelay.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.ic_delay_background));
        binding.ivDelay.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.ic_delay));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels the running switch cooldown. onViewCreated can restart it from the stored
        // preference values.
        IntervalRangeUtils.getInstance().cacel();
    }

}
