/*
 * Shows one remembered watch, passed in as a Parcelable record, and lets the user reconnect it,
 * disconnect it or forget it. initData reads the record, fills the fields and wires the buttons.
 * updateView then chooses between the reconnect and unbind buttons, and it runs again on every
 * connection change the view model posts. Reconnecting passes through two permission steps:
 * Bluetooth scan and connect first, then location. Only after both are granted does
 * reconnectHistory check the location service and the Bluetooth adapter. Progress and the outcome
 * of a reconnect come back through mHistoryConnectStatusMLD as a loading dialog and a toast.
 */
package com.ixnevo.smartwear.ui.main.device;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentHistoryRecordBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.RequireGPSDialog;
import com.ixnevo.smartwear.ui.main.device.bean.DeviceHistoryRecord;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.ixnevo.smartwear.utils.permission.PermissionUtil;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_rcsp.model.device.DeviceInfo;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * One watch of the history list (argument "history_record"): its name, address and firmware, and
 * the buttons to reconnect it, let it go, or forget it.
 */
@RuntimePermissions
public class HistoryRecordFragment extends MyBaseFragment<FragmentHistoryRecordBinding, HistoryRecordViewModel> {
    /**
     * Action code passed through requestBtPermission so the Bluetooth permission step knows what
     * to do next. It is the only value that step acts on.
     */
    private static final int ACTION_RECONNECT = 1;
    /**
     * Set once in initData. updateView does nothing while it is still null.
     */
    private DeviceHistoryRecord mRecord;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_history_record;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initData() {
        super.initData();
        // Missing arguments and a missing key both give null, which closes the host activity. The
        // return keeps the bindings below from dereferencing a null record.
        mRecord = getArguments() == null ? null : getArguments().getParcelable("history_record");
        if (mRecord == null) {
            requireActivity().finish();
            return;
        }
        binding.clHistoryDeviceTopbar.tvTopbarTitle.setText(mRecord.getHistoryRecord().getName());
        binding.clHistoryDeviceTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());
        binding.tvDeviceNameValue.setText(mRecord.getHistoryRecord().getName());
        binding.tvMacAddressValue.setText(mRecord.getHistoryRecord().getAddress());
        binding.ivHistoryDeviceProduct.setImageResource(R.mipmap.ic_watch_default_img);
        // Reconnect does not call the view model directly. It starts the permission chain, which
        // ends in reconnectHistory.
        binding.tvHistoryDeviceReconnect.setOnClickListener(v ->
                HistoryRecordFragmentPermissionsDispatcher.requestBtPermissionWithPermissionCheck(this, ACTION_RECONNECT));
        // Disconnects whatever device the view model reports as connected. This button is only
        // visible when that device's address matches this record, as decided in updateView.
        binding.tvHistoryDeviceUnbind.setOnClickListener(v -> viewModel.disconnectDevice(viewModel.getConnectedDevice()));
        // Forgetting removes the record and closes the screen at once, with no confirmation step.
        binding.tvHistoryDeviceDelete.setOnClickListener(v -> {
            viewModel.removeHistory(mRecord);
            requireActivity().finish();
        });
        // Sets the buttons for the current state before any LiveData value arrives.
        updateView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any connection change, for any watch, re-evaluates which button this record shows.
        viewModel.mConnectionDataMLD.observe(getViewLifecycleOwner(), data -> updateView());
        viewModel.mHistoryConnectStatusMLD.observe(getViewLifecycleOwner(), status -> {
            // Status 3 shows a blank loading dialog and leaves it up. Any other status closes the
            // dialog and shows a toast. Only status 1 counts as success, so a status of 0 or 2
            // both toast failure.
            if (status.getConnectStatus() == 3) {
                showDialog("");
                return;
            }
            dismissDialog();
            ToastUtil.showToastShort(getString(status.getConnectStatus() == 1 ? R.string.history_connect_ok : R.string.history_connect_failed));
        });
    }

    /** A connected watch offers "unbind" and shows its firmware; any other offers "reconnect". */
    private void updateView() {
        if (!isFragmentValid() || mRecord == null) return;
        // Counts as connected only if the view model is using the connected device and its address
        // equals the record's, ignoring case. For example, "aa:bb:cc:dd:ee:ff" matches
        // "AA:BB:CC:DD:EE:FF".
        boolean connected = viewModel.isUsingDevice(viewModel.getConnectedDevice())
                && mRecord.getHistoryRecord().getAddress().equalsIgnoreCase(viewModel.getConnectedDevice().getAddress());
        // Device info is fetched only for the connected watch. Otherwise, or when no info is
        // returned, the version field is cleared to empty text.
        DeviceInfo info = connected ? viewModel.getDeviceInfo(viewModel.getConnectedDevice()) : null;
        binding.tvVersionValue.setText(info != null ? info.getVersionName() : "");
        // Exactly one of reconnect and unbind is visible at a time.
        binding.tvHistoryDeviceReconnect.setVisibility(connected ? View.GONE : View.VISIBLE);
        binding.tvHistoryDeviceUnbind.setVisibility(connected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the PermissionsDispatcher helper so the annotated grant, deny and
        // never-ask callbacks run. Without this call, a request never completes.
        HistoryRecordFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void reconnectHistory() {
        // The location service is checked before Bluetooth. Only when both are on does it
        // reconnect; otherwise this tap only prompts, and the user must tap reconnect again
        // afterwards.
        if (!PermissionUtil.checkGpsProviderEnable(getContext())) {
            // A null request with true asks the dialog to prompt for the location service rather
            // than explain a permission.
            showGPSDialog(null, true);
        } else if (BluetoothUtil.isBluetoothEnable()) {
            viewModel.reconnectHistory(mRecord);
        } else {
            BluetoothUtil.enableBluetooth(getContext());
        }
    }

    /** With the Bluetooth permissions granted, asks for location before acting. */
    @NeedsPermission({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT})
    public void requestBtPermission(int action) {
        // Any other action is ignored. Reconnect continues into the location permission check.
        if (action == ACTION_RECONNECT) HistoryRecordFragmentPermissionsDispatcher.reconnectHistoryWithPermissionCheck(this);
    }

    @OnShowRationale({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void showRelationForLocationPermission(PermissionRequest request) {
        // Passes the pending request to the dialog, with false marking it as a permission prompt.
        showGPSDialog(request, false);
    }

    @OnShowRationale({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT})
    public void showRelationForBtPermission(GrantableRequest request) {
        // Proceeds straight to the system prompt without showing any explanation.
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationDenied() {
        // Denial and never-ask-again show the same toast with the app name filled in.
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)));
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationNeverAskAgain() {
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)));
    }

    @OnPermissionDenied({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT})
    public void onBtDenied() {
        // The three strings are joined with no separator between them.
        ToastUtil.showToastShort(CalendarUtil.formatString("%s%s%s", getString(R.string.permissions_tips_02), getString(R.string.permission_bluetooth), getString(R.string.permission)));
    }

    @OnNeverAskAgain({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT})
    public void onBtNeverAskAgain() {
        // Never-ask-again reuses the denial toast.
        onBtDenied();
    }

    /**
     * Shared by the location-service prompt and the location rationale. The dialog is cancelable
     * and tagged with its class name in the child fragment manager.
     */
    private void showGPSDialog(PermissionRequest request, boolean isForLocationService) {
        RequireGPSDialog dialog = new RequireGPSDialog(RequireGPSDialog.VIEW_TYPE_DEVICE, request);
        dialog.setLocationService(isForLocationService);
        dialog.setCancelable(true);
        dialog.show(getChildFragmentManager(), RequireGPSDialog.class.getCanonicalName());
    }
}
