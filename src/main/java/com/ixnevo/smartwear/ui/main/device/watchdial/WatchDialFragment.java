/*
 * Hosts the watch-dial market screen: a tab bar over a non-swipeable ViewPager2 with an
 * online-dial page and a local-dial page, and a top bar whose right button toggles edit mode and
 * is shown only on the local page. It observes the activity-scoped WatchDialViewModel and turns
 * each watch-file operation event into UI. Operations 1 and 3 get a progress dialog and keep the
 * screen on during the transfer, operation 2 gets a waiting dialog, and each operation's end
 * reloads the list or shows a toast. Dialogs are created lazily, reused while open and dropped on
 * dismissal.
 */
package com.ixnevo.smartwear.ui.main.device.watchdial;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppViewModelFactory;
import com.ixnevo.smartwear.databinding.FragmentWatchDialBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.UpdateResourceDialog;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.google.android.material.tabs.TabLayout;
import com.jieli.component.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

public class WatchDialFragment extends MyBaseFragment<FragmentWatchDialBinding, WatchDialViewModel> {
    public static final int REQUEST_CODE_DIAL_OP = 0x6666;

    @Override
    public WatchDialViewModel initViewModel() {

        // Scoping to the activity rather than to this fragment means any fragment of the same
        // activity that asks this provider for WatchDialViewModel gets this same instance,
        // including its edit-mode and operation LiveData.
        return new ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance(requireActivity().getApplication())).get(WatchDialViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTopbar.tvTopbarTitle.setText(R.string.watch_market);
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(view -> {
            requireActivity().finish();
        });
        binding.layoutTopbar.tvTopbarRight.setText(R.string.watch_edit);
        binding.layoutTopbar.tvTopbarRight.setTextColor(getResources().getColor(R.color.app_base_color));
        binding.layoutTopbar.tvTopbarRight.setOnClickListener(view -> {
            // The view model starts this value at false, so null appears only if it was posted;
            // the toggle is then ignored. postValue applies the flip on a later main-thread pass,
            // not inside this click.
            Boolean value = viewModel.editModeMLD.getValue();
            if (value == null) return;
            viewModel.editModeMLD.postValue(!value);
        });

        initUI();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observing with the view lifecycle owner ties both observers to the view, so they stop
        // when the view is destroyed and are not stacked when it is recreated.
        viewModel.editModeMLD.observe(getViewLifecycleOwner(), this::updateTopBarRightUI);
        viewModel.mWatchOpDataMLD.observe(getViewLifecycleOwner(), data -> {
            // Ops 1 and 3 report start (state 1), progress (state 2) and end (state 3); op 2
            // handles only start and end, and any other op or state is ignored.
            switch (data.getOp()) {
                case 1:
                case 3:
                    switch (data.getState()) {
                        case 1:
                            //更新资源时，保持屏幕常亮
                            if (requireActivity().getWindow() != null) {
                                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            }
                            // The name is kept in showOpName because progress events reuse it
                            // instead of reading their own file path.
                            showOpName = HealthUtil.getFileNameByPath(data.getFilePath());
                            showUpdateResourceDialog(showOpName, 0);
                            break;
                        case 2:
                            // Progress arrives as a float and is rounded to a whole percent, e.g.
                            // 42.5 becomes 43 and 42.4 becomes 42.
                            showUpdateResourceDialog(showOpName, Math.round(data.getProgress()));
                            break;
                        case 3:
                            // The dialog and the keep-screen-on flag are released before the
                            // result is checked, so both are cleared on success and failure alike.
                            dismissUpdateResourceDialog();
                            if (requireActivity().getWindow() != null) {
                                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            }
                            if (data.getResult() == 0) {
                                // Result 0 is success; reloading the dial list makes the added or
                                // replaced file show up.
                                viewModel.listWatchList();
                            } else {
                                if (data.getOp() == 1) {
                                    ToastUtil.showToastShort(data.getMessage());
                                } else {
                                    ToastUtil.showToastShort(data.getMessage());
                                }
                            }
                            break;
                    }
                    break;
                case 2:
                    switch (data.getState()) {
                        case 1:
                            showOpName = HealthUtil.getFileNameByPath(data.getFilePath());
                            // Op 2 shows only the waiting dialog, with no progress value.
                            showWaitingDialog();
                            break;
                        case 3:
                            dismissWaitingDialog();
                            if (data.getResult() == 0) {
                                viewModel.listWatchList();
                            } else if (data.getResult() == 12546) {
                                ToastUtil.showToastShort(Utils.getContext().getString(R.string.delete_watch_tip));
                            } else {
                                ToastUtil.showToastShort(data.getMessage());
                            }
                            break;
                    }
                    break;
            }
        });
    }

