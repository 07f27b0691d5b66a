// Stand-in for MPAndroidChart (not served here): a plain line-chart renderer.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

/**
 * Shows a value with a fixed number of decimal places.
 */
public class DefaultValueFormatter {
    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }

    public String formatLabel(float value) {
        return String.format(Locale.getDefault(), "%." + digits + "f", value);
    }
}
