/*
 * Shows the weekday names from a string array in a list, with the selection handled by
 * RepeatModeAdapter from the given bitmask. Confirm passes the adapter's current mask to the
 * listener and then closes the dialog.
 */
package com.ixnevo.smartwear.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.device.alarm.RepeatModeAdapter;

import java.util.Arrays;

/**
 * Picks the days an alarm repeats on (bit n = weekday n, Monday first); confirm reports the mode.
 */
public class AlarmRepeatModeDialog extends BaseDialogFragment {
    private final int repeatMode;
    private OnRepeatModeChooseListener mListener;

    public AlarmRepeatModeDialog() {
        // The framework uses this constructor when it recreates the fragment, so a recreated
        // dialog starts with no days selected and no listener.
        this(0, null);
    }

    public AlarmRepeatModeDialog(int repeatMode, OnRepeatModeChooseListener listener) {
        super();
        // Only the low 8 bits of the mask are kept, which is enough for one bit per weekday.
        this.repeatMode = repeatMode & 0xFF;
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_alarm_repeat_mode, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.alarm_repeat_week);
        RepeatModeAdapter adapter = new RepeatModeAdapter(repeatMode);
        adapter.setList(Arrays.asList(getResources().getStringArray(R.array.alarm_weeks)));
        RecyclerView recyclerView = view.findViewById(R.id.rv_alarm_repeat_mode);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The listener is optional. Without one, confirm only closes the dialog.
            if (mListener != null) mListener.onRepeatModeChoose(adapter.getMode());
            dismiss();
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped here so the dialog does not keep the caller alive after it is destroyed.
        mListener = null;
    }

    public interface OnRepeatModeChooseListener {
        void onRepeatModeChoose(int repeatMode);
    }
}
