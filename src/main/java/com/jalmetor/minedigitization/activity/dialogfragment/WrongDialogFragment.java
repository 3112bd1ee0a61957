/*
 * Builds the list UI with an empty backing list, then fetches the task's exceptions by GET and
 * fills that same list in place. Both a result and an error end in showEmpty, which sets the
 * no-data text from the list's size. A missing id skips the request and shows the no-data text at
 * once, and the close button only dismisses.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.base.adapter.WrongDetailAdapter;
import com.jalmetor.minedigitization.bean.WrongDetailBean;
import com.jalmetor.minedigitization.databinding.FragmentWrongDialogBinding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.net.okhttp.utils.StringUtils;
import com.jalmetor.minedigitization.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Details of one abnormal task: loads the task's exceptions (argument "taskDeviceInfoId") from the
 * server and shows one card each (WrongDetailAdapter). The arguments are read in initView, after
 * the show transaction has run, so callers may set them just after show().
 */
public class WrongDialogFragment extends BaseDBAbsDialogFragment<FragmentWrongDialogBinding> {

    /**
     * Handed to the adapter once and then cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the current rows.
     */
    private final List<WrongDetailBean> list = new ArrayList<>();
    private WrongDetailAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_wrong_dialog;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        binding.tvTitle.setText(getString(R.string.task_exception_text));
        adapter = new WrongDetailAdapter(list);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleview.setAdapter(adapter);
        // Hidden until a result decides whether the list is empty.
        binding.tvNoData.setVisibility(View.GONE);
        binding.tvSubmit.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        Bundle args = getArguments();
        // With no arguments the id is null, so getData shows the no-data text without sending a
        // request.
        getData(args == null ? null : args.getString("taskDeviceInfoId"));
    }

    private void getData(String taskDeviceInfoId) {
        if (TextUtils.isEmpty(taskDeviceInfoId)) {
            showEmpty();
            return;
        }
        String url = Constants.SERVER_PATH + "/mine/core/carterminal/car/task/exception/list";
        // Capacity 1, since the map holds the single query parameter.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("taskDeviceInfoId", taskDeviceInfoId);
        HttpManager.getInstance().doGet(url, params, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                // The dialog may have closed while the request ran.
                if (binding == null || !isAdded()) {
                    return;
                }
                // Clearing first makes each load replace the rows; a null or empty result, or one
                // that parses to null, leaves the list empty and so shows the no-data text.
                list.clear();
                if (StringUtils.isNotEmptyString(result)) {
                    // Expects the body to be a JSON array of exception objects.
                    List<WrongDetailBean> detailBeanList = JSONObject.parseArray(result, WrongDetailBean.class);
                    if (detailBeanList != null) {
                        list.addAll(detailBeanList);
                    }
                }
                // Redraws every row, since the list contents were replaced as a whole.
                adapter.notifyDataSetChanged();
                showEmpty();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the list keeps what it held, so the no-data text shows only when
                // nothing has loaded.
                super.onError(code, msg);
                if (binding != null && isAdded()) {
                    showEmpty();
                }
            }
        });
    }

    private void showEmpty() {
        binding.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
