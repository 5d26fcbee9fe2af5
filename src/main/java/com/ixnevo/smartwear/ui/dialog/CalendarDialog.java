/*
 * A date picker with four modes. The page shown is set by pageYear and pageMonth, which start at
 * the selected date and move with the arrows. showPage builds the cell list for the current page
 * and type and replaces the grid's adapter. A tap on an enabled cell closes the dialog and passes
 * that cell's year, month and day to the listener. Cells after today are disabled, and so are the
 * blank cells that come before the 1st in the day and week grids.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.databinding.FragmentCalendarDialogBinding;
import com.ixnevo.smartwear.databinding.ItemCalendarBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日历: picks a date for the health charts. Type 0 (day) and 1 (week) show the days of a month,
 * 2 (month) the months of a year, 3 (year) a page of twelve years; the arrows page through them.
 * A tap reports year, month (1-12) and day (the 1st for a month, January 1st for a year) and
 * closes the dialog. Days after today cannot be picked.
 */
public class CalendarDialog extends BaseDialogFragment {
    public static final int TYPE_DAY = 0;
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_YEAR = 3;

    /**
     * Fixed at construction. Any type other than month or year is treated as a day grid.
     */
    private final int type;
    /**
     * The date that gets highlighted. It stays fixed while the user pages.
     */
    private final int selectedYear;
    private final int selectedMonth;
    private final int selectedDay;
    /** the page shown: its year and month (1-12) */
    private int pageYear;
    private int pageMonth;
    private OnCalendarChangeListener mListener;
    private FragmentCalendarDialogBinding binding;

    public CalendarDialog() {
        this(0, 0, 0, TYPE_DAY, null);
    }

    public CalendarDialog(int year, int month, int day, int type, OnCalendarChangeListener listener) {
        super();
        this.selectedYear = year;
        this.selectedMonth = month;
        this.selectedDay = day;
        this.type = type;
        // Paging starts from the month or year that holds the selected date.
        this.pageYear = year;
        this.pageMonth = month;
        this.mListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = Math.round(getScreenWidth() * 0.9f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                lp.dimAmount = 0.2f;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        binding = FragmentCalendarDialogBinding.inflate(inflater, container, false);
        // Seven columns line days up under the weekdays. Months and years use three columns, so
        // the twelve cells form four rows.
        binding.rvCalendar.setLayoutManager(new GridLayoutManager(requireContext(), isDayGrid() ? 7 : 3));
        binding.ivPrevious.setOnClickListener(v -> page(-1));
        binding.ivNext.setOnClickListener(v -> page(1));
        showPage();
        return binding.getRoot();
    }

    private boolean isDayGrid() {
        return type != TYPE_MONTH && type != TYPE_YEAR;
    }

    /**
     * Day grids move one month at a time through Calendar, which handles the change of year. For
     * example, month 1 stepping back gives month 12 of the year before. Month pages move one year,
     * and year pages move twelve.
     */
    private void page(int step) {
        if (isDayGrid()) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(pageYear, pageMonth - 1, 1);
            calendar.add(Calendar.MONTH, step);
            pageYear = calendar.get(Calendar.YEAR);
            pageMonth = calendar.get(Calendar.MONTH) + 1;
        } else if (type == TYPE_MONTH) {
            pageYear += step;
        } else {
            // A year page ends at pageYear, so moving by 12 shows the next or previous block of
            // twelve years with no overlap.
            pageYear += step * 12;
        }
        showPage();
    }

