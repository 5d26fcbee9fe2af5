/*
 * Lets the user pick a height on a scale ruler, in centimetres or feet depending on the type
 * HeightUnitConverter reports, and returns it as a whole number through the listener. onCreateView
 * sizes the window and finds the views. onActivityCreated runs after it, creates the converter,
 * configures the ruler for the unit and wires up the callbacks. currentValue is shared between the
 * two: it holds centimetres until onActivityCreated converts it to the displayed unit, and the
 * ruler callback keeps it up to date after that.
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
import com.ixnevo.smartwear.utils.unit.HeightUnitConverter;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Description 选择身高
 */
public class ChooseHeightDialog extends BaseDialogFragment {
    private DecimalScaleRulerView rulerView;
    private TextView heightValue;
    private TextView tvUnit;
    private TextView tvConfirm;

    /**
     * Shown on the ruler, in the displayed unit once the dialog is created.
     */
    private float currentValue;
    private OnConfirmListener mListener;

    /**
     * Created in onActivityCreated; setHeightText relies on it, so no text can be set before that
     * point.
     */
    private HeightUnitConverter heightUnitConverter;

    public ChooseHeightDialog() {
        // Recreation path for the fragment manager: a height of 0 falls back to the default, and
        // no listener is set.
        this(0, null);
    }

    /**
     * currentHeight is in cm. Zero or a negative value means unset, and a default is used instead.
     */
    public ChooseHeightDialog(int currentHeight, OnConfirmListener onConfirmListener) {
        this.currentValue = currentHeight;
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

        // The layout supplies the title, ruler, value and unit views; here they are only looked
        // up, and they are configured in onActivityCreated once the converter exists.
        View view = inflater.inflate(R.layout.dialog_choose_height, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.item_height);
        rulerView = view.findViewById(R.id.ruler_view);
        heightValue = view.findViewById(R.id.tv_height);
        tvUnit = view.findViewById(R.id.tv_unit);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        heightUnitConverter = new HeightUnitConverter();
        rulerView.setParam(ConvertUtils.dp2px(10), ConvertUtils.dp2px(20),
                ConvertUtils.dp2px(15), ConvertUtils.dp2px(10),
                ConvertUtils.dp2px(9), ConvertUtils.dp2px(12));
        // Type 1 (cm): whole centimetres from 50 to 250, default 170. Otherwise feet in tenths
        // from 1.6 to 8.2, default 5.6.
        if (heightUnitConverter.getType() == 1) {
            currentValue = currentValue > 0 ? currentValue : 170f;
            rulerView.initViewParam(currentValue, 50f, 250f, 10);
        } else {
            // value() turns the stored centimetres into the displayed unit before the ruler sees
            // them; origin() in the confirm handler does the reverse.
            currentValue = currentValue > 0 ? (float) heightUnitConverter.getConverter().value(currentValue) : 5.6f;
            rulerView.initViewParam(currentValue, 1.6f, 8.2f, 1);
        }
        setHeightText(currentValue);
        rulerView.setValueChangeListener(value -> {
            setHeightText(value);
            // Kept in the displayed unit so that the confirm handler converts it back exactly
            // once.
            currentValue = value;
        });

        tvConfirm.setOnClickListener(v -> {
            // The displayed value goes back to whole centimetres.
            mListener.onConfirm((int) Math.round(heightUnitConverter.getConverter().origin(currentValue)));
            dismiss();
        });
    }

    /**
     * Centimetres show as a whole number, feet with one decimal.
     */
    private void setHeightText(float value) {
        if (heightUnitConverter.getType() == 1) {
            // In centimetres, 170.6 shows as "171"; in feet, 5.64 becomes round(56.4) = 56, which
            // divided by 10 gives 5.6.
            heightValue.setText("" + Math.round(value));
        } else {
            heightValue.setText(String.valueOf(Math.round(value * 10) / 10f));
        }
        // The unit label is refreshed with every value and takes its text from the converter.
        tvUnit.setText(heightUnitConverter.getConverter().unit(getContext()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the destroyed dialog keeps no reference to the caller.
        mListener = null;
    }

    public interface OnConfirmListener {

        void onConfirm(int height);
    }
}
