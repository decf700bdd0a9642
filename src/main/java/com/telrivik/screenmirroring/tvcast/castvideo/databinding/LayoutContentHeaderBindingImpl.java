/*
 * Concrete binding for layout_content_header that finds its views once, during construction, and
 * afterward tracks only a dirty flag. sViewsWithIds maps each view id to a slot in the array that
 * mapBindings fills. Slot 0 is the root NestedScrollView, and the private constructor casts the
 * remaining slots into the parent's fields. There are no variables or observed fields, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test mDirtyFlags.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class LayoutContentHeaderBindingImpl extends LayoutContentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots here must match the indexes the private constructor reads. For example, iv_help
        // goes to slot 16, and bindings[16] becomes ivHelp. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relay_home, 1);
        sViewsWithIds.put(R.id.iv_home, 2);
        sViewsWithIds.put(R.id.relay_recent_videos, 3);
        sViewsWithIds.put(R.id.iv_recent_videos, 4);
        sViewsWithIds.put(R.id.relay_get_premium, 5);
        sViewsWithIds.put(R.id.iv_sub, 6);
        sViewsWithIds.put(R.id.relay_playlist, 7);
        sViewsWithIds.put(R.id.iv_playlist, 8);
        sViewsWithIds.put(R.id.relay_web_cast, 9);
        sViewsWithIds.put(R.id.iv_web_cast, 10);
        sViewsWithIds.put(R.id.relay_settings, 11);
        sViewsWithIds.put(R.id.iv_settings, 12);
        sViewsWithIds.put(R.id.relay_web_history, 13);
        sViewsWithIds.put(R.id.iv_web_history, 14);
        sViewsWithIds.put(R.id.relay_help, 15);
        sViewsWithIds.put(R.id.iv_help, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutContentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at index 0 plus the 16 ids at slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutContentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // The root is kept privately. The cast fails if the layout's root is not a
        // NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind right away, so the first executeBindings pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0 only, replacing any earlier value, including the all-ones start.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; both arguments are ignored, and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so executing a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
