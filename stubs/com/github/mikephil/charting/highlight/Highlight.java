// Stand-in for MPAndroidChart (not served here): a plain line-chart renderer.
package com.github.mikephil.charting.highlight;

/**
 * Passed with the selected entry to the listener.
 */
public class Highlight {
}
