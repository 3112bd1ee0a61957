/*
 * Shows the working state as a task-flow trajectory instead of a GIF. The model is passed as a
 * Serializable argument, bound through data binding, drawn into trajectoryView, and redrawn for
 * the current theme.
 */
package com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.news;

import android.os.Bundle;
import android.view.View;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.BaseDBFragment;
import com.jalmetor.minedigitization.bean.DiggleMainData;
import com.jalmetor.minedigitization.databinding.FragmentDiggleCaringAnimation2Binding;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.UiUtils;

public class DiggleCarIngAnimationFragment2 extends BaseDBFragment<FragmentDiggleCaringAnimation2Binding>
{
    private DiggleMainData mdiggleMainData;

    public static DiggleCarIngAnimationFragment2 getInstance(DiggleMainData model)
    {
        DiggleCarIngAnimationFragment2 fragment = new DiggleCarIngAnimationFragment2();
        Bundle bundle = new Bundle();
        // A null model is stored as null, so initData reads null back and update shows the
        // empty-data toast.
        bundle.putSerializable("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyCreateView(View view)
    {
        super.lazyCreateView(view);
        initData();
    }

    private void initData()
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            mdiggleMainData = (DiggleMainData) bundle.getSerializable("model");
            update(mdiggleMainData);
        } else
        {
            GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
        }
    }

    public void update(DiggleMainData data)
    {
        // Any exception thrown while binding or drawing ends update silently, with no toast. The
        // view keeps its previous content.
        try
        {
            if (data == null)
            {
                GrayToast.showShort(UiUtils.getString(R.string.string_ui_empty_data));
                return;
            }

            binding.setMainData(data);
            //车辆任务流程
            binding.trajectoryView.bindData(data);
            refreshUiByDayNight();
        } catch (Exception e)
        {
            return;
        }
    }


    /**
     * 日北模式变化时刷新界面
     */
    public void refreshUiByDayNight()
    {
        if (mActivity == null) return;
        // The value returned by refreshUi is invalidated, which forces the trajectory to redraw
        // with the current theme.
        binding.trajectoryView.refreshUi().invalidate();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected int inflateContentView()
    {
        return R.layout.fragment_diggle_caring_animation2;
    }
}
