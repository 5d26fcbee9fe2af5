/*
 * Shows the user agreement and privacy policy prompt, turning the two policy names inside the
 * declaration string into tappable coloured links. Each link, the exit button and the agree button
 * report to the listener set through setOnUserServiceListener. Exit leaves dismissing to the
 * listener, which receives the dialog. Agree first checks the tick box, then dismisses, and then
 * calls onAgree. With no listener set, the links and exit do nothing and agree only dismisses.
 */
package com.ixnevo.smartwear.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.DialogUserServiceBinding;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 用户协议与隐私政策: the declaration text with the two agreement names as links, a tick box,
 * "exit" and "agree". Agree needs the box ticked; it closes the dialog and then tells the
 * listener.
 */
public class UserServiceDialog extends BaseDialogFragment {
    /**
     * Read at click time inside each handler, so it can be set before or after the view is
     * created.
     */
    private OnUserServiceListener mOnUserServiceListener;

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
        DialogUserServiceBinding binding = DialogUserServiceBinding.inflate(inflater, container, false);
        // Link texts are searched for inside the declaration, so each name must appear verbatim in
        // it for the current language; a name that is not found gets no link.
        String userService = getString(R.string.user_service_name);
        String privacyPolicy = getString(R.string.privacy_policy_name);
        String declaration = getString(R.string.user_declaration);
        SpannableString spannable = new SpannableString(declaration);
        int linkColor = ContextCompat.getColor(requireContext(), R.color.app_base_color);
        setLink(spannable, declaration, userService, linkColor, () -> {
            if (mOnUserServiceListener != null) mOnUserServiceListener.onUserService();
        });
        setLink(spannable, declaration, privacyPolicy, linkColor, () -> {
            if (mOnUserServiceListener != null) mOnUserServiceListener.onPrivacyPolicy();
        });
        binding.tvContent.setText(spannable);
        // ClickableSpans receive taps only through LinkMovementMethod. The transparent highlight
        // stops a tapped link from getting a coloured background.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
        binding.btnCancel.setOnClickListener(v -> {
            // Exit does not dismiss; the listener decides what to do with the dialog it receives.
            if (mOnUserServiceListener != null) mOnUserServiceListener.onExit(this);
        });
        binding.btnConfirm.setOnClickListener(v -> {
            // Agree is refused with a toast until the box is ticked.
            if (!binding.checkbox.isChecked()) {
                ToastUtils.showShort(R.string.check_user_privacy);
                return;
            }
            dismiss();
            if (mOnUserServiceListener != null) mOnUserServiceListener.onAgree(this);
        });
        return binding.getRoot();
    }

    private static void setLink(SpannableString spannable, String text, String name, int color, Runnable onClick) {
        // Only the first occurrence is linked. For "abc Terms xyz" and the name "Terms", start is
        // 4 and the span covers 4 to 9.
        int start = text.indexOf(name);
        if (start < 0) return;
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Uses the caller's colour with no underline, replacing ClickableSpan's default
                // link styling.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setOnUserServiceListener(OnUserServiceListener listener) {
        this.mOnUserServiceListener = listener;
    }

    public interface OnUserServiceListener {
        void onUserService();

        void onPrivacyPolicy();

        void onExit(DialogFragment dialogFragment);

        void onAgree(DialogFragment dialogFragment);
    }
}
