/*
 * Shows the details of one watch face and lets the user download, update, activate or delete it
 * through the shared WatchDialViewModel. initData reads the WatchInfo argument, closes the screen
 * if it is missing, asks for the device's watch list and draws the UI from the argument straight
 * away. Op events from mWatchOpDataMLD drive the progress bar and the button text, or the waiting
 * dialog for a delete. Each list from mWatchListMLD is searched for this face, and its fresh
 * status is copied into watchInfo. Back navigation is blocked while the latest op is in its start
 * or processing state.
 */
package com.ixnevo.smartwear.ui.main.device.watchdial;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentDialDetailBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.WaitingDialog;
import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;
import com.ixnevo.smartwear.ui.main.device.bean.WatchOpData;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.HealthUtil;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_fatfs.model.FatFile;

import java.util.Locale;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class DialDetailFragment extends MyBaseFragment<FragmentDialDetailBinding, WatchDialViewModel> {

    /**
     * Argument key for the Parcelable WatchInfo; LocalDialFragment and NetworkDialFragment put the
     * tapped face under it before opening this screen.
     */
    public static final String EXTRA_WATCH_INFO = "watch_info";

    /**
     * The face being shown. Normally only its status is synced from list refreshes, but after a
     * successful update it is replaced by the list entry.
     */
    private WatchInfo watchInfo;
    private WaitingDialog mWaitingDialog;
    /**
     * Watch directory path ending in a slash, passed as the target directory for downloads and
     * updates.
     */
    private String fileDir;
    /**
     * Set when an update op stops with result 0, and only ever set to true here. From then on,
     * every matching list entry replaces watchInfo whole.
     */
    private boolean updateSuccess = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dial_detail;
    }

    @Override
    public int initVariableId() {
        return 41;
    }

    @Override
    public void initData() {
        super.initData();
        // Expects the bundle filled by the opening screen under EXTRA_WATCH_INFO.
        watchInfo = getArguments().getParcelable(EXTRA_WATCH_INFO);
        if (watchInfo == null) {
            // There is nothing to show without a face, so the host activity closes and the rest of
            // setup is skipped.
            requireActivity().finish();
            return;
        }

        binding.layoutTopbar.tvTopbarTitle.setText(R.string.dial_detail);
        setListener();

        fileDir = HealthUtil.createFilePath(requireContext(), "watch") + "/";
        // The reply arrives through mWatchListMLD, where the status shown is checked against the
        // device.
        viewModel.listWatchList();
        // Draws from the passed-in data at once, so the screen is filled before the list reply
        // arrives.
        updateWatchInfoUI();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any connection status other than 2 closes the screen.
        viewModel.mConnectionDataMLD.observe(getViewLifecycleOwner(), connectionData -> requireActivity().runOnUiThread(() ->{
            if (connectionData.getStatus() != 2) {
                requireActivity().finish();
            }
        }));
        viewModel.mWatchOpDataMLD.observe(getViewLifecycleOwner(),opData->requireActivity().runOnUiThread(()->{
            // op 1: download, 3: update, 2: delete
            if (opData.getOp() == 1
                    || opData.getOp() == 3) {
                // Download and update share one flow: the button is disabled, the progress bar
                // shows, and the button text carries a label and a percentage.
                switch (opData.getState()) {
                    case 1: // start
                        ((FragmentDialDetailBinding) binding).btnDialDetailState.setEnabled(false);
                        showProgress(true);
                        String text = opData.getOp() == 1 ? getString(R.string.download_dial) : getString(R.string.update_dial);
                        float progress = 0;
                        updateProgress(String.format(Locale.getDefault(),"%s %d%%",text, (int) progress), (int) progress);
                        break;
                    case 2: // processing
                        float mProcess = opData.getProgress();
                        // Example: progress 42.6 rounds to 43 and reads "<label> 43%". Progress
                        // 99.7 rounds to 100, so the text reads 100% while updateProgress holds
                        // the bar at 99.
                        int process = Math.round(mProcess);
                        String text_running = opData.getOp() == 1 ? getString(R.string.download_dial) : getString(R.string.update_dial);
                        updateProgress(String.format(Locale.getDefault(),"%s %d%%",text_running, process), process);
                        break;
                    case 3: // stop
                        showProgress(false);
                        // On success the list is reloaded, and its observer syncs status and
                        // redraws. On failure the message is toasted and the UI is redrawn from
                        // the current watchInfo, which re-enables the button.
                        if (opData.getResult() == 0) {
                            if (opData.getOp() == 3){
                                updateSuccess = true;
                            }
                            viewModel.listWatchList();
                        } else {
                            ToastUtil.showToastLong(opData.getMessage());
                            updateWatchInfoUI();
                        }
                        break;
                }
            } else if (opData.getOp() == 2) {
                // For a delete, state 1 shows a blocking dialog and state 3 removes it; other
                // states are ignored.
                switch (opData.getState()) {
                    case 1:
                        showWaitingDialog();
                        break;
                    case 3:
                        dismissWaitingDialog();
                        if (opData.getResult() == 0) {
                            // Closing here returns to the opener, whose onActivityResult for
                            // request code 26214 reloads its list.
                            requireActivity().finish();
                        } else if (opData.getResult() == 12546) {
                            // Result 12546 gets its own tip string instead of the op's message.
                            ToastUtil.showToastShort(getString(R.string.delete_watch_tip));
                        } else {
                            ToastUtil.showToastShort(opData.getMessage());
                        }
                        break;
                }
            }
        }));
        viewModel.mErrorMLD.observe(getViewLifecycleOwner(),err->ToastUtils.showShort(err.getMessage()));
        viewModel.mWatchListMLD.observe(getViewLifecycleOwner(), watchInfoList -> {
            // Null or empty lists leave the screen unchanged.
            if (watchInfoList == null || watchInfoList.isEmpty() || watchInfo == null)
                return;
            boolean needRefresh = false;
            for (WatchInfo info : watchInfoList) {
                // An entry matches on equal uuid. Failing that, it matches when both the name and
                // the watch file are equal.
                if ((info.getUuid() != null && info.getUuid().equals(watchInfo.getUuid())) || (info.getName() != null && info.getName().equals(watchInfo.getName()) &&
                        info.getWatchFile() != null && info.getWatchFile().equals(watchInfo.getWatchFile()))) {
                    if (info.getStatus() != watchInfo.getStatus()) {
                        watchInfo.setStatus(info.getStatus());
                        needRefresh = true;
                    }
                    // After an update the whole entry is taken, so fields such as hasUpdate and
                    // the URLs come from the fresh list rather than the old argument.
                    if (updateSuccess) {
                        watchInfo = info;
                        needRefresh = true;
                    }
                    // Only the first matching entry is used.
                    break;
                }
            }
            if (needRefresh)
                updateWatchInfoUI();
        });
    }

    private void setListener() {
        ((ContentActivity) requireActivity()).setOnBackPressIntercept(this::isSkipBack);
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(v->{
            if(!isSkipBack()){
                requireActivity().finish();
            }
        });
        binding.btnDialDetailState.setOnClickListener(v->{
            if (watchInfo == null) return;
            // Status 0 downloads from fileUrl. Status 1 updates if an update exists and otherwise
            // enables the face file on the watch. Status 2 acts only when an update exists. Other
            // statuses do nothing.
            switch (watchInfo.getStatus()){
                case 0:
                    // The target name is the OTA face name in lower case, so getOtaFaceName must
                    // not return null.
                    viewModel.downloadWatch(watchInfo.getFileUrl(), fileDir, watchInfo.getOtaFaceName().toLowerCase());
                    break;
                case 1:
                    if (watchInfo.hasUpdate()) {
                        viewModel.updateWatch(watchInfo.getUpdateUrl(), fileDir, watchInfo.getOtaFaceName().toLowerCase());
                    } else {
                        FatFile watchFile = watchInfo.getWatchFile();
                        if (watchFile != null) {
                            viewModel.enableCurrentWatch(watchFile.getPath());
                        }
                    }
                    break;
                case 2:
                    if (watchInfo.hasUpdate()) {
                        viewModel.updateWatch(watchInfo.getUpdateUrl(), fileDir, watchInfo.getOtaFaceName().toLowerCase());
                    }
                    break;
                default:
                    break;
            }
        });
        binding.btnDeleteDial.setOnClickListener(v -> viewModel.deleteWatch(watchInfo));
    }

    private void updateWatchInfoUI(){
        if (watchInfo == null)
            return;
        // Caches both the source and the transformed image on disk.
        Glide.with(requireContext())
                .load(watchInfo.getBitmapUri())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivDialImg);
        // Resets the enabled state and background first, because a progress run may have changed
        // them.
        binding.btnDialDetailState.setEnabled(true);
        binding.btnDialDetailState.setBackgroundResource(R.drawable.shape_btn_base);
        // Delete is offered only for status 1.
        binding.btnDeleteDial.setVisibility(watchInfo.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // When the cached pid is 4 and the vid is 54, these two uuids never show the delete
        // button.
        if (CacheUtil.getPid() == 4 && CacheUtil.getVid() == 54) {
            if ("LYF-D8-1-240x296-79".equals(watchInfo.getUuid()) || "LYF-D8-1-240x296-53".equals(watchInfo.getUuid())) {
                binding.btnDeleteDial.setVisibility(View.GONE);
            }
        }
        // For an unknown status btnTexts stays null, so the button keeps its previous text.
        String btnTexts = null;
        switch (watchInfo.getStatus()){
            case 0:
                btnTexts = getString(R.string.download_watch);
                break;
            case 1:
                if (watchInfo.hasUpdate()) {
                    btnTexts = getString(R.string.update_watch);
                } else {
                    btnTexts = getString(R.string.use_watch);
                }
                break;
            case 2:
                if (watchInfo.hasUpdate()) {
                    btnTexts = getString(R.string.update_watch);
                } else {
                    btnTexts = getString(R.string.using_watch);
                    // Status 2 with no update leaves the button disabled with the in-use label.
                    binding.btnDialDetailState.setEnabled(false);
                }
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(btnTexts)){
            binding.btnDialDetailState.setText(btnTexts);
        }
    }

    private void showProgress(boolean isShow){
        // While progress shows, the button background becomes a transparent colour; the shape
        // drawable comes back when it hides.
        binding.btnDialDetailState.setBackgroundResource(isShow ? R.color.text_transparent : R.drawable.shape_btn_base);
        binding.pbDialDetail.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void updateProgress(String text, int progress){
        // The bar is capped at 99, so it never fills until the stop event hides it; the text
        // passed in is not changed.
        if (progress >= 100){
            progress = 99;
        }
        binding.btnDialDetailState.setText(text);
        binding.pbDialDetail.setProgress(progress);
    }

    private void showWaitingDialog() {
        // Skips dialog work when the fragment is not attached, because getChildFragmentManager
        // needs a host.
        if (isDetached() || !isAdded())
            return;
        if (null == mWaitingDialog) {
            mWaitingDialog = new WaitingDialog();
            // Not cancelable, so the user cannot close the dialog while a delete runs.
            mWaitingDialog.setCancelable(false);
        }
        if (!mWaitingDialog.isShow()) {
            mWaitingDialog.show(getChildFragmentManager(), "WaitingDialog");
        }
    }

    private void dismissWaitingDialog() {
        if (isDetached() || !isAdded())
            return;
        if (null != mWaitingDialog) {
            if (mWaitingDialog.isShow()) {
                mWaitingDialog.dismiss();
            }
            // Dropped after dismissal, so the next delete builds a new dialog.
            mWaitingDialog = null;
        }
    }

    private boolean isSkipBack(){
        // Reads the latest op of any kind, a delete included; state 1 or 2 counts as still
        // running.
        WatchOpData op = viewModel.mWatchOpDataMLD.getValue();
        if (op != null && (op.getState() == 1 || op.getState() == 2)){
            ToastUtil.showToastLong(getString(R.string.handle_dial_tips));
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Dismisses before the view is torn down so the dialog does not outlive it.
        dismissWaitingDialog();
        super.onDestroyView();
    }

}
