/*
 * Drives the login, registration, password reset and account removal screens by sending each
 * request through the repository and reporting progress through LiveData that the views observe.
 * Each of the three login paths saves the returned token, then fetches the user profile, and that
 * profile request alone posts the final success state. Registration, password reset and account
 * removal each have their own state LiveData that moves from BUSY to FINISH on success or to IDLE
 * on failure. The areaCode field is shared by the string-account calls and is recomputed on each
 * call rather than carried over.
 */
package com.ixnevo.smartwear.ui.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.network.request.DestroyAccountRequest;
import com.ixnevo.smartwear.network.request.ForgetPwdRequest;
import com.ixnevo.smartwear.network.request.RegisterRequest;
import com.ixnevo.smartwear.ui.login.bean.LoginMsg;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.FormatUtil;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.RxUtils;

public class LoginViewModel extends SmsCodeViewModel {
    public static final int LOGIN_PWD_VISIBLE = 1;
    public static final int LOGIN_PWD_INVISIBLE = 2;
    public static final int LOGIN_PWD_MODE = 1;
    public static final int LOGIN_CODE_MODE = 2;
    // 注册操作状态
    public static final int REGISTER_OP_STATE_UNKNOWN = -1;
    public static final int REGISTER_OP_STATE_BUSY = 0;
    public static final int REGISTER_OP_STATE_FINISH = 1;
    public static final int REGISTER_OP_STATE_IDLE = 2;
    /**
     * Starts at UNKNOWN so an observer can tell "nothing attempted yet" apart from IDLE, which is
     * posted only after a failed attempt.
     */
    public MutableLiveData<Integer> registerOpStateLiveData = new MutableLiveData<>(REGISTER_OP_STATE_UNKNOWN);
    // 忘记密码操作状态
    public static final int FORGET_OP_STATE_UNKNOWN = -1;     // 未知
    public static final int FORGET_OP_STATE_BUSY = 0;         // 忙碌状态
    public static final int FORGET_OP_STATE_FINISH = 1;       // 修改成功
    public static final int FORGET_OP_STATE_IDLE = 2;         // 空闲状态
    public MutableLiveData<Integer> forgetOpStateLiveData = new MutableLiveData<>(FORGET_OP_STATE_UNKNOWN);
    // 注销操作状态
    public static final int DESTROY_OP_STATE_UNKNOWN = -1;     // 未知
    public static final int DESTROY_OP_STATE_BUSY = 0;         // 忙碌状态
    public static final int DESTROY_OP_STATE_FINISH = 1;       // 注销成功
    public static final int DESTROY_OP_STATE_IDLE = 2;         // 空闲状态
    public MutableLiveData<Integer> destroyOpStateLiveData = new MutableLiveData<>(DESTROY_OP_STATE_UNKNOWN);
    /**
     * Login progress uses the state codes 1 (in progress), 2 (finished) and 3 (error), as posted
     * below. It starts with a non-null LoginMsg, and every post in this class is non-null, so
     * isLogin can call getValue() without a null check.
     */
    MutableLiveData<LoginMsg> loginMsgMutableLiveData = new MutableLiveData<>(new LoginMsg());

    /**
     * Default login mode and password visibility; neither is changed in this class, so the view is
     * expected to update them.
     */
    public MutableLiveData<Integer> loginModeMLD = new MutableLiveData<>(LOGIN_PWD_MODE);
    public MutableLiveData<Integer> pwdVisibleMLD = new MutableLiveData<>(LOGIN_PWD_VISIBLE);

    /**
     * Holds "86" when the account passes FormatUtil.checkPhoneNumber and "" otherwise; each caller
     * overwrites it before sending a request.
     */
    private String areaCode = "";

    public LoginViewModel(Application application, MyRepository model) {
        super(application, model);
    }

