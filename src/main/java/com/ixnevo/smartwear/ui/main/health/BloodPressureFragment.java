/*
 * Blood pressure detail screen: the shared health header sits above a ViewPager2 with day, week,
 * month and year pages. The base class calls switchCalendarType to change the visible page and
 * calendarSelect to open the date picker of that page. Both need the binding created in
 * onCreateView. Swiping is disabled, so page changes come only through the header.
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
import com.ixnevo.smartwear.ui.main.health.blood_pressure.BloodPressureDataFragment;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.BloodPressureDayFragment;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.BloodPressureMonthFragment;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.BloodPressureWeekFragment;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.BloodPressureYearFragment;

public class BloodPressureFragment extends HealthDetailHeadFragment {

    /**
     * Assigned in onCreateView. The page switch and the date picker both use it, so they must not
     * run before the view is created.
     */
    private FragmentHealthDetailHeadBinding fragmentHealthDetailHeadBinding;
    /**
     * One page per calendar type; the adapter counts them and creates a fresh instance of each on
     * request. This order must match the indexes used in switchCalendarType.
     */
    private final Fragment[] mFragments = new Fragment[]{BloodPressureDayFragment.newInstance(),
            BloodPressureWeekFragment.newInstance(),
            BloodPressureMonthFragment.newInstance(),
            BloodPressureYearFragment.newInstance()};

    public static BloodPressureFragment newInstance() {
        return new BloodPressureFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentHealthDetailHeadBinding = FragmentHealthDetailHeadBinding.inflate(inflater, container, false);
        // Passes the header binding to the base class before initView, so the header is wired to
        // this layout.
        mLayoutHealthDetailHeadBinding = fragmentHealthDetailHeadBinding.layoutHealthHead;
        initView();
        return fragmentHealthDetailHeadBinding.getRoot();
    }

    private void initView() {
        // Setting the offscreen limit to the page count keeps all four pages created, so the tag
        // lookup in calendarSelect can find the current page.
        fragmentHealthDetailHeadBinding.vpHealthDetail.setOffscreenPageLimit(mFragments.length);
        fragmentHealthDetailHeadBinding.vpHealthDetail.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Order is day, week, month, year, and the default branch covers position 3 and
                // any larger value. Each call builds a fresh fragment.
                switch (position) {
                    case 0:
                        return BloodPressureDayFragment.newInstance();
                    case 1:
                        return BloodPressureWeekFragment.newInstance();
                    case 2:
                        return BloodPressureMonthFragment.newInstance();
                    default:
                        return BloodPressureYearFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                // Page count is the array length, four.
                return mFragments.length;
            }
        });
        //禁止左右滑动
        fragmentHealthDetailHeadBinding.vpHealthDetail.setUserInputEnabled(false);
    }

    @Override
    protected String getFragmentTitle() {
        return getResources().getString(R.string.blood_pressure);
    }

    @Override
    protected void switchCalendarType(int calendarType) {
        // Calendar types 1 to 4 select pages 0 to 3; for example, type 4 shows the year page.
        // Unknown types change nothing. false skips the scroll animation.
        switch (calendarType) {
            case 1:
                fragmentHealthDetailHeadBinding.vpHealthDetail.setCurrentItem(0, false);
                break;
            case 2:
                fragmentHealthDetailHeadBinding.vpHealthDetail.setCurrentItem(1, false);
                break;
            case 3:
                fragmentHealthDetailHeadBinding.vpHealthDetail.setCurrentItem(2, false);
                break;
            case 4:
                fragmentHealthDetailHeadBinding.vpHealthDetail.setCurrentItem(3, false);
                break;
        }
    }

    @Override
    protected void calendarSelect() {
        // ViewPager2's adapter tags its fragments "f" plus the item id, which here equals the
        // position, so page 1 is "f1". Each page must be a BloodPressureDataFragment for the cast
        // to hold.
        int currentItem = fragmentHealthDetailHeadBinding.vpHealthDetail.getCurrentItem();
        ((BloodPressureDataFragment) getChildFragmentManager().findFragmentByTag("f" + currentItem)).calendarSelect();
    }

}
