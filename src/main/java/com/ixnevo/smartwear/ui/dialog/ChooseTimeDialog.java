/*
 * Builds in code a dialog near the bottom of the screen with a title, hour and minute wheels side
 * by side, and a confirm text. wheel() clamps the starting hour and minute into the wheels'
 * ranges. Confirm sends the two wheel values to the listener, if any, and dismisses. The listener
 * is cleared in onDestroy.
 */
package com.ixnevo.smartwear.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixnevo.smartwear.R;

import java.util.Locale;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Description 选择时间: hour (0-23) and minute (0-59) wheels under a title; confirm reports the
 * time and closes the dialog.
 */
public class ChooseTimeDialog extends BaseDialogFragment {
    private final int hour;
    private final int min;
    /**
     * String resource id shown as the title; the no-arg constructor uses time_setting.
     */
    private final int titleId;
    private OnTimeChooseListener mListener;

    /**
     * Recreation path for the fragment manager: 00:00 under the default title, with no listener.
     */
    public ChooseTimeDialog() {
        this(0, 0, R.string.time_setting, null);
    }

    public ChooseTimeDialog(int hour, int min, int titleId, OnTimeChooseListener listener) {
        super();
        this.hour = hour;
        this.min = min;
        this.titleId = titleId;
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The feature request has to come before the returned view becomes the dialog's
            // content.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                // With decor padding zeroed, the window spans 90% of getScreenWidth(), sits at the
                // bottom lifted by 30 dp, dims what is behind it to 0.2 and gets a white
                // background.
                lp.width = Math.round(getScreenWidth() * 0.9f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                lp.y = ConvertUtils.dp2px(30f);
                lp.dimAmount = 0.2f;
                lp.windowAnimations = R.style.BottomToTopAnim;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(0xffffffff));
            }
        }
        int padding = ConvertUtils.dp2px(12f);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView tvTitle = new TextView(requireContext());
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setText(titleId);
        layout.addView(tvTitle);
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setGravity(Gravity.CENTER);
        // Hours run 0-23 on a 24-hour clock and minutes 0-59; the hour wheel is added first, so it
        // sits on the left.
        NumberPicker hourPicker = wheel(0, 23, hour);
        NumberPicker minPicker = wheel(0, 59, min);
        wheels.addView(hourPicker);
        wheels.addView(minPicker);
        layout.addView(wheels);
        TextView tvConfirm = new TextView(requireContext());
        tvConfirm.setGravity(Gravity.CENTER);
        tvConfirm.setPadding(padding, padding, padding, padding);
        tvConfirm.setText(R.string.confirm);
        tvConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTimeChoose(hourPicker.getValue(), minPicker.getValue());
            }
            dismiss();
        });
        layout.addView(tvConfirm);
        return layout;
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // The start value is clamped, so an hour of 25 shows 23 and a minute of -1 shows 0.
        picker.setValue(Math.max(min, Math.min(max, value)));
        // Pads to two digits, so 5 shows as "05"; Locale.US keeps ASCII digits whatever the device
        // locale is.
        picker.setFormatter(v -> String.format(Locale.US, "%02d", v));
        return picker;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the destroyed dialog keeps no reference to the caller.
        mListener = null;
    }

    public interface OnTimeChooseListener {
        void onTimeChoose(int hour, int min);
    }
}
