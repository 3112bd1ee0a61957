/*
 * Builds a header bar with a clock title, a greeting that opens a logout confirmation when tapped,
 * a device-status dot and label, and a weather icon. Each constructor inflates the layout, wires
 * the greeting click, then fills in data: it starts a 20-second clock refresh and fetches the
 * weather if the view is visible. The clock subscription is shared state. setNetworkErrorUi stops
 * it and shows a warning, clearing the error restarts it, and detaching disposes it. The loading
 * dialog is created on demand by showLoadingDialog and cleared by dismissDialog.
 */
package com.jalmetor.minedigitization.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.activity.dialogfragment.BaseAbsDialogFragment;
import com.jalmetor.minedigitization.bean.WeatherModel;
import com.jalmetor.minedigitization.config.OperationType;
import com.jalmetor.minedigitization.interfaces.OnButtonClickListener;
import com.jalmetor.minedigitization.interfaces.OnClickEvent;
import com.jalmetor.minedigitization.net.okhttp.HttpManager;
import com.jalmetor.minedigitization.net.okhttp.callback.AbstractRequestCallback;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.WebViewActivity;
import com.jalmetor.minedigitization.utils.BuildConfirmDialogFragment;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.DateUtils;
import com.jalmetor.minedigitization.utils.IntentUtils;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.ThemeUtil;
import com.jalmetor.minedigitization.utils.UiUtils;
import com.jalmetor.minedigitization.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class CommonHeaderView extends LinearLayout {

    public TextView mTitleTv;
    public TextView mDeviceName;
    public TextView mUserNameTv;
    public LinearLayout mDeviceLay;
    private ImageView mDeviceIv;
    /**
     * Logout endpoint built from the server root; requestLoginOut calls it with GET and an empty
     * parameter map.
     */
    private String mLoginOutUrl = Constants.SERVER_PATH+ "mine/user/jwt/loginOut";
    /**
     * Clock ticker. It stays null until first started, and setNetworkErrorUi checks isDisposed to
     * decide whether to restart it.
     */
    private Disposable mTimeDisposable;
    /**
     * Kept so that refreshUiByDayNightTheme can reapply the warning icon, resolved from the new
     * theme, while the error persists.
     */
    private boolean isNetworkError = false;
    /**
     * Non-null only between showLoadingDialog and dismissDialog or detachment.
     */
    private RzNetWaitingDialog mDialog;
    private ImageView ivCloud;

    public CommonHeaderView(Context context) {
        super(context);
        // initView must run first, because bindView and setData dereference the views it looks up.
        initView();
        bindView();
        setData();
    }

    public CommonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindView();
        setData();
    }

    private void bindView() {
        mUserNameTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                loginOut(v);
            }
        });
    }

    /**
     * The host context must be an AppCompatActivity, since the dialog is shown through its support
     * fragment manager. Cancel only closes the dialog; confirm closes it and then sends the logout
     * request.
     */
    public void loginOut(View view) {
        new BuildConfirmDialogFragment.Builder()
                .setContentStr(UiUtils.getString(R.string.exit_login2_text))
                .setCancelStr(UiUtils.getString(R.string.cancel_text))
                .setSureStr(UiUtils.getString(R.string.exit_text))
                .setCancelClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                })
                .setSureClickListener(new OnButtonClickListener() {
                    @Override
                    public void onClick(View view, BaseAbsDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        requestLoginOut();
                    }
                }).show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "loginOut");
    }

    /**
     * The waiting dialog is shown before the request and hidden on both outcomes. Only success
     * calls Utils.exitLogin(true); on error the user stays logged in with no further change.
     */
    private void requestLoginOut() {
        showLoadingDialog(getContext().getString(R.string.loading_out));
        Map<String, Object> params = new HashMap<String, Object>();
        HttpManager.getInstance().doGet(mLoginOutUrl, params, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                dismissDialog();
                Utils.exitLogin(true);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissDialog();
            }
        });
    }

    private void setData() {
        // The greeting is formatted from a string resource with the user and mine names. If the
        // result is empty, the layout's own text is kept.
        String hello = UiUtils.getString(R.string.string_hello_user, Utils.getUserName(), Utils.getMineSimpleName());
        if (!TextUtils.isEmpty(hello)) {
            mUserNameTv.setText(hello);
        }
        // The title is set right away because the ticker's first emission comes 20 seconds later.
        long longTime = System.currentTimeMillis();
        mTitleTv.setText(DateUtils.getLongTimeString(longTime));
        setDeviceStatus(Utils.getDeviceStatus());
        //开启时间监听
        if (mTimeDisposable == null) {
            addTimeSubscribe();
        }
        // The weather is fetched only if the header is visible at construction; a hidden header
        // can call getWeather later.
        if (getVisibility() == VISIBLE) {
            getWeather();
        }
        ivCloud.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Opens a web page of weather details, passing its address under the "URL" key.
                Bundle bunde = new Bundle();
                bunde.putString("URL", "http://yun.rili.cn/tianqi/index.html");
                IntentUtils.startActivity(getContext(), WebViewActivity.class, bunde);
            }
        });
    }

    /**
     * The Boolean is unboxed, so callers must pass a non-null value. True gives a green dot and
     * text colour; false gives red.
     */
    public void setDeviceStatus(Boolean isNormal) {
        if (isNormal) {
            mDeviceIv.setImageResource(R.mipmap.night_img_green_point);
            mDeviceName.setTextColor(UiUtils.getResColor(R.color.green00b3));
        } else {
            mDeviceIv.setImageResource(R.mipmap.night_img_red_point);
            mDeviceName.setTextColor(UiUtils.getResColor(R.color.redee5));
        }
    }


    private void addTimeSubscribe() {
        // interval emits every 20 seconds with no initial tick, so the displayed time can lag by
        // up to 20 seconds. Each tick rewrites the title on the main thread.
        mTimeDisposable = Observable.interval(20,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mTitleTv.setText(DateUtils.getLongTimeString(System.currentTimeMillis()));
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The ticker is disposed so it no longer writes to a detached view. The dialog reference
        // is dropped without calling dismiss.
        if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
            mTimeDisposable.dispose();
        }
        mDialog = null;
    }

    /**
     * An existing dialog is reused. An empty tip leaves its previous text in place, whether the
     * dialog is new or reused.
     */
    public void showLoadingDialog(String tips) {
        if (mDialog == null) {
            mDialog = new RzNetWaitingDialog(getContext());
            if (!TextUtils.isEmpty(tips)) {
                mDialog.setTipStr(tips);
            }
            mDialog.show();
        } else {
            if (!TextUtils.isEmpty(tips)) {
                mDialog.setTipStr(tips);
            }
            mDialog.show();
        }
    }

    /**
     * The field is cleared after dismiss so the next show builds a fresh dialog. Any exception
     * thrown while dismissing is printed and swallowed.
     */
    protected void dismissDialog() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // The layout is inflated with no parent, so its layout params are set explicitly before
        // adding it: full width, content height.
        View titleView = LayoutInflater.from(getContext()).inflate(R.layout.layout_title, null);
        mTitleTv = (TextView) titleView.findViewById(R.id.id_tv_title);
        mDeviceLay = (LinearLayout) titleView.findViewById(R.id.id_lay_device);
        mUserNameTv = (TextView) titleView.findViewById(R.id.id_tv_userName);
        mDeviceName = (TextView) titleView.findViewById(R.id.id_tv_deviceName);
        mDeviceIv = (ImageView) titleView.findViewById(R.id.id_iv_device);
        ivCloud = titleView.findViewById(R.id.iv_cloud);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(titleView);
    }


    /**
     * 夜间模式与日间模式
     */
    public void refreshUiByDayNightTheme() {
        // Text colours and the warning icon are looked up from the current theme, so this must run
        // after the theme changes.
        Resources.Theme theme = getContext().getTheme();
        int textColor33 = ThemeUtil.getColorFromTheme(theme, R.attr.text_color_day33_nigtWhite);
        mTitleTv.setTextColor(textColor33);
        mUserNameTv.setTextColor(textColor33);
        if (isNetworkError) {
            mTitleTv.setCompoundDrawables(UiUtils.getDrawable(ThemeUtil.getDrawableFromTheme(theme, R.attr.network_error_title_text_drawleft)),null,null,null);
        } else {
            mTitleTv.setCompoundDrawables(null,null,null,null);
        }

        //切换模式后， 设备状设置默认状态
        if (Constants.uiTemplate.equals(Constants.UiTemplate._yongzhou_)) {
            String sn = SpUtils.getString("deviceSerialNo", "");
            mDeviceName.setText(sn);
            return;
        }
        mDeviceName.setText(OperationType.DYNAMIC_JOB_NAME);
        // An empty job type, or one that matches no branch, leaves the current colour and dot
        // unchanged. Each branch pairs short codes with long identifiers and maps them to red,
        // green or yellow.
        if ("".equals(OperationType.DYNAMIC_JOB_TYPES)) {
            return;
        } else if ("4".equals(OperationType.DYNAMIC_JOB_TYPES) || "413686785193807876".equals(OperationType.DYNAMIC_JOB_TYPES)) {
            mDeviceName.setTextColor(ContextCompat.getColor(getContext(), R.color.red_df5));
            mDeviceIv.setImageResource(R.mipmap.night_img_red_point);
        } else if ("0".equals(OperationType.DYNAMIC_JOB_TYPES) || "2".equals(OperationType.DYNAMIC_JOB_TYPES)
                || "1".equals(OperationType.DYNAMIC_JOB_TYPES) || "413686785193807872".equals(OperationType.DYNAMIC_JOB_TYPES)
                || "413686785193807874".equals(OperationType.DYNAMIC_JOB_TYPES) || "413686785193807873".equals(OperationType.DYNAMIC_JOB_TYPES)) {
            mDeviceName.setTextColor(ContextCompat.getColor(getContext(), R.color.green009b));
            mDeviceIv.setImageResource(R.mipmap.night_img_green_point);
        } else if ("3".equals(OperationType.DYNAMIC_JOB_TYPES) || "413686785193807875".equals(OperationType.DYNAMIC_JOB_TYPES)) {
            mDeviceName.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_400));
            mDeviceIv.setImageResource(R.mipmap.night_img_yellow_point);
        }
    }

    /**
     * 网络异常时，ui状态
     */
    public void setNetworkErrorUi(boolean isError) {
        this.isNetworkError = isError;
        // The ticker is stopped on error so it cannot overwrite the warning text.
        if (isError) {
            if (mTimeDisposable != null && !mTimeDisposable.isDisposed()) {
                mTimeDisposable.dispose();
            }
            mTitleTv.setCompoundDrawables(UiUtils.getDrawable(ThemeUtil.getDrawableFromTheme(getContext().getTheme(), R.attr.network_error_title_text_drawleft)),null,null,null);
            mTitleTv.setText(R.string.the_network_is_unstable_text);
        } else {
            // On recovery the ticker restarts if it was disposed or never started, and the time is
            // written at once because the first tick is 20 seconds away.
            if (mTimeDisposable == null || mTimeDisposable.isDisposed()) {
                addTimeSubscribe();
            }
            mTitleTv.setCompoundDrawables(null,null,null,null);
            mTitleTv.setText(DateUtils.getLongTimeString(System.currentTimeMillis()));
        }
    }

    public void getWeather() {
        getWeather(null);
    }

    /**
     * Sends a GET request with no parameters, parses the "data" array and reads its first element
     * as a WeatherModel. The icon is then picked from the weather text. Any exception during
     * parsing or icon choice is swallowed, leaving the icon as it was. The callback runs only when
     * the array is non-empty and the icon step completes; no error handler is overridden, so a
     * failed request reaches neither.
     */
    public void getWeather(final WeatherCallback weatherCallback) {
        HttpManager.getInstance().doGet(getWeatherUrl(), null, new AbstractRequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                try {
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject jsonObject = JSON.parseObject(result);
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        if (dataArray != null && dataArray.size() > 0) {
                            WeatherModel weatherModel = dataArray.getObject(0, WeatherModel.class);
                            String wea = weatherModel.getWea();
                            // The icon is made visible first and hidden again only when no branch
                            // matches.
                            ivCloud.setVisibility(VISIBLE);
                            // Exact matches are tested first, then substring checks, with snow
                            // tested before rain. A text containing both characters shows the snow
                            // icon, and a text containing both cloud words matches the clouds
                            // branch.
                            if (TextUtils.equals(wea, "晴")) {
                                ivCloud.setBackgroundResource(R.mipmap.sunny);//晴
                            } else if (TextUtils.equals(wea, "阴")) {
                                ivCloud.setBackgroundResource(R.mipmap.cloudy);//阴
                            } else if (TextUtils.equals(wea, "晴转多云") || TextUtils.equals(wea, "多云转晴")) {
                                ivCloud.setBackgroundResource(R.mipmap.sun_cloudy);//多云
                            } else if (TextUtils.equals(wea, "多云") || (wea.contains("多云") && wea.contains("阴"))) {
                                ivCloud.setBackgroundResource(R.mipmap.clouds); //云朵
                            } else if (TextUtils.equals(wea, "雷阵雨")) {
                                ivCloud.setBackgroundResource(R.mipmap.thunderstorm); //雷阵雨
                            } else if (wea.indexOf('雪') != -1) {
                                ivCloud.setBackgroundResource(R.mipmap.snowy); //雪 直接判断是否包含雪
                            } else if (wea.indexOf('雨') != -1) {
                                ivCloud.setBackgroundResource(R.mipmap.rainy); //雨 直接判断是否包含雨
                            } else {
                                ivCloud.setVisibility(GONE);
                            }
                            if (weatherCallback != null) {
                                weatherCallback.weather(wea);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 随机url
     *
     */
    private String getWeatherUrl() {
        // nextInt(5) yields 0 to 4, so each call picks one of five query-parameter variants with
        // equal chance.
        String baseUrl = "https://www.tianqiapi.com/api/?version=v1";
        int random = new Random().nextInt(5);
        String url = null;
        switch (random) {
            case 0:
                url = baseUrl + "&appid=YOUR_APP_ID_0&appsecret=YOUR_APP_SECRET_0";
                break;
            case 1:
                url = baseUrl + "&appid=YOUR_APP_ID_1&appsecret=YOUR_APP_SECRET_1";
                break;
            case 2:
                url = baseUrl + "&appid=YOUR_APP_ID_2&appsecret=YOUR_APP_SECRET_2";
                break;
            case 3:
                url = baseUrl + "&appid=YOUR_APP_ID_3&appsecret=YOUR_APP_SECRET_3";
                break;
            case 4:
                url = baseUrl + "&appid=YOUR_APP_ID_4&appsecret=YOUR_APP_SECRET_4";
                break;
            default:
                url = baseUrl + "&appid=YOUR_APP_ID_5&appsecret=YOUR_APP_SECRET_5";
                break;
        }
        return url;
    }

    /**
     * Receives the raw weather text after the icon has been updated, and only on a parsed success.
     */
    public interface WeatherCallback {
        void weather(String result);
    }
}
