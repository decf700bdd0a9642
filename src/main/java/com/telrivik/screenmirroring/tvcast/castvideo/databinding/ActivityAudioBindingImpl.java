/*
 * Concrete binding for activity_audio. The static tables tell mapBindings which slot of a
 * seven-entry array each view lands in, and the constructor casts those slots into the parent's
 * fields. mDirtyFlags is a bit set recording whether a rebind is pending: invalidateAll and
 * onChangeToolbar set bits, hasPendingBindings reads them, and executeBindings clears them and
 * passes the work on to the nested toolbar binding. The view model is only stored, so setting it
 * schedules no rebind.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public class ActivityAudioBindingImpl extends ActivityAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots in total; the root, slot 0, includes layout_toolbar_main, whose binding goes
    // into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar_main});
    // Views that carry an id but no expression are matched by id into these slots, while banner
    // (slot 1) and the root are found by tag, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer, 2);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.ll_banner, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public ActivityAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares a single observed local field, index 0, which onFieldChange treats as the
    // toolbar binding.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[2]
        , (com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) bindings[3]
        );
    // These tags were only needed by mapBindings to locate the views, so they are cleared once the
    // references are held.
    this.banner.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child binding of this one, which executeBindings later drives
    // through executeBindingsOn.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment discards any earlier bits; any nonzero value is enough for hasPendingBindings
        // to report work.
        mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated as well, so it rebinds together with this binding instead of
    // keeping stale values.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that guards every write to the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A rebind still pending in the included toolbar counts as pending here too.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the id of the viewModel variable
    if (2 == variableId) {
      // A value of the wrong type under id 2 throws ClassCastException here; any other id returns
      // false, telling the caller the variable was not taken.
      setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.audios.ListAudioViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.audios.ListAudioViewModel ViewModel) {
    // Stores the model only; unlike invalidateAll it does not call requestRebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar binding observes with the same lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Only local field 0, the toolbar, is handled; any other id returns false and causes no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.telrivik.screenmirroring.tvcast.castvideo.databinding.LayoutToolbarMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(LayoutToolbarMainBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // fieldId 0 sets bit 0x1 and returns true so a rebind follows; other field ids are ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the work runs, so a change arriving meanwhile sets them again and
      // is not lost.
      mDirtyFlags = 0;
    }
    // This layout binds no expressions of its own, so only the toolbar's pending bindings run.
    executeBindingsOn(toolbar);
  }
}
