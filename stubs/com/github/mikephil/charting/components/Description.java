// Stand-in for MPAndroidChart (not served here): a plain line-chart renderer.
package com.github.mikephil.charting.components;

/**
 * The chart's description text. The plain renderer has no description to draw.
 */
public class Description extends ComponentBase {
}
