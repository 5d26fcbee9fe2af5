/*
 * Drives the password login form. It restores the cached account, enables login only for a valid
 * account and password, toggles password visibility through the view model, and shows a waiting
 * dialog while login runs. Observers registered in initViewObservable on pwdVisibleMLD and
 * loginMsgMutableLiveData update the eye icon, the password field and the dialog, and open
 * WatchHomeActivity on state 2. The host must be LoginActivity, because the login click casts to
 * it.
 */
package com.ixnevo.smartwear.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentLoginByPasswordBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.ui.widget.CustomTextWatcher;
import com.ixnevo.smartwear.utils.FormatUtil;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Password login shown inside LoginActivity: account (phone number or email) and password. Login
 * needs the agreement ticked on the activity; "forgot password" and "register" open their screens.
 */
public class LoginByPasswordFragment extends MyBaseFragment<FragmentLoginByPasswordBinding, LoginViewModel> {
    /**
     * Created on the first state 1 and reused for later attempts.
     */
    private WaitingDialog waitingDialog;

    @Override
    public void initData() {
        super.initData();
        // Set before the watchers are added, so restoring the account does not run the enable
        // check.
        binding.etAccount.setText(viewModel.getCacheInputNumber());
        binding.etAccount.addTextChangedListener(loginBtnStatusListener);
        binding.etPassword.addTextChangedListener(loginBtnStatusListener);
        binding.ivHidePassword.setOnClickListener(v -> viewModel.pwdVisibleMLD.setValue(
                isPasswordVisible() ? LoginViewModel.LOGIN_PWD_INVISIBLE : LoginViewModel.LOGIN_PWD_VISIBLE));
        binding.btnLogin.setOnClickListener(view -> {
            // The agreement tick lives on LoginActivity; without it, login is refused with a
            // toast.
            if (!((LoginActivity) requireActivity()).isUserServiceChecked()) {
                ToastUtils.showShort(getString(R.string.check_user_privacy));
                return;
            }
            String account = binding.etAccount.getText().toString().trim();
            // Both fields are trimmed, matching the enable check.
            String password = binding.etPassword.getText().toString().trim();
            viewModel.loginByAccount(account, password);
        });
        binding.tvForgetPassword.setOnClickListener(v -> startContainerActivity(ForgetPasswordFragment.class.getCanonicalName()));
        binding.tvRegister.setOnClickListener(v -> startContainerActivity(RegisterFragment.class.getCanonicalName()));
    }

    private boolean isPasswordVisible() {
        Integer state = viewModel.pwdVisibleMLD.getValue();
        // Null means the value was never set, and counts as hidden.
        return state != null && state == LoginViewModel.LOGIN_PWD_VISIBLE;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.pwdVisibleMLD.observe(getViewLifecycleOwner(), state -> {
            boolean shown = isPasswordVisible();
            binding.ivHidePassword.setImageResource(shown ? R.drawable.ic_password_eye_open : R.drawable.ic_password_eye_close);
            binding.etPassword.setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the transformation changes.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        });
        viewModel.loginMsgMutableLiveData.observe(getViewLifecycleOwner(), loginMsg -> {
            switch (loginMsg.getState()) {
                case 1:
                    if (waitingDialog == null) {
                        waitingDialog = new WaitingDialog();
                    }
                    // Shown through the child fragment manager on every state 1.
                    waitingDialog.show(getChildFragmentManager(), WaitingDialog.class.getCanonicalName());
                    break;
                case 2:
                    // Opens the home screen, then the fall-through closes the dialog.
                    startActivity(WatchHomeActivity.class);
                    // fall through: the waiting dialog closes in every end state
                case 0:
                case 3:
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
     * As a field, it exists before initData attaches it to both inputs, and it reads binding only
     * when text changes.
     */
    private final TextWatcher loginBtnStatusListener = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            String account = binding.etAccount.getText().toString().trim();
            // Enabled only when the account is a valid phone number or email and the password
            // passes checkPassword. For example, a valid email with an invalid password keeps the
            // button disabled.
            boolean enabled = (FormatUtil.checkPhoneNumber(account) || FormatUtil.checkEmail(account))
                    && FormatUtil.checkPassword(binding.etPassword.getText().toString().trim());
            binding.btnLogin.setEnabled(enabled);
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_by_password;
    }

    @Override
    public int initVariableId() {
        return 19;
    }
}
