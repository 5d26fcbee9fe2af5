/*
 * Shows the help screen: a list of common app problems, plus ways to submit feedback and to view
 * past feedback. initData sets up the top bar, the list adapter and the click handlers, then asks
 * the view model for the problem list. The result comes back through commonProblemListMLD, which
 * initViewObservable feeds into the adapter. Tapping a problem, the top-bar right text or the
 * feedback image opens a screen inside ContentActivity, chosen by fragment class name.
 */
package com.ixnevo.smartwear.ui.main.mine.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentHelpAndFeedbackBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.mine.adapter.CommonProblemListAdapter;
import com.ixnevo.smartwear.utils.recyclerview.CustomRecycleViewDivider;

public class HelpAndFeedbackFragment extends MyBaseFragment<FragmentHelpAndFeedbackBinding, HelpAndFeedbackViewModel> {
    /**
     * Bundle key under which the id of a tapped problem is passed to ProblemDetailFragment.
     */
    public static final String KEY_PROBLEM_DETAIL_ID = "KEY_PROBLEM_DETAIL_ID";

    private CommonProblemListAdapter commonProblemListAdapter;

    @Override
    public void initData() {
        super.initData();
        binding.layoutTopbar.tvTopbarTitle.setText(R.string.mine_help);
        binding.layoutTopbar.tvTopbarRight.setVisibility(View.VISIBLE);
        binding.layoutTopbar.tvTopbarRight.setText(R.string.my_feedback);
        // The adapter is created before the request below is issued, so the observer that replaces
        // its list has an adapter to fill.
        initCommonProblemListAdapter();
        setListener();
        //获取APP常见问题列表
        viewModel.getAppProblemList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //APP常见问题列表
        viewModel.commonProblemListMLD.observe(getViewLifecycleOwner(), commonProblemList -> {
            // The whole list is replaced each time a result is posted; the view model may post
            // twice, first an empty list and then a fallback list.
            commonProblemListAdapter.setList(commonProblemList);
        });
    }

    private void setListener(){
        // The left top-bar button behaves like the system back key.
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(view -> requireActivity().onBackPressed());
        binding.layoutTopbar.tvTopbarRight.setOnClickListener(view -> {
            ContentActivity.startContentActivity(requireContext(), MyFeedbackFragment.class.getCanonicalName());
        });
        binding.ivFeedback.setOnClickListener(view -> {
            ContentActivity.startContentActivity(requireContext(), FeedbackFragment.class.getCanonicalName());
        });
    }

    private void initCommonProblemListAdapter(){
        commonProblemListAdapter = new CommonProblemListAdapter();
        binding.rvCommonProblemList.setAdapter(commonProblemListAdapter);
        binding.rvCommonProblemList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvCommonProblemList.addItemDecoration(new CustomRecycleViewDivider(requireContext(), 0, 1, getResources().getColor(R.color.color_grey_line), true));
        commonProblemListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The id is read from the adapter's current data at the tapped position, so it matches
            // the latest list set by the observer.
            bundle.putString(KEY_PROBLEM_DETAIL_ID, commonProblemListAdapter.getData().get(position).getId());
            ContentActivity.startContentActivity(requireContext(), ProblemDetailFragment.class.getCanonicalName(), bundle);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_help_and_feedback;
    }

    @Override
    public int initVariableId() {
        return 15;
    }
}
