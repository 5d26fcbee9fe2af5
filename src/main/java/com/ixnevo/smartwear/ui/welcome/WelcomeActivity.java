/*
 * Runs the launch screen. On first launch it shows a three-page guide pager; on later launches it
 * shows the logo and welcome text. Both paths then require agreement to the user service terms,
 * through a dialog that cannot be cancelled. Agreeing starts the view model's token check, except
 * on first launch, where the check waits for the "experience now" button on the last guide page.
 * The observed token result opens the watch home screen or login, clears the first-launch flag and
 * closes this screen.
 */
package com.ixnevo.smartwear.ui.welcome;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.ActivityWelcomeBinding;
import com.ixnevo.smartwear.ui.WebFragment;
import com.ixnevo.smartwear.ui.base.MyBaseActivity;
import com.ixnevo.smartwear.ui.dialog.UserServiceDialog;
import com.ixnevo.smartwear.ui.login.LoginActivity;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * @name: WelcomeActivity
 * @description: 欢迎页
 */
public class WelcomeActivity extends MyBaseActivity<ActivityWelcomeBinding, com.ixnevo.smartwear.ui.welcome.WelcomeViewModel> implements UserServiceDialog.OnUserServiceListener {

    @Override
    public void initData() {
        super.initData();
        // The welcome line is upper-cased after formatting, so the app name inside it is
        // upper-cased as well.
        binding.tvWelcome.setText(getString(R.string.welcome_to_app, getString(R.string.app_name)).toUpperCase());
        binding.tvAppName.setText(getString(R.string.app_name).toUpperCase());

        // On first launch the logo and text are hidden and the guide is shown. isFirst stays true
        // until the token result is handled in initViewObservable.
        if (CacheUtil.isFirst()) {
            //引导图
            binding.ivBigLogo.setVisibility(View.GONE);
            binding.tvWelcome.setVisibility(View.GONE);
            binding.tvAppName.setVisibility(View.GONE);

            List<GuideBean> guideList = new ArrayList<>();
            guideList.add(new GuideBean(R.drawable.iv_guide1,getString(R.string.guide_page1_tv1),getString(R.string.guide_page1_tv2)));
            guideList.add(new GuideBean(R.drawable.iv_guide2,getString(R.string.guide_page2_tv1),getString(R.string.guide_page2_tv2)));
            guideList.add(new GuideBean(R.drawable.iv_guide3,getString(R.string.guide_page3_tv1),getString(R.string.guide_page3_tv2)));
            BannerViewPager vp = (BannerViewPager) findViewById(R.id.banner_view);
            GuideAdapter adapter = new GuideAdapter();
            // The guide pages neither loop nor autoplay, so the user swipes forward to the last
            // page by hand.
            vp.setCanLoop(false)
                    .setAutoPlay(false)
                    .setIndicatorStyle(4)
                    .setIndicatorSliderGap(ConvertUtils.dp2px(10))
                    .setIndicatorSlideMode(4)
                    .setIndicatorHeight(ConvertUtils.dp2px(8))
                    .setIndicatorMargin(0, 0, 0, 200)
                    .setIndicatorSliderWidth(ConvertUtils.dp2px(8), ConvertUtils.dp2px(20))
                    .setIndicatorSliderColor(getResources().getColor(R.color.blue_scan_side), getResources().getColor(R.color.app_base_color))
                    .setLifecycleRegistry(getLifecycle())
                    .setAdapter(adapter)
                    .create(guideList);

            vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // With three pages, only position 2 shows the button, and swiping back hides
                    // it again.
                    if (position == guideList.size()-1) {
                        binding.tvExperienceNow.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvExperienceNow.setVisibility(View.GONE);
                    }
                }
            });

            binding.tvExperienceNow.setOnClickListener((v) -> {
                // On first launch this is the only route to the token check, because refreshToken
                // below skips the check while isFirst is true.
                viewModel.refreshToken();
            });

        } else {
            binding.ivBigLogo.setVisibility(View.VISIBLE);
            binding.tvWelcome.setVisibility(View.VISIBLE);
        }

        // Runs on both paths, so the terms dialog, or automatic agreement, also happens on top of
        // the guide pager.
        checkAppStatus();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public int initVariableId() {
        return 46;
    }

    /**
     * 是否检查版本和权限
     */
    public void isChecKPermissions(Boolean isCheck) {
        // On Android 12 (S) and up, the Bluetooth scan and connect permissions are included. When
        // everything is already granted, the dispatcher calls checkPermission or
        // checkPermissionForS, and both of these lead to checkAppStatus.
        if (isCheck) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                WelcomeActivityPermissionsDispatcher.checkPermissionForSWithPermissionCheck(this);
            } else {
                WelcomeActivityPermissionsDispatcher.checkPermissionWithPermissionCheck(this);
            }
        } else {
            checkAppStatus();
        }
    }

    public void checkPermission() {
        checkAppStatus();
    }

    public void checkPermissionForS() {
        checkAppStatus();
    }

    public void onBluetoothDenied() {
    }

    public void onBluetoothNeverAskAgain() {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The delay is chosen when the result arrives. On first launch isFirst is still true, so
        // navigation is immediate; on later launches the splash stays for 2000 ms. isFirst is
        // cleared inside the delayed task.
        viewModel.tokenStateLiveData.observe(this, hasToken -> {
            new Handler(getMainLooper()).postDelayed(() -> {
                CacheUtil.setFirst(false);
                startActivity(hasToken ? WatchHomeActivity.class : LoginActivity.class);
                finish();
            }, CacheUtil.isFirst() ? 0 : 2000);
        });
    }

    private void checkAppStatus() {
        // Once agreement has been stored, later launches skip the dialog and call onAgree
        // directly, with no dialog.
        if (CacheUtil.isAgreeUserService()) {
            this.onAgree(null);
        } else {
            showPolicyDialog();
        }
    }

    private void showPolicyDialog() {
        UserServiceDialog dialog = new UserServiceDialog();
        // Because the dialog cannot be cancelled, back presses and outside taps do not dismiss it,
        // and the user must choose agree or exit.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), dialog.getClass().getCanonicalName());
        dialog.setOnUserServiceListener(this);
    }

    @Override
    public void onUserService() {
        WebFragment.start(this, getString(R.string.user_agreement), getString(R.string.user_agreement_url));
    }

    @Override
    public void onPrivacyPolicy() {
        String deviceBrand = android.os.Build.MANUFACTURER;
        WebFragment.start(this, getString(R.string.privacy_policy), getString(R.string.app_privacy_policy));
    }

    @Override
    public void onExit(DialogFragment dialogFragment) {
        // Declining closes the screen without storing agreement, so the dialog appears again on
        // the next launch.
        finish();
    }

    @Override
    public void onAgree(DialogFragment dialogFragment) {
        refreshToken();
    }

    private void refreshToken() {
        // Agreement is stored before the first-launch check, so the dialog does not return even
        // when the token check is deferred to the guide button.
        CacheUtil.setAgreeUserService(true);
        if (!CacheUtil.isFirst()) {
            viewModel.refreshToken();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
