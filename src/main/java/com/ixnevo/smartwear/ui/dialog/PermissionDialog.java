/*
 * Explains a permission using a title, a message and two buttons from a shared layout. The message
 * is built from three strings around the permission's name from permissionName(), plus a hint
 * about system settings when there is no pending request. Each button dismisses first and then
 * acts on the PermissionRequest or opens settings.
 */
package com.ixnevo.smartwear.ui.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.DialogTitleContentTwoButtonBinding;

import permissions.dispatcher.PermissionRequest;

/**
 * 权限说明: tells why a permission is needed before the system asks. With a pending request the
 * right button lets the system ask and the left one cancels it; with none (the user said "never
 * ask again") the right button opens the app's system settings.
 */
public class PermissionDialog extends BaseDialogFragment {
    /**
     * Manifest permission string; only camera and the two location permissions are told apart.
     */
    private final String permission;
    @Nullable
    private final PermissionRequest request;

    public PermissionDialog() {
        // Recreation path: with neither a permission nor a request, the message names storage and
        // confirm opens the settings page.
        this(null, null);
    }

    public PermissionDialog(String permission, @Nullable PermissionRequest request) {
        super();
        this.permission = permission;
        this.request = request;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // 80% of getScreenWidth() wide, dims what is behind it to 0.2, and has a
                // transparent window background.
                lp.width = Math.round(getScreenWidth() * 0.8f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.dimAmount = 0.2f;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        DialogTitleContentTwoButtonBinding binding = DialogTitleContentTwoButtonBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(R.string.tips);
        // For a camera request, the message reads permissions_tips_02, then permission_camera,
        // then permission, with no separators added.
        String content = getString(R.string.permissions_tips_02) + getString(permissionName()) + getString(R.string.permission);
        if (request == null) {
            content = content + "\n" + getString(R.string.permission_system_set);
        }
        binding.tvContent.setText(content);
        binding.btnLeft.setText(R.string.cancel);
        binding.btnRight.setText(R.string.confirm);
        binding.btnLeft.setOnClickListener(v -> {
            dismiss();
            if (request != null) {
                // Without a request, the left button only closes the dialog.
                request.cancel();
            }
        });
        binding.btnRight.setOnClickListener(v -> {
            dismiss();
            if (request != null) {
                request.proceed();
            } else {
                // A package URI naming this app opens the app's own details page in system
                // settings, where the permission can be granted by hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().getPackageName(), null));
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }

    private int permissionName() {
        // Camera maps to its own name, fine or coarse location maps to the location name, and
        // anything else, null included, falls through to storage.
        if (Manifest.permission.CAMERA.equals(permission)) {
            return R.string.permission_camera;
        }
        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            return R.string.permission_location;
        }
        return R.string.permission_storage;
    }
}
