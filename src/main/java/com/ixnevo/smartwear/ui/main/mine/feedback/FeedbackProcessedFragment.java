/*
 * Lists the user's feedback entries requested with status argument 1 and shown from the view
 * model's feedbackProcessedMLD; tapping a row opens the detail screen. initData builds the
 * adapter, with an empty-state layout, before requesting the data, so the list shows that layout
 * until items arrive.
 */
package com.ixnevo.smartwear.ui.main.mine.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentFeedbackProcessedBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.mine.adapter.FeedbackListAdapter;
import com.ixnevo.smartwear.utils.recyclerview.SpaceItemDecoration;

import me.goldze.mvvmhabit.utils.StringUtils;

public class FeedbackProcessedFragment extends MyBaseFragment<FragmentFeedbackProcessedBinding, HelpAndFeedbackViewModel> {

    private FeedbackListAdapter feedbackListAdapter;

    @Override
    public void initData() {
        super.initData();

        initAdapter();

        // Argument 1 selects this tab's entries. The progress tab asks with 0 and reads a separate
        // LiveData.
        viewModel.getAPPMyFeedback(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.feedbackProcessedMLD.observe(getViewLifecycleOwner(), feedbackDetailBeanBasePageResponseData -> {
            // A response with null items is ignored and the current rows stay. An empty list
            // replaces the rows and shows the empty view.
            if (feedbackDetailBeanBasePageResponseData.getItems() != null) {
                feedbackListAdapter.setList(feedbackDetailBeanBasePageResponseData.getItems());
            }
        });
    }

    private void initAdapter() {
        feedbackListAdapter = new FeedbackListAdapter();
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_feedback, null);
        feedbackListAdapter.setEmptyView(inflate);
        binding.rvFeedbackProcessed.setAdapter(feedbackListAdapter);
        binding.rvFeedbackProcessed.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvFeedbackProcessed.addItemDecoration(new SpaceItemDecoration(requireContext(), 15));

        // Rows without an id are not opened. Otherwise the id is passed under KEY_FEEDBACK_ID, the
        // key FeedbackDetailFragment reads; if that key is missing there, the detail screen
        // closes.
        feedbackListAdapter.setOnItemClickListener((adapter, view, position) -> {
            String feedbackId = feedbackListAdapter.getData().get(position).getId();
            if (StringUtils.isEmpty(feedbackId)) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("KEY_FEEDBACK_ID", feedbackId);

            ContentActivity.startContentActivity(requireContext(), FeedbackDetailFragment.class.getCanonicalName(), bundle);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback_processed;
    }

    @Override
    public int initVariableId() {
        return 15;
    }
}
