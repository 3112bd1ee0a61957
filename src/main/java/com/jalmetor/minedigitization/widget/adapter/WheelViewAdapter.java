package com.jalmetor.minedigitization.widget.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 定义Adapter实现的接口结构
 */
public interface WheelViewAdapter {
    // 获取item个数
    public int getItemsCount();

    // 获取item view
    public View getItem(int index, View convertView, ViewGroup parent);

    // 获取空view
    public View getEmptyItem(View convertView, ViewGroup parent);

    // Register an observer that is called when changes happen to the data used by this adapter.
    public void registerDataSetObserver(DataSetObserver observer);

    // Unregister an observer that has previously been registered with this adapter.
    public void unregisterDataSetObserver(DataSetObserver observer);
}
