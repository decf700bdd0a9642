/*
 * Binds the web-browser success screen's layout to its view references and an included toolbar
 * binding, and keeps the two in step. The static tables tell mapBindings where to put each view in
 * a four-slot array. The private constructor hands those slots to the parent and marks the
 * included header as contained. A long of dirty bits, guarded by this object's lock, records what
 * needs redoing; invalidateAll and header changes set it, and executeBindings clears it and then
 * runs the header's own bindings.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityCastWebBrowserSuccessfullyBindingImpl extends ActivityCastWebBrowserSuccessfullyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root layout, 1 the included toolbar, and 2 and 3 the two
        // views that have ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The toolbar include sits under the root (slot 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {1},
            new int[] {com.telrivik.screenmirroring.tvcast.castvideo.R.layout.layout_toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.linear_resource, 2);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.linear_Web, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityCastWebBrowserSuccessfullyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCastWebBrowserSuccessfullyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the header, which onFieldChange
        // routes to onChangeHeader.
        super(bindingComponent, root, 1
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view once its tag has been reset.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit separate from the 0x1 header bit; the header itself is invalidated
                // just below.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock and then the included header, so a pending
            // toolbar change alone still reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 leaves the model untouched and returns false, so the caller knows
        // this layout has no such variable.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser_successfully.CastWebBrowserSuccessfullyViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and reports a change; any other field
        // id returns false.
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
            // Flags are cleared before binding, so a change that arrives during the run sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work right after this one's.
        executeBindingsOn(header);
    }
}