    /**
     * Does nothing while a login is already in progress. Otherwise it posts state 1 and requests a
     * token for the phone and SMS code; the flow finishes in getUserInfo.
     */
    public void loginBySmsCode(String number, String verifyCode){
        if (isLogin())
            return;
        // The number is cached before the request goes out, so getCacheInputNumber returns it even
        // if the login fails.
        CacheUtil.setLoginMobile(number);
        LoginMsg loginMsg = new LoginMsg(1, "logining");
        loginMsgMutableLiveData.postValue(loginMsg);
        // For example, a number that passes checkPhoneNumber is sent with area code "86"; any
        // other input is sent with "".
        areaCode = FormatUtil.checkPhoneNumber(number)?"86":"";
        model.loginByCode(number, verifyCode, areaCode)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<String>(){
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // The token must be stored before getUserInfo runs, because that request
                        // follows straight after it.
                        CacheUtil.setToken(s);
                        getUserInfo();
                        // false marks an account-based login, as opposed to the device login
                        // below, which stores true.
                        CacheUtil.setLoginType(false);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoginMsg loginMsg = new LoginMsg(3, "logining error");
                        loginMsgMutableLiveData.postValue(loginMsg);
                    }
                });
    }

    /**
     * Same flow as loginBySmsCode but with a password. Here the area code is worked out before the
     * mobile is cached; the order of these two steps has no effect on the result.
     */
    public void loginByAccount(String account, String password) {
        if (isLogin())
            return;

        areaCode = FormatUtil.checkPhoneNumber(account)?"86":"";
        CacheUtil.setLoginMobile(account);
        LoginMsg loginMsg = new LoginMsg(1, "logining");
        loginMsgMutableLiveData.postValue(loginMsg);
        model.loginByPassword(account, password, areaCode)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<String>(){
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        CacheUtil.setToken(s);
                        getUserInfo();
                        CacheUtil.setLoginType(false);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoginMsg loginMsg = new LoginMsg(3, "logining error");
                        loginMsgMutableLiveData.postValue(loginMsg);
                    }
                });

    }

    /**
     * Logs in by device serial alone: no account is cached and no area code is sent.
     */
    public void loginByDeviceId(String deviceSerial){
        if (isLogin())
            return;
        LoginMsg loginMsg = new LoginMsg(1, "logining");
        loginMsgMutableLiveData.postValue(loginMsg);
        model.loginByDeviceId(deviceSerial)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<String>(){
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        CacheUtil.setToken(s);
                        getUserInfo();
                        CacheUtil.setLoginType(true);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoginMsg loginMsg = new LoginMsg(3, "logining error");
                        loginMsgMutableLiveData.postValue(loginMsg);
                    }
                });
    }

    /**
     * Closes every login flow. A profile fetched after the token is saved posts state 2, and a
     * failure posts state 3, which lets isLogin accept a new attempt.
     */
    public void getUserInfo(){
        model.getUserInfo()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<UserInfo>(){
                    @Override
                    public void onNext(UserInfo userInfo) {
                        super.onNext(userInfo);
                        LoginMsg loginMsg = new LoginMsg(2, "logining finish");
                        loginMsgMutableLiveData.postValue(loginMsg);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LoginMsg loginMsg = new LoginMsg(3, "logining error");
                        loginMsgMutableLiveData.postValue(loginMsg);
                    }
                });
    }

    /**
     * Posts BUSY before the request is built so the view can block repeat submits at once.
     */
    public void register(String mobil, String loginPwd, String code, String country, int regionId, int areaCode){
        registerOpStateLiveData.postValue(REGISTER_OP_STATE_BUSY);
        registerActual(mobil, loginPwd, code, country, regionId, areaCode);
    }

    /**
     * The int areaCode parameter hides the String field of the same name, so registration neither
     * reads nor changes the shared field.
     */
    private void registerActual( String mobile, String loginPwd, String code, String country, int regionId, int areaCode){
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setAccount(mobile);
        registerRequest.setPassword(loginPwd);
        registerRequest.setVerifyCode(code);
        registerRequest.setCountry(country);
        registerRequest.setRegion(country);
        // This is the int parameter, not the "86"/"" string used by the other requests.
        registerRequest.setAreaCode(areaCode);
        registerRequest.setCountryId(regionId);
        model.register(registerRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<String>(){
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        registerOpStateLiveData.postValue(REGISTER_OP_STATE_FINISH);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        registerOpStateLiveData.postValue(REGISTER_OP_STATE_IDLE);
                    }
                });
    }

    /**
     * Resets the password for a phone or other account with a verification code. Success posts
     * FINISH and any error posts IDLE so the form can be used again.
     */
    public void forgetPassword(String account, String newPwd, String code){
        forgetOpStateLiveData.postValue(FORGET_OP_STATE_BUSY);
        areaCode = FormatUtil.checkPhoneNumber(account)?"86":"";
        ForgetPwdRequest forgetPwdRequest = new ForgetPwdRequest();
        forgetPwdRequest.setAccount(account);
        forgetPwdRequest.setVerifyCode(code);
        forgetPwdRequest.setNewPassword(newPwd);
        forgetPwdRequest.setAreaCode(areaCode);
        model.forgetPassword(forgetPwdRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<String>(){
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        forgetOpStateLiveData.postValue(FORGET_OP_STATE_FINISH);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        forgetOpStateLiveData.postValue(FORGET_OP_STATE_IDLE);
                    }
                });
    }

    /**
     * Removes the account after a verification code check, with the same BUSY, FINISH and IDLE
     * states as forgetPassword.
     */
    public void destroyAccount(String account, String verifyCode) {
        destroyOpStateLiveData.postValue(DESTROY_OP_STATE_BUSY);
        areaCode = FormatUtil.checkPhoneNumber(account)?"86":"";
        DestroyAccountRequest destroyAccountRequest = new DestroyAccountRequest();
        destroyAccountRequest.setAccount(account);
        destroyAccountRequest.setVerifyCode(verifyCode);
        destroyAccountRequest.setAreaCode(areaCode);
        model.destroyAccount(destroyAccountRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<String>(){
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        destroyOpStateLiveData.postValue(DESTROY_OP_STATE_FINISH);
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        destroyOpStateLiveData.postValue(DESTROY_OP_STATE_IDLE);
                    }
                    @Override
                    public void onNullData() {
                        super.onNullData();
                        destroyOpStateLiveData.postValue(DESTROY_OP_STATE_IDLE);
                    }
                });
    }

    /**
     * Prefers the mobile from the last login attempt and falls back to the other cached mobile
     * only when that value is null or empty.
     */
    public String getCacheInputNumber(){
        String loginMobile = CacheUtil.getLoginMobile();
        if (!TextUtils.isEmpty(loginMobile)){
            return loginMobile;
        }
        return CacheUtil.getCacheMobile();
    }

    /**
     * True only while state 1 is the current value. States 2 and 3 both allow a new login.
     */
    private boolean isLogin(){
        return loginMsgMutableLiveData.getValue().getState() == 1;
    }

    /**
     * Finishes every open activity first and then opens the login screen, so the login screen is
     * left as the only one. The token is cleared in between, so later requests no longer carry it.
     */
    public void logout(){
        // 关闭程序
        AppManager.getAppManager().finishAllActivity();
        // 清除token
        CacheUtil.setToken("");
        startActivity(LoginActivity.class);
    }

}
