/*
 * Lists watches found by a Bluetooth scan and connects the one tapped. initData builds the list,
 * registers mEventListener with the shared BluetoothHelper, and runs the location permission check
 * right away. When that check succeeds, it clears the list and starts a scan. Scan start and stop,
 * and each discovered device, come back through the listener, while connection results arrive on
 * mConnectionDataMLD. onDestroyView removes the listener and stops the scan, so events stop
 * reaching a view that is gone. The QR button first needs the camera permission.
 */
package com.ixnevo.smartwear.ui.main.device.add;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentAddDeviceBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.RequireGPSDialog;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;
import com.ixnevo.smartwear.utils.bluetooth.BluetoothEventListener;
import com.ixnevo.smartwear.utils.bluetooth.BluetoothHelper;
import com.ixnevo.smartwear.utils.permission.PermissionUtil;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.component.utils.ToastUtil;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Add a watch: scans for watches nearby and connects the one tapped; the top bar's right button
 * opens the QR code scan instead. The screen closes once a watch is connected.
 */
@RuntimePermissions
public class AddDeviceFragment extends MyBaseFragment<FragmentAddDeviceBinding, DeviceViewModel> {
    /**
     * The process-wide helper from getInstance, the same one QrScanFragment uses to connect.
     */
    private final BluetoothHelper mBluetoothHelper = BluetoothHelper.getInstance();
    /**
     * Created in initData before the listener is registered, because every discovery callback
     * reads it.
     */
    private ScanDeviceAdapter mAdapter;

