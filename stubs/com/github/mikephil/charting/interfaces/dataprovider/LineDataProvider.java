// Stand-in for MPAndroidChart (not served here): a plain line-chart renderer.
package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * The chart, as seen by a fill formatter.
 */
public interface LineDataProvider {
}
