/*
 * Drives the profile screens by sharing LiveData owned by the repository (medals, user info) and
 * by starting repository calls for user info, medals, avatar upload, profile update, weight target
 * and app version checks. Each call is bound to the screen's lifecycle through RxUtils. The user
 * info read and the two write calls report progress as an integer code in httpStateLiveData, so
 * one observer can show loading and error states for them. postValue is used throughout, so
 * results may arrive on any thread.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.CheckAppVersionBean;
import com.ixnevo.smartwear.network.bean.MedalBean;
import com.ixnevo.smartwear.network.bean.TargetBean;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.utils.DateUtil;

import java.io.File;
import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.RxUtils;

public class UserInfoViewModel extends MyBaseViewModel {

    /**
     * Codes 0 to 2 belong to the write calls (avatar upload, profile update) and 3 to 5 to the
     * user info read; each of these calls posts its starting code first and then its finish or
     * error code.
     */
    static final int HTTP_STATE_UPDATING = 0;
    static final int HTTP_STATE_UPDATED_FINISH = 1;
    static final int HTTP_STATE_UPDATED_ERROR = 2;
    static final int HTTP_STATE_REQUESTING = 3;
    static final int HTTP_STATE_REQUEST_FINISH = 4;
    static final int HTTP_STATE_REQUEST_ERROR = 5;
    /**
     * Starts at -1, a value outside the six codes, so an observer sees no request state until the
     * first call posts one.
     */
    MutableLiveData<Integer> httpStateLiveData = new MutableLiveData<>(-1);

    /**
     * These initializers run after the super constructor returns, so they read model as that
     * constructor left it. The LiveData fields hold the repository's own objects, so anything
     * posted to them here or in the repository reaches the same observers.
     */
    public MutableLiveData<ArrayList<MedalBean>> myMedalMLD = ((MyRepository) model).allMedalListMLD;
    public MutableLiveData<ArrayList<MedalBean>> acquireMedalListMLD = ((MyRepository) model).acquireMedalListMLD;
    /**
     * Taken once when the view model is built; if the repository later swaps in a new list, this
     * field keeps the old one.
     */
    public ArrayList<MedalBean> initMedalList = ((MyRepository) model).getALlMedalList();
    public MutableLiveData<UserInfo> userInfoMLD = ((MyRepository) model).userInfoLiveData;

    public MutableLiveData<CheckAppVersionBean> checkAppVersionMLD = new MutableLiveData<>();
    /**
     * Set by checkAppVersion before its request starts, so it already holds the caller's flag when
     * checkAppVersionMLD fires.
     */
    public Boolean isActiveCheckAppVersion = false;



    public UserInfoViewModel(Application application, MyRepository repository) {
        super(application, repository);
    }

    public MutableLiveData<UserInfo> getUserInfoMLD() {
        return userInfoMLD;
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        httpStateLiveData.postValue(HTTP_STATE_REQUESTING);
        ((MyRepository) model).getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo user) {
                        super.onNext(user);
                        // The fetched user is not stored here; the value goes to the base observer
                        // and the state then moves to REQUEST_FINISH.
                        httpStateLiveData.postValue(HTTP_STATE_REQUEST_FINISH);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        httpStateLiveData.postValue(HTTP_STATE_REQUEST_ERROR);
                    }
                });
    }

    /**
     * 获取已获得的奖牌
     */
    public void getMyMedal() {
        ((MyRepository) model).getMyMedal()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<ArrayList<MedalBean>>() {
                    // Nothing here reads the emitted list; errors go to the base observer only.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 上传头像
     */
    public void uploadAvatar(File file) {
        httpStateLiveData.postValue(HTTP_STATE_UPDATING);
        ((MyRepository) model).uploadAvatar(file)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<String>() {
                    @Override
                    public void onNext(String path) {
                        // The result string becomes the new avatar URL. The current UserInfo is
                        // changed in place and posted again so observers of userInfoMLD refresh;
                        // with no user info loaded yet, only the state code changes.
                        httpStateLiveData.postValue(HTTP_STATE_UPDATED_FINISH);
                        UserInfo value = userInfoMLD.getValue();
                        if (value != null) {
                            value.setAvatarUrl(path);
                            userInfoMLD.postValue(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        httpStateLiveData.postValue(HTTP_STATE_UPDATED_ERROR);
                    }
                });
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(UserInfo userInfo) {
        httpStateLiveData.postValue(HTTP_STATE_UPDATING);
        ((MyRepository) model).updateUserInfo(userInfo)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The returned UserInfo is not used; only the state code is posted.
                        httpStateLiveData.postValue(HTTP_STATE_UPDATED_FINISH);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        httpStateLiveData.postValue(HTTP_STATE_UPDATED_ERROR);
                    }
                });
    }

    /**
     * 设置目标体重
     */
    public void setTarget(float targetWeight) {
        TargetBean target;
        // Reuses the repository's current target object when there is one, so its fields not set
        // below keep their values; otherwise a fresh TargetBean is filled in.
        if (((MyRepository) model).targetMLD.getValue() == null) {
            target = new TargetBean();
        } else {
            target = ((MyRepository) model).targetMLD.getValue();
        }

        // One timestamp feeds both the yyyy-MM-dd date string and the stored millis, so the two
        // always describe the same moment.
        long timeMillis = System.currentTimeMillis();
        target.setGoalWeight(targetWeight);
        target.setDate(DateUtil.getTimeFormatted(timeMillis, "yyyy-MM-dd"));
        target.setTimestamp(timeMillis);

        ((MyRepository) model).setTarget(target)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 检查App版本
     *
     * @param isActive 是否主动检查
     */
    public void checkAppVersion(Boolean isActive) {
        this.isActiveCheckAppVersion = isActive;
        ((MyRepository) model).checkAppVersion(1)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<CheckAppVersionBean>() {
                    @Override
                    public void onNext(CheckAppVersionBean data) {
                        checkAppVersionMLD.postValue(data);
                    }

                    @Override
                    public void onNullData() {
                        // Posting null still notifies observers, so a screen waiting on the check
                        // also hears when the repository returns no data.
                        checkAppVersionMLD.postValue(null);
                    }
                });
    }

    public String getUid(){
        return model.getUid();
    }

    public String getUserId(){
        return model.getUserId();
    }
}
