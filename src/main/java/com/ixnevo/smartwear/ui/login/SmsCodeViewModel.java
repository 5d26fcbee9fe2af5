/*
 * Requests an SMS verification code and runs the resend countdown, publishing each stage as a
 * SmsCounter on smsCounterMutableLiveData. sendSmsCode returns unless the current op is 0. It then
 * publishes a pending counter, calls the repository with codeType, and on success runs a 60-second
 * CountDownTimer whose ticks publish remaining seconds. An error or the end of the timer publishes
 * (0, 0), after which a new request is accepted, and onCleared cancels a running timer.
 */
package com.ixnevo.smartwear.ui.login;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.ui.base.viewmodel.ToolbarViewModel;
import com.ixnevo.smartwear.ui.login.bean.SmsCounter;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SmsCodeViewModel extends ToolbarViewModel {
    /**
     *  验证码校验结果
     */
    public static final int CHECK_FAIL = 0;
    public static final int CHECK_SUCCESS = 1;

    //倒计时
    private CountDownTimer mCountDownTimer;
    public String codeType = "";
    /**
     * Starts with a default SmsCounter so getValue() in sendSmsCode is not null on the first call.
     */
    public MutableLiveData<SmsCounter> smsCounterMutableLiveData = new MutableLiveData<>(new SmsCounter());
    public MutableLiveData<Integer> smsCodeCheckResultLiveData = new MutableLiveData<>();
    public SmsCodeViewModel smsCodeViewModel = this;

    public SmsCodeViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }

    public void sendSmsCode(String mobile) {
        if (smsCounterMutableLiveData.getValue().getOp() != 0) return;
        getSmsCode(mobile);
    }

    /**
     * 获取验证码
     *
     * @param mobile 手机
     */
    private void getSmsCode(String mobile) {
        // Published before the request goes out, so observers see (2, 0) while the call is in
        // flight.
        startCountDownTemp();

        ((MyRepository) model).sendCode("86", codeType, mobile)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // setValue delivers (3, 0) at once, then startCountDownActual posts (1,
                        // 60), which arrives afterwards.
                        smsCounterMutableLiveData.setValue(new SmsCounter(3, 0));
                        startCountDownActual();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // (4, 0) is delivered immediately, and the (0, 0) posted by stopCountDown
                        // follows later, so observers see both in that order.
                        smsCounterMutableLiveData.setValue(new SmsCounter(4, 0));
                        stopCountDown();
                    }
                });
    }

    //临时开启
    private void startCountDownTemp() {
        SmsCounter smsCounter = new SmsCounter(2, 0);
        smsCounterMutableLiveData.setValue(smsCounter);
    }

    //真正开启
    private void startCountDownActual() {
        // The first post is (1, 60); a tick with 42300 ms left posts (1, 42), since integer
        // division drops the remainder.
        int millis = 60000;
        //正在计数
        SmsCounter smsCounter = new SmsCounter(1, (int) (millis / 1000));
        smsCounterMutableLiveData.postValue(smsCounter);

        mCountDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SmsCounter smsCounter = new SmsCounter(1, (int) (millisUntilFinished / 1000));
                smsCounterMutableLiveData.postValue(smsCounter);
            }

            @Override
            public void onFinish() {
                KLog.i("sms", "-onFinish- ");
                stopCountDown();
                // Cleared after finishing so onCleared does not cancel an ended timer.
                mCountDownTimer = null;
            }
        };
        mCountDownTimer.start();
    }

    private void stopCountDown() {
        SmsCounter smsCounter = new SmsCounter(0, 0);
        smsCounterMutableLiveData.postValue(smsCounter);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels a running timer so no tick posts to the LiveData after the view model is
        // cleared.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
