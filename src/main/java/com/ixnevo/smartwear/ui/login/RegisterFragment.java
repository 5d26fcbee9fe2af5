/*
 * Registration screen. Three fields (phone or email, SMS code, password) are re-checked on every
 * edit, and the register button is enabled only when all three pass the FormatUtil checks. The
 * password also gets hints while typing and when focus leaves, and an eye icon toggles masking. A
 * country can be picked through CountryPickerFragment. On click, once the terms checkbox is
 * ticked, the fields go to viewModel.register, and registerOpStateLiveData drives a waiting
 * dialog, a success toast and closing of the host activity. Country data is loaded in initData for
 * the device language and released in onDestroy.
 */
package com.ixnevo.smartwear.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentRegisterBinding;
import com.ixnevo.smartwear.ui.WebFragment;
import com.ixnevo.smartwear.ui.countrypicker.Country;
import com.ixnevo.smartwear.ui.countrypicker.CountryPickerFragment;
import com.ixnevo.smartwear.ui.countrypicker.Language;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.ui.widget.CustomTextWatcher;
import com.ixnevo.smartwear.utils.FormatUtil;
import com.ixnevo.smartwear.utils.StatusBarUtil;
import com.jieli.component.utils.ToastUtil;

import java.io.IOException;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;

public class RegisterFragment extends SmsCodeFragment<FragmentRegisterBinding, LoginViewModel> {

