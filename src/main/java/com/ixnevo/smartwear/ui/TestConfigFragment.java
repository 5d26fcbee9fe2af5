/*
 * Shows a test-configuration screen with two switches and an editor for test data. The server
 * switch writes its flag to CacheUtil, closes every activity, clears the token and opens the login
 * screen; the chart-data switch only writes its flag. The radio group picks one of four data kinds
 * (0 heart rate, 1 blood oxygen, 2 blood pressure, 3 sleep), and TestConfigPresenter loads the
 * stored text for that kind into the editor. The Finish button saves the editor text back under
 * the checked kind.
 */
package com.ixnevo.smartwear.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentTestConfigBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.login.LoginActivity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.StatusBarUtil;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TestConfigFragment extends MyBaseFragment<FragmentTestConfigBinding, MyBaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_test_config;
    }

    // 绑定到布局的 ViewModel 变量的 id
    @Override
    public int initVariableId() {
        return 24;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.darkMode(requireActivity());
        binding.layoutTopbar.tvTopbarTitle.setText(getString(R.string.test_configuration));
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());

        // The cached state is applied before the listener is attached, so restoring it does not
        // run the server-switch handler.
        binding.sbUseTestServer.setCheckedImmediatelyNoEvent(CacheUtil.isTestServer());
        binding.sbUseTestServer.setOnCheckedChangeListener((buttonView, isChecked) -> {
            CacheUtil.setTestServer(isChecked);
            ToastUtils.showShort(getString(R.string.change_loging));
            // Closing all activities first and clearing the token before LoginActivity starts
            // means login opens on a fresh stack with an empty token.
            AppManager.getAppManager().finishAllActivity();
            // 切换服务器后清空登录 token，重新登录
            CacheUtil.setToken("");
            startActivity(LoginActivity.class);
        });

        binding.sbUseTestHealthChartData.setCheckedImmediatelyNoEvent(CacheUtil.isTestHealthChartData());
        binding.sbUseTestHealthChartData.setOnCheckedChangeListener((buttonView, isChecked) -> {
            CacheUtil.setTestHealthChartData(isChecked);
            ToastUtils.showShort(getString(R.string.switchover_successful));
        });

        // The heart-rate button is checked before the group listener is set, so its hint and text
        // are loaded by hand here with index 0.
        binding.rgTestData.check(R.id.rb_heart_rate);
        binding.ietTestData.setHint(getString(R.string.heart_rate));
        binding.ietTestData.setText(TestConfigPresenter.getInstance().getTestData(0));
        binding.rgTestData.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checkedRadioButton = group.findViewById(checkedId);
            if (checkedRadioButton.getId() == R.id.rb_heart_rate) {
                binding.ietTestData.setHint(getString(R.string.heart_rate));
                binding.ietTestData.setText(TestConfigPresenter.getInstance().getTestData(0));
            } else if (checkedRadioButton.getId() == R.id.rb_blood_oxygen) {
                binding.ietTestData.setHint(getString(R.string.blood_oxygen));
                binding.ietTestData.setText(TestConfigPresenter.getInstance().getTestData(1));
            } else if (checkedRadioButton.getId() == R.id.rb_blood_pressure) {
                binding.ietTestData.setHint(getString(R.string.blood_pressure));
                binding.ietTestData.setText(TestConfigPresenter.getInstance().getTestData(2));
            } else {
                binding.ietTestData.setHint(getString(R.string.sleep));
                binding.ietTestData.setText(TestConfigPresenter.getInstance().getTestData(3));

            }
        });
        binding.tvFinish.setOnClickListener(v -> {
            if (binding.ietTestData.getText() != null) {
                String testData = binding.ietTestData.getText().toString();
                // Uses the same 0 to 3 indices as the group listener; if no button is checked,
                // nothing is saved.
                if (binding.rbHeartRate.isChecked()) {
                    TestConfigPresenter.getInstance().configTestData(0, testData);
                } else if (binding.rbBloodOxygen.isChecked()) {
                    TestConfigPresenter.getInstance().configTestData(1, testData);
                } else if (binding.rbBloodPressure.isChecked()) {
                    TestConfigPresenter.getInstance().configTestData(2, testData);
                } else if (binding.rbSleep.isChecked()) {
                    TestConfigPresenter.getInstance().configTestData(3, testData);
                }
            }
        });
        // Only empties the editor; the stored value changes only when Finish is pressed.
        binding.tvClear.setOnClickListener(v -> binding.ietTestData.setText(""));
    }
}
