/*
 * Shows an icon, a result line and a button, all taken from a Builder whose values are read when
 * the view is built. The button hands the Builder's result code to an OnResultListener, which must
 * then dismiss the dialog; with no listener set, the button just closes it.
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

import com.ixnevo.smartwear.databinding.DialogResultBinding;

/**
 * 结果框: an icon, a result text and one button. The button reports the result code given to the
 * builder; the listener decides whether to close the dialog.
 */
public class ResultDialog extends BaseDialogFragment {
    /**
     * Kept from create(). The no-arg constructor gets a fresh Builder, so a dialog recreated by
     * the fragment manager shows the defaults: cancelable, result code 0, and no image or button
     * text.
     */
    private final Builder mBuilder;
    private OnResultListener mOnResultListener;

    private ResultDialog(Builder builder) {
        super();
        this.mBuilder = builder;
        // Applied in the constructor, so whether back or an outside touch closes the dialog is
        // fixed by the time create() returns.
        setCancelable(builder.cancel);
    }

    public ResultDialog() {
        this(new Builder());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = Math.round(getScreenWidth() * 0.8f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.dimAmount = 0.2f;
                window.setAttributes(lp);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        DialogResultBinding binding = DialogResultBinding.inflate(inflater, container, false);
        // An image id of 0, the Builder default, keeps whatever image the layout declares; a null
        // button text likewise keeps the layout's text.
        if (mBuilder.imgId != 0) {
            binding.ivResultImg.setImageResource(mBuilder.imgId);
        }
        binding.tvResult.setText(mBuilder.result);
        if (mBuilder.btnText != null) {
            binding.tvResultBtn.setText(mBuilder.btnText);
        }
        binding.tvResultBtn.setOnClickListener(v -> {
            // The listener receives the code while the dialog stays open, so the listener decides
            // whether to dismiss it or keep it up.
            if (mOnResultListener != null) {
                mOnResultListener.onResult(mBuilder.resultCode);
            } else {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    public void setOnResultListener(OnResultListener listener) {
        this.mOnResultListener = listener;
    }

    public interface OnResultListener {
        void onResult(int resultCode);
    }

    public static class Builder {
        private int imgId;
        private int resultCode;
        private String result;
        /**
         * True unless setCancel(false) is called before create().
         */
        private boolean cancel = true;
        private String btnText;

        public Builder setImgId(int imgId) {
            this.imgId = imgId;
            return this;
        }

        public Builder setResultCode(int resultCode) {
            this.resultCode = resultCode;
            return this;
        }

        public Builder setResult(String result) {
            this.result = result;
            return this;
        }

        public Builder setCancel(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setBtnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        /**
         * Each call builds a new dialog that shares this Builder, so later setter calls also
         * change dialogs whose views are not built yet.
         */
        public ResultDialog create() {
            return new ResultDialog(this);
        }
    }
}
