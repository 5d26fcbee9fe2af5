/*
 * Shows a bottom-anchored dialog with a title and two radio options, and reports the chosen
 * option's position to a listener when confirm is tapped. The constructor stores the texts, the
 * initially checked index and the listener. onCreateView sizes the window, fills the views and
 * keeps currentIndex in step with the radio group. The confirm click hands currentIndex to the
 * listener before dismissing, and onDestroy drops the listener.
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
 * Description 二选一: a title and two options; confirm reports the chosen index (0 or 1) and
 * closes the dialog.
 */
public class TwoOptionDialog extends BaseDialogFragment {
    private final String title;
    private final String option1;
    private final String option2;
    /**
     * Position of the selected option. It starts as checkedIndex and is rewritten on each check
     * change, so confirm reports whatever is checked last.
     */
    private int currentIndex;
    private OnOptionChooseListener mListener;

    public TwoOptionDialog() {
        // Leaves every text and the listener null, so the views show no text and confirm only
        // dismisses.
        this(null, null, null, 0, null);
    }

    public TwoOptionDialog(String title, String option1, String option2, int checkedIndex, OnOptionChooseListener listener) {
        super();
        this.title = title;
        this.option1 = option1;
        this.option2 = option2;
        this.currentIndex = checkedIndex;
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                // The window takes 90% of the screen width (for example, 1080 px gives 972 px) and
                // sits 30 dp above the bottom edge.
                lp.width = Math.round(getScreenWidth() * 0.9f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                lp.y = ConvertUtils.dp2px(30f);
                lp.dimAmount = 0.2f;
                lp.windowAnimations = R.style.BottomToTopAnim;
                window.setAttributes(lp);
                // A transparent window background lets only the layout's own background show.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        View view = inflater.inflate(R.layout.dialog_choose_avatar, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        RadioGroup radioGroup = view.findViewById(R.id.rg_choose);
        RadioButton rb1 = view.findViewById(R.id.rb1);
        RadioButton rb2 = view.findViewById(R.id.rb2);
        tvTitle.setText(title);
        rb1.setText(option1);
        rb2.setText(option2);
        // Any index other than 0 checks the second button.
        radioGroup.check(currentIndex == 0 ? rb1.getId() : rb2.getId());
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                currentIndex = group.indexOfChild(group.findViewById(checkedId)));
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onOptionChoose(currentIndex);
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the destroyed dialog keeps no reference to the caller.
        mListener = null;
    }

    public interface OnOptionChooseListener {
        /**
         * @param optionIndex 0 for the first option, 1 for the second
         */
        void onOptionChoose(int optionIndex);
    }
}
