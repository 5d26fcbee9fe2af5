/*
 * Lists feedback problem types and returns the one the user taps to the calling activity. The list
 * is requested in initData and arrives through feedbackTypeListMLD, which the observer copies into
 * the adapter; a tap puts the chosen bean under the "problem_type" extra, sets RESULT_OK and
 * closes the activity.
 */
package com.ixnevo.smartwear.ui.main.bbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentProblemTypeListBinding;
import com.ixnevo.smartwear.network.bean.FeedbackTypeBean;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.bbs.adapter.ProblemTypeAdapter;
import com.ixnevo.smartwear.utils.recyclerview.CustomRecycleViewDivider;

public class ProblemTypeListFragment extends MyBaseFragment<FragmentProblemTypeListBinding, ProblemTypeListViewModel> {

    private ProblemTypeAdapter problemTypeAdapter;

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.question_type);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());
        initAdapter();
        viewModel.getFeedbackTypeList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission replaces the whole list, so the US fallback list from the view model
        // overwrites an empty first result.
        viewModel.feedbackTypeListMLD.observe(getViewLifecycleOwner(), feedbackTypeBeans -> {
            problemTypeAdapter.setList(feedbackTypeBeans);
        });
    }

    private void initAdapter() {
        problemTypeAdapter = new ProblemTypeAdapter();
        binding.rvProblemType.setAdapter(problemTypeAdapter);
        binding.rvProblemType.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvProblemType.addItemDecoration(new CustomRecycleViewDivider(requireContext(), 0, 1, getResources().getColor(R.color.color_grey_line), true));
        problemTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bean is taken from the adapter by the clicked position, so it is the same item
            // the row displays.
            FeedbackTypeBean feedbackTypeBean = problemTypeAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("problem_type", feedbackTypeBean);
            // The result must be set before finish() for the caller to receive it.
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_problem_type_list;
    }

    @Override
    public int initVariableId() {
        return 28;
    }
}
