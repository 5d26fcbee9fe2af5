/*
 * Screen for changing the account password. Three input fields (old, new, confirm) get live error
 * hints. The confirm button is enabled only when all three pass FormatUtil.checkPassword and the
 * new and confirm texts match. Tapping it passes the old and new text to ModifyPwdViewModel. The
 * fragment then observes the view model's state LiveData: it shows a waiting dialog while busy,
 * then dismisses it and shows a success or failure toast, logging out on success. Each field also
 * has an eye icon whose click flips a per-field flag and reapplies masking. All listeners are
 * stored in fields and wired in initData, and they read every field through binding.
 */
package com.ixnevo.smartwear.ui.main.mine;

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
import com.ixnevo.smartwear.databinding.FragmentModifyPasswordBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.ui.widget.CustomTextWatcher;
import com.ixnevo.smartwear.utils.FormatUtil;
import com.ixnevo.smartwear.utils.StatusBarUtil;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 描述：修改密码fragment
 */
public class ModifyPasswordFragment extends MyBaseFragment<FragmentModifyPasswordBinding, ModifyPwdViewModel> {
    /**
     * Created on the first busy state and reused afterward. It stays null until then, so both
     * dismiss paths check it first.
     */
    private WaitingDialog waitingDialog;

    /**
     * Per-field mask flags, all starting true. True means the text is drawn as password dots; each
     * eye click flips one flag and calls the matching update method.
     */
    private boolean isOldHidPassword = true;
    private boolean isNewHidPassword = true;
    private boolean isVerifyHidPassword = true;

