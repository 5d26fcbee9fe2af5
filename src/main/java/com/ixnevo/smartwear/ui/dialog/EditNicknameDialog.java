/*
 * Shows a bottom sheet with a single text field and reports its raw text when the user confirms.
 * The constructor stores a title and a maximum length, and onCreateView applies them to the bound
 * views. onActivityCreated wires the confirm button to the listener given through
 * setOnConfirmListener. Confirm does not close the dialog.
 */
package com.ixnevo.smartwear.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnevo.smartwear.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * DESC：编辑昵称弹窗
 *
 */
public class EditNicknameDialog extends BaseDialogFragment {

    private EditText editText;
    private TextView tvConfirm;
    private TextView tvTitle;

    private String title = "";
    private int maxLength;

    private OnConfirmListener mListener;

    public EditNicknameDialog() {
        // With these defaults, the layout's own title is kept and the input length is not limited.
        this("", 0);
    }

    public EditNicknameDialog(String title, int maxLength) {
        super();
        this.title = title;
        this.maxLength = maxLength;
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

        View view = inflater.inflate(R.layout.dialog_edit_nickname, container, false);
        editText = view.findViewById(R.id.edittext);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvTitle = view.findViewById(R.id.tv_title);
        TextView tvHint = view.findViewById(R.id.tv_hint);

        // An empty title leaves the layout's title text in place.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // A nonzero maxLength caps input with a LengthFilter counted in chars and fills in the
        // hint. For example, 20 gives a 20-char filter and the most_character string formatted
        // with 20; 0 leaves both untouched.
        if (maxLength != 0){
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            tvHint.setText(getString(R.string.most_character,maxLength));
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                // The text is passed untrimmed and may be empty.
                mListener.onConfirm(editText.getText().toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the caller's listener when the fragment is destroyed.
        mListener = null;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.mListener = listener;
    }

    public interface OnConfirmListener {

        void onConfirm(String content);
    }
}
