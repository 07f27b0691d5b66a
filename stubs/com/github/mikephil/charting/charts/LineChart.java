// Stand-in for MPAndroidChart (not served here): a plain line-chart renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Holds the data it is given and draws it at once: each data set as a polyline scaled to the
 * view, the axes as lines, the left axis' lowest and highest values as labels, and a legend. A
 * tap selects the nearest point and reports it to the listener. There is no zoom or dragging.
 */
public class LineChart extends View {
    /**
     * Kept and returned but never drawn; MPAndroidChart draws the description text in a corner of
     * the chart.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private LineData data;
    private OnChartValueSelectedListener selectionListener;
    private boolean touchEnabled = true;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = dp(8);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(2));
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(dp(1));
        axisPaint.setColor(0xFF888888);
        textPaint.setColor(0xFF444444);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Sets the axis ranges from the data, with a tenth of the span as margin above and below,
     * and redraws.
     */
    public void notifyDataSetChanged() {
        if (hasEntries()) {
            float min = data.getYMin();
            float max = data.getYMax();
            float margin = max > min ? (max - min) / 10f : 1f;
            axisLeft.setRange(min - margin, max + margin);
            axisRight.setRange(min - margin, max + margin);
        }
        // Redraws at once. In MPAndroidChart, notifyDataSetChanged recomputes the ranges but
        // leaves the redraw to a later invalidate() call.
        invalidate();
    }

    private boolean hasEntries() {
        return data != null && data.getYMin() <= data.getYMax();
    }

    /** Draws the data at once; there is no animation. */
    public void aw(int durationMillis) {
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** The chart does not zoom or pan. */
    public void setDragEnabled(boolean enabled) {
    }

    /** The chart does not zoom or pan. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** The chart does not zoom or pan. */
    public void setPinchZoom(boolean enabled) {
    }

    /** The chart draws no grid background. */
    public void setDrawGridBackground(boolean enabled) {
    }

    private float plotLeft() {
        return padding + textPaint.measureText(axisLeft.getFormattedLabel(axisLeft.getAxisMaximum())) + padding;
    }

    private float plotRight() {
        return getWidth() - padding;
    }

    private float plotTop() {
        return padding;
    }

    private float plotBottom() {
        return getHeight() - padding - textPaint.getTextSize() - padding;
    }

    private float toPixelX(float x) {
        float span = data.getXMax() - data.getXMin();
        if (span <= 0) {
            return (plotLeft() + plotRight()) / 2f;
        }
        return plotLeft() + (x - data.getXMin()) / span * (plotRight() - plotLeft());
    }

    private float toPixelY(float y) {
        float min = axisLeft.getAxisMinimum();
        float span = axisLeft.getAxisMaximum() - min;
        return plotBottom() - (y - min) / span * (plotBottom() - plotTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = plotLeft();
        float right = plotRight();
        float top = plotTop();
        float bottom = plotBottom();
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        if (axisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, axisPaint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(right, top, right, bottom, axisPaint);
        }
        if (data == null) {
            return;
        }
        // Only the left axis' two end values are written; MPAndroidChart draws evenly spaced
        // labels on each enabled axis, x-axis labels and grid lines.
        if (hasEntries() && axisLeft.isEnabled()) {
            canvas.drawText(axisLeft.getFormattedLabel(axisLeft.getAxisMaximum()), padding,
                    top + textPaint.getTextSize(), textPaint);
            canvas.drawText(axisLeft.getFormattedLabel(axisLeft.getAxisMinimum()), padding, bottom, textPaint);
        }
        float legendX = left;
        float legendY = getHeight() - padding - textPaint.getTextSize() / 3f;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            linePaint.setColor(set.getColor());
            if (hasEntries()) {
                Path path = new Path();
                for (int j = 0; j < set.getValues().size(); j++) {
                    Entry e = set.getValues().get(j);
                    if (j == 0) {
                        path.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
                    } else {
                        path.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
                    }
                }
                canvas.drawPath(path, linePaint);
            }
            if (set.getLabel() != null && set.getLabel().length() > 0) {
                canvas.drawLine(legendX, legendY, legendX + dp(12), legendY, linePaint);
                legendX += dp(16);
                canvas.drawText(set.getLabel(), legendX, getHeight() - padding, textPaint);
                legendX += textPaint.measureText(set.getLabel()) + dp(12);
            }
        }
    }

    /**
     * A tap selects the entry nearest to it along x and reports it; a tap on a chart without
     * entries reports that nothing is selected.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            if (selectionListener != null) {
                reportNearest(event.getX());
            }
        }
        return true;
    }

    private void reportNearest(float touchX) {
        Entry nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        if (hasEntries()) {
            for (int i = 0; i < data.getDataSetCount(); i++) {
                for (Entry e : data.getDataSetByIndex(i).getValues()) {
                    float distance = Math.abs(toPixelX(e.getX()) - touchX);
                    if (distance < nearestDistance) {
                        nearestDistance = distance;
                        nearest = e;
                    }
                }
            }
        }
        if (nearest != null) {
            // The Highlight is created empty; MPAndroidChart passes one that holds the selected
            // value's x, y and data set index, and also draws a highlight marker.
            selectionListener.onValueSelected(nearest, new Highlight());
        } else {
            selectionListener.onNothingSelected();
        }
    }
}
