/*
 * Connects the cast-photo screen's views to typed fields and keeps the included toolbar binding in
 * step with this one. The static tables tell mapBindings which slot of a 15-entry array each view
 * lands in. The constructor casts those slots into the base class's fields, registers the toolbar
 * as a child binding and marks everything dirty. After that, mDirtyFlags records what still needs
 * rebinding and is guarded by synchronized(this): invalidateAll and onChangeLinearHeader set bits,
 * hasPendingBindings reads them, and executeBindings clears them before rebinding the toolbar.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telrivik.screenmirroring.tvcast.castvideo.BR;
import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ActivityCastPhotoBindingImpl extends ActivityCastPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 15 must match the count passed to mapBindings. Slot 0, the root, includes the
        // toolbar layout, and that layout's binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_main"}, new int[]{3}, new int[]{R.layout.layout_toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id get the fixed slots 4 to 14. The constructor's casts depend on
        // these exact numbers, so any change here must be matched there.
        sViewsWithIds.put(R.id.g1, 4);
        sViewsWithIds.put(R.id.iv_photo_show, 5);
        sViewsWithIds.put(R.id.rv_photo, 6);
        sViewsWithIds.put(R.id.linear_control, 7);
        sViewsWithIds.put(R.id.linear_stop, 8);
        sViewsWithIds.put(R.id.linear_back_photo, 9);
        sViewsWithIds.put(R.id.linear_play_or_pause_photo, 10);
        sViewsWithIds.put(R.id.iv_play_or_pause_photo, 11);
        sViewsWithIds.put(R.id.linear_next_photo, 12);
        sViewsWithIds.put(R.id.linear_rotate, 13);
        sViewsWithIds.put(R.id.rl_native, 14);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.telrivik.screenmirroring.tvcast.castvideo.databinding.AdsShimmerNativeNewBinding mboundView1;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityCastPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityCastPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The toolbar binding becomes field 0, which
        // is the case onFieldChange switches on. Slot 2 is not passed up; it is read below as the
        // shimmer child.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        // Removes the tag used to find this view while mapping, now that the view is held in its
        // field.
        this.frNativeAds.setTag(null);
        setContainedBinding(this.linearHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object childBinding;
        childBinding = bindings[2];
        // Slot 2 may be empty, and then mboundView1 stays null. Otherwise the view is wrapped in
        // its own shimmer binding, which is not registered as a child and so is not rebound by
        // executeBindings.
        this.mboundView1 = childBinding != null ? com.telrivik.screenmirroring.tvcast.castvideo.databinding.AdsShimmerNativeNewBinding.bind((android.view.View) childBinding) : null;
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field above has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the included toolbar, so a full refresh reaches views this class does
        // not own.
        linearHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This class's own flags are checked under the lock and the child's outside it. Either
            // being dirty means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (linearHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Only variable id 2 is accepted; any other id returns false and changes nothing. A
            // value of the wrong type throws ClassCastException at this cast, while null is stored
            // as it is.
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_photo.CastPhotoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_photo.CastPhotoViewModel ViewModel) {
        // Only stores the reference and sets no dirty bit. executeBindings reads nothing from it,
        // so setting it changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's observers follow the same lifecycle as this screen.
        linearHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar registered through setContainedBinding. Any other
                // id falls through and returns false.
                return onChangeLinearHeader((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLinearHeader(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding linearHeader, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true. A change to a
        // single property of the toolbar returns false here.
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
            // Flags are cleared before the child rebinds, so a change that arrives during that
            // rebind sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(linearHeader);
    }
}
