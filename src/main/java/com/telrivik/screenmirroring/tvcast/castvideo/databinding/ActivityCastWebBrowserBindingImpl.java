/*
 * Connects the cast web-browser screen's views to typed fields and keeps the included toolbar
 * binding in step with this one. mapBindings fills a 9-slot array from the static tables. The
 * constructor casts the slots into the base fields, registers the toolbar as a child and marks
 * everything dirty. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll and
 * onChangeHeader, read by hasPendingBindings and cleared by executeBindings before the toolbar
 * rebinds.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telrivik.screenmirroring.tvcast.castvideo.BR;
import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ActivityCastWebBrowserBindingImpl extends ActivityCastWebBrowserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots. The root in slot 0 includes the toolbar, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_main"}, new int[]{1}, new int[]{R.layout.layout_toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 hold views found by id. The constructor passes them up in parameter order,
        // not slot order, so slot 7 becomes tvHttp and slot 6 becomes tvStatusWifi.
        sViewsWithIds.put(R.id.linear_one, 2);
        sViewsWithIds.put(R.id.linear_two, 3);
        sViewsWithIds.put(R.id.relay_status_wifi, 4);
        sViewsWithIds.put(R.id.iv_wifi_on_off, 5);
        sViewsWithIds.put(R.id.tv_status_wifi, 6);
        sViewsWithIds.put(R.id.tv_http, 7);
        sViewsWithIds.put(R.id.tv_this_page_before, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set until invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityCastWebBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCastWebBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, which is field 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        // Registering the toolbar as a child routes its change notifications to onFieldChange.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag now that the root is held in mboundView0. setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full refresh. Bit 0x1 is reserved for toolbar changes.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        // The toolbar is invalidated before the rebind request, so that one pass covers both
        // bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This class's own flags are read under the lock, and the toolbar is asked only if
            // those are clear.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 sets the model. Other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_web_browser.CastWebBrowserViewModel ViewModel) {
        // Stores the reference only. No bit is set and no view reads it during executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's observers share this screen's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any local field other than 0 returns false.
                return onChangeHeader((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding header, int fieldId) {
        // Only a BR._all change sets bit 0x1 and reports the change as handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the child rebinds means a toolbar change raised meanwhile sets its
            // bit again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
