/*
 * Concrete binding for layout_bottom_nav_web_cast that locates its views once, at construction,
 * and afterward keeps only a dirty flag. The static table sViewsWithIds maps each view id to a
 * slot in the array that mapBindings fills, with slot 0 holding the root LinearLayout. The private
 * constructor casts those slots into the parent's fields. With no variables or observed fields,
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test mDirtyFlags.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class LayoutBottomNavWebCastBindingImpl extends LayoutBottomNavWebCastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor reads. For example,
        // iv_back goes to slot 4, and bindings[4] is passed as ivBack. Index 0 is not put here
        // because the root takes it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_horizontal, 1);
        sViewsWithIds.put(R.id.linear_back, 2);
        sViewsWithIds.put(R.id.relay_back, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
        sViewsWithIds.put(R.id.linear_forward, 6);
        sViewsWithIds.put(R.id.relay_forward, 7);
        sViewsWithIds.put(R.id.iv_forward, 8);
        sViewsWithIds.put(R.id.tv_forward, 9);
        sViewsWithIds.put(R.id.linear_cast, 10);
        sViewsWithIds.put(R.id.relay_cast, 11);
        sViewsWithIds.put(R.id.iv_hide_cast, 12);
        sViewsWithIds.put(R.id.iv_show_cast, 13);
        sViewsWithIds.put(R.id.tv_cast, 14);
        sViewsWithIds.put(R.id.linear_home, 15);
        sViewsWithIds.put(R.id.relay_home, 16);
        sViewsWithIds.put(R.id.iv_home, 17);
        sViewsWithIds.put(R.id.tv_home, 18);
        sViewsWithIds.put(R.id.linear_refresh, 19);
        sViewsWithIds.put(R.id.relay_refresh, 20);
        sViewsWithIds.put(R.id.iv_refresh, 21);
        sViewsWithIds.put(R.id.tv_refresh, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomNavWebCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root at index 0 plus the 22 ids in sViewsWithIds, which use
        // slots 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutBottomNavWebCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields, matching onFieldChange,
        // which returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag on the next line then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a rebind is requested and the later executeBindings
        // pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs into the flags; bit 0 is the only bit that any method
                // here sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Declares no variables: the id and value are ignored, and the method returns true for every
     * call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so a rebind only clears the flags. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
