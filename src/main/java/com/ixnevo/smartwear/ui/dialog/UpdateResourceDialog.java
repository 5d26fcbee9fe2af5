/*
 * Shows a non-cancelable progress dialog for a resource being sent, with a title, file name,
 * percentage bar and optional warning. A Builder holds the values, and create() hands that same
 * builder to the dialog. The caller can then change it via getBuilder() and push the changes to
 * the views with updateView. updateView does nothing until onCreateView has inflated the binding,
 * and again after onDestroyView clears it. Values set in those gaps appear only on the next view
 * creation, which calls updateView itself.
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

import com.ixnevo.smartwear.databinding.DialogUpdateResourceBinding;

/**
 * 更新资源进度: title, the file being sent, a progress bar with its percentage and a warning. Not
 * cancelable; the caller updates it through {@link #updateView(Builder)} and dismisses it.
 */
public class UpdateResourceDialog extends BaseDialogFragment {
    private final Builder mBuilder;
    private DialogUpdateResourceBinding binding;

    private UpdateResourceDialog(Builder builder) {
        super();
        this.mBuilder = builder;
        // Back and taps outside do not close it, so the caller must dismiss it.
        setCancelable(false);
    }

    public UpdateResourceDialog() {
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
                // The window takes 85% of the screen width (for example, 1080 px gives 918 px),
                // and its height follows the content.
                lp.width = Math.round(getScreenWidth() * 0.85f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.dimAmount = 0.2f;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        binding = DialogUpdateResourceBinding.inflate(inflater, container, false);
        // Shows whatever the builder held at creation, or was changed to while no view existed.
        updateView(mBuilder);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view so that later updateView calls return early.
        binding = null;
    }

    /**
     * Shows the builder's values (the builder is this dialog's own, changed by the caller).
     */
    public void updateView(Builder builder) {
        if (binding == null || builder == null) return;
        // A null title leaves the layout's own text in place, while the name is set even when
        // null.
        if (builder.title != null) binding.tvUpdateResTitle.setText(builder.title);
        binding.tvUpdateResName.setText(builder.name);
        // Progress is a percentage out of 100: 45 fills the bar to 45 and reads "45%". ProgressBar
        // clamps the bar to 0..100, but the label shows the raw number.
        binding.pbUpdateResProgress.setMax(100);
        binding.pbUpdateResProgress.setProgress(builder.progress);
        binding.tvUpdateResProgress.setText(builder.progress + "%");
        // Once set, tips become visible and stay visible; a later null leaves the previous text
        // showing.
        if (builder.tips != null) {
            binding.tvUpdateResTips.setText(builder.tips);
            binding.tvUpdateResTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mutable holder of the displayed values. The setters chain, and create() hands this same
     * instance to the dialog.
     */
    public static class Builder {
        private String title;
        private String name;
        private int progress;
        private String tips;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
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

        public UpdateResourceDialog create() {
            return new UpdateResourceDialog(this);
        }
    }
}
