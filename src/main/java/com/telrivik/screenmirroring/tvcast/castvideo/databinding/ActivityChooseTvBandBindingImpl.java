/*
 * Concrete binding for the ChooseTvBand layout: it locates the views in a nine-slot array, fills
 * the parent's fields and wires an optional ads shimmer sub-binding. The layout has no observed
 * fields and executeBindings evaluates no expressions, so the lock-guarded dirty long only records
 * that a rebind was asked for, and executeBindings just clears it.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityChooseTvBandBindingImpl extends ActivityChooseTvBandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include with its own binding goes through this table; the ads shimmer at slot 2 is
        // bound by hand in the constructor.
        sIncludes = null;
        // Ids fill slots 3 to 8; slots 0 to 2 are the root, the shimmer container and the ads
        // shimmer view, filled by mapBindings without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.linear_header, 3);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.ll_toolbar, 4);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.tv_toolbar, 5);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.rcv_tv_band, 6);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.btn_next, 7);
        sViewsWithIds.put(com.telrivik.screenmirroring.tvcast.castvideo.R.id.fr_ads, 8);
    }
    @Nullable
    private final com.telrivik.screenmirroring.tvcast.castvideo.databinding.AdsShimmerNativeNewBinding mboundView1;

    /**
     * All bits are set at construction, so the binding reads as pending until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseTvBandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the highest index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChooseTvBandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast takes one slot, e.g. slot 7 becomes btnNext and slot 0
        // becomes main, in the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.main.setTag(null);
        // Slot 2 is empty when mapping did not find that view; the sub-binding is then left null
        // rather than binding a null view.
        this.mboundView1 = (bindings[2] != null) ? com.telrivik.screenmirroring.tvcast.castvideo.databinding.AdsShimmerNativeNewBinding.bind((android.view.View) bindings[2]) : null;
        // Tags on the root and on the shimmer container are reset after mapping; setRootTag then
        // links this binding to the root.
        this.shimmerNativeLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set; with no tracked fields it just marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 returns false and leaves the model untouched.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.choose_tv_band.ChooseTvBandModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.choose_tv_band.ChooseTvBandModel ViewModel) {
        // Stored only; nothing marks it dirty, and executeBindings has no expressions that read
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0 above), so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
