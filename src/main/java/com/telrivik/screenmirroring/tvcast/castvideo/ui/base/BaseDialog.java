/*
 * Base for a dialog with no title bar whose content is a data-binding layout inflated with the
 * hosting activity's inflater. onCreate requests the no-title feature, then performDataBinding
 * inflates getLayoutResource() and sets its root as content, then the subclass's bindView wires
 * the views. dataBinding stays null until onCreate has run.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {

    public B dataBinding;
    private Activity activity;

    public BaseDialog(Activity activity, int baseDialog) {
        super(activity, baseDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, so this has to come before
        // performDataBinding, which calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        performDataBinding();
        bindView();
    }

    protected abstract int getLayoutResource();
    protected abstract void bindView();
    public void performDataBinding() {
        // The layout is inflated with no parent and is not attached; setContentView then adds its
        // root to the dialog window.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayoutResource(), null, false);
        setContentView(dataBinding.getRoot());
    }
}
