/*
 * Inflates its layout into itself and plays an animation on its main container each time it is
 * attached to a window. dismiss expects the tag to hold the WindowManager the view was added
 * through, and the activated flag marks whether the view is currently shown.
 */
package com.ixnevo.smartwear.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnevo.smartwear.R;

public class DeviceCallWeacthView extends BaseDeviceDialog {

    public String url;


    public DeviceCallWeacthView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dialog_call_weath, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 播放动画
        ConstraintLayout mainLayout = findViewById(R.id.cl_update_resource_main);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.my_call_anim);
        mainLayout.startAnimation(animation);

    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing activated on detach makes any later dismiss return early.
        setActivated(false);
        super.onDetachedFromWindow();
    }

    @Override
    public void dismissWithIgnore() {
        if (isActivated()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Because of this guard, a second call or a call after detach returns before it reads the
        // tag or removes the view.
        if (!isActivated()) return;
        WindowManager windowManager = (WindowManager) getTag();
        windowManager.removeViewImmediate(this);
        setTag(null);
        setActivated(false);
    }
}
