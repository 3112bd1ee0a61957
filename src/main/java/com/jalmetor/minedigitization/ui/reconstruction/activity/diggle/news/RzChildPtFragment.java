/*
 * Shows a loading-machine job's statistics and the panel for confirming a completed load or
 * switching job type. Confirming sends a GET to the completion endpoint with the car and excavator
 * ids, then plays a scale animation and sound, adds one to the model's discharge count and
 * notifies the host activity. Switching needs the template loaded by getMainType, which only runs
 * when showCompleteUi(true) is called. The timerThree flag, set after a completion or a switch,
 * blocks further completions and keeps the panel hidden until the RxJava timer clears it. A
 * ShowGestureEvent received over EventBus also hides or reopens the panel.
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

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.BaseDBAbsDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.ConfirmJobChangeDialogFragment;
import com.jalmetor.minedigitization.base.BaseViewModelFragment;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.bean.YieldJobModel;
import com.jalmetor.minedigitization.bean.event.MsgDiggleEvent;
import com.jalmetor.minedigitization.bean.event.ShowGestureEvent;
import com.jalmetor.minedigitization.databinding.ChildDigglePtLayoutBinding;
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

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RzChildPtFragment extends BaseViewModelFragment<ChildDigglePtLayoutBinding, RzDiggleMainViewModel> {
    /**
     * Endpoint hit by completeCharge with the "carId" and "excavatorId" query parameters taken
     * from the activity's diggleMainData.
     */
    private final String COMPLETE_URL = Constants.SERVER_PATH + "mine/core/carterminal/task/changeHeavyTruckDriving";
    /**
     * Cast in both onAttach and onViewCreated, so a host other than RzDiggleMainActivity fails
     * with a ClassCastException when the fragment attaches.
     */
    private RzDiggleMainActivity activity;
    /**
     * Filled only by a successful getMainType response; until then, confirming a job-type switch
     * does nothing.
     */
    private TemplateBean templateBean;
    /**
     * Only one cool-down subscription is kept; timerThree() disposes the old one before starting
     * another.
     */
    private Disposable timer;
    private String completeCarId;
    /**
     * True from a completed load or job switch until the timer fires; while set, taps on the
     * completion button are ignored and showCompleteUi keeps the panel hidden.
     */
    private boolean timerThree = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (RzDiggleMainActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (RzDiggleMainActivity) getActivity();
        // Resumes a switch cool-down after the view is recreated: "intervalRangeLong" holds its
        // length in seconds and "currentTimeMillis" its start time. Example: length 30, started
        // 12,500 ms ago gives ss = 12500 < 30000, so it restarts with 30 - 12 = 18. If no start
        // time is stored, the default is now, ss is about 0, and the full length restarts.
        long l = SpUtils.getLong("intervalRangeLong", 0);
        if (l != 0) {
            long main = SpUtils.getLong("currentTimeMillis", System.currentTimeMillis());
            long ss = System.currentTimeMillis() - main;
            if (ss < l * 1000) {
                long l1 = l - ss / 1000;
                IntervalRangeUtils.getInstance().intervalRange(activity, l1);
            }
        }
        // Needed for onEvent(ShowGestureEvent) to receive posts.
        registerEventBus();
    }

    /**
     * The bundle is always attached, even without a model, so init then stores a null model
     * instead of showing the empty-data toast.
     */
    public static RzChildPtFragment getInstance(YieldJobModel yieldJobModel) {
        RzChildPtFragment mainJobFragment = new RzChildPtFragment();
        Bundle bundle = new Bundle();
        if (yieldJobModel != null) {
            bundle.putParcelable("model", yieldJobModel);
        }
        mainJobFragment.setArguments(bundle);
        return mainJobFragment;
    }

    @Override
    protected int initVariableId() {
        return 28;
    }

    @Override
    protected int inflateContentView() {
        return R.layout.child_diggle_pt_layout;
    }

    @Override
    protected RzDiggleMainViewModel getViewModel() {
        // The ViewModel is scoped to this fragment; the activity's shared data is reached through
        // activity.getViewModel() instead.
        return ViewModelProviders.of(this).get(RzDiggleMainViewModel.class);
    }

    @Override
    public void init() {
        super.init();
        Bundle arguments = getArguments();
        if (arguments != null) {
            YieldJobModel parcelable = arguments.getParcelable("model");
            // The argument model is stored before update(), so update() stores the same value
            // again and then applies the theme colours.
            viewModel.yieldJobModel.set(parcelable);
            update(viewModel.yieldJobModel.get());
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
        //完成作业
        binding.llGestureOpen.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // Ignores taps while a cool-down runs, so one load cannot be counted twice.
                if (!timerThree) {
                    completeCharge();
                }
            }
        });

        //缩回
        binding.ivClickRetract.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // The posted ShowGestureEvent(true) also reaches this fragment's own onEvent,
                // which keeps the panel GONE.
                binding.rlGestureOpen.setVisibility(View.GONE);
                //如果设置了手势，只需要出现手势操作，不需要出现手动确认数量按钮
                EventBus.getDefault().post(new ShowGestureEvent(true));
            }
        });

        binding.llTadayTask.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // Both task buttons do nothing when no job model is loaded.
                if (viewModel.yieldJobModel.get() == null) {
                    return;
                }
                viewModel.toDiggleManager(1, viewModel.yieldJobModel.get().getJobId());
            }
        });
        //我的作业
        binding.llMouthTask.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                if (viewModel.yieldJobModel.get() == null) {
                    return;
                }
                viewModel.toDiggleManager(2, viewModel.yieldJobModel.get().getJobId());
            }
        });
        binding.tvChange.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // A cool-down from a previous switch is still counting down, so the switch is
                // refused with a toast.
                if (IntervalRangeUtils.intervalRangeLong > 0) {
                    GrayToast.showShort(getString(R.string.do_not_switch_job_types_frequently_text));
                    return;
                }
                // The current button text is the template name set by getMainType; it is put into
                // the prompt and also into the "change to" button label.
                String trim = binding.tvChange.getText().toString();
                String format = String.format(getString(R.string.are_you_sure_to_switch_the_current_job_type_text), trim);
                // Splitting the formatted prompt on the name gives the text before and after it,
                // so the span covers just the name. Example: "Switch to Loading?" with name
                // "Loading" splits into "Switch to " (10) and "?" (1), so the span runs from 10 to
                // 18 - 1 = 17.
                String[] split = format.split(trim);
                int startIntPt = 0;
                int endIntPt = 0;
                if (split != null && split.length > 1) {
                    startIntPt = split[0].length();
                    endIntPt = split[1].length();
                }
                //1、创建一个span对象
                SpannableString spannableString = new SpannableString(format);
                //2、创建要样式前景色对象
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.orange7200));
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
                // The name gets the orange colour and is drawn 1.2 times larger; both spans use
                // the same range.
                spannableString.setSpan(foregroundColorSpan, startIntPt, format.length() - endIntPt, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(relativeSizeSpan, startIntPt, format.length() - endIntPt, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                new ConfirmJobChangeDialogFragment.Bulider()
                        .setSureStr(String.format(getString(R.string.change_to_text), trim))
                        .setCancelStr(getString(R.string.cancel_text))
                        .setSpannableStr(spannableString)
                        .setOnSureClickListener(new ConfirmJobChangeDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onClick(View v, BaseDBAbsDialogFragment dialogFragment) {
                                // Nothing is sent until getMainType has loaded a template.
                                if (templateBean == null) return;
                                DiggleMainData diggleMainData = activity.getViewModel().diggleMainData.get();
                                String excavatorId = diggleMainData.getExcavatorId();
                                // Requests a new job of the loaded template's id for the current
                                // car and excavator.
                                Utils.addNewJob(diggleMainData.getCarSerialId(), excavatorId,
                                        templateBean.getId(), new Utils.OnCallback() {
                                            @Override
                                            public void onSuccess() {
                                                try {
                                                    // After a successful switch, the cool-down starts,
                                                    // the panel hides, and a 30-second switch lock
                                                    // starts (seconds, as with the value restored in
                                                    // onViewCreated).
                                                    timerThree = true;
                                                    showCompleteUi(false);
                                                    timerThree();
                                                    IntervalRangeUtils.getInstance().intervalRange(getActivity(), 30);
                                                } catch (Exception e) {
                                                } finally {
                                                    // Runs even if a UI step above throws, so the
                                                    // activity always refreshes after a successful
                                                    // switch.
                                                    activity.onEvent(new MsgDiggleEvent());
                                                }
                                            }

                                            @Override
                                            public void onFailed() {
                                            }
                                        });
                            }
                        }).build().show(getActivity().getSupportFragmentManager(), "ConfirmJobChangeDialogFragment");
            }
        });
    }

    //手势相关：主界面的手势按钮重新打开确认面板
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowGestureEvent event) {
        // The flag is inverted: isShow() true hides the confirmation panel and false shows it.
        binding.rlGestureOpen.setVisibility(event.isShow() ? View.GONE : View.VISIBLE);
    }

    /**
     * Called with each new model from outside as well as from init; re-reads the theme every time.
     */
    public void update(YieldJobModel yieldJobModel) {
        viewModel.yieldJobModel.set(yieldJobModel);
        refreshUiByDayNight();
    }

    /**
     * 完成作业动画
     */
    private void completeAnimation() {
        Animation scaleRoute = AnimationUtils.loadAnimation(getActivity(), R.anim.diggle_scale_anim);
        // The listener is set after startAnimation; this still takes effect because the animation
        // only starts on the next frame.
        binding.llGestureOpen.startAnimation(scaleRoute);
        //绑定监听
        scaleRoute.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                MediaPlayerManager.getInstance().playAssetRaw(R.raw.clicks_on_loading_completion);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The button was disabled in completeCharge and is re-enabled only here or on
                // error, and the cool-down starts at the same moment so a tap cannot slip through.
                binding.rlGestureOpen.setVisibility(View.GONE);
                binding.llGestureOpen.setEnabled(true);
                binding.llGestureOpen.setClickable(true);
                timerThree = true;
                timerThree();
                // Runs the "+1" float animation; the count is changed only once it ends.
                AnimUtil.alphaTranslationY(binding.tvAddOne, new AnimUtil.OnAnimatorListener() {
                    @Override
                    public void onAnimationEnd() {
                        try {
                            binding.rlGestureOpen.setVisibility(View.GONE);
                            // Adds one to the local count so the statistics show the new load
                            // before the server is read again; a null model throws here, but the
                            // finally block still refreshes the activity.
                            viewModel.yieldJobModel.get().setDischargeNum(viewModel.yieldJobModel.get().getDischargeNum() + 1);
                            binding.llGestureOpen.clearAnimation();
                            // Besides this EventBus post, the finally block calls activity.onEvent
                            // directly, so the activity can be notified twice.
                            EventBus.getDefault().post(new MsgDiggleEvent());
                        } catch (Exception e) {
                        } finally {
                            activity.onEvent(new MsgDiggleEvent());
                        }
                    }

                    @Override
                    public void onAnimationStart() {
                        binding.rlGestureOpen.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void timerThree() {
        // Disposing first means a repeat call restarts the full cool-down rather than running two
        // timers.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
        // When the timer fires, taps are accepted again and the activity refreshes; the delay unit
        // is whatever RxJavaUtils.timer uses.
        timer = RxJavaUtils.timer(activity, 7, aLong -> {
            timerThree = false;
            activity.onEvent(new MsgDiggleEvent());
            if (timer != null && !timer.isDisposed()) {
                timer.dispose();
            }
        });
    }


    private void completeCharge() {
        // Checks for a missing host or data holder before any network call, showing a data-error
        // toast instead.
        if (activity == null || activity.getViewModel() == null || activity.getViewModel().diggleMainData == null) {
            GrayToast.showShort(getString(R.string.data_exception_text));
            return;
        }
        // Disabled so repeat taps cannot send a second request while this one is in flight.
        binding.llGestureOpen.setEnabled(false);
        // The loading dialog is closed in both success and onError.
        activity.showLoadingDialog(getString(R.string.complete_loading_text));
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("carId", activity.getViewModel().diggleMainData.get().getCarSerialId());
        paramsMap.put("excavatorId", activity.getViewModel().diggleMainData.get().getExcavatorId());
        HttpManager.getInstance().doGet(COMPLETE_URL, paramsMap, new AbstractRequestCallback() {

            @Override
            public void success(String responseInfo) {
                super.success(responseInfo);
                try {
                    completeCarId = activity.getViewModel().diggleMainData.get().getCarSerialId();
                    if (activity != null) activity.dismissDialog();
                    // Exceptions in the success path are swallowed, so a failure there leaves the
                    // button disabled.
                    completeAnimation();//完成作业动画
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int statusCode, String msg) {
                super.onError(statusCode, msg);
                try {
                    if (activity != null) activity.dismissDialog();
                    // Re-enables the button so the user can retry after a failed request.
                    binding.llGestureOpen.setEnabled(true);
                } catch (Exception e) {
                }
            }
        });
    }


    public void showCompleteUi(boolean showCompleteUi) {
        // Returns early when the view or host is gone, since this is public and may be called
        // outside the view's lifetime.
        if (binding == null || binding.rlGestureOpen == null || activity == null) return;
        //显示
        if (showCompleteUi) {
            // Only showing the panel reloads the template, so the switch button's name is fresh
            // each time the panel opens.
            getMainType();//获取当前工区的主作业类型
        }
        // The panel appears only when asked for and no cool-down is running; a request to show it
        // during cool-down hides it.
        binding.rlGestureOpen.setVisibility(!timerThree && showCompleteUi ? View.VISIBLE : View.GONE);
    }

    private void getMainType() {
        Map<String, Object> map = new HashMap<>();
        // The template is looked up by the current mine area id.
        map.put("areaId", Utils.getMineAreaId());
        HttpManager.getInstance().doGet(Constants.SERVER_PATH + "mine/core/job/template/getMainTypeByAreaIdClient", map, new AbstractRequestCallback() {
            @Override
            public void success(String responseInfo) {
                super.success(responseInfo);
                try {
                    templateBean = JSON.parseObject(responseInfo, TemplateBean.class);
                    // A template of type "3" is replaced with a fixed id, type "1" and a
                    // string-resource name, so a switch then targets that template.
                    if ("3".equals(templateBean.getType())) {
                        templateBean.setId("413686785193807873");
                        templateBean.setType("1");
                        templateBean.setName(getString(R.string.shs_zydb_text));
                    }
                    // This text is what the switch dialog reads back and highlights.
                    binding.tvChange.setText(templateBean.getName());
                } catch (Exception e) {
                }
            }
        });
    }

    public void refreshUiByDayNight() {//昼夜模式切换的时候，这里需要刷新UI。
        // mActivity comes from the base fragment; before attach nothing is restyled.
        if (mActivity == null) return;
        Resources.Theme theme = mActivity.getTheme();
        // Colours and drawables are resolved from the current theme's attributes, so calling this
        // after a day/night change restyles the views.
        int dayWhite = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nigtblue86a);
        int backgroundId = ThemeUtil.getDrawableFromTheme(theme, R.attr.app_main_statistic_pt_bg);
        binding.idLayStatisticBg.setBackgroundResource(backgroundId);
        binding.noData.setBackgroundResource(backgroundId);
        binding.rlGestureOpen.setBackgroundResource(backgroundId);
        binding.idTvTodayStatistic.setTextColor(dayWhite);
        binding.tvNoDataText.setTextColor(dayWhite);
        binding.idTvMouthStatistic.setTextColor(dayWhite);
        binding.idIvDivideLongLine.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.home_page_divide_long_line));
        int day = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhitecc_nigtwhite40alpha);
        binding.tvMouthSumCapatityTip.setTextColor(day);
        binding.tvDaySumCapatityTips.setTextColor(day);
        binding.ivHomepageCompleted.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.img_homepage_completed));
        int arrow = ThemeUtil.getDrawableFromTheme(theme, R.attr.ic_arrow_toady_task);
        binding.icArrowMouthTask.setImageResource(arrow);
        binding.icArrowTodayTask.setImageResource(arrow);
        int textColor = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_daywhite_nightC1D7);
        binding.tvGestureText.setTextColor(textColor);
        binding.ivClickRetract.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.iv_click_retract));
        // The same theme lookup covers the confirmation panel's background, text, retract icon and
        // gesture image, so they match the statistics area.
        binding.ivGesture.setImageResource(ThemeUtil.getDrawableFromTheme(theme, R.attr.iv_gesture));
    }

}
