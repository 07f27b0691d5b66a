// Stand-in for MPAndroidChart (not served here): a plain line-chart renderer.
package com.github.mikephil.charting.components;

/**
 * The legend: the chart draws, for each data set, a short line in its colour and its label.
 */
public class Legend {

    public enum LegendForm {
        LINE
    }

    /** A line is the one form there is, and the one drawn. */
    public void setForm(LegendForm form) {
    }
}
