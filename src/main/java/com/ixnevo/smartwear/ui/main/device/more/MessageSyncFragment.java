/*
 * Shows the device's message-notification settings: one master switch and one switch per app. Each
 * switch pushes its change into the view model, and the page closes its activity when the back
 * label is tapped or when the connection status is anything but 2. initData sets up the top bar
 * and wires the listeners, then greys out the app switches to match the stored master state. The
 * listeners are attached before the switches are seeded, which is harmless only because seeding
 * uses the no-event setters.
 */
package com.ixnevo.smartwear.ui.main.device.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentMessageSyncBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;

public class MessageSyncFragment extends MyBaseFragment<FragmentMessageSyncBinding, MessageSyncViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(getString(R.string.alert));
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(view -> requireActivity().finish());

        setListener();
        // The master switch's listener keeps the app switches in step after this; here they only
        // take the saved master state once.
        handleMessageSyncUI(viewModel.isOpenMessageSync());

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mConnectionDataMLD.observe(getViewLifecycleOwner(), connectionData -> {
            // Leave the page once the device is no longer connected
            if (connectionData.getStatus() != 2) {
                requireActivity().finish();
            }
        });
    }

    private void setListener() {
        // Turning the master switch off stores the flag and disables the app switches, but leaves
        // each app's own choice as it was.
        binding.sbMessageSyncSetting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.setEnableNotification(isChecked);
            handleMessageSyncUI(isChecked);
        });
        // Checked adds this app's package name to the view model and unchecked removes it; the
        // fragment keeps no copy of its own, so the view model is the only record of which apps
        // are synced.
        binding.sbMessageWechat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewModel.addAppPackage("com.tencent.mm");
            } else {
                viewModel.removeAppPackage("com.tencent.mm");
            }
        });
        binding.sbMessageQq.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewModel.addAppPackage("com.tencent.mobileqq");
            } else {
                viewModel.removeAppPackage("com.tencent.mobileqq");
            }
        });
        binding.sbMessageSms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewModel.addAppPackage("com.android.mms");
            } else {
                viewModel.removeAppPackage("com.android.mms");
            }
        });
        binding.sbMessageFacebook.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewModel.addAppPackage("com.facebook.katana");
            } else {
                viewModel.removeAppPackage("com.facebook.katana");
            }
        });
        binding.sbMessageTwitter.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewModel.addAppPackage("com.twitter.android");
            } else {
                viewModel.removeAppPackage("com.twitter.android");
            }
        });
        binding.sbMessageInstagram.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewModel.addAppPackage("com.instagram.android");
            } else {
                viewModel.removeAppPackage("com.instagram.android");
            }
        });
        binding.sbMessageWhatsApp.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewModel.addAppPackage("com.whatsapp");
            } else {
                viewModel.removeAppPackage("com.whatsapp");
            }
        });
        // The last switch carries no package name; it flips the view model's not-filter flag
        // instead of editing the package set.
        binding.sbMessageOther.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.setNotFilter(isChecked));

        // The listeners above are already attached, so an ordinary setChecked here would call them
        // and re-add or remove packages, or re-store flags, just from restoring the screen; the
        // NoEvent setters avoid that.
        binding.sbMessageSyncSetting.setCheckedImmediatelyNoEvent(viewModel.isOpenMessageSync());
        binding.sbMessageWechat.setCheckedImmediatelyNoEvent(viewModel.isSyncWeChat());
        binding.sbMessageQq.setCheckedImmediatelyNoEvent(viewModel.isSyncQQ());
        binding.sbMessageSms.setCheckedImmediatelyNoEvent(viewModel.isSyncSms());
        binding.sbMessageFacebook.setCheckedImmediatelyNoEvent(viewModel.isSyncFacebook());
        binding.sbMessageTwitter.setCheckedImmediatelyNoEvent(viewModel.isSyncTwitter());
        binding.sbMessageInstagram.setCheckedImmediatelyNoEvent(viewModel.isSyncInstagram());
        binding.sbMessageWhatsApp.setCheckedImmediatelyNoEvent(viewModel.isSyncWhatsApp());
        binding.sbMessageOther.setCheckedImmediatelyNoEvent(viewModel.isSyncOther());
    }

    /**
     * Only the enabled state changes, so checked states survive while disabled: turning the master
     * back on brings back the earlier per-app choices. The master switch is not in this list, so
     * it stays usable.
     */
    private void handleMessageSyncUI(boolean isOpen) {
        binding.sbMessageWechat.setEnabled(isOpen);
        binding.sbMessageQq.setEnabled(isOpen);
        binding.sbMessageSms.setEnabled(isOpen);
        binding.sbMessageFacebook.setEnabled(isOpen);
        binding.sbMessageTwitter.setEnabled(isOpen);
        binding.sbMessageInstagram.setEnabled(isOpen);
        binding.sbMessageWhatsApp.setEnabled(isOpen);
        binding.sbMessageOther.setEnabled(isOpen);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_sync;
    }

    @Override
    public int initVariableId() {
        return 21;
    }
}
