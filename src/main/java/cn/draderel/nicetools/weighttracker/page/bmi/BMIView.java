/*
 * Draws a gauge made of a 240-degree ring split into coloured bands, ticks labelled with each
 * band's lower bound, a pointer at the current BMI, and the title, value and band name in the
 * middle. Band sizes come from each BMIItem's gravity, not from its numeric width, so the healthy
 * band spans twice the angle of each other band. init converts sizes and loads the bands before
 * the paints are built. onSizeChanged stores width and height, and onDraw moves the origin to the
 * centre before drawRing, drawPointer and drawLabels, which share that origin and the sum of
 * gravities.
 */
package cn.draderel.nicetools.weighttracker.page.bmi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.weighttracker.core.DensityUtils;

import java.util.List;

public class BMIView extends View {
    /**
     * Angle swept by the ring; the remaining 120 degrees form a gap centred at the bottom.
     */
    private float arcAngle = 240;

    private Paint arcPaint;
    private Paint titlePaint;
    private Paint circlePaint;
    private Paint tickPaint;
    private Paint tickLabelPaint;
    private Paint pointerPaint;
    private Paint valuePaint;
    private Paint statePaint;
    private int width;
    private int height;

    /*=== values ===*/
    private int circleColor = Color.WHITE;
    private int tickColor = Color.BLACK;
    private int tickLabelColor = Color.BLACK;
    /**
     * Only the starting pointer colour; drawPointer replaces it with the band colour whenever a
     * band matches.
     */
    private int pointerColor = Color.parseColor("#4CAF50");
    private int valueColor = Color.BLACK;
    private int valueTextSize = 32;
    private int stateColor = Color.BLACK;
    private int stateTextSize = 12;

    /**
     * Ring thickness: the cover circle's radius is half the width minus this padding, and the
     * ticks and pointer tip sit at that radius.
     */
    private float ringPadding = 20;
    private float tickStrokeWidth = 1;
    private float tickLength = 5;
    private int tickLabelTextSize = 9;
    private int pointerWidth = 10;
    /**
     * Extra gap between the value text and the band name below it.
     */
    private int stateOffset = 20;

    private int titleTextSize = 14;
    private int titleColor = Color.BLACK;
    private String title = "BMI";

    /**
     * Value shown until setCurrBMIValue is called; 28 falls in the overweight band.
     */
    private float currBMIValue = 28;
    /**
     * arc color list
     */
    private List<BMIItem> items;


    public BMIView(Context context) {
        super(context);
        init();
    }

    public BMIView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BMIView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BMIView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        // Sizes are passed through DensityUtils.dp here, so initPaints, which reads them, must run
        // afterwards.
        tickStrokeWidth = DensityUtils.dp(getContext(), tickStrokeWidth);
        tickLength = DensityUtils.dp(getContext(), tickLength);
        ringPadding = DensityUtils.dp(getContext(), ringPadding);
        tickLabelTextSize = DensityUtils.dp(getContext(), tickLabelTextSize);
        pointerWidth = DensityUtils.dp(getContext(), pointerWidth);
        valueTextSize = DensityUtils.dp(getContext(), valueTextSize);
        stateTextSize = DensityUtils.dp(getContext(), stateTextSize);
        stateOffset = DensityUtils.dp(getContext(), stateOffset);
        titleTextSize = DensityUtils.dp(getContext(), titleTextSize);

        // The gauge uses the bands in declaration order, which is ascending.
        items = BMIItem.getOrderItems();

        initPaints();
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(tickColor);
        tickPaint.setStrokeWidth(tickStrokeWidth);

        tickLabelPaint = new Paint();
        tickLabelPaint.setAntiAlias(true);
        tickLabelPaint.setColor(tickLabelColor);
        tickLabelPaint.setTextAlign(Paint.Align.CENTER);
        tickLabelPaint.setTextSize(tickLabelTextSize);

        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(pointerColor);
        pointerPaint.setStyle(Paint.Style.FILL);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(valueColor);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(valueTextSize);

