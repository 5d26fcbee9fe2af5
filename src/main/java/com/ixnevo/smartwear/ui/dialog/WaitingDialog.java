/*
 * Shows a borderless loading indicator over a lightly dimmed screen. Only the cancelable flag
 * varies, and it is fixed at construction.
 */
package com.ixnevo.smartwear.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnevo.smartwear.databinding.DialogWaitingBinding;

/**
 * 等待框: a spinner over a dimmed screen while a request runs.
 */
public class WaitingDialog extends BaseDialogFragment {

    public WaitingDialog() {
        // Not cancelable by default, so the code that shows it must also dismiss it.
        this(false);
    }

    /**
     * @param cancelable whether back and a tap outside close it
     */
    public WaitingDialog(boolean cancelable) {
        super();
        setCancelable(cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                // A transparent background lets only the layout show, while the screen behind is
                // dimmed by a factor of 0.2.
                window.setDimAmount(0.2f);
            }
        }
        return DialogWaitingBinding.inflate(inflater, container, false).getRoot();
    }
}
