/*
 * Connects a watch from text typed into the code field. The connect button pulls the first
 * Bluetooth address out of the text, resolves it to a device, and asks the shared BluetoothHelper
 * to connect. A blank loading dialog stays up until mConnectionDataMLD reports a status other than
 * 1. Status 2 then shows a success toast and closes the screen, and any other status shows a
 * failure toast.
 */
package com.ixnevo.smartwear.ui.main.device.add;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentQrScanBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;
import com.ixnevo.smartwear.utils.bluetooth.BluetoothHelper;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.component.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Connects the watch whose code was read: the code carries the watch's Bluetooth address
 * (as the watch shows it, e.g. "...mac=10:20:30:40:50:60..."). The code's text is entered in the field.
 */
public class QrScanFragment extends MyBaseFragment<FragmentQrScanBinding, DeviceViewModel> {
    /**
     * Six two-digit hex pairs joined by ':' or '-'. Separators may be mixed, and the pattern is
     * not anchored, so it matches anywhere in the text.
     */
    private static final Pattern MAC_PATTERN = Pattern.compile("([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}");

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_qr_scan;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.qr_scan);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());
        binding.tvQrScanConnect.setOnClickListener(v -> connect(binding.etQrScanCode.getText().toString()));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mConnectionDataMLD.observe(getViewLifecycleOwner(), data -> {
            if (data.getStatus() == 1) return;
            dismissDialog();
            ToastUtil.showToastShort(getString(data.getStatus() == 2 ? R.string.history_connect_ok : R.string.history_connect_failed));
            if (data.getStatus() == 2) requireActivity().finish();
        });
    }

    /** The Bluetooth address in a code, upper case with colons; null when it holds none. */
    static String parseAddress(String code) {
        // A null code is treated as empty text, which cannot match, so the method returns null.
        Matcher matcher = MAC_PATTERN.matcher(code == null ? "" : code);
        // Only the first match is used. For example, "id=aa-bb-cc-dd-ee-ff;x" gives
        // "AA:BB:CC:DD:EE:FF".
        return matcher.find() ? matcher.group().replace('-', ':').toUpperCase() : null;
    }

    private void connect(String code) {
        String address = parseAddress(code);
        // No address, or no device for it, means an invalid-code toast, and no dialog is shown.
        BluetoothDevice device = address == null ? null : BluetoothUtil.getRemoteDevice(requireContext(), address);
        if (device == null) {
            ToastUtil.showToastShort(getString(R.string.qr_code_invalid));
            return;
        }
        showDialog("");
        // An immediate false from connectDevice removes the dialog and shows the failure toast.
        // Otherwise the observer closes it later.
        if (!BluetoothHelper.getInstance().connectDevice(device)) {
            dismissDialog();
            ToastUtil.showToastShort(getString(R.string.history_connect_failed));
        }
    }
}
