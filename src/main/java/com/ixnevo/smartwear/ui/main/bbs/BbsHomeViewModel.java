/*
 * Loads forum posts page by page from the repository and publishes the accumulated list through
 * forumPostListMLD. A page-1 response starts the list over, while a later page is appended to the
 * current value. hasMore and mNextPageNo are updated from each response for the next load-more
 * call. On failure the current list is posted again, so observers still get a callback.
 */
package com.ixnevo.smartwear.ui.main.bbs;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.base.BasePageResponseData;
import com.ixnevo.smartwear.network.bean.ForumPostBean;
import com.ixnevo.smartwear.network.request.ForumPostListRequest;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class BbsHomeViewModel extends MyBaseViewModel {

    public int PAGE_SIZE = 10;
    public int MAX_PAGE = 5;

    /**
     * Next page to request on load-more. It changes only when a response reports more pages, so it
     * keeps its old value after the last page.
     */
    public int mNextPageNo = 1;
    public boolean hasMore = false;

    /**
     * Sent with the request only when it is non-blank after trimming.
     */
    public String searchContent = "";

    public MutableLiveData<ArrayList<ForumPostBean>> forumPostListMLD = new MutableLiveData<>();

    public BbsHomeViewModel(Application application, MyRepository model) {
        super(application, model);
    }

    public void loadMoreRecommend() {
        getForumPostList(mNextPageNo);
    }

    public void getForumPostList(int pageId) {

        ForumPostListRequest request = new ForumPostListRequest();
        request.setPageId(pageId);
        request.setPageSize(PAGE_SIZE);
        if (!StringUtils.isTrimEmpty(searchContent)) {
            request.setSearchContent(searchContent);
        }
        model.getForumPostList(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<BasePageResponseData<ForumPostBean>>() {
                    @Override
                    public void onNext(BasePageResponseData<ForumPostBean> data) {
                        // Example: a response for page 2 that reports more pages sets mNextPageNo
                        // to 3; with 10 earlier items and 10 new ones, the posted list holds 20.
                        hasMore = data.hasMore();
                        if (hasMore) {
                            mNextPageNo = data.getCurrentPage() + 1;
                        }
                        ArrayList<ForumPostBean> result = new ArrayList<>();
                        // With no items, an empty list is posted, whatever page was asked for.
                        if (data.getItems() == null) {
                            forumPostListMLD.postValue(result);
                            return;
                        }
                        // Earlier items are carried over for any page after the first. A
                        // first-page response becomes the whole list.
                        if (data.getCurrentPage() > 1
                                && forumPostListMLD.getValue() != null) {
                            result.addAll(forumPostListMLD.getValue());
                        }
                        result.addAll(data.getItems());
                        forumPostListMLD.postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ArrayList<ForumPostBean> current = forumPostListMLD.getValue();
                        // Reposting a copy of the list, or an empty list, still triggers the
                        // fragment's observer, so its refresh or load-more indicator stops.
                        forumPostListMLD.postValue(current != null ? new ArrayList<>(current) : new ArrayList<>());
                    }
                });
    }

}
