/*
 * Runs a pre-work equipment inspection as a series of steps, built from JSON passed in the
 * launching intent: lubrication, before-startup and after-startup checks, or a single night-shift
 * step. onCreate must fill the item and step lists before the adapters wrap them, then shows step
 * 0. Each row's radio group files the item's flag into an "affects production" or a "does not
 * affect production" list. checkFinish first blocks on unvisited steps, then picks a confirmation
 * dialog from those two lists; confirming posts every item with a pass flag and opens the truck or
 * digger main screen. ignoreCheck posts only the checkout record to a separate endpoint. The back
 * area logs out.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ObservableArrayList;

import com.alibaba.fastjson.JSON;
import com.jalmetor.minedigitization.MineApplication;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.BaseAbsDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.CheckBeforeWorkDialog;
import com.jalmetor.minedigitization.base.BaseDBActivity;
import com.jalmetor.minedigitization.base.adapter.BaseRvEmptyObervableWrapper;
import com.jalmetor.minedigitization.bean.CheckProjectBean;
import com.jalmetor.minedigitization.bean.CheckProjectItemBean;
import com.jalmetor.minedigitization.bean.CheckProjectResult;
import com.jalmetor.minedigitization.bean.CheckProjectUpBean;
import com.jalmetor.minedigitization.bean.WorkCheckOutVo;
import com.jalmetor.minedigitization.databinding.ActivityCheckBeforeWorkBinding;
import com.jalmetor.minedigitization.databinding.ItemLayoutCheckWork2Binding;
import com.jalmetor.minedigitization.interfaces.OnButtonClickListener;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.RzDiggleMainActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckMainActivity;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.FullyLinearyLayoutManager;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.LogUtils;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.utils.emums.CheckProjectStatusEnum;
import com.shanbay.mock.MockApiInterceptor;
import com.shanbay.mock.MockApiSuite;
import com.shanbay.mock.api.StandardMockApi;
import com.shanbay.mock.constant.MockHttpMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RzCheckBeforeWorkActivity extends BaseDBActivity<ActivityCheckBeforeWorkBinding> {

    /**
     * The four adapters share one row layout and one bind routine; each wraps one of the item
     * lists below, and goToStep swaps which adapter the RecyclerView shows.
     */
    private BaseRvEmptyObervableWrapper<CheckProjectItemBean, ItemLayoutCheckWork2Binding> mLubricationAdapter;
    private BaseRvEmptyObervableWrapper<CheckProjectItemBean, ItemLayoutCheckWork2Binding> mBeforeAdapter;
    private BaseRvEmptyObervableWrapper<CheckProjectItemBean, ItemLayoutCheckWork2Binding> mAfterAdapter;
    private BaseRvEmptyObervableWrapper<CheckProjectItemBean, ItemLayoutCheckWork2Binding> mNightAdapter;
    /**
     * Per-step item lists, filled once in initData before initAdapter wraps them. The night list
     * is filled only for class status "3", and the other three only for "4".
     */
    protected ObservableArrayList<CheckProjectItemBean> mLubricationArrayList;
    protected ObservableArrayList<CheckProjectItemBean> mBeforeArrayList;
    protected ObservableArrayList<CheckProjectItemBean> mAfterArrayList;
    protected ObservableArrayList<CheckProjectItemBean> mNightArrayList;
    /**
     * Flags of items marked as not affecting production. bindRgroup adds a flag at most once and
     * never keeps it in both hitch lists, so the sizes count distinct items and drive the dialog
     * choice in checkFinish.
     */
    protected List<String> mNotAffectIdHitchList;
    protected List<String> mAffectIdHitchList;
    private String mSaveCheckResultUrl;
    /**
     * Index into mCheckProjectList of the step on screen. It starts at 0, and the previous/next
     * buttons move it by one.
     */
    protected int mCurrentStepNum;
    private String mIgnoreUrl;
    private String mLoginOutUrl;
    /**
     * Ordered steps. For status "4" only the non-empty groups appear, in the order lubrication,
     * before, after; for status "3" there is one night step. Steps are matched to adapters by
     * name.
     */
    protected List<CheckProjectBean> mCheckProjectList;
    /**
     * Localized step names. They are both the titles stored in each CheckProjectBean and the keys
     * goToStep and checkFinish compare against, so both sides must come from these same strings.
     */
    private String mLubricationStatusName;
    private String mBeforeStatusName;
    private String mAfterStatusName;
    private String mNightStatusName;
    private String mClassStatus;//班次状态
    /**
     * Read from the "flagJump" intent extra, default false; it decides whether the skip button is
     * shown.
     */
    private boolean mCanJumCheck;//是否可以跳过点检

    @Override
    protected int inflateContentView() {
        return R.layout.activity_check_before_work;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. initData fills the lists, initView installs the layout manager, and
        // initAdapter wraps the filled lists. goToStep comes last because it attaches one of those
        // adapters and reads the step list.
        super.onCreate(savedInstanceState);
        initData();
        initView();
        bindView();
        initAdapter();
        // 根据总项目进行改变，默认显示第一项点检项目
        goToStep(mCurrentStepNum);
    }

    private void bindView() {
        ((ActivityCheckBeforeWorkBinding) binding).idTvLastStep.setOnClickListener(view -> {
            // goToStep hides "previous" at step 0 and "next" at the last step, so these handlers
            // cannot move the index out of range.
            goToStep(mCurrentStepNum - 1);
        });

        ((ActivityCheckBeforeWorkBinding) binding).idTvNextStep.setOnClickListener(view -> {
            goToStep(mCurrentStepNum + 1);
        });

        ((ActivityCheckBeforeWorkBinding) binding).idLayBack.setOnClickListener(view -> {
            // Logout asks the server first, but the local exit runs in both success and onError,
            // so the user leaves this screen even when the request fails.
            showLoadingDialog(getString(R.string.loading_out));
            HashMap<String, Object> map = new HashMap<>();
            HttpManager.getInstance().doGet(mLoginOutUrl, map, new AbstractRequestCallback() {
                @Override
                public void success(String data) {
                    super.success(data);
                    dismissDialog();
                    Utils.exitLogin(false);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    super.onError(errorCode, errorMsg);
                    dismissDialog();
                    Utils.exitLogin(false);
                }
            });
        });

    }

    /**
     * 根据下一步点检项目，显示点检的adapter 以及修改状态
     */
    private void goToStep(int step) {
        // An empty step list (no JSON, a parse failure, or a class status other than "3" or "4")
        // only shows a toast and leaves the RecyclerView without an adapter.
        if (mCheckProjectList == null || mCheckProjectList.size() == 0) {
            GrayToast.showShort(getString(R.string.no_spot_check_items_text));//没有点检项目
            return;
        }
        // Example with three steps: step 0 shows only "next", step 1 shows both buttons, and step
        // 2 shows only "previous". With a single step, step 0 hides both.
        if (step == 0) {
            if (mCheckProjectList.size() > 1) {
                ((ActivityCheckBeforeWorkBinding) binding).idTvNextStep.setVisibility(View.VISIBLE);
            } else {
                ((ActivityCheckBeforeWorkBinding) binding).idTvNextStep.setVisibility(View.GONE);
            }
            ((ActivityCheckBeforeWorkBinding) binding).idTvLastStep.setVisibility(View.GONE);
        } else if (step < mCheckProjectList.size() - 1) {
            ((ActivityCheckBeforeWorkBinding) binding).idTvNextStep.setVisibility(View.VISIBLE);
            ((ActivityCheckBeforeWorkBinding) binding).idTvLastStep.setVisibility(View.VISIBLE);
        } else if (step == mCheckProjectList.size() - 1) {
            ((ActivityCheckBeforeWorkBinding) binding).idTvNextStep.setVisibility(View.GONE);
            ((ActivityCheckBeforeWorkBinding) binding).idTvLastStep.setVisibility(View.VISIBLE);
        }
        CheckProjectBean nextCheckProjectBean = mCheckProjectList.get(step);
        String nextStepName = nextCheckProjectBean.getName();
        //根据要进行的模块，设置对应的adapter
        if (nextStepName.equals(mLubricationStatusName)) {
            ((ActivityCheckBeforeWorkBinding) binding).idRvItemsProjects.setAdapter(mLubricationAdapter);
        } else if (nextStepName.equals(mBeforeStatusName)) {
            ((ActivityCheckBeforeWorkBinding) binding).idRvItemsProjects.setAdapter(mBeforeAdapter);
        } else if (nextStepName.equals(mAfterStatusName)) {
            ((ActivityCheckBeforeWorkBinding) binding).idRvItemsProjects.setAdapter(mAfterAdapter);
        }else if (nextStepName.equals(mNightStatusName)) {
            ((ActivityCheckBeforeWorkBinding) binding).idRvItemsProjects.setAdapter(mNightAdapter);
        }
        // The step being entered becomes CHECKING. The step being left becomes CHECK_FINISHED
        // whichever way the user moves, so going back from step 2 to 1 also marks step 2 finished.
        // On the first call from onCreate both indices are 0, so only the CHECKING mark happens.
        nextCheckProjectBean.setStatus(CheckProjectStatusEnum.CHECKING.name());
        mCheckProjectList.set(step, nextCheckProjectBean);
        if (mCurrentStepNum != step) {
            //标记当前为完成状态
            CheckProjectBean checkProjectBean = mCheckProjectList.get(mCurrentStepNum);
            checkProjectBean.setStatus(CheckProjectStatusEnum.CHECK_FINISHED.name());
            mCheckProjectList.set(mCurrentStepNum, checkProjectBean);
        }
        // 改变顶部标题状态
        ((ActivityCheckBeforeWorkBinding) binding).idCheckProjectsStatus.setDataList(mCheckProjectList);
        ((ActivityCheckBeforeWorkBinding) binding).idCheckProjectsStatus.requestLayout();
        // The index is updated only here, so the block above can still read the step being left.
        mCurrentStepNum = step;
    }


    private void initAdapter() {
        mLubricationAdapter = new BaseRvEmptyObervableWrapper<CheckProjectItemBean, ItemLayoutCheckWork2Binding>(mLubricationArrayList) {
            @Override
            public void onBindDbContentViewHolder(ItemLayoutCheckWork2Binding dataBinding, int position, CheckProjectItemBean dataBean) {
                // The item's flag is the id stored in the two hitch lists.
                String projectId = dataBean.getFlag();
                dataBinding.setDataBean(dataBean);
                // The listener is set on every bind. A recycled row's radio group therefore
                // reports under the flag of the item it currently shows, not the one it showed
                // before.
                bindRgroup(dataBinding.idRgCheck, projectId);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_layout_check_work2;
            }
        };

        mBeforeAdapter = new BaseRvEmptyObervableWrapper<CheckProjectItemBean, ItemLayoutCheckWork2Binding>(mBeforeArrayList) {
            @Override
            public void onBindDbContentViewHolder(ItemLayoutCheckWork2Binding dataBinding, int position, CheckProjectItemBean dataBean) {
                String projectId = dataBean.getFlag();
                dataBinding.setDataBean(dataBean);
                bindRgroup(dataBinding.idRgCheck, projectId);
            }


            @Override
            public int getLayoutId() {
                return R.layout.item_layout_check_work2;
            }

        };

        mAfterAdapter = new BaseRvEmptyObervableWrapper<CheckProjectItemBean, ItemLayoutCheckWork2Binding>(mAfterArrayList) {
            @Override
            public void onBindDbContentViewHolder(ItemLayoutCheckWork2Binding dataBinding, int position, CheckProjectItemBean dataBean) {
                String projectId = dataBean.getFlag();
                dataBinding.setDataBean(dataBean);
                bindRgroup(dataBinding.idRgCheck, projectId);
            }


            @Override
            public int getLayoutId() {
                return R.layout.item_layout_check_work2;
            }

        };

        mNightAdapter = new BaseRvEmptyObervableWrapper<CheckProjectItemBean, ItemLayoutCheckWork2Binding>(mNightArrayList) {
            @Override
            public void onBindDbContentViewHolder(ItemLayoutCheckWork2Binding dataBinding, int position, CheckProjectItemBean dataBean) {
                String projectId = dataBean.getFlag();
                dataBinding.setDataBean(dataBean);
                bindRgroup(dataBinding.idRgCheck, projectId);
            }


            @Override
            public int getLayoutId() {
                return R.layout.item_layout_check_work2;
            }

        };
    }


    /**
     * 绑定每条RadioGroup的切换监听事件
     */
    private void bindRgroup(RadioGroup idRgCheck, String projectId) {
        // The listener captures projectId. Each choice leaves the flag in at most one list, and
        // the contains checks stop duplicates. Example: an item switched to "affect" and then to
        // "not affect" ends with the affect list empty and the not-affect list holding its flag.
        // Choosing "normal" removes it from both.
        idRgCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.id_rb_common) {
                    //当前点检正常，需要在异常隐患队列和不影响队列中进行删除操作
                    if (mNotAffectIdHitchList.contains(projectId)) {
                        mNotAffectIdHitchList.remove(projectId);
                    }
                    if (mAffectIdHitchList.contains(projectId)) {
                        mAffectIdHitchList.remove(projectId);
                    }
                } else if (checkedId == R.id.id_rb_notaffect) {
                    //不影响生产，需要加入不影响生产隐患队列， 且在异常问题队列中删除操作
                    if (!mNotAffectIdHitchList.contains(projectId)) {
                        mNotAffectIdHitchList.add(projectId);
                    }
                    if (mAffectIdHitchList.contains(projectId)) {
                        mAffectIdHitchList.remove(projectId);
                    }
                } else if (checkedId == R.id.id_rb_affect) {
                    //影响生产，需要加入影响生产的项目队列， 且不影响隐患队列中删除操作
                    if (mNotAffectIdHitchList.contains(projectId)) {
                        mNotAffectIdHitchList.remove(projectId);
                    }
                    if (!mAffectIdHitchList.contains(projectId)) {
                        mAffectIdHitchList.add(projectId);
                    }
                }
            }
        });
    }

    private void initData() {
        // The endpoint paths are the same ones addMock registers.
        mSaveCheckResultUrl = Constants.SERVER_PATH + "mine/core/check/add";
        mIgnoreUrl = Constants.SERVER_PATH + "mine/core/check/ignore";
        mLoginOutUrl = Constants.SERVER_PATH + "mine/user/jwt/loginOut";

        mCurrentStepNum = 0;
        // These names are read before any CheckProjectBean is built, because initData uses them as
        // step names further down.
        mLubricationStatusName = getString(R.string.lubrication_text);
        mBeforeStatusName = getString(R.string.check_before_startup_text);
        mAfterStatusName = getString(R.string.check_after_startup_text);
        mNightStatusName = getString(R.string.night_shift_text);
        // 不影响隐患集合
        mNotAffectIdHitchList = new ArrayList<>();
        // 影响隐患集合
        mAffectIdHitchList = new ArrayList<>();
        mLubricationArrayList = new ObservableArrayList<>();
        mBeforeArrayList = new ObservableArrayList<>();
        mAfterArrayList = new ObservableArrayList<>();
        mNightArrayList = new ObservableArrayList<>();
        mCheckProjectList = new ArrayList<>();

        Intent intent = getIntent();
        // Three intent extras feed this screen: the skip permission, the class status, and the
        // items as JSON.
        mCanJumCheck = intent.getBooleanExtra("flagJump", false);
        mClassStatus = intent.getStringExtra("classStatus");
        String beforeWorkBeanJson = intent.getStringExtra("beforeWorkBeanJson");
        try {
            // A missing or empty JSON string leaves every list empty, so goToStep later shows the
            // "no items" toast.
            if (!TextUtils.isEmpty(beforeWorkBeanJson)) {
                CheckProjectResult.BeforeWorkBean beforeWorkBean = JSON.parseObject(beforeWorkBeanJson, CheckProjectResult.BeforeWorkBean.class);
                // Status "3" yields one night step. Status "4" yields up to three steps, each
                // added only when its list is non-empty. Any other status yields none.
                if ("3".equals(mClassStatus)) {
                    //夜班
                    List<CheckProjectItemBean> nightList = beforeWorkBean.getNight();
                    mCheckProjectList.add(new CheckProjectBean(CheckProjectStatusEnum.CHECKING.name(), mNightStatusName));
                    mNightArrayList.addAll(nightList);
                } else if ("4".equals(mClassStatus)) {
                    List<CheckProjectItemBean> lubricationList = beforeWorkBean.getLubrication();
                    if (lubricationList != null && lubricationList.size() > 0) {
                        // Only lubrication starts as CHECKING and the later groups start as
                        // UNCHECK. If lubrication is empty, "before" becomes step 0 with UNCHECK,
                        // and the goToStep(0) call from onCreate then switches it to CHECKING.
                        mCheckProjectList.add(new CheckProjectBean(CheckProjectStatusEnum.CHECKING.name(), mLubricationStatusName));
                        mLubricationArrayList.addAll(lubricationList);
                    }

                    List<CheckProjectItemBean> beforeList = beforeWorkBean.getBefore();
                    if (beforeList != null && beforeList.size() > 0) {
                        mCheckProjectList.add(new CheckProjectBean(CheckProjectStatusEnum.UNCHECK.name(), mBeforeStatusName));
                        mBeforeArrayList.addAll(beforeList);
                    }

                    List<CheckProjectItemBean> afterList = beforeWorkBean.getAfter();
                    if (afterList != null && afterList.size() > 0) {
                        mCheckProjectList.add(new CheckProjectBean(CheckProjectStatusEnum.UNCHECK.name(), mAfterStatusName));
                        mAfterArrayList.addAll(afterList);
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure is only logged. Steps and items added before the exception stay in
            // place.
            LogUtils.e("error", e.getMessage());
        }
    }

    private void initView() {
        // Hides the inherited page header and this layout's device area.
        mParentPageBinding.commonHeaderContainer.setVisibility(View.GONE);
        ((ActivityCheckBeforeWorkBinding) binding).commonHeaderContainer.mDeviceLay.setVisibility(View.GONE);
        // When skipping is allowed, the skip and finish buttons get weight 1 each and share the
        // space. Otherwise the finish button alone gets weight 2. The dimension set to 0 is sized
        // by the weight.
        if (mCanJumCheck) {
            //可以跳转 加上权重
            ((ActivityCheckBeforeWorkBinding) binding).idLayJumpCheck.setVisibility(View.VISIBLE);
            ((ActivityCheckBeforeWorkBinding) binding).idLayJumpCheck.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f));
            ((ActivityCheckBeforeWorkBinding) binding).idLayCheckFinish.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f));
        } else {
            ((ActivityCheckBeforeWorkBinding) binding).idLayJumpCheck.setVisibility(View.GONE);
            ((ActivityCheckBeforeWorkBinding) binding).idLayCheckFinish.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 2f));
        }
        // The layout manager is installed before goToStep attaches any adapter.
        FullyLinearyLayoutManager fullyLinearyLayoutManager = new FullyLinearyLayoutManager(this);
        ((ActivityCheckBeforeWorkBinding) binding).idRvItemsProjects.setLayoutManager(fullyLinearyLayoutManager);
    }

    public void checkFinish(View view) {
        showLoadingDialog(getString(R.string.spot_inspection_text));//正在点检
        // Only steps from the current index onward that are still UNCHECK are counted. Example:
        // lubrication (4 items, current), before (6) and after (3) gives 9 and a toast. Once step
        // 2 is reached, "before" is finished and "after" is CHECKING, so the count is 0. Earlier
        // steps cannot be UNCHECK, because the buttons only move one step at a time.
        int unCheckproject = 0;
        for (int i = mCurrentStepNum; i < mCheckProjectList.size(); i++) {
            CheckProjectBean checkProjectBean = mCheckProjectList.get(i);
            if (checkProjectBean.getStatus().equals(CheckProjectStatusEnum.UNCHECK.name())) {
                if (checkProjectBean.getName().equals(mLubricationStatusName)) {
                    unCheckproject = unCheckproject + mLubricationArrayList.size();
                } else if (checkProjectBean.getName().equals(mBeforeStatusName)) {
                    unCheckproject = unCheckproject + mBeforeArrayList.size();
                } else if (checkProjectBean.getName().equals(mAfterStatusName)) {
                    unCheckproject = unCheckproject + mAfterArrayList.size();
                }
            }
        }
        //还有未检项目，请及时进行检查、
        if (unCheckproject > 0) {
            // The loading dialog is dismissed on every branch before a toast or dialog appears.
            dismissDialog();
            GrayToast.showShort(UiUtils.getString(R.string.string_unCheckProjectNum, unCheckproject));
        } else {
            //用于判断是否正常点检，若不正常判断该异常项是否影响生产
            // 直接弹框判断检查状态，根据不同检查状态弹出不同的提示文案
            //若影响生产
            if (mAffectIdHitchList.size() > 0) {
                dismissDialog();
                //有异常，生成故障上报，并进入作业系统
                showCheckDialog(getString(R.string.report_exceptions_and_continue_text), UiUtils.getString(R.string.string_check_affect, mAffectIdHitchList.size()), R.mipmap.img_tips, false, "affect");
            } else {
                if (mNotAffectIdHitchList.size() > 0) {
                    dismissDialog();
                    showCheckDialog(getString(R.string.entry_system_text), UiUtils.getString(R.string.string_noAffectProjects, mNotAffectIdHitchList.size()), R.mipmap.img_caution, true, "noaffect");
                } else {
                    dismissDialog();
                    showCheckDialog(getString(R.string.entry_system_text), UiUtils.getString(R.string.string_complete_check), R.mipmap.img_complete, true, "complete");
                }
            }
        }
    }

    private void showCheckDialog(String sureStr, String contentStr, int stateImg, boolean isCheckPass, String tag) {
        // Cancel only closes the dialog. Confirm closes it and uploads with tag 0, so a successful
        // save always opens a main screen. isCheckPass reaches the checkout record unchanged.
        CheckBeforeWorkDialog checkBeforeWorkDialog = CheckBeforeWorkDialog.getInstance();
        checkBeforeWorkDialog
                .setContentStr(contentStr)
                .setCancelStr(getString(R.string.cancel_text))
                .setSureStr(sureStr)
                .setTipsStr(UiUtils.getString(R.string.string_hello_user_text, Utils.getUserName(), Utils.getUserNo()))
                .setStateImgRes(stateImg)
                .setCancelOnClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment fragment) {
                        fragment.dismiss();
                    }
                }).setSureOnClickListener(new OnButtonClickListener() {
            @Override
            public void onClick(View view, BaseAbsDialogFragment fragment) {
                fragment.dismiss();
                upCheckRecordByTag(0, isCheckPass);
            }
        }).show(getSupportFragmentManager(), tag);
    }

    /**
     * tag 0 goes to the role's main screen after saving, tag 1 logs out, and any other value only
     * closes the loading dialog. The single caller in this class passes 0.
     */
    private void upCheckRecordByTag(int tag, boolean isCheckPass) {
        showLoadingDialog(getString(R.string.recording_and_reporting_text));
        CheckProjectUpBean checkProjectUpBean = new CheckProjectUpBean();
        // Items from all four lists go out in a fixed order: lubrication, before, after, night.
        // The whole group is sent, whichever steps were visited.
        List<CheckProjectItemBean> childlist = new ArrayList<>();
        if (mLubricationArrayList != null && mLubricationArrayList.size() > 0) {
            childlist.addAll(mLubricationArrayList);
        }

        if (mBeforeArrayList != null && mBeforeArrayList.size() > 0) {
            childlist.addAll(mBeforeArrayList);
        }

        if (mAfterArrayList != null && mAfterArrayList.size() > 0) {
            childlist.addAll(mAfterArrayList);
        }

        if (mNightArrayList != null && mNightArrayList.size() > 0) {
            childlist.addAll(mNightArrayList);
        }

        checkProjectUpBean.setChildList(childlist);

        // Device and user ids come from shared preferences and default to empty strings.
        String system = SpUtils.getString("system_device_id", "");
        String userId = SpUtils.getString("user_id", "");
        checkProjectUpBean.setWorkCheckout(new WorkCheckOutVo(isCheckPass, system, userId));
        // The bean is serialized with fastjson and posted as the request body.
        String upCheckCheckJson = JSON.toJSONString(checkProjectUpBean);
        HttpManager.getInstance().doPost(mSaveCheckResultUrl, upCheckCheckJson, new AbstractRequestCallback() {
            @Override
            public void success(String data) {
                super.success(data);
                dismissDialog();
                if (tag == 0) {
                    //自卸车
                    if (Utils.isTruckRole()) {
                        startActivity(RzTruckMainActivity.class);
                        finish();
                    } else {
                        startActivity(RzDiggleMainActivity.class);
                        finish();
                    }
                } else if (tag == 1) {
                    Utils.exitLogin(false);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                dismissDialog();
            }
        });
    }

    public void ignoreCheck(View view) {
        showLoadingDialog(getString(R.string.saving_text));
        // The skip path sends no item list, only a checkout record with pass=true, to the ignore
        // endpoint.
        CheckProjectUpBean checkProjectUpBean = new CheckProjectUpBean();
        String system = SpUtils.getString("system_device_id", "");
        String userId = SpUtils.getString("user_id", "");
        checkProjectUpBean.setWorkCheckout(new WorkCheckOutVo(true, system, userId));
        String upCheckCheckJson = JSON.toJSONString(checkProjectUpBean);
        LogUtils.i("点检跳过提交:", upCheckCheckJson);
        HttpManager.getInstance().doPost(mIgnoreUrl, upCheckCheckJson, new AbstractRequestCallback() {
            @Override
            public void success(String s) {
                super.success(s);
                dismissDialog();
                // After a successful skip, navigation matches the tag-0 case of
                // upCheckRecordByTag.
                if (Utils.isTruckRole()) {
                    startActivity(RzTruckMainActivity.class);
                    finish();
                } else {
                    startActivity(RzDiggleMainActivity.class);
                    finish();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // On failure the user stays on the checklist.
                dismissDialog();
            }
        });
    }

    @Override
    public void addMock() {
        super.addMock();
        // Registers canned responses on the application's mock interceptor for the ignore, add and
        // returnPage paths, each served from the named JSON file. This class never requests
        // returnPage itself.
        MockApiInterceptor mockApiInterceptor = MineApplication.getAppContext().getMockApiInterceptor();
        MockApiSuite mockApiSuite = new MockApiSuite("api");
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.POST, "/mine/core/check/ignore")
                .setSuccessDataFile("ignorecheck.json"));
        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.POST, "/mine/core/check/add")
                .setSuccessDataFile("saveCheck.json"));

        mockApiSuite.addMockApi(new StandardMockApi(MockHttpMethod.GET, "/mine/core/check/returnPage")
                .setSuccessDataFile("checkProjects.json"));

        mockApiInterceptor.addMockApiSuite(mockApiSuite);
    }
}
