/*
 * Concrete binding for the feedback dialog. The public constructor lets mapBindings fill a
 * seven-slot array from the root view using the sViewsWithIds table, and the private constructor
 * casts each slot into a superclass field. Slot 0 is the root LinearLayout, and slots 1 to 6 hold
 * the views with ids. The layout has no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only manage mDirtyFlags.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class DialogFeedbackBindingImpl extends DialogFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes read in the private constructor;
        // spinner_feedback at slot 1 becomes spinnerFeedback.
        sViewsWithIds.put(R.id.spinner_feedback, 1);
        sViewsWithIds.put(R.id.rb_yes, 2);
        sViewsWithIds.put(R.id.rb_no, 3);
        sViewsWithIds.put(R.id.edt_help_info, 4);
        sViewsWithIds.put(R.id.tv_not_now, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order. For example, bindings[4], the edt_help_info slot,
        // comes first as edtHelpInfo.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that a first pass is scheduled through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the single pending pass and overwrites the all-ones initial
                // value.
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
        // Reached only while mDirtyFlags is zero, that is, after executeBindings has run and
        // before the next invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so both arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so only the dirty state is reset.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
