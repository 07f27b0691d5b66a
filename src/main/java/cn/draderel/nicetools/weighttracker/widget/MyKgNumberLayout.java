/*
 * A compound view that shows a ruler's current reading as value text next to a unit label. The
 * constructors first read optional XML attributes into the public fields, then inflate a layout
 * and apply those fields to the two TextViews, so initAttrs has to run before initView. Once
 * setRuler registers this view as the ruler's callback, each value change rewrites the value text
 * using the ruler's factor.
 */
package cn.draderel.nicetools.weighttracker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.draderel.nicetools.weighttracker.R;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.RulerValueListener;
import yanzhikai.ruler.RulerValueText;

public class MyKgNumberLayout extends RelativeLayout implements RulerValueListener {

    /**
     * These sizes are in pixels, because initView applies them with COMPLEX_UNIT_PX. The defaults
     * of 80 and 40 stay raw pixel values when no attribute overrides them.
     */
    public float valueTextSize = 80;
    public float unitTextSize = 40;
    /**
     * Field initializers run after the RelativeLayout constructor has returned, so getResources is
     * already usable here.
     */
    public int valueTextColor = getResources().getColor(2131099698);
    public int unitTextColor = getResources().getColor(2131099698);
    public String unitText = "kg";

    public BooheeRuler ruler;
    public TextView valueView;
    public TextView unitView;

    @Override
    public void onValueChanged(float value) {
        // Values that arrive before setRuler has been called are dropped, since the formatting
        // factor comes from the ruler.
        if (ruler != null) {
            valueView.setText(RulerValueText.format(value, ruler.getFactor()));
        }
    }

    public void setRuler(BooheeRuler ruler) {
        this.ruler = ruler;
        this.ruler.setCallback(this);
    }

    public MyKgNumberLayout(Context context) {
        super(context);
        // A view built from code has no attributes, so the field defaults go straight to the
        // views.
        initView(context);
    }

    public MyKgNumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView(context);
    }

    public MyKgNumberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {

        LayoutInflater.from(context).inflate(2131492964,this);
        valueView = findViewById(R.id.custom_my_kg_number_value);
        unitView = findViewById(R.id.custom_my_kg_number_unit);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX,valueTextSize);
        valueView.setTextColor(valueTextColor);
        unitView.setTextSize(TypedValue.COMPLEX_UNIT_PX,unitTextSize);
        unitView.setTextColor(unitTextColor);
        unitView.setText(unitText);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,R.styleable.KgNumberLayout,0,0);

        // Indices: 0 unit color, 1 unit size, 2 unit text, 3 value color, 4 value size
        this.valueTextSize = ta.getDimension(R.styleable.KgNumberLayout_valueSize,valueTextSize);
        this.unitTextSize = ta.getDimension(R.styleable.KgNumberLayout_unitSize,unitTextSize);
        this.valueTextColor = ta.getColor(R.styleable.KgNumberLayout_valueColor,valueTextColor);
        this.unitTextColor = ta.getColor(R.styleable.KgNumberLayout_unitColor,unitTextColor);
        String unitStringTemp = ta.getString(R.styleable.KgNumberLayout_unitText);
        // If the unitText attribute is missing, the default "kg" stays in place.
        if (unitStringTemp != null) {
            unitText = unitStringTemp;
        }

        // Recycling releases the array, so every read from it must come before this call.
        ta.recycle();
    }

    public String getUnitText() {
        return unitText;
    }

    public void setUnitText(String unitText) {
        // The view has to be updated here as well, because initView copies the field into the view
        // only once.
        this.unitText = unitText;
        unitView.setText(unitText);
    }
}
