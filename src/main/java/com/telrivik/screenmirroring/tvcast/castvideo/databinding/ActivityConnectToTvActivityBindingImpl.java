/*
 * Concrete binding for the connect-to-TV layout: a fifteen-slot array from mapBindings feeds the
 * fourteen view fields, plus an optional ads shimmer sub-binding held privately. No fields are
 * observed and no expressions are evaluated, so the lock-guarded dirty long only tracks whether a
 * rebind was requested. invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityConnectToTvActivityBindingImpl extends ActivityConnectToTvActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null: no include here gets its binding through this table.
        sIncludes = null;
        // Twelve id entries fill slots 3 to 14; slots 0, 1 and 2 are the root, the shimmer
        // container and the ads shimmer view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.linear_header, 3);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.ll_toolbar, 4);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_back, 5);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.tv_toolbar, 6);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.linear_option, 7);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_guide, 8);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_reload, 9);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.rcv_connect_device, 10);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.ll_unable_to_find_devices, 11);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.img_unable_find, 12);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.tv_unable_find, 13);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.fr_ads, 14);
    }
    @Nullable
    private final com.telrivik.screenmirroring.tvcast.castvideo.databinding.AdsShimmerNativeNewBinding mboundView1;

    /**
     * -1 sets every bit, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityConnectToTvActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the highest index, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConnectToTvActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast takes its slot, e.g. slot 14 is frAds and slot 11 is
        // llUnableToFindDevices, in the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Tags on the root and on the shimmer container are reset after mapping; setRootTag then
        // links this binding to the root.
        this.main.setTag(null);
        // When slot 2 was not found it stays null, and no sub-binding is made.
        this.mboundView1 = (bindings[2] != null) ? com.telrivik.screenmirroring.tvcast.castvideo.databinding.AdsShimmerNativeNewBinding.bind((android.view.View) bindings[2]) : null;
        this.shimmerNativeLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 stands for a full rebind, since there are no field bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while the flags are non-zero; there is no included binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVModel ViewModel) {
        // Only stored: no dirty bit is set and no rebind is requested, since executeBindings reads
        // no view-model value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags under the lock.
            mDirtyFlags = 0;
        }
    }
}
