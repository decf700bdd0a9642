/*
 * Concrete binding for the tutorial screen layout: it gathers the inflated views into a slot
 * array, hands them cast to the abstract parent, and tracks pending work with a dirty-flag field.
 * mapBindings fills slots 3 to 9 from the static id table, while slot 0 is the root, slot 1 the ad
 * frame and slot 2 an included shimmer layout. The constructor binds that included layout and then
 * calls invalidateAll, so a first rebind is always requested. executeBindings only clears the
 * flags, because no view here reads the view model.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slot indexes in the bindings array; slots 0 to 2 are not in this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.iv_sub, 4);
        sViewsWithIds.put(R.id.linear_step, 5);
        sViewsWithIds.put(R.id.rl_btn, 6);
        sViewsWithIds.put(R.id.dots_indicator, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
        sViewsWithIds.put(R.id.rl_native, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.telrivik.screenmirroring.tvcast.castvideo.databinding.AdsShimmerNativeLanguageBinding mboundView1;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 through 9; a slot whose view is not found in the tree stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example slot 7 (the
        // dots indicator) comes first and slot 3 (the view pager) last.
        super(bindingComponent, root, 0
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Clears the binding marker tags that were on these views once mapping has found them.
        this.frAds.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object childBinding;
        childBinding = bindings[2];
        // Slot 2 holds the included layout's root view; the child binding is created only when
        // that view exists, otherwise the field stays null.
        this.mboundView1 = childBinding != null
            ? com.telrivik.screenmirroring.tvcast.castvideo.databinding.AdsShimmerNativeLanguageBinding.bind((View) childBinding)
            : null;
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding sets; executeBindings resets it to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; any other id returns false so the caller
        // knows it belongs elsewhere.
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial.TutorialScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial.TutorialScreenViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, as no binding
        // expression here reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass just resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