    /**
     * True means the password is masked; initData ends with updateEditPwdState so the field starts
     * masked.
     */
    private boolean isHidPassword = true;
    /**
     * Null until the picker returns a selection; register then sends "", 0 and 0 in place of
     * locale, id and code.
     */
    private Country country;
    /**
     * Created on the first state 0 and reused for later shows and dismissals.
     */
    private WaitingDialog waitingDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_register;
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), binding.topView);
        StatusBarUtil.darkMode(requireActivity());
        initUserServiceView();
        // An IO or JSON failure while loading country data is only printed, and initialization
        // carries on.
        try {
            Country.load(requireActivity(), getLanguage());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The password field gets two watchers: this one shows format hints, and
        // registerStateListener below updates the button.
        binding.etRegisterPassword.addTextChangedListener(mPasswordTextWatcher);
        binding.etRegisterPassword.setOnFocusChangeListener(mOnFocusChangeListener);
        binding.ivRegisterHidePassword.setOnClickListener(mOnClickListener);
        binding.btnRegister.setOnClickListener(mOnClickListener);
        binding.clRegisterCountry.setOnClickListener(mOnClickListener);
        // All three inputs share one watcher, so an edit in any of them re-checks every field
        // together.
        binding.etRegisterPassword.addTextChangedListener(registerStateListener);
        binding.layoutSmsCode.etPhoneNumber.addTextChangedListener(registerStateListener);
        binding.layoutSmsCode.etVerificationCode.addTextChangedListener(registerStateListener);
        // Sets the request type on the view model before the user can ask for a code.
        viewModel.codeType = "REG";

        updateEditPwdState();

    }

    /**
     * Enables the button only if the account text is a valid phone number or a valid email, and
     * the code and the password are valid; one failing field, such as a valid email with a bad
     * password, keeps it disabled.
     */
    private final TextWatcher registerStateListener = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            boolean registerStatus = (FormatUtil.checkPhoneNumber(binding.layoutSmsCode.etPhoneNumber.getText().toString().trim()) ||
                    FormatUtil.checkEmail(binding.layoutSmsCode.etPhoneNumber.getText().toString().trim())) &&
                    FormatUtil.checkSmsCode(binding.layoutSmsCode.etVerificationCode.getText().toString().trim()) &&
                    FormatUtil.checkPassword(binding.etRegisterPassword.getText().toString().trim());
            binding.btnRegister.setEnabled(registerStatus);
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // State 0 shows the dialog; 1 toasts, finishes the activity, then falls through to
        // dismiss; 2 only dismisses; any other value is ignored.
        viewModel.registerOpStateLiveData.observe(getViewLifecycleOwner(), integer -> {
                switch (integer) {
                    case 0:
                        if (waitingDialog == null) {
                            waitingDialog = new WaitingDialog();
                        }
                        // The dialog class's canonical name serves as the fragment tag.
                        waitingDialog.show(getChildFragmentManager(), waitingDialog.getClass().getCanonicalName());
                        break;
                    case 1:
                        ToastUtil.showToastShort(getString(R.string.register_succeed));
                        requireActivity().finish();
                        // falls through to dismiss the dialog
                    case 2:
                        if (waitingDialog != null) {
                            waitingDialog.dismiss();
                        }
                        break;
                }
        });
    }

    private final TextWatcher mPasswordTextWatcher = new CustomTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Empty text returns before any setError call, so an error shown earlier stays on the
            // field.
            if (StringUtils.isEmpty(s)) return;
            String password = s.toString();
            boolean isCheck = FormatUtil.checkPassword(password);
            // Invalid and over 12 characters shows the format error. Invalid with 6 to 12
            // characters shows the input tip. Valid input, or anything under 6 characters, clears
            // it.
            if (!isCheck && password.length() >= 6) {
                if (!isCheck && password.length() > 12) {
                    showEditError(binding.etRegisterPassword, getString(R.string.password_tips_format_err));
                } else if (!isCheck && password.length() >= 6 && password.length() <= 12) {
                    showEditError(binding.etRegisterPassword, getString(R.string.input_password_tips));
                }
            } else {
                showEditError(binding.etRegisterPassword, null);
            }
        }
    };

    /**
     * Unlike the watcher, an invalid password shorter than 6 characters gets the format error
     * here: "abc" has length 3, misses the 6–12 range and falls to the else branch. A valid
     * password leaves any current error untouched.
     */
    private final View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Checks only when focus leaves. Unlike the watcher, it uses trimmed text. 6 to 12
            // characters inclusive is the input-tip range.
            if (hasFocus) return;
            if (v == binding.etRegisterPassword) {
                String pwd = binding.etRegisterPassword.getText().toString().trim();
                if (StringUtils.isEmpty(pwd)) return;
                if (!FormatUtil.checkPassword(pwd)) {
                    if (pwd.length() >= 6 && pwd.length() <= 12) {
                        showEditError(binding.etRegisterPassword, getString(R.string.input_password_tips));
                    } else {
                        showEditError(binding.etRegisterPassword, getString(R.string.password_tips_format_err));
                    }
                }
            }
        }
    };

    /**
     * One listener for three views, told apart by comparing the clicked view to each binding
     * field.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.ivRegisterHidePassword) {
                isHidPassword = !isHidPassword;
                updateEditPwdState();
            } else if (v == binding.btnRegister) {
                // An enabled button is not enough: the terms checkbox must also be ticked, or only
                // a toast is shown.
                if (!isUserServiceChecked()) {
                    ToastUtils.showShort(getString(R.string.check_user_privacy));
                    return;
                }
                String mobile = binding.layoutSmsCode.etPhoneNumber.getText().toString().trim();
                String password = binding.etRegisterPassword.getText().toString().trim();
                String smsCode = binding.layoutSmsCode.etVerificationCode.getText().toString().trim();

                if (country != null) {
                    viewModel.register(mobile, password, smsCode, country.locale, country.countryId, country.code);
                } else {
                    viewModel.register(mobile, password, smsCode,"",  0,0);
                }
            } else if (v == binding.clRegisterCountry) {
                // The callback stores the selection and shows its name; a flag of 0 leaves the
                // previous flag image in place.
                CountryPickerFragment.newInstance(selected -> {
                            country = selected;
                            if (selected.flag != 0)
                                binding.ivCountryFlag.setImageResource(selected.flag);
                            binding.tvRegisterCountry.setText(selected.name);
                        }
                ).show(getChildFragmentManager(), "country");
            }
        }
    };

    /**
     * Swaps the eye icon and the transformation to match isHidPassword, then puts the cursor at
     * the end of the text so typing continues after the last character.
     */
    private void updateEditPwdState() {
        if (isHidPassword) { //隐藏
            binding.ivRegisterHidePassword.setImageResource(R.drawable.ic_password_eye_close);
            binding.etRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            binding.ivRegisterHidePassword.setImageResource(R.drawable.ic_password_eye_open);
            binding.etRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        Spannable spanText = binding.etRegisterPassword.getText();
        if (spanText != null) Selection.setSelection(spanText, spanText.length());
    }


    /**
     * A null EditText is ignored; a null error clears the field's error.
     */
    private void showEditError(EditText et, String error) {
        if (et == null) return;
        et.setError(error);
    }

    /**
     * A zh locale with region CN gives simplified Chinese, any other zh region gives traditional
     * Chinese, and every other language gives English.
     */
    private Language getLanguage() {
        Locale locale = getResources().getConfiguration().locale;
        if ("zh".equals(locale.getLanguage())) {
            if ("CN".equals(locale.getCountry())) return Language.SIMPLIFIED_CHINESE;
            return Language.TRADITIONAL_CHINESE;
        } else {
            return Language.ENGLISH;
        }
    }

    /**
     * Finds the service and privacy names inside the declaration text and turns each into a link
     * that opens WebFragment with its title and URL. Both names must occur in user_declaration:
     * indexOf returns -1 otherwise, and setSpan rejects a negative start.
     */
    private void initUserServiceView() {
        String value = getString(R.string.user_declaration);

        String userServiceName = getString(R.string.user_service_name);
        int userServiceIndex = value.indexOf(userServiceName);
        int userClickEnd = userServiceIndex + userServiceName.length();

        SpannableString spanText = new SpannableString(value);

        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //用户协议
                WebFragment.start(getActivity(), getString(R.string.user_agreement), getString(R.string.user_agreement_url));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Links take the app's base color with no underline.
                ds.setColor(getResources().getColor(R.color.app_base_color));
                ds.setUnderlineText(false);
            }
        }, userServiceIndex, userClickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String privacyName = getString(R.string.privacy_policy_name);
        int pIndex = value.indexOf(privacyName);
        int pClickEnd = pIndex + privacyName.length();

        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私政策
                WebFragment.start(getActivity(), getString(R.string.privacy_policy), getString(R.string.app_privacy_policy));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.app_base_color));
                ds.setUnderlineText(false);
            }
        }, pIndex, pClickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what sends taps in tvContent to the ClickableSpans; without it the
        // links are drawn but do nothing.
        binding.tvContent.append(spanText);
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public Boolean isUserServiceChecked() {
        // Read at click time by the register handler.
        return binding.checkbox.isChecked();
    }

    @Override
    public void onDestroy() {
        // Releases the country data loaded in initData before the base class tears down.
        Country.destroy();
        super.onDestroy();
    }

}