        statePaint = new Paint();
        statePaint.setAntiAlias(true);
        statePaint.setColor(stateColor);
        statePaint.setTextAlign(Paint.Align.CENTER);
        statePaint.setTextSize(stateTextSize);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setColor(titleColor);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(titleTextSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measure(widthMeasureSpec, true), measure(heightMeasureSpec, false));
    }


    /**
     * EXACTLY takes the given size. Otherwise the base is padding plus the suggested minimum,
     * which is also the UNSPECIFIED result; under AT_MOST the width grows to the offered size
     * while the height is capped at it.
     */
    private int measure(int measureSpec, boolean isWidth) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = padding + (isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
            if (mode == MeasureSpec.AT_MOST) {
                if (isWidth) {
                    result = Math.max(result, size);
                } else {
                    result = Math.min(result, size);
                }
            }
        }
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Drawing reads these fields, so both stay 0 until the first size change.
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With the current bands the gravities add to 9, so a weight-1 band spans 240 / 9 ≈ 26.7
        // degrees and HEALTHY_WEIGHT spans 53.3.
        float sumGravity = 0;
        for (BMIItem item : items) {
            sumGravity += item.gravity;
        }
        BMIItem currItem = null;
        // Finds the band that supplies the label colour and name, using the same
        // inclusive-exclusive bounds as fromBMI.
        for (BMIItem item : items) {
            if (currBMIValue >= item.minBMI && currBMIValue < item.maxBMI) {
                currItem = item;
                break;
            }
        }
        // Values outside every range, such as 80 or more or infinity, take the last range, at
        // whose end drawPointer leaves the pointer.
        if (currItem == null) {
            currItem = items.get(items.size() - 1);
        }

        // Moves the origin to the centre; all three drawing steps use coordinates relative to it.
        canvas.translate(width / 2, height / 2);

        // Order matters: the ring's cover circle fills the middle, so the pointer and labels must
        // be drawn after it to stay visible.
        drawRing(canvas, sumGravity);
        drawPointer(canvas, sumGravity);
        drawLabels(canvas, currItem);
    }

    /**
     * Draw labels
     */
    private void drawLabels(Canvas canvas, BMIItem item) {
        //title
        canvas.drawText(title, 0, -valueTextSize, titlePaint);
        //value
        valuePaint.setColor(getResources().getColor(item.tintRes));
        // Rounded to one decimal, so 28 shows as 28.0; its baseline lies at the centre, and the
        // title sits one value text size above it.
        canvas.drawText(String.format("%.1f", currBMIValue), 0, 0, valuePaint);
        //state
        statePaint.setColor(getResources().getColor(item.tintRes));
        // The band name sits half a value text size plus stateOffset below the centre.
        canvas.drawText(getResources().getString(item.desRes), 0, valueTextSize / 2f + stateOffset, statePaint);
    }

    /**
     * Draw bmi pointer
     */
    private void drawPointer(Canvas canvas, float sumGravity) {
        float gravityAngle;
        float sumAngle = 0;

        BMIItem currItem = null;
        //计算当前 bmi 所在区间
        for (BMIItem item : items) {
            if (currBMIValue >= item.minBMI && currBMIValue < item.maxBMI) {
                currItem = item;
                break;
            }

            // Adds the full angle of each band below the match; for the default 28, the bands up
            // to HEALTHY_WEIGHT add 5 of 9 parts, 240 × 5/9 ≈ 133.3 degrees.
            sumAngle += arcAngle * (item.gravity / sumGravity);
        }
        //当前角度
        float currAngle = sumAngle;
        //计算当前区间内的角度
        if (currItem != null) {
            gravityAngle = arcAngle * (currItem.gravity / sumGravity);
            // Position inside the band: (28 − 25) / (30 − 25) = 0.6, so 26.7 × 0.6 = 16 degrees
            // are added, giving 149.3.
            float proportion = (currBMIValue - currItem.minBMI) / (currItem.maxBMI - currItem.minBMI);
            sumAngle += gravityAngle * proportion;
            currAngle = sumAngle;
            // The colour changes only on a match; for 80 and above, the loop has summed every
            // band, so currAngle is the full 240 and the paint keeps its last colour.
            pointerPaint.setColor(getResources().getColor(currItem.tintRes));
        }


        float lineLen = width / 2f - ringPadding;
        canvas.save();
        // Rotations start from straight up: −120 turns to the start of the ring, then currAngle
        // moves clockwise along it, so 149.3 ends about 29 degrees right of the top.
        canvas.rotate(-arcAngle / 2f);
        canvas.rotate(currAngle);
        Path path = new Path();
        // The triangle's tip touches the inner edge of the ring, and its base lies pointerWidth
        // closer to the centre.
        path.moveTo(0, -lineLen);
        path.lineTo(-pointerWidth / 2f, -lineLen + pointerWidth);
        path.lineTo(pointerWidth / 2f, -lineLen + pointerWidth);
        path.close();
        canvas.drawPath(path, pointerPaint);
        // Restoring keeps these rotations from reaching drawLabels.
        canvas.restore();

    }

    /**
     * Draw arc background
     */
    private void drawRing(Canvas canvas, float sumGravity) {
        float gravityAngle;
        float sumAngle;
        // The oval spans the whole view, so the outer edge of the bands is the view's bounds.
        RectF rectF = new RectF(-width / 2f, -height / 2f, width / 2f, height / 2f);
        //draw arc
        sumAngle = (360 - arcAngle) / 2f;
        for (int i = 0; i < items.size(); i++) {
            gravityAngle = arcAngle * (items.get(i).gravity / sumGravity);
            arcPaint.setColor(getResources().getColor(items.get(i).tintRes));
            // Each band is a filled wedge to the centre; the circle drawn next covers the middle
            // and leaves a ring ringPadding thick.
            canvas.drawArc(rectF, sumAngle + 90, gravityAngle, true, arcPaint);
            sumAngle += gravityAngle;
        }
        //cover circle
        canvas.drawCircle(0, 0, width / 2f - ringPadding, circlePaint);

        //draw tick label
        canvas.save();
        // Turning by −120 from the top lines the first tick up with the 150-degree start of the
        // first band.
        canvas.rotate(-arcAngle / 2f);
        float tickLineLen = width / 2f - ringPadding;
        for (int i = 0; i < items.size(); i++) {
            gravityAngle = arcAngle * (items.get(i).gravity / sumGravity);
            //draw tick
            canvas.drawLine(0, -tickLineLen, 0, -tickLineLen + tickLength, tickPaint);
            //draw label
            canvas.drawText(String.valueOf(items.get(i).minBMI), 0, -tickLineLen + tickLength + tickLabelTextSize, tickLabelPaint);
            // Rotating by each band's angle after its tick puts the next tick on the next band
            // boundary, so tick spacing follows gravity rather than the numbers.
            canvas.rotate(gravityAngle);
        }
        //draw last tick
        BMIItem lastItem = items.get(items.size() - 1);
        // After the loop the canvas points at the end of the ring, where the top band's upper
        // bound is labelled as 80.0.
        canvas.drawLine(0, -tickLineLen, 0, -tickLineLen + tickLength, tickPaint);
        canvas.drawText(String.valueOf(lastItem.maxBMI), 0, -tickLineLen + tickLength + tickLabelTextSize, tickLabelPaint);

        canvas.restore();
    }


    public float getCurrBMIValue() {
        return currBMIValue;
    }

    /**
     * Stores the value and redraws the gauge with it.
     */
    public void setCurrBMIValue(float currBMIValue) {
        // Any float is accepted; values at or above 80 leave the pointer at the end of the ring.
        this.currBMIValue = currBMIValue;
        invalidate();
    }
}