    private void initUI() {
        binding.tbDialHeader.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.vp2DialContainer.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With swiping off, pages change only through the tab listener above, which keeps tab and
        // page in step.
        binding.vp2DialContainer.setUserInputEnabled(false);
        binding.vp2DialContainer.setAdapter(new CustomFragmentStateAdapter(this));
        if (binding.vp2DialContainer.getAdapter() != null) {
            // Setting the offscreen limit to the item count (2) keeps both dial pages created
            // while switching tabs.
            binding.vp2DialContainer.setOffscreenPageLimit(binding.vp2DialContainer.getAdapter().getItemCount());
        }
        binding.vp2DialContainer.registerOnPageChangeCallback(mOnPageChangeCallback);
    }

    private final ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // When a tab tap caused this page change, the tab is already selected, so this only
            // reaches onTabReselected, which does nothing, and no loop back into setCurrentItem
            // occurs.
            binding.tbDialHeader.selectTab(binding.tbDialHeader.getTabAt(position));
            // Edit mode applies to the local-dial page at position 1, so the toggle is hidden on
            // the online page at 0.
            binding.layoutTopbar.tvTopbarRight.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        }
    };

    @SuppressLint("NotifyDataSetChanged")
    private void updateTopBarRightUI(boolean editMode) {
        if (editMode) {
            // In edit mode the button offers to finish; otherwise it offers to start editing.
            binding.layoutTopbar.tvTopbarRight.setText(R.string.finish);
        } else {
            binding.layoutTopbar.tvTopbarRight.setText(R.string.watch_edit);
        }
    }

    private WaitingDialog mWaitingDialog;

    private void showWaitingDialog() {
        // Returning when the fragment is not attached keeps getChildFragmentManager from being
        // used without a host.
        if (isDetached() || !isAdded()) return;
        // One instance is reused while it exists; being non-cancelable, the user cannot close it
        // before the operation's end event.
        if (mWaitingDialog == null) {
            mWaitingDialog = new WaitingDialog();
            mWaitingDialog.setCancelable(false);
        }
        if (!mWaitingDialog.isShow()) {
            mWaitingDialog.show(getChildFragmentManager(), "WaitingDialog");
        }
    }

    private void dismissWaitingDialog() {
        if (isDetached() || !isAdded()) return;
        if (mWaitingDialog != null) {
            if (mWaitingDialog.isShow()) {
                mWaitingDialog.dismiss();
            }
            // Dropping the reference means the next start event builds a fresh dialog.
            mWaitingDialog = null;
        }
    }

    private UpdateResourceDialog mResourceDialog;
    /**
     * Name of the file in the current operation, set on each start event and reused by every
     * progress update that follows.
     */
    private String showOpName;

    private void showUpdateResourceDialog(String containerName, int progress) {
        if (isDetached() || !isAdded()) return;
        // The first call builds the dialog with a fixed title (format arguments 1 and 1) and the
        // transfer warning; later calls keep those and change only the name and progress through
        // the same builder.
        if (mResourceDialog == null) {
            mResourceDialog = new UpdateResourceDialog.Builder()
                    .setTitle(getString(R.string.update_resource_tips, 1, 1))
                    .setName(containerName)
                    .setProgress(progress)
                    .setTips(getString(R.string.transfer_file_warning))
                    .create();
        } else {
            mResourceDialog.updateView(mResourceDialog.getBuilder()
                    .setName(containerName)
                    .setProgress(progress));
        }
        // Showing only when not already shown lets each progress event call this without stacking
        // dialogs.
        if (!mResourceDialog.isShow()) {
            mResourceDialog.show(getChildFragmentManager(), "UpdateResourceDialog");
        }
    }

    private void dismissUpdateResourceDialog() {
        if (isDetached() || !isAdded()) return;
        if (mResourceDialog != null) {
            if (mResourceDialog.isShow()) {
                mResourceDialog.dismiss();
            }
            mResourceDialog = null;
        }
    }

    @Override
    public int initVariableId() {
        return 41;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_watch_dial;
    }

    /**
     * Creates one instance of each page up front, online dials at position 0 and local dials at 1;
     * createFragment returns those same instances, and the count stays at two.
     */
    private static class CustomFragmentStateAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragmentList = new ArrayList<>();

        @SuppressLint("RestrictedApi")
        public CustomFragmentStateAdapter(@NonNull Fragment fragment) {
            super(fragment);
            fragmentList.add(new NetworkDialFragment());
            fragmentList.add(new LocalDialFragment());
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }


    }
}
