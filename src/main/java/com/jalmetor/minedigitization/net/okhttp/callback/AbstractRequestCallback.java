/*
 * Base callback for HttpManager requests with overridable success and error hooks. The default
 * onError(int, String) treats code 401 as an expired login and shows a confirm dialog on the
 * current activity. Its sure button dismisses the dialog, calls Utils.exitLogin(true) and clears
 * the field so a later 401 can show it again. Any other code shows a non-empty message as a short
 * gray toast.
 */
package com.jalmetor.minedigitization.net.okhttp.callback;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.ConfirmDialogFragment;
import com.jalmetor.minedigitization.utils.AppManager;
import com.jalmetor.minedigitization.utils.BuildConfirmDialogFragment;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;

import okhttp3.Call;

public abstract class AbstractRequestCallback {
    ConfirmDialogFragment onDotLogin;
    private int code = 401;
    public void onError(Call call, Exception e) {


    }

    public void onError(int errorCode, String message) {
        // Any exception, such as a ClassCastException when the current activity is not a
        // FragmentActivity, is swallowed.
        try {
            if (errorCode == code) {//401表示token过期
                // The guard is per instance: a repeat 401 on this callback while its dialog is
                // open does nothing, but separate callback objects each show their own dialog.
                if (onDotLogin == null) {
                    onDotLogin = new BuildConfirmDialogFragment.Builder()
                            .setTipImageDrawableId(R.mipmap.day_img_tip)
                            .setContentStr(""+message)
                            .setSureAutoDownTimer(60)
                            .setSureStr(UiUtils.getString(R.string.exit_login_text))
                            .setSureClickListener((view, dialogFragment) -> {
                                dialogFragment.dismissAllowingStateLoss();
                                Utils.exitLogin(true);
                                onDotLogin = null;
                            })
                            .show(((FragmentActivity) AppManager.getInstance().currentActivity()).getSupportFragmentManager(), "onDotLogin");
                }
            } else {
                if (!TextUtils.isEmpty(message)) {
                    GrayToast.showShort( message);
                }
            }
        }catch (Exception e){

        }
    }

    public void onError(String message) {
    }

    public void success(String data) {


    }
}
