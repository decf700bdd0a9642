/*
 * Binds the main drawer screen and keeps two included bindings, the app bar and the content
 * header, in step with it. The constructor maps the tree into eight slots, passes them to the
 * parent's fields, binds the plain header view separately, links the two contained includes and
 * calls invalidateAll. Each contained include owns one dirty bit. executeBindings clears all flags
 * and then runs the app bar's bindings before the content header's. hasPendingBindings,
 * invalidateAll and setLifecycleOwner cover both includes but not layoutHeader.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ActivityMainNewBindingImpl extends ActivityMainNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The app bar include sits under the view in slot 1 and fills slot 4; the content header
        // sits under slot 2 and fills slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_bar_main"},
            new int[] {4},
            new int[] {R.layout.layout_app_bar_main});
        sIncludes.setIncludes(2, 
            new String[] {"layout_content_header"},
            new int[] {5},
            new int[] {R.layout.layout_content_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header is found by id, so in this array it is a view, not a binding.
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.main_nav_fragment, 6);
        sViewsWithIds.put(R.id.navigation_view, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for layoutContent and 1 for toolbarMain, matching how
        // onFieldChange maps them.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutContentHeaderBinding) bindings[5]
            // the header is a plain include, so it is bound from its root view
            , bindings[3] != null ? com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutHeaderBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[7]
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutAppBarMainBinding) bindings[4]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(this.layoutContent);
        // Slots 1 and 2 hold the parents of the two includes, and neither gets a public field.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stays apart from the change bits 0x1, for layoutContent, and 0x2, for
                // toolbarMain.
                mDirtyFlags = 0x8L;
        }
        toolbarMain.invalidateAll();
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are zero.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.MainNewScreenViewModel ViewModel) {
        // The view model is only stored, with no flag set and no rebind requested, as
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        // Both contained includes get the same owner; layoutHeader, which is bound separately, is
        // not given it.
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the content header and 1 is the app bar; any other id returns
                // false.
                return onChangeLayoutContent((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutContentHeaderBinding) object, fieldId);
            case 1 :
                return onChangeToolbarMain((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutAppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutContent(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutContentHeaderBinding LayoutContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutAppBarMainBinding ToolbarMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the app bar sets bit 0x2, apart from the content
                        // header's 0x1, so the two changes can be told apart.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change that arrives during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarMain);
        executeBindingsOn(layoutContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
