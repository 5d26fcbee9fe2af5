/*
 * Lists files in one of two modes, chosen by whether the fragment has a parent fragment. As a
 * child page, it hides its top bar, shows the watch's files with a delete button on each row, and
 * reloads that list after every file operation result and on every resume. On its own, it shows
 * the top bar and the phone's local music, with an empty-state text when there is none. Both modes
 * read from the same MusicManagerViewModel LiveData.
 */
package com.ixnevo.smartwear.ui.file;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentFilesBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.music.MusicManagerFragment;
import com.ixnevo.smartwear.ui.music.MusicManagerViewModel;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_fatfs.utils.FatUtil;

/**
 * Local music of the phone on its own screen (from the Device tab); as a page of
 * DeviceFileContainerFragment, without its own top bar, the watch's files, each deleted from its row.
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
        // A parent fragment exists when this is hosted as a pager page, as in
        // DeviceFileContainerFragment.
        boolean isPage = getParentFragment() != null;
        binding.viewTopbar.getRoot().setVisibility(isPage ? View.GONE : View.VISIBLE);
        binding.viewTopbar.tvTopbarTitle.setText(R.string.local_music);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());
        binding.rvFiles.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (isPage) {
            WatchFileAdapter files = new WatchFileAdapter();
            files.addChildClickViewIds(R.id.btn_delete);
            // Deletes by the row's path; the outcome arrives through mFileOpResultMLD.
            files.setOnItemChildClickListener((adapter, view, position) -> viewModel.deleteWatchFile(files.getItem(position).getPath()));
            binding.rvFiles.setAdapter(files);
            viewModel.mWatchFilesMLD.observe(getViewLifecycleOwner(), files::setList);
            viewModel.mFileOpResultMLD.observe(getViewLifecycleOwner(), code -> {
                // A non-zero code is shown as its FatFs error message, and 0 shows nothing. The
                // list reloads after every result, success or not.
                if (code != 0) ToastUtil.showToastShort(FatUtil.getFatFsErrorCodeMsg(code));
                viewModel.loadWatchFiles();
            });
            // Page mode returns here, so the local music observers are never registered.
            return;
        }
        MusicManagerFragment.LocalMusicAdapter adapter = new MusicManagerFragment.LocalMusicAdapter();
        binding.rvFiles.setAdapter(adapter);
        viewModel.mLocalMusicMLD.observe(getViewLifecycleOwner(), list -> {
            adapter.setList(list);
            binding.tvFilesEmpty.setText(R.string.no_local_music);
            // The empty text shows for a null or empty list.
            binding.tvFilesEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.loadLocalMusic();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Files sent from the music manager are shown on return.
        if (getParentFragment() != null) viewModel.loadWatchFiles();
    }

    /** One watch file a row: name and size in bytes, with a delete button. */
    public static class WatchFileAdapter extends BaseQuickAdapter<FatFile, BaseViewHolder> {
        public WatchFileAdapter() {
            super(R.layout.item_device_file);
        }

        @Override
        protected void convert(BaseViewHolder holder, FatFile item) {
            // Name and raw size are separated by two spaces, for example "a.mp3  2048".
            holder.setText(R.id.tv_device_file_name, item.getName() + "  " + item.getSize());
        }
    }
}
