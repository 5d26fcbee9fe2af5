/*
 * Finds the included code-request layout by its id and takes its data binding. It wires that
 * layout's send button to validate the account and call sendSmsCode on the view model. The view
 * model's smsCounterMutableLiveData then drives the button's enabled state and countdown text. If
 * the layout is missing or has no binding, smsCodeBinding stays null and both the click wiring and
 * the counter display are skipped.
 */
package com.ixnevo.smartwear.ui.login;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.LayoutGetSmsCodeBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.login.bean.SmsCounter;
import com.ixnevo.smartwear.utils.FormatUtil;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Base of the screens that ask for a verification code. Their layout includes
 * layout_get_sms_code as layout_sms_code; this class runs its send button: a phone number or email
 * is needed, then the view model sends the code and the button counts down.
 */
public abstract class SmsCodeFragment<V extends ViewDataBinding, VM extends SmsCodeViewModel> extends MyBaseFragment<V, VM> {
    protected LayoutGetSmsCodeBinding smsCodeBinding;

    @Override
    public void initData() {
        super.initData();
        View smsCodeView = binding.getRoot().findViewById(R.id.layout_sms_code);
        // getBinding returns the binding already attached to a bound view, and null if the
        // included layout was not bound.
        smsCodeBinding = smsCodeView == null ? null : DataBindingUtil.getBinding(smsCodeView);
        if (smsCodeBinding == null) return;
        smsCodeBinding.tvSendSms.setOnClickListener(v -> {
            String account = smsCodeBinding.etPhoneNumber.getText().toString().trim();
            // A valid phone number or email is accepted; anything else shows a hint and sends
            // nothing.
            if (!FormatUtil.checkPhoneNumber(account) && !FormatUtil.checkEmail(account)) {
                ToastUtils.showShort(R.string.hint_phone_or_email);
                return;
            }
            viewModel.sendSmsCode(account);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.smsCounterMutableLiveData.observe(getViewLifecycleOwner(), this::showSmsCounter);
    }

    private void showSmsCounter(SmsCounter smsCounter) {
        if (smsCodeBinding == null || smsCounter == null) return;
        // Op 1 disables the button and shows the countdown; for example, count 45 is placed into
        // the format string. Ops 2 and 3 keep the button disabled with its current text. Any other
        // op re-enables it with the send text.
        switch (smsCounter.getOp()) {
            case 1:
                smsCodeBinding.tvSendSms.setEnabled(false);
                smsCodeBinding.tvSendSms.setText(getString(R.string.format_send_code_countdown, smsCounter.getCount()));
                break;
            case 2:
            case 3:
                smsCodeBinding.tvSendSms.setEnabled(false);
                break;
            default:
                smsCodeBinding.tvSendSms.setEnabled(true);
                smsCodeBinding.tvSendSms.setText(R.string.send_code);
                break;
        }
    }
}
