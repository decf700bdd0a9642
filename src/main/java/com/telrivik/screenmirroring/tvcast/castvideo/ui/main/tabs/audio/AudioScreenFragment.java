/*
 * Lists audio folders in a RecyclerView and opens ListAudioScreenActivity for the tapped folder.
 * Each onResume asks AudioViewModel for the folders, builds a new FolderAudioAdapter over that
 * list and attaches it, so the list and adapter are replaced on every return to the screen. The
 * LiveData observer from bindViewModel and a delayed check both toggle the no-data view.
 * searchFragmentAudio filters through whichever adapter is current.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel;
import com.telrivik.screenmirroring.tvcast.castvideo.databinding.FragmentAudioBinding;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.base.BaseFragment;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.adapter.FolderAudioAdapter;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.audios.ListAudioScreenActivity;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.Constants;

import java.util.ArrayList;

public class AudioScreenFragment extends BaseFragment<AudioViewModel, FragmentAudioBinding> {
    /**
     * Stays null until onResume first assigns it, and searchFragmentAudio dereferences it without
     * a check.
     */
    public FolderAudioAdapter folderAudioAdapter;
    ArrayList<FolderModel> listFolder = new ArrayList<>();

    @Override
    public int getResourceLayout() {
        return R.layout.fragment_audio;
    }

    @Override
    public void initView() {
    }

    public void searchFragmentAudio(CharSequence text) {
        // The query is trimmed before filtering, so " rock " filters the same as "rock".
        folderAudioAdapter.getFilter().filter(text.toString().trim());
    }

    @Override
    public Class<AudioViewModel> createViewModel() {
        return AudioViewModel.class;
    }

    @Override
    public void bindViewModel() {
        // Each finished scan redraws the folders and shows the no-data view only when none came.
        viewModel.getLiveListFolder().observe(getViewLifecycleOwner(), folders -> {
            folderAudioAdapter.notifyDataSetChanged();
            dataBinding.rlNoData.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            listFolder.clear();
            // The cast requires getAudioFolders to return an ArrayList. Any other List type throws
            // a ClassCastException, which lands in the catch below together with every other
            // failure in this block.
            listFolder = (ArrayList<FolderModel>) viewModel.getAudioFolders(requireContext(),dataBinding.progressBar);
            folderAudioAdapter = new FolderAudioAdapter(requireContext(), folder -> {
                // The search-from-main flag is cleared before leaving. The intent carries the
                // folder and a source key of "key_audio_fragment".
                Constants.INSTANCE.setCheckSearchMain(false);
                Intent intent = new Intent(requireActivity(), ListAudioScreenActivity.class);
                intent.putExtra("audioFolderModel", folder);
                intent.putExtra("key_main_fragment", "key_audio_fragment");
                startActivity(intent);
                // The adapter takes a Kotlin function type, and Java sees its Unit result as an
                // object, so the lambda has to return something.
                return null;
            }, listFolder);
            // Item changes never resize the RecyclerView itself, so it can skip re-measuring when
            // its contents change.
            dataBinding.rclAudioFolder.setHasFixedSize(true);
            dataBinding.rclAudioFolder.setLayoutManager(new LinearLayoutManager(requireContext(), OrientationHelper.VERTICAL, false));
            dataBinding.rclAudioFolder.setAdapter(folderAudioAdapter);

            // The empty-state check runs 1000 ms later on the thread that posted it, and it reads
            // listFolder as it is then. A scan that ends later decides it again in bindViewModel's
            // observer.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(listFolder.size()>0){
                        dataBinding.rlNoData.setVisibility(View.GONE);
                    }else {
                        dataBinding.rlNoData.setVisibility(View.VISIBLE);
                    }
                }
            },1000);

            // Tapping the empty-state view shows a short toast with the txt_smaple string.
            dataBinding.rlNoData.setOnClickListener(view -> {
                Toast.makeText(requireContext(), getString(R.string.txt_smaple), Toast.LENGTH_SHORT).show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
