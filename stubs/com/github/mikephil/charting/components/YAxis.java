// Stand-in for MPAndroidChart (not served here): a plain line-chart renderer.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

/**
 * A y axis: the range the chart scales the data to, and the formatter of its labels.
 */
public class YAxis extends ComponentBase {
    private float axisMinimum = 0f;
    private float axisMaximum = 1f;
    private DefaultValueFormatter valueFormatter;

    /** Sets the range; the chart calls it whenever its data change. */
    public void setRange(float min, float max) {
        axisMinimum = min;
        axisMaximum = max;
    }

    /** The lowest value on the axis. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets the formatter of the axis labels. */
    public void setValueFormatter(DefaultValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.formatLabel(value) : String.valueOf(value);
    }

    /** Styling the plain renderer does not draw. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }
}
