/*
 * Lays out a data-binding screen inside the shared base_mvvm_activity layout.
 * BaseActivity.onCreate sets that layout and calls init. init fills the header, inflates the
 * subclass layout into the content container and obtains the view model. Only then do
 * initViewObservable and initData run, in that order, so both can use mBinding and mViewModel.
 */
package com.leo.afbaselibrary.mvvm;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.leo.afbaselibrary.R;
import com.leo.afbaselibrary.mvvm.viewmodel.BaseViewModel;
import com.leo.afbaselibrary.uis.activities.BaseActivity;

/**
 * A data-binding screen under a header titled onBindTitle() with a back button: the layout
 * onBindLayout() is bound into mBinding, the view model from createViewModel() is kept in
 * mViewModel (cleared when the screen is finished), then initViewObservable() and initData() run.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    protected V mBinding;
    protected VM mViewModel;

    public abstract int onBindLayout();

    public abstract String onBindTitle();

    public abstract VM createViewModel();

    public abstract void initViewObservable();

    public abstract void initData();

    @Override
    public int getContentViewId() {
        return R.layout.base_mvvm_activity;
    }

    @Override
    public String getPageName() {
        return onBindTitle();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init(Bundle savedInstanceState) {
        TextView title = findViewById(R.id.pre_tv_title);
        title.setText(onBindTitle());
        findViewById(R.id.pre_v_back).setOnClickListener(this);
        ViewGroup content = findViewById(R.id.base_mvvm_content);
        // Inflated with attachToParent false and then added by hand, so mBinding.getRoot() is the
        // subclass layout's own root placed inside the container.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), onBindLayout(), content, false);
        content.addView(mBinding.getRoot());
        // Lets LiveData used in the layout expressions update the views while this screen is
        // active.
        mBinding.setLifecycleOwner(this);
        // createViewModel() runs on every init, also after a configuration change. The provider
        // then finds the instance already stored for this class and returns it without calling the
        // factory, so mViewModel stays the earlier instance.
        final VM created = createViewModel();
        mViewModel = (VM) new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) created;
            }
        }).get(created.getClass());
        initViewObservable();
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pre_v_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Calling super first lets BaseActivity end the bound streams and hide its progress dialog
        // before the binding releases its views.
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
