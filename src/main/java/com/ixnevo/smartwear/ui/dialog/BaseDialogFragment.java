package com.ixnevo.smartwear.ui.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs: knows whether it is showing, and the screen width the subclasses
 * size their windows by.
 */
public class BaseDialogFragment extends DialogFragment {
    private boolean isShowing;

    public BaseDialogFragment() {
        super();
    }

    /**
     * True from show until the dialog is dismissed.
     */
    public boolean isShow() {
        return isShowing;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        isShowing = true;
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        isShowing = false;
        if (isAdded()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // dismissed between show and the add being carried out: close it now
        if (!isShowing) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        isShowing = false;
        super.onDismiss(dialog);
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }
}
