/*
 * Wires the main screen layout, which includes two nested bindings for the toolbar and the bottom
 * navigation. Construction maps seven slots from the view tree, links both nested bindings to this
 * one, and requests a first pass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward their work to both nested bindings, so the three are refreshed
 * together. A whole-object change reported for either nested binding sets its own dirty bit here,
 * keeping this binding pending until its next pass runs the nested ones.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Binds fragment_main. Views with ids are found through sViewsWithIds, the included layouts are
 * bound as their own bindings. The viewModel is only stored: no view reads it.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the bindings array: slot 0 is the root, slots 1 and 2 the two
        // includes, slots 3 to 6 the id-listed views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The includes are children of the root, slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_nav_main", "layout_toolbar_main"},
            new int[] {1, 2},
            new int[] {R.layout.layout_bottom_nav_main, R.layout.layout_toolbar_main});
        // Id-listed views take slots 3 to 6, after the include slots, so the two ranges never
        // overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_main, 3);
        sViewsWithIds.put(R.id.shimmer_main, 4);
        sViewsWithIds.put(R.id.view_1, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, traced: bottom nav lands in 1 and toolbar in 2 through setIncludes,
        // banner_main in 3, shimmer_main in 4, view_1 in 5 and view_pager in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer ids 0 and 1, the ids onFieldChange switches on for
        // the bottom nav and the toolbar.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutBottomNavMainBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Links the nested binding to this one as its container; executeBindings later runs the
        // nested pass through executeBindingsOn.
        setContainedBinding(this.bottomNavMain);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone: the assignment also drops bits 0 to 2 for bottom nav, toolbar and
                // view model, so flags become exactly 0x8.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, so a full refresh reaches their views and not
        // only this layout's.
        bottomNavMain.invalidateAll();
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
        // Even when this binding's own flags are clear, a nested binding with pending work makes
        // the whole tree report pending.
        if (bottomNavMain.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is taken; any other id returns false and nothing is stored.
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.main.MainViewModel ViewModel) {
        // Only stores the value: no view of this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding holds its own lifecycle owner, so without these calls they would
        // keep whatever owner they had before, or none.
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavMain.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case values are the local field ids reserved in the constructor; any other id returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNavMain((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutBottomNavMainBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNavMain(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutBottomNavMainBinding BottomNavMain, int fieldId) {
        // Only a whole-object change, BR._all, counts; a change to a single property of the nested
        // binding returns false and leaves the flags alone.
        if (fieldId == com.telrivik.screenmirroring.tvcast.castvideo.BR._all) {
            synchronized(this) {
                    // ORs rather than assigns, so other pending bits survive: with 0x8 already set
                    // the flags become 0x9.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding Toolbar, int fieldId) {
        if (fieldId == com.telrivik.screenmirroring.tvcast.castvideo.BR._all) {
            synchronized(this) {
                    // Same pattern as the bottom nav with bit 0x2: from 0x8 the flags become 0xA.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's flags are cleared first, then each nested binding runs its own pass,
            // bottom nav before toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomNavMain);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNavMain
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
