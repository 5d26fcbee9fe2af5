/*
 * Shows a bottom sheet where the user picks one of two options, labelled man and woman, and reuses
 * the avatar-choice layout. The caller sets the starting index with setCurrentOption and a
 * listener before the dialog shows. onCreateView sizes the window and binds the views, and
 * onActivityCreated then checks the matching button and wires the handlers. currentIndex is shared
 * by the preset, the radio-group listener and the confirm button.
 */
package com.ixnevo.smartwear.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnevo.smartwear.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Description 选择性别
 */
public class ChooseSexDialog extends BaseDialogFragment {
    private TextView tvTitle;
    private RadioGroup radioGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private TextView tvConfirm;

    private int currentIndex = 0;

    private OnOptionChooseListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // dialog宽度为屏幕宽度的90%
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                // The width is 90% of the screen: a 1080 px screen gives Math.round(972.0) = 972
                // px. The height follows the content, and the window sits at the bottom, lifted 30
                // dp.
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

        // The avatar-choice layout is reused, so the title and both button labels are overwritten
        // right after binding.
        View view = inflater.inflate(R.layout.dialog_choose_avatar, container, false);
        tvTitle = view.findViewById(R.id.tv_title);
        radioGroup = view.findViewById(R.id.rg_choose);
        rb1 = view.findViewById(R.id.rb1);
        rb2 = view.findViewById(R.id.rb2);
        tvConfirm = view.findViewById(R.id.tv_confirm);

        tvTitle.setText(getString(R.string.choose_sex));
        rb1.setText(getString(R.string.man));
        rb2.setText(getString(R.string.woman));

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any index other than 0 checks the second button, so setCurrentOption must run before
        // this callback for a preset to show.
        View view = currentIndex == 0 ? rb1 : rb2;
        radioGroup.check(view.getId());
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // indexOfChild gives the button's position among the group's direct children, or -1 if
            // it is not one; that position is what gets reported, not the view id.
            RadioButton rb = radioGroup.findViewById(checkedId);
            currentIndex = radioGroup.indexOfChild(rb);
        });

        // Confirm only reports the index and does not dismiss the dialog.
        tvConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelected(currentIndex);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the caller's listener once the fragment is destroyed.
        mListener = null;
    }

    /**
     * 设置当前选中项
     */
    public void setCurrentOption(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setOnOptionChooseListener(OnOptionChooseListener listener) {
        this.mListener = listener;
    }

    public interface OnOptionChooseListener {

        void onSelected(int option);
    }
}
