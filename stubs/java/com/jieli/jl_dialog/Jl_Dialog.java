// Stand-in for the watch SDK's dialog (com.jieli.jl_dialog): title, text and up to two buttons, built in code.
package com.jieli.jl_dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class Jl_Dialog extends DialogFragment {
    public interface OnViewClickListener {
        void onClick(View v, Jl_Dialog dialog);
    }

    private Builder builder;
    private boolean showing;

    public static Builder builder() {
        return new Builder();
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        showing = true;
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        showing = false;
        // Unlike DialogFragment.dismiss, which commits normally and throws once the host has saved
        // its state, this uses dismissAllowingStateLoss, and it does nothing when the dialog has
        // no fragment manager.
        if (getFragmentManager() != null) super.dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(builder.cancel);
        dialog.setCanceledOnTouchOutside(builder.cancel);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            int width = (int) (getResources().getDisplayMetrics().widthPixels * builder.width);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        if (builder.title != null) root.addView(text(root, builder.title, 18));
        if (builder.content != null) root.addView(text(root, builder.content, 15));
        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.setGravity(Gravity.END);
        if (builder.left != null) buttons.addView(button(buttons, builder.left, builder.leftColor, builder.leftClickListener));
        if (builder.right != null) buttons.addView(button(buttons, builder.right, builder.rightColor, builder.rightClickListener));
        root.addView(buttons);
        return root;
    }

    private TextView text(ViewGroup parent, String value, int sizeSp) {
        TextView textView = new TextView(parent.getContext());
        textView.setText(value);
        textView.setTextSize(sizeSp);
        return textView;
    }

    private Button button(ViewGroup parent, String label, int color, OnViewClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setText(label);
        if (color != 0) button.setTextColor(color);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v, this);
            else dismiss();
        });
        return button;
    }

    @Override
    public void onDestroyView() {
        showing = false;
        super.onDestroyView();
    }

    public static class Builder {
        private float width = 0.8f;
        private boolean cancel = true;
        private String title;
        private String content;
        private String left;
        private int leftColor;
        private OnViewClickListener leftClickListener;
        private String right;
        private int rightColor;
        private OnViewClickListener rightClickListener;

        public Builder width(float width) {
            this.width = width;
            return this;
        }

        public Builder cancel(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder left(String left) {
            this.left = left;
            return this;
        }

        public Builder leftColor(int color) {
            this.leftColor = color;
            return this;
        }

        public Builder leftClickListener(OnViewClickListener listener) {
            this.leftClickListener = listener;
            return this;
        }

        public Builder right(String right) {
            this.right = right;
            return this;
        }

        public Builder rightColor(int color) {
            this.rightColor = color;
            return this;
        }

        public Builder rightClickListener(OnViewClickListener listener) {
            this.rightClickListener = listener;
            return this;
        }

        public Jl_Dialog build() {
            Jl_Dialog dialog = new Jl_Dialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
