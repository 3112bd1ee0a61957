/*
 * Binds the login screen's views to a LoginViewModel and keeps the two in step. Five
 * ObservableFields of the model (password, device id, phone, company and a device-id visibility
 * Boolean) are registered as local fields 0–4. A change to one of them sets a bit in mDirtyFlags
 * and requests a rebind, and executeBindings then re-reads only the fields whose bits are set and
 * pushes them into the views. Edits in the three EditTexts flow back through
 * InverseBindingListeners that write the text into the matching field. Four click listeners route
 * taps to login, selectCompay, back and clearPhone through _internalCallbackOnClick.
 */
package com.jalmetor.minedigitization.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalmetor.minedigitization.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.jalmetor.minedigitization.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_iv_company, 9);
        sViewsWithIds.put(R.id.id_iv_choice, 10);
        sViewsWithIds.put(R.id.id_iv_phone, 11);
        sViewsWithIds.put(R.id.id_iv_pwd, 12);
        sViewsWithIds.put(R.id.id_iv_pwdSee, 13);
        sViewsWithIds.put(R.id.ll_language, 14);
        sViewsWithIds.put(R.id.tv_change_chinese, 15);
        sViewsWithIds.put(R.id.tv_change_orang, 16);
        sViewsWithIds.put(R.id.ll_update_company, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 7 view; executeBindings gives it the click listener whose source id leads to
     * viewModel.login().
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;

    /**
     * mapBindings fills an 18-slot array from root: slots 9–17 are found by id through
     * sViewsWithIds, and slots 0–8 are the views the layout marks for binding.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one for each ObservableField that executeBindings
        // registers with ids 0–4. Each cast must match the view type in that slot of the layout,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags on the slot 0–8 views now that they have been found.
        this.idEtCompany.setTag(null);
        this.idEtPhone.setTag(null);
        this.idEtPwd.setTag(null);
        this.idIvPhoneDelete.setTag(null);
        this.idLayLoginBack.setTag(null);
        this.idTvDeviceId.setTag(null);
        this.layCompanySelect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback37 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 3);
        // Each click listener is built with the source id that _internalCallbackOnClick switches
        // on: mCallback35 → 1 (company select), mCallback36 → 2 (phone delete), mCallback37 → 3
        // (login), mCallback38 → 4 (back).
        mCallback35 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.jalmetor.minedigitization.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are built, because the full pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 instead of ORing them in. Every mask in executeBindings
     * includes this bit, so the next pass recomputes every view. It is also the only bit that
     * reattaches the text watchers and click listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings for a later frame instead of binding right away.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; executeBindings clears them all under the same
     * lock.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 34 is accepted, and its value is cast to LoginViewModel, so an object of another
     * type throws ClassCastException. Any other id leaves the state untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((com.jalmetor.minedigitization.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every field mask in executeBindings includes. Swapping the model
     * therefore re-reads all five observables and moves the registrations onto the new model's
     * fields. A null model sets the texts to null and hides both the phone delete icon and the
     * device id.
     */
    public void setViewModel(@Nullable com.jalmetor.minedigitization.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the view-model property (id 34) changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so case n must
        // stay paired with the field registered as n. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPwdObservalbe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMDeviceIdObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMPhoneObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMCompanyObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMIsNeedShowDeviceId((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which is what ObservableField.set reports) marks the
     * password dirty. Other property ids return false and request nothing.
     */
    private boolean onChangeViewModelMPwdObservalbe(androidx.databinding.ObservableField<java.lang.String> ViewModelMPwdObservalbe, int fieldId) {
        if (fieldId == com.jalmetor.minedigitization.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which the 0x62 mask reads back to refresh the device-id text.
     */
    private boolean onChangeViewModelMDeviceIdObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelMDeviceIdObservable, int fieldId) {
        if (fieldId == com.jalmetor.minedigitization.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which refreshes both the phone text and the delete icon's visibility.
     */
    private boolean onChangeViewModelMPhoneObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhoneObservable, int fieldId) {
        if (fieldId == com.jalmetor.minedigitization.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which refreshes only the company text.
     */
    private boolean onChangeViewModelMCompanyObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelMCompanyObservable, int fieldId) {
        if (fieldId == com.jalmetor.minedigitization.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which refreshes only the device-id view's visibility.
     */
    private boolean onChangeViewModelMIsNeedShowDeviceId(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMIsNeedShowDeviceId, int fieldId) {
        if (fieldId == com.jalmetor.minedigitization.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0, so with a null model or a null field each view
        // gets null text or the fallback visibility.
        java.lang.String viewModelMPwdObservalbeGet = null;
        java.lang.String viewModelMDeviceIdObservableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMIsNeedShowDeviceIdGet = false;
        int viewModelMIsNeedShowDeviceIdViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMIsNeedShowDeviceId = null;
        java.lang.Boolean viewModelMIsNeedShowDeviceIdGet = null;
        // Reads mViewModel once, so a setViewModel call during the pass cannot mix two models.
        com.jalmetor.minedigitization.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelMPhoneObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMDeviceIdObservable = null;
        int viewModelPhoneTextEmptyView8View0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPwdObservalbe = null;
        java.lang.String viewModelMCompanyObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCompanyObservable = null;
        boolean viewModelPhoneTextEmpty = false;

        // 0x7f covers bits 0–6; if any of them is set, at least one value must be re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is password bit 0x1 plus model bit 0x20 plus full-invalidate bit 0x40. Each
                // group below follows the same pattern with its own field bit.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mPwdObservalbe
                            viewModelMPwdObservalbe = viewModel.mPwdObservalbe;
                        }
                        // Runs even when the model is null. Registering under id 0 moves the
                        // listener onto the current field, or drops it when the field is null, and
                        // this is what routes later password changes to case 0 of onFieldChange.
                        updateRegistration(0, viewModelMPwdObservalbe);


                        if (viewModelMPwdObservalbe != null) {
                            // read viewModel.mPwdObservalbe.get()
                            viewModelMPwdObservalbeGet = viewModelMPwdObservalbe.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mDeviceIdObservable
                            viewModelMDeviceIdObservable = viewModel.mDeviceIdObservable;
                        }
                        updateRegistration(1, viewModelMDeviceIdObservable);


                        if (viewModelMDeviceIdObservable != null) {
                            // read viewModel.mDeviceIdObservable.get()
                            viewModelMDeviceIdObservableGet = viewModelMDeviceIdObservable.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mPhoneObservable
                            viewModelMPhoneObservable = viewModel.mPhoneObservable;
                        }
                        updateRegistration(2, viewModelMPhoneObservable);


                        if (viewModelMPhoneObservable != null) {
                            // read viewModel.mPhoneObservable.get()
                            viewModelMPhoneObservableGet = viewModelMPhoneObservable.get();
                        }


                        // read TextUtils.isEmpty(viewModel.mPhoneObservable.get())
                        viewModelPhoneTextEmpty = android.text.TextUtils.isEmpty(viewModelMPhoneObservableGet);
                    // TextUtils.isEmpty treats null as empty, so a null phone hides the delete
                    // icon just as "" does, while "138" makes it VISIBLE.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelPhoneTextEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.mPhoneObservable.get()) ? View.GONE : View.VISIBLE
                        viewModelPhoneTextEmptyView8View0 = ((viewModelPhoneTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Company group: mask 0x68, registered as local field 3.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mCompanyObservable
                            viewModelMCompanyObservable = viewModel.mCompanyObservable;
                        }
                        updateRegistration(3, viewModelMCompanyObservable);


                        if (viewModelMCompanyObservable != null) {
                            // read viewModel.mCompanyObservable.get()
                            viewModelMCompanyObservableGet = viewModelMCompanyObservable.get();
                        }
                }
                // Device-id visibility group: mask 0x70, registered as local field 4.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mIsNeedShowDeviceId
                            viewModelMIsNeedShowDeviceId = viewModel.mIsNeedShowDeviceId;
                        }
                        updateRegistration(4, viewModelMIsNeedShowDeviceId);


                        if (viewModelMIsNeedShowDeviceId != null) {
                            // read viewModel.mIsNeedShowDeviceId.get()
                            viewModelMIsNeedShowDeviceIdGet = viewModelMIsNeedShowDeviceId.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsNeedShowDeviceId.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMIsNeedShowDeviceIdGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsNeedShowDeviceIdGet);
                    // safeUnbox turns a null Boolean into false, so an unset or null
                    // mIsNeedShowDeviceId gives GONE; only true gives VISIBLE.
                    if((dirtyFlags & 0x70L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelMIsNeedShowDeviceIdGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsNeedShowDeviceId.get()) ? View.VISIBLE : View.GONE
                    viewModelMIsNeedShowDeviceIdViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMIsNeedShowDeviceIdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // View writes use the same masks as the reads, so a view is touched only when its value
        // was recomputed in this pass. For example, a phone edit sets 0x4 alone, so only the 0x64
        // block below runs.
        if ((dirtyFlags & 0x68L) != 0) {

            // The androidx setText adapter leaves the view alone when the text has not changed.
            // This keeps the round trip of edit, inverse listener, set and rebind from writing the
            // same text back again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtCompany, viewModelMCompanyObservableGet);
        }
        // Text watchers and click listeners are attached only on a full invalidation (0x40), never
        // on ordinary field changes. The watchers call the inverse listeners after each user edit.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtCompany, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtCompanyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtPwdandroidTextAttrChanged);
            this.idIvPhoneDelete.setOnClickListener(mCallback36);
            this.idLayLoginBack.setOnClickListener(mCallback38);
            this.layCompanySelect.setOnClickListener(mCallback35);
            this.mboundView7.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The delete icon's visibility is set in the same block as the phone text, so the two
            // always come from the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtPhone, viewModelMPhoneObservableGet);
            this.idIvPhoneDelete.setVisibility(viewModelPhoneTextEmptyView8View0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idEtPwd, viewModelMPwdObservalbeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.idTvDeviceId.setVisibility(viewModelMIsNeedShowDeviceIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setFourSplit receives the raw device-id string, which is null when the model or the
            // field is missing.
            com.jalmetor.minedigitization.bindadapter.CustomerViewAttrBindAdapers.setFourSplit(this.idTvDeviceId, viewModelMDeviceIdObservableGet);
        }
    }
    /**
     * sourceId matches the id each callback listener was built with: 1 company select, 2 phone
     * delete, 3 login, 4 back. Taps made while no view model is set do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jalmetor.minedigitization.viewmodel.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.login();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectCompay();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.back();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearPhone();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
     private InverseBindingListener idEtCompanyandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Called from the company EditText's text watcher after an edit. It copies the
                // current text into mCompanyObservable, which marks bit 0x8 and schedules a
                // rebind. With no model or a null field, the edit stays only in the view.
                java.lang.String viewModelSetCompanyTextInJavaLangStringGetBLanguage = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtCompany);
                // viewModel
                com.jalmetor.minedigitization.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel.mCompanyObservable != null
                boolean viewModelMCompanyObservableJavaLangObjectNull = false;
                // viewModel.mCompanyObservable
                androidx.databinding.ObservableField<java.lang.String> viewModelMCompanyObservable = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelMCompanyObservable = viewModel.mCompanyObservable;

                    viewModelMCompanyObservableJavaLangObjectNull = (viewModelMCompanyObservable) != (null);
                    if (viewModelMCompanyObservableJavaLangObjectNull) {




                        viewModelMCompanyObservable.set(((java.lang.String) (viewModelSetCompanyTextInJavaLangStringGetBLanguage)));
                    }
                }
            }
    };
    /**
     * As an instance field initializer, this runs before the constructor body, so it already
     * exists when invalidateAll's first pass hands it to setTextWatcher.
     */
    private InverseBindingListener idEtPhoneandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Writes phone edits into mPhoneObservable. Bit 0x4 then also updates the delete
                // icon, so erasing the phone text hides it.
                java.lang.String viewModelSetPhoneTextInJavaLangStringGetBLanguage = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtPhone);
                // viewModel
                com.jalmetor.minedigitization.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.mPhoneObservable != null
                boolean viewModelMPhoneObservableJavaLangObjectNull = false;
                // viewModel.mPhoneObservable
                androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneObservable = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelMPhoneObservable = viewModel.mPhoneObservable;

                    viewModelMPhoneObservableJavaLangObjectNull = (viewModelMPhoneObservable) != (null);
                    if (viewModelMPhoneObservableJavaLangObjectNull) {




                        viewModelMPhoneObservable.set(((java.lang.String) (viewModelSetPhoneTextInJavaLangStringGetBLanguage)));
                    }
                }
            }
    };
    /**
     * Password counterpart: writes edits into mPwdObservalbe, which marks bit 0x1.
     */
    private InverseBindingListener idEtPwdandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                java.lang.String viewModelSetPwdTextInJavaLangStringGetBLanguage = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idEtPwd);
                // viewModel
                com.jalmetor.minedigitization.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.mPwdObservalbe != null
                boolean viewModelMPwdObservalbeJavaLangObjectNull = false;
                // viewModel.mPwdObservalbe
                androidx.databinding.ObservableField<java.lang.String> viewModelMPwdObservalbe = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelMPwdObservalbe = viewModel.mPwdObservalbe;

                    viewModelMPwdObservalbeJavaLangObjectNull = (viewModelMPwdObservalbe) != (null);
                    if (viewModelMPwdObservalbeJavaLangObjectNull) {




                        viewModelMPwdObservalbe.set(((java.lang.String) (viewModelSetPwdTextInJavaLangStringGetBLanguage)));
                    }
                }
            }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPwdObservalbe
        flag 1 (0x2L): viewModel.mDeviceIdObservable
        flag 2 (0x4L): viewModel.mPhoneObservable
        flag 3 (0x8L): viewModel.mCompanyObservable
        flag 4 (0x10L): viewModel.mIsNeedShowDeviceId
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsNeedShowDeviceId.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsNeedShowDeviceId.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.mPhoneObservable.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.mPhoneObservable.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
