package com.telrivik.screenmirroring.tvcast.castvideo.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telrivik.screenmirroring.tvcast.castvideo.BR;
import com.telrivik.screenmirroring.tvcast.castvideo.data.DataManager;
import com.telrivik.screenmirroring.tvcast.castvideo.data.scheduler.ISchedulerProvider;

import javax.inject.Inject;

import kotlin.reflect.KClass;

/**
 * The fragment counterpart of BaseActivity. The holding activity, a Navigators, injects the three
 * fields on attach; the view is inflated through data binding, the view model comes from the
 * factory and is bound as variable 2, then initView runs before bindViewModel.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {

    @Inject
    public DataManager dataManager;

    @Inject
    public ViewModelFactory factory;

    @Inject
    public ISchedulerProvider schedule;

    public DB dataBinding;
    public VM viewModel;
    private Navigators navigators;

    public abstract Class<VM> createViewModel();

    public abstract int getResourceLayout();

    public abstract void initView();

    public abstract void bindViewModel();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() instanceof Navigators) {
            navigators = (Navigators) getActivity();
            navigators.fragmentRequestInject(this);
        }
    }

    /**
     * The argument order is the one BaseActivity.fragmentRequestInject uses.
     */
    public void inject(ViewModelFactory factory, ISchedulerProvider schedulerProvider, DataManager dataManager) {
        this.factory = factory;
        this.schedule = schedulerProvider;
        this.dataManager = dataManager;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getResourceLayout(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, factory).get(createViewModel());
        dataBinding.setVariable(BR.viewModel, viewModel);
        initView();
        bindViewModel();
    }

    /**
     * Only a fragment the activity itself holds is reported, so the tabs inside MainScreenFragment
     * do not replace it as the activity's current fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (navigators != null && getParentFragment() == null) {
            navigators.onFragmentResumed(this);
        }
    }

    public DB getDataBinding() {
        return dataBinding;
    }

    public String getTAG() {
        return getClass().getSimpleName();
    }

    public void showActivity(@NonNull Class<?> activity, @Nullable Bundle bundle) {
        navigators.showActivity(activity, bundle);
    }

    public void replaceFragment(@NonNull KClass<?> fragment, @Nullable Bundle bundle, boolean addToBackStack) {
        navigators.switchFragment(fragment, bundle, addToBackStack);
    }
}
