/*
 * Base for health data pages that let the user pick a date. Subclasses give the date being shown
 * and a time type. calendarSelect opens a CalendarDialog set to that date and type, and the dialog
 * hands the chosen date back through onCalendarDialogChangeDate.
 */
package com.ixnevo.smartwear.ui.main.health;

import androidx.fragment.app.Fragment;

import com.ixnevo.smartwear.ui.dialog.CalendarDialog;

import java.util.Calendar;

public abstract class BaseHealthDataFragment extends Fragment {

    protected abstract void onCalendarDialogChangeDate(int year, int month, int day);

    protected abstract Calendar getCurrentCalendar();

    protected abstract int getTimeType();

    /**
     * 选择日历
     */
    public void calendarSelect() {
        int type = getTimeType();
        // Time types 1 to 3 pass through as the dialog type, and any other value gives dialog type
        // 0.
        int dType = 0;
        switch (type) {
            case 1:
                dType = 1;
                break;
            case 2:
                dType = 2;
                break;
            case 3:
                dType = 3;
                break;
        }
        Calendar calendar = getCurrentCalendar();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12. For example, March is
        // stored as 2 and passed as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        CalendarDialog calendarDialog = new CalendarDialog(year, month, day, dType, this::onCalendarDialogChangeDate);
        // The dialog is shown with its class name as the fragment tag.
        calendarDialog.show(getFragmentManager(), calendarDialog.getClass().getCanonicalName());
    }

}
