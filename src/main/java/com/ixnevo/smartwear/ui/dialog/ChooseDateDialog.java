/*
 * Shows a date picker and a confirm text near the bottom of the screen, both built in code without
 * a layout. The date string goes through parse into a Calendar, and that Calendar sets the
 * picker's starting day. The picker cannot go past the moment the view was built. Confirm reads
 * the picker back, turns its 0-based month into 1-12, passes year, month and day to the listener
 * if one is set, and then dismisses. The listener is cleared in onDestroy.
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
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnevo.smartwear.R;

import java.util.Calendar;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Description 选择日期: a date picker set to the given "year-month-day" (today when it cannot be
 * read), up to today; confirm reports year, month (1-12) and day and closes the dialog.
 */
public class ChooseDateDialog extends BaseDialogFragment {
    /**
     * Kept as text and parsed only when the view is built; null when the no-arg constructor is
     * used.
     */
    private final String date;
    private OnDateChooseListener mListener;

    /**
     * The fragment manager needs this constructor to recreate the dialog; with no date and no
     * listener, the picker opens on today and confirm only closes the dialog.
     */
    public ChooseDateDialog() {
        this(null, null);
    }

    public ChooseDateDialog(String date, OnDateChooseListener listener) {
        super();
        this.date = date;
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Requested before the returned view becomes the dialog's content, because Android
            // refuses feature requests once content exists.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                // With decor padding zeroed, the window is 90% of getScreenWidth() wide, sits at
                // the bottom lifted by 30 dp, and dims what is behind it to 0.2.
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
        Calendar calendar = Calendar.getInstance();
        int[] parts = parse(date);
        if (parts != null) {
            // Calendar months start at 0, so month 5 of "1990-05-17" is set as 4 and the confirm
            // handler adds the 1 back. The default Calendar is lenient, so "2021-2-30" rolls over
            // to 2 March 2021.
            calendar.set(parts[0], parts[1] - 1, parts[2]);
        }
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(requireContext());
        datePicker.setMaxDate(System.currentTimeMillis());
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        TextView tvConfirm = new TextView(requireContext());
        int padding = ConvertUtils.dp2px(12f);
        tvConfirm.setGravity(Gravity.CENTER);
        tvConfirm.setPadding(padding, padding, padding, padding);
        tvConfirm.setText(R.string.confirm);
        tvConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDateChoose(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
            }
            dismiss();
        });
        layout.addView(tvConfirm);
        return layout;
    }

    /**
     * "1990-5-17" or "1990-05-17" gives {1990, 5, 17}; anything else null.
     */
    static int[] parse(String date) {
        // The text is trimmed and split at each hyphen. "2020-1" gives two parts and "2020-1-2-3"
        // gives four, so both return null; "a-1-2" fails to parse and also returns null. The
        // numbers are not range-checked.
        if (date == null) return null;
        String[] split = date.trim().split("-");
        if (split.length != 3) return null;
        try {
            return new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    public interface OnDateChooseListener {
        void onDateChoose(int year, int month, int day);
    }
}
