/*
 * Shows a bottom sheet with one prefilled text field, checks the entry on confirm, and passes it
 * to the listener before closing. title, name and textLength come from the constructor. title
 * serves as both the header and the argument of the error toasts. While no listener is set,
 * confirm neither checks nor reports anything.
 */
package com.ixnevo.smartwear.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.DialogSingleEditTextBinding;
import com.jieli.component.utils.ToastUtil;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * DESC：单行文本输入弹窗
 */
public class SingleEditTextDialog extends BaseDialogFragment {

    private DialogSingleEditTextBinding binding;
    private OnConfirmListener mListener;

    private String title;
    private String name;
    private int textLength;

    public SingleEditTextDialog() {
        // With textLength 0, every non-empty entry fails the length check.
        this(null, null, 0, null);
    }

    public SingleEditTextDialog(String title, String name, int textLength, OnConfirmListener listener) {
        this.title = title;
        this.name = name;
        this.textLength = textLength;
        this.mListener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // dialog宽度为屏幕宽度的90%
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = Math.round(getScreenWidth() * 0.9f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                lp.y = ConvertUtils.dp2px(30f);
                lp.dimAmount = 0.2f;
                lp.windowAnimations = R.style.BottomToTopAnim;
                window.setAttributes(lp);
                //设置Dialog背景透明
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        View view = inflater.inflate(R.layout.dialog_single_edit_text, container, false);
        binding = DialogSingleEditTextBinding.bind(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.tvTitle.setText(title);
        // A null name leaves the field empty.
        binding.edittext.setText(name);

        binding.tvConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                saveAlarmName();
            }
        });
    }

    private void saveAlarmName() {
        // Returns without reporting if the field has no text object.
        if (binding.edittext.getText() == null) return;
        // Surrounding spaces are trimmed before the check, so an entry of only spaces counts as
        // empty.
        String name = binding.edittext.getText().toString().trim();
        // 名称为空或者长度太长，不允许保存
        if (!checkName(name)) {
            return;
        }

        // Only a name that passed checkName reaches the listener, and the dialog then closes.
        mListener.onConfirm(name);
        dismiss();
    }

    private boolean checkName(String name) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToastShort(String.format(getString(R.string.fomat_single_edit1), title));
            return false;
        } else if (name.getBytes().length > textLength) {
            ToastUtil.showToastShort(String.format(getString(R.string.fomat_single_edit2), title));
            return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.mListener = listener;
    }

    public interface OnConfirmListener {

        void onConfirm(String content);
    }
}
