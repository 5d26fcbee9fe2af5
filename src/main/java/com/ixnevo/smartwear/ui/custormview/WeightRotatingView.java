/*
 * Draws a half-circle gauge: a background arc, a gradient progress arc, a pivot dot and a short
 * needle at the end of the progress. setValue turns a current/target pair into a whole percent and
 * then into a sweep angle, stored in rotateAngle, which onDraw reads. onMeasure makes the view
 * half as tall as it is wide, and onSizeChanged derives the arc radius from the width. The colour
 * setters rebuild the one SweepGradient that the progress arc, dot and needle share.
 */
package com.ixnevo.smartwear.ui.custormview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixnevo.smartwear.R;

public class WeightRotatingView extends View {

    private Paint arcPaint;
    private Paint arc2Paint;
    private Paint rectPaint;
    private Paint circlePaint;

    //画笔颜色，终点颜色，圆弧背景颜色，线宽，边距
    private int mContentStartColor = 0xff63d8d1;
    private int mContentEndColor = 0xff63d8d1;
    private int mArcBackgroundColor = 0xfff0f0f0;
    private int mContentLineWidth = dp2px((float) 8);
    private int mBackgroundLineWidth = dp2px((float) 8);
    private int mPaddingWidth = dp2px((float) 5);

    //最小值，最大值，目标值，当前值
    private int min = 0;
    private int max = 100;
    private int targetValue = 0;
    private int currentValue = 0;

    /**
     * Whole percent, clamped below at min; values above max are allowed here and capped only when
     * turned into an angle.
     */
    private int percent = 0; //当前值之于目标值的百分比
    private float rotateAngle; //当前值之于目标值的角度

    /**
     * With 180 the arc starts at the pivot's left, runs clockwise over the top and ends at its
     * right.
     */
    private int startAngle = 180; //默认起始角度180，开口向下

    private int width; //控件宽
    private int height; //控件高
    private int angleRate = 1; //一个刻度的度数 默认1度
    private int arcRadius;

    /**
     * Initialisers run in order, so startAngle, min and max are already set: 180 / (100 - 0) / 1 =
     * 1.8 degrees per percent.
     */
    private float angleOne = getMaxRotateAngle() * 1.0f / (max - min) / angleRate; //一个刻度的角度数
    private float currentAngle; //当前值所对应的角度

    private OnValueChangeListener onValueChangeListener;

    private OnClickListener onClickListener;

    SweepGradient sweepGradient;

    public WeightRotatingView(Context context) {
        this(context, null);
    }

    public WeightRotatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightRotatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * 读取属性并初始化画笔
     *
     * @param attrs
     */
    private void init(AttributeSet attrs) {
        // Reads the RotatingView styleable; each attribute left out of the XML keeps the field
        // default above, and recycle returns the TypedArray to its pool.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RotatingView);
        if (a != null) {
            mContentStartColor = a.getColor(R.styleable.RotatingView_contentStartColor, mContentStartColor);
            mContentEndColor = a.getColor(R.styleable.RotatingView_contentEndColor, mContentEndColor);

            mArcBackgroundColor = a.getColor(R.styleable.RotatingView_arcBackgroundColor, mArcBackgroundColor);
            mContentLineWidth = a.getDimensionPixelSize(R.styleable.RotatingView_contentLineWidth, mContentLineWidth);
            mBackgroundLineWidth = a.getDimensionPixelSize(R.styleable.RotatingView_backgroundLineWidth, mBackgroundLineWidth);
            mPaddingWidth = a.getDimensionPixelSize(R.styleable.RotatingView_paddingWidth, mPaddingWidth);
            a.recycle();
        }

        arcPaint = new Paint();   //圆弧背景Paint
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(mArcBackgroundColor);
        arcPaint.setStrokeWidth(mBackgroundLineWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.BUTT);

        arc2Paint = new Paint();  //转动体Paint
        arc2Paint.setAntiAlias(true);
        arc2Paint.setStrokeWidth(mContentLineWidth);
        arc2Paint.setStyle(Paint.Style.STROKE);
        arc2Paint.setStrokeCap(Paint.Cap.BUTT);

        rectPaint= new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        rectPaint.setStrokeCap(Paint.Cap.BUTT);

        circlePaint= new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);


        percent = Math.max(min, percent);   //百分比默认为0

        angleOne = getMaxRotateAngle() * 1.0f / (max - min) / angleRate; //一个刻度的角度数
        // Same formula as setValue; percent is 0 here, so the gauge starts empty.
        rotateAngle = percent > max ? (max-min) * angleRate * angleOne : (percent - min) * angleRate * angleOne;

