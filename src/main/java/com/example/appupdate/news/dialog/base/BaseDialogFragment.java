/*
 * Shows a dialog fragment configured by a BaseDialogParams object read from the arguments under
 * PARAMS. onCreate uses the params to pick a window style, onCreateView uses them to pick the
 * layout before calling the initView, initData and initEvent hooks, and onStart uses them to set
 * the window's cancel rules, size and gravity. The params are saved with the instance state so a
 * recreated fragment can read them back. BaseBuilder fills a params object through chained
 * setters.
 */
package com.example.appupdate.news.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.appupdate.R;
import com.example.appupdate.news.dialog.params.BaseDialogParams;
import com.example.appupdate.news.interf.IBaseDialogView;

public abstract class BaseDialogFragment extends DialogFragment implements IBaseDialogView {
    protected View view = null;
    protected static final String PARAMS = "DIALOG_PARAMS";
    /**
     * Null until onCreate reads it; onStart dereferences it inside its try, so without params
     * onStart changes nothing on the window.
     */
    protected BaseDialogParams baseDialogParams;
    private final String TAG = "BaseDialogFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //做数据恢复
        if (savedInstanceState != null) {
          baseDialogParams = (BaseDialogParams) savedInstanceState.getParcelable(PARAMS);
        }

        // Arguments are read after the saved state, so when the fragment has arguments the value
        // read from them replaces the restored one.
        Bundle bundle = getArguments();
        if (bundle != null) {
            baseDialogParams = bundle.getParcelable(PARAMS);
        }

        // BOTTOM gets the bottom animation style, CENTER and TOP share the centred style, and
        // missing params also fall back to the centred style; a null local sets no style at all.
        if (baseDialogParams == null) {
            setStyle(STYLE_NO_TITLE, R.style.Update_CenterDialog);

        } else if (baseDialogParams != null) {
            if (baseDialogParams.local == Local.BOTTOM) {
                setStyle(STYLE_NO_TITLE, R.style.BottomAnimation);
            } else if (baseDialogParams.local == Local.CENTER || baseDialogParams.local == Local.TOP) {
                setStyle(STYLE_NO_TITLE, R.style.Update_CenterDialog);
            }
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //无标题 (before the dialog gets its content view)
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        int layoutId = -1;
        if (baseDialogParams != null && baseDialogParams.layoutId != -1) {
            layoutId = baseDialogParams.layoutId;
        } else {
            layoutId = getLayout();
        }
        View view = inflater.inflate(layoutId, container, false);
        // The three hooks run in this order on the new view before it is returned, so the window
        // has not been sized yet when they run; onStart does the sizing later.
        initView(view, savedInstanceState);
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // This runs before onStart, which resets the touch-outside rule from the params, so the
        // false set here only holds until then.
        if (dialog != null) {
            //点击外部不可消失
            dialog.setCanceledOnTouchOutside(false);
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // Any exception, including the one raised when baseDialogParams is null, is swallowed and
        // the window keeps what the theme gave it.
        try {

            Dialog dialog = getDialog();

            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window == null) {
                    return;
                }

                // These values from the params replace the false set in onViewCreated.
                setCancelable(this.baseDialogParams.mCancelable);

                dialog.setCanceledOnTouchOutside(this.baseDialogParams.mCanceledOnTouchOutside);

                WindowManager.LayoutParams attributes = window.getAttributes();

                //设置背景model
                attributes.dimAmount = 0.6f;//设置透明度

                //带宽比
                if (baseDialogParams.width <= 0) {
                    // A width of zero or less means a fraction of the screen: a 1080 px wide
                    // screen at the default 0.75 gives 810 px.
                    attributes.width = (int) (getScreenWidth() * baseDialogParams.widthScale);

                } else {
                    attributes.width = baseDialogParams.width;
                }
                // Height follows the same rule, with getHeight() as the fallback, wrap-content
                // unless a subclass overrides it.
                attributes.height = baseDialogParams.height > 0 ? baseDialogParams.height : getHeight();
                attributes.gravity = Gravity.CENTER;
                // Only BOTTOM moves the window; TOP is centred just like CENTER.
                if (this.baseDialogParams.local == Local.BOTTOM) {
                    attributes.gravity = Gravity.BOTTOM;
                }
                window.setAttributes(attributes);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Every dialog is added under the same tag; a null manager shows nothing, and the fragment is
     * returned for chaining.
     */
    public BaseDialogFragment show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            show(fragmentManager, TAG);
        }

        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Allowing state loss lets this run after the host has saved its state without the
        // exception a plain commit throws, but the add can be lost if the host is then recreated.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        view = null;
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate restore the params; only the fields BaseDialogParams writes to the parcel
        // survive.
        outState.putParcelable(PARAMS, baseDialogParams);
    }

    /**
     * Screen width
     *
     * @return screen width in pixels
     */
    public int getScreenWidth() {

        // Uses getContext() directly, so the fragment must be attached; the result is the default
        // display's width in pixels.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public enum Local {
        BOTTOM, CENTER, TOP
    }


    /**
     * T is the concrete builder type, so each setter can return it through backBuilder, and P is
     * the params type it fills.
     */
    public static abstract class BaseBuilder<T, P extends BaseDialogParams> {
        public P mBaseDialogParams;

        public BaseBuilder() {
            // getParams() runs from this constructor before any subclass fields are initialised,
            // so an implementation must not depend on them.
            this.mBaseDialogParams = getParams();
        }

        protected abstract P getParams();

        //设置带宽比
        public T setWidthScale(float widthScale) {
            mBaseDialogParams.widthScale = widthScale;
            return backBuilder();
        }

        //设置显示位置
        public T setLocal(Local local) {
            mBaseDialogParams.local = local;
            return backBuilder();
        }


        //设置宽度
        public T setWidth(int width) {
            mBaseDialogParams.width = width;
            return backBuilder();
        }

        //设置高度
        public T setHeight(int height) {
            mBaseDialogParams.height = height;
            return backBuilder();
        }

        //设置布局
        public T setLayoutId(int layoutId) {
            mBaseDialogParams.layoutId = layoutId;
            return backBuilder();
        }

        //设置点击外是否可取消 true可以取消
        public T setCancelable(boolean cancelable) {
            mBaseDialogParams.mCancelable = cancelable;
            return backBuilder();
        }

        //设置触摸外是否消失 true出发外部消失
        public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mBaseDialogParams.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return backBuilder();
        }

        public abstract BaseDialogFragment build();

        //返回show
        public abstract BaseDialogFragment show(FragmentManager manager);

        protected T backBuilder() {
            return (T) this;
        }
    }


}
