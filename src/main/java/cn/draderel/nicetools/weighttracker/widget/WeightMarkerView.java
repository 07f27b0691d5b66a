/*
 * A chart marker that, when a point is highlighted, shows the point's value with the weight unit
 * appended and the point's x-axis label, and places itself above the point. The unit text is
 * looked up once in the constructor from the app's current weight unit code, so an existing
 * instance keeps that unit. b fills both labels before passing the entry on to the base class.
 */
package cn.draderel.nicetools.weighttracker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.util.unit.WeightUnitTool;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import common.support.AxisLabelFormatter;
import common.support.HighlightInfo;
import common.support.NumberTextUtil;
import common.support.OffsetPoint;

@SuppressLint("ViewConstructor")
public class WeightMarkerView extends MarkerView {

    public final TextView valueLabel;
    public final TextView axisLabel;

    public AxisLabelFormatter valueFormatter;

    public int entryIndex;

    public XAxis xAxis;

    public String unitString;

    public WeightMarkerView(Context context, AxisLabelFormatter formatter, XAxis xAxis,int layoutResId) {
        super(context, layoutResId);
        valueFormatter = formatter;
        this.xAxis = xAxis;
        valueLabel = (TextView) findViewById(R.id.dateTemp);
        axisLabel = (TextView) findViewById(R.id.xAxisValueTemp);
        unitString = context.getResources().getString(WeightUnitTool.WeightUnit.fromCode(MyApp.getInstance().getWeightUnitCode()).unitStringResId);
    }

    @Override
    public void b(Entry entry, HighlightInfo highlight) {
        // The x value is truncated to an int, so 3.7 becomes 3.
        entryIndex = (int)entry.getX();
        // Candle entries show h() in place of the plain y value.
        if (entry instanceof CandleEntry) {
            CandleEntry cEntry = (CandleEntry) entry;
            valueLabel.setText(NumberTextUtil.formatNumber(cEntry.h(), 1, true)+unitString);
            entry.a();
        } else {
            valueLabel.setText(NumberTextUtil.formatNumber(entry.getY(), 1, true)+unitString);
        }
        // The axis label comes from the formatter given at construction, applied to the same x
        // value.
        axisLabel.setText(valueFormatter.formatLabel(entry.getX()));
        super.b(entry, highlight);
    }

    // Centers the marker horizontally above the touched point
    @Override
    public OffsetPoint getOffset() {
        // Integer division rounds the half-width toward zero. For example, a marker 121 wide and
        // 60 high gets an offset of (-60, -60), which puts its bottom edge at the touched point.
        return new OffsetPoint(-(getWidth() / 2), -getHeight());
    }
}
