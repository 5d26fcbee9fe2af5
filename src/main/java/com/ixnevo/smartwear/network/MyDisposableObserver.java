/*
 * A base RxJava observer that turns failed requests into user feedback. onError reads the code of
 * a ResponseThrowable, and most known codes show one localized toast from a matching string
 * resource and stop. Code 200 with the message "data is null" calls the onNullData hook, and 504
 * is ignored. Codes 201000, 201010 and 201012 leave the switch to clear the stored token, finish
 * the tracked activities and open the login screen, while unknown codes toast the server message.
 * Any other throwable is reported as a network error.
 */
package com.ixnevo.smartwear.network;

import android.content.Intent;
import android.util.Log;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppApplication;
import com.ixnevo.smartwear.ui.login.LoginActivity;
import com.ixnevo.smartwear.utils.CacheUtil;

import io.reactivex.observers.DisposableObserver;

import me.devilsen.czxing.thread.ExecutorUtil;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 描述：用于指定请求结果的code处理
 */
public abstract class MyDisposableObserver<T> extends DisposableObserver<T> {

    /**
     * The default handling only writes a log line and drops the value, so a subclass that needs
     * the result has to override this method.
     */
    @Override
    public void onNext(T t) {
        Log.e("TAG", "onNext: ");
    }

    @Override
    public void onError(Throwable throwable) {
        // Only a ResponseThrowable carries a server code, and anything else falls to the
        // network-error branch. That branch is the only one that posts its toast through
        // ExecutorUtil.runOnUiThread; the coded branches call ToastUtils directly on whatever
        // thread delivers onError.
        if (throwable instanceof ResponseThrowable) {
            ResponseThrowable e = (ResponseThrowable) throwable;
            switch (e.code) {

                // A success code arrives here when ResponseHandler finds a successful response
                // with a null result and rethrows it with the exact message "data is null". Only
                // that message calls onNullData. Any other code-200 error returns without a toast.
                case 200:
                    if ("data is null".equals(e.message)) {
                        onNullData();
                    }
                    return;

                // A 504 returns with no toast and no logout.
                case 504: //不做处理
                    return;

                // From here on, each case shows the string resource named after its code and
                // returns, so none of them reaches the logout code after the switch. For example,
                // code 400003 shows R.string.error_code_400003 and stops.
                case 1200001:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_1200001));
                    return;

                // 100010 has no resource of its own and shows the 100020 text.
                case 100010:
                case 100020:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_100020));
                    return;

                case 100030:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_100030));
                    return;

                case 100040:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_100040));
                    return;

                case 100050:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_100050));
                    return;

                case 100060:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_100060));
                    return;

                case 100070:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_100070));
                    return;

                case 100080:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_100080));
                    return;

                case 100090:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_100090));
                    return;

                case 100100:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_100100));
                    return;

                case 200101:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200101));
                    return;

                case 200102:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200102));
                    return;

                case 200103:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200103));
                    return;

                case 200104:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200104));
                    return;

                case 200105:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200105));
                    return;

                case 200106:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200106));
                    return;

                case 200107:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200107));
                    return;

                case 200108:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200108));
                    return;

                case 200209:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200209));
                    return;

                case 200210:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200210));
                    return;

                case 200211:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200211));
                    return;

                case 200212:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200212));
                    return;

                case 200213:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200213));
                    return;

                case 200214:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200214));
                    return;

                case 200215:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200215));
                    return;

                case 200216:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200216));
                    return;

                // 200320 and 200321 share one message, error_code_200320.
                case 200320:
                case 200321:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200320));
                    return;

                case 200401:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200401));
                    return;

                // 200402 and 200404 both show error_code_200402, while 200403, which lies between
                // them, keeps its own text.
                case 200402:
                case 200404:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200402));
                    return;

                case 200403:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200403));
                    return;

                case 200405:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200405));
                    return;

                case 200406:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200406));
                    return;

                case 200407:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200407));
                    return;

                case 200408:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200408));
                    return;

                case 200409:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200409));
                    return;

                case 200410:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200410));
                    return;

                case 200415:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200415));
                    return;

                case 200416:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_200416));
                    return;

                // These three codes are the only cases that break instead of return. This makes
                // them the only way to reach the session reset below the switch, so adding a code
                // here logs the user out.
                case 201000:
                case 201010:
                case 201012:
                    break;

                case 201011:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_201011));
                    return;

                case 201013:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_201013));
                    return;

                case 201014:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_201014));
                    return;

                case 201016:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_201016));
                    return;

                case 201017:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_201017));
                    return;

                case 400001:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_400001));
                    return;

                case 400002:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_400002));
                    return;

                case 400003:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_400003));
                    return;

                case 400004:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_400004));
                    return;

                case 400005:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_400005));
                    return;

                case 501001:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_501001));
                    return;

                case 501002:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_501002));
                    return;

                case 501003:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_501003));
                    return;

                case 501004:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_501004));
                    return;

                case 501005:
                    ToastUtils.showShort(AppApplication.getInstance().getString(R.string.error_code_501005));
                    return;

                // Any code not listed shows the raw message from the ResponseThrowable.
                default:
                    ToastUtils.showShort(e.message);
                    return;

            }
            //退出至登录界面
            CacheUtil.setToken("");//清除token
            // This runs only for the three session-ending codes. The token is cleared first, then
            // every activity that AppManager tracks is finished, and only then is the login screen
            // started.
            AppManager.getAppManager().finishAllActivity();
            Intent intent = new Intent(AppApplication.getInstance(), LoginActivity.class);
            // The activity is started from the application context, not from an Activity. Android
            // requires FLAG_ACTIVITY_NEW_TASK for that, and without it the start fails.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppApplication.getInstance().startActivity(intent);
            // The server message is toasted after the login screen has been requested, so it still
            // appears once the old screens are gone.
            ToastUtils.showShort(e.message);
        } else {
            //网络
            ExecutorUtil.runOnUiThread(() -> ToastUtils.showShort(R.string.network_error));
        }
    }

    /**
     * Completion does nothing here. onNullData below is likewise an empty hook, and it is called
     * only from the code-200 "data is null" case.
     */
    @Override
    public void onComplete() {
    }

    //请求成功，但data为空时回调
    public void onNullData() {

    }

}
