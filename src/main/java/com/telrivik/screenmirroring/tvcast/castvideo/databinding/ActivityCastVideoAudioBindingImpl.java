/*
 * Connects the cast video/audio screen's views to typed fields and keeps two included bindings,
 * the toolbar and the playback controls, in step with this one. mapBindings fills an 8-slot array
 * using the static tables. The constructor casts the slots, registers both included bindings as
 * children and marks everything dirty. mDirtyFlags, guarded by synchronized(this), has one bit per
 * child plus one for a full refresh: the change handlers and invalidateAll set bits, and
 * executeBindings clears them before rebinding both children.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telrivik.screenmirroring.tvcast.castvideo.BR;
import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ActivityCastVideoAudioBindingImpl extends ActivityCastVideoAudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots. Slot 0, the root, includes the toolbar into slot 4, and slot 1, a
        // LinearLayout, includes the playback controls into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_main"}, new int[]{4}, new int[]{R.layout.layout_toolbar_main});
        sIncludes.setIncludes(1, new String[]{"layout_control_cast_video_audio"}, new int[]{5}, new int[]{R.layout.layout_control_cast_video_audio});
        sViewsWithIds = new android.util.SparseIntArray();
        // The player view and the native-ad container are found by id and placed in slots 6 and 7.
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.rl_native, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.telrivik.screenmirroring.tvcast.castvideo.databinding.AdsShimmerNativeNewBinding mboundView2;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityCastVideoAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCastVideoAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: controlCast is field 0 and linearHeader is field 1, matching
        // the cases in onFieldChange. The arguments follow the base constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 2
                , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutControlCastVideoAudioBinding) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) bindings[4]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
        );
        // Each setContainedBinding call registers an included binding as a child, so its changes
        // reach onFieldChange and it is rebound along with this one.
        setContainedBinding(this.controlCast);
        this.frNativeAds.setTag(null);
        setContainedBinding(this.linearHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The LinearLayout holding the controls include is kept here only so its mapping tag can
        // be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object childBinding;
        childBinding = bindings[3];
        // Slot 3 may be empty, and then mboundView2 stays null. The shimmer binding built here is
        // not a registered child.
        this.mboundView2 = childBinding != null ? com.telrivik.screenmirroring.tvcast.castvideo.databinding.AdsShimmerNativeNewBinding.bind((android.view.View) childBinding) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. The per-child bits 0x1 (controls) and 0x2 (toolbar) are
            // set only by the change handlers below.
            mDirtyFlags = 0x8L;
        }
        // Both children are invalidated before a single rebind is requested for the whole tree.
        linearHeader.invalidateAll();
        controlCast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first dirty source: this class's own flags, then the toolbar, then
        // the controls.
        if (linearHeader.hasPendingBindings()) {
            return true;
        }
        if (controlCast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled. Other ids return false, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their observers start and stop together with this
        // screen's.
        linearHeader.setLifecycleOwner(lifecycleOwner);
        controlCast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Case 0 is the controls binding because it was the first field passed to the
                // constructor's registration.
                return onChangeControlCast((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutControlCastVideoAudioBinding) object, fieldId);
            case 1:
                return onChangeLinearHeader((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeControlCast(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutControlCastVideoAudioBinding controlCast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // A BR._all change on the controls sets bit 0x1. Any narrower property change
                // returns false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLinearHeader(com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding linearHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // A BR._all change on the toolbar sets bit 0x2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, so a child change raised during the rebinds below is
            // recorded for the next pass.
            mDirtyFlags = 0;
        }
        // The children are rebound in a fixed order: the toolbar first, then the controls.
        executeBindingsOn(linearHeader);
        executeBindingsOn(controlCast);
    }
}
