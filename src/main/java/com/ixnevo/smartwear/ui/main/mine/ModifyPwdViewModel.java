/*
 * Runs the password change request, reports its progress to the screen as an int state in
 * modifyOpStateLiveData, and performs the logout that follows success. modifyPassword posts BUSY
 * and sends the old and new passwords through the repository. It then posts FINISH for a true
 * result, or IDLE for false, an error or empty data. logout finishes all activities, replaces the
 * cached token and opens the login screen.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.request.ModifyPwdRequest;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.login.LoginActivity;
import com.ixnevo.smartwear.utils.CacheUtil;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.RxUtils;

public class ModifyPwdViewModel extends MyBaseViewModel {
    /**
     * UNKNOWN is only the initial value; the fragment's observer reacts to the other three.
     */
    public static final int MODIFY_OP_STATE_UNKNOWN = -1;
    public static final int MODIFY_OP_STATE_BUSY = 0;
    public static final int MODIFY_OP_STATE_FINISH = 1;
    public static final int MODIFY_OP_STATE_IDLE = 2;

    public MutableLiveData<Integer> modifyOpStateLiveData = new MutableLiveData<>(MODIFY_OP_STATE_UNKNOWN);

    public ModifyPwdViewModel(final Application application, final MyRepository model) {
        super(application, model);
    }

    public void modifyPassword(String oldPwd, String newPwd) {
        // postValue lets the state be set from any thread.
        modifyOpStateLiveData.postValue(MODIFY_OP_STATE_BUSY);
        // The subscription is bound to the view model's lifecycle provider, so it is dropped when
        // that lifecycle ends.
        model.modifyPassword(new ModifyPwdRequest(oldPwd, newPwd))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean modifySuccess) {
                        if (modifySuccess) {
                            modifyOpStateLiveData.postValue(MODIFY_OP_STATE_FINISH);
                        } else {
                            modifyOpStateLiveData.postValue(MODIFY_OP_STATE_IDLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's handling runs first, then the state returns to IDLE
                        // so the screen dismisses its dialog.
                        super.onError(e);
                        modifyOpStateLiveData.postValue(MODIFY_OP_STATE_IDLE);
                    }

                    @Override
                    public void onNullData() {
                        super.onNullData();
                        modifyOpStateLiveData.postValue(MODIFY_OP_STATE_IDLE);
                    }
                });
    }

    public void logout() {
        // The login screen is started only after the existing activities are finished, so it is
        // not closed along with them.
        AppManager.getAppManager().finishAllActivity();
        CacheUtil.setToken("");
        startActivity(LoginActivity.class);
    }
}
