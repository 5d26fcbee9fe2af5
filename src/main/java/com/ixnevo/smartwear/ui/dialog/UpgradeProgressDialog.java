/*
 * Shows a non-cancelable upgrade progress dialog anchored to the bottom of the screen, with a
 * state text, percentage bar and warning. Its Builder holds the values, including the window's
 * share of the screen width. create() passes that builder to the dialog, which keeps it and reads
 * it again in onCreateView. The caller changes the builder obtained from getBuilder() and then
 * calls updateView, which does nothing while no view binding exists.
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

import com.ixnevo.smartwear.databinding.DialogUpgradeProgressBinding;

/**
 * 升级进度: a state text, a progress bar with its percentage and a warning, as wide as the given
 * share of the screen. Not cancelable; updated through {@link #updateView(Builder)}.
 */
public class UpgradeProgressDialog extends BaseDialogFragment {
    private final Builder mBuilder;
    private DialogUpgradeProgressBinding binding;

    private UpgradeProgressDialog(Builder builder) {
        super();
        this.mBuilder = builder;
        // Back and taps outside do not close it, so the caller must dismiss it.
        setCancelable(false);
    }

    public UpgradeProgressDialog() {
        this(new Builder());
    }

    public Builder getBuilder() {
        return mBuilder;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Width is read only when the view is created, so a later setWidth takes effect
                // only on a new view. For example, 0.9 on a 1080 px screen gives 972 px.
                lp.width = Math.round(getScreenWidth() * mBuilder.width);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Pinned to the bottom edge of the screen, with its height following the content.
                lp.gravity = android.view.Gravity.BOTTOM;
                lp.dimAmount = 0.2f;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        binding = DialogUpgradeProgressBinding.inflate(inflater, container, false);
        updateView(mBuilder);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view so that later updateView calls return early.
        binding = null;
    }

    public void updateView(Builder builder) {
        if (binding == null || builder == null) return;
        // A null progressText or tips leaves the current text in place, so earlier values stay
        // showing.
        if (builder.progressText != null) binding.tvUpgradeProgressTitle.setText(builder.progressText);
        binding.pbUpgradeProgress.setMax(100);
        // The value is a percentage out of 100: 60 fills the bar to 60 and reads "60%".
        binding.pbUpgradeProgress.setProgress(builder.progress);
        binding.tvUpgradeProgress.setText(builder.progress + "%");
        if (builder.tips != null) binding.tvUpgradeProgressTips.setText(builder.tips);
    }

    public static class Builder {
        /**
         * Default width share, used when setWidth is never called.
         */
        private float width = 0.9f;
        private String progressText;
        private int progress;
        private String tips;

        /**
         * @param width share of the screen width, 0..1
         */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setProgressText(String progressText) {
            this.progressText = progressText;
            return this;
        }

        public Builder setProgress(int progress) {
            this.progress = progress;
            return this;
        }

        public Builder setTips(String tips) {
            this.tips = tips;
            return this;
        }

        public UpgradeProgressDialog create() {
            return new UpgradeProgressDialog(this);
        }
    }
}
