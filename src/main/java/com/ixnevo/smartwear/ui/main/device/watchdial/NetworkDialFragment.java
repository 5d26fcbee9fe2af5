/*
 * Shows the faces offered by the server as a sectioned vertical list and lets each be downloaded,
 * updated or activated. Server data from networkDialList goes to the view model's
 * transformData2SectionEntity, and the adapter is filled only from groupNetworkDialList. Button
 * taps choose the action by the face's status, and image taps open DialDetailFragment for result,
 * which reloads the device list on return. The activity-scoped view model is shared with sibling
 * fragments.
 */
package com.ixnevo.smartwear.ui.main.device.watchdial;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppViewModelFactory;
import com.ixnevo.smartwear.databinding.FragmentNerworkDialBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.device.adapter.GroupWatchDialAdapter2;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.ixnevo.smartwear.utils.recyclerview.CustomRecycleViewDivider;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class NetworkDialFragment extends MyBaseFragment<FragmentNerworkDialBinding, WatchDialViewModel> {

    /**
     * Set in initData before the click listener can fire; it is the target directory for downloads
     * and updates.
     */
    private String fileDir;
    private GroupWatchDialAdapter2 dialAdapter2;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_nerwork_dial;
    }

    @Override
    public int initVariableId() {
        return 41;
    }

    @Override
    public WatchDialViewModel initViewModel() {
        // Activity scope means LocalDialFragment in the same activity sees the same LiveData.
        return new ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance(requireActivity().getApplication())).get(WatchDialViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        fileDir = HealthUtil.createFilePath(requireContext(), "watch") + "/";
        initDialAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the detail screen reloads the device list, because status may have
        // changed there.
        if (requestCode == 26214) {
            viewModel.listWatchList();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.networkDialList.observe(getViewLifecycleOwner(), watchDialBeans -> {
            if (watchDialBeans != null) {
                // Turns the flat server list into section entries; this observer does not touch
                // the adapter itself.
                viewModel.transformData2SectionEntity(watchDialBeans);
            }
        });
        viewModel.groupNetworkDialList.observe(getViewLifecycleOwner(), dialInfoList -> {
            // A null or empty grouped list keeps whatever the adapter already shows.
            if (dialInfoList == null || dialInfoList.size() == 0) return;
            dialAdapter2.setList(dialInfoList);
        });

    }

    private void initDialAdapter() {
        dialAdapter2 = new GroupWatchDialAdapter2();
        binding.rvNetworkDial.setAdapter(dialAdapter2);
        binding.rvNetworkDial.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvNetworkDial.addItemDecoration(new CustomRecycleViewDivider(
                requireContext(), 0, ConvertUtils.dp2px(1),
                getResources().getColor(R.color.color_grey_line), true));
        dialAdapter2.setOnCustomClickListener((clickId, watchInfo) -> {
            if (clickId == R.id.tv_item_watch_btn) {
                // Status 0 downloads and status 1 updates or enables. Status 2 acts only when an
                // update exists, and other statuses do nothing.
                switch (watchInfo.getStatus()) {
                    case 0:
                        viewModel.downloadWatch(watchInfo.getFileUrl(), fileDir, watchInfo.getOtaFaceName().toLowerCase());
                        break;
                    case 1:
                        if (watchInfo.hasUpdate()) {
                            viewModel.updateWatch(watchInfo.getUpdateUrl(), fileDir, watchInfo.getOtaFaceName().toLowerCase());
                        } else {
                            // Relies on getWatchFile returning non-null for a status 1 face with
                            // no update.
                            viewModel.enableCurrentWatch(watchInfo.getWatchFile().getPath());
                        }
                        break;
                    case 2:
                        if (watchInfo.hasUpdate()) {
                            viewModel.updateWatch(watchInfo.getUpdateUrl(), fileDir, watchInfo.getOtaFaceName().toLowerCase());
                        }
                        break;
                }
            } else if (clickId == R.id.iv_item_watch_img) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(DialDetailFragment.EXTRA_WATCH_INFO, watchInfo);
                ContentActivity.startContentActivityForResult(this,
                        DialDetailFragment.class.getCanonicalName(),
                        bundle,
                        26214);
            }
        });
    }

    /**
     * Spacing by view type: type -100 gets 15dp right and bottom, header type -99 gets 10dp above
     * and below, and the rest use the default. Offsets are read from resources when an instance is
     * built, so the fragment must be attached then.
     */
    private class DialItemDecoration extends RecyclerView.ItemDecoration {
        int itemPaddingRight = getResources().getDimensionPixelOffset(R.dimen.dp_15),
                itemPaddingTop = getResources().getDimensionPixelOffset(R.dimen.dp_15),
                itemPaddingBottom = getResources().getDimensionPixelOffset(R.dimen.dp_15),
                headerPaddingTop = getResources().getDimensionPixelOffset(R.dimen.dp_10);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int viewType = parent.getAdapter().getItemViewType(position);
            switch (viewType) {
                case -100:
                    outRect.bottom = itemPaddingBottom;
                    outRect.right = itemPaddingRight;
                    break;
                case -99:// header
                    outRect.top = headerPaddingTop;
                    outRect.bottom = headerPaddingTop;
                    break;
                default:
                    super.getItemOffsets(outRect, view, parent, state);
            }
        }
    }
}