    private void showPage() {
        Calendar today = Calendar.getInstance();
        List<Cell> cells = new ArrayList<>();
        if (isDayGrid()) {
            binding.tvCalendarTitle.setText(String.format(Locale.getDefault(), "%d-%02d", pageYear, pageMonth));
            Calendar calendar = Calendar.getInstance();
            calendar.clear(); // midnight, so today is not after now
            calendar.set(pageYear, pageMonth - 1, 1);
            // blank cells before the 1st, Sunday first
            int blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            // The blank count is the weekday of the 1st minus Sunday. For example, a 1st that
            // falls on a Wednesday (4) gives 3 blanks. Blanks are disabled and have no date.
            for (int i = 0; i < blanks; i++) {
                cells.add(new Cell("", 0, 0, 0, false, false));
            }
            // getActualMaximum gives the real length of the month, leap-year February included.
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                calendar.set(Calendar.DAY_OF_MONTH, d);
                // Each day is compared at midnight with the current moment. Today's midnight is
                // not after now, so today is enabled and tomorrow is not.
                boolean enabled = !calendar.after(today);
                boolean selected = pageYear == selectedYear && pageMonth == selectedMonth && d == selectedDay;
                cells.add(new Cell(String.valueOf(d), pageYear, pageMonth, d, enabled, selected));
            }
        } else if (type == TYPE_MONTH) {
            binding.tvCalendarTitle.setText(String.valueOf(pageYear));
            for (int m = 1; m <= 12; m++) {
                // Every month of a past year is enabled. In the current year, months up to and
                // including the present one are enabled. No month of a future year is enabled.
                boolean enabled = pageYear < today.get(Calendar.YEAR)
                        || pageYear == today.get(Calendar.YEAR) && m <= today.get(Calendar.MONTH) + 1;
                // The day is ignored here, so any date in the selected month highlights that
                // month.
                boolean selected = pageYear == selectedYear && m == selectedMonth;
                cells.add(new Cell(String.valueOf(m), pageYear, m, 1, enabled, selected));
            }
        } else {
            // The page runs from pageYear minus 11 up to pageYear, so a page ending in year Y
            // lists Y-11 through Y.
            int first = pageYear - 11;
            binding.tvCalendarTitle.setText(first + " - " + pageYear);
            for (int y = first; y <= pageYear; y++) {
                boolean enabled = y <= today.get(Calendar.YEAR);
                // Years are reported as January 1st of that year.
                cells.add(new Cell(String.valueOf(y), y, 1, 1, enabled, y == selectedYear));
            }
        }
        // A new adapter for each page. The cell list is never changed afterwards.
        binding.rvCalendar.setAdapter(new CellAdapter(cells));
    }

    private void onPick(Cell cell) {
        // The dialog closes before the listener runs.
        dismiss();
        if (mListener != null) {
            mListener.onChangeDate(cell.year, cell.month, cell.day);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the destroyed dialog no longer holds the caller. A dialog recreated with the
        // no-argument constructor also has no listener.
        mListener = null;
    }

    public interface OnCalendarChangeListener {
        void onChangeDate(int year, int month, int day);
    }

    private static class Cell {
        final String text;
        final int year;
        final int month;
        final int day;
        final boolean enabled;
        final boolean selected;

        Cell(String text, int year, int month, int day, boolean enabled, boolean selected) {
            this.text = text;
            this.year = year;
            this.month = month;
            this.day = day;
            this.enabled = enabled;
            this.selected = selected;
        }
    }

    private class CellAdapter extends RecyclerView.Adapter<CellAdapter.Holder> {
        private final List<Cell> cells;

        CellAdapter(List<Cell> cells) {
            this.cells = cells;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemCalendarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Cell cell = cells.get(position);
            holder.binding.tvCalendar.setText(cell.text);
            holder.binding.tvCalendar.setEnabled(cell.enabled);
            holder.binding.tvCalendar.setSelected(cell.selected);
            // The selected state takes priority over disabled in the text colour: blue for
            // selected, dark for enabled and light grey for disabled.
            holder.binding.tvCalendar.setTextColor(cell.selected ? 0xff558cff : cell.enabled ? 0xff333333 : 0xffbbbbbb);
            // Disabled cells, blanks included, get no click listener, so tapping them does
            // nothing.
            holder.itemView.setOnClickListener(cell.enabled ? v -> onPick(cell) : null);
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemCalendarBinding binding;

            Holder(ItemCalendarBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
