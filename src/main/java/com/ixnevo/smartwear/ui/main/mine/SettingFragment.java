/*
 * Runs the settings screen, sending taps to sub-pages or to confirmation dialogs. setListener
 * wires back, target, change password, logout, clear cache and account deletion; each destructive
 * action goes through a non-cancelable two-button dialog whose confirm button calls
 * SettingViewModel. Account deletion depends on the cached login type. When it is true, the screen
 * deletes through viewModel.destroyUuidAccount behind a waiting dialog and waits for rankingMLD,
 * whose value either logs out or shows an error toast. Otherwise it opens DestroyAccountFragment.
 * The config entry is hidden in initData.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentSettingBinding;
import com.ixnevo.smartwear.ui.TestConfigFragment;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.TitleContentTwoButtonDialog;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.StatusBarUtil;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class SettingFragment extends MyBaseFragment<FragmentSettingBinding, SettingViewModel> {
    /**
     * Created the first time account deletion is confirmed and reused afterwards; the rankingMLD
     * observer dismisses it and checks for null, because deletion may never have started.
     */
    private WaitingDialog waitingDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }

    @Override
    public int initVariableId() {
        return 29;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.darkMode(requireActivity());
        binding.layoutTopbar.tvTopbarTitle.setText(getString(R.string.mine_setting));
        // GONE, so the config entry takes no space and receives no taps on this screen.
        binding.tvConfig.setVisibility(View.GONE);
        setListener();
    }

    /**
     * 设置监听，和点击事件
     */
    private void setListener() {
        //返回按钮点击监听
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());
        //我的目标点击监听
        binding.tvMyTarget.setOnClickListener(v -> startContainerActivity(TargetFragment.class.getCanonicalName()));
        //修改密码点击监听
        binding.tvModifyPwd.setOnClickListener(v -> startContainerActivity(ModifyPasswordFragment.class.getCanonicalName()));
        //注销登录点击事件
        binding.tvLogout.setOnClickListener(v -> {
            // The cancel handler is empty; confirm calls viewModel.logout, which finishes all
            // activities, empties the token and opens the login screen.
            TitleContentTwoButtonDialog logoutDialog = new TitleContentTwoButtonDialog()
                    .setTitleText(getString(R.string.logout))
                    .setContentText(getString(R.string.tip_logout))
                    .setLeftText(getString(R.string.cancel))
                    .setRightText(getString(R.string.confirm))
                    .setOnLeftButtonClickListener(() -> {
                    })
                    .setOnRightButtonClickListener(() -> viewModel.logout());
            // Not cancelable, so back presses and outside taps do not close it; the user must pick
            // one of the two buttons.
            logoutDialog.setCancelable(false);
            logoutDialog.show(getChildFragmentManager(), TitleContentTwoButtonDialog.class.getCanonicalName());
        });
        //清除缓存点击事件
        binding.tvClearCache.setOnClickListener(v -> {
            TitleContentTwoButtonDialog clearCacheDialog = new TitleContentTwoButtonDialog()
                    .setTitleText(getString(R.string.clear_cache))
                    .setContentText(getString(R.string.tip_clear_cache))
                    .setLeftText(getString(R.string.cancel))
                    .setRightText(getString(R.string.confirm))
                    .setOnLeftButtonClickListener(() -> {
                    })
                    .setOnRightButtonClickListener(() -> {
                        // clearCache starts a background thread and returns at once, so this toast
                        // appears before the clearing has finished.
                        viewModel.clearCache();
                        ToastUtils.showShort(getString(R.string.tip_clear_success));
                    });
            clearCacheDialog.setCancelable(false);
            clearCacheDialog.show(getChildFragmentManager(), TitleContentTwoButtonDialog.class.getCanonicalName());
        });
        //注销账号点击事件
        binding.tvCancelAccount.setOnClickListener(v -> {
            // The Boolean may be null; null and false both take the else branch to
            // DestroyAccountFragment, and only true deletes in place.
            Boolean loginType = CacheUtil.getLoginType();
            if (loginType != null && loginType) {
                TitleContentTwoButtonDialog cancelAccountDialog = new TitleContentTwoButtonDialog()
                        .setTitleText(getString(R.string.cancel_account))
                        .setContentText(getString(R.string.delete_account_influence))
                        .setLeftText(getString(R.string.cancel))
                        .setRightText(getString(R.string.confirm))
                        .setOnLeftButtonClickListener(() -> {
                        })
                        .setOnRightButtonClickListener(() -> {
                            if (waitingDialog == null) {
                                waitingDialog = new WaitingDialog();
                            }
                            // Shown before the request starts; the rankingMLD observer dismisses
                            // it once a result is posted.
                            waitingDialog.show(getChildFragmentManager(), waitingDialog.getClass().getCanonicalName());
                            viewModel.destroyUuidAccount();
                        });
                cancelAccountDialog.setCancelable(false);
                cancelAccountDialog.show(getChildFragmentManager(), TitleContentTwoButtonDialog.class.getCanonicalName());
            } else {
                startContainerActivity(DestroyAccountFragment.class.getCanonicalName());
            }
        });
        // Tied to the view lifecycle owner, so updates stop when the view is destroyed. True, from
        // a successful response, logs out; false, from a failed response or an error, shows the
        // error toast.
        viewModel.rankingMLD.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                if (aBoolean) {
                    //退出登录
                    viewModel.logout();
                } else {
                    ToastUtils.showShort(getString(R.string.error_code_100020));
                }
            }
        });
        binding.tvConfig.setOnClickListener(v -> startContainerActivity(TestConfigFragment.class.getCanonicalName()));
    }

}