    private final BluetoothEventListener mEventListener = new BluetoothEventListener() {
        @Override
        public void onDiscoveryStatus(boolean bStart) {
            // Skips events that arrive while the fragment's view is not valid.
            if (!isFragmentValid()) return;
            // While scanning, the button reads "scanning" and is disabled, so the user cannot
            // start a second scan from it. It comes back when the scan stops.
            binding.tvAddDeviceScan.setText(bStart ? R.string.device_scanning : R.string.device_scan);
            binding.tvAddDeviceScan.setEnabled(!bStart);
        }

        @Override
        public void onDiscovery(BluetoothDevice device, int rssi, String name) {
            if (!isFragmentValid() || device == null) return;
            // Removes duplicates by exact, case-sensitive address. A device reported again, for
            // instance with a new rssi, is dropped, and rssi itself is never used.
            for (ScanDevice item : mAdapter.getData()) {
                if (item.device.getAddress().equals(device.getAddress())) return;
            }
            // A device with an empty or null name is labelled with its address instead.
            mAdapter.addData(new ScanDevice(device, TextUtils.isEmpty(name) ? device.getAddress() : name));
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_add_device;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.add_device);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());
        binding.viewTopbar.tvTopbarRight.setText(R.string.qr_scan);
        binding.viewTopbar.tvTopbarRight.setOnClickListener(v -> AddDeviceFragmentPermissionsDispatcher.toQrScanFragmentWithPermissionCheck(this));
        mAdapter = new ScanDeviceAdapter();
        binding.rvAddDeviceList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvAddDeviceList.setAdapter(mAdapter);
        // The blank dialog goes up before connecting. If connectDevice returns false straight
        // away, the dialog is removed and a failure toast shows; otherwise it stays until the
        // observer sees a status other than 1.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ScanDevice item = mAdapter.getItem(position);
            showDialog("");
            if (!mBluetoothHelper.connectDevice(item.device)) {
                dismissDialog();
                ToastUtil.showToastShort(getString(R.string.history_connect_failed));
            }
        });
        // Scan reruns the whole permission, location-service and Bluetooth check, not just the
        // scan.
        binding.tvAddDeviceScan.setOnClickListener(v -> AddDeviceFragmentPermissionsDispatcher.checkLocationPermissionWithPermissionCheck(this));
        // Registered only after mAdapter exists, since discovery callbacks add to it.
        mBluetoothHelper.addBluetoothEventListener(mEventListener);
        // Starts a scan on open, without waiting for a tap.
        AddDeviceFragmentPermissionsDispatcher.checkLocationPermissionWithPermissionCheck(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mConnectionDataMLD.observe(getViewLifecycleOwner(), data -> {
            // Status 1, connecting, keeps the dialog up. Status 2 shows a success toast and closes
            // the screen. Any other status shows a failure toast and leaves the list up for
            // another try.
            if (data.getStatus() == 1) return;
            dismissDialog();
            if (data.getStatus() == 2) {
                ToastUtil.showToastShort(getString(R.string.history_connect_ok));
                requireActivity().finish();
            } else {
                ToastUtil.showToastShort(getString(R.string.history_connect_failed));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The listener is removed first so no callback touches the binding during teardown. The
        // scan is then stopped so it does not outlive the screen.
        mBluetoothHelper.removeBluetoothEventListener(mEventListener);
        mBluetoothHelper.stopScan();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results so the annotated location and camera callbacks run.
        AddDeviceFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /** With location granted: location service, then Bluetooth, then a fresh scan. */
    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void checkLocationPermission() {
        // Location service first, then Bluetooth. Enabling Bluetooth does not itself start a scan;
        // the user taps scan again afterwards.
        if (!PermissionUtil.checkGpsProviderEnable(getContext())) {
            showGPSDialog(null, true);
        } else if (!BluetoothUtil.isBluetoothEnable()) {
            BluetoothUtil.enableBluetooth(getContext());
        } else {
            // Clears old results before scanning so the duplicate check starts from an empty list.
            mAdapter.setList(null);
            mBluetoothHelper.startScan();
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    public void toQrScanFragment() {
        // Opens the QR screen by class name inside a ContentActivity.
        ContentActivity.startContentActivity(requireContext(), QrScanFragment.class.getCanonicalName());
    }

    @OnShowRationale({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void showRelationForLocationPermission(PermissionRequest request) {
        // Passes the pending request to the dialog, with false marking it as a permission prompt
        // rather than the location-service one.
        showGPSDialog(request, false);
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    public void showRelationForCamera(PermissionRequest request) {
        // Camera access is requested with no explanation shown.
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationDenied() {
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)));
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationNeverAskAgain() {
        // Never-ask-again reuses the denial toast.
        onLocationDenied();
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void onCameraDenied() {
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)));
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void onCameraNeverAskAgain() {
        // Same as a plain camera denial.
        onCameraDenied();
    }

    private void showGPSDialog(PermissionRequest request, boolean isForLocationService) {
        RequireGPSDialog dialog = new RequireGPSDialog(RequireGPSDialog.VIEW_TYPE_DEVICE, request);
        dialog.setLocationService(isForLocationService);
        dialog.setCancelable(true);
        dialog.show(getChildFragmentManager(), RequireGPSDialog.class.getCanonicalName());
    }

    /**
     * A discovered device plus the label shown for it: the scan-reported name, or the address when
     * that is empty.
     */
    static class ScanDevice {
        final BluetoothDevice device;
        final String name;

        ScanDevice(BluetoothDevice device, String name) {
            this.device = device;
            this.name = name;
        }
    }

    /**
     * Reuses the history row layout but hides the status and reconnect views, so rows show only
     * name, address and the default image.
     */
    static class ScanDeviceAdapter extends BaseQuickAdapter<ScanDevice, BaseViewHolder> {
        ScanDeviceAdapter() {
            super(R.layout.item_history_device);
        }

        @Override
        protected void convert(BaseViewHolder holder, ScanDevice item) {
            holder.setText(R.id.tv_item_history_device_name, item.name);
            holder.setText(R.id.tv_item_history_device_mac, item.device.getAddress());
            holder.setImageResource(R.id.iv_item_history_device_img, R.mipmap.ic_watch_default_img);
            holder.getView(R.id.tv_item_history_device_status).setVisibility(View.GONE);
            holder.getView(R.id.tv_item_history_device_reconnect).setVisibility(View.GONE);
        }
    }
}
