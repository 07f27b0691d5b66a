// Stand-in for MPAndroidChart (not served here): a plain line-chart renderer.
package com.github.mikephil.charting.components;

/**
 * The x axis, drawn as a line along the bottom of the plot.
 */
public class XAxis {

    public enum XAxisPosition {
        BOTTOM
    }

    /** The bottom is the one position there is, and the one drawn. */
    public void setPosition(XAxisPosition position) {
    }

    /** Styling the plain renderer does not draw. */
    public void ad(boolean enabled) {
    }

    /** Styling the plain renderer does not draw. */
    public void fN() {
    }

    /** Styling the plain renderer does not draw. */
    public void fO() {
    }
}
