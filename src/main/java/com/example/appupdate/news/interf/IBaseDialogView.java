package com.example.appupdate.news.interf;

import android.os.Bundle;
import android.view.View;

/**
 * The steps of a dialog of the library: its layout, then, once inflated, its views, data and
 * events, in that order.
 */
public interface IBaseDialogView {

    /**
     * A layout resource id; the views it inflates to are passed to initView.
     */
    int getLayout();

    void initView(View view, Bundle savedInstanceState);

    void initData();

    void initEvent();
}
