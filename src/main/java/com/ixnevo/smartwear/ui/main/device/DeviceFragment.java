/*
 * Shows the watch device screen. With no ready watch it lists previously connected devices; once a
 * connected watch's system has initialised, it shows a panel with the watch's name, battery,
 * firmware version, product image and current dial, plus a grid of feature shortcuts.
 * DeviceViewModel, WatchManager and SyncTaskManager push state through LiveData observers
 * registered in initViewObservable. Those observers call the update methods, and updateWatchUI
 * switches between the two layouts. History records live in DeviceHistoryAdapter, where their
 * statuses are changed in place and a connected record is moved to the front. Reconnecting a
 * history device runs the Bluetooth permissions, then fine location, then the location-service and
 * adapter checks, before the view model reconnects; one lazily created WaitingDialog is shared by
 * the connection, reconnect, unbind and watch-operation flows.
 */
package com.ixnevo.smartwear.ui.main.device;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentDeviceBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.RequireGPSDialog;
import com.ixnevo.smartwear.ui.dialog.TitleContentTwoButtonDialog;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.ui.file.DeviceFileContainerFragment;
import com.ixnevo.smartwear.ui.file.FilesFragment;
import com.ixnevo.smartwear.ui.main.device.adapter.DeviceHistoryAdapter;
import com.ixnevo.smartwear.ui.main.device.adapter.WatchFuncAdapter;
import com.ixnevo.smartwear.ui.main.device.add.AddDeviceFragment;
import com.ixnevo.smartwear.ui.main.device.alarm.AlarmFragment;
import com.ixnevo.smartwear.ui.main.device.bean.DeviceHistoryRecord;
import com.ixnevo.smartwear.ui.main.device.bean.FuncItem;
import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;
import com.ixnevo.smartwear.ui.main.device.bean.WatchOpData;
import com.ixnevo.smartwear.ui.main.device.contact.ContactFragment;
import com.ixnevo.smartwear.ui.main.device.health.HealthOptionFragment;
import com.ixnevo.smartwear.ui.main.device.more.DeviceSettingFragment;
import com.ixnevo.smartwear.ui.main.device.more.MessageSyncFragment;
import com.ixnevo.smartwear.ui.main.device.upgrade.UpgradeFragment;
import com.ixnevo.smartwear.ui.main.device.watchdial.WatchDialFragment;
import com.ixnevo.smartwear.ui.music.MusicManagerViewModel;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.ixnevo.smartwear.utils.DialogHelp;
import com.ixnevo.smartwear.utils.notification.NotificationHelper;
import com.ixnevo.smartwear.utils.permission.PermissionUtil;
import com.ixnevo.smartwear.utils.recyclerview.CommonDecoration;
import com.ixnevo.smartwear.utils.recyclerview.CustomGridDividerItemDecoration;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.ixnevo.smartwear.utils.watch.synctask.SyncTaskManager;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.component.utils.ToastUtil;
import com.jieli.component.utils.ValueUtil;
import com.jieli.jl_filebrowse.util.DeviceChoseUtil;
import com.jieli.jl_rcsp.model.device.BatteryInfo;
import com.jieli.jl_rcsp.model.device.DeviceInfo;
import com.jieli.jl_rcsp.model.response.TargetInfoResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class DeviceFragment extends MyBaseFragment<FragmentDeviceBinding, DeviceViewModel> {
    /**
     * Request code for the system notification-listener settings screen; on return,
     * onActivityResult opens MessageSyncFragment only if the listener service is now enabled.
     */
    static final int REQUEST_CODE_NOTIFICATION = 6514;
    /**
     * Request code for WatchDialFragment; any return with it reloads the watch list, so dial
     * changes made there appear here.
     */
    private static final int REQUEST_CODE_WATCH_MARKET = 1234;
    String TAG = "DeviceFragment";

    /**
     * Holds the history device records; it is built in initView and set to null in onDestroy, and
     * several callbacks check it for null before use.
     */
    private DeviceHistoryAdapter mHistoryAdapter;
    /**
     * Shared waiting dialog: created on first show and set back to null on dismiss, so each show
     * after a dismiss builds a new instance.
     */
    private WaitingDialog mWaitingDialog;
    /**
     * Adapter for the feature grid; its items are replaced by updateWatchFuncList.
     */
    private WatchFuncAdapter mWatchFuncAdapter;
    /**
     * Handler on the main looper that updateWatchOpUI posts its UI work onto.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static DeviceFragment newInstance() {
        return new DeviceFragment();
    }

    /**
     * initView must run before updateWatchUI, because updateWatchUI reads mHistoryAdapter and
     * fills mWatchFuncAdapter; the history list is then requested and arrives later through
     * mHistoryRecordListMLD.
     */
    @Override
    public void initData() {
        super.initData();
        initView();
        updateWatchUI(viewModel.isConnected(), viewModel.getConnectedDevice());
        viewModel.syncHistoryRecordList();
    }

    /**
     * Every observer is bound to the view lifecycle owner, so the observers stop when the
     * fragment's view is destroyed.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        
        viewModel.mConnectionDataMLD.observe(getViewLifecycleOwner(), deviceConnectionData -> {
            KLog.i(tag, "-observe- deviceConnectionData = " + deviceConnectionData);
            if (!isAdded()) return;
            updateHistoryDeviceMsg(deviceConnectionData.getDevice(), deviceConnectionData.getStatus());
            // Any status other than 2 drops back to the history layout. Status 2 does not show the
            // connected layout here; that only happens from mWatchStatusMLD once the watch system
            // reports it is ready.
            if (deviceConnectionData.getStatus() != 2) {
                updateWatchUI(false, null);
            }
            // Status 1 keeps the waiting dialog open and any other status closes it, which also
            // ends the wait started by the unbind button.
            if (deviceConnectionData.getStatus() == 1) {
                showWaitingDialog();
            } else {
                dismissWaitingDialog();
            }
            // Status 0 also closes the DialogHelp dialog opened by the call feature (func 8).
            if (deviceConnectionData.getStatus() == 0) {
                DialogHelp.getInstance().dissDialoginde();
            }
        });
        // The connected layout is shown only when the reporting device is the one the view model
        // is using and its exception code is 0. A non-zero code is toasted and logged, and a
        // different device is only logged; nothing is hidden here, since hiding is left to the
        // connection observer.
        viewModel.mWatchStatusMLD.observe(getViewLifecycleOwner(), watchStatus -> {
            boolean isStatusOk;
            if (viewModel.isUsingDevice(watchStatus.getDevice())) {
                if (watchStatus.getException() == 0) {
                    isStatusOk = true;
                } else {
                    isStatusOk = false;
                    String warn = "手表系统初始化异常：" + watchStatus.getException();
                    ToastUtil.showToastShort(warn);
                    KLog.e(tag, warn);
                }
            } else {
                isStatusOk = false;
                KLog.w(tag, "当前设备与表盘系统不一致， device : " + BluetoothUtil.printBtDeviceInfo(watchStatus.getDevice()) + ", connectDevice = " + BluetoothUtil.printBtDeviceInfo(viewModel.getConnectedDevice()));
            }
            if (isStatusOk) {
                updateWatchUI(true, watchStatus.getDevice());
            }
        });
        // The dial image follows WatchManager's current watch. A new watch list re-applies the
        // current value explicitly, so the dial is redrawn after listWatchList returns even when
        // the current watch has not changed.
        WatchManager.getInstance().usingWatchMLD.observe(getViewLifecycleOwner(), this::updateCurrentWatch);
        viewModel.mWatchListMLD.observe(getViewLifecycleOwner(), watchInfoList -> updateCurrentWatch(WatchManager.getInstance().usingWatchMLD.getValue()));
        viewModel.mWatchOpDataMLD.observe(getViewLifecycleOwner(), this::updateWatchOpUI);
        // Battery reports go to the matching history record and to the header battery views.
        viewModel.mDevPowerMsgMLD.observe(getViewLifecycleOwner(), bean -> updateHistoryBattery(bean.getDevice(), bean.getBattery()));
        // The list is applied on the UI thread, and only while the fragment is valid and the
        // adapter still exists; usingIndex then picks which record decides the layout.
        viewModel.mHistoryRecordListMLD.observe(getViewLifecycleOwner(), bean -> requireActivity().runOnUiThread(() -> {
            if(isFragmentValid() && null != mHistoryAdapter){
                mHistoryAdapter.setList(bean.getList());
                updateDeviceScrollUI(bean.getList().size(), bean.getUsingIndex());
            }
        }));
        // Any change notice reloads the whole history list instead of patching the adapter.
        viewModel.mHistoryRecordChangeMLD.observe(getViewLifecycleOwner(), aBoolean -> viewModel.syncHistoryRecordList());
        // Reconnect status 3 shows the waiting dialog and 1 toasts success. Any other value toasts
        // failure and reloads the list, so the status 1 that reconnectHistory set on the record is
        // replaced by freshly loaded data.
        viewModel.mHistoryConnectStatusMLD.observe(getViewLifecycleOwner(), bean -> {
            if (bean.getConnectStatus() == 3){
                showWaitingDialog();
            }else{
                dismissWaitingDialog();
                if(bean.getConnectStatus() == 1){
                    ToastUtil.showToastShort(getString(R.string.history_connect_ok));
                }else{
                    ToastUtil.showToastShort(getString(R.string.history_connect_failed));
                    viewModel.syncHistoryRecordList();
                }
            }
        });
        // Loads the product picture into the header. Without a product or image URL an empty model
        // is passed, and the default watch image serves as both placeholder and error image.
        viewModel.mWatchProductMsgResultMLD.observe(getViewLifecycleOwner(), result -> Glide.with(requireActivity())
                .asBitmap()
                .load(result.getProduct() != null && !StringUtils.isEmpty(result.getProduct().getImageUrl()) ? result.getProduct().getImageUrl() : "")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_watch_default_img)
                .error(R.mipmap.ic_watch_default_img)
                .into(binding.ivConnectDeviceImg));
        // When a sync finishes (isSyncing becomes false), the header's last-sync text is refreshed
        // from SyncTaskManager.
        SyncTaskManager.getInstance().isSyncingLiveData.observe(getViewLifecycleOwner(), isSyncing -> {
            if (!isSyncing) binding.tvDataSyncTime.setText(getString(R.string.format_data_sync_time, SyncTaskManager.getInstance().getDataSyncTimeString()));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the PermissionsDispatcher helper; without this call, the
        // NeedsPermission, denied and never-ask callbacks below would not run after the system
        // permission dialog.
        DeviceFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two request codes are handled and resultCode is not checked. Leaving the watch
        // market by back still reloads the list, and the notification case re-checks the service
        // state itself.
        switch (requestCode) {
            case REQUEST_CODE_WATCH_MARKET: {
                viewModel.listWatchList();
                break;
            }
            case REQUEST_CODE_NOTIFICATION: {
                if (NotificationHelper.isNotificationServiceEnabled(requireContext())) {
                    ContentActivity.startContentActivity(requireContext(), MessageSyncFragment.class.getCanonicalName());
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModel.release() runs when the fragment itself is destroyed, not just its view; the
        // adapter is then dropped so that callbacks which check it for null return early.
        viewModel.release();
        mHistoryAdapter = null;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_device;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    /**
     * Builds both lists and wires every click handler. The history list shows a "no device" empty
     * view when it has no records, and the feature grid stays empty until updateWatchFuncList
     * fills it.
     */
    private void initView() {
        mHistoryAdapter = new DeviceHistoryAdapter();
        View noneView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_none_device, null);
        // Tapping the empty view opens AddDeviceFragment, but only when
        // PermissionUtil.blueNormal(activity, 0) returns false.
        noneView.setOnClickListener(v -> {
            if (!PermissionUtil.blueNormal(getActivity(), 0)) {
                ContentActivity.startContentActivity(requireActivity(), AddDeviceFragment.class.getCanonicalName());
            }
        });
        mHistoryAdapter.setEmptyView(noneView);
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceHistoryRecord deviceRecord = mHistoryAdapter.getItem(position);
            if (null == deviceRecord) return;
            // Records with status 1, the value reconnectHistory sets while a reconnect is in
            // progress, are ignored. Other records open HistoryRecordFragment with the record
            // under the key "history_record", and only when blueNormal(activity, 1) returns false.
            if (deviceRecord.getStatus() != 1) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("history_record", deviceRecord);
                if (!PermissionUtil.blueNormal(getActivity(), 1)) {
                    ContentActivity.startContentActivity(requireActivity(), HistoryRecordFragment.class.getCanonicalName(), bundle);
                }
            }
        });
        mHistoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DeviceHistoryRecord deviceRecord = mHistoryAdapter.getItem(position);
            if (null == deviceRecord) return;
            // Only records with status 0 are reconnected. The dispatcher asks for BLUETOOTH_SCAN
            // and BLUETOOTH_CONNECT, then for location, before calling reconnectHistory.
            if (deviceRecord.getStatus() == 0) {
                    if (!PermissionUtil.blueNormal(getActivity(), 1)) {
                   //点击Item的时候，重新连接设备List中的历史设备
                        DeviceFragmentPermissionsDispatcher.requestBtPermissionWithPermissionCheck(this, deviceRecord);
                    }
            }
        });
        // Vertical list with a transparent 20dp divider between records.
        binding.rvDeviceList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        binding.rvDeviceList.addItemDecoration(new CommonDecoration(getContext(), 1, getResources().getColor(R.color.transparent), ValueUtil.dp2px(requireActivity(), 20)));
        binding.rvDeviceList.setAdapter(mHistoryAdapter);
        // Started for result so that onActivityResult can reload the watch list on return.
        binding.clDeviceWatchMarket.setOnClickListener(v -> ContentActivity.startContentActivityForResult(this, WatchDialFragment.class.getCanonicalName(), null, REQUEST_CODE_WATCH_MARKET));
        binding.clDeviceConnected.setOnClickListener(v -> {
            // Item 0 is used because updateHistoryDeviceMsg moves the connected record to the
            // front of the list. Unlike the list item click, this path has no blueNormal check.
            DeviceHistoryRecord deviceRecord = mHistoryAdapter.getItem(0);
            if (null == deviceRecord) return;
            if (deviceRecord.getStatus() != 1) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("history_record", deviceRecord);
                ContentActivity.startContentActivity(requireActivity(), HistoryRecordFragment.class.getCanonicalName(), bundle);
            }
        });
        // Two-column grid with 20dp spacing in both directions; the six items from
        // updateWatchFuncList fill three rows.
        binding.rvDeviceFuncList.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.rvDeviceFuncList.addItemDecoration(new CustomGridDividerItemDecoration(ValueUtil.dp2px(requireContext(), 20), ValueUtil.dp2px(requireContext(), 20)));
        mWatchFuncAdapter = new WatchFuncAdapter();
        binding.rvDeviceFuncList.setAdapter(mWatchFuncAdapter);

        mWatchFuncAdapter.setOnItemClickListener((adapter, view, position) -> {
            FuncItem item = mWatchFuncAdapter.getItem(position);
            if (null == item) return;
            // Cases match the FuncItem ids built in updateWatchFuncList: 9 alert, 3 contacts, 2
            // alarm, 0 health, 8 call, 5 files.
            switch (item.getFunc()) {
                case 0:
                    ContentActivity.startContentActivity(requireContext(), HealthOptionFragment.class.getCanonicalName());
                    break;
                case 3:
                    // Contacts open right away when the file-browse library reports a target
                    // device flash. Otherwise they open only when the connected device's info says
                    // contacts are transferred by small file, and if not, an unopened-function
                    // toast is shown.
                    if ((DeviceChoseUtil.getTargetDevFlash2First() == null && !viewModel.getDeviceInfo(viewModel.getConnectedDevice()).isContactsTransferBySmallFile())) {
                        ToastUtils.showShort(getString(R.string.unopened_function));
                    } else {
                        ContentActivity.startContentActivity(requireContext(), ContactFragment.class.getCanonicalName());
                    }
                    break;
                case 8:
                    // Shows the DialogHelp dialog before asking the view model to call the watch;
                    // the connection observer closes it when status 0 arrives.
                    DialogHelp.getInstance().showDialoginde(getActivity().getApplication());
                    viewModel.callWathc();
                    break;
                case 2:
                    ContentActivity.startContentActivity(requireContext(), AlarmFragment.class.getCanonicalName());
                    break;
                case 9: {
                    // Message sync needs the notification-listener service. Without it, a dialog
                    // leads to the system settings, and onActivityResult then opens
                    // MessageSyncFragment if the service was enabled there.
                    if (!NotificationHelper.isNotificationServiceEnabled(requireContext())) {
                        showEnableNotificationListenerDialog();
                    } else {
                        ContentActivity.startContentActivity(requireContext(), MessageSyncFragment.class.getCanonicalName());
                    }
                    break;
                }
                case 5:
                    Bundle bundle = new Bundle();
                    // DeviceFileContainerFragment receives type 0 as its only argument.
                    bundle.putInt("type", 0);
                    ContentActivity.startContentActivity(requireContext(), DeviceFileContainerFragment.class.getCanonicalName(), bundle);
                    break;
                default:
                    break;
            }
        });

        binding.llDeviceSetting.setOnClickListener(v -> ContentActivity.startContentActivity(requireContext(), DeviceSettingFragment.class.getCanonicalName()));
        binding.llDeviceUpgrade.setOnClickListener(v -> ContentActivity.startContentActivity(requireContext(), UpgradeFragment.class.getCanonicalName()));
        // Does nothing when no device is connected. Otherwise the waiting dialog stays up until
        // the connection observer receives a status other than 1.
        binding.btnUnbind.setOnClickListener(v -> {
            BluetoothDevice usingDevice = viewModel.getConnectedDevice();
            if (null == usingDevice) return;
            showWaitingDialog();
            viewModel.disconnectDevice(usingDevice);

        });
        // Opens FilesFragment; updateWatchUI makes this entry visible only when
        // MusicManagerViewModel.haveSDcard() is true.
        binding.llDeviceLocalMusic.setOnClickListener(v -> ContentActivity.startContentActivity(requireContext(), FilesFragment.class.getCanonicalName()));
    }

    private static final int REQUEST_CODE = 17;

    /**
     * 更新历史设备信息
     *
     * @param device 设备
     * @param status 状态码
     */
    private void updateHistoryDeviceMsg(BluetoothDevice device, int status) {
        // Returns early until initView has built the adapter, and while the fragment is detached
        // or not added.
        if (null == mHistoryAdapter || isDetached() || !isAdded()) return;
        // A status-2 update that arrives before any records are loaded requests the list. The
        // lookup below then finds no record and returns, and the loaded list arrives later through
        // mHistoryRecordListMLD.
        if (status == 2 && mHistoryAdapter.getData().isEmpty()) {
            viewModel.syncHistoryRecordList();
        }
        DeviceHistoryRecord record = mHistoryAdapter.getItemByDevice(device);
        if (null == record) return;
        // The status is set on the adapter's own record object, so redrawing the row is enough to
        // show it.
        record.setStatus(status);
        // For status 2 the record keeps the connected device and the battery quantity from the
        // device info, then moves to index 0. The whole list is redrawn because positions shift;
        // for example, records [A, B, C] with C connecting become [C, A, B].
        if (status == 2) {
            record.setConnectedDev(device);
            TargetInfoResponse response = viewModel.getDeviceInfo(device);
            if (null != response) {
                record.setBattery(response.getQuantity());
            }
            mHistoryAdapter.getData().remove(record);
            mHistoryAdapter.getData().add(0, record);
            mHistoryAdapter.notifyDataSetChanged();
            return;
        }
        // Any other status redraws only that record's row.
        mHistoryAdapter.notifyItemChanged(mHistoryAdapter.getItemPosition(record));
    }

    /**
     * 更新界面UI
     */
    private void updateDeviceScrollUI(int size, int position) {
        // position is the view model's usingIndex. With size 3 and position 1, record 1 decides,
        // giving the connected layout if its status is 2. When position is at or past size, the
        // layout only changes if the list is empty, which resets to the history layout.
        if (isDetached() || !isAdded()) return;
        if (position < size) {
            DeviceHistoryRecord item = mHistoryAdapter.getItem(position);
            updateWatchUI(item.getStatus() == 2, item.getConnectedDev());
        } else {
            if (size == 0) {
                updateWatchUI(false, null);
            }
        }
    }

    /**
     * 当前手表
     */
    private void updateCurrentWatch(WatchInfo watchInfo) {
        // A null watch shows the default dial, while a watch whose bitmap URI is null leaves the
        // current image as it is.
        if (isDetached() || !isAdded()) return;
        if (null == watchInfo) {
            binding.ivCurrentWatchDial.setImageResource(R.mipmap.ic_dial_default);
        } else {
            String bitmapUri = watchInfo.getBitmapUri();
            if (bitmapUri == null) return;
            String deviceName = CacheUtil.getDataImage();
            // An empty URI is replaced by the image path cached in CacheUtil, which is written
            // back with the same value. A non-empty URI is used as given and is not cached here.
            if (!deviceName.isEmpty() && !deviceName.equals(bitmapUri) && bitmapUri.isEmpty()) {
                bitmapUri = deviceName;
                CacheUtil.setDataImage(bitmapUri);
            }
            if (bitmapUri != null) {
                boolean isLoadSuccess = false;
                // A .gif suffix selects Glide's GIF decoding for both network and file sources.
                boolean isGif = bitmapUri.endsWith(".gif");
                // Three URI forms are accepted: "res:" followed by a resource id, an http or https
                // URL, or anything else as a local file path. For example, "res:12345" parses to
                // resource id 12345.
                if (bitmapUri.startsWith("res:")) {
                    String value = bitmapUri.substring("res:".length());
                    if (TextUtils.isDigitsOnly(value)) {
                        int resId = 0;
                        try {
                            // A digits-only value too large for an int fails to parse and leaves
                            // resId at 0, which is still applied and counted as loaded.
                            resId = Integer.parseInt(value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.ivCurrentWatchDial.setImageResource(resId);
                        isLoadSuccess = true;
                    }
                    // A res: value that contains non-digit characters falls back to the default
                    // dial.
                    if (!isLoadSuccess) {
                        binding.ivCurrentWatchDial.setImageResource(R.mipmap.ic_dial_default);
                    }
                } else if (bitmapUri.startsWith("http://") || bitmapUri.startsWith("https://")) {
                    //网络链接
                    if (isGif) {
                        // GIFs cache only the decoded resource on disk, whereas the bitmap branch
                        // caches both source and result (ALL).
                        Glide.with(getContext())
                                .asGif()
                                .load(bitmapUri)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .placeholder(R.mipmap.ic_dial_default)
                                .error(R.mipmap.ic_dial_default)
                                .into(binding.ivCurrentWatchDial);
                    } else {
                        Glide.with(getContext())
                                .asBitmap()
                                .load(bitmapUri)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.ic_dial_default)
                                .error(R.mipmap.ic_dial_default)
                                .into(binding.ivCurrentWatchDial);
                    }
                } else {
                    // Any other string is treated as a path on local storage and wrapped in a
                    // File.
                    if (isGif) {
                        Glide.with(getContext())
                                .asGif()
                                .load(new File(bitmapUri))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .placeholder(R.mipmap.ic_dial_default)
                                .error(R.mipmap.ic_dial_default)
                                .into(binding.ivCurrentWatchDial);
                    } else {
                        Glide.with(getContext())
                                .asBitmap()
                                .load(new File(bitmapUri))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.ic_dial_default)
                                .error(R.mipmap.ic_dial_default)
                                .into(binding.ivCurrentWatchDial);
                    }
                }
            }
        }
    }

    /**
     * 更新手表功能列表
     */
    private void updateWatchFuncList(DeviceInfo deviceInfo) {
        // A null deviceInfo hides the grid and leaves its old items in place; a non-null one shows
        // the grid and replaces the items.
        if (null == mWatchFuncAdapter || isDetached() || !isAdded()) return;
        binding.rvDeviceFuncList.setVisibility(deviceInfo != null ? View.VISIBLE : View.GONE);
        if (null == deviceInfo) return;
        // The list is fixed and does not depend on deviceInfo's contents. Its order (alert,
        // contacts, alarm, health, call, files) is the grid order, and each id must match a case
        // in the click switch in initView.
        List<FuncItem> list = new ArrayList<>();
        FuncItem alertItem = new FuncItem(9);
        alertItem.setName(getString(R.string.alert));
        alertItem.setResId(R.mipmap.ic_func_alert);
        list.add(alertItem);

        FuncItem contactItem = new FuncItem(3);
        contactItem.setName(getString(R.string.contacts));
        contactItem.setResId(R.mipmap.ic_func_contacts);
        list.add(contactItem);

        FuncItem alarmItem = new FuncItem(2);
        alarmItem.setName(getString(R.string.alarm));
        alarmItem.setResId(R.mipmap.ic_func_alarm);
        list.add(alarmItem);

        FuncItem healthItem = new FuncItem(0);
        healthItem.setName(getString(R.string.health_monitor));
        healthItem.setResId(R.mipmap.ic_func_health);
        list.add(healthItem);

        FuncItem callItem = new FuncItem(8);
        callItem.setName(getString(R.string.guide_page3_tv1));
        callItem.setResId(R.mipmap.call_weach);
        list.add(callItem);

        FuncItem fileItem = new FuncItem(5);
        fileItem.setName(getString(R.string.watch_files));
        fileItem.setResId(R.mipmap.ic_func_file);
        list.add(fileItem);

        mWatchFuncAdapter.setList(list);
    }

    /**
     * 更新手表操作UI
     */
    private void updateWatchOpUI(WatchOpData opData) {
        // Only op 2 is handled. State 1 opens the waiting dialog; state 3 closes it and, when the
        // result is 0, reloads the watch list so the current dial is redrawn. Other states are
        // ignored.
        mHandler.post(() -> {
            if (opData.getOp() != 2) return;
            switch (opData.getState()) {
                case 1:
                    showWaitingDialog();
                    break;
                case 3:
                    KLog.e(tag, "watchOpData >>> " + opData);
                    dismissWaitingDialog();
                    if (opData.getResult() == 0) {
                        viewModel.listWatchList();
                    }
                    break;
            }
        });
    }

    /**
     * 更新设备电量
     */
    private void updateHistoryBattery(BluetoothDevice device, BatteryInfo batteryInfo) {
        if (isDetached() || !isAdded()) return;
        // Nothing changes for a device with no history record or for a null battery report.
        if (null == mHistoryAdapter || null == device || null == batteryInfo) return;
        DeviceHistoryRecord historyRecord = mHistoryAdapter.getItemByDevice(device);
        if (historyRecord == null) return;
        // Updates the record and redraws the whole list, then mirrors the value in the header. For
        // example, battery 85 sets the progress to 85 and the text to "85" followed by the percent
        // string.
        historyRecord.setBattery(batteryInfo.getBattery());
        mHistoryAdapter.notifyDataSetChanged();
        binding.pbBattery.setProgress(batteryInfo.getBattery());
        binding.tvBatteryValue.setText(batteryInfo.getBattery() + getString(R.string.percent));
    }


    /**
     * Creates the dialog on first use and skips show while it is already showing, so overlapping
     * flows do not stack dialogs.
     */
    private void showWaitingDialog() {
        if (isDetached() || !isAdded()) return;
        if (null == mWaitingDialog) {
            mWaitingDialog = new WaitingDialog(true);
        }
        if (!mWaitingDialog.isShow()) {
            mWaitingDialog.show(getChildFragmentManager(), "WaitingDialog");
        }
    }

    /**
     * Clears the reference even when the dialog is not showing, so the next showWaitingDialog
     * builds a fresh one.
     */
    private void dismissWaitingDialog() {
        if (isDetached() || !isAdded()) return;
        if (null != mWaitingDialog) {
            if (mWaitingDialog.isShow()) {
                mWaitingDialog.dismiss();
            }
            mWaitingDialog = null;
        }
    }

    /**
     * Cancel only closes the dialog; confirm opens the system notification-listener settings for
     * result with REQUEST_CODE_NOTIFICATION. The dialog is not cancelable, so one of its two
     * buttons must be pressed.
     */
    private void showEnableNotificationListenerDialog() {
        if (isDetached() || !isAdded()) return;
        TitleContentTwoButtonDialog dialog = new TitleContentTwoButtonDialog()
                .setTitleText(getString(R.string.open_Service))
                .setContentText(getString(R.string.enable_notification_listener_service_tips))
                .setLeftText(getString(R.string.cancel))
                .setRightText(getString(R.string.confirm))
                .setOnLeftButtonClickListener(() -> {
                })
                .setOnRightButtonClickListener(() -> {
                    Intent settingsIntent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                    startActivityForResult(settingsIntent, REQUEST_CODE_NOTIFICATION);
                });
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), TitleContentTwoButtonDialog.class.getCanonicalName());
    }


    /**
     * 更新手表ui
     *
     * @param isConnected 是否已连接
     * @param device      设备
     */
    public void updateWatchUI(boolean isConnected, BluetoothDevice device) {
        // The connected layout needs both isConnected and an initialised watch system for the
        // device. Otherwise every connected-only section is hidden, the dial resets to the default
        // and the feature grid is hidden.
        if (isConnected && viewModel.isWatchSystemInit(device)) {
            viewModel.listWatchList();
            updateWatchFuncList(viewModel.getDeviceInfo(device));//手表功能初始化
            binding.rvDeviceList.setVisibility(View.GONE);//历史设备列表
            binding.clDeviceWatchMarket.setVisibility(View.VISIBLE);
            binding.clDeviceConnected.setVisibility(View.VISIBLE);
            binding.llDeviceSetting.setVisibility(View.VISIBLE);
            binding.llDeviceUpgrade.setVisibility(View.VISIBLE);
            // This branch only ever shows the local-music entry, and only when an SD card path
            // exists; it is hidden again only in the else branch.
            if(MusicManagerViewModel.haveSDcard()) {//可以获取到sd卡路径
                binding.llDeviceLocalMusic.setVisibility(View.VISIBLE);
            }
            DeviceHistoryRecord historyRecord = mHistoryAdapter.getItemByDevice(device);
            DeviceInfo deviceInfo = viewModel.getDeviceInfo(device);
            // Header fields, the cached name, pid and vid, the product lookup, the banner and the
            // device binding all run only when the device has a history record.
            if(historyRecord != null) {
                binding.tvConnectDeviceName.setText(historyRecord.getHistoryRecord().getName());//已连接手表设备名
                CacheUtil.setDeviceName(historyRecord.getHistoryRecord().getName());
                binding.pbBattery.setProgress(viewModel.getDeviceInfo(device).getQuantity());//电量进度条、电量百分比
                binding.tvBatteryValue.setText(viewModel.getDeviceInfo(device).getQuantity() + getString(R.string.percent));//已连接手表电量
                binding.tvDataSyncTime.setText(getString(R.string.format_data_sync_time, SyncTaskManager.getInstance().getDataSyncTimeString()));//数据同步时间
                binding.tvFwVersion.setText(getString(R.string.format_fw_version, viewModel.getDeviceInfo(device).getVersionName()));//固件版本号
                viewModel.getWatchProductMsg(viewModel.getDeviceInfo(device).getPid(), viewModel.getDeviceInfo(device).getVid());//获取产品信息
                // 按PID、VID获取Banner并缓存，再用PID、VID、MAC、版本号绑定设备
                viewModel.getBanner(deviceInfo.getPid(), deviceInfo.getVid());
                CacheUtil.setPid(deviceInfo.getPid());
                CacheUtil.setVid(deviceInfo.getVid());
                // The firmware version is sent without a "V_" or "v_" prefix; for example,
                // "V_1.2.3" becomes "1.2.3".
                viewModel.bindDevice(deviceInfo.getPid(), deviceInfo.getVid(), deviceInfo.getBleAddr() , deviceInfo.getVersionName().replace("V_","").replace("v_",""));
            }
        } else {
            binding.rvDeviceList.setVisibility(View.VISIBLE);
            binding.clDeviceConnected.setVisibility(View.GONE);
            binding.clDeviceWatchMarket.setVisibility(View.GONE);
            binding.llDeviceSetting.setVisibility(View.GONE);
            binding.llDeviceUpgrade.setVisibility(View.GONE);
            binding.llDeviceLocalMusic.setVisibility(View.GONE);
            updateCurrentWatch(null);
            updateWatchFuncList(null);
        }
    }

    /**
     * 重新连接设备
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION})
    public void reconnectHistory(DeviceHistoryRecord historyRecord) {
        // Runs only with the Bluetooth and location permissions granted. Location services are checked first,
        // then the Bluetooth adapter. If Bluetooth is off, an enable request is made and the
        // reconnect is not retried; the user has to tap again.
        if (!PermissionUtil.checkGpsProviderEnable(getContext())) {
            showOpenGPSDialog();
        } else if (BluetoothUtil.isBluetoothEnable()) {
            // Status 1 is set before the request, so the row redraws at once and further taps on
            // it are ignored by both the item and child click handlers.
            historyRecord.setStatus(1);
            mHistoryAdapter.notifyItemChanged(mHistoryAdapter.getItemPosition(historyRecord));
            viewModel.reconnectHistory(historyRecord);
        } else {
            BluetoothUtil.enableBluetooth(getContext());
        }
    }

    /**
     * The location rationale shows the GPS dialog in permission mode and hands it the pending
     * request.
     */
    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION})
    public void showRelationForLocationPermission(PermissionRequest request) {
        showRequireGPSPermissionDialog(request);
    }

    /**
     * Denial and never-ask-again both show the same toast naming the app, and no reconnect
     * follows.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationDenied() {
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)));
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationNeverAskAgain() {
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)));
    }

    /**
     * Chains the checks: the Bluetooth permissions first, then location permission, then
     * reconnectHistory.
     */
    @NeedsPermission({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT})
    public void requestBtPermission(DeviceHistoryRecord record) {
        DeviceFragmentPermissionsDispatcher.reconnectHistoryWithPermissionCheck(this, record);
    }

    @OnShowRationale({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT})
    public void showRelationForBtPermission(PermissionRequest request) {
        // The Bluetooth rationale shows no UI and continues straight to the system request.
        request.proceed();
    }

    /**
     * Both Bluetooth refusal callbacks show the same toast, built by joining three strings with
     * %s%s%s; no reconnect follows.
     */
    @OnPermissionDenied({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT})
    public void onBtDenied() {
        ToastUtil.showToastShort(CalendarUtil.formatString("%s%s%s", getString(R.string.permissions_tips_02), getString(R.string.permission_bluetooth), getString(R.string.permission)));
    }

    @OnNeverAskAgain({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT})
    public void onBtNeverAskAgain() {
        ToastUtil.showToastShort(CalendarUtil.formatString("%s%s%s", getString(R.string.permissions_tips_02), getString(R.string.permission_bluetooth), getString(R.string.permission)));
    }

    private void showOpenGPSDialog() {
        showGPSDialog(null, true);
    }

    private void showRequireGPSPermissionDialog(PermissionRequest request) {
        showGPSDialog(request, false);
    }

    /**
     * One RequireGPSDialog serves two cases: with a null request in location-service mode when the
     * location provider is off, or with the pending permission request in permission mode as the
     * rationale.
     */
    private void showGPSDialog(PermissionRequest request, boolean isForLocationService) {
        RequireGPSDialog dialog = new RequireGPSDialog(RequireGPSDialog.VIEW_TYPE_DEVICE, request);
        dialog.setLocationService(isForLocationService);
        dialog.setCancelable(true);
        dialog.show(getChildFragmentManager(), RequireGPSDialog.class.getCanonicalName());
    }
}
