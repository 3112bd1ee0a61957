/*
 * Shows an update prompt and, on confirmation, hands over to ProgressDialogFragment for the
 * download. Params arrive as "DIALOG_PARAMS" from arguments or saved state in onCreate and drive
 * the view text, the cancel button's visibility and the back-key rule. The confirm button needs
 * storage permission, without which only a toast appears; cancel dismisses and calls
 * onDownloadListener.onCancel.
 */
package com.example.appupdate.news.dialog;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.example.appupdate.R;
import com.example.appupdate.news.dialog.base.BaseDialogFragment;
import com.example.appupdate.news.dialog.params.UpdateDialogParams;
import com.example.appupdate.news.interf.OnDownloadListener;
import com.example.appupdate.news.interf.OnViewListener;
import com.example.appupdate.news.utils.PermissionConstant;
import com.example.appupdate.news.utils.PermissionUtils;

public class UpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static UpdateDialogFragment newInstance(Builder builder) {
        UpdateDialogFragment bottomDialogFragment = new UpdateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DIALOG_PARAMS", builder.mBaseDialogParams);
        bottomDialogFragment.setArguments(bundle);
        return bottomDialogFragment;
    }

    private UpdateDialogParams updateDialogParams;

    @Override
    public int getLayout() {
        return R.layout.lib_update_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read after saved state, so the arguments' params win when both exist.
        Bundle args = getArguments();
        if (savedInstanceState != null) {
            getState(savedInstanceState);
        }
        if (args != null)
            getState(args);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // With no params nothing is bound, so neither button gets a click listener.
        if (updateDialogParams == null) return;

        // onLayout runs before the texts are set, so any text it puts into tv_desc or
        // tv_update_title is overwritten below.
        if (updateDialogParams.onViewListener != null) {
            updateDialogParams.onViewListener.onLayout(view, this);
        }
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_update_title = (TextView) view.findViewById(R.id.tv_update_title);
        if (tv_desc != null) {
            tv_desc.setText(updateDialogParams.desc == null ? "" : updateDialogParams.desc);
        }
        if (tv_update_title != null) {
            tv_update_title.setText(updateDialogParams.updateTitle);
        }

        // Forced updates hide cancel, leaving confirm as the only way out, since the back key is
        // also consumed.
        tv_cancel.setVisibility(updateDialogParams.isForceUpdate?View.GONE:View.VISIBLE);
        tv_ok.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    private void getState(Bundle bundle) {
        if (null != bundle) {
            updateDialogParams = bundle.getParcelable("DIALOG_PARAMS");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ok) {
            if (PermissionUtils.isGranted(getContext(), PermissionConstant.GROUP_STORAGE)){
                dismissDialog();
                // This dialog is dismissed first, then a progress dialog is shown on
                // getFragmentManager() with the same apkUrl, forced flag, width, versionNo and
                // download listener, and a width scale of 0.82.
                new ProgressDialogFragment.Builder()
                        .setApkUrl(updateDialogParams.apkUrl)
                        .setForceUpdate(updateDialogParams.isForceUpdate)
                        .setWidth(updateDialogParams.width)
                        .setWidthScale(0.82f)
                        .setVersionNo(updateDialogParams.versionNo)
                        .setDownLoadStateListener(updateDialogParams.onDownloadListener)
                        .build()
                        .show(getFragmentManager());
            }else {
                Toast.makeText(getContext(),getString(R.string.lib_update_is_granted),Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_cancel) {
            // Cancel reaches the same onDownloadListener that ProgressDialogFragment later uses
            // for success and failure.
            dismissDialog();

            if (updateDialogParams.onDownloadListener != null) {
                updateDialogParams.onDownloadListener.onCancel();
            }
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void initEvent() {
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back is consumed only in a forced update, so the prompt cannot be dismissed
                    // with it; otherwise default handling runs.
                    if (keyCode == KeyEvent.KEYCODE_BACK){
                        return updateDialogParams.isForceUpdate;
                    }
                    return false;
                }
            });
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the inherited baseDialogParams under "DIALOG_PARAMS", the key getState reads back
        // in onCreate after recreation.
        outState.putParcelable("DIALOG_PARAMS", baseDialogParams);
    }


    /**
     * Setters fill updateDialogParams, created by getParams, and return backBuilder() for
     * chaining; show builds a fresh fragment via newInstance, shows it and returns it.
     */
    public static class Builder extends BaseBuilder<Builder, UpdateDialogParams> {

        public UpdateDialogParams updateDialogParams;

        public Builder setApkUrl(String url) {
            updateDialogParams.apkUrl = url;
            return backBuilder();
        }

        public Builder setDesc(String desc) {
            updateDialogParams.desc = desc;
            return backBuilder();
        }

        public Builder setUpdateTitle(String updateTitle) {
            updateDialogParams.updateTitle = updateTitle;
            return backBuilder();
        }

        public Builder setForceUpdate(boolean isForceUpdate) {
            updateDialogParams.isForceUpdate = isForceUpdate;
            return backBuilder();
        }

        public Builder setVersionNo(String versionNo) {
            updateDialogParams.versionNo = versionNo;
            return backBuilder();
        }

        public Builder setDownLoadStateListener(OnDownloadListener listener) {
            updateDialogParams.onDownloadListener = listener;
            return backBuilder();
        }

        public Builder setOnViewListener(OnViewListener onViewListener){
            updateDialogParams.onViewListener = onViewListener;
            return backBuilder();
        }

        @Override
        protected UpdateDialogParams getParams() {
            return updateDialogParams = new UpdateDialogParams();
        }

        @Override
        public UpdateDialogFragment build() {
            return newInstance(this);
        }

        @Override
        public UpdateDialogFragment show(FragmentManager fm) {
            UpdateDialogFragment dialog = build();
            dialog.show(fm);
            return dialog;
        }
    }
    /**
     * Uses the system display density and rounds by adding 0.5 before truncating: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dp2px(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
