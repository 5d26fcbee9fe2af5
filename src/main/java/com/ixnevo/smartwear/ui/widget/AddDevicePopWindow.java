/*
 * Builds a small popup of two text options in code and reports the chosen one through a listener
 * as SELECT_SCAN or SELECT_SEARCH. The window is built once in the constructor and can be shown
 * and dismissed repeatedly. Choosing an option does not close it, so the listener must call
 * dismissPopupWindow if it should close.
 */
package com.ixnevo.smartwear.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnevo.smartwear.R;

/**
 * The menu under the home toolbar's "add device": 1 scans a QR code, 2 searches for the watch.
 */
public class AddDevicePopWindow {
    public static final int SELECT_SCAN = 1;
    public static final int SELECT_SEARCH = 2;

    private final PopupWindow mPopupWindow;
    private OnAddDevicePopWindowListener mListener;

    public AddDevicePopWindow(Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xffffffff);
        content.addView(option(activity, R.string.add_device_scan, SELECT_SCAN, density));
        content.addView(option(activity, R.string.add_device_search, SELECT_SEARCH, density));
        // Focusable, so it takes key input, and its size wraps the wider of the two options.
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background, together with outside-touchable, lets a touch outside the
        // window close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setElevation(4 * density);
    }

    private TextView option(Activity activity, int textId, int select, float density) {
        TextView textView = new TextView(activity);
        // 14dp above and below and twice that at the sides; at density 3 that is 42px and 84px.
        int padding = Math.round(14 * density);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(0xff333333);
        textView.setText(textId);
        textView.setOnClickListener(v -> {
            // The listener is read at click time, so one set after construction still works. With
            // no listener set, a tap does nothing.
            if (mListener != null) {
                mListener.onSelect(select);
            }
        });
        return textView;
    }

    public void setOnAddDevicePopWindowListener(OnAddDevicePopWindowListener listener) {
        this.mListener = listener;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void showPopupWindow(View anchor) {
        // Opens below the anchor, aligned to its end edge.
        mPopupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
    }

    public void dismissPopupWindow() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public interface OnAddDevicePopWindowListener {
        void onSelect(int select);
    }
}
