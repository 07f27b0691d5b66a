// Stand-in for MPAndroidChart (not served here): a plain line-chart renderer.
package com.github.mikephil.charting.data;

/**
 * An entry that carries a candle value.
 */
public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high) {
        super(x, high);
        this.high = high;
    }

    /** The candle's high value. */
    public float h() {
        return high;
    }
}
