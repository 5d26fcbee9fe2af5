/*
 * Shows the user's profile header, a menu list built from resource arrays, and an in-app upgrade
 * flow. initData builds the menu, wires click handlers and starts a silent version check, while
 * initViewObservable routes the view model's user info, medal and version results to handlers. A
 * version result that qualifies opens an upgrade dialog. Its download button saves the APK into an
 * "upgrade" folder, shows a progress dialog while it downloads and then hands the file to the
 * installer. Both dialogs are created on first use and reset to null when dismissed.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppApplication;
import com.ixnevo.smartwear.databinding.FragmentMineBinding;
import com.ixnevo.smartwear.network.bean.CheckAppVersionBean;
import com.ixnevo.smartwear.network.bean.MedalBean;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.AppUpgradeDialog;
import com.ixnevo.smartwear.ui.dialog.UpgradeProgressDialog;
import com.ixnevo.smartwear.ui.language.LanguageActivity;
import com.ixnevo.smartwear.ui.main.bbs.BbsHomeFragment;
import com.ixnevo.smartwear.ui.main.mine.adapter.MineMenuAdapter;
import com.ixnevo.smartwear.ui.main.mine.entity.MineMenu;
import com.ixnevo.smartwear.ui.main.mine.feedback.HelpAndFeedbackFragment;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.ixnevo.smartwear.utils.TextUtil;
import com.ixnevo.smartwear.utils.common.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

public class MineFragment extends MyBaseFragment<FragmentMineBinding, UserInfoViewModel> {

    private MineMenuAdapter mineMenuAdapter;
    /**
     * Kept while non-null, so a later version result reuses this dialog with the content and
     * download target captured when it was first built.
     */
    private AppUpgradeDialog appUpgradeDialog;
    private UpgradeProgressDialog mUpgradeProgressDialog;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 38;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the download progress dialog so it does not outlive the fragment.
        this.dismissUpgradeProgressDialog();
    }

    @Override
    public void initData() {
        // The adapter must be created by initMenuRv before setListener attaches its click
        // listener, or setListener would hit a null adapter.
        super.initData();
        initMenuRv();
        setListener();
        //检查应用更新(静默检测)
        viewModel.checkAppVersion(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observers are bound to the view lifecycle, so updates stop once the fragment's view is
        // destroyed.
        viewModel.getUserInfoMLD().observe(getViewLifecycleOwner(), this::updateUserInfo);
        viewModel.myMedalMLD.observe(getViewLifecycleOwner(), this::updateMedalList);
        //版本检测
        viewModel.checkAppVersionMLD.observe(getViewLifecycleOwner(), this::checkAppVersion);
    }

    private void initMenuRv() {
        mineMenuAdapter = new MineMenuAdapter();
        binding.rvMenu.setAdapter(mineMenuAdapter);
        binding.rvMenu.setLayoutManager(new LinearLayoutManager(requireContext()));
        String[] menuNames = getResources().getStringArray(R.array.mine_item_names);
        TypedArray menuIcons = getResources().obtainTypedArray(R.array.mine_item_icons);
        List<MineMenu> menus = new ArrayList<>();
        // Stops at the shorter of the two arrays. For example, 6 names and 5 icons give 5 menu
        // items. An icon entry that is not a resource gives id 0.
        for (int i = 0; i < menuNames.length && i < menuIcons.length(); i++) {
            menus.add(new MineMenu(menuIcons.getResourceId(i, 0), menuNames[i], "", true));
        }
        // TypedArray holds resources until recycled, and nothing reads it after this loop.
        menuIcons.recycle();
        mineMenuAdapter.setList(menus);
    }

    private void setListener() {
        mineMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            String menuContent = ((MineMenu) adapter.getItem(position)).getName();
            // Positions 0 to 5 map to fixed actions, and only position 0 also checks the label to
            // pick between preferences and leaderboard. Positions past 5 do nothing here.
            switch (position) {
                case 0:
                    //Preference页面
                    if (menuContent.equals(getString(R.string.mine_preferences))) {
                        startContainerActivity(PreferencesFragment.class.getCanonicalName());
                    } else if (menuContent.equals(getString(R.string.mine_leaderboard))) {
                        //Leaderboard
                        startContainerActivity(LeaderboardFragment.class.getCanonicalName());
                    }
                    break;
                case 1:
                    //Setting页面
                    startContainerActivity(SettingFragment.class.getCanonicalName());
                    break;
                case 2:
                    //帮助与反馈
                    ContentActivity.startContentActivity(requireContext(),
                            HelpAndFeedbackFragment.class.getCanonicalName());
                    break;
                case 3:
                    //检查更新
                    viewModel.checkAppVersion(true);
                    break;
                case 4:
                    //关于我们
                    startContainerActivity(AboutFragment.class.getCanonicalName());
                    break;
                case 5:
                    //多语言
                    Intent intent = new Intent(requireContext(), LanguageActivity.class);
                    requireContext().startActivity(intent);
                    break;
            }
            // Runs after the switch for every click, matching on the label. Only the medal and
            // forum labels act, so those screens open wherever their items sit in the list.
            if (menuContent.equals(getString(R.string.mine_oder))) {
                //我的订单
            } else if (menuContent.equals(getString(R.string.mine_setting))) {
                //设置

            } else if (menuContent.equals(getString(R.string.mine_check_update))) {
                //检测更新

            } else if (menuContent.equals(getString(R.string.mine_about))) {
                //关于我们
            } else if (menuContent.equals(getString(R.string.mine_help))) {
                //问题反馈
            } else if (menuContent.equals(getString(R.string.mine_language))) {
                //多语言
            } else if (menuContent.equals(getString(R.string.text_medal))) {
                startContainerActivity(MedalFragment.class.getCanonicalName());
            } else if (menuContent.equals(getString(R.string.mine_forum))) {
                startContainerActivity(BbsHomeFragment.class.getCanonicalName());
            }
        });
        // Tapping the profile header opens the user info screen.
        binding.clUserInfo.setOnClickListener(v -> {
            //切换到用户信息页面
            startContainerActivity(UserInfoFragment.class.getCanonicalName());
        });
    }

    private void updateUserInfo(UserInfo userInfo) {
        //更新用户信息
        binding.tvUsername.setText(StringUtils.isEmpty(userInfo.getDisplayName()) ? getString(R.string.default_username) :
                userInfo.getDisplayName());
        binding.tvAccount.setText(StringUtils.isEmpty(userInfo.getAccount()) ? "" :
                TextUtil.formatStr(userInfo.getAccount()));
        // The default avatar covers both loading and a failed or missing URL.
        Glide.with(requireContext()).load(userInfo.getAvatarUrl())
                .placeholder(R.mipmap.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar)
                .into(binding.ivAvatar);
    }

    private void updateMedalList(ArrayList<MedalBean> medalBeanList) {
    }

    /**
     * 版本检测
     *
     * @param checkAppVersionBean checkAppVersionBean
     */
    private void checkAppVersion(CheckAppVersionBean checkAppVersionBean) {
        // Any missing field or a version code of 123 or lower counts as no update. For example,
        // version 123 returns here, while 124 with a URL and version name continues.
        if (checkAppVersionBean == null || StringUtils.isEmpty(checkAppVersionBean.getUrl())
                //版本号不大于123时不提示升级
                || checkAppVersionBean.getVersion() <= 123
                || StringUtils.isEmpty(checkAppVersionBean.getVersionName())) {
            // The "no new version" toast appears only when the flag marks the check as
            // user-initiated, so silent checks stay quiet.
            if (viewModel.isActiveCheckAppVersion) {
                //不需要升级
                ToastUtils.showShort(getString(R.string.not_have_new_version));
            }
            return;
        }
        // A user-initiated check always offers the update. A silent check shows the dialog only
        // when forceUpgrade is 1.
        if (viewModel.isActiveCheckAppVersion) {
            showAppUpgradeDialog(checkAppVersionBean);
        } else if (checkAppVersionBean.getForceUpgrade() == 1) {
            //强制更新
            showAppUpgradeDialog(checkAppVersionBean);
        }
    }

    private void downloadApk(String url, String fileDir, String filename) {
        // The filename comes from the server's version name, so any name that would resolve
        // outside fileDir, such as one containing "../" or a subfolder, is refused.
        if (!isDirectChild(fileDir, filename)) {
            ToastUtils.showShort(getString(R.string.download_failed));
            return;
        }
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(fileDir, filename) {
            @Override
            public void onStart() {
                // The progress dialog opens at 0% and is then updated with each percent reported
                // by progress.
                showUpgradeProgressDialog(0);
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                // fileDir already ends with "/", so plain concatenation gives the full APK path
                // for the installer.
                dismissUpgradeProgressDialog();
                //下载完成,安装APK
                CommonUtils.installAPK(AppApplication.getInstance(), fileDir + filename);
            }

            @Override
            public void progress(long progress, long total, int percent) {
                showUpgradeProgressDialog(percent);
            }

            @Override
            public void onError(Throwable e) {
                // The progress dialog is closed on failure too, so it never stays open after an
                // error.
                dismissUpgradeProgressDialog();
                //下载失败
                ToastUtils.showShort(getString(R.string.download_failed));
            }
        });
    }

    /**
     * Resolves both paths canonically, following ".." and symlinks. With dir "/x/upgrade/",
     * "heylink_2.0.apk" has parent "/x/upgrade" and passes, while "../a.apk" resolves under "/x"
     * and fails. An IOException counts as failure.
     */
    private static boolean isDirectChild(String fileDir, String filename) {
        try {
            File dir = new File(fileDir).getCanonicalFile();
            File target = new File(dir, filename).getCanonicalFile();
            return dir.equals(target.getParentFile());
        } catch (IOException e) {
            return false;
        }
    }

    //应用升级Dialog
    private void showAppUpgradeDialog(CheckAppVersionBean checkAppVersionBean) {
        if (!isFragmentValid()) {
            return;
        }
        // The name is built from the version name. The trailing "/" on the folder lets downloadApk
        // join the two strings directly.
        String filename = "heylink_" + checkAppVersionBean.getVersionName() + ".apk";
        String fileDir = HealthUtil.createFilePath(requireContext(), "upgrade") + "/";
        // The dialog is built only when none exists, so its text, buttons and download lambda keep
        // the values of the first qualifying result until it is dismissed.
        if (appUpgradeDialog == null) {
            appUpgradeDialog = new AppUpgradeDialog()
                    .setTitleText(getString(R.string.have_new_version))
                    .setContentText(checkAppVersionBean.getContent())
                    .setLeftButtonVisible(checkAppVersionBean.getForceUpgrade() == 0
                            ? View.VISIBLE : View.GONE)
                    .setLeftText(getString(R.string.cancel))
                    .setRightText(getString(R.string.text_download))
                    .setOnLeftButtonClickListener(this::dismissAppUpgradeDialog)
                    .setOnRightButtonClickListener(() -> downloadApk(checkAppVersionBean.getUrl(),
                            fileDir, filename));
        }
        // Back presses and outside taps cannot close it, so the buttons are the only way out.
        appUpgradeDialog.setCancelable(false);
        // Stops a second result from showing the same dialog twice.
        if (!appUpgradeDialog.isShow()) {
            appUpgradeDialog.show(getChildFragmentManager(), "AppUpgradeDialog");
        }
    }

    private void dismissAppUpgradeDialog() {
        if (!isFragmentValid()) {
            return;
        }
        if (appUpgradeDialog != null) {
            if (appUpgradeDialog.isShow()) {
                appUpgradeDialog.dismiss();
            }
            // Clearing the field makes the next result rebuild the dialog with fresh content.
            appUpgradeDialog = null;
        }
    }

    /**
     * 显示更新进度
     *
     * @param progress 升级进度
     */
    private void showUpgradeProgressDialog(int progress) {
        if (!isFragmentValid()) {
            return;
        }
        // Built once per download. Later calls only push the new percent through the builder and
        // updateView.
        if (mUpgradeProgressDialog == null) {
            mUpgradeProgressDialog = new UpgradeProgressDialog.Builder()
                    .setWidth(1f)
                    .setProgressText(getString(R.string.downloading))
                    .setProgress(progress)
                    .setTips(getString(R.string.download_tips))
                    .create();
        }
        mUpgradeProgressDialog.updateView(mUpgradeProgressDialog.getBuilder().setProgress(progress));
        if (!mUpgradeProgressDialog.isShow()) {
            // Shows the dialog on the first progress call only, since each later call sees it
            // already showing.
            mUpgradeProgressDialog.show(getChildFragmentManager(), "UpgradeProgressDialog");
        }
    }

    private void dismissUpgradeProgressDialog() {
        if (!isFragmentValid()) {
            return;
        }
        if (mUpgradeProgressDialog != null) {
            if (mUpgradeProgressDialog.isShow()) {
                mUpgradeProgressDialog.dismiss();
            }
            // Reset so that a later download builds a new dialog starting from its own progress.
            mUpgradeProgressDialog = null;
        }
    }
}
