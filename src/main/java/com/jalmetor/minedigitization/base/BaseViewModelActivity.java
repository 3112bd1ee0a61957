/*
 * Activity base that gets its ViewModel from the subclass's getViewModel() during init(), after
 * the page binding has been inflated.
 */
package com.jalmetor.minedigitization.base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewModelActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDBActivity<DB> {
    protected VM viewModel;

    @Override
    protected void init() {
        super.init();
        viewModel = getViewModel();
    }

    protected abstract VM getViewModel();
}
