/*
 * Runs the account deletion screen on top of the shared SMS code flow. The user types a phone
 * number or email and a code, the confirm button stays disabled until both pass their format
 * checks, and tapping it hands the trimmed values to the view model. The view model reports
 * progress through destroyOpStateLiveData, which drives a waiting dialog, a success toast and a
 * logout.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentDestroyAccountBinding;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.ui.login.LoginViewModel;
import com.ixnevo.smartwear.ui.login.SmsCodeFragment;
import com.ixnevo.smartwear.ui.widget.CustomTextWatcher;
import com.ixnevo.smartwear.utils.FormatUtil;
import com.ixnevo.smartwear.utils.StatusBarUtil;
import com.jieli.component.utils.ToastUtil;

public class DestroyAccountFragment extends SmsCodeFragment<FragmentDestroyAccountBinding, LoginViewModel> {

    /**
     * Created on the first busy state and reused for later requests, so at most one dialog
     * instance exists per fragment.
     */
    private WaitingDialog waitingDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_destroy_account;
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.darkMode(requireActivity());
        binding.viewTopbar.tvTopbarTitle.setText(getString(R.string.cancel_account));
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v ->
                requireActivity().finish());
        // Set during setup, before the user can request a code or confirm.
        viewModel.codeType = "DESTORY";

        // Both fields share one watcher, so editing either one re-checks the pair together.
        binding.layoutSmsCode.etPhoneNumber.addTextChangedListener(buttonStateListener);
        binding.layoutSmsCode.etVerificationCode.addTextChangedListener(buttonStateListener);
        binding.btnConfirm.setOnClickListener(v -> {
            String phoneNumber = binding.layoutSmsCode.etPhoneNumber.getText().toString().trim();
            String code = binding.layoutSmsCode.etVerificationCode.getText().toString().trim();

            viewModel.destroyAccount(phoneNumber, code);
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.destroyOpStateLiveData.observe(getViewLifecycleOwner(), state -> {
            // State 0 means busy and shows the dialog. State 1 shows the success toast and logs
            // out, then falls through into case 2 so the dialog is also dismissed. State 2 only
            // dismisses, and any other value does nothing.
            switch (state) {
                case 0:
                    if (waitingDialog == null) {
                        waitingDialog = new WaitingDialog();
                    }
                    waitingDialog.show(getChildFragmentManager(), waitingDialog.getClass().getCanonicalName());
                    break;
                case 1:
                    ToastUtil.showToastShort(getString(R.string.cancel_account_success));
                    viewModel.logout();
                case 2:
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                    break;
            }
        });
    }

    private final TextWatcher buttonStateListener = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // The first field passes if it is either a phone number or an email. For example, a
            // valid email with a code that fails checkSmsCode still leaves the button disabled.
            boolean isEnabled = (FormatUtil.checkPhoneNumber(binding.layoutSmsCode.etPhoneNumber.getText().toString().trim())
                    || FormatUtil.checkEmail(binding.layoutSmsCode.etPhoneNumber.getText().toString().trim()))
                    && FormatUtil.checkSmsCode(binding.layoutSmsCode.etVerificationCode.getText().toString().trim());
            binding.btnConfirm.setEnabled(isEnabled);
        }
    };
}
