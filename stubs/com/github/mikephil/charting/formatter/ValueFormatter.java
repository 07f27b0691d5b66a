// Stand-in for MPAndroidChart (not served here): a plain line-chart renderer.
package com.github.mikephil.charting.formatter;

/**
 * Turns a value into the text shown for it.
 */
public interface ValueFormatter {

    String formatLabel(float value);
}
