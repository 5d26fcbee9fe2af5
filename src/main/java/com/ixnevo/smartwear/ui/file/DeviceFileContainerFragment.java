/*
 * Hosts the watch's file list in a tab layout paired with a ViewPager2, and opens the music
 * manager screen once the audio-read permission is granted. The tab count drives the pager's item
 * count, selecting a tab moves the pager, and the "type" argument picks the starting page.
 * Permissions go through PermissionsDispatcher: the button calls the WithPermissionCheck helper
 * for the runtime's permission, and the helper calls the annotated method once access is granted.
 * That works only because onRequestPermissionsResult forwards each result to the helper.
 */
package com.ixnevo.smartwear.ui.file;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentDeviceFileContainerBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;
import com.ixnevo.smartwear.ui.music.MusicManagerFragment;
import com.jieli.component.utils.ToastUtil;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The watch's files (argument "type" selects the tab; 0 the watch's files). The music manager button
 * asks for the audio read permission of the Android version first.
 */
@RuntimePermissions
public class DeviceFileContainerFragment extends MyBaseFragment<FragmentDeviceFileContainerBinding, DeviceViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_device_file_container;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ibDeviceBack.setOnClickListener(v -> requireActivity().finish());
        // Only this tab is added, so the pager has one page.
        binding.tlDevice.addTab(binding.tlDevice.newTab().setText(R.string.watch_files));
        binding.vp2Device.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Every position gets a FilesFragment. Because it is created through this
                // fragment's adapter, its parent fragment is set, so it runs in page mode and
                // lists the watch's files.
                return new FilesFragment();
            }

            @Override
            public int getItemCount() {
                // Pages follow the tab count, so adding a tab also adds a page.
                return binding.tlDevice.getTabCount();
            }
        });
        binding.tlDevice.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same position.
                binding.vp2Device.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        int type = getArguments() == null ? 0 : getArguments().getInt("type", 0);
        // A type at or beyond the tab count keeps the first page, so with one tab only 0 passes.
        // The initial jump is not animated.
        if (type < binding.tlDevice.getTabCount()) binding.vp2Device.setCurrentItem(type, false);
        binding.btnMusicManager.setOnClickListener(v -> {
            // Android 13 (API 33) and later use READ_MEDIA_AUDIO; earlier versions use
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                DeviceFileContainerFragmentPermissionsDispatcher.toMusicManagerFragmentBy33WithPermissionCheck(this);
            } else {
                DeviceFileContainerFragmentPermissionsDispatcher.toMusicManagerFragmentWithPermissionCheck(this);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the dispatcher run the annotated method on a grant, or the
        // never-ask-again handler on a permanent denial.
        DeviceFileContainerFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void toMusicManagerFragment() {
        // Opens the music manager in ContentActivity, identified by its canonical class name.
        ContentActivity.startContentActivity(requireContext(), MusicManagerFragment.class.getCanonicalName());
    }

    @NeedsPermission(Manifest.permission.READ_MEDIA_AUDIO)
    public void toMusicManagerFragmentBy33() {
        // Goes to the same target; it is a separate method so the API 33 permission can be
        // annotated on it.
        toMusicManagerFragment();
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void showRelationForExternalStoragePermission(PermissionRequest request) {
        // No explanation is shown; the permission request simply goes ahead.
        request.proceed();
    }

    @OnShowRationale(Manifest.permission.READ_MEDIA_AUDIO)
    public void showRelationForExternalStoragePermissionBy33(PermissionRequest request) {
        request.proceed();
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onExternalStorageNeverAskAgain() {
        // Tells the user the permission is denied, naming the app, and the music manager is not
        // opened.
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)));
    }

    @OnNeverAskAgain(Manifest.permission.READ_MEDIA_AUDIO)
    public void onExternalStorageNeverAskAgainBy33() {
        onExternalStorageNeverAskAgain();
    }
}
