/*
 * Fills the header shared by the health detail screens and turns its clicks into calls on the
 * subclass. Back goes through the activity's back handling, the calendar button calls
 * calendarSelect, and the period radio group calls switchCalendarType with 1 to 4. The subclass
 * must inflate its layout and set the header binding in onCreateView, because onViewCreated runs
 * right after and reads that binding at once.
 */
package com.ixnevo.smartwear.ui.main.health;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.LayoutHealthDetailHeadBinding;

/**
 * Health detail screen with the common header: back, title, calendar, and the day/week/month/year
 * switch. The subclass sets mLayoutHealthDetailHeadBinding in onCreateView.
 */
public abstract class HealthDetailHeadFragment extends Fragment {

    /**
     * Stays null until the subclass's onCreateView assigns it. Every method here dereferences it
     * without a check.
     */
    protected LayoutHealthDetailHeadBinding mLayoutHealthDetailHeadBinding;

    protected abstract String getFragmentTitle();

    /**
     * 1 day, 2 week, 3 month, 4 year.
     */
    protected abstract void switchCalendarType(int calendarType);

    protected abstract void calendarSelect();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLayoutHealthDetailHeadBinding.tvHealthTitle.setText(getFragmentTitle());
        mLayoutHealthDetailHeadBinding.tvHealthBack.setOnClickListener(v -> requireActivity().onBackPressed());
        mLayoutHealthDetailHeadBinding.tvHealthCalendar.setOnClickListener(v -> calendarSelect());
        // Only the four period buttons are mapped, and any other checked id is ignored. A check()
        // made in the subclass's onCreateView runs before this listener is attached, so that first
        // selection calls nothing.
        mLayoutHealthDetailHeadBinding.rgHealthTimeType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_health_day) {
                switchCalendarType(1);
            } else if (checkedId == R.id.rb_health_week) {
                switchCalendarType(2);
            } else if (checkedId == R.id.rb_health_month) {
                switchCalendarType(3);
            } else if (checkedId == R.id.rb_health_year) {
                switchCalendarType(4);
            }
        });
    }

    /**
     * Hides the switch buttons of the periods a screen has no page for.
     */
    protected void showCalendarTypes(boolean day, boolean week, boolean month, boolean year) {
        // Hidden buttons use GONE rather than INVISIBLE, so they also give up their space in the
        // radio group.
        mLayoutHealthDetailHeadBinding.rbHealthDay.setVisibility(day ? View.VISIBLE : View.GONE);
        mLayoutHealthDetailHeadBinding.rbHealthWeek.setVisibility(week ? View.VISIBLE : View.GONE);
        mLayoutHealthDetailHeadBinding.rbHealthMonth.setVisibility(month ? View.VISIBLE : View.GONE);
        mLayoutHealthDetailHeadBinding.rbHealthYear.setVisibility(year ? View.VISIBLE : View.GONE);
    }
}