    @Override
    public int initContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return R.layout.fragment_modify_password;
    }

    @Override
    public int initVariableId() {
        return 22;
    }

    @Override
    public void initData() {
        super.initData();
        //黑色字体
        StatusBarUtil.darkMode(requireActivity());
        //左上角Title
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(view -> requireActivity().onBackPressed());

        //输入监听
        binding.etOldPassword.addTextChangedListener(mOldPasswordTextWatcher);
        // Losing focus gives a stricter check than the text watchers below, so a field left
        // half-filled still gets flagged.
        binding.etOldPassword.setOnFocusChangeListener(mOnFocusChangeListener);
        binding.etNewPassword.addTextChangedListener(mNewPasswordTextWatcher);
        binding.etNewPassword.setOnFocusChangeListener(mOnFocusChangeListener);
        binding.etVerifyPassword.addTextChangedListener(mVerifyPasswordTextWatcher);
        binding.etVerifyPassword.setOnFocusChangeListener(mOnFocusChangeListener);
        binding.ivOldHidePassword.setOnClickListener(mOnClickListener);
        binding.ivNewHidePassword.setOnClickListener(mOnClickListener);
        binding.ivVerifyHidePassword.setOnClickListener(mOnClickListener);
        // The three eye icons and the confirm button share one click listener that tells them
        // apart by view identity.
        binding.btnConfirm.setOnClickListener(mOnClickListener);
        // Each field carries two watchers. Its own watcher sets the error hint, while
        // buttonStateListener recomputes the confirm button's state from all three fields, so an
        // edit in any field can enable or disable it.
        binding.etOldPassword.addTextChangedListener(buttonStateListener);
        binding.etNewPassword.addTextChangedListener(buttonStateListener);
        binding.etVerifyPassword.addTextChangedListener(buttonStateListener);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The LiveData starts at MODIFY_OP_STATE_UNKNOWN (-1), which matches no case. Registering
        // the observer when the screen opens therefore shows neither the dialog nor a toast.
        viewModel.modifyOpStateLiveData.observe(getViewLifecycleOwner(), modifyOpState -> {
            switch (modifyOpState) {
                case ModifyPwdViewModel.MODIFY_OP_STATE_BUSY:
                    if (waitingDialog == null) {
                        waitingDialog = new WaitingDialog();
                    }
                    // The dialog is shown on the child fragment manager, tagged with its class
                    // name.
                    waitingDialog.show(getChildFragmentManager(), waitingDialog.getClass().getCanonicalName());
                    break;
                case ModifyPwdViewModel.MODIFY_OP_STATE_FINISH:
                    if (waitingDialog != null) waitingDialog.dismiss();
                    ToastUtils.showShort(R.string.modify_success);

                    // After the success toast, the view model closes the open screens and opens
                    // the login screen.
                    viewModel.logout();
                    break;
                case ModifyPwdViewModel.MODIFY_OP_STATE_IDLE:
                    // IDLE is posted for a false result, a request error and empty response data
                    // alike, so all three show the same failure toast.
                    if (waitingDialog != null) waitingDialog.dismiss();
                    ToastUtils.showShort(R.string.modify_fail);
                    break;
            }
        });
    }

    /**
     * 密码输入入框监听
     */
    private final TextWatcher mOldPasswordTextWatcher = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(final Editable s) {
            if (s == null) return;
            String password = s.toString();
            boolean isPasswordFormat = FormatUtil.checkPassword(password);
            // Traced on the untrimmed text: text passing checkPassword, or shorter than 6
            // characters, clears the error, so a half-typed "abc" shows nothing. Failing text
            // longer than 12 shows password_tips_format_err. Failing text of 6 to 12 characters
            // shows input_password_tips.
            if (isPasswordFormat || password.length() < 6) {
                showEditError(binding.etOldPassword, null);
            } else if (!isPasswordFormat && password.length() > 12) {
                showEditError(binding.etOldPassword, getString(R.string.password_tips_format_err));
            } else if (!isPasswordFormat && password.length() >= 6 && password.length() <= 12) {
                showEditError(binding.etOldPassword, getString(R.string.input_password_tips));
            }
        }
    };

    private final TextWatcher mNewPasswordTextWatcher = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(final Editable s) {
            if (s == null) return;
            String password = s.toString();
            boolean isPasswordFormat = FormatUtil.checkPassword(password);
            // Same length-and-format rule as the old-password watcher, applied to the new-password
            // field.
            if (isPasswordFormat || password.length() < 6) {
                showEditError(binding.etNewPassword, null);
            } else if (!isPasswordFormat && password.length() > 12) {
                showEditError(binding.etNewPassword, getString(R.string.password_tips_format_err));
            } else if (!isPasswordFormat && password.length() >= 6 && password.length() <= 12) {
                showEditError(binding.etNewPassword, getString(R.string.input_password_tips));
            } else if (!binding.etVerifyPassword.getText().toString().trim().equals(binding.etNewPassword.getText().toString().trim())) {
                showEditError(binding.etNewPassword, getString(R.string.verify_same));
            }
        }
    };

    private final TextWatcher mVerifyPasswordTextWatcher = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(final Editable s) {
            if (s == null) return;

            String password = s.toString();
            boolean isPasswordFormat = FormatUtil.checkPassword(password);
            // Same length-and-format rule again, for the confirm field.
            if (isPasswordFormat || password.length() < 6) {
                showEditError(binding.etVerifyPassword, null);
            } else if (!isPasswordFormat && password.length() > 12) {
                showEditError(binding.etVerifyPassword, getString(R.string.password_tips_format_err));
            } else if (!isPasswordFormat && password.length() >= 6 && password.length() <= 12) {
                showEditError(binding.etVerifyPassword, getString(R.string.input_password_tips));
            } else if (!binding.etVerifyPassword.getText().toString().trim().equals(binding.etNewPassword.getText().toString().trim())) {
                showEditError(binding.etVerifyPassword, getString(R.string.verify_same));
            }
        }
    };

    /**
     * 输入框监听
     */
    private final View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only losing focus is checked, and the text is trimmed first. Passing text returns
            // early. Failing text of 6 to 12 characters gets input_password_tips; any other
            // failing length gets password_tips_format_err, so a 3-character text that fails the
            // check is flagged here although the watcher left it alone.
            if (hasFocus) return;

            // The three fields share this listener, so the field is picked by comparing v with
            // each bound view.
            if (v == binding.etOldPassword) {
                String password = binding.etOldPassword.getText().toString().trim();
                if (FormatUtil.checkPassword(password)) {
                    return;
                }
                if ((password.length() >= 6) && (password.length() <= 12)) {
                    showEditError(binding.etOldPassword, getString(R.string.input_password_tips));
                } else {
                    showEditError(binding.etOldPassword, getString(R.string.password_tips_format_err));
                }
            } else if (v == binding.etNewPassword) {
                String password = binding.etNewPassword.getText().toString().trim();
                if (FormatUtil.checkPassword(password)) {
                    return;
                }
                if ((password.length() >= 6) && (password.length() <= 12)) {
                    showEditError(binding.etNewPassword, getString(R.string.input_password_tips));
                } else {
                    showEditError(binding.etNewPassword, getString(R.string.password_tips_format_err));
                }
            } else if (v == binding.etVerifyPassword) {
                String password = binding.etVerifyPassword.getText().toString().trim();
                if (FormatUtil.checkPassword(password)) {
                    return;
                }
                if ((password.length() >= 6) && (password.length() <= 12)) {
                    showEditError(binding.etVerifyPassword, getString(R.string.input_password_tips));
                } else {
                    showEditError(binding.etVerifyPassword, getString(R.string.password_tips_format_err));
                }
            }
        }
    };

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.ivOldHidePassword) {
                isOldHidPassword = !isOldHidPassword;
                updateOldEditPwdState();
            } else if (v == binding.ivNewHidePassword) {
                isNewHidPassword = !isNewHidPassword;
                updateNewEditPwdState();
            } else if (v == binding.ivVerifyHidePassword) {
                isVerifyHidPassword = !isVerifyHidPassword;
                updateVerifyEditPwdState();
            } else if (v == binding.btnConfirm) {
                // Both values are trimmed, matching the trimmed comparison in buttonStateListener.
                // The confirm text only gates the button and is not sent.
                String oldPassword = binding.etOldPassword.getText().toString().trim();
                String newPassword = binding.etNewPassword.getText().toString().trim();
                // The result comes back asynchronously through modifyOpStateLiveData, handled in
                // initViewObservable.
                viewModel.modifyPassword(oldPassword, newPassword);
            }
        }
    };

    private final TextWatcher buttonStateListener = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(final Editable s) {
            super.afterTextChanged(s);
            // Example: with old "a12345", new "b12345" and confirm "b12345 ", and all passing
            // checkPassword, trimming makes new and confirm equal, so the button enables. Changing
            // confirm to "b12346" disables it on the next keystroke.
            boolean isFilled = FormatUtil.checkPassword(binding.etOldPassword.getText().toString().trim())
                    && FormatUtil.checkPassword(binding.etNewPassword.getText().toString().trim())
                    && FormatUtil.checkPassword(binding.etVerifyPassword.getText().toString().trim())
                    && binding.etVerifyPassword.getText().toString().trim().equals(binding.etNewPassword.getText().toString().trim());
            binding.btnConfirm.setEnabled(isFilled);
        }
    };

    /**
     * 密码输入格式错误显示
     */
    private void showEditError(final EditText editText, final String errText) {
        // Passing null as errText clears any error already shown on the field, which the watchers
        // use for acceptable input.
        if (editText == null) return;
        editText.setError(errText);
    }

    /**
     * 切换遮罩状态
     */
    private void updateOldEditPwdState() {
        // True selects PasswordTransformationMethod (dots) with the closed-eye icon. False selects
        // HideReturnsTransformationMethod, which shows the plain text, with the open-eye icon.
        if (isOldHidPassword) {
            binding.ivOldHidePassword.setImageResource(R.drawable.ic_password_eye_close);
            binding.etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            binding.ivOldHidePassword.setImageResource(R.drawable.ic_password_eye_open);
            binding.etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Swapping the transformation method can move the cursor, so it is put back at the end of
        // the text and typing continues after the last character.
        Spannable spanText = binding.etOldPassword.getText();
        if (spanText != null) Selection.setSelection(spanText, spanText.length());
    }

    /**
     * 切换遮罩状态
     */
    private void updateNewEditPwdState() {
        // Same switch as updateOldEditPwdState, for the new-password field.
        if (isNewHidPassword) {
            binding.ivNewHidePassword.setImageResource(R.drawable.ic_password_eye_close);
            binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            binding.ivNewHidePassword.setImageResource(R.drawable.ic_password_eye_open);
            binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        Spannable spanText = binding.etNewPassword.getText();
        if (spanText != null) Selection.setSelection(spanText, spanText.length());
    }

    /**
     * 切换遮罩状态
     */
    private void updateVerifyEditPwdState() {
        // Same switch as updateOldEditPwdState, for the confirm field.
        if (isVerifyHidPassword) {
            binding.ivVerifyHidePassword.setImageResource(R.drawable.ic_password_eye_close);
            binding.etVerifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            binding.ivVerifyHidePassword.setImageResource(R.drawable.ic_password_eye_open);
            binding.etVerifyPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        Spannable spanText = binding.etVerifyPassword.getText();
        if (spanText != null) Selection.setSelection(spanText, spanText.length());
    }
}
