/*
 * Lists the faces stored on the watch in a three-column grid, where each can be activated,
 * updated, deleted or opened in DialDetailFragment. Every list from mWatchListMLD fills the
 * adapter and schedules a server list request 100 ms later on a main-thread Handler, with earlier
 * pending requests removed. When networkDialList emits, cached server data is merged into local
 * items whose versions match. editModeMLD switches the adapter's edit mode.
 */
package com.ixnevo.smartwear.ui.main.device.watchdial;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppViewModelFactory;
import com.ixnevo.smartwear.databinding.FragmentLocalDialBinding;
import com.ixnevo.smartwear.network.bean.WatchDialBean;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.device.adapter.WatchAdapter;
import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.ixnevo.smartwear.utils.recyclerview.CustomGridDividerItemDecoration;
import com.ixnevo.smartwear.utils.watch.WatchServerCacheHelper;

import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class LocalDialFragment extends MyBaseFragment<FragmentLocalDialBinding, WatchDialViewModel> {

    private WatchAdapter mWatchAdapter;
    /**
     * What value of the Handler message; it only needs to differ from other messages on mHandler.
     */
    private static final int MSG_REQUEST_SERVER_RESOURCE = 0x1789;
    /**
     * Runs on the main looper and consumes every message it gets, checking that viewModel is not
     * null before requesting the server list.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_REQUEST_SERVER_RESOURCE && viewModel != null) {
            viewModel.getServiceWatchList();
        }
        return true;
    });

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_local_dial;
    }

    @Override
    public int initVariableId() {
        return 41;
    }

    @Override
    public WatchDialViewModel initViewModel() {
        // Scoped to the activity, so sibling fragments in the same activity get this same instance
        // and its LiveData.
        WatchDialViewModel watchDialViewModel = new ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance(requireActivity().getApplication())).get(WatchDialViewModel.class);
        return watchDialViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initDialAdapter();
        setListener();
        viewModel.listWatchList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 26214 is the request code used when opening the detail screen; the list reloads on
        // return whatever the result code.
        if (requestCode == 26214){
            viewModel.listWatchList();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mWatchListMLD.observe(getViewLifecycleOwner(), watchInfoList -> {
            mWatchAdapter.setList(watchInfoList);
            // Removing before posting means a burst of list emissions makes one server request.
            // Example: lists at 0 ms and 50 ms lead to a single request at about 150 ms.
            mHandler.removeMessages(MSG_REQUEST_SERVER_RESOURCE);
            mHandler.sendEmptyMessageDelayed(MSG_REQUEST_SERVER_RESOURCE, 100);
        });
        viewModel.networkDialList.observe(getViewLifecycleOwner(), watchDialBeans -> {
            if (watchDialBeans == null) return;
            // The emitted list is only checked for null; the metadata comes from
            // WatchServerCacheHelper by uuid and is written into the adapter's own items.
            List<WatchInfo> localWatchData = mWatchAdapter.getData();
            WatchDialBean temp;
            for (WatchInfo info : localWatchData) {
                temp = WatchServerCacheHelper.getInstance().getCacheWatchServerMsg(info.getUuid());
                // Server fields are copied only when both versions are non-null and equal ignoring
                // case. For example, "1.0.2" matches "1.0.2", but a local "1.0.1" keeps its own
                // fields.
                if (temp != null && temp.getVersion() != null && info.getVersion() != null
                        && info.getVersion().equalsIgnoreCase(temp.getVersion())) {
                    info.setBitmapUri(temp.getImageUrl())
                            .setFileUrl(temp.getFileUrl())
                            .setThemeId(temp.getThemeId())
                            .setThemeName(temp.getThemeName())
                            .setName(temp.getName())
                            .setEnglishName(temp.getEnglishName())
                            .setEnglishTheName(temp.getEnglishTheName());
                }
            }
            // Hands the same, now changed, list back so the adapter redraws.
            mWatchAdapter.setList(localWatchData);
        });
        viewModel.editModeMLD.observe(getViewLifecycleOwner(),is->{
            if (mWatchAdapter != null){
                mWatchAdapter.setEditMode(is);
            }
        });
    }

    private void initDialAdapter(){
        binding.rvWatchMarket.setLayoutManager(new GridLayoutManager(requireActivity(),3));
        mWatchAdapter = new WatchAdapter();
        mWatchAdapter.setBanEditCustomBg(true);
        binding.rvWatchMarket.setAdapter(mWatchAdapter);
        binding.rvWatchMarket.addItemDecoration(
                new CustomGridDividerItemDecoration(ConvertUtils.dp2px(25),ConvertUtils.dp2px(20)));
    }

    private void setListener(){
        mWatchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WatchInfo info = mWatchAdapter.getItem(position);
            if (info == null) return;
            if (view.getId() == R.id.tv_item_watch_btn){
                // Only status 1 reacts to the button. getWatchFile must not return null when there
                // is no update.
                if (info.getStatus() == 1) {
                    if (info.hasUpdate()) {
                        String fileDir = HealthUtil.createFilePath(requireContext(), "watch") + "/";
                        viewModel.updateWatch(info.getUpdateUrl(), fileDir, info.getOtaFaceName().toLowerCase());
                    } else {
                        viewModel.enableCurrentWatch(info.getWatchFile().getPath());
                    }
                }
            }else if (view.getId() == R.id.iv_item_watch_delete){
                viewModel.deleteWatch(info);
            }else if (view.getId() == R.id.iv_item_watch_img){
                Bundle bundle = new Bundle();
                bundle.putParcelable(DialDetailFragment.EXTRA_WATCH_INFO,info);
                // Opened for result with code 26214, so onActivityResult reloads the list when the
                // detail screen closes.
                ContentActivity.startContentActivityForResult(this,
                        DialDetailFragment.class.getCanonicalName(),
                        bundle,
                        26214);
            }
        });
    }

}
