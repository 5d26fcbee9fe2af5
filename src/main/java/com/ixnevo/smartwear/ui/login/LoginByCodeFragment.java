/*
 * Handles login by phone number or email plus a verification code inside LoginActivity. It
 * prefills the identifier from the view model's cache, keeps the login button enabled only while
 * the identifier and code pass FormatUtil checks, and caches each edited identifier through
 * CacheUtil. Tapping login requires the host activity's agreement checkbox before calling
 * loginBySmsCode; progress then comes back through loginMsgMutableLiveData, driving a waiting
 * dialog and the jump to the home screen.
 */
package com.ixnevo.smartwear.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentLoginByCodeBinding;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.ui.widget.CustomTextWatcher;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.FormatUtil;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginByCodeFragment extends SmsCodeFragment<FragmentLoginByCodeBinding, LoginViewModel> {
    private WaitingDialog waitingDialog;

    @Override
    public void initData() {
        super.initData();
        //  显示缓存手机号或邮箱
        binding.layoutSmsCode.etPhoneNumber.setText(viewModel.getCacheInputNumber());
        //  改变 button 状态
        binding.layoutSmsCode.etPhoneNumber.addTextChangedListener(loginBtnStatusListener);
        // The cached text is set before this watcher is added, so the prefill triggers neither
        // re-caching nor a button-state update.
        binding.layoutSmsCode.etVerificationCode.addTextChangedListener(loginBtnStatusListener);
        // 登录点击事件
        binding.btnLogin.setOnClickListener(view -> {
            //  检查用户是否勾选用户服务声明
            if (!((LoginActivity) requireActivity()).isUserServiceChecked()) {
                // The cast means this fragment must be hosted by LoginActivity; login is skipped
                // with a toast until the agreement box is ticked.
                ToastUtils.showShort(getString(R.string.check_user_privacy));
                return;
            }
            String phoneOrEmail = binding.layoutSmsCode.etPhoneNumber.getText().toString().trim();
            String verifyCode = binding.layoutSmsCode.etVerificationCode.getText().toString().trim();
            // Both values are trimmed the same way the button watcher checked them.
            viewModel.loginBySmsCode(phoneOrEmail, verifyCode);
        });
        //  注册账号点击事件
        binding.btnRegister.setOnClickListener(view -> toRegisterFragment());
        //  验证码类型
        viewModel.codeType = "LOGIN";
    }

    /**
     * 设置登录界面订阅
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Bound to the view lifecycle: state 0 or 3 dismisses the dialog, 1 shows it, and 2 opens
        // the home activity and then dismisses it.
        viewModel.loginMsgMutableLiveData.observe(getViewLifecycleOwner(), loginMsg -> {
            switch (loginMsg.getState()) {
                case 0:
                case 3:
                    //  登录流程结束后关闭等待框
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                    break;
                //  开始登录
                case 1:
                    //  开启登录等待框
                    if (waitingDialog == null) {
                        // The dialog is shown through the child fragment manager and reused across
                        // attempts.
                        waitingDialog = new WaitingDialog();
                    }
                    waitingDialog.show(getChildFragmentManager(), WaitingDialog.class.getCanonicalName());
                    break;
                //  登录成功，转到主页
                case 2:
                    toHomeActivity();
                    //  登录流程结束后关闭等待框
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                default:
                    break;
            }
        });
    }

    /**
     * Button 状态监听器
     */
    private final TextWatcher loginBtnStatusListener = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after edits to either field, and the identifier passes as a phone number or an
            // email. The trimmed identifier is cached on every change, including edits to the code
            // field, whether or not it is valid.
            super.afterTextChanged(editable);
            // 号码或者邮箱和验证码格式正确时设置登录按钮可用
            boolean enabled = (FormatUtil.checkPhoneNumber(binding.layoutSmsCode.etPhoneNumber.getText().toString().trim())
                    || FormatUtil.checkEmail(binding.layoutSmsCode.etPhoneNumber.getText().toString().trim()))
                    && FormatUtil.checkSmsCode(binding.layoutSmsCode.etVerificationCode.getText().toString().trim());
            //  缓存输入的手机号或邮箱
            CacheUtil.setCacheMobile(binding.layoutSmsCode.etPhoneNumber.getText().toString().trim());
            binding.btnLogin.setEnabled(enabled);
        }
    };

    /**
     * 跳转到主页
     */
    private void toHomeActivity() {
        startActivity(WatchHomeActivity.class);
    }

    /**
     * 前往注册
     */
    private void toRegisterFragment() {
        // Registration opens RegisterFragment in a container activity by its class name rather
        // than replacing this fragment.
        startContainerActivity(RegisterFragment.class.getCanonicalName());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_by_code;
    }

    @Override
    public int initVariableId() {
        return 19;
    }
}
