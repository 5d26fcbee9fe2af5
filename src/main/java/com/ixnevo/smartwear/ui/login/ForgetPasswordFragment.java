/*
 * Drives the forgot-password screen: the user enters a phone number or email, a verification code
 * and a new password, and the confirm button sends all three to the view model's forgetPassword.
 * Watchers on the three fields keep the confirm button enabled only while every value passes its
 * FormatUtil check, and a second watcher plus a focus listener put error hints on the password
 * field. One click listener serves both the show/hide eye icon and the confirm button, and the
 * isHidPassword flag it toggles drives updateEditPwdState. Progress comes back through
 * forgetOpStateLiveData, which shows and hides a lazily created waiting dialog and closes the
 * activity on success.
 */
package com.ixnevo.smartwear.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentForgetPasswordBinding;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.ui.widget.CustomTextWatcher;
import com.ixnevo.smartwear.utils.FormatUtil;
import com.ixnevo.smartwear.utils.StatusBarUtil;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ForgetPasswordFragment extends SmsCodeFragment<FragmentForgetPasswordBinding, LoginViewModel> {
    /**
     * Starts true so the password is masked; initData applies it once through updateEditPwdState,
     * and each eye-icon click flips it.
     */
    private boolean isHidPassword = true;

    /**
     * Created on the first state-0 event and reused after that, so repeated submissions share one
     * dialog instance.
     */
    private WaitingDialog waitingDialog;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), binding.topView);
        binding.viewTopbar.tvTopbarTitle.setText(R.string.forget_password);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());
        StatusBarUtil.darkMode(requireActivity());
        // The password field gets two watchers: this one sets error hints, and buttonStateListener
        // below re-evaluates the confirm button.
        binding.etForgetPassword.addTextChangedListener(mPasswordTextWatcher);
        binding.etForgetPassword.setOnFocusChangeListener(mOnFocusChangeListener);
        binding.ivForgetHidePassword.setOnClickListener(mOnClickListener);
        binding.btnConfirm.setOnClickListener(mOnClickListener);
        //  改变 button 状态
        binding.etForgetPassword.addTextChangedListener(buttonStateListener);
        // Registered on all three inputs so an edit to any of them recomputes whether the confirm
        // button is enabled.
        binding.layoutSmsCode.etPhoneNumber.addTextChangedListener(buttonStateListener);
        binding.layoutSmsCode.etVerificationCode.addTextChangedListener(buttonStateListener);
        // Sets the shared view model's verification-code type for this screen; the login-by-code
        // screen writes its own value to the same field.
        viewModel.codeType = "FORGOT";
        //  刷新密码输入框
        updateEditPwdState();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observer is bound to the view lifecycle, so it stops receiving states once the
        // fragment's view is destroyed.
        viewModel.forgetOpStateLiveData.observe(getViewLifecycleOwner(), integer ->{
            switch (integer) {
                // 0发送修改密码请求
                case 0:
                    //  显示等待框
                    if (waitingDialog == null) {
                        waitingDialog = new WaitingDialog();
                    }
                    waitingDialog.show(getChildFragmentManager(), waitingDialog.getClass().getCanonicalName());
                    break;
                // 1修改密码请求成功
                case 1:
                    // Case 1 has no break, so after the toast and finish() control falls into case
                    // 2 and the waiting dialog is dismissed as well.
                    ToastUtils.showShort(getString(R.string.reset_password_success));
                    // 退出
                    requireActivity().finish();
                    // 2修改密码请求结束后
                case 2:
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Button 状态监听器
     */
    private final TextWatcher buttonStateListener = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // The identifier field passes if it is either a valid phone number or a valid email;
            // the button is enabled only when that, the code and the trimmed password all pass.
            super.afterTextChanged(editable);
            // 号码、验证码和密码格式正确时设置按钮可用
            boolean enabled = (FormatUtil.checkPhoneNumber(binding.layoutSmsCode.etPhoneNumber.getText().toString().trim())
                    || FormatUtil.checkEmail(binding.layoutSmsCode.etPhoneNumber.getText().toString().trim()))
                    && FormatUtil.checkSmsCode(binding.layoutSmsCode.etVerificationCode.getText().toString().trim())
                    && FormatUtil.checkPassword(binding.etForgetPassword.getText().toString().trim());
            binding.btnConfirm.setEnabled(enabled);
        }
    };

    //  密码输入监听
    private final TextWatcher mPasswordTextWatcher = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // A null Editable leaves the current hint as it is.
            if (s == null) {
                return;
            }

            String pwdText = s.toString();
            boolean checkPwd = FormatUtil.checkPassword(pwdText);
            // Valid passwords and any text shorter than 6 characters clear the hint, so no error
            // shows while typing starts; for example "abc" clears it, a failing 15-character entry
            // gets the format error, and a failing 8-character one gets the security tip. The raw
            // text is checked here, not trimmed.
            if (checkPwd || pwdText.length() < 6) {
                showEditError(binding.etForgetPassword , null);
            } else if (!checkPwd && pwdText.length() > 12) {
                // 显示密码格式错误
                showEditError(binding.etForgetPassword, getString(R.string.password_tips_format_err));
            } else if (!checkPwd && pwdText.length() >= 6 && pwdText.length() <= 12) {
                // 让用户注意密码安全
                showEditError(binding.etForgetPassword, getString(R.string.input_password_tips));
            }
        }
    };

    /**
     * One listener for two views, told apart by comparing the clicked view with the binding's
     * references.
     */
    private final View.OnClickListener mOnClickListener = v -> {
        if (v == binding.ivForgetHidePassword) {
            isHidPassword = !isHidPassword;
            updateEditPwdState();
        } else if (v == binding.btnConfirm) {
            // All three values are trimmed the same way buttonStateListener validated them, so the
            // submitted values are the ones that enabled the button.
            String phoneOrEmail = binding.layoutSmsCode.etPhoneNumber.getText().toString().trim();
            String password = binding.etForgetPassword.getText().toString().trim();
            String verificationCode = binding.layoutSmsCode.etVerificationCode.getText().toString().trim();
            //  开启修改密码
            viewModel.forgetPassword(phoneOrEmail, password, verificationCode);
        }
    };

    /**
     * Validates only when focus leaves; unlike the typing watcher it uses trimmed text and flags
     * entries shorter than 6 as a format error, so "abc" shows the format error here but no hint
     * while typing. A valid password leaves any existing hint untouched.
     */
    private final View.OnFocusChangeListener mOnFocusChangeListener = (v, hasFocus) -> {
        if (hasFocus) {
            return;
        }

        String pwdText;
        if (v == binding.etForgetPassword) {
            pwdText = binding.etForgetPassword.getText().toString().trim();
            if (!FormatUtil.checkPassword(pwdText)) {
                if (pwdText.length() < 6 || pwdText.length() > 12) {
                    // 显示密码格式错误
                    showEditError(binding.etForgetPassword, getString(R.string.password_tips_format_err));
                } else {
                    // 让用户注意密码安全
                    showEditError(binding.etForgetPassword, getString(R.string.input_password_tips));
                }
            }
        }
    };

    //  更新密码输入框状态
    private void updateEditPwdState() {
        if (isHidPassword) {
            //  密文
            binding.ivForgetHidePassword.setImageResource(R.drawable.ic_password_eye_close);
            // PasswordTransformationMethod masks each character; HideReturnsTransformationMethod
            // in the other branch shows the plain text.
            binding.etForgetPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            //  明文
            binding.ivForgetHidePassword.setImageResource(R.drawable.ic_password_eye_open);
            binding.etForgetPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        //  光标移到末尾
        Spannable spanText = binding.etForgetPassword.getText();
        if (spanText != null) {
            // After the transformation is swapped, the cursor is placed after the last character
            // so the user keeps typing at the end.
            Selection.setSelection(spanText, spanText.length());
        }
    }

    private void showEditError(EditText view, String error) {
        if (view == null) {
            return;
        }
        // A null error clears the field's error indicator; that is how the password watcher
        // removes the hint.
        view.setError(error);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_forget_password;
    }

    @Override
    public int initVariableId() {
        return 19;
    }
}
