/*
 * Lets a vertical NestedScrollView hand horizontal gestures to its children. During each touch
 * sequence it adds up horizontal and vertical travel, and once horizontal travel is larger it
 * refuses to intercept. A child such as a pager or chart can then keep the move.
 */
package com.ixnevo.smartwear.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 横向滑动时不拦截触摸事件，交给子视图处理
 */
public class MyNestedScrollView extends NestedScrollView {

    /**
     * These are running totals of absolute travel since the last ACTION_DOWN, plus the previous
     * pointer position used to measure each step.
     */
    private float xDistance = 0, yDistance = 0, xLast ,yLast = 0;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();

                // Travel is summed as absolute steps, so moving right 10 then left 10 counts as
                // 20. For example, steps of (6,2) then (3,4) give 9 horizontal against 6 vertical,
                // so interception is refused.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                if(xDistance>yDistance){
                    return false;
                }

        }

        // DOWN, UP and moves where vertical travel is at least the horizontal travel fall through
        // to the normal vertical interception.
        return super.onInterceptTouchEvent(ev);
    }
}
