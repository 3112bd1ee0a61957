/*
 * Fragment base that binds a ViewModel to the layout before the parent's lazy-load logic runs.
 * onViewCreated asks the subclass for a ViewModel. If that returns null, it creates one through
 * ViewModelProviders from the second type argument of the direct superclass, or BaseViewModel when
 * it is not parameterized. It then sets the model on the binding under initVariableId() before
 * calling super.
 */
package com.jalmetor.minedigitization.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM中绑定ViewModel的fragment基类
 */
public abstract class BaseViewModelFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDBFragment<DB> {
    protected VM viewModel;
    private int viewModelId;

    @Override
    public void init() {
        super.init();
        // onViewCreated has normally set viewModel already, so this only fills it when still null.
        if (viewModel == null) {
            viewModel = getViewModel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModelId = initVariableId();
        viewModel = getViewModel();
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            // Index 1 is VM. For example, a subclass declared as extends
            // BaseViewModelFragment<ABinding, AViewModel> yields AViewModel.
            if (type instanceof ParameterizedType) {
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        // Called last so that init(), reached through lazyCreateView, already sees the bound
        // viewModel.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    protected abstract int initVariableId();


    /**
     * 初始化根布局对应的ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    protected abstract VM getViewModel();


    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // Scoped to this fragment, so repeated calls for the same class return the same instance.
        return ViewModelProviders.of(fragment).get(cls);
    }
}
