/*
 * Step detail screen: a day page and a month page in a ViewPager2 under the shared header, both
 * seeded with the value held by StepViewModel's static live data. Only the day and month buttons
 * show. PAGE_OF_CALENDAR_TYPE sends type 1 to page 0 and type 3 to page 1, and the calendar button
 * is passed to the current page.
 */
package com.ixnevo.smartwear.ui.main.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentHealthDetailHeadBinding;
import com.ixnevo.smartwear.ui.main.health.step.StepDayFragment;
import com.ixnevo.smartwear.ui.main.health.step.StepMonthFragment;
import com.ixnevo.smartwear.ui.main.health.step.StepViewModel;

/**
 * Step detail screen with the day and month pages; both start from today's totals of the health tab.
 */
public class StepFragment extends HealthDetailHeadFragment {

    /**
     * Kept as a field so switchCalendarType and calendarSelect can reach the pager.
     */
    private FragmentHealthDetailHeadBinding fragmentHealthDetailHeadBinding;
    /**
     * One page per period this screen has; PAGE_OF_CALENDAR_TYPE maps calendar types 1 to 4 (day,
     * week, month, year) to them, -1 where there is none.
     */
    private final Fragment[] mFragments = new Fragment[]{StepDayFragment.newInstance(StepViewModel.getObjectMutableLiveData().getValue()),
            StepMonthFragment.newInstance(StepViewModel.getObjectMutableLiveData().getValue())};
    /**
     * Both pages received StepViewModel's value once, when this fragment object was built, so a
     * later change to that value does not reach them. In the mapping, type 3 reads index 2 and
     * gets page 1, while types 2 and 4 read -1.
     */
    private static final int[] PAGE_OF_CALENDAR_TYPE = {0, -1, 1, -1};

    public static StepFragment newInstance() {
        return new StepFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentHealthDetailHeadBinding = FragmentHealthDetailHeadBinding.inflate(inflater, container, false);
        // Must be set before onCreateView returns, because the parent's onViewCreated dereferences
        // it.
        mLayoutHealthDetailHeadBinding = fragmentHealthDetailHeadBinding.layoutHealthHead;
        // Week and year are hidden, matching the -1 entries in the mapping.
        showCalendarTypes(true, false, true, false);
        // Checked before the header listener is attached, so no switch call runs; the pager opens
        // on page 0, the day page.
        mLayoutHealthDetailHeadBinding.rgHealthTimeType.check(R.id.rb_health_day);
        // Keeps both pages created, so the tag lookup in calendarSelect always finds the current
        // one.
        fragmentHealthDetailHeadBinding.vpHealthDetail.setOffscreenPageLimit(mFragments.length);
        fragmentHealthDetailHeadBinding.vpHealthDetail.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return mFragments[position];
            }

            @Override
            public int getItemCount() {
                return mFragments.length;
            }
        });
        // Swiping is off, so moving between day and month goes only through the period switch.
        fragmentHealthDetailHeadBinding.vpHealthDetail.setUserInputEnabled(false);
        return fragmentHealthDetailHeadBinding.getRoot();
    }

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.step_number);
    }

    @Override
    protected void switchCalendarType(int calendarType) {
        // For example, type 4 (year) stops at the -1 check and leaves the pager where it is.
        if (calendarType < 1 || calendarType > 4 || PAGE_OF_CALENDAR_TYPE[calendarType - 1] < 0) return;
        fragmentHealthDetailHeadBinding.vpHealthDetail.setCurrentItem(PAGE_OF_CALENDAR_TYPE[calendarType - 1], false);
    }

    @Override
    protected void calendarSelect() {
        // "f" plus the position is the tag FragmentStateAdapter gives each page. The page has to
        // extend BaseHealthDataFragment.
        int currentItem = fragmentHealthDetailHeadBinding.vpHealthDetail.getCurrentItem();
        ((BaseHealthDataFragment) getChildFragmentManager().findFragmentByTag("f" + currentItem)).calendarSelect();
    }
}
