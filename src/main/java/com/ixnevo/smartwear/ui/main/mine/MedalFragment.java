/*
 * Shows the achievement medals as a sectioned grid. The view model's raw medal list is observed
 * and regrouped by the view model into headers and items, and the result is set on the adapter. A
 * three-column grid gives each medal item one column and every other row the full width. An item
 * decoration spaces medals and headers differently.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentMedalBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.mine.adapter.AllMedalAdapter;
import com.ixnevo.smartwear.utils.StatusBarUtil;

//成就勋章fragment页
public class MedalFragment extends MyBaseFragment<FragmentMedalBinding, MedalViewModel> {

    /**
     * Created with no data; content arrives only through sortMedalMLD.
     */
    private AllMedalAdapter allMedalAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.fragment_medal;
    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.darkMode(requireActivity());
        binding.layoutTopbar.tvTopbarTitle.setText(getString(R.string.text_medal));
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());
        allMedalAdapter = new AllMedalAdapter(null);
        binding.rvMedal.setAdapter(allMedalAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // While the adapter holds no data, every position takes the full row.
                if (allMedalAdapter.getData().isEmpty()) {
                    return 3;
                }
                // -100: medal item, takes one column
                if (allMedalAdapter.getItemViewType(position) == -100) {
                    return 1;
                }
                // Headers and any other view type take a full row. For example, a group of four
                // medals renders as a header row, a row of three medals, then a row with one.
                return 3;
            }
        });
        binding.rvMedal.setLayoutManager(gridLayoutManager);

        binding.rvMedal.addItemDecoration(new MedalItemDecoration());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //1.观察成就勋章
        viewModel.allMedalMLD.observe(getViewLifecycleOwner(), medalBeans ->
                viewModel.transformData2SectionEntity(medalBeans));
        viewModel.sortMedalMLD.observe(getViewLifecycleOwner(), medalSections ->
                allMedalAdapter.setList(medalSections));
    }

    /**
     * Reads pixel sizes from resources when the fragment creates it, so it must be built while the
     * fragment is attached.
     */
    private class MedalItemDecoration extends RecyclerView.ItemDecoration {

        int itemPaddingTop = getResources().getDimensionPixelOffset(R.dimen.dp_20);
        int headerPaddingTop = getResources().getDimensionPixelOffset(R.dimen.dp_10);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int viewType = parent.getAdapter().getItemViewType(position);

            // -100: medal item, -99: section header
            switch (viewType) {
                case -100:
                    // Medal cells get the larger offset below and to the right, which separates
                    // rows and columns. Headers get the smaller offset above and below.
                    outRect.bottom = itemPaddingTop;
                    outRect.right = itemPaddingTop;
                    break;
                case -99:
                    outRect.top = headerPaddingTop;
                    outRect.bottom = headerPaddingTop;
                    break;
                default:
                    super.getItemOffsets(outRect, view, parent, state);
                    break;
            }
        }
    }

}
