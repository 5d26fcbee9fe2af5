/*
 * Shows the forum home screen: a paged list of posts with pull-to-refresh and load-more, a search
 * bar whose top margin and width shrink as the header view scrolls, and buttons that open a post's
 * detail page or the new-post page. initData sets up the header animation, the refresh layout, the
 * adapter and the listeners, then asks the view model for page 1. Each list the view model posts
 * ends any running refresh or load-more and replaces the adapter's items. An OK result from either
 * opened page reloads page 1.
 */
package com.ixnevo.smartwear.ui.main.bbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentBbsHomeBinding;
import com.ixnevo.smartwear.network.bean.ForumPostBean;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.bbs.adapter.ForumPostListAdapter;
import com.ixnevo.smartwear.utils.recyclerview.SpaceItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BbsHomeFragment extends MyBaseFragment<FragmentBbsHomeBinding, BbsHomeViewModel> {

    /**
     * Bundle key under which the tapped ForumPostBean is passed, as a Serializable, to the detail
     * page.
     */
    public static final String KEY_POSTING_DETAIL = "id";

    /**
     * Request codes for the two pages opened for a result; onActivityResult below reacts to
     * RESULT_OK without checking which of them returned.
     */
    private static final int CODE_POSTING_DETAIL = 153;
    private static final int CODE_POST = 136;

    //header
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    /**
     * Pixel bounds for the search bar, set in initScrollAnimation. The top margin moves between
     * the min and max values, and the width runs from screen width minus 160dp up to screen width
     * minus 30dp.
     */
    private float LL_SEARCH_MIN_TOP_MARGIN;
    private float LL_SEARCH_MAX_TOP_MARGIN;
    private float LL_SEARCH_MAX_WIDTH;
    private float LL_SEARCH_MIN_WIDTH;

    private ForumPostListAdapter forumPostListAdapter;

    public static BbsHomeFragment newInstance() {
        return new BbsHomeFragment();
    }

    @Override
    public void initData() {
        super.initData();

        ///////////////////////////////////////header
        initScrollAnimation();

        /////////////////////////////////////////刷新加载
        initRefresh();

        // Must run before setListener, which registers the item click on forumPostListAdapter and
        // would find it null otherwise.
        initAdapter();
        /////////////////////////////////////////////////交互事件
        setListener();


        // The result does not come back here; it arrives through forumPostListMLD, observed in
        // initViewObservable.
        viewModel.getForumPostList(1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.forumPostListMLD.observe(getViewLifecycleOwner(), this::onForumPostListChanged);
    }

    private void initScrollAnimation() {
        //header
        searchLayoutParams = (ViewGroup.MarginLayoutParams) binding.llSearch.getLayoutParams();
        LL_SEARCH_MIN_TOP_MARGIN = ConvertUtils.dp2px(10.5f);
        LL_SEARCH_MAX_TOP_MARGIN = ConvertUtils.dp2px(56f);
        LL_SEARCH_MAX_WIDTH = ConvertUtils.getScreenWidth() - ConvertUtils.dp2px(30f);
        LL_SEARCH_MIN_WIDTH = ConvertUtils.getScreenWidth() - ConvertUtils.dp2px(160f);

        // Each pixel of offset lowers the margin by one and the width by 3.5, and each is clamped
        // at its minimum. At density 2 the margin runs from 112 to 21 px and the width from screen
        // minus 60 to screen minus 320 px, so the width stops shrinking near offset 74 and the
        // margin at offset 91.
        binding.ansView.setOnAnimationScrollListener(offset -> {
            float top = LL_SEARCH_MAX_TOP_MARGIN - offset;
            float width = LL_SEARCH_MAX_WIDTH - (3.5f * offset);
            top = top < LL_SEARCH_MIN_TOP_MARGIN ? LL_SEARCH_MIN_TOP_MARGIN : top;
            width = width < LL_SEARCH_MIN_WIDTH ? LL_SEARCH_MIN_WIDTH : width;

            searchLayoutParams.topMargin = (int) top;
            searchLayoutParams.width = (int) width;
            // Setting the params again is what makes the view lay out with the new margin and
            // width.
            binding.llSearch.setLayoutParams(searchLayoutParams);
        });
    }

    private void initAdapter() {
        forumPostListAdapter = new ForumPostListAdapter();
        binding.rvBbsPostList.setAdapter(forumPostListAdapter);
        binding.rvBbsPostList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvBbsPostList.addItemDecoration(new SpaceItemDecoration(requireContext(), 15));

    }

    private void initRefresh() {
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        binding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(requireContext()));
        // Load-more asks the view model for its stored next page; refresh asks for page 1 again,
        // which replaces the whole list.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                viewModel.loadMoreRecommend());
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout ->
                viewModel.getForumPostList(1));
    }

    /**
     * Called after each list arrives, so load-more stays enabled only while the latest response
     * reported more pages.
     */
    private void finishLoadMore() {
        if (binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
        binding.smartRefreshLayout.setEnableLoadMore(viewModel.hasMore);
    }

    private void finishRefresh() {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
    }

    private void setListener() {
        // The search key shows the typed text as a toast and consumes the action; other editor
        // actions return false so default handling continues.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ToastUtils.showShort(v.getText());
                return true;
            }
            return false;
        });
        forumPostListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ForumPostBean forumPostBean = forumPostListAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_POSTING_DETAIL, forumPostBean);
            ContentActivity.startContentActivityForResult(BbsHomeFragment.this,
                    PostingDetailFragment.class.getCanonicalName(),
                    bundle, CODE_POSTING_DETAIL);
        });
        binding.ivPost.setOnClickListener(v -> {
            ContentActivity.startContentActivityForResult(
                    BbsHomeFragment.this, PostFragment.class.getCanonicalName(), CODE_POST);
        });
    }

    /**
     * Spinners are ended before the list is set; the view model also posts a list on error, so a
     * failed request still reaches this method.
     */
    private void onForumPostListChanged(ArrayList<ForumPostBean> forumPostBeans) {
        finishRefresh();
        finishLoadMore();
        forumPostListAdapter.setList(forumPostBeans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 after any OK result, including PostFragment closing after a successful
        // post.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.getForumPostList(1);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bbs_home;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
