// Stand-in for MPAndroidChart (not served here): a plain line-chart renderer.
package com.github.mikephil.charting.data;

/**
 * One point of a data set.
 */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The x value. */
    public float getX() {
        return x;
    }

    /** The y value. */
    public float getY() {
        return y;
    }
}
