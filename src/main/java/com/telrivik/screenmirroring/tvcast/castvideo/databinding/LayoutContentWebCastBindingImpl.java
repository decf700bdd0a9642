/*
 * Finds the fifteen views with ids in layout_content_web_cast once, passes them to the base class
 * and keeps the root RelativeLayout for itself. There are no data variables, so the dirty-flag
 * cycle carries no data. invalidateAll sets the single bit and requests a rebind, and
 * executeBindings only clears it, so hasPendingBindings turns false after the first pass.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Binds layout_content_web_cast. Views with ids are found through sViewsWithIds.
 */
public class LayoutContentWebCastBindingImpl extends LayoutContentWebCastBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 15, and the constructor casts slot n to the type of
        // the nth view parameter of the base class. Adding a view needs a new slot here, a larger
        // count in mapBindings and a matching constructor argument.
        sViewsWithIds.put(R.id.linear_buzz_video, 1);
        sViewsWithIds.put(R.id.linear_espn, 2);
        sViewsWithIds.put(R.id.linear_fox, 3);
        sViewsWithIds.put(R.id.linear_google, 4);
        sViewsWithIds.put(R.id.linear_imdb, 5);
        sViewsWithIds.put(R.id.linear_livestream, 6);
        sViewsWithIds.put(R.id.linear_sound_cloud, 7);
        sViewsWithIds.put(R.id.linear_twitch, 8);
        sViewsWithIds.put(R.id.linear_vimeo, 9);
        sViewsWithIds.put(R.id.linear_yahoo, 10);
        sViewsWithIds.put(R.id.linear_youtube, 11);
        sViewsWithIds.put(R.id.linear_ytb_gaming, 12);
        sViewsWithIds.put(R.id.ll_content_main, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.rcl_last_visited, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutContentWebCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutContentWebCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            // No variable id is checked, so any id reports success and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass and nothing is written to views. Without this
            // step, hasPendingBindings would keep returning true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
