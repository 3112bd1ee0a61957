/*
 * Shows the host's main excavator data in a trajectory view. The DiggleMainData is passed as a
 * serializable argument and read once the lazy view is created. update can replace it later, and
 * refreshUiByDayNight binds the latest data to trajectoryView and redraws it.
 */
package com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news;

import android.os.Bundle;
import android.view.View;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.databinding.FragmentDiggleCaringZhangpinAnimationBinding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.UiUtils;

public class RzDiggleCarIngAnimationFragment extends BaseDBFragment<FragmentDiggleCaringZhangpinAnimationBinding> {


    /**
     * Latest data. A value set by update takes precedence over the argument when the lazy view is
     * created.
     */
    private DiggleMainData mdiggleMainData;

    public static RzDiggleCarIngAnimationFragment getInstance(DiggleMainData diggleMainData) {
        RzDiggleCarIngAnimationFragment fragment = new RzDiggleCarIngAnimationFragment();
        Bundle data = new Bundle();
        data.putSerializable("model", diggleMainData);
        fragment.setArguments(data);
        return fragment;
    }



    @Override
    public void lazyCreateView(View view) {
        super.lazyCreateView(view);
        initData();
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Prefers data set by an earlier update, so an update that arrives before lazy
            // creation is not overwritten by the original argument.
            mdiggleMainData = mdiggleMainData != null ? mdiggleMainData : (DiggleMainData) arguments.getSerializable("model");
            update(mdiggleMainData);
        } else {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }


    public void update(DiggleMainData diggleMainData) {
        // A null update keeps the previous data and only shows the empty-data toast.
        if (diggleMainData == null){
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
            return;
        }
        mdiggleMainData = diggleMainData;
        // Before lazy creation the binding is null. The data is kept and applied later through
        // initData.
        if (binding != null){
            binding.setMainData(diggleMainData);
        }
        refreshUiByDayNight();

    }

    /**
     * 根据白天和黑夜变化响应刷新UI
     */
    public void refreshUiByDayNight() {
        // Both mActivity and binding are checked, since binding exists only after the lazy view
        // creation.
        if (null == mActivity || null == binding) {
            return;
        }
        binding.trajectoryView.bindData(mdiggleMainData);
        binding.trajectoryView.refreshUi();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_diggle_caring_zhangpin_animation;
    }

}
