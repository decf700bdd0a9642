/*
 * Lists the device's image folders in a three-column grid and opens ListImageScreenActivity for
 * the folder the user taps. initView asks ImageViewModel for the folder list and gives that same
 * list instance to FolderImageAdapter. It then decides whether to show the empty-state view after
 * a delay. bindViewModel redraws the grid and sets the empty-state view again each time the view
 * model's folder LiveData emits.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.FragmentImageBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.adapter.FolderImageAdapter;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.images.ListImageScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;

import java.util.ArrayList;

public class ImageScreenFragment extends BaseFragment<ImageViewModel, FragmentImageBinding> {
    /**
     * Assigned in initView and used by the observer in bindViewModel, so initView must run first
     * or notifyDataSetChanged hits a null reference.
     */
    public FolderImageAdapter folderImageAdapter;


    @Override
    public Class<ImageViewModel> createViewModel() {
        return ImageViewModel.class;
    }

    @Override
    public int getResourceLayout() {
        return R.layout.fragment_image;
    }

    @Override
    public void initView() {

        try {
            // The view model also receives the progress bar. The returned object is cast to
            // ArrayList, and that single instance backs both the adapter and the delayed
            // empty-state check below.
            ArrayList<FolderModel> listFolder = (ArrayList<FolderModel>) viewModel.getImagesFolders(requireContext(), dataBinding.progressBar);

            folderImageAdapter = new FolderImageAdapter(requireContext(), model -> {
                //call activity
                Constants.INSTANCE.setCheckSearchMain(false);
                // The tapped folder's entries go out as a parcelable list under "intent image
                // model", and "key_main_fragment" names this tab as the source.
                // ListImageScreenActivity hands its whole intent to its view model's
                // getImageDetails.
                Intent intent = new Intent(requireContext(), ListImageScreenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("intent image model", (ArrayList<? extends Parcelable>) model.getFolderPath());
                bundle.putString("key_main_fragment", "key_image_fragment");
                intent.putExtras(bundle);
                startActivity(intent);
                return null;
            }, listFolder);

            dataBinding.rclImageFolder.setHasFixedSize(true);
            // The grid has three columns and scrolls vertically. setHasFixedSize skips the
            // RecyclerView's own relayout on each notify.
            dataBinding.rclImageFolder.setLayoutManager(new GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false));
            dataBinding.rclImageFolder.setAdapter(folderImageAdapter);


            // The empty-state view is decided 1000 ms after setup. It reads the same list instance
            // that was handed to the adapter, so items added during that time count. A load that
            // ends later decides it again in bindViewModel's observer.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listFolder.size() > 0) {
                        dataBinding.rlNoData.setVisibility(View.GONE);

                    } else {
                        dataBinding.rlNoData.setVisibility(View.VISIBLE);
                    }
                }
            }, 1000);


            dataBinding.rlNoData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(requireContext(), getString(R.string.txt_smaple), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception throwable) {
            // Any exception during setup, such as a failed cast of the list, is printed and
            // swallowed. The fragment then has no adapter instead of crashing.
            throwable.printStackTrace();
        }
    }

    @Override
    public void bindViewModel() {
        // Each finished scan redraws the folders and shows the no-data view only when none came.
        viewModel.getLiveListFolder().observe(getViewLifecycleOwner(), folders -> {
            // notifyDataSetChanged redraws from the adapter's own list, which is the instance
            // taken in initView. The emitted value only drives the empty check.
            folderImageAdapter.notifyDataSetChanged();
            dataBinding.rlNoData.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
