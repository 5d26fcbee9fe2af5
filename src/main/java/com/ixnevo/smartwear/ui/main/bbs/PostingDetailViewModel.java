/*
 * Holds the data for the post detail screen: a comment list fetched per post and the user-info
 * LiveData shared with the repository. Requests use the repository's Rx streams bound to the
 * lifecycle provider, and results reach observers through postValue.
 */
package com.ixnevo.smartwear.ui.main.bbs;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.CommentListBean;
import com.ixnevo.smartwear.network.bean.ForumPostBean;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.RxUtils;

public class PostingDetailViewModel extends MyBaseViewModel {

    /**
     * The repository's own LiveData object is exposed, so updates posted there reach this screen;
     * field initializers run after super(...), so model must already be set by the base
     * constructor.
     */
    public MutableLiveData<UserInfo> userInfoMLD = model.userInfoLiveData;

    public MutableLiveData<UserInfo> getUserInfoMLD() {
        return userInfoMLD;
    }

    public MutableLiveData<ArrayList<CommentListBean>> commentListMLD = new MutableLiveData<>();

    public PostingDetailViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }


    public void getPostDetails(int id) {
        model.getPostDetails(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<ForumPostBean>() {
                    @Override
                    public void onNext(@NonNull ForumPostBean forumPostBean) {

                    }
                });
    }


    public void getComment(int postID) {
        model.getComment(postID)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<ArrayList<CommentListBean>>() {
                    @Override
                    public void onNext(@NonNull ArrayList<CommentListBean> commentListBeans) {
                        // postValue accepts the result from any thread the stream emits on and
                        // delivers it to observers on the main thread.
                        commentListMLD.postValue(commentListBeans);
                    }
                });
    }

}
