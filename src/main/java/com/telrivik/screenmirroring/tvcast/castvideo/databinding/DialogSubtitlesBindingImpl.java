/*
 * Concrete binding for the subtitles dialog that fills the base-class view fields and tracks
 * whether a rebind is pending. The constructor collects the views into a five-slot array, with
 * slot 0 the root LinearLayout and slots 1 to 4 found through the ID table. It then tags the root
 * and marks itself dirty. The layout declares no variables and no observed fields, so
 * executeBindings only clears the dirty flags.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class DialogSubtitlesBindingImpl extends DialogSubtitlesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value for each ID is its slot in the bindings array, and slots 1 to 4 match the
        // casts in the private constructor, so changing one side without the other mis-casts the
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_none, 1);
        sViewsWithIds.put(R.id.rb_video_subtitles, 2);
        sViewsWithIds.put(R.id.tv_download, 3);
        sViewsWithIds.put(R.id.tv_open_from, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSubtitlesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: the root plus the four mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSubtitlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root, so lookups made from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit; requestRebind then schedules executeBindings.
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
        // No variables exist, so nothing is stored, and true is returned for every variableId.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll runs after this initializer and
     * sets it to 0x1, and executeBindings then sets it to 0, so hasPendingBindings goes from true
     * to false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
