/*
 * Lists video folders in a vertical RecyclerView, filters them by a search text and opens a
 * folder's videos in ListVideoScreenActivity. Each onResume asks the view model for the folders,
 * keeping the returned list in listFolder, and builds a fresh adapter on it. Empty state is
 * decided twice: by a one-second delayed check after the scan starts, and by the observer on the
 * view model's LiveData. searchFragmentVideo works only after onResume has set folderVideoAdapter.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.FragmentVideoBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.adapter.FolderVideoAdapter;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.videos.ListVideoScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;

import java.util.ArrayList;

public class VideoScreenFragment  extends BaseFragment<VideoViewModel, FragmentVideoBinding> {
    /**
     * Replaced on each resume by the list the view model returns, so code that reads it later,
     * like the delayed check, sees the newest list.
     */
    ArrayList<FolderModel> listFolder = new ArrayList<>();
    public FolderVideoAdapter folderVideoAdapter;

    @Override
    public void bindViewModel() {
        // Each finished scan redraws the folders and shows the no-data view only when none came.
        viewModel.getLiveListFolder().observe(getViewLifecycleOwner(), folders -> {
            folderVideoAdapter.notifyDataSetChanged();
            dataBinding.rlNoData.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Leading and trailing spaces are dropped before the text reaches the adapter's filter.
     */
    public void searchFragmentVideo(CharSequence text) {
        folderVideoAdapter.getFilter().filter(text.toString().trim());
    }

    @Override
    public Class<VideoViewModel> createViewModel() {
        return VideoViewModel.class;
    }

    @Override
    public int getResourceLayout() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView() {
        // Starts each view with an empty list, so a resume without the read permission shows no
        // old folders.
        listFolder.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The read permission is only checked up to Android 10
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // When the permission is missing, no scan runs and the adapter below gets listFolder
            // as it stands.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                listFolder.clear();
                listFolder = (ArrayList<FolderModel>) viewModel.getVideoFolders(requireContext(), dataBinding.progressBar);
            }
        } else {
            listFolder.clear();
            listFolder = (ArrayList<FolderModel>) viewModel.getVideoFolders(requireContext(), dataBinding.progressBar);
        }
        // A new adapter replaces the old one on every resume, so a filter applied to the old
        // adapter no longer applies. The folder callback turns the main search flag off, then
        // passes the folder and a key naming this tab to the video list screen. Its type needs a
        // return value, so it returns null.
        folderVideoAdapter = new FolderVideoAdapter(requireContext(), folderModel -> {
            Constants.INSTANCE.setCheckSearchMain(false);
            Intent intent = new Intent(requireContext(), ListVideoScreenActivity.class);
            intent.putExtra("videoFolderModel", folderModel);
            intent.putExtra("key_main_fragment", "key_video_fragment");
            startActivity(intent);
            return null;
        }, listFolder);
        dataBinding.rclVideoFolder.setHasFixedSize(true);
        dataBinding.rclVideoFolder.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        dataBinding.rclVideoFolder.setAdapter(folderVideoAdapter);
        // The empty-state check runs one second later and reads listFolder only then. Folders
        // added after that moment hide the no-data view through the observer in bindViewModel.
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
                // Tapping the no-data view only shows a short toast.
                Toast.makeText(requireContext(), getString(R.string.txt_smaple), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
