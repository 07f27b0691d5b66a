// Stand-in for MPAndroidChart (not served here): a plain line-chart renderer.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * What the chart reads from a line data set to draw it.
 */
public interface ILineDataSet {

    List<Entry> getValues();

    String getLabel();

    int getColor();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
