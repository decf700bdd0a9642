/*
 * Concrete binding for layout_toolbar_web, which has no variables, no observables and no included
 * layouts. The constructor maps 15 view slots once, and each rebind pass only clears the dirty
 * flag.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class LayoutToolbarWebBindingImpl extends LayoutToolbarWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 14 are found by id. Slot 0, the root, has no entry because it is found by its
        // layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_header, 1);
        sViewsWithIds.put(R.id.rl_background, 2);
        sViewsWithIds.put(R.id.ll_toolbar, 3);
        sViewsWithIds.put(R.id.img_close_web, 4);
        sViewsWithIds.put(R.id.rl_search, 5);
        sViewsWithIds.put(R.id.img_search_drawable_left, 6);
        sViewsWithIds.put(R.id.edt_search_video, 7);
        sViewsWithIds.put(R.id.img_close_drawable_right, 8);
        sViewsWithIds.put(R.id.linear_option, 9);
        sViewsWithIds.put(R.id.img_help, 10);
        sViewsWithIds.put(R.id.img_cast, 11);
        sViewsWithIds.put(R.id.iv_menu_cast_photo, 12);
        sViewsWithIds.put(R.id.search_view, 13);
        sViewsWithIds.put(R.id.progress_load_page, 14);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutToolbarWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once. For example, the view with id edt_search_video goes to slot
        // 7 and becomes the first view argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find the root during mapping. setRootTag then stores this binding
        // on root so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and requestRebind schedules one executeBindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag counts, because nothing is included.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass just marks the binding clean and hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
