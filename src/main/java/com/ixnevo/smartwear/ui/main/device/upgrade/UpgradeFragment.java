/*
 * Shows the device firmware and resource upgrade screen and drives it from UpgradeViewModel.
 * initData reads the launch arguments, wires the upgrade button and a back-press intercept, and
 * requests product info. initViewObservable watches three LiveData streams. OTA state changes are
 * posted to the main looper and passed to updateOtaState, which switches on the state code to
 * restyle the button and open or close dialogs. The dialogs are kept in fields, built lazily,
 * reused while shown and set to null when dismissed.
 */
package com.ixnevo.smartwear.ui.main.device.upgrade;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentUpgradeBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.ResultDialog;
import com.ixnevo.smartwear.ui.dialog.TitleContentTwoButtonDialog;
import com.ixnevo.smartwear.ui.dialog.UpdateResourceDialog;
import com.ixnevo.smartwear.ui.dialog.UpgradeProgressDialog;
import com.ixnevo.smartwear.utils.net.NetworkStateHelper;
import com.jieli.component.utils.FileUtil;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_rcsp.model.device.DeviceInfo;
import com.jieli.jl_rcsp.util.JL_Log;

/**
 * 版本升级界面
 */
public class UpgradeFragment extends MyBaseFragment<FragmentUpgradeBinding, UpgradeViewModel> {

    /**
     * Argument keys read in initData: KEY_OTA_FLAG holds one of the OTA_FLAG_* values, and
     * KEY_OTA_FILE_PATH names the file that the firmware or resource flag upgrades from.
     */
    public final static String KEY_OTA_FLAG = "ota_flag";
    public final static String KEY_OTA_FILE_PATH = "ota_file_path";
    /**************************  常规OTA  ****************************/
    public static final int OTA_FLAG_NORMAL = 0;
    /**************************  固件升级  ****************************/
    public static final int OTA_FLAG_FIRMWARE = 1;
    /**************************  资源升级  ****************************/
    public static final int OTA_FLAG_RESOURCE = 2;

    /**
     * Set only when the host is a ContentActivity; while it stays null, the back-press intercept
     * is never installed and the missing-device exit is skipped.
     */
    private ContentActivity mActivity;

    /**
     * Null unless passed as an argument; when the file does not exist, the init observer falls
     * back to a normal otaPrepare.
     */
    private String otaFilePath;

    private TitleContentTwoButtonDialog mWarningTipsDialog;//升级警告对话框
    private UpgradeProgressDialog mUpgradeProgressDialog;//升级进度对话框
    private UpdateResourceDialog mUpdateResourceDialog;//更新资源对话框
    private TitleContentTwoButtonDialog mUpgradeDescDialog;//升级说明对话框
    private ResultDialog mResultDialog;//升级结果对话框

