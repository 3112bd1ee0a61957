/*
 * Shows a full-screen wheel picker listing the keys of a list of CommonKeyValueBean items.
 * Confirming hands the selected bean to a StatusSelectCallback, and cancelling just dismisses. The
 * list, starting index and callback are set on the instance by newInstance, and defaultSelect is
 * kept in step with the wheel so the confirm button reads the current choice.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.CommonKeyValueBean;
import com.jalmetor.minedigitization.interfaces.StatusSelectCallback;
import com.jalmetor.minedigitization.widget.OnWheelClickedListener;
import com.jalmetor.minedigitization.widget.WheelView;
import com.jalmetor.minedigitization.widget.adapter.StatusSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class StatusSelectDialogFragment extends BaseAbsDialogFragment {
    private List<CommonKeyValueBean> list = new ArrayList<>();
    private StatusSelectCallback callback;
    /**
     * Starts as the caller's default index, then follows each wheel change, so on confirm it holds
     * the selected position in list.
     */
    private int defaultSelect = 0;

    public static StatusSelectDialogFragment newInstance(List<CommonKeyValueBean> list, int defaultPosition, StatusSelectCallback callback) {
        StatusSelectDialogFragment dialog = new StatusSelectDialogFragment();
        // The values are stored as plain fields on the new instance, not placed in fragment
        // arguments.
        dialog.list = list;
        dialog.defaultSelect = defaultPosition;
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    protected StatusSelectAdapter adapter;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);


        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView tvCommit = (TextView) rootView.findViewById(R.id.tv_commit);

        List<String> titleList = new ArrayList<String>();
        // A null list yields an empty wheel.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                titleList.add(list.get(i).getKey());
            }
        }
        adapter = new StatusSelectAdapter(getActivity(), titleList.toArray(new String[titleList.size()]), titleList.indexOf(defaultSelect));
        WheelView wheelView = (WheelView) rootView.findViewById(R.id.wheelView);
        // Sets the adapter's selected index directly from the default position.
        adapter.setCurrentValue(defaultSelect);
        wheelView.addChangingListener((wheel, oldValue, newValue) -> {
            adapter.setCurrentValue(newValue);
            // Keeps the index used by the confirm button in step with the wheel.
            defaultSelect = newValue;
        });
        wheelView.setVisibleItems(3);
        wheelView.setViewAdapter(adapter);
        wheelView.setCurrentItem(defaultSelect);
        wheelView.setDrawShadows(false);
        wheelView.addClickingListener(new OnWheelClickedListener() {
            @Override
            public void onItemClicked(WheelView wheel, int itemIndex) {
                // Tapping an item scrolls the wheel to it.
                wheelView.setCurrentItem(itemIndex);
            }
        });
        tvCommit.setOnClickListener(view -> {
            //确定选择
            try {
                // Any exception here, for example from a null callback or an index outside the
                // list, is caught, and dismiss is then skipped, so the dialog stays open.
                callback.callback(list.get(defaultSelect));
                dismiss();
            } catch (Exception e) {
            }
        });
        tvCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getHeight() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_status_select;
    }
}
