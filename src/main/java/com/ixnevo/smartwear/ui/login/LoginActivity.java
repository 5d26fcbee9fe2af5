/*
 * Hosts the login screen: it swaps the password and verification-code login fragments into
 * launcher_container, builds the agreement text with two clickable links, and offers a one-tap
 * login by device id. Before logging in by device id it requires a non-empty device id and a
 * ticked agreement checkbox, and LoginByCodeFragment reads the same checkbox through
 * isUserServiceChecked. Login progress arrives through loginMsgMutableLiveData, whose states show
 * or dismiss a shared waiting dialog and, on success, open the watch home screen.
 */
package com.ixnevo.smartwear.ui.login;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.ActivityLoginBinding;
import com.ixnevo.smartwear.ui.WebFragment;
import com.ixnevo.smartwear.ui.base.DoubleClickBackExitActivity;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.utils.DeviceUtil;
import com.ixnevo.smartwear.utils.StatusBarUtil;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginActivity extends DoubleClickBackExitActivity<ActivityLoginBinding, LoginViewModel> {
    private WaitingDialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //  初始化沉浸式状态栏
        StatusBarUtil.setTranslucentForImageView(this, null);
        StatusBarUtil.darkMode(this);
        //  构建用户服务声明字符串
        initUserServiceView();
        //  动态显示 app_name
        binding.tvHelloWelcome.setText(getString(R.string.fomat_hello_welcome, getString(R.string.app_name)));
        //  进入密码登录界面
        replaceFragment(R.id.launcher_container, LoginByPasswordFragment.class.getCanonicalName());
        //  切换登录方式
        binding.tvLoginByPassword.setOnClickListener(view -> {
            // Each tab posts its mode number, 1 for password and 2 for code, to loginModeMLD and
            // then replaces the container's fragment.
            viewModel.loginModeMLD.postValue(1);
            replaceFragment(R.id.launcher_container, LoginByPasswordFragment.class.getCanonicalName());
        });
        binding.tvLoginByCode.setOnClickListener(view -> {
            viewModel.loginModeMLD.postValue(2);
            replaceFragment(R.id.launcher_container, LoginByCodeFragment.class.getCanonicalName());
        });

        //  根据id登录
        binding.rlIdLogin.setOnClickListener(view -> {
            //  获取设备id
            String deviceId = DeviceUtil.getDeviceId(getApplication());
            //  未获取到设备id时提示
            if (StringUtils.isEmpty(deviceId)) {
                // Both checks return early with a toast, so loginByDeviceId is reached only with a
                // non-empty id and the agreement accepted.
                ToastUtils.showShort(getString(R.string.device_id_error));
                return;
            }
            //  检查用户是否勾选用户服务声明
            if (!isUserServiceChecked()) {
                ToastUtils.showShort(getString(R.string.check_user_privacy));
                return;
            }
            //  尝试登录
            viewModel.loginByDeviceId(deviceId);
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with the activity as owner: states 0 and 3 only dismiss the dialog, 1 shows it,
        // and 2 opens the home activity and then dismisses it; any other value is ignored.
        viewModel.loginMsgMutableLiveData.observe(this, loginMsg -> {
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
                        // Created lazily and reused, so later login attempts show the same dialog
                        // instance.
                        waitingDialog = new WaitingDialog();
                    }
                    waitingDialog.show(getSupportFragmentManager(), WaitingDialog.class.getCanonicalName());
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
     * 构建用户协议和隐私政策说明
     */
    private void initUserServiceView() {
        //用户声明协议
        String userDeclaration = getString(R.string.user_declaration);
        //  用户协议位置
        String userServiceName = getString(R.string.user_service_name);
        int userServiceStartIndex = userDeclaration.indexOf(userServiceName);
        int userServiceEndIndex = userServiceStartIndex + userServiceName.length();
        SpannableString userDeclarationStr = new SpannableString(userDeclaration);
        // Tapping this span opens the user agreement page in WebFragment, with its title and URL
        // taken from resources.
        userDeclarationStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebFragment.start(LoginActivity.this, getString(R.string.user_agreement), getString(R.string.user_agreement_url));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Links are drawn in the app base color without an underline, replacing
                // ClickableSpan's default link look.
                ds.setColor(LoginActivity.this.getResources().getColor(R.color.app_base_color));
                ds.setUnderlineText(false);
            }
        },
                userServiceStartIndex,
                userServiceEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        //  隐私协议位置
        String privacyPolicyName = getString(R.string.privacy_policy_name);
        // Same lookup as for the user agreement; only the first occurrence of the privacy policy
        // name is linked.
        int privacyPolicyStartIndex = userDeclaration.indexOf(privacyPolicyName);
        int privacyPolicyEndIndex = privacyPolicyStartIndex + privacyPolicyName.length();
        // Opens the privacy policy page; the spans respond to taps only because tvContent is given
        // LinkMovementMethod below, and append keeps any text the view already holds.
        userDeclarationStr.setSpan(new ClickableSpan() {
                                       @Override
                                       public void onClick(View view) {
                                           WebFragment.start(LoginActivity.this, getString(R.string.privacy_policy), getString(R.string.app_privacy_policy));
                                       }

                                       @Override
                                       public void updateDrawState(TextPaint ds) {
                                           ds.setColor(LoginActivity.this.getResources().getColor(R.color.app_base_color));
                                           ds.setUnderlineText(false);
                                       }
                                   },
                privacyPolicyStartIndex,
                privacyPolicyEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        //  显示用户声明
        binding.tvContent.append(userDeclarationStr);
        //  设置 tvContent 可点击
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Public so LoginByCodeFragment can read the agreement checkbox through its host activity;
     * returns the checkbox's current state.
     */
    public Boolean isUserServiceChecked() {
        return binding.checkbox.isChecked();
    }

    private void toHomeActivity() {
        startActivity(WatchHomeActivity.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 19;
    }
}
