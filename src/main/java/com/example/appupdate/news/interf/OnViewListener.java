package com.example.appupdate.news.interf;

import android.view.View;

import com.example.appupdate.news.dialog.base.BaseDialogFragment;

/**
 * Lets the caller set up a dialog's own layout once it is inflated.
 */
public interface OnViewListener {

    /**
     * view is the inflated layout; dialog is the fragment showing it, so handlers can act on it.
     */
    void onLayout(View view, BaseDialogFragment dialog);
}
