/*
 * Lists the phone's songs and sends a tapped one to the watch. initData wires up the top bar, the
 * list and two observers on the view model, then asks it to load the songs. A tap shows a dialog
 * and starts the transfer. The transfer's result code closes the dialog and shows a toast.
 */
package com.ixnevo.smartwear.ui.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentMusicManagerBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.device.bean.LocalMusicInfo;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_fatfs.utils.FatUtil;

/**
 * The phone's music (song, singer, size), read from the media store; a tapped song is sent to the watch.
 */
public class MusicManagerFragment extends MyBaseFragment<FragmentMusicManagerBinding, MusicManagerViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_music_manager;
    }

    @Override
    public int initVariableId() {
        return 23;
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.local_music);
        // The back button finishes the whole activity, not just this fragment.
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());
        LocalMusicAdapter adapter = new LocalMusicAdapter();
        binding.rvMusicList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvMusicList.setAdapter(adapter);
        // The observers are tied to the view's lifecycle, so they stop when the view is destroyed;
        // each new list replaces all of the adapter's rows.
        viewModel.mLocalMusicMLD.observe(getViewLifecycleOwner(), adapter::setList);
        adapter.setOnItemClickListener((a, view, position) -> {
            showDialog(getString(R.string.transfer_file_warning));
            viewModel.sendToWatch(adapter.getItem(position).getPath());
        });
        // The view model feeds this from both sends and deletes, so any such result closes the
        // dialog. A code of 0 shows the sent message, and any other code shows the FAT library's
        // text for that code.
        viewModel.mFileOpResultMLD.observe(getViewLifecycleOwner(), code -> {
            dismissDialog();
            ToastUtil.showToastShort(code == 0 ? getString(R.string.file_sent) : FatUtil.getFatFsErrorCodeMsg(code));
        });
        viewModel.loadLocalMusic();
    }

    /** One song a row: title, then singer and size. */
    public static class LocalMusicAdapter extends BaseQuickAdapter<LocalMusicInfo, BaseViewHolder> {
        public LocalMusicAdapter() {
            super(android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(BaseViewHolder holder, LocalMusicInfo item) {
            holder.setText(android.R.id.text1, item.getSong());
            // Singer and size share the second line, separated by two spaces.
            holder.setText(android.R.id.text2, item.getSinger() + "  " + item.getSize());
        }
    }
}
