package com.ixnevo.smartwear.ui.file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentFilesBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.music.MusicManagerFragment;
import com.ixnevo.smartwear.ui.music.MusicManagerViewModel;

/**
 * Local music of the phone, on its own screen (from the Device tab) or as a page of
 * DeviceFileContainerFragment (then without its own top bar).
 */
public class FilesFragment extends MyBaseFragment<FragmentFilesBinding, MusicManagerViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_files;
    }

    @Override
    public int initVariableId() {
        return 23;
    }

    @Override
    public void initData() {
        super.initData();
        boolean isPage = getParentFragment() != null;
        binding.viewTopbar.getRoot().setVisibility(isPage ? View.GONE : View.VISIBLE);
        binding.viewTopbar.tvTopbarTitle.setText(R.string.local_music);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());
        MusicManagerFragment.LocalMusicAdapter adapter = new MusicManagerFragment.LocalMusicAdapter();
        binding.rvFiles.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvFiles.setAdapter(adapter);
        viewModel.mLocalMusicMLD.observe(getViewLifecycleOwner(), list -> {
            adapter.setList(list);
            binding.tvFilesEmpty.setText(R.string.no_local_music);
            binding.tvFilesEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.loadLocalMusic();
    }
}
