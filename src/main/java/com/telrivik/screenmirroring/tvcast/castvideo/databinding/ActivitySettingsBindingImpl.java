/*
 * Builds the concrete settings binding. mapBindings walks the inflated tree once and fills a
 * 13-slot array with the root, the toolbar binding and each view listed in sViewsWithIds; the
 * private constructor then hands those slots to the parent. The toolbar binding is the only
 * observed field, local field 0. Its changes set dirty flag 0x1 and schedule a rebind. mDirtyFlags
 * is read and written under synchronized(this). executeBindings clears the flags and then runs the
 * toolbar's pending bindings, because no expression in this layout reads the viewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Binds activity_settings. Views with ids are found through sViewsWithIds, the included layouts
 * are bound as their own bindings. The viewModel is only stored: no view reads it.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, and each slot must match the cast in
     * the private constructor. For example, R.id.tv_version goes to 12, and bindings[12] becomes
     * tvVersion.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are the root at 0, the toolbar at 1, and the eleven views with ids at 2 to
        // 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The includes are children of the root, slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.ll_feedback, 3);
        sViewsWithIds.put(R.id.ll_forward_rewind, 4);
        sViewsWithIds.put(R.id.ll_language, 5);
        sViewsWithIds.put(R.id.ll_work_in_background, 6);
        sViewsWithIds.put(R.id.shimmer, 7);
        sViewsWithIds.put(R.id.tv_help, 8);
        sViewsWithIds.put(R.id.tv_language, 9);
        sViewsWithIds.put(R.id.tv_privacy_policy, 10);
        sViewsWithIds.put(R.id.tv_second, 11);
        sViewsWithIds.put(R.id.tv_version, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before this(), so every view is found before any field is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 1 because the toolbar binding is observed as local field 0, the
        // one case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Links the toolbar binding to this one, so a rebind the toolbar asks for runs as part of
        // this binding's pass.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root. setRootTag then stores this binding
        // on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the toolbar is bound even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 2, so the all-ones start value is dropped. Any
                // non-zero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included toolbar too, so its own bindings also rerun on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and the value is cast without a check, so an object of another
        // type throws ClassCastException. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.settings.SettingsViewModel ViewModel) {
        // Only stores the value: no view of this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the toolbar, so both bindings observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding Toolbar, int fieldId) {
        // Only a change to the whole toolbar object, BR._all, sets flag 0x1. Returning true lets
        // the base class schedule a rebind, and false for any other field ignores the change.
        if (fieldId == com.telrivik.screenmirroring.tvcast.castvideo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar pass. A change that arrives
            // during that pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
