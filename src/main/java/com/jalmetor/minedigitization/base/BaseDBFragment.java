/*
 * Base fragment that inflates a data-binding layout once and reuses that root view each time the
 * fragment's view is recreated. It turns lifecycle and visibility signals into lazy-load
 * callbacks: onViewCreated, onResume, onPause and onHiddenChanged all feed lazyLoadDataIfPrepared.
 * That method keeps isVisibleBeforeState as the record of whether the fragment is shown. It calls
 * lazyOnceLoad on the first show, onFragmentLoad on every show and onFragmentLoadStop on every
 * hide. A nested BaseDBFragment is not reported as shown while its BaseDBFragment parent is not.
 */
package com.jalmetor.minedigitization.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.view.RzNetWaitingDialog;

/**
 * MVVM中fragment基类
 * 1.针对hide show show hide 统一修改逻辑达到懒加载问题
 */
public abstract class BaseDBFragment<DB extends ViewDataBinding> extends BaseFragment {
    protected View mInflatedView;
    public DB binding;
    protected Activity mActivity;
    protected RzNetWaitingDialog mDialog;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context throws ClassCastException.
        this.mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only on the first call and reused afterwards, so view state
        // survives view recreation.
        if (mInflatedView == null) {
            binding = DataBindingUtil.inflate(inflater, inflateContentView(), null, false);
            // A layout that yields no binding closes the host activity and returns no view.
            if (binding == null) {
                getActivity().finish();
                return null;
            }
            mInflatedView = binding.getRoot();
        }
        // A reused view may still sit in its old container; Android throws if a view with a parent
        // is added again.
        ViewGroup parent = (ViewGroup) mInflatedView.getParent();
        if (parent != null) {
            parent.removeView(mInflatedView);
        }
        return mInflatedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewPrepare = true;
        // init() runs through lazyCreateView every time onViewCreated runs, not only once.
        lazyCreateView(mInflatedView);
        if (getUserVisibleHint()) {
            lazyLoadDataIfPrepared(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after the first show and while not hidden, to report visibility again after a
        // pause.
        if (!mIsFirstVisible && !isHidden()) {
            if (getUserVisibleHint() && !isVisibleBeforeState) {
                lazyLoadDataIfPrepared(true);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports a hide only if the fragment was last recorded as shown.
        if (getUserVisibleHint() && isVisibleBeforeState) {
            lazyLoadDataIfPrepared(false);
        }
    }

    /**
     * 生成DataBinding
     *
     * @return 布局资源id, 在子类实现
     */
    protected abstract int inflateContentView();

    public void init() {

    }

    protected void dismissDialog() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Cleared even when dismiss fails, so the next showLoadingDialog builds a new dialog.
            mDialog = null;
        }
    }

    /**
     * Unlike the activity version, an existing dialog is reused: its tip is updated and it is
     * shown again.
     */
    public void showLoadingDialog(String str) {
        if (mDialog == null) {
            mDialog = new RzNetWaitingDialog(getActivity());
            if (!TextUtils.isEmpty(str)) mDialog.setTipStr(str);
            mDialog.show();
        } else {
            if (!TextUtils.isEmpty(str)) mDialog.setTipStr(str);
            mDialog.show();
        }
    }

    public void lazyCreateView(View view) {
        init();
    }

    public void onFragmentLoad() {

    }

    public void lazyOnceLoad() {

    }

    public void onFragmentLoadStop() {

    }

    protected View getCommonEmptyView(int drawableResId, String showTipStr) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_lay_common, null);
        ImageView ivEmpty = (ImageView) view.findViewById(R.id.id_iv_empty);
        TextView tvEmpty = (TextView) view.findViewById(R.id.id_tv_emptyTip);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        if (drawableResId != 0) ivEmpty.setImageResource(drawableResId);
        if (!TextUtils.isEmpty(showTipStr)) tvEmpty.setText(showTipStr);
        tvEmpty.setTextColor(ThemeUtil.getColorFromTheme(getContext().getTheme(), R.attr.app_text_color_Daygraygray66NigtBlue86a0));
        return view;
    }

    private boolean isViewPrepare = false;
    private boolean isVisibleBeforeState = false;
    private boolean mIsFirstVisible = true;


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show changes before onViewCreated are ignored.
        if (!isViewPrepare) {
            return;
        }
        // Passes false when hidden, true when shown, matching the hidden flag's
        // meaning.
        if (!hidden && !isVisibleBeforeState) {
            lazyLoadDataIfPrepared(true);
        } else if (hidden && isVisibleBeforeState) {
            lazyLoadDataIfPrepared(false);
        }
    }


    private void lazyLoadDataIfPrepared(boolean isVisibleToUser) {
        //需要查看当前fragment的父Fragment的值
        if (isVisibleToUser && isParentInvisible()) return;

        // Repeats are dropped. For example, onViewCreated records shown, then onResume with the
        // state already true does nothing, and onPause moves it to false and calls
        // onFragmentLoadStop.
        if (isVisibleBeforeState == isVisibleToUser) return;
        isVisibleBeforeState = isVisibleToUser;
        if (isVisibleToUser) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                lazyOnceLoad();
            }
            onFragmentLoad();
        } else {
            onFragmentLoadStop();
        }
    }

    /**
     * 父Fragment是否不可见。
     * 如果父Fragment不是 BaseDBFragment 的子类时，直接返回 false；
     * 如果 BaseDBFragment 嵌套 BaseDBFragment 时，进行关联判断。
     */
    private boolean isParentInvisible() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof BaseDBFragment) {
            // Reads the parent's recorded state, not its current hidden flag.
            return !((BaseDBFragment<?>) fragment).isVisibleBeforeState;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDialog = null;
        isViewPrepare = false;
        // Resetting the flag means a recreated instance runs lazyOnceLoad again.
        mIsFirstVisible = true;
    }

    public void addMock() {
    }
}
