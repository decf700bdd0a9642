/*
 * Concrete binding for layout_toolbar_main, which has no variables but owns one included layout,
 * the search bar. The constructor maps 15 view slots, gets the search bar's binding through the
 * include table, and registers it as a contained binding. After that, invalidation, pending
 * checks, the lifecycle owner and binding execution are all forwarded to that child. A change the
 * child reports marks this binding dirty.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class LayoutToolbarMainBindingImpl extends LayoutToolbarMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 15 slots in all. The include table says that the view in slot 1 contains
        // layout_search_video, and that the binding for it goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_search_video"},new int[]{2},new int[]{R.layout.layout_search_video});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 14 are found by id. Slots 0 and 1 have no entry because they are found by
        // their layout tags, which the constructor later clears.
        sViewsWithIds.put(R.id.linear_header, 3);
        sViewsWithIds.put(R.id.ll_toolbar, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.tv_toolbar, 6);
        sViewsWithIds.put(R.id.linear_option, 7);
        sViewsWithIds.put(R.id.img_search, 8);
        sViewsWithIds.put(R.id.img_display_type, 9);
        sViewsWithIds.put(R.id.img_help, 10);
        sViewsWithIds.put(R.id.img_plus, 11);
        sViewsWithIds.put(R.id.iv_delete, 12);
        sViewsWithIds.put(R.id.img_cast, 13);
        sViewsWithIds.put(R.id.iv_menu_cast_photo, 14);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutToolbarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, index 0, which is the included search binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutSearchVideoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the child so that its changes reach onFieldChange. It must run after super,
        // because layoutSearch is assigned there.
        setContainedBinding(this.layoutSearch);
        // The root container is kept private. The public rlBackground is the inner RelativeLayout
        // in slot 1.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        rlBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidation bit. 0x1 is set only by a child change,
                // in onChangeLayoutSearch.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so that its bindings are redone too and not left clean.
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included search bar uses the same lifecycle owner as the toolbar.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the search binding, is observed. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutSearchVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutSearchVideoBinding LayoutSearch, int fieldId) {
        // On fieldId 0 this sets bit 0x1, so mDirtyFlags becomes 0x1 from clean, or 0x3 after
        // invalidateAll, and hasPendingBindings turns true.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work, so a change raised during the
            // pass stays set for the next one.
            mDirtyFlags = 0;
        }
        // The pass's only work is to run the child's pending bindings now.
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
