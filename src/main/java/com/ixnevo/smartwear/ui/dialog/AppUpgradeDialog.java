/*
 * A two-button prompt. The setters store texts, the left button's visibility and the listeners,
 * and onCreateView reads them into the views when they are built. Its window is 80% of the screen
 * width with a transparent background and light dimming, so only the layout's own background
 * shows. Either button closes the dialog first and then calls its listener, if there is one.
 */
package com.ixnevo.smartwear.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnevo.smartwear.databinding.DialogTitleContentTwoButtonBinding;

/**
 * The new-version prompt: title, release notes, a left (cancel) button that can be hidden for a
 * forced upgrade and a right (download) button. A button closes the dialog and then calls its
 * listener. The setters return this so calls can be chained.
 */
public class AppUpgradeDialog extends BaseDialogFragment {
    /**
     * Read only in onCreateView, so texts and visibility must be set before the dialog's view is
     * created. Later calls do not change views that already exist.
     */
    private String titleText;
    private String contentText;
    private String leftText;
    private String rightText;
    private int leftButtonVisible = View.VISIBLE;
    /**
     * The listeners are read when a button is clicked, so setting them after show still works.
     */
    private OnLeftButtonClickListener mOnLeftButtonClickListener;
    private OnRightButtonClickListener mOnRightButtonClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // The width is 80% of the screen in pixels. For example, 1080 px gives 864 px. The
                // height follows the content.
                lp.width = Math.round(getScreenWidth() * 0.8f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.dimAmount = 0.2f;
                window.setAttributes(lp);
                // A fully transparent colour, so the window adds no frame or background of its own
                // around the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        DialogTitleContentTwoButtonBinding binding = DialogTitleContentTwoButtonBinding.inflate(inflater, container, false);
        // A null text leaves whatever text the layout defines.
        if (titleText != null) binding.tvTitle.setText(titleText);
        if (contentText != null) binding.tvContent.setText(contentText);
        if (leftText != null) binding.btnLeft.setText(leftText);
        if (rightText != null) binding.btnRight.setText(rightText);
        binding.btnLeft.setVisibility(leftButtonVisible);
        binding.btnLeft.setOnClickListener(v -> {
            // The dialog is closed before the listener runs, so the listener never finds the
            // dialog still open.
            dismiss();
            if (mOnLeftButtonClickListener != null) {
                mOnLeftButtonClickListener.onLeftButtonClick();
            }
        });
        binding.btnRight.setOnClickListener(v -> {
            dismiss();
            if (mOnRightButtonClickListener != null) {
                mOnRightButtonClickListener.onRightButtonClick();
            }
        });
        return binding.getRoot();
    }

    public AppUpgradeDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public AppUpgradeDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public AppUpgradeDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public AppUpgradeDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    /**
     * View.VISIBLE or View.GONE (a forced upgrade cannot be cancelled).
     */
    public AppUpgradeDialog setLeftButtonVisible(int visibility) {
        this.leftButtonVisible = visibility;
        return this;
    }

    public AppUpgradeDialog setOnLeftButtonClickListener(OnLeftButtonClickListener listener) {
        this.mOnLeftButtonClickListener = listener;
        return this;
    }

    public AppUpgradeDialog setOnRightButtonClickListener(OnRightButtonClickListener listener) {
        this.mOnRightButtonClickListener = listener;
        return this;
    }

    public interface OnLeftButtonClickListener {
        void onLeftButtonClick();
    }

    public interface OnRightButtonClickListener {
        void onRightButtonClick();
    }
}
