/*
 * Click hook that hands the implementer both the clicked View and a BaseAbsDialogFragment.
 */
package com.jalmetor.minedigitization.interfaces;

import android.view.View;

import com.jalmetor.minedigitization.activity.dialogfragment.BaseAbsDialogFragment;

public interface OnButtonClickListener {
    void onClick(View view, BaseAbsDialogFragment dialogFragment);
}
