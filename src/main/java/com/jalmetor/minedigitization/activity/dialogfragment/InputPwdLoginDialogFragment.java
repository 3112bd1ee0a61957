package com.jalmetor.minedigitization.activity.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.databinding.DialogInputPwdLoginBinding;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.utils.GrayToast;
import com.jalmetor.minedigitization.viewmodel.LoginViewModel;

/**
 * Shown when switching to a saved account whose company requires the password to be typed again
 * (server pwdSwitch "1"): shows the user and account and asks for the password, then logs in
 * through the host screen's LoginViewModel with the typed password. The server checks it, and on
 * success the login record keeps the new password.
 */
public class InputPwdLoginDialogFragment extends BaseDBAbsDialogFragment<DialogInputPwdLoginBinding> {

    private static final String KEY_PHONE = "phone";
    private static final String KEY_USER_NAME = "userName";

    /**
     * @param phone    account number (customNo) to log in with
     * @param pwd      the password saved with the account record; not used, since the password
     *                 must be typed again and the server checks it
     * @param userName the user's name, shown as the title
     */
    public static InputPwdLoginDialogFragment getInstance(String phone, String pwd, String userName) {
        InputPwdLoginDialogFragment fragment = new InputPwdLoginDialogFragment();
        Bundle bundle = new Bundle();
        // pwd is not stored; only phone and userName survive recreation through the arguments.
        bundle.putString(KEY_PHONE, phone);
        bundle.putString(KEY_USER_NAME, userName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_input_pwd_login;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // With no arguments, phone is empty and the default title shows.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final String phone = args.getString(KEY_PHONE, "");
        String userName = args.getString(KEY_USER_NAME);
        binding.idTvTitle.setText(TextUtils.isEmpty(userName) ? getString(R.string.ui_input_pwd_title) : userName);
        binding.uiTvInputPwdAccount.setText(getString(R.string.ui_input_pwd_account, phone));
        // Starts blank, so the password is always typed again.
        binding.uiEtInputPwd.setText("");
        binding.idTvCancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        binding.idTvSure.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Spaces are trimmed, so input of only spaces counts as empty.
                String input = binding.uiEtInputPwd.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    GrayToast.showShort(getString(R.string.login_pwd_is_empty_text));
                    return;
                }
                FragmentActivity activity = getActivity();
                // A detached fragment has no host to log in through: the tap is dropped and the
                // dialog stays open.
                if (activity == null) {
                    return;
                }
                // Scoped to the activity, so this is the host screen's LoginViewModel, not a new
                // one for the dialog.
                LoginViewModel viewModel = ViewModelProviders.of(activity).get(LoginViewModel.class);
                viewModel.mPhoneObservable.set(phone);
                viewModel.mPwdObservalbe.set(input);
                // The dialog closes before login() runs; the outcome is left to the host screen.
                dismissAllowingStateLoss();
                viewModel.login();
            }
        });
    }
}
