/*
 * Builds the concrete binding for the dialog_cast_to_tv layout. It uses a static table that maps
 * sixteen view ids to slot numbers. The public constructor has ViewDataBinding.mapBindings walk
 * the view tree into an array of 17 slots, and the private one casts each slot into the superclass
 * field of matching type. The layout declares no variables or observed fields, so the rebind cycle
 * only sets and clears mDirtyFlags under the instance lock.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class DialogTelriVikBindingImpl extends DialogTelriVikBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, with the slot index as the value. Slot 0 is left for the top view, which
     * is found without an id entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id iv_help is stored in slot 1, and the constructor below
        // reads it back as bindings[1] into ivHelp.
        sViewsWithIds.put(R.id.iv_help, 1);
        sViewsWithIds.put(R.id.iv_reload, 2);
        sViewsWithIds.put(R.id.relay_status_wifi, 3);
        sViewsWithIds.put(R.id.iv_wifi_on_off, 4);
        sViewsWithIds.put(R.id.tv_status_wifi, 5);
        sViewsWithIds.put(R.id.tv_status_connect, 6);
        sViewsWithIds.put(R.id.relay_help, 7);
        sViewsWithIds.put(R.id.tv_search_for_device, 8);
        sViewsWithIds.put(R.id.tv_make_sure, 9);
        sViewsWithIds.put(R.id.tv_please_turn_off, 10);
        sViewsWithIds.put(R.id.linear_web_browser_cast, 11);
        sViewsWithIds.put(R.id.linear_list_device, 12);
        sViewsWithIds.put(R.id.linear_web, 13);
        sViewsWithIds.put(R.id.list_view_tv, 14);
        sViewsWithIds.put(R.id.tv_feedback, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 17 is the slot count, one for the top view plus the sixteen ids in sViewsWithIds; a new id
     * needs both a new entry and a larger count.
     */
    public DialogTelriVikBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogTelriVikBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count means nothing is observed. Each cast index must match
        // sViewsWithIds, for example bindings[4] is iv_wifi_on_off and fills ivWifiOnOff, the
        // third argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ListView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the layout's top view, a NestedScrollView, which the superclass fields do
        // not expose.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that data binding set on the top view during mapping, so it no longer
        // marks the view as unbound.
        this.mboundView0.setTag(null);
        // Stores this binding on root so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables whose changes need
                // separate tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock as its writers, so a rebind scheduled on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, so a change notification never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings reports false until invalidateAll runs again;
            // no view values are set because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
