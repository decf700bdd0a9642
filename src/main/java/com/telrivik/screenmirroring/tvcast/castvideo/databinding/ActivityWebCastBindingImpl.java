/*
 * Binds the web cast screen, whose content comes from three included layouts. The constructor maps
 * the view tree into a 6-slot array, passes the three include bindings and the web view to the
 * parent, and links each include to this binding. Each include owns one bit of mDirtyFlags
 * (contentMain 0x1, toolbarWebCast 0x2, bottomNavWeb 0x4), and 0x10 marks a full invalidation. A
 * binding pass clears all bits, then runs the three includes in turn. Invalidation, the lifecycle
 * owner and pending checks are all forwarded to the three includes.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWebCastBindingImpl extends ActivityWebCastBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the inner RelativeLayout, 2 to 4 the includes, and 5 the web
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root directly contains two includes: the toolbar goes to slot 2 and the bottom bar
        // to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_web", "layout_bottom_nav_web_cast"},
            new int[] {2, 4},
            new int[] {com.telrivik.screenmirroring.tvcast.castvideo.R.layout.layout_toolbar_web, com.telrivik.screenmirroring.tvcast.castvideo.R.layout.layout_bottom_nav_web_cast});
        // The inner layout in slot 1 holds the content include, placed in slot 3, so slot numbers
        // do not follow nesting.
        sIncludes.setIncludes(1, 
            new String[] {"layout_content_web_cast"},
            new int[] {3},
            new int[] {com.telrivik.screenmirroring.tvcast.castvideo.R.layout.layout_content_web_cast});
        // Only the web view is found by resource id. Every other slot comes from a tag or an
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.web_view, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityWebCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6 slots from root before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields, one per include. Their ids (content 0, toolbar 1, bottom bar
        // 2) are the ones onFieldChange uses, not the array slots.
        super(bindingComponent, root, 3
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutBottomNavWebCastBinding) bindings[4]
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutContentWebCastBinding) bindings[3]
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarWebBinding) bindings[2]
            , (com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.AdvancedWebView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layouts in slots 0 and 1 were found by tag, so their tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each include to this binding, so the includes' rebind requests go through this
        // binding.
        setContainedBinding(this.bottomNavWeb);
        setContainedBinding(this.contentMain);
        setContainedBinding(this.toolbarWebCast);
        setRootTag(root);
        // Leaves a full pass pending for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. The include bits are reset because each include
                // is invalidated on its own just below.
                mDirtyFlags = 0x10L;
        }
        toolbarWebCast.invalidateAll();
        contentMain.invalidateAll();
        bottomNavWeb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks each include in turn and stops at the first one with pending work.
        if (toolbarWebCast.hasPendingBindings()) {
            return true;
        }
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        if (bottomNavWeb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, so a caller setting variables by id knows the
        // value was not taken.
        boolean variableSet = true;
        // 2 is the generated id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include receives the same owner, so all of their observers follow one lifecycle.
        this.toolbarWebCast.setLifecycleOwner(lifecycleOwner);
        this.contentMain.setLifecycleOwner(lifecycleOwner);
        this.bottomNavWeb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to includes: 0 is content, 1 the toolbar and 2 the bottom bar. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentMain((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutContentWebCastBinding) object, fieldId);
            case 1 :
                return onChangeToolbarWebCast((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarWebBinding) object, fieldId);
            case 2 :
                return onChangeBottomNavWeb((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutBottomNavWebCastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutContentWebCastBinding ContentWebCastBinding, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in this include's bit so that other bits survive: with flags at 0x2
                    // after a toolbar change, a content change makes them 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarWebCast(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarWebBinding ToolbarWebBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNavWeb(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutBottomNavWebCastBinding BottomNavWebCastBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the children run, so a change reported during a child's pass
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the includes in the same order as invalidateAll: toolbar, content, bottom bar.
        executeBindingsOn(toolbarWebCast);
        executeBindingsOn(contentMain);
        executeBindingsOn(bottomNavWeb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentMain
        flag 1 (0x2L): toolbarWebCast
        flag 2 (0x4L): bottomNavWeb
        flag 4 (0x10L): null
    flag mapping end*/
}
