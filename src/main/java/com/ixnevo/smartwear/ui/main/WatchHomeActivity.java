/*
 * Runs the home screen: a ViewPager2 with four fixed fragment pages switched by a bottom
 * navigation bar, and a toolbar whose contents change with the selected tab. It watches the view
 * model's LiveData for watch system-restore progress, resource and firmware upgrade prompts,
 * connection status and phone-finding ring state, and shows or dismisses the matching dialogs.
 * Each dialog field is created on first use and shown only when it is not already showing.
 * Dismissing a dialog nulls its field, so the next show builds a new one. Permission-gated actions
 * go through the generated WatchHomeActivityPermissionsDispatcher, which needs permission results
 * forwarded to it. Observers added with observeForever are removed in onDestroy.
 */
package com.ixnevo.smartwear.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.ActivityWatchHomeBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.DoubleClickBackExitActivity;
import com.ixnevo.smartwear.ui.dialog.PermissionDialog;
import com.ixnevo.smartwear.ui.dialog.ResultDialog;
import com.ixnevo.smartwear.ui.dialog.TitleContentTwoButtonDialog;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.ui.main.device.DeviceFragment;
import com.ixnevo.smartwear.ui.main.device.add.AddDeviceFragment;
import com.ixnevo.smartwear.ui.main.device.add.QrScanFragment;
import com.ixnevo.smartwear.ui.main.device.bean.DeviceConnectionData;
import com.ixnevo.smartwear.ui.main.device.bean.WatchOpData;
import com.ixnevo.smartwear.ui.main.device.upgrade.UpgradeFragment;
import com.ixnevo.smartwear.ui.main.health.HealthFragment;
import com.ixnevo.smartwear.ui.main.mine.MineFragment;
import com.ixnevo.smartwear.ui.main.sport.ui.SportsFragment;
import com.ixnevo.smartwear.ui.widget.AddDevicePopWindow;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.DialogHelp;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.ixnevo.smartwear.utils.TextUtil;
import com.ixnevo.smartwear.utils.permission.PermissionUtil;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_dialog.Jl_Dialog;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_rcsp.util.JL_Log;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Locale;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.Utils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * @ClassName: WatchHomeActivity
 * @Des: 首页
 */
@RuntimePermissions
public class WatchHomeActivity extends DoubleClickBackExitActivity<ActivityWatchHomeBinding, WatchHomeViewModel> {

