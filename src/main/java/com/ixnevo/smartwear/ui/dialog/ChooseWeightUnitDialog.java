/*
 * Shows a centred dialog with two choices, labelled kg and lb, and reports each change of
 * selection at once. setCurrentOption sets which button starts checked and must be called before
 * onActivityCreated runs. There is no confirm step, so the listener fires on every change the user
 * makes.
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

/**
 * Description 选择体重单位
 */
public class ChooseWeightUnitDialog extends BaseDialogFragment {
    private TextView tvTitle;
    private RadioGroup radioGroup;
    private RadioButton rb1;
    private RadioButton rb2;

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
                // Unlike the bottom sheets, this window is centred with no vertical offset.
                lp.width = Math.round(getScreenWidth() * 0.9f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                lp.dimAmount = 0.2f;
                lp.windowAnimations = R.style.BottomToTopAnim;
                window.setAttributes(lp);
                //设置Dialog背景透明
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        View view = inflater.inflate(R.layout.diaglog_choose_unit, container, false);
        tvTitle = view.findViewById(R.id.tv_title);
        radioGroup = view.findViewById(R.id.rg_choose);
        rb1 = view.findViewById(R.id.rb1);
        rb2 = view.findViewById(R.id.rb2);

        rb1.setText(getString(R.string.unit_kg));
        rb2.setText(getString(R.string.unit_lb));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Index 0 checks kg; any other value checks lb.
        View view = currentIndex == 0 ? rb1 : rb2;
        radioGroup.check(view.getId());
        // The listener is attached after the initial check, so presetting the selection does not
        // call back.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = radioGroup.findViewById(checkedId);
            // This is the position among the group's direct children, or -1 if the button is not
            // one.
            currentIndex = radioGroup.indexOfChild(rb);
            if (mListener != null) {
                mListener.onSelected(currentIndex);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
