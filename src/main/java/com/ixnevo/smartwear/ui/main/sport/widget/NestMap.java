package com.ixnevo.smartwear.ui.main.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps.MapView;

/**
 * A map inside a scrolling layout: while the map is touched, the parent does not take the drag.
 */
public class NestMap extends MapView {

    public NestMap(Context context) {
        super(context);
    }

    public NestMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestMap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            int action = ev.getActionMasked();
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
