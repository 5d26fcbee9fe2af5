/*
 * Presents a bottom sheet of radio options and reports the chosen index when the user confirms.
 * The starting index and the listener come through the constructor. onActivityCreated checks the
 * child at that index, tracks later changes in currentIndex, and on confirm calls the listener and
 * then dismisses.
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

import androidx.annotation.Nullable;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.DialogFallDetectionBinding;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * DESC：跌倒检测选项
 */
public class FallDetectionDialog extends BaseDialogFragment {

    private DialogFallDetectionBinding binding;
    private int currentIndex;
    private OnOptionChooseListener mListener;

    public FallDetectionDialog() {
        this(0, null);
    }

    public FallDetectionDialog(int checkIndex, OnOptionChooseListener listener) {
        this.currentIndex = checkIndex;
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

        View view = inflater.inflate(R.layout.dialog_fall_detection, container, false);
        binding = DialogFallDetectionBinding.bind(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((RadioButton) binding.rgChoose.getChildAt(currentIndex)).setChecked(true);
        // Stores the checked button's position among the group's direct children, not its view id.
        binding.rgChoose.setOnCheckedChangeListener((group, checkedId) -> currentIndex = group.indexOfChild(group.findViewById(checkedId)));
        binding.tvConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onOptionChoose(currentIndex);
            }
            // The dialog is dismissed even when no listener is set.
            dismiss();
        });
    }
    /**
     * Callers receive a child index of rgChoose, on the same scale as the index passed to the
     * constructor.
     */
    public interface OnOptionChooseListener {
        /**
         * @param optionIndex 选中项的下标
         */
        void onOptionChoose(int optionIndex);
    }
}
