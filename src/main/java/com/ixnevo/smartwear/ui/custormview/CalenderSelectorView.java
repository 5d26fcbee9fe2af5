/*
 * Keeps one period as a millisecond range from leftTime to rightTime, together with a type. The
 * arrows shift leftTime by one period and recompute the range; updateTime and setType recompute it
 * from any time. computeRange clears the time of day, rolls back to the start of the period and
 * sets the end one period later minus 1 ms, updating the label as it goes. The constructor starts
 * on today without notifying; later changes call the listener.
 */
package com.ixnevo.smartwear.ui.custormview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期范围选择: "<  period  >". The type picks the period: 0 day, 1 week (Monday first), 2 month,
 * 3 year. Each change reports the period's first and last millisecond to the listener.
 */
public class CalenderSelectorView extends LinearLayout {
    public static final int TYPE_DAY = 0;
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_YEAR = 3;

    private final TextView tvPrevious;
    private final TextView tvTime;
    private final TextView tvNext;
    /**
     * Any value other than 1, 2 or 3 behaves as a day.
     */
    private int type = TYPE_DAY;
    private long leftTime;
    private long rightTime;
    private OnTimeChangeListener mListener;

    public CalenderSelectorView(Context context) {
        this(context, null);
    }

    public CalenderSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalenderSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        tvPrevious = newText("<");
        tvTime = newText("");
        tvNext = newText(">");
        LayoutParams timeParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(tvPrevious);
        addView(tvTime, timeParams);
        addView(tvNext);
        tvPrevious.setOnClickListener(v -> move(-1));
        tvNext.setOnClickListener(v -> move(1));
        // No listener can be set yet, so the starting range is not reported.
        computeRange(System.currentTimeMillis());
    }

    private TextView newText(String text) {
        TextView textView = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }

    public void setListener(OnTimeChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * Recomputes from the old period's start, so switching from a Wednesday in day mode to week
     * mode selects the week beginning on the Monday before it.
     */
    public void setType(int type) {
        this.type = type;
        updateTime(leftTime);
    }

    public int getType() {
        return type;
    }

    /**
     * Selects the period that holds the given time and reports it.
     */
    public void updateTime(long time) {
        computeRange(time);
        if (mListener != null) {
            mListener.onTimeChange(type, leftTime, rightTime);
        }
    }

    public long getLeftTime() {
        return leftTime;
    }

    public long getRightTime() {
        return rightTime;
    }

    /**
     * Steps from the period's start; because a month range starts on the 1st, adding a month never
     * skips a short month.
     */
    private void move(int step) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(leftTime);
        calendar.add(field(), step);
        updateTime(calendar.getTimeInMillis());
    }

    private int field() {
        switch (type) {
            case TYPE_WEEK:
                return Calendar.WEEK_OF_YEAR;
            case TYPE_MONTH:
                return Calendar.MONTH;
            case TYPE_YEAR:
                return Calendar.YEAR;
            default:
                return Calendar.DAY_OF_MONTH;
        }
    }

    private void computeRange(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (type == TYPE_WEEK) {
            // Days back to Monday: DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so Monday (2)
            // gives 0, Wednesday (4) gives 2 and Sunday (1) gives (1+5)%7 = 6.
            int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            calendar.add(Calendar.DAY_OF_MONTH, -offset);
        } else if (type == TYPE_MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else if (type == TYPE_YEAR) {
            calendar.set(Calendar.DAY_OF_YEAR, 1);
        }
        // The time of day is already cleared, so leftTime is midnight at the start of the period
        // in the default time zone.
        leftTime = calendar.getTimeInMillis();
        // The end is the next period's start minus 1 ms; for example, a day range ends at
        // 23:59:59.999 of the same day.
        calendar.add(field(), 1);
        rightTime = calendar.getTimeInMillis() - 1;
        tvTime.setText(format());
    }

    /**
     * Week shows both ends; the other types show only the start, at the precision of the type.
     */
    private String format() {
        Locale locale = Locale.getDefault();
        switch (type) {
            case TYPE_WEEK:
                SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd", locale);
                return day.format(new Date(leftTime)) + " - " + day.format(new Date(rightTime));
            case TYPE_MONTH:
                return new SimpleDateFormat("yyyy/MM", locale).format(new Date(leftTime));
            case TYPE_YEAR:
                return new SimpleDateFormat("yyyy", locale).format(new Date(leftTime));
            default:
                return new SimpleDateFormat("yyyy/MM/dd", locale).format(new Date(leftTime));
        }
    }

    public interface OnTimeChangeListener {
        void onTimeChange(int type, long leftTime, long rightTime);
    }
}
