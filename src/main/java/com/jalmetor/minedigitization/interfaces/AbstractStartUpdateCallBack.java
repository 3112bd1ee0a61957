/*
 * Callback with one hook, iKnow, which receives the AppStartUpdateTipDialogFragment it was called
 * for.
 */
package com.jalmetor.minedigitization.interfaces;

import com.jalmetor.minedigitization.activity.dialogfragment.AppStartUpdateTipDialogFragment;

public abstract class AbstractStartUpdateCallBack {
    public abstract void iKnow(AppStartUpdateTipDialogFragment appUpdateDialogFragment);
}
