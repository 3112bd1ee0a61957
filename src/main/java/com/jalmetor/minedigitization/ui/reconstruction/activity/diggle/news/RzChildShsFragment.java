/*
 * Drives a child panel of RzDiggleMainActivity that shows the current YieldJobModel, lets the user
 * confirm a completed load with a gesture tap, and lets them switch the job type. A confirmed load
 * sends a GET request, plays a scale animation and sound, then bumps the local discharge count. A
 * job switch first needs a TemplateBean, which getMainType fetches when showCompleteUi(true) is
 * called, and then calls Utils.addNewJob. After either action, the timerThree flag and a timer
 * lock the gesture panel until the timer fires. A shared countdown in IntervalRangeUtils blocks
 * further switches; its remaining time survives view recreation through SpUtils. Each finished
 * action asks the host activity to refresh by passing it a MsgDiggleEvent.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.BaseDBAbsDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.ConfirmJobChangeDialogFragment;
import com.jalmetor.minedigitization.base.BaseViewModelFragment;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.bean.YieldJobModel;
import com.jalmetor.minedigitization.bean.event.MsgDiggleEvent;
import com.jalmetor.minedigitization.bean.event.ShowGestureEvent;
import com.jalmetor.minedigitization.databinding.ChildDiggleShsLayoutBinding;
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
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RzChildShsFragment extends BaseViewModelFragment<ChildDiggleShsLayoutBinding, RzDiggleMainViewModel> {
    /**
     * Host activity, cast in onAttach and again in onViewCreated; if the host is not a
     * RzDiggleMainActivity, both casts throw ClassCastException.
     */
    private RzDiggleMainActivity activity;
    private final String COMPLETE_URL = Constants.SERVER_PATH + "mine/core/carterminal/task/changeHeavyTruckDriving";
    /**
     * Car serial id, stored when a completion request succeeds.
     */
    private String completeCarId;
    /**
     * Delay popup, created on the first delay tap and reused afterwards.
     */
    private DigglePopupWindow popupWindow;
    /**
     * Filled only by a successful getMainType response; until then, confirming a job switch does
     * nothing.
     */
    private TemplateBean templateBean;
    /**
     * Pending timer started by timerThree(); kept so a newer start can dispose of the older one.
     */
    private Disposable timer;
    /**
     * While true, taps on the gesture button are ignored and showCompleteUi keeps the gesture
     * panel hidden; the timer callback clears it.
     */
    private boolean timerThree = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (RzDiggleMainActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (RzDiggleMainActivity) getActivity();
        // A stored interval of 0 means no switch cooldown is running, so nothing is resumed.
        long intervalRangeLong = SpUtils.getLong("intervalRangeLong", 0L);
        if (intervalRangeLong != 0L) {
            // If no start time was saved, the default is now, which makes the elapsed time about 0
            // and resumes the full interval.
            long currentTimeMillis = SpUtils.getLong("currentTimeMillis", System.currentTimeMillis());
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            // The interval is in seconds and the elapsed time in milliseconds. For example, an
            // interval of 30 and 12000 ms elapsed resumes the countdown with 30 - 12 = 18.
            if (currentTimeMillis2 < intervalRangeLong * 1000) {
                IntervalRangeUtils.getInstance().intervalRange(activity, intervalRangeLong - currentTimeMillis2 / 1000);
            }
        }
        // Registration is needed for the @Subscribe onEvent below to receive ShowGestureEvent.
        registerEventBus();
    }

    public static RzChildShsFragment getInstance(YieldJobModel yieldJobModel) {
        RzChildShsFragment fragment = new RzChildShsFragment();
        Bundle args = new Bundle();
        if (yieldJobModel != null) {
            // A null model is left out, so init finds no "model" entry and stores null.
            args.putParcelable("model", yieldJobModel);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RzDiggleMainViewModel getViewModel() {
        return ViewModelProviders.of(this).get(RzDiggleMainViewModel.class);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.child_diggle_shs_layout;
    }

    @Override
    protected int initVariableId() {
        return 28;
    }

    @Override
    public void init() {
        super.init();
        binding.rollingTextView.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_UP));
        // Restricts the rolling text's character order to the digits 0 and 1.
        binding.rollingTextView.addCharOrder("01");

        Typeface typeface = Typeface.createFromAsset(MineApplication.getAppContext().getAssets(), "fonts/dinb.ttf");
        binding.rollingTextView.setTypeface(typeface);
        binding.rollingTextView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle with no "model" entry stores null here; the task and delay taps then do nothing.
            viewModel.yieldJobModel.set(bundle.getParcelable("model"));
            update(viewModel.yieldJobModel.get());
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
        // Uses OnClickEvent's singleClick, the same wrapper the task, delay and switch buttons
        // use.
        binding.llGestureOpen.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (!timerThree) {
                    // A tap during the post-action lock is ignored, so a load cannot be confirmed
                    // twice in a row.
                    completeCharge();
                }
            }
        });
        binding.ivClickRetract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlGestureOpen.setVisibility(View.GONE);
                // This fragment also receives the event; isShow() true makes its own onEvent set
                // the panel to GONE as well.
                EventBus.getDefault().post(new ShowGestureEvent(true));
            }
        });

        //今日任务
        binding.llTadayTask.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                if (viewModel.yieldJobModel.get() == null) {
                    return;
                }
                // Passes 1 and the job id to the view model's toDiggleManager.
                viewModel.toDiggleManager(1, viewModel.yieldJobModel.get().getJobId());
            }
        });

        //延迟
        binding.tvDelay.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (viewModel.yieldJobModel.get() != null) {
                    if (popupWindow == null) {
                        popupWindow = DigglePopupWindow.create(getActivity()).apply();
                    }
                    // The popup text is the weighed or unloaded label, chosen by
                    // isHasOverWeight(), followed by the discharge count and the car label.
                    popupWindow.setContent((viewModel.yieldJobModel.get().isHasOverWeight() ? getString(R.string.to_be_weighed_text) : getString(R.string.unloaded_material_text)) + viewModel.yieldJobModel.get().getDischargeNum() + getString(R.string.car_text));
                    popupWindow.showAtAnchorView(v, 1, 0);
                }
            }
        });

        //切换任务类型
        binding.tvChange.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // A nonzero remaining countdown, started after a previous switch or resumed in
                // onViewCreated, blocks another switch.
                if (IntervalRangeUtils.intervalRangeLong > 0) {
                    GrayToast.showShort(getString(R.string.do_not_switch_job_types_frequently_text));
                    return;
                }
                // The button's label is the target type's name, which getMainType wrote there.
                String templateType = binding.tvChange.getText().toString();

                String sureTip = String.format(getString(R.string.are_you_sure_to_switch_the_current_job_type_text), templateType);
                // The prompt is split around the inserted name so that only the name is colored
                // and enlarged. For example, "Switch to Dump?" with "Dump" splits into "Switch to
                // " and "?", giving a span from 10 to 15 - 1 = 14.
                String[] split = sureTip.split(templateType);
                int start, end;
                if (split != null && split.length > 1) {
                    start = split[0].length();
                    end = split[1].length();
                } else {
                    // When the name ends the prompt, split drops the trailing empty piece and
                    // returns one element, so start and end are 0 and the whole prompt is styled.
                    start = end = 0;
                }
                SpannableString spannableString = new SpannableString(sureTip);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.orange7200));
                RelativeSizeSpan fontSpan = new RelativeSizeSpan(1.2f);
                spannableString.setSpan(colorSpan, start, sureTip.length() - end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(fontSpan, start, sureTip.length() - end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                new ConfirmJobChangeDialogFragment.Bulider()
                        .setSureStr(String.format(getString(R.string.change_to_text), templateType))
                        .setCancelStr(getString(R.string.cancel_text))
                        .setSpannableStr(spannableString)
                        .setOnSureClickListener(new ConfirmJobChangeDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onClick(View v, BaseDBAbsDialogFragment dialogFragment) {
                                if (templateBean == null) return;

                                DiggleMainData data = activity.getViewModel().diggleMainData.get();
                                String excavatorId = data.getExcavatorId();
                                // Creates the new job from the activity's car serial id and
                                // excavator id together with the fetched template id.
                                Utils.addNewJob(data.getCarSerialId(), excavatorId, templateBean.getId(), new Utils.OnCallback() {
                                    @Override
                                    public void onSuccess() {
                                        try {
                                            // The lock is set before the panel is hidden, so
                                            // showCompleteUi(false) and any later
                                            // showCompleteUi(true) keep the panel gone.
                                            timerThree = true;
                                            //隐藏
                                            showCompleteUi(false);
                                            timerThree();
                                            // Starts the 30 cooldown that the switch-button check
                                            // reads through IntervalRangeUtils.intervalRangeLong.
                                            IntervalRangeUtils.getInstance().intervalRange(getActivity(), 30);
                                        } catch (Exception e) {
                                        } finally {
                                            // Runs in finally, so the activity refreshes even if a
                                            // step above throws and the exception is swallowed.
                                            activity.onEvent(new MsgDiggleEvent());
                                        }
                                    }

                                    @Override
                                    public void onFailed() {

                                    }
                                });
                            }
                        })
                        .build().show(getActivity().getSupportFragmentManager(), "ConfirmJobChangeDialogFragment");
            }
        });
    }

    //手势相关
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowGestureEvent event) {
        // isShow() true hides the gesture panel and false shows it.
        binding.rlGestureOpen.setVisibility(event.isShow() ? View.GONE : View.VISIBLE);
    }

    /**
     * Stores the model, reapplies the theme colors, then calls doSomething, whose body is empty.
     */
    public void update(YieldJobModel data) {
        viewModel.yieldJobModel.set(data);
        refreshUiByDayNight();
        doSomething();
    }

    /**
     * Runs after a successful completion request. The scale animation plays a sound when it
     * starts; when it ends, it locks the panel, starts the timer and runs a second animation on
     * tvAddOne.
     */
    private void completeAnimation() {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.diggle_scale_anim);
        binding.llGestureOpen.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                MediaPlayerManager.getInstance().playAssetRaw(R.raw.clicks_on_loading_completion);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.rlGestureOpen.setVisibility(View.GONE);
                // Re-enables the button that completeCharge disabled before its request.
                binding.llGestureOpen.setEnabled(true);
                binding.llGestureOpen.setClickable(true);
                timerThree = true;
                timerThree();
                AnimUtil.alphaTranslationY(binding.tvAddOne, new AnimUtil.OnAnimatorListener() {
                    @Override
                    public void onAnimationStart() {
                        binding.rlGestureOpen.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd() {
                        try {
                            // The increment happens only in the client's model, after the second
                            // animation ends. A null model throws, but the exception is swallowed
                            // and the finally block still refreshes the activity.
                            viewModel.yieldJobModel.get().setDischargeNum(viewModel.yieldJobModel.get().getDischargeNum() + 1);
                            binding.llGestureOpen.clearAnimation();
                            binding.rlGestureOpen.setVisibility(View.GONE);
                        } catch (Exception e) {
                        } finally {
                            activity.onEvent(new MsgDiggleEvent());
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Disposes of any pending timer before starting a new one, so only the newest callback clears
     * the lock.
     */
    private void timerThree() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
        // After the delay of 7 given to RxJavaUtils.timer, the callback unlocks the panel, asks
        // the activity to refresh and disposes of its own timer.
        timer = RxJavaUtils.timer(activity, 7, aLong -> {
            timerThree = false;
            activity.onEvent(new MsgDiggleEvent());
            if (timer != null && !timer.isDisposed()) {
                timer.dispose();
            }
        });
    }

    /**
     * Sends the completion request for the current car and excavator. The button stays disabled
     * until the animation ends or the request fails.
     */
    private void completeCharge() {
        // Checks only that the observable field exists; a null value inside it would throw at the
        // get() calls below.
        if (activity == null || activity.getViewModel() == null || activity.getViewModel().diggleMainData == null) {
            GrayToast.showShort(getString(R.string.data_exception_text));
            return;
        }
        // Disabling the button before the request stops a second tap from sending a duplicate
        // request.
        binding.llGestureOpen.setEnabled(false);
        activity.showLoadingDialog(getString(R.string.complete_loading_text));
        Map<String, Object> params = new HashMap<>();
        params.put("carId", activity.getViewModel().diggleMainData.get().getCarSerialId());
        params.put("excavatorId", activity.getViewModel().diggleMainData.get().getExcavatorId());
        HttpManager.getInstance().doGet(COMPLETE_URL, params, new AbstractRequestCallback() {
            @Override
            public void success(String s) {
                super.success(s);
                try {
                    // Read before the dialog is dismissed; any exception here is swallowed, which
                    // skips the dismissal and the animation.
                    completeCarId = activity.getViewModel().diggleMainData.get().getCarSerialId();
                    if (activity != null) {
                        activity.dismissDialog();
                    }
                    completeAnimation();
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                try {
                    if (activity != null) {
                        activity.dismissDialog();
                    }
                    // On failure, the button is re-enabled so the user can retry, and no animation
                    // runs.
                    binding.llGestureOpen.setEnabled(true);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Returns early when the view binding or the host is missing, as it may be when the view is
     * not yet created or already destroyed.
     */
    public void showCompleteUi(boolean show) {
        if (binding == null || binding.rlGestureOpen == null || activity == null) return;
        if (show) {
            // Each request to show the panel also refreshes the switch target through getMainType.
            getMainType();
        }
        // The lock takes priority: while timerThree is true, the panel stays GONE even when show
        // is true.
        binding.rlGestureOpen.setVisibility(timerThree ? View.GONE : show ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches the main job template for the mine area and stores it in templateBean, which the
     * switch confirmation then uses.
     */
    private void getMainType() {
        Map<String, Object> params = new HashMap<>();
        params.put("areaId", Utils.getMineAreaId());
        HttpManager.getInstance().doGet(Constants.SERVER_PATH + "mine/core/job/template/getMainTypeByAreaIdClient", params, new AbstractRequestCallback() {
            @Override
            public void success(String s) {
                super.success(s);
                try {
                    templateBean = JSON.parseObject(s, TemplateBean.class);
                    // A response type of "0", "1" or "2" is replaced by a fixed template with type
                    // "3". Its name depends on whether the current data carries an instruction id.
                    if ("1".equals(templateBean.getType()) || "0".equals(templateBean.getType()) || "2".equals(templateBean.getType())) {
                        templateBean.setId("413686785193807875");
                        templateBean.setType("3");
                        // An empty or null instruction id selects the plain dumping label;
                        // otherwise the temporary dumping label is used.
                        if (TextUtils.isEmpty(activity.getViewModel().diggleMainData.get().getInstructionId())) {
                            templateBean.setName(getString(R.string.dumping_text));
                        } else {
                            templateBean.setName(getString(R.string.temporary_dumping_text));
                        }
                    }
                    // The name becomes the switch button's label, which the confirmation prompt
                    // later reads back.
                    binding.tvChange.setText(templateBean.getName());
                } catch (Exception e) {

                }
            }
        });
    }

    public void refreshUiByDayNight() {
        // mActivity comes from the base fragment; with no activity, no theme can be read.
        if (mActivity == null) return;
        Resources.Theme theme = mActivity.getTheme();
        // Theme attributes resolve to color values or to drawable resource ids, so the same code
        // serves both the day and the night theme.
        int white86a = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nigtblue86a);
        int pageBg = ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_statistic_bg);
        // One statistic background resource is shared by the stats area, the empty-data view and
        // the gesture panel.
        binding.idLayStatisticBg.setBackgroundResource(pageBg);
        binding.noData.setBackgroundResource(pageBg);
        binding.rlGestureOpen.setBackgroundResource(pageBg);
        binding.idTvTodayStatistic.setTextColor(white86a);
        binding.tvNoDataText.setTextColor(white86a);
        //长分割线
        binding.idIvDivideLongLine.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.home_page_divide_long_line));
        //产量 里程
        int whitecc = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhitecc_nigtwhite40alpha);
        binding.tvDaySumCapatityTips.setTextColor(whitecc);
        binding.tvDaySumMileageTips.setTextColor(whitecc);

        /**
         * 首页相关内容
         */
        //总作业量
        binding.ivTotalWorkload.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_homepage_total_workload));
        //已完成
        binding.ivHomepageCompleted.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_homepage_completed));
        //今日任务指示
        int ic_arrow_toady_task = ThemeUtil.getDrawableFromTheme(theme, R.attr.ic_arrow_toady_task);
        binding.icArrowTodayTask.setImageResource(ic_arrow_toady_task);


        int text_color_daywhite_nightC1D7 = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nightC1D7);
        binding.tvGestureText.setTextColor(text_color_daywhite_nightC1D7);

        binding.ivClickRetract.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.iv_click_retract));

        binding.ivGesture.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.iv_gesture));

        // The delay button's background and its icon are both taken from the theme.
        binding.tvDelay.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.ic_delay_background));
        binding.ivDelay.setBackgroundResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.ic_delay));
    }

    private void doSomething() {
    }
}
