/*
 * Checks the stored login token and publishes, through tokenStateLiveData, whether login can be
 * skipped; WelcomeActivity observes this value.
 */
package com.ixnevo.smartwear.ui.welcome;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.utils.CacheUtil;

import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

public class WelcomeViewModel extends MyBaseViewModel {

    MutableLiveData<Boolean> tokenStateLiveData = new MutableLiveData<>();

    public WelcomeViewModel(Application application, MyRepository model) {
        super(application, model);
    }

    public void refreshToken() {
        // There are three outcomes: no token gives false; a token while offline gives true without
        // being verified; otherwise the server's user info response decides.
        if (TextUtils.isEmpty(CacheUtil.getToken())) {
            KLog.e("splash", "no token");
            tokenStateLiveData.postValue(false);
        } else {
            if (!NetworkUtil.isNetworkAvailable(getApplication())) {
                tokenStateLiveData.postValue(true);
                return;
            }
            // A successful user info response posts true, and any error posts false. postValue
            // lets the result be set from whichever thread delivers it.
            model.getUserInfo()
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .subscribe(new MyDisposableObserver<UserInfo>() {
                        @Override
                        public void onNext(UserInfo userInfo) {
                            super.onNext(userInfo);
                            tokenStateLiveData.postValue(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            tokenStateLiveData.postValue(false);
                        }
                    });
        }
    }
}
