package com.ixnevo.smartwear.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base of the prompts that are added straight to a WindowManager instead of a dialog window. The
 * one showing it keeps the WindowManager in the tag and marks the view activated; dismiss removes
 * it from there.
 */
public abstract class BaseDeviceDialog extends ConstraintLayout {

    public BaseDeviceDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Removes the view from its WindowManager.
     */
    public abstract void dismiss();

    /**
     * Removes the view only if it is still shown.
     */
    public abstract void dismissWithIgnore();
}
