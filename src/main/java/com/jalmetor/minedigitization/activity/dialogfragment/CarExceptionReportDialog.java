/*
 * Full-screen dialog that shows a QR code for reporting a vehicle fault. When it opens, it
 * downloads the code image for this vehicle's id and starts a timer; when the timer fires, an
 * overlay marking the code as invalid appears, and tapping that overlay fetches a new code and
 * restarts the timer. When a QrCodeEvent arrives over EventBus, the dialog shows a success view
 * and starts a short timer that closes it. One Disposable field holds the timer started last, and
 * both the close button and onDestroy dispose it.
 */
package com.jalmetor.minedigitization.activity.dialogfragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.bean.event.QrCodeEvent;
import com.jalmetor.minedigitization.databinding.DialogCarExceptionReportBinding;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.BitmapAbstractCallback;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.RxJavaUtils;
import com.jalmetor.minedigitization.utils.Utils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarExceptionReportDialog extends BaseDBAbsDialogFragment<DialogCarExceptionReportBinding> {

    /**
     * Shared by the expiry timer and the close timer; each callback, and the close button, dispose
     * it and set it to null.
     */
    private Disposable interval;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen no-title theme, together with getHeight returning MATCH_PARENT, makes
        // the dialog cover the screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        // Registered in onCreate and unregistered in onDestroy, so events can arrive before the
        // view exists; the try/catch in onEvent absorbs a null binding in that case.
        registerEventBus();
    }

    /**
     * Carries no settings, so build() gives the same dialog as the no-argument constructor.
     */
    public static class Builder {

        public CarExceptionReportDialog build() {
            return new CarExceptionReportDialog(this);
        }
    }

    public CarExceptionReportDialog() {
    }

    public CarExceptionReportDialog(Builder builder) {
    }

    protected void registerEventBus() {
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first; unRegisterEventBus checks the same way before unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels any pending timer before closing, so its callback does not touch the
                // dismissed view.
                if (interval != null && !interval.isDisposed()) {
                    interval.dispose();
                    interval = null;
                }
                dismiss();
            }
        });
        binding.tvInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches a fresh code and restarts the expiry timer; the overlay is hidden only
                // once the new image arrives.
                getQrCode();
                setIntervalTime();

            }
        });
        getQrCode();
        setIntervalTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QrCodeEvent event) {
        try {
            // Shows the success view, then a timer with delay 2 closes the dialog; any exception
            // in this block is swallowed.
            binding.clScanQrSuccess.setVisibility(View.VISIBLE);
            interval = RxJavaUtils.timer(getActivity(), 2, new RxJavaUtils.OnSubscribe() {
                @Override
                public void subscribe(Long aLong) {
                    dismissAllowingStateLoss();
                    if (interval != null && !interval.isDisposed()) {
                        interval.dispose();
                        interval = null;
                    }
                }
            });
        } catch (Exception e) {
        }
    }


    private void setIntervalTime() {
        // RxJavaUtils.timer receives the activity and the delay 300; when its callback runs, the
        // code counts as expired and the overlay is shown.
        interval = RxJavaUtils.timer(getActivity(), 300, new RxJavaUtils.OnSubscribe() {
            @Override
            public void subscribe(Long aLong) {
                binding.llInvalid.setVisibility(View.VISIBLE);
                if (interval != null && !interval.isDisposed()) {
                    interval.dispose();
                    interval = null;
                }
            }
        });
    }

    private void getQrCode() {
        HashMap hashMap = new HashMap<>();
        // The server identifies the vehicle by the deviceId parameter, which comes from
        // Utils.getCarId().
        hashMap.put("deviceId", Utils.getCarId());
        HttpManager.getInstance().downloadImg(Constants.SERVER_PATH + "mine/core/fault/vehicle/qrcode"
                , hashMap, new BitmapAbstractCallback() {
                    @Override
                    public void onResponse(Bitmap response) {
                        // A successful download hides the invalid overlay over the new code; a
                        // failed one (null) shows it, so the code can be fetched again.
                        binding.llInvalid.setVisibility(response == null ? View.VISIBLE : View.GONE);
                        // A null response also clears the image.
                        binding.ivQrcode.setImageBitmap(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes whichever timer is still pending, so no callback runs against a destroyed view.
        if (interval != null && !interval.isDisposed()) {
            interval.dispose();
        }
        unRegisterEventBus();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_car_exception_report;
    }

    @Override
    protected int getHeight() {
        // Replaces the base WRAP_CONTENT so the window fills the whole screen height.
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
