/*
 * A bottom sheet that offers two photo sources as radio buttons, with the first one checked at the
 * start. Confirm passes the index of the checked button to the listener and leaves the dialog
 * open. The window sits 30 dp above the bottom of the screen, slides in with a bottom-to-top
 * animation and has a transparent background.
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

import com.ixnevo.smartwear.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Description 选择头像来源: option 0 the album, option 1 the camera, reported on confirm. The
 * caller closes the dialog.
 */
public class ChooseAvatarDialog extends BaseDialogFragment {

    private OnOptionChooseListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // dialog宽度为屏幕宽度的90%
            Window window = getDialog().getWindow();
            if (window != null) {
                // Without padding on the decor view, the 90% width set below is the real width of
                // the content.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = Math.round(getScreenWidth() * 0.9f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                // With bottom gravity, y moves the window up from the bottom edge, here by 30 dp.
                lp.y = ConvertUtils.dp2px(30f);
                lp.dimAmount = 0.2f;
                lp.windowAnimations = R.style.BottomToTopAnim;
                window.setAttributes(lp);
                //设置Dialog背景透明
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        View view = inflater.inflate(R.layout.dialog_choose_avatar, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.choose_avatar);
        RadioGroup radioGroup = view.findViewById(R.id.rg_choose);
        RadioButton rb1 = view.findViewById(R.id.rb1);
        RadioButton rb2 = view.findViewById(R.id.rb2);
        rb1.setText(getString(R.string.choose_from_album));
        rb2.setText(getString(R.string.take_photo));
        // The album option starts checked, so confirm reports 0 unless the user picks the camera.
        radioGroup.check(rb1.getId());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mListener != null) {
                // The reported option is the checked button's position among the group's children,
                // so it depends on the order of children in the layout: the first child is 0 and
                // the second is 1. The dialog is not closed here.
                mListener.onSelected(radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId())));
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the destroyed dialog no longer holds the caller. A new listener has to be set
        // each time a dialog is created.
        mListener = null;
    }

    public void setOnOptionChooseListener(OnOptionChooseListener listener) {
        this.mListener = listener;
    }

    public interface OnOptionChooseListener {

        void onSelected(int option);
    }
}