        // Stops 0 to 0.05 hold the start colour, and the end colour is reached only at 0.8, past
        // the visible half-turn (0 to 0.5). At 0.5 the blend is (0.5 - 0.05) / 0.75 = 60% of the
        // way to the end colour.
        int[] colors = {mContentStartColor,mContentStartColor,mContentEndColor,mContentStartColor};
        // Centred at (0,0) because drawArc moves the canvas origin to the pivot, and the shader
        // follows the canvas matrix.
        sweepGradient = new SweepGradient(0, 0, colors,
                new float[]{0,0.05f,0.8f,0.99f});
        arc2Paint.setShader(sweepGradient);
        rectPaint.setShader(sweepGradient);
        circlePaint.setShader(sweepGradient);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Example: w = 400 px and 5 dp = 10 px at density 2 gives 200 - 20 = 180 px.
        arcRadius = (w / 2) - (mPaddingWidth * 2);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawArc(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec size whatever its mode, so a 400 px width yields a 400 x 200 view.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureWidth(widthMeasureSpec) / 2);
    }

    private int measureWidth(int pWidthMeasureSpec) {
        int mode = MeasureSpec.getMode(pWidthMeasureSpec);
        int width = MeasureSpec.getSize(pWidthMeasureSpec);
        return width;
    }


    private void drawArc(Canvas canvas) {
        canvas.save();
        // Pivot sits at the horizontal centre, 8 dp above the bottom edge, so the half-circle fits
        // the half-height view.
        canvas.translate(getWidth() / 2f, getHeight() - dp2px((float) 8));
        // After this turn, angle 0 in drawArc and in the gradient points at the gauge's start.
        canvas.rotate(startAngle);
        int radius = arcRadius;
        // The oval is 8 dp shorter on one axis than a full circle of arcRadius.
        RectF arcRect = new RectF(-radius, -radius, radius, radius - dp2px((float) 8));
        canvas.drawArc(arcRect, 0, getMaxRotateAngle(), false, arcPaint);
        canvas.drawArc(arcRect, 0, rotateAngle, false, arc2Paint);
        canvas.drawCircle(0,0,dp2px((float)8),circlePaint);
        // Turning by the progress sweep lines the needle's x-axis up with the progress end; the
        // needle sits at gradient angle 0, so it takes the start colour.
        canvas.rotate(rotateAngle);
        canvas.drawRoundRect(0, -dp2px((float) 3), dp2px((float) 25), dp2px((float) 3), dp2px((float) 3), dp2px((float) 3), rectPaint);
        canvas.restore();
    }

    /**
     * 返回最大旋转角度
     *
     * @return
     */
    private int getMaxRotateAngle() {
        // With startAngle 180: 360 - (90 * 2) = 180 degrees of travel.
        return 360 - ((startAngle-90) * 2);
    }

    /**
     * 设置目标值，设置当前值
     *
     * @param targetValue  目标值
     * @param currentValue 当前值
     */
    public void setValue(int targetValue, int currentValue) {
        // Repeating the same pair skips the recalculation and the redraw.
        if (this.targetValue == targetValue && this.currentValue == currentValue) return;

        // A zero value or target gives 0; otherwise the ratio is truncated, so 2 of 3 gives 66,
        // and 150 of 100 gives 150.
        int percent = currentValue == 0 || targetValue == 0 ? 0 : (int) ((currentValue / (targetValue * 1f)) * 100);
        // Negative ratios are raised to min, so the arc never sweeps backwards.
        percent = Math.max(min, percent);
        this.targetValue = targetValue;
        this.currentValue = currentValue;

        this.percent = percent;

        angleOne = getMaxRotateAngle() * 1.0f / (max - min) / angleRate;
        // Example: 30 of 60 gives 50% and 50 * 1.8 = 90 degrees; any percent above 100 gives the
        // full 180.
        rotateAngle = percent > max ? (max-min) * angleRate * angleOne : (percent - min) * angleRate * angleOne;
        invalidate();
    }

    /**
     * 设置值变化监听器
     *
     * @param onValueChangeListener WeightRotatingView.OnValueChangeListener
     */
    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    /**
     * Takes this class's OnClickListener, not View.OnClickListener, so it overloads
     * View.setOnClickListener and does not replace it.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 获取当前值
     *
     * @return int
     */
    public int getValue() {
        return currentValue;
    }

    public int getTargetValue() {
        return targetValue;
    }

    /**
     * 设置渐变起始颜色
     *
     * @param contentStartColor 颜色资源ID
     */
    public void setContentStartColor(int contentStartColor) {
        // The argument is a colour resource ID. From API 23 (M) it is resolved with the
        // two-argument getColor and a null theme, below that with the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mContentStartColor = getResources().getColor(contentStartColor,null);
        } else {
            mContentStartColor = getResources().getColor(contentStartColor);
        }
        // A SweepGradient's colours are fixed when it is built, so a new one is made and set on
        // all three paints before the redraw.
        int[] colors = {mContentStartColor,mContentStartColor,mContentEndColor,mContentStartColor};
        sweepGradient = new SweepGradient(0, 0, colors,
                new float[]{0,0.05f,0.8f,0.99f});
        arc2Paint.setShader(sweepGradient);
        rectPaint.setShader(sweepGradient);
        circlePaint.setShader(sweepGradient);
        invalidate();

    }

    /**
     * 设置渐变终点颜色
     *
     * @param contentEndColor 颜色资源ID
     */
    public void setContentEndColor(int contentEndColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mContentEndColor = getResources().getColor(contentEndColor,null);
        } else {
            mContentEndColor = getResources().getColor(contentEndColor);
        }
        // Same rebuild as setContentStartColor, using the new end colour.
        int[] colors = {mContentStartColor,mContentStartColor,mContentEndColor,mContentStartColor};
        sweepGradient = new SweepGradient(0, 0, colors,
                new float[]{0,0.05f,0.8f,0.99f});
        arc2Paint.setShader(sweepGradient);
        rectPaint.setShader(sweepGradient);
        circlePaint.setShader(sweepGradient);
        invalidate();
    }




    public interface OnValueChangeListener {
        void change(WeightRotatingView weightRotatingView, int value, boolean isTargetValue);
    }

    public interface OnClickListener {
        void onClick(int direction);
    }


    /**
     * The cast truncates: 8 dp at density 2.75 is 22 px, not 22.0 rounded up.
     */
    public int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    private int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }


}
