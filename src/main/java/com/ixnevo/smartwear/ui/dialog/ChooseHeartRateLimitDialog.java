/*
 * Lets the user pick a heart-rate ceiling from 100 to 200 on a number picker taken from a layout;
 * confirm passes the picked value to the listener, if any, and closes.
 */
package com.ixnevo.smartwear.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixnevo.smartwear.R;

/**
 * Picks the heart-rate limit (times per minute) above which the watch warns; confirm reports it.
 */
public class ChooseHeartRateLimitDialog extends BaseDialogFragment {
    private static final int MIN_LIMIT = 100;
    private static final int MAX_LIMIT = 200;
    private final int max;
    private OnLimitChooseListener mListener;

    /**
     * Used by the fragment manager to recreate the dialog; it starts at 100 and reports to no
     * listener.
     */
    public ChooseHeartRateLimitDialog() {
        this(0, null);
    }

    public ChooseHeartRateLimitDialog(int max, OnLimitChooseListener listener) {
        super();
        // Clamped to the picker's range so setValue never gets a value outside it: the no-arg
        // constructor's 0 becomes 100, and 250 becomes 200.
        this.max = Math.max(MIN_LIMIT, Math.min(MAX_LIMIT, max));
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_heart_rate_limit, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.heart_rate_range_early_warning);
        NumberPicker picker = view.findViewById(R.id.np_heart_rate_limit);
        picker.setMinValue(MIN_LIMIT);
        picker.setMaxValue(MAX_LIMIT);
        picker.setValue(max);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mListener != null) mListener.onLimitChoose(picker.getValue());
            dismiss();
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the destroyed dialog keeps no reference to the caller.
        mListener = null;
    }

    public interface OnLimitChooseListener {
        void onLimitChoose(int maxValue);
    }
}
