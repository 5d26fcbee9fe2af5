/*
 * Lets the user pick a body weight on a scale ruler and hands it back through the converter's
 * origin(). The constructor stores the title, the starting weight and the listener, and
 * onCreateView sizes the window and binds the views. onActivityCreated builds a
 * WeightUnitConverter, sets the ruler's range by the converter's type, and wires the ruler and the
 * confirm button. currentValue holds the weight as shown on the ruler, and each ruler move updates
 * both it and the label.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.custormview.DecimalScaleRulerView;
import com.ixnevo.smartwear.utils.unit.WeightUnitConverter;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Description 选择体重
 */
public class ChooseWeightDialog extends BaseDialogFragment {
    private TextView tvTitle;
    private DecimalScaleRulerView rulerView;
    private TextView heightValue;
    private TextView tvUnit;
    private TextView tvConfirm;

    private String title = "";
    private float currentValue;
    private OnConfirmListener mListener;

    private WeightUnitConverter weightUnitConverter;

    public ChooseWeightDialog() {
        // The no-argument form gives an empty title, a weight of 0 (so the default below is used)
        // and no listener.
        this("", 0, null);
    }

    public ChooseWeightDialog(String title, float currentValue, OnConfirmListener onConfirmListener) {
        this.title = title;
        this.currentValue = currentValue;
        this.mListener = onConfirmListener;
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

        // The height-picker layout is reused, and heightValue shows the weight number.
        View view = inflater.inflate(R.layout.dialog_choose_height, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        rulerView = view.findViewById(R.id.ruler_view);
        heightValue = view.findViewById(R.id.tv_height);
        tvUnit = view.findViewById(R.id.tv_unit);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        weightUnitConverter = new WeightUnitConverter();
        // Six dp sizes are passed to the ruler as pixels; what each means is defined by
        // DecimalScaleRulerView.
        rulerView.setParam(ConvertUtils.dp2px(10), ConvertUtils.dp2px(20),
                ConvertUtils.dp2px(15), ConvertUtils.dp2px(10),
                ConvertUtils.dp2px(9), ConvertUtils.dp2px(12));
        // Type 1 keeps the given value as is, with a 10–200 range and a default of 60. Any other
        // type converts the value through value(), with a 20–440 range and a default of 140. A
        // value of 0 or less counts as unset, so 0 becomes 60 under type 1.
        if (weightUnitConverter.getType() == 1) {
            currentValue = currentValue > 0 ? currentValue : 60f;
            rulerView.initViewParam(currentValue, 10f, 200f, 1);
        } else {
            currentValue = currentValue > 0 ? (float) weightUnitConverter.getConverter().value(currentValue) : 140f;
            rulerView.initViewParam(currentValue, 20f, 440f, 10);
        }
        setWeightText(currentValue);
        rulerView.setValueChangeListener(value -> {
            setWeightText(value);
            currentValue = value;
        });

        tvConfirm.setOnClickListener(v -> {
            // The listener gets the value converted back through origin(), and the dialog closes
            // right after.
            mListener.onConfirm((float) weightUnitConverter.getConverter().origin(currentValue));
            dismiss();
        });
    }

    private void setWeightText(float value) {
        // Type 2 shows a rounded whole number, so 140.6 shows as 141; other types show the float
        // as is, such as 60.5.
        if (weightUnitConverter.getType() == 2) {
            heightValue.setText("" + Math.round(value));
        } else {
            heightValue.setText("" + value);
        }
        // The unit label is read from the converter on every update.
        String unit = weightUnitConverter.getConverter().unit(getContext());
        tvUnit.setText(unit);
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

        void onConfirm(float weight);
    }
}
