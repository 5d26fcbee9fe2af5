/*
 * Loads the feedback problem types for the user's country and publishes them to
 * feedbackTypeListMLD. The no-argument method picks the country code and, on an empty result,
 * calls the overload with "US", which posts its result without a further fallback, so one call
 * makes at most two requests.
 */
package com.ixnevo.smartwear.ui.main.bbs;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.FeedbackTypeBean;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.utils.CacheUtil;

import java.util.ArrayList;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.RxUtils;

public class ProblemTypeListViewModel extends MyBaseViewModel {

    public MutableLiveData<ArrayList<FeedbackTypeBean>> feedbackTypeListMLD = new MutableLiveData<>();

    public ProblemTypeListViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }


    public void getFeedbackTypeList() {
        String countryCode;
        // When the app follows the system setting, the country comes from the default Locale;
        // otherwise the cached country choice is used.
        if (CacheUtil.getIsFollowSystem()) {
            countryCode = Locale.getDefault().getCountry();
        } else {
            countryCode = CacheUtil.getCurrentCountry();
        }
        model.getFeedbackTypeList(countryCode)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<ArrayList<FeedbackTypeBean>>() {
                    @Override
                    public void onNext(@NonNull ArrayList<FeedbackTypeBean> feedbackTypeBeans) {
                        // The empty list is posted first, so observers briefly see no items before
                        // the US list replaces them.
                        feedbackTypeListMLD.postValue(feedbackTypeBeans);
                        // No types for this country: fall back to the US list
                        if (feedbackTypeBeans.size() == 0) {
                            getFeedbackTypeList("US");
                        }
                    }
                });
    }


    /**
     * Fetches exactly the given country with no fallback; used for the retry above.
     */
    public void getFeedbackTypeList(String countryCode) {
        model.getFeedbackTypeList(countryCode)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<ArrayList<FeedbackTypeBean>>() {
                    @Override
                    public void onNext(@NonNull ArrayList<FeedbackTypeBean> feedbackTypeBeans) {
                        feedbackTypeListMLD.postValue(feedbackTypeBeans);
                    }
                });
    }

}
