/*
 * Draws a horizontal seek bar and turns touches into a value between min and max. The track is
 * inset at each end by the dragging thumb radius. Progress maps linearly to the thumb's x
 * position, and touch x maps back through seekTo, which clamps the value and may snap it to
 * section marks. Settings live in fields that BubbleConfigBuilder copies, lets the caller change,
 * and writes back together in build(), which then asks for a new layout and redraw. Listener calls
 * follow a fixed order: onProgressChanged on each move, then on release getProgressOnActionUp,
 * onProgressChanged and getProgressOnFinally.
 */
package com.ixnevo.smartwear.ui.custormview.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with a grey track, a coloured track up to the thumb and a round thumb, set up through
 * {@link #getConfigBuilder()}. With seekStepSection the progress snaps to the section marks.
 */
public class BubbleSeekBar extends View {
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    /**
     * The number of equal steps between min and max that snapping uses. For example, 0 to 100 with
     * 10 sections snaps to multiples of 10.
     */
    private int sectionCount = 10;
    private int trackColor = 0xffd8d8d8;
    private int secondTrackColor = 0xff558cff;
    private int thumbColor = 0xff558cff;
    private boolean seekStepSection;
    private boolean touchToSeek;
    private boolean hideBubble;
    /**
     * Sizes are stored in dp and converted with dp() each time they are drawn or measured.
     */
    private int trackSize = 2;
    private int secondTrackSize = 4;
    private int thumbRadius = 8;
    private int thumbRadiusOnDragging = 12;

    /**
     * True only between an accepted ACTION_DOWN and the following UP or CANCEL. It makes the thumb
     * use the larger radius.
     */
    private boolean dragging;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressChangedListener mListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public BubbleConfigBuilder getConfigBuilder() {
        return new BubbleConfigBuilder(this);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.mListener = listener;
    }

    public int getProgress() {
        // The whole-number progress that listeners receive. It rounds half up, so 24.5 is reported
        // as 25.
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    /**
     * Sets the progress from code. The value is clamped to [min, max], then onProgressChanged and
     * getProgressOnFinally are called with fromUser false. getProgressOnActionUp is not called.
     */
    public void setProgress(float progress) {
        this.progress = clamp(progress);
        if (mListener != null) {
            mListener.onProgressChanged(this, getProgress(), this.progress, false);
            mListener.getProgressOnFinally(this, getProgress(), this.progress, false);
        }
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float trackLeft() {
        // The track starts one dragging-thumb radius in from the padding, so even the enlarged
        // thumb at min is drawn fully inside the view.
        return getPaddingLeft() + dp(thumbRadiusOnDragging);
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - dp(thumbRadiusOnDragging);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits the enlarged thumb plus vertical padding. For example, 12 dp at density
        // 2 gives 48 px plus padding.
        int height = (int) (dp(thumbRadiusOnDragging) * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        float y = getHeight() / 2f;
        // Maps progress linearly onto the track. For example, with left 30, right 230, min 0 and
        // max 100, a progress of 25 gives 30 + 200 × 0.25 = 80. If max is not above min, the thumb
        // stays at the left end, which avoids dividing by zero.
        float thumbX = max > min ? left + (right - left) * (progress - min) / (max - min) : left;
        paint.setColor(trackColor);
        paint.setStrokeWidth(dp(trackSize));
        // The grey part runs only from the thumb to the right end, and the coloured part from the
        // left end to the thumb. The two widths can therefore differ without overlapping.
        canvas.drawLine(thumbX, y, right, y, paint);
        paint.setColor(secondTrackColor);
        paint.setStrokeWidth(dp(secondTrackSize));
        canvas.drawLine(left, y, thumbX, y, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(thumbX, y, dp(dragging ? thumbRadiusOnDragging : thumbRadius), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Unless touchToSeek is set, a press counts only near the thumb. Returning false
                // here means this gesture's later MOVE and UP events are not sent to this view.
                if (!touchToSeek && !nearThumb(event.getX())) {
                    return false;
                }
                dragging = true;
                // Stops a scrolling parent from taking over the horizontal drag once it has
                // started on the bar.
                getParent().requestDisallowInterceptTouchEvent(true);
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                seekTo(event.getX());
                // The final value is snapped before the listeners run, so they get a value on a
                // section mark when seekStepSection is set.
                if (seekStepSection) {
                    progress = snap(progress);
                }
                if (mListener != null) {
                    // Release order: first the action-up callback, then a last onProgressChanged,
                    // then getProgressOnFinally, all with fromUser true. seekTo above has already
                    // sent one onProgressChanged for the release point.
                    mListener.getProgressOnActionUp(this, getProgress(), progress);
                    mListener.onProgressChanged(this, getProgress(), progress, true);
                    mListener.getProgressOnFinally(this, getProgress(), progress, true);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean nearThumb(float x) {
        float left = trackLeft();
        float thumbX = max > min ? left + (trackRight() - left) * (progress - min) / (max - min) : left;
        // A press counts as near the thumb within twice the dragging radius on either side,
        // measured along x only.
        return Math.abs(x - thumbX) <= dp(thumbRadiusOnDragging) * 2;
    }

    private float snap(float value) {
        // With zero or negative sections there are no marks, so the value is returned unchanged,
        // which also avoids dividing by zero.
        if (sectionCount <= 0) {
            return value;
        }
        float section = (max - min) / sectionCount;
        // Rounds to the nearest mark. For example, with min 0, max 100 and 10 sections, each step
        // is 10, so 37 gives round(3.7) = 4, which is 40. The result is clamped again in case
        // rounding goes past max.
        return clamp(min + Math.round((value - min) / section) * section);
    }

    private void seekTo(float x) {
        float left = trackLeft();
        float right = trackRight();
        // Touches outside the track give a ratio below 0 or above 1, and the clamp on the next
        // line brings them back to min or max. A track with no width maps to min.
        float ratio = right > left ? (x - left) / (right - left) : 0f;
        float value = clamp(min + ratio * (max - min));
        progress = seekStepSection ? snap(value) : value;
        // Only onProgressChanged is called while dragging. The action-up and final callbacks come
        // only on release.
        if (mListener != null) {
            mListener.onProgressChanged(this, getProgress(), progress, true);
        }
        invalidate();
    }

    /**
     * Callbacks in the order described for onTouchEvent and setProgress. progress is the rounded
     * value and progressFloat the exact one.
     */
    public interface OnProgressChangedListener {

        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /**
     * Collects the settings and applies them all on {@link #build()}.
     */
    public static class BubbleConfigBuilder {
        private final BubbleSeekBar seekBar;
        private float min;
        private float max;
        private float progress;
        private int sectionCount;
        private int trackColor;
        private int secondTrackColor;
        private int thumbColor;
        private boolean seekStepSection;
        private boolean touchToSeek;
        private boolean hideBubble;
        private int trackSize;
        private int secondTrackSize;
        private int thumbRadius;
        private int thumbRadiusOnDragging;

        /**
         * Starts from the bar's current settings, so any option left unset keeps its present
         * value. The flag options can only be switched on here.
         */
        BubbleConfigBuilder(BubbleSeekBar seekBar) {
            this.seekBar = seekBar;
            min = seekBar.min;
            max = seekBar.max;
            progress = seekBar.progress;
            sectionCount = seekBar.sectionCount;
            trackColor = seekBar.trackColor;
            secondTrackColor = seekBar.secondTrackColor;
            thumbColor = seekBar.thumbColor;
            seekStepSection = seekBar.seekStepSection;
            touchToSeek = seekBar.touchToSeek;
            hideBubble = seekBar.hideBubble;
            trackSize = seekBar.trackSize;
            secondTrackSize = seekBar.secondTrackSize;
            thumbRadius = seekBar.thumbRadius;
            thumbRadiusOnDragging = seekBar.thumbRadiusOnDragging;
        }

        public BubbleConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public BubbleConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public BubbleConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public BubbleConfigBuilder sectionCount(int sectionCount) {
            this.sectionCount = sectionCount;
            return this;
        }

        public BubbleConfigBuilder trackColor(int color) {
            this.trackColor = color;
            return this;
        }

        public BubbleConfigBuilder secondTrackColor(int color) {
            this.secondTrackColor = color;
            return this;
        }

        public BubbleConfigBuilder thumbColor(int color) {
            this.thumbColor = color;
            return this;
        }

        public BubbleConfigBuilder seekStepSection() {
            this.seekStepSection = true;
            return this;
        }

        public BubbleConfigBuilder touchToSeek() {
            this.touchToSeek = true;
            return this;
        }

        public BubbleConfigBuilder hideBubble() {
            this.hideBubble = true;
            return this;
        }

        public BubbleConfigBuilder trackSize(int dp) {
            this.trackSize = dp;
            return this;
        }

        public BubbleConfigBuilder secondTrackSize(int dp) {
            this.secondTrackSize = dp;
            return this;
        }

        public BubbleConfigBuilder thumbRadius(int dp) {
            this.thumbRadius = dp;
            return this;
        }

        public BubbleConfigBuilder thumbRadiusOnDragging(int dp) {
            this.thumbRadiusOnDragging = dp;
            return this;
        }

        /**
         * min and max are written before progress is clamped, so the clamp uses the new range. For
         * example, a progress of 150 with a new max of 120 becomes 120. requestLayout is needed
         * because the thumb and track sizes change the measured height.
         */
        public void build() {
            seekBar.min = min;
            seekBar.max = max;
            seekBar.progress = seekBar.clamp(progress);
            seekBar.sectionCount = sectionCount;
            seekBar.trackColor = trackColor;
            seekBar.secondTrackColor = secondTrackColor;
            seekBar.thumbColor = thumbColor;
            seekBar.seekStepSection = seekStepSection;
            seekBar.touchToSeek = touchToSeek;
            seekBar.hideBubble = hideBubble;
            seekBar.trackSize = trackSize;
            seekBar.secondTrackSize = secondTrackSize;
            seekBar.thumbRadius = thumbRadius;
            seekBar.thumbRadiusOnDragging = thumbRadiusOnDragging;
            seekBar.requestLayout();
            seekBar.invalidate();
        }
    }
}
