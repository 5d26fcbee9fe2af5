/*
 * Loads help content and handles feedback for the help screens, on top of the image upload in
 * OSSViewModel. Each public method sends one repository request bound to the lifecycle and posts
 * the result to its own LiveData for fragments to observe. saveAppFeedback collects, into the
 * shared urlList, the server URLs of media that OSSViewModel marked as uploaded (status 1), and
 * sends them with the text, type and user details. The common problem list falls back to the "US"
 * list when the current country yields none.
 */
package com.ixnevo.smartwear.ui.main.mine.feedback;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.base.BasePageResponseData;
import com.ixnevo.smartwear.network.bean.CommonProblemBean;
import com.ixnevo.smartwear.network.bean.FeedbackDetailBean;
import com.ixnevo.smartwear.network.bean.FeedbackTypeBean;
import com.ixnevo.smartwear.network.request.MyFeedbackListRequest;
import com.ixnevo.smartwear.network.request.SaveAppFeedbackRequest;
import com.ixnevo.smartwear.ui.main.mine.entity.UploadServerMedia;
import com.ixnevo.smartwear.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HelpAndFeedbackViewModel extends OSSViewModel {
    /**
     * Reused across saveAppFeedback calls and cleared at the start of each one, so URLs from an
     * earlier submission do not carry over.
     */
    private final List<String> urlList = new ArrayList<>();

    public MutableLiveData<Boolean> isSaveFeedbackSuccess = new MutableLiveData<>();//是否反馈成功

    public MutableLiveData<ArrayList<CommonProblemBean>> commonProblemListMLD = new MutableLiveData<>();//APP常见问题列表

    public MutableLiveData<String> problemDetailMLD = new MutableLiveData<>();//问题详情

    public MutableLiveData<BasePageResponseData<FeedbackDetailBean>> feedbackProgressMLD = new MutableLiveData<>();//反馈进度详情

    public MutableLiveData<BasePageResponseData<FeedbackDetailBean>> feedbackProcessedMLD = new MutableLiveData<>();//反馈已处理详情

    public MutableLiveData<FeedbackDetailBean> feedbackDetailMLD = new MutableLiveData<>();//反馈详情

    public HelpAndFeedbackViewModel(Application application, MyRepository model) {
        super(application, model);
    }

    /**
     * 获取APP常见问题列表
     */
    public void getAppProblemList(){
        // The country follows the system locale when the follow-system setting is on; otherwise it
        // is the country the user chose and cached.
        String country;
        if (CacheUtil.getIsFollowSystem()){
            country = Locale.getDefault().getCountry();
        }else{
            country = CacheUtil.getCurrentCountry();
        }
        model.getAppProblemList(country).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new MyDisposableObserver<ArrayList<CommonProblemBean>>() {
            @Override
            public void onNext(ArrayList<CommonProblemBean> commonProblemList) {
                commonProblemListMLD.postValue(commonProblemList);
                // The empty list is still posted first, then one more request is made for "US"
                // through the other overload. That overload posts again without any further
                // fallback, so this cannot loop.
                if (commonProblemList.size() == 0){
                    getAppProblemList("US");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 获取APP常见问题列表
     */
    public void getAppProblemList(String Language){
        model.getAppProblemList(Language).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new MyDisposableObserver<ArrayList<CommonProblemBean>>() {
            @Override
            public void onNext(ArrayList<CommonProblemBean> commonProblemList) {
                commonProblemListMLD.postValue(commonProblemList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 通过 id 获取 APP常见问题详情
     */
    public void getAppProblemById(String id){
        // The id arrives as text and is parsed to an int; a non-numeric id throws
        // NumberFormatException here, before any request is sent.
        model.getAppProblemById(Integer.parseInt(id)).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new MyDisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                problemDetailMLD.postValue(s);
            }
        });
    }

    /**
     * 保存 App 反馈
     */
    public void saveAppFeedback(String content, String contactWay, FeedbackTypeBean selectedFeedbackType, ArrayList<UploadServerMedia> feedbackList){
        // A missing type stops the save with a toast before the progress dialog is shown, so there
        // is nothing to dismiss.
        if (selectedFeedbackType == null){
            ToastUtils.showShort(getApplication().getString(R.string.select_question_type));
            return;
        }
        showDialog();
        urlList.clear();
        SaveAppFeedbackRequest saveAppFeedbackRequest = new SaveAppFeedbackRequest();
        saveAppFeedbackRequest.setContents(content);
        saveAppFeedbackRequest.setTypeId(selectedFeedbackType.getId());
        saveAppFeedbackRequest.setTypeName(selectedFeedbackType.getName());
        saveAppFeedbackRequest.setUserId(model.getUserId());
        saveAppFeedbackRequest.setUserName(model.getUserName());
        saveAppFeedbackRequest.setPhone(contactWay);
        for (UploadServerMedia uploadServerMedia : feedbackList) {
            // Only status 1 counts, which OSSViewModel sets after a successful upload; failed
            // items (status 2) and any others are skipped.
            if (uploadServerMedia.getStatus() == 1) {
                urlList.add(uploadServerMedia.getServerUrl());
            }
        }
        // List.toString gives the bracketed form: for example, URLs u1 and u2 become "[u1, u2]".
        // With nothing uploaded, the literal "[]" is sent.
        saveAppFeedbackRequest.setImgUrl(urlList.size() > 0 ? urlList.toString().trim() :  "[]");
        model.saveAppFeedback(saveAppFeedbackRequest).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new MyDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean isSaveSuccess) {
                // The dialog is dismissed on every outcome: here, in onError, and through
                // onNullData, which routes to this method.
                dismissDialog();
                isSaveFeedbackSuccess.postValue(isSaveSuccess);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }

            @Override
            public void onNullData() {
                // A response without data counts as a failed save, so observers get false and the
                // dialog closes.
                onNext(false);
            }
        });
    }

    /**
     * 获取 APP 我的反馈列表
     */
    public void getAPPMyFeedback(int status){
        MyFeedbackListRequest myFeedbackListRequest = new MyFeedbackListRequest();
        myFeedbackListRequest.setUserId(model.getUserId());
        // A single page of size 1000 is requested, so lists of up to 1000 entries arrive in one
        // response.
        myFeedbackListRequest.setPageId(1);
        myFeedbackListRequest.setPageSize(1000);
        myFeedbackListRequest.setStatus(status);
        model.getAPPMyFeedback(myFeedbackListRequest).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new MyDisposableObserver<BasePageResponseData<FeedbackDetailBean>>() {
            @Override
            public void onNext(BasePageResponseData<FeedbackDetailBean> feedbackDetailBeanBasePageResponseData) {
                // The status selects the target LiveData: 0 for in-progress and 1 for processed. A
                // result for any other status is dropped.
                if (status == 0){
                    feedbackProgressMLD.postValue(feedbackDetailBeanBasePageResponseData);
                }else if (status == 1){
                    feedbackProcessedMLD.postValue(feedbackDetailBeanBasePageResponseData);
                }
            }
        });
    }

    /**
     * 通过反馈id，获取 APP 我的具体某条反馈详情
     */
    public void getAPPMyFeedbackInfo(String feedbackId){
        // Same parsing as getAppProblemById: the id must be a decimal integer string.
        model.getAPPMyFeedbackInfo(Integer.parseInt(feedbackId)).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).subscribe(new MyDisposableObserver<FeedbackDetailBean>() {
            @Override
            public void onNext(FeedbackDetailBean feedbackDetailBean) {
                feedbackDetailMLD.postValue(feedbackDetailBean);
            }
        });
    }
}
