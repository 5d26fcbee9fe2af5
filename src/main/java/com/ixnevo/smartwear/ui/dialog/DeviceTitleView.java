/*
 * A two-button title-and-content view shown as a window overlay, filled with the privacy-policy
 * title and message until the setters replace them. The setters return this for chaining and
 * update the bound views at once. When a button has a listener, a click removes the view first and
 * then calls back. Removal goes through the WindowManager held in the tag and is guarded by the
 * activated flag.
 */
package com.ixnevo.smartwear.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixnevo.smartwear.R;

public class DeviceTitleView extends BaseDeviceDialog {
    private String titleText;
    private String contentText;
    private String leftText;
    private String rightText;

    /**
     * 标题
     */
    private TextView tvTitle;

    /**
     * 内容
     */
    private TextView tvContent;

    /**
     * 左边按钮
     */
    private TextView btnLeft;

    /**
     * 右边按钮
     */
    private TextView btnRight;

    private TitleContentTwoButtonDialog.OnLeftButtonClickListener mOnLeftButtonClickListener;
    private TitleContentTwoButtonDialog.OnRightButtonClickListener mOnRightButtonClickListener;

    public String url;


    public DeviceTitleView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dialog_title_content_two_button, this);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        tvTitle.setText(R.string.privacy_policy_name);
        tvContent.setText(R.string.privacy_policy_message);
        // findViewById returns null if the layout has no such button, so the listener wiring and
        // setLeftText skip it.
        if (btnLeft != null) {
            btnLeft.setOnClickListener(v1 -> {
                // Without a listener the click is ignored and the view stays shown.
                if (mOnLeftButtonClickListener != null) {
                    // 先让dialog消失再回调
                    dismiss();
                    mOnLeftButtonClickListener.onLeftButtonClick();
                }
            });
        }
        if (btnRight != null) {
            btnRight.setOnClickListener(v1 -> {
                if (mOnRightButtonClickListener != null) {
                    dismiss();
                    mOnRightButtonClickListener.onRightButtonClick();
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing activated here means a dismiss after detach returns early.
        setActivated(false);
        super.onDetachedFromWindow();
    }

    @Override
    public void dismissWithIgnore() {
        if (isActivated()) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Returns early unless the view is shown; otherwise it removes the view at once, clears
        // the tag and marks it inactive, so a repeated call returns early.
        if (!isActivated()) return;
        WindowManager windowManager = (WindowManager) getTag();
        windowManager.removeViewImmediate(this);
        setTag(null);
        setActivated(false);
    }

    public DeviceTitleView setOnLeftButtonClickListener(TitleContentTwoButtonDialog.OnLeftButtonClickListener onLeftButtonClickListener) {
        this.mOnLeftButtonClickListener = onLeftButtonClickListener;
        return this;
    }

    public DeviceTitleView setOnRightButtonClickListener(TitleContentTwoButtonDialog.OnRightButtonClickListener onRightButtonClickListener) {
        this.mOnRightButtonClickListener = onRightButtonClickListener;
        return this;
    }

    /**
     * Replaces the default privacy-policy title. tvTitle is bound in the constructor, so this
     * works right after construction.
     */
    public DeviceTitleView setTitleText(String titleText) {
        this.titleText = titleText;
        tvTitle.setText(titleText);
        return this;
    }

    public DeviceTitleView setContentText(String contentText) {
        this.contentText = contentText;
        tvContent.setText(contentText);
        return this;
    }

    public DeviceTitleView setLeftText(String leftText) {
        this.leftText = leftText;
        if (btnLeft != null) {
            btnLeft.setText(leftText);
        }
        return this;
    }

    public DeviceTitleView setRightText(String rightText) {
        this.rightText = rightText;
        if (btnRight != null) {
            btnRight.setText(rightText);
        }
        return this;
    }

}