    /**
     * Starts at -1 so the first setActionBar(0) call is not skipped by its same-position early
     * return.
     */
    private int currentPos = -1;
    /**
     * Built once, when the activity is constructed, and handed out by index from the pager
     * adapter. Their order must match the bottom bar's menu order and the tab-to-position mapping
     * in initView (health 0, sports 1, device 2, mine 3). onActivityResult also picks from this
     * array by the current pager item.
     */
    public final Fragment[] mFragments = new Fragment[]{
            HealthFragment.newInstance(),
            SportsFragment.newInstance(),
            DeviceFragment.newInstance(),
            MineFragment.newInstance()};
    private AddDevicePopWindow mAddDevicePopWindow;
    private WaitingDialog mRestoreSysDialog;
    private ResultDialog mResultDialog;
    //system resource upgrade tips dialog
    private Jl_Dialog mNotifyDialog;
    //Find the phone notification
    private Jl_Dialog mRingTipsDialog;
    /**
     * Set when the rationale dialog is shown, and read by onCameraNeverAskAgain so the camera
     * dialog is not shown a second time straight after it.
     */
    private boolean isUserNeverAskAgain = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_watch_home;
    }

    @Override
    public int initVariableId() {
        return 42;

    }

    @Override
    public void initData() {
        super.initData();
        ToastUtil.init(this);
        initView();
        viewModel.getMyMedal();
        viewModel.setWatchHomeActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // This observer is bound to the activity lifecycle. The five below use observeForever, so
        // each one must be removed again in onDestroy.
        viewModel.mWatchRestoreSysMLD.observe(this, this::handleWatchOpData);
        viewModel.mWatchUpdateExceptionMLD.observeForever(mUpdateResourceObserver);
        viewModel.mMandatoryUpgradeMLD.observeForever(mMandatoryUpgradeObserver);
        viewModel.mConnectionDataMLD.observeForever(mConnectionDataObserver);
        viewModel.mRingPlayStatusMLD.observeForever(mRingPlayStatusObserver);
        viewModel.mRingDialogMLD.observeForever(mRingDialogObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissAddDevicePopWindow();
        dismissNotifyDialog();
        dismissResultDialog();
        dismissRestoreSysDialog();
        // Removes the observeForever observers, which would otherwise keep receiving values and
        // holding this activity after it is destroyed.
        viewModel.mWatchUpdateExceptionMLD.removeObserver(mUpdateResourceObserver);
        viewModel.mMandatoryUpgradeMLD.removeObserver(mMandatoryUpgradeObserver);
        viewModel.mConnectionDataMLD.removeObserver(mConnectionDataObserver);
        viewModel.mRingPlayStatusMLD.removeObserver(mRingPlayStatusObserver);
        viewModel.mRingDialogMLD.removeObserver(mRingDialogObserver);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which then runs the @NeedsPermission
        // method on grant or the denied or never-ask-again callback.
        WatchHomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    // Checks Bluetooth and location permissions before adding a device
    void getPermission() {
        // Continues only when PermissionUtil.blueNormal(this, 1) returns false. Without location
        // permission, a two-button dialog is shown first, and the permission check starts only
        // from its right button. Otherwise the check starts right away.
        if (!PermissionUtil.blueNormal(this, 1)) { // 这个函数里 已经授权的 不需要再提醒
            if (!PermissionUtil.isHasLocationPermission(this)) { // 还没有授权
                DialogHelp.getInstance()
                        .showDialogTtile(this)
                        .setOnRightButtonClickListener(new TitleContentTwoButtonDialog.OnRightButtonClickListener() {
                            @Override
                            public void onRightButtonClick() {
                                WatchHomeActivityPermissionsDispatcher.showBluetoothWithPermissionCheck(WatchHomeActivity.this);
                            }
                        });
            } else { // 已经授权
                WatchHomeActivityPermissionsDispatcher.showBluetoothWithPermissionCheck(this);
            }
        }
    }

    /**
     * The body is empty, so the annotation only makes the dispatcher request these permissions.
     * Nothing else runs after they are granted.
     */
    @NeedsPermission({Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION})
    void showBluetooth() {
    }

    /**
     * Must be reached through toQrScanFragmentWithPermissionCheck, so camera and fine location are
     * granted before the scan screen opens.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION})
    public void toQrScanFragment() {
        ContentActivity.startContentActivity(this, QrScanFragment.class.getCanonicalName());
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION})
    public void showRelationForCamera(final PermissionRequest request) {
        // Passes the request on so the dialog can continue or cancel it. The flag then marks that
        // the dialog has already been shown.
        showCameraDialog(request);
        isUserNeverAskAgain = true;
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION})
    public void onCameraDenied() {
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)));
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION})
    public void onCameraNeverAskAgain() {
        // If the rationale dialog was just shown, this only clears the flag. Otherwise it shows
        // the dialog with a null request, because there is no pending request to continue.
        if (isUserNeverAskAgain) {
            isUserNeverAskAgain = false;
        } else {
            showCameraDialog(null);
        }
    }

    private void initView() {
        // A limit of 4 with four pages keeps every page alive, so leaving a tab does not rebuild
        // its fragment.
        binding.vp2HomeContainer.setOffscreenPageLimit(4);
        binding.vp2HomeContainer.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instances rather than new ones, so fragment state lives in
                // mFragments.
                return mFragments[position];
            }

            @Override
            public int getItemCount() {
                return mFragments.length;
            }
        });

        binding.vp2HomeContainer.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // When scrolling settles, selects the bottom-bar item at the same index as the
                // current page. This relies on menu order matching page order.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    binding.bnvHomeBottomBar.setSelectedItemId(binding.bnvHomeBottomBar.getMenu().getItem(binding.vp2HomeContainer.getCurrentItem()).getItemId());
                }
            }
        });

        Utils.setContext(this);
        // Swiping is off, so page changes come only from the bottom bar listener.
        binding.vp2HomeContainer.setUserInputEnabled(false);
        binding.bnvHomeBottomBar.setOnNavigationItemSelectedListener(item -> {
            int pos;
            // Maps menu ids to page indexes. Any unknown id falls through to the health page, 0.
            switch (item.getItemId()) {
                case R.id.tab_mine:
                    pos = 3;
                    break;
                case R.id.tab_device:
                    pos = 2;
                    break;
                case R.id.tab_sports:
                    pos = 1;
                    break;
                case R.id.tab_health:
                default:
                    pos = 0;
                    break;

            }
            setActionBar(pos);
            // Passing false jumps to the page without a smooth-scroll animation.
            binding.vp2HomeContainer.setCurrentItem(pos, false);
            return true;
        });
        binding.bnvHomeBottomBar.setItemTextAppearanceActive(R.style.textMedium);
        binding.bnvHomeBottomBar.setItemTextAppearanceInactive(R.style.textMedium);
        binding.bnvHomeBottomBar.setItemIconTintList(null);
        binding.bnvHomeBottomBar.setSelectedItemId(R.id.tab_health);
        // Makes sure the toolbar is set up even if selecting the item did not call the listener.
        // If the listener did run, currentPos is already 0 and this call returns at once.
        setActionBar(0);
        // 设置健康tab选中后默认显示“健康”内容
        binding.toolbarHome.tvToolbarTitle.setText(R.string.tab_health);
    }

    /**
     * 返回Fragment标题
     */
    private String getFragmentTitle(int position) {
        // Position 0, and any position not listed, falls back to title_name.
        String title = getString(R.string.title_name);
        switch (position) {
            case 1:
                title = getString(R.string.tab_sports);
                break;
            case 2:
                title = getString(R.string.tab_device);
                break;
            case 3:
                title = getString(R.string.tab_mine);
                break;
        }
        return title;
    }

    private void setActionBar(int pos) {
        // Skips rebuilding the toolbar when the same tab is chosen again.
        if (currentPos == pos) {
            return;
        }
        currentPos = pos;
        String title = getFragmentTitle(pos);
        setSupportActionBar(binding.toolbarHome.viewToolbar);
        binding.toolbarHome.tvToolbarTitle.setText(title);
        binding.toolbarHome.tvToolbarAddDevice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_more_black, 0);
        // The mine tab, 3, hides the whole toolbar. For example, tab 0 shows the avatar and centre
        // title and hides the left title, tab 1 hides the add-device button, and tab 2 shows both
        // the left title and the button.
        binding.toolbarHome.getRoot().setVisibility(pos == 3 ? View.GONE : View.VISIBLE);
        binding.toolbarHome.ivToolbarAvatar.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        binding.toolbarHome.tvToolbarTitle.setVisibility(pos > 0 ? View.VISIBLE : View.GONE);
        binding.toolbarHome.tvToolbarCenterTitle.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        binding.toolbarHome.tvToolbarAddDevice.setVisibility(pos == 1 ? View.GONE : View.VISIBLE);
        // The click listener is set again on each tab change. It opens the add-device popup
        // anchored to this view.
        binding.toolbarHome.tvToolbarAddDevice.setOnClickListener(this::showAddDevicePopWindow);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to whichever fragment is currently visible before this activity
        // handles its own request code.
        mFragments[binding.vp2HomeContainer.getCurrentItem()].onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6519 && resultCode == Activity.RESULT_OK) {
            toAddDeviceFragment();
        }
    }

    private void toAddDeviceFragment() {
        ContentActivity.startContentActivity(this, AddDeviceFragment.class.getCanonicalName());
    }

    private void toUpgradeFragmentForResource() {
        // Resource upgrades look for a .zip file in the "upgrade" folder and use ota_flag 2.
        // Firmware uses .ufw and flag 1. These match the upgradeFlag values used in
        // showNotifyDialog.
        String filePath = HealthUtil.obtainUpdateFilePath(HealthUtil.createFilePath(getApplicationContext(), "upgrade"), ".zip");
        toUpgradeFragment(2, filePath);
    }

    private void toUpgradeFragmentForFirmware() {
        String needWriteToPath = HealthUtil.createFilePath(getApplicationContext(), "upgrade");
        String filePath = HealthUtil.obtainUpdateFilePath(needWriteToPath, ".ufw");
        JL_Log.i(tag, "toUpgradeFragmentForFirmware ： " + needWriteToPath + ", " + filePath);
        toUpgradeFragment(1, filePath);
    }

    private void toUpgradeFragment(int otaFlag, String otaFilePath) {
        // UpgradeFragment is hosted in ContentActivity and reads these two argument keys.
        Bundle args = new Bundle();
        args.putInt("ota_flag", otaFlag);
        args.putString("ota_file_path", otaFilePath);
        ContentActivity.startContentActivity(this, UpgradeFragment.class.getCanonicalName(), args);
    }

    private void showAddDevicePopWindow(View view) {
        // The permission check runs on every tap, before the popup is shown.
        getPermission();
        if (isDestroyed() || isFinishing()) return;
            // Built on first tap and reused until dismissed. Dismissal nulls it, so the next tap
            // creates a new popup.
            if (mAddDevicePopWindow == null) {
                mAddDevicePopWindow = new AddDevicePopWindow(this);
                mAddDevicePopWindow.setOnAddDevicePopWindowListener(select -> {
                    dismissAddDevicePopWindow();
                    // Choice 1 opens QR scanning behind a permission check. Choice 2 opens the
                    // add-device screen only when blueNormal(this, 0) returns false. Any other
                    // value does nothing.
                    switch (select) {
                        case 1:
                            WatchHomeActivityPermissionsDispatcher.toQrScanFragmentWithPermissionCheck(this);
                            break;
                        case 2:
                            if (!PermissionUtil.blueNormal(this, 0)) {
                                toAddDeviceFragment();
                            }
                            break;
                    }
                });
            }
            if (!mAddDevicePopWindow.isShowing()) {
                mAddDevicePopWindow.showPopupWindow(view);
            }
    }

    private void dismissAddDevicePopWindow() {
        // Once the activity is destroyed or finishing, this returns without touching the popup or
        // its field.
        if (isDestroyed() || isFinishing()) return;
        if (mAddDevicePopWindow != null) {
            if (mAddDevicePopWindow.isShowing()) {
                mAddDevicePopWindow.dismissPopupWindow();
            }
            mAddDevicePopWindow = null;
        }
    }

    private void showCameraDialog(PermissionRequest request) {
        // The request is null when called from the never-ask-again path.
        PermissionDialog dialog = new PermissionDialog(Manifest.permission.CAMERA, request);
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), PermissionDialog.class.getCanonicalName());
    }

    public void setToolbarAvatar(String path) {
        // Glide ties the load to this activity's lifecycle and shows the default avatar if the
        // path fails to load.
        Glide.with(this)
                .load(path)
                .error(R.mipmap.ic_default_avatar)
                .into(binding.toolbarHome.ivToolbarAvatar);
    }

    //callback no permission
    void callbackNoPermission() {

    }

    private void handleWatchOpData(WatchOpData watchOpBean) {
        // Only op 255 is handled. State 1 shows the waiting dialog, state 2 keeps it shown during
        // progress, and state 3 ends the restore.
        if (watchOpBean.getOp() != 255)
            return;  //该界面只需要恢复系统情况
        switch (watchOpBean.getState()) {
            case 3:
                dismissRestoreSysDialog();
                // A result of 0 is success, with a green icon and the success text. Any other code
                // shows a yellow icon and a failure text built from FatUtil's message for that
                // code.
                boolean isSuccess = watchOpBean.getResult() == 0;
                showResultDialog(isSuccess,
                        isSuccess ? R.drawable.ic_success_green : R.drawable.ic_fail_yellow,
                        isSuccess ? getString(R.string.restore_watch_system_success) :
                                getString(R.string.restore_watch_system_failure,
                                        FatUtil.getFatFsErrorCodeMsg(watchOpBean.getResult())));
                break;
            case 2:
                showRestoreSysDialog(Math.round(watchOpBean.getProgress()));
                break;
            case 1:
                showRestoreSysDialog(0);
                break;
            default:
                break;
        }
    }

    private void showRestoreSysDialog(int progress) {
        if (isDestroyed() || isFinishing()) return;
        // Created once, not cancelable, and added under the tag restore_sys only when it is not
        // already showing.
        if (mRestoreSysDialog == null) {
            mRestoreSysDialog = new WaitingDialog();
            mRestoreSysDialog.setCancelable(false);
        }
        if (!mRestoreSysDialog.isShow()) {
            mRestoreSysDialog.show(getSupportFragmentManager(), "restore_sys");
        }
    }

    private void dismissRestoreSysDialog() {
        if (isDestroyed() || isFinishing()) return;
        if (mRestoreSysDialog != null) {
            if (mRestoreSysDialog.isShow()) {
                mRestoreSysDialog.dismiss();
            }
            mRestoreSysDialog = null;
        }
    }

    private void showResultDialog(boolean isSuccess, int res, String result) {
        if (isDestroyed() || isFinishing()) return;
        // Icon, result code and text are fixed when the dialog is built. While the field is
        // non-null, later calls only show the existing dialog again, keeping its first values.
        if (mResultDialog == null) {
            mResultDialog = new ResultDialog.Builder()
                    .setImgId(res)
                    .setResultCode(isSuccess ? 1 : 0)
                    .setResult(result)
                    .setCancel(false)
                    .setBtnText(getString(R.string.sure))
                    .create();
            mResultDialog.setOnResultListener(resultCode -> {
                dismissResultDialog();
                // The dialog was built with code 0 for a failed restore. When the listener reports
                // 0, the connected device is disconnected.
                if (resultCode == 0) {
                    viewModel.disconnectDevice(viewModel.getConnectedDevice());
                }
            });
        }
        if (!mResultDialog.isShow()) {
            mResultDialog.show(getSupportFragmentManager(), "ResultDialog");
        }
    }

    private void dismissResultDialog() {
        if (isDestroyed() || isFinishing()) return;
        if (mResultDialog != null) {
            if (mResultDialog.isShow()) {
                mResultDialog.dismiss();
            }
            mResultDialog = null;
        }
    }

    private void showNotifyDialog(int upgradeFlag, String content) {
        if (isDestroyed() || isFinishing()) return;
        // upgradeFlag and content are captured when the dialog is built. Cancel disconnects the
        // connected device. Confirm opens the resource upgrade (flag 2) or the firmware upgrade
        // (flag 1).
        if (mNotifyDialog == null) {
            mNotifyDialog = Jl_Dialog.builder()
                    .width(0.90f)
                    .cancel(false)
                    .title(getString(R.string.tips))
                    .content(content)
                    .left(getString(R.string.cancel))
                    .leftColor(getResources().getColor(R.color.text_secondary_disable_color))
                    .leftClickListener((v, dialog) -> {
                        dismissNotifyDialog();
                        viewModel.disconnectDevice(viewModel.getConnectedDevice());
                    })
                    .right(getString(R.string.sure))
                    .rightColor(getResources().getColor(R.color.auxiliary_error))
                    .rightClickListener((v, dialog) -> {
                        dismissNotifyDialog();
                        if (upgradeFlag == 2) {
                            toUpgradeFragmentForResource();
                        } else if (upgradeFlag == 1) {
                            toUpgradeFragmentForFirmware();
                        }
                    }).build();
        }
        if (!mNotifyDialog.isShow()) {
            mNotifyDialog.show(getSupportFragmentManager(), "notify_update_resource");
        }
    }

    private void dismissNotifyDialog() {
        if (isDestroyed() || isFinishing()) return;
        if (mNotifyDialog != null) {
            if (mNotifyDialog.isShow()) {
                mNotifyDialog.dismiss();
            }
            mNotifyDialog = null;
        }
    }

    /**
     * Both upgrade observers show the same notify dialog, and runOnUiThread puts that work on the
     * main thread. If one dialog is already up, the other observer only shows it again.
     */
    private final Observer<BluetoothDevice> mUpdateResourceObserver = device -> runOnUiThread(() ->
            showNotifyDialog(2, getString(R.string.resource_unfinished_tips)));

    private final Observer<BluetoothDevice> mMandatoryUpgradeObserver = device -> runOnUiThread(() ->
            showNotifyDialog(1, getString(R.string.firmware_mandatory_upgrade)));

    private final Observer<DeviceConnectionData> mConnectionDataObserver = connectionData -> {
        JL_Log.w(tag, "mConnectionDataMLD >>>> " + connectionData);
        // Any connection status other than 2 removes a pending upgrade prompt.
        if (connectionData.getStatus() != 2) {
            dismissNotifyDialog();
        }
    };

    private final Observer<Boolean> mRingPlayStatusObserver = isPlay -> {
        // True shows the phone-finding dialog and false dismisses it.
        if (isPlay) {
            showRingTipsDialog();
        } else {
            dismissRingTipsDialog();
        }
    };

    /**
     * 查找手机提醒框
     */
    private void showRingTipsDialog() {
        // Has a single close button, which dismisses the dialog, clears the field so a later show
        // rebuilds it, and stops the ring.
        if (mRingTipsDialog == null) {
            mRingTipsDialog = Jl_Dialog.builder()
                    .width(0.85f)
                    .content(getString(R.string.search_phone))
                    .left(getString(R.string.close_play))
                    .cancel(false)
                    .leftColor(getResources().getColor(R.color.blue_558CFF))
                    .leftClickListener((v, dialog) -> {
                        dialog.dismiss();
                        mRingTipsDialog = null;
                        if (viewModel != null) {
                            viewModel.stopRing();
                        }
                    })
                    .build();
        }
        if (!mRingTipsDialog.isShow()) {
            FragmentManager topFragmentManager = getSupportFragmentManager();
            // If another activity is on top, the dialog is shown through that activity's fragment
            // manager so it appears over the current screen. The cast expects that activity to be
            // an RxAppCompatActivity.
            Activity topActivity = AppManager.getAppManager().currentActivity();
            if (null != topActivity && !(topActivity instanceof WatchHomeActivity)) {
                topFragmentManager = ((RxAppCompatActivity) topActivity).getSupportFragmentManager();
            }
            mRingTipsDialog.show(topFragmentManager, "search_phone");
        }
    }

    private final Observer<Boolean> mRingDialogObserver = res -> {
        // Calls DialogHelp's dissDialoginde whatever value arrives.
        DialogHelp.getInstance().dissDialoginde();
    };

    private void dismissRingTipsDialog() {
        if (mRingTipsDialog != null) {
            // Does not dismiss once the activity is destroyed, but the field is cleared in either
            // case.
            if (mRingTipsDialog.isShow() && !isDestroyed()) {
                mRingTipsDialog.dismiss();
            }
            mRingTipsDialog = null;
        }
    }

    void showErrorMsg() {
        // Shows the error text stored by CacheUtil. The positive button only closes the dialog,
        // while the neutral button finishes this activity.
        new AlertDialog.Builder(this)
                .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
                .setMessage(CacheUtil.getTestError())
                .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
                .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                .show();
    }

    public void upLanguage() {
        String getLan = CacheUtil.getLanguage();
        Locale locale = Locale.getDefault();

        String language = locale.getLanguage();
        Log.i("language——————LAN——", getLan + "");
        Log.i("language———locale—————", locale + "");
        Log.i("language————language————", language);
        // Restarts only when a saved language exists, the system language is non-empty, and the
        // two differ. For example, saved "en" with system "de" triggers freshView.
        // TextUtil.showLanguage then runs in every case.
        if (getLan != null) {
            if (!language.equals("") && !getLan.equals(language)) {
                //更新APP语言
                freshView();
            }
        }
        TextUtil.showLanguage(getApplication(), language, locale);
    }

    private void freshView() {
        Intent intent = new Intent(this, WatchHomeActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the current task and starts a new instance of
        // this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
