/*
 * Asks for location access in one of two modes: when isLocationService is set, the system location
 * switch is off; otherwise the permission is missing. The require button dismisses and then,
 * checked in this order, opens location settings, lets a pending PermissionRequest proceed, or
 * opens the app's details page. In the sport view, a second button lets the caller start anyway
 * through OnGPSChooseListener. Cancelling with back or an outside touch cancels the pending
 * request in permission mode.
 */
package com.ixnevo.smartwear.ui.dialog;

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

import com.ixnevo.smartwear.databinding.DialogRequireGpsBinding;

import permissions.dispatcher.PermissionRequest;

/**
 * 定位说明: asks to switch location on (location service) or to allow the location permission.
 * The sport view also offers to start the workout without it; the device view does not.
 */
public class RequireGPSDialog extends BaseDialogFragment {
    public static final int VIEW_TYPE_DEVICE = 0;
    public static final int VIEW_TYPE_SPORT = 1;

    /**
     * VIEW_TYPE_SPORT shows the extra button and its note; any other value hides them.
     */
    private final int viewType;
    @Nullable
    private final PermissionRequest request;
    /**
     * Read when a button is pressed or the dialog is cancelled, so setLocationService can still be
     * called after show but before the user acts.
     */
    private boolean isLocationService;
    private OnGPSChooseListener mOnGPSChooseListener;

    public RequireGPSDialog() {
        // Recreation path: device view, no request, and permission mode, so the require button
        // opens the app's details page.
        this(VIEW_TYPE_DEVICE, null);
    }

    public RequireGPSDialog(int viewType, @Nullable PermissionRequest request) {
        super();
        this.viewType = viewType;
        this.request = request;
    }

    /**
     * @param locationService true when the system location switch is off, false when the
     *                        permission is missing
     */
    public void setLocationService(boolean locationService) {
        this.isLocationService = locationService;
    }

    public void setOnGPSChooseListener(OnGPSChooseListener listener) {
        this.mOnGPSChooseListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = Math.round(getScreenWidth() * 0.85f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.dimAmount = 0.2f;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        DialogRequireGpsBinding binding = DialogRequireGpsBinding.inflate(inflater, container, false);
        boolean isSport = viewType == VIEW_TYPE_SPORT;
        binding.btnGpsChoseSport.setVisibility(isSport ? View.VISIBLE : View.GONE);
        binding.tvDialogGpsNoMovement.setVisibility(isSport ? View.VISIBLE : View.GONE);
        binding.btnGpsChoseRequire.setOnClickListener(v -> {
            dismiss();
            if (isLocationService) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            } else if (request != null) {
                request.proceed();
            } else {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().getPackageName(), null)));
            }
        });
        binding.btnGpsChoseSport.setOnClickListener(v -> {
            // With a listener, the dialog stays open and the listener has to dismiss it; with
            // none, the button only closes the dialog.
            if (mOnGPSChooseListener != null) {
                mOnGPSChooseListener.onStartSport();
            } else {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onCancel(@NonNull android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        // In location-service mode the request, if there is one, is left pending. Closing through
        // a button goes through dismiss(), which does not call onCancel.
        if (request != null && !isLocationService) {
            request.cancel();
        }
    }

    public interface OnGPSChooseListener {
        void onStartSport();
    }
}
