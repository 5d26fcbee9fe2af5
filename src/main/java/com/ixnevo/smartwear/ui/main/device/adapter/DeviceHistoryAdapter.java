/*
 * Binds saved watch records to rows, mapping each record's status code to a label and showing the
 * reconnect button only on disconnected rows. Taps on that button reach the owner as child clicks.
 * getItemByDevice lets a connection event from a BluetoothDevice be matched back to its row by
 * address.
 */
package com.ixnevo.smartwear.ui.main.device.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.device.bean.DeviceHistoryRecord;

/**
 * The watches connected before: name, address and state; a disconnected row offers a reconnect.
 */
public class DeviceHistoryAdapter extends BaseQuickAdapter<DeviceHistoryRecord, BaseViewHolder> {

    public DeviceHistoryAdapter() {
        super(R.layout.item_history_device);
        // Registers the reconnect view for child clicks; without this, the adapter's child click
        // listener never fires for it.
        addChildClickViewIds(R.id.tv_item_history_device_reconnect);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceHistoryRecord item) {
        holder.setText(R.id.tv_item_history_device_name, item.getHistoryRecord().getName());
        holder.setText(R.id.tv_item_history_device_mac, item.getHistoryRecord().getAddress());
        int statusText;
        // 2 maps to connected and 1 to connecting. Any other value, including 0 or an unknown
        // code, shows as disconnected.
        switch (item.getStatus()) {
            case 2:
                statusText = R.string.device_status_connected;
                break;
            case 1:
                statusText = R.string.device_status_connecting;
                break;
            default:
                statusText = R.string.device_status_disconnected;
                break;
        }
        holder.setText(R.id.tv_item_history_device_status, getContext().getString(statusText));
        holder.setImageResource(R.id.iv_item_history_device_img, R.mipmap.ic_watch_default_img);
        // Only a status of exactly 0 shows reconnect. An unknown status such as 3 is labelled
        // disconnected but gets no reconnect button.
        holder.getView(R.id.tv_item_history_device_reconnect).setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);
    }

    /** The row of this watch, by address; null when it is not listed. */
    public DeviceHistoryRecord getItemByDevice(BluetoothDevice device) {
        if (device == null) return null;
        for (DeviceHistoryRecord record : getData()) {
            // Address comparison ignores case. It is a linear scan, and if addresses repeat, the
            // first matching row wins.
            if (device.getAddress().equalsIgnoreCase(record.getHistoryRecord().getAddress())) return record;
        }
        return null;
    }
}
