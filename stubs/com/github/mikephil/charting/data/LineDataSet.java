// Stand-in for MPAndroidChart (not served here): a plain line-chart renderer.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * The entries of one line, its label and its colour. The plain renderer draws straight segments
 * in one colour, so the other styling calls are accepted and not drawn.
 */
public class LineDataSet implements ILineDataSet {

    public enum Mode {
        CUBIC_BEZIER
    }

    private List<Entry> values;
    private final String label;
    private int color = Color.BLUE;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
        notifyDataSetChanged();
    }

    /** Replaces the entries; notifyDataSetChanged then updates the ranges. */
    public void setValues(List<Entry> values) {
        this.values = values;
    }

    /** Works out the ranges of the entries again. With no entries, min is above max. */
    public void notifyDataSetChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    @Override
    public List<Entry> getValues() {
        return values;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    public void setMode(Mode mode) {
    }

    public void setValueFormatter(DefaultValueFormatter valueFormatter) {
    }

    public void setFillFormatter(IFillFormatter fillFormatter) {
    }

    public void a(DashPathEffect dashPathEffect) {
    }

    public void setFillColor(int color) {
    }

    public void setFillDrawable(Drawable drawable) {
    }

    public void ae(boolean enabled) {
    }

    public void af(boolean enabled) {
    }

    public void ag(boolean enabled) {
    }

    public void ay(int color) {
    }

    public void G(float value) {
    }

    public void H(float value) {
    }

    public void I(float value) {
    }

    public void J(float value) {
    }

    public void K(float value) {
    }

    public void c(float lineLength, float spaceLength, float phase) {
    }
}