    /**
     * OTA state updates are re-posted through this main-looper handler, so each update runs on the
     * main thread as a separate queued task.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_upgrade;
    }

    @Override
    public int initVariableId() {
        return 37;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ContentActivity) {
            this.mActivity = (ContentActivity) context;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Fallback for when onAttach received a context that was not the ContentActivity itself.
        if (mActivity == null && requireActivity() instanceof ContentActivity) {
            this.mActivity = (ContentActivity) requireActivity();
        }
        binding.clUpgradeTopbar.tvTopbarTitle.setText(getString(R.string.dev_ota));
        binding.clUpgradeTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());
        binding.sbLocalTest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The flag is static, so this switch affects every UpgradeViewModel, not only this
            // screen's.
            UpgradeViewModel.IS_LOCAL_OTA_TEST = isChecked;
        });
        binding.tvUpgradeBtn.setOnClickListener(v -> {
            // State 1 means a new version is waiting for confirmation, so the button reopens the
            // description dialog; in any other state it starts a new otaPrepare check.
            if (viewModel.mOtaState.getState() != 1) {
                viewModel.otaPrepare();
            } else {
                showUpgradeDescDialog(getString(R.string.new_ota_version, viewModel.mOtaState.getMessage().getVersion()),
                        viewModel.mOtaState.getMessage().getDescription());
            }
        });
        if (getArguments() != null) {
            // The flag defaults to normal when the key is absent; with no arguments at all,
            // mOtaFlag keeps the value the view model already had.
            viewModel.mOtaFlag = getArguments().getInt(KEY_OTA_FLAG, OTA_FLAG_NORMAL);
            otaFilePath = getArguments().getString(KEY_OTA_FILE_PATH, null);
        }
        if (mActivity != null) {
            // Returning true consumes the back press. Leaving is blocked when a mandatory upgrade
            // is pending or expand mode is 1, and the mandatory case takes priority when both
            // hold.
            mActivity.setOnBackPressIntercept(() -> {
                DeviceInfo deviceInfo = viewModel.getDeviceInfo();
                if (deviceInfo == null) return false;
                if (deviceInfo.isMandatoryUpgrade() || deviceInfo.getExpandMode() == 1) {
                    // 1: 固件强制升级, 2: 资源未完成
                    showExitMandatoryUpgradeDialog(deviceInfo.isMandatoryUpgrade() ? 1 : 2);
                    return true;
                }
                return false;
            });
        }
        // Without device info there is nothing to upgrade. The intercept above also returns false
        // for null info, so onBackPressed goes through, and the product request is skipped.
        DeviceInfo info = viewModel.getDeviceInfo();
        if (info == null) {
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
            return;
        }
        binding.tvCurrentVersion.setText(info.getVersionName());
        // The result comes back through mWatchProductMsgResultMLD, which loads the product image.
        viewModel.getProductMsg();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mOtaStateMLD.observe(getViewLifecycleOwner(), otaState ->
                mHandler.post(() -> updateOtaState(otaState)));
        viewModel.mOtaInitMLD.observe(getViewLifecycleOwner(), init -> {
            if (init) {//初始化完成后，执行升级
                // The flag is captured and then reset to normal before any work starts, so later
                // init=true emissions stop at the normal check and the file upgrade is not
                // repeated. Example: flag 1 with an existing file calls otaFirmware(otaFilePath)
                // exactly once.
                int otaFlag = viewModel.mOtaFlag;
                if (otaFlag == OTA_FLAG_NORMAL) return;
                viewModel.mOtaFlag = OTA_FLAG_NORMAL;//重置为常规OTA
                if (!FileUtil.checkFileExist(otaFilePath)) {
                    viewModel.otaPrepare();//升级文件不存在，则直接检查固件
                    return;
                }
                // Only flags 1 and 2 start work here; any other non-normal flag is just reset.
                switch (otaFlag) {
                    case OTA_FLAG_FIRMWARE://固件升级
                        viewModel.otaFirmware(otaFilePath);
                        break;
                    case OTA_FLAG_RESOURCE://资源升级
                        viewModel.otaResource(otaFilePath);
                        break;
                }
            }
        });
        viewModel.mWatchProductMsgResultMLD.observe(getViewLifecycleOwner(), productMsgResult -> {
            if (productMsgResult.isOk()) {
                updateImageView(requireContext(), binding.ivImg, productMsgResult.getProduct().getImageUrl());
            } else {
                // A failed request toasts only when the network is unavailable; with the network
                // up the error is only logged.
                if (NetworkStateHelper.getInstance().getNetWorkStateModel().isAvailable()) {
                    JL_Log.e(tag, "request message error: " + productMsgResult.getMessage());
                } else {
                    ToastUtil.showToastShort(getString(R.string.tip_check_net));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Each dismiss call also clears its field, so a recreated view builds fresh dialogs.
        super.onDestroy();
        dismissResultDialog();
        dismissUpgradeDescDialog();
        dismissUpdateResourceDialog();
        dismissUpgradeProgressDialog();
    }

    /**
     * A null url shows the default image. A url ending in ".gif" (case-sensitive) loads as an
     * animated GIF that caches only the decoded resource; any other url loads as a bitmap with
     * full disk caching. Load errors fall back to the default image.
     */
    private void updateImageView(Context context, ImageView imageView, String url) {
        if (url == null) {
            imageView.setImageResource(R.mipmap.ic_watch_default_img);
        } else {
            if (url.endsWith(".gif")) {
                Glide.with(context)
                        .asGif()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.ic_watch_default_img)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.ic_watch_default_img)
                        .into(imageView);
            }
        }
    }

    private void updateOtaState(OtaState otaState) {
        // The update is posted, so it can run after the fragment is no longer valid; such late
        // updates are dropped.
        if (otaState == null) return;
        if (!isFragmentValid()) return;
        switch (otaState.getState()) {
            case 0://空闲
                // A stop result of 1 while idle shows the latest-version toast before the button
                // resets to "check update".
                if (otaState.getStopResult() == 1) {
                    ToastUtil.showToastShort(getString(R.string.latest_version));
                }
                binding.tvUpgradeBtn.setEnabled(true);
                binding.tvUpgradeBtn.setText(R.string.check_update);
                binding.tvUpgradeBtn.setTextColor(getResources().getColorStateList(R.color.text_white_2_purple_selector));
                binding.tvUpgradeBtn.setBackgroundResource(R.drawable.bg_purple_2_gray_selector);
                break;
            case 1://发现新版本，等待确认
                binding.tvUpgradeBtn.setEnabled(true);
                binding.tvUpgradeBtn.setText(R.string.upgrade);
                binding.tvUpgradeBtn.setTextColor(getResources().getColorStateList(R.color.text_white_2_purple_selector));
                binding.tvUpgradeBtn.setBackgroundResource(R.drawable.bg_purple_2_gray_selector);
                // When a new version is found, the description dialog opens automatically with
                // that version and description.
                showUpgradeDescDialog(getString(R.string.new_ota_version, otaState.getMessage().getVersion()),
                        otaState.getMessage().getDescription());
                break;
            case 2://准备升级
                dismissUpgradeDescDialog();
                // While preparing, the progress dialog opens at 0. Later states set 0 for the
                // file check or the reported progress.
                showUpgradeProgressDialog(getString(R.string.ota_state_ready), 0);
                binding.tvUpgradeBtn.setEnabled(false);
                binding.tvUpgradeBtn.setText(R.string.ota_state_ready);
                binding.tvUpgradeBtn.setTextColor(getResources().getColor(R.color.text_secondary_disable_color));
                binding.tvUpgradeBtn.setBackgroundColor(getResources().getColor(R.color.text_transparent));
                break;
            case 3://校验文件
                String checkTips = getString(R.string.ota_state_check_file);
                // The screen stays on from the file check until state 5 clears the flag.
                if (requireActivity().getWindow() != null) {
                    requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                binding.tvUpgradeBtn.setText(R.string.ota_state_check_file);
                binding.tvUpgradeBtn.setTextColor(getResources().getColor(R.color.text_secondary_disable_color));
                // Resource upgrades (otaType 3) swap the progress dialog for the resource dialog.
                // The index and total are formatted into the title, for example 2 and 5 for the
                // second of five files.
                if (otaState.getOtaType() == 3) {//资源升级
                    String tips = getString(R.string.update_resource_tips, otaState.getOtaIndex(), otaState.getOtaTotal());
                    dismissUpgradeProgressDialog();
                    showUpdateResourceDialog(tips, otaState.getOtaFileInfo(), 0);
                } else {
                    showUpgradeProgressDialog(checkTips, 0);
                }
                break;
            case 4://升级中
                binding.tvUpgradeBtn.setText(R.string.ota_state_updating);
                binding.tvUpgradeBtn.setTextColor(getResources().getColor(R.color.text_secondary_disable_color));
                if (otaState.getOtaType() == 3) {//资源升级
                    String tips = getString(R.string.update_resource_tips, otaState.getOtaIndex(), otaState.getOtaTotal());
                    // Progress is a float rounded to an int, so 42.6 is shown as 43.
                    showUpdateResourceDialog(tips, otaState.getOtaFileInfo(), Math.round(otaState.getOtaProgress()));
                } else {
                    // otaType 1 keeps the check-file text while its progress advances; other types
                    // show the updating text.
                    String updatingTips = otaState.getOtaType() == 1 ?
                            getString(R.string.ota_state_check_file) : getString(R.string.ota_state_updating);
                    showUpgradeProgressDialog(updatingTips, Math.round(otaState.getOtaProgress()));
                }
                break;
            case 5://升级结束
                binding.tvUpgradeBtn.setText(R.string.ota_state_finish);
                binding.tvUpgradeBtn.setTextColor(getResources().getColor(R.color.text_secondary_disable_color));
                dismissUpdateResourceDialog();
                dismissUpgradeProgressDialog();
                // Defaults to the failure icon and text. Stop result 2 replaces the text with the
                // error message when there is one, and any unlisted code keeps the failure
                // defaults.
                int imgId = R.drawable.ic_fail_yellow;
                String result = getString(R.string.ota_result_failed);
                switch (otaState.getStopResult()) {
                    case 1://成功
                        imgId = R.drawable.ic_success_green;
                        result = getString(R.string.ota_result_success);
                        break;
                    case 2://失败
                        if (otaState.getError() != null && otaState.getError().getMessage() != null) {
                            result = otaState.getError().getMessage();
                        }
                        break;
                    case 3://取消
                        result = getString(R.string.ota_result_cancel);
                        break;
                }
                if (requireActivity().getWindow() != null) {
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                // An error code is passed only for stop result 2 with a non-null error; otherwise
                // it is 0 and the result listener never disconnects. Example: cancel (3) gives 0.
                int errorCode = otaState.getStopResult() != 2 || otaState.getError() == null ?
                        0 : otaState.getError().getSubCode();
                // Reset so that a later init emission cannot rerun a file-driven upgrade.
                viewModel.mOtaFlag = OTA_FLAG_NORMAL;
                showResultDialog(otaState.getStopResult(), imgId, result, errorCode);
                break;
            case 6:
                // Styles the button like state 2, but the progress dialog shows the reported
                // progress, and the description dialog is not dismissed here.
                showUpgradeProgressDialog(getString(R.string.ota_state_ready), Math.round(otaState.getOtaProgress()));
                binding.tvUpgradeBtn.setEnabled(false);
                binding.tvUpgradeBtn.setText(R.string.ota_state_ready);
                binding.tvUpgradeBtn.setTextColor(getResources().getColor(R.color.text_secondary_disable_color));
                binding.tvUpgradeBtn.setBackgroundColor(getResources().getColor(R.color.text_transparent));
                break;
        }
    }


    /**
     * 固件升级说明对话框
     */
    private void showUpgradeDescDialog(String title, String desc) {
        if (!isFragmentValid()) return;
        // Built once. Later calls only change the title and content, so the button listeners stay
        // the ones created on the first call.
        if (mUpgradeDescDialog == null) {
            mUpgradeDescDialog = new TitleContentTwoButtonDialog()
                    .setTitleText(title)
                    .setContentText(desc)
                    .setLeftText(getString(R.string.cancel))
                    .setRightText(getString(R.string.upgrade))
                    .setOnLeftButtonClickListener(() -> {
                    })
                    .setOnRightButtonClickListener(() -> {
                        // Confirming locks the button in the ready style, starts otaPrepare and
                        // opens the progress dialog at once instead of waiting for state 2.
                        binding.tvUpgradeBtn.setEnabled(false);
                        binding.tvUpgradeBtn.setText(R.string.ota_state_ready);
                        binding.tvUpgradeBtn.setTextColor(getResources().getColor(R.color.text_secondary_disable_color));
                        binding.tvUpgradeBtn.setBackgroundColor(getResources().getColor(R.color.text_transparent));
                        viewModel.otaPrepare();
                        showUpgradeProgressDialog(getString(R.string.ota_state_ready), 0);
                    });
            mUpgradeDescDialog.setCancelable(false);
        } else {
            // The setters return the dialog, so reassigning it keeps the same instance.
            mUpgradeDescDialog = mUpgradeDescDialog.setTitleText(title).setContentText(desc);
        }
        // The isShow check prevents adding the same dialog a second time under this tag.
        if (!mUpgradeDescDialog.isShow()) {
            mUpgradeDescDialog.show(getChildFragmentManager(), "TitleContentTwoButtonDialog");
        }
    }

    private void dismissUpgradeDescDialog() {
        if (!isFragmentValid()) return;
        if (mUpgradeDescDialog != null) {
            if (mUpgradeDescDialog.isShow()) {
                mUpgradeDescDialog.dismiss();
            }
            // Clearing the field makes the next show build a new dialog.
            mUpgradeDescDialog = null;
        }
    }

    private void showExitMandatoryUpgradeDialog(int mandatoryType) {
        if (!isFragmentValid()) return;
        String content = getString(mandatoryType == 1 ?
                R.string.firmware_mandatory_upgrade : R.string.resource_unfinished_tips);
        // A new dialog is built on every call and overwrites any earlier reference.
        mWarningTipsDialog = new TitleContentTwoButtonDialog()
                .setTitleText(getString(R.string.upgrade_warning_tips))
                .setContentText(content)
                .setLeftText(getString(R.string.exit_and_disconnect))
                .setRightText(getString(R.string.continue_upgrade))
                .setOnLeftButtonClickListener(() -> {
                    // Exiting closes the warning, disconnects the connected device and finishes
                    // the activity, so the user cannot stay on the screen without the device.
                    dismissExitMandatoryUpgradeDialog();
                    viewModel.disconnectDevice(viewModel.getConnectedDevice());
                    mWarningTipsDialog = null;
                    requireActivity().finish();
                })
                .setOnRightButtonClickListener(this::dismissExitMandatoryUpgradeDialog);
        mWarningTipsDialog.show(getChildFragmentManager(), TitleContentTwoButtonDialog.class.getCanonicalName());
    }

    private void dismissExitMandatoryUpgradeDialog() {
        if (!isFragmentValid()) return;
        if (mWarningTipsDialog != null) {
            if (mWarningTipsDialog.isShow()) {
                mWarningTipsDialog.dismiss();
            }
            mWarningTipsDialog = null;
        }
    }

    private void showUpgradeProgressDialog(String tips, int progress) {
        if (!isFragmentValid()) return;
        // The builder values apply only on creation; the updateView call below pushes the current
        // text and progress on every call, including the first.
        if (mUpgradeProgressDialog == null) {
            mUpgradeProgressDialog = new UpgradeProgressDialog.Builder()
                    .setWidth(1f)
                    .setProgressText(tips)
                    .setProgress(progress)
                    .setTips(getString(R.string.upgrade_warning))
                    .create();
        }
        mUpgradeProgressDialog.updateView(mUpgradeProgressDialog.getBuilder().setProgressText(tips).setProgress(progress));
        // Once upgrade progress is shown, any open exit warning is closed.
        dismissExitMandatoryUpgradeDialog();
        if (!mUpgradeProgressDialog.isShow()) {
            mUpgradeProgressDialog.show(getChildFragmentManager(), "UpgradeProgressDialog");
        }
    }

    private void dismissUpgradeProgressDialog() {
        if (!isFragmentValid()) return;
        if (mUpgradeProgressDialog != null) {
            if (mUpgradeProgressDialog.isShow()) {
                mUpgradeProgressDialog.dismiss();
            }
            mUpgradeProgressDialog = null;
        }
    }

    private void showUpdateResourceDialog(String title, String name, int progress) {
        if (!isFragmentValid()) return;
        // The first call configures the dialog through the builder; later calls refresh title,
        // file name and progress through updateView.
        if (mUpdateResourceDialog == null) {
            mUpdateResourceDialog = new UpdateResourceDialog.Builder()
                    .setTitle(title)
                    .setName(name)
                    .setProgress(progress)
                    .create();
        } else {
            mUpdateResourceDialog.updateView(mUpdateResourceDialog.getBuilder().setTitle(title)
                    .setName(name)
                    .setProgress(progress));
        }
        dismissExitMandatoryUpgradeDialog();
        if (!mUpdateResourceDialog.isShow()) {
            mUpdateResourceDialog.show(getChildFragmentManager(), "UpdateResourceDialog");
        }
    }

    private void dismissUpdateResourceDialog() {
        if (!isFragmentValid()) return;
        if (mUpdateResourceDialog != null) {
            if (mUpdateResourceDialog.isShow()) {
                mUpdateResourceDialog.dismiss();
            }
            mUpdateResourceDialog = null;
        }
    }

    private void showResultDialog(int resultCode, int imgId, String result, int errorCode) {
        if (!isFragmentValid()) return;
        // Created only when the field is null, so an existing dialog keeps the code, text and
        // error code from the call that built it.
        if (mResultDialog == null) {
            mResultDialog = new ResultDialog.Builder()
                    .setCancel(false)
                    .setResultCode(resultCode)
                    .setImgId(imgId)
                    .setResult(result)
                    .setBtnText(getString(R.string.sure))
                    .create();
            mResultDialog.setOnResultListener(code -> {
                dismissResultDialog();
                // Code 1 is success. Any other code disconnects only when the error code is
                // positive and checkNeedDisconnect accepts it, and the activity finishes in every
                // case.
                if (code != 1) {
                    if (errorCode > 0 && viewModel.checkNeedDisconnect(errorCode)) {
                        viewModel.disconnectDevice(viewModel.getConnectedDevice());
                    }
                }
                requireActivity().finish();
            });
        }
        if (!mResultDialog.isShow()) {
            mResultDialog.show(getChildFragmentManager(), "ResultDialog");
        }
    }

    private void dismissResultDialog() {
        if (!isFragmentValid()) return;
        if (mResultDialog != null) {
            if (mResultDialog.isShow()) {
                mResultDialog.dismiss();
            }
            mResultDialog = null;
        }
    }
}
