/*
 * Drives the more-functions screen's bindings from one ObservableBoolean: it maps eleven views out
 * of the inflated layout, shows or hides an image from the boolean, and writes a formatted version
 * string into tvVersionCode. Setting the variable, or a change inside the observable, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and applies only the updates whose bits are set. The constructor ends with
 * invalidateAll, so the first pass runs both updates, and the image is GONE while no variable is
 * set.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalmetor.minedigitization.R;
import com.jalmetor.minedigitization.view.CommonHeaderView;

@SuppressWarnings("unchecked")
public class ActivityMoreFunctionsBindingImpl extends ActivityMoreFunctionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 3 to 10 are views found only by
        // id, while slots 0 to 2 (root, image, version text) are the views this binding writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_title, 3);
        sViewsWithIds.put(R.id.tv_bqdj, 4);
        sViewsWithIds.put(R.id.tv_bqdj_invisible, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
        sViewsWithIds.put(R.id.tv_text_size, 7);
        sViewsWithIds.put(R.id.tv_text_size_invisible, 8);
        sViewsWithIds.put(R.id.tv_language, 9);
        sViewsWithIds.put(R.id.tv_language_invisible, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityMoreFunctionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot for each index 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMoreFunctionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the ObservableBoolean at local field id 0. Slots
        // are passed out of numeric order (9 and 10 before 7, 8 and 6), so each index must stay
        // paired with its argument position and cast type.
        super(bindingComponent, root, 1, (CommonHeaderView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
            (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8],
            (TextView) bindings[6], (TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags used to find these views during mapping are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvVersionCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set, but both checks in executeBindings test the 0x3 mask. A
                // full invalidation therefore recomputes the image visibility as well as the
                // version text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id that notifyPropertyChanged uses for isHaveNewVersion; any other id is
        // reported back as not set.
        if (24 == variableId) {
            setIsHaveNewVersion((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHaveNewVersion(@Nullable androidx.databinding.ObservableBoolean IsHaveNewVersion) {
        // Registering at local field 0 routes later changes of this observable to onFieldChange
        // with localFieldId 0, and replaces any observable held in that slot before.
        updateRegistration(0, IsHaveNewVersion);
        this.mIsHaveNewVersion = IsHaveNewVersion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Flag 0x1 without 0x2 means the next pass updates visibility only and leaves the version
        // text as already written.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsHaveNewVersion((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsHaveNewVersion(androidx.databinding.ObservableBoolean IsHaveNewVersion, int fieldId) {
        // ObservableBoolean reports a change of its value with fieldId 0; any other field id is
        // ignored and returns false, so no rebind is marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A change that arrives while views are being updated
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivNewVersionVisibleandroidVisibleGone = 0;
        androidx.databinding.ObservableBoolean IsHaveNewVersion = mIsHaveNewVersion;
        boolean isHaveNewVersionGet = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no observable set, isHaveNewVersionGet stays false and the image below is
                // hidden with GONE.
                if (IsHaveNewVersion != null) {
                    // read isHaveNewVersion.get()
                    isHaveNewVersionGet = IsHaveNewVersion.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isHaveNewVersionGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isHaveNewVersion.get() ? android.view.View.VISIBLE : android.view.View.GONE
                ivNewVersionVisibleandroidVisibleGone = ((isHaveNewVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            this.mboundView1.setVisibility(ivNewVersionVisibleandroidVisibleGone);
        }
        // The version text depends on no variable, so it is written only on passes that carry flag
        // 0x2, that is, after invalidateAll. For example, setting the observable to true changes
        // only the image.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.tvVersionCode, tvVersionCode.getResources().getString(R.string.string_version, com.jalmetor.minedigitization.utils.Utils.getAppVersion()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHaveNewVersion
        flag 1 (0x2L): null
        flag 2 (0x4L): isHaveNewVersion.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 3 (0x8L): isHaveNewVersion.get() ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
