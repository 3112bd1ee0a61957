/*
 * Typed handle to the pre-work check screen. It holds references to the header, the status view,
 * the back, skip and finish areas, the item RecyclerView and the previous and next step TextViews.
 * Each reference is final and is set once by the concrete subclass. The inflate overloads and the
 * bind overloads each funnel into ViewDataBinding using R.layout.activity_check_before_work.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.view.CommonHeaderView;
import com.jalmetor.minedigitization.view.CustomCheckProjectsStatusView;

/**
 * Binding for activity_check_before_work: the pre-shift check steps, the item list, step buttons
 * and the skip and finish areas (their clicks go to ignoreCheck and checkFinish through
 * android:onClick).
 */
public abstract class ActivityCheckBeforeWorkBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderView commonHeaderContainer;
    /**
     * The project-specific status view, which the Impl takes from slot 3.
     */
    @NonNull
    public final CustomCheckProjectsStatusView idCheckProjectsStatus;
    @NonNull
    public final LinearLayout idLayBack;
    @NonNull
    public final LinearLayout idLayCheckFinish;
    @NonNull
    public final LinearLayout idLayJumpCheck;
    @NonNull
    public final RecyclerView idRvItemsProjects;
    @NonNull
    public final TextView idTvLastStep;
    @NonNull
    public final TextView idTvNextStep;

    /**
     * Eight views arrive in alphabetical field order; the subclass supplies them from slots in
     * layout order, so this signature and its casts must change together.
     */
    protected ActivityCheckBeforeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonHeaderView commonHeaderContainer,
            CustomCheckProjectsStatusView idCheckProjectsStatus,
            LinearLayout idLayBack,
            LinearLayout idLayCheckFinish,
            LinearLayout idLayJumpCheck,
            RecyclerView idRvItemsProjects,
            TextView idTvLastStep,
            TextView idTvNextStep) {
        // The subclass passes 0 here, since the layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeaderContainer = commonHeaderContainer;
        this.idCheckProjectsStatus = idCheckProjectsStatus;
        this.idLayBack = idLayBack;
        this.idLayCheckFinish = idLayCheckFinish;
        this.idLayJumpCheck = idLayJumpCheck;
        this.idRvItemsProjects = idRvItemsProjects;
        this.idTvLastStep = idTvLastStep;
        this.idTvNextStep = idTvNextStep;
    }

    @NonNull
    public static ActivityCheckBeforeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; attachToRoot true adds the tree to
        // root, false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckBeforeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCheckBeforeWorkBinding>inflateInternal(inflater, R.layout.activity_check_before_work, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCheckBeforeWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckBeforeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and must be
        // attached by the caller.
        return ViewDataBinding.<ActivityCheckBeforeWorkBinding>inflateInternal(inflater, R.layout.activity_check_before_work, null, false, component);
    }
    public static ActivityCheckBeforeWorkBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCheckBeforeWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding class from the layout id, so the cast holds
        // only for views inflated from activity_check_before_work.
        return (ActivityCheckBeforeWorkBinding)bind(component, view, R.layout.activity_check_before_work);
    }
}
