/*
 * Shows the user's feedback in two pages, in progress and processed, switched by a tab bar above a
 * ViewPager2. Tab selection and page selection drive each other: picking a tab sets the pager
 * item, and a selected page selects the matching tab. Swiping is turned off, so pages change only
 * through the tabs.
 */
package com.ixnevo.smartwear.ui.main.mine.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentMyFeedbackBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的反馈
 */
public class MyFeedbackFragment extends MyBaseFragment<FragmentMyFeedbackBinding, HelpAndFeedbackViewModel> {
    /**
     * Bundle key for the id of a single feedback entry.
     */
    public static final String KEY_FEEDBACK_ID = "KEY_FEEDBACK_ID";

    @Override
    public void initData() {
        super.initData();
        binding.layoutTopbar.tvTopbarTitle.setText(R.string.my_feedback);
        // The back arrow finishes the hosting activity rather than popping a back stack, because
        // this fragment is opened in its own ContentActivity.
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(view -> requireActivity().finish());
        initUI();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void initUI(){
        binding.tbDialHeader.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps without smooth scrolling. The tab index is used as the adapter position,
                // so the tab order must match the page order: progress, then processed.
                binding.vp2FeedbackContainer.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.vp2FeedbackContainer.setUserInputEnabled(false);
        binding.vp2FeedbackContainer.setAdapter(new CustomFragmentStateAdapter(this));
        if (binding.vp2FeedbackContainer.getAdapter() != null) {
            // Keeps every page attached (limit 2 for the two pages), so switching tabs does not
            // recreate either list.
            binding.vp2FeedbackContainer.setOffscreenPageLimit(binding.vp2FeedbackContainer.getAdapter().getItemCount());
        }
        // Registered after the adapter is set. Selecting the tab for the page already shown only
        // triggers onTabReselected, which does nothing, so the two listeners do not loop.
        binding.vp2FeedbackContainer.registerOnPageChangeCallback(mOnPageChangeCallback);
    }
    private final ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            binding.tbDialHeader.selectTab(binding.tbDialHeader.getTabAt(position));
        }
    };


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_feedback;
    }

    @Override
    public int initVariableId() {
        return 15;
    }


    private static class CustomFragmentStateAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragmentList = new ArrayList<>();

        public CustomFragmentStateAdapter(Fragment fragment) {
            super(fragment);
            // Both pages are built once here, and createFragment hands back these same instances;
            // position 0 is the progress page and 1 is the processed page.
            fragmentList.add(new FeedbackProgressFragment());
            fragmentList.add(new FeedbackProcessedFragment());
        }
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }
        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }
}
