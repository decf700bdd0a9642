/*
 * Binds fragment_home to its twenty-one views with ids and stores the HomeViewModel given to it.
 * The public constructor collects the root RelativeLayout and those views into a twenty-two-slot
 * array through sViewsWithIds. The private one casts slots 1 to 21 in order to the superclass
 * parameters and links the root to this binding, and invalidateAll then requests the first rebind.
 * setVariable routes id 2 to setViewModel, and executeBindings binds nothing and only clears the
 * dirty flags.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Binds fragment_home. Views with ids are found through sViewsWithIds. The viewModel is only
 * stored: no view reads it.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot is its position in the superclass constructor: ll_audio takes slot 3 and
        // becomes llAudio, and tv_empty takes slot 21 and becomes tvEmpty. The numbers run from 1
        // to 21 with no gaps, and the array size of 22 below depends on that.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_home, 1);
        sViewsWithIds.put(R.id.fr_ads, 2);
        sViewsWithIds.put(R.id.ll_audio, 3);
        sViewsWithIds.put(R.id.ll_buzz_video, 4);
        sViewsWithIds.put(R.id.ll_espn, 5);
        sViewsWithIds.put(R.id.ll_fox, 6);
        sViewsWithIds.put(R.id.ll_google, 7);
        sViewsWithIds.put(R.id.ll_image, 8);
        sViewsWithIds.put(R.id.ll_imdb, 9);
        sViewsWithIds.put(R.id.ll_livestream, 10);
        sViewsWithIds.put(R.id.ll_more, 11);
        sViewsWithIds.put(R.id.ll_sound_cloud, 12);
        sViewsWithIds.put(R.id.ll_twitch, 13);
        sViewsWithIds.put(R.id.ll_video, 14);
        sViewsWithIds.put(R.id.ll_vimeo, 15);
        sViewsWithIds.put(R.id.ll_yahoo, 16);
        sViewsWithIds.put(R.id.ll_youtube, 17);
        sViewsWithIds.put(R.id.progress_load_visited, 18);
        sViewsWithIds.put(R.id.rcl_last_visited, 19);
        sViewsWithIds.put(R.id.shimmer_home, 20);
        sViewsWithIds.put(R.id.tv_empty, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 is the root at slot 0 plus the twenty-one mapped ids. The count must cover the
        // highest slot number used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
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
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // The root is a RelativeLayout; a different root type in the layout would make this cast
        // throw ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. Bit 0x1 is the viewModel bit, and nothing in this class sets
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings clears the flag
        // word.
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
        // Any other id leaves the binding unchanged and returns false to the caller.
        if (2 == variableId) {
            setViewModel((com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored without marking a flag or requesting a rebind, so setting it schedules
     * no binding pass.
     */
    public void setViewModel(@Nullable com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.fragment.home.HomeViewModel ViewModel) {
        // Only stores the value: no view of this layout reads it.
        this.mViewModel = ViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
