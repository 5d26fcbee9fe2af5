/*
 * Loads and saves the user's daily step goal and goal weight through the repository, and shares
 * the repository's own targetMLD so that anything observing it sees what getTarget loads.
 * getTarget posts null into that LiveData when the response carries no data or fails. setTarget
 * builds on whatever value the LiveData holds at that moment, stamps it with the current time and
 * saves it.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.TargetBean;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.utils.DateUtil;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TargetViewModel extends MyBaseViewModel {
    /**
     * The field initializer runs after the super constructor has stored model, so this cast reads
     * the repository passed to the constructor and binds to its LiveData instance, not to a copy.
     */
    MutableLiveData<TargetBean> targetMLD = ((MyRepository) model).targetMLD;

    public TargetViewModel(Application application, MyRepository model) {
        super(application, model);
    }

    public void getTarget() {
        MyRepository myRepository = (MyRepository) model;
        myRepository.getTarget().compose(RxUtils.bindToLifecycle(getLifecycleProvider()))   //请求与ViewModel周期同步
                .subscribe(new MyDisposableObserver<TargetBean>() {
                    @Override
                    public void onNullData() {
                        // Null means no target is loaded, and setTarget then starts from a fresh
                        // TargetBean.
                        targetMLD.postValue(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        targetMLD.postValue(null);
                    }
                });
    }

    public void setTarget(int numSteps, float goalWeight) {
        TargetBean targetBean;
        // Reusing the loaded bean keeps any fields other than steps, weight, date and timestamp.
        // getValue reads synchronously, so a postValue still pending from getTarget is not yet
        // visible here.
        if (targetMLD.getValue() == null) {
            targetBean = new TargetBean();
        } else {
            targetBean = targetMLD.getValue();
        }
        // One clock reading feeds both the date string and the timestamp, so the two always name
        // the same day, even for a save just before midnight.
        final long currentTimeMillis = System.currentTimeMillis();
        targetBean.setNumSteps(numSteps);
        targetBean.setGoalWeight(goalWeight);
        targetBean.setDate(DateUtil.getTimeFormatted(currentTimeMillis, "yyyy-MM-dd"));
        targetBean.setTimestamp(currentTimeMillis);
        MyRepository repository = (MyRepository) model;
        repository.setTarget(targetBean).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))   //请求与ViewModel周期同步
                .subscribe(new MyDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // The toast only reports the Boolean; errors that reach the observer's
                        // onError show neither string and leave targetMLD unchanged.
                        if (result) {
                            ToastUtils.showShort(R.string.save_success);
                        } else {
                            ToastUtils.showShort(R.string.save_error);
                        }
                    }
                });
    }
}
