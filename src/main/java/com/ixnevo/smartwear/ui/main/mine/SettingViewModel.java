/*
 * Backs the settings screen with logout, cache clearing and account deletion. logout and
 * clearCache act directly. destroyUuidAccount sends the device id to the repository and reports
 * the outcome through rankingMLD, which SettingFragment observes.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.base.BaseResponse;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.login.LoginActivity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.DeviceUtil;
import com.ixnevo.smartwear.utils.RetrofitClient;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class SettingViewModel extends MyBaseViewModel {
    /**
     * Set with postValue: true only when the deletion response reports success, and false for a
     * failed response or an error.
     */
    public MutableLiveData<Boolean> rankingMLD = new MutableLiveData<>();

    public SettingViewModel(Application application, MyRepository model) {
        super(application, model);
    }
    //注销登录
    public void logout() {
        // All activities are finished and the token is emptied before LoginActivity starts, so the
        // login screen is the only screen left.
        AppManager.getAppManager().finishAllActivity();
        CacheUtil.setToken("");
        startActivity(LoginActivity.class);
    }

    //清除缓存
    public void clearCache() {
        // Runs on a new thread because Glide's clearDiskCache must not run on the main thread.
        new Thread(() -> {
            RetrofitClient.getInstance().cleanCache();
            Glide.get(getApplication()).clearDiskCache();
        }).start();
    }

    //注销账号
    public void destroyUuidAccount() {
        String deviceId = DeviceUtil.getDeviceId(getApplication());
        // With no device id the request is skipped and nothing is posted to rankingMLD.
        if (StringUtils.isEmpty(deviceId)) {
            return;
        }
        // Bound to the lifecycle provider, so the subscription ends with it, and run through
        // RxUtils' scheduler transformer before subscribing.
        model.destroyUuidAccount(deviceId).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer()).subscribe(new MyDisposableObserver<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                super.onNext(stringBaseResponse);
                rankingMLD.postValue(stringBaseResponse.isResponseSuccess());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rankingMLD.postValue(false);
            }
        });
    }
}
