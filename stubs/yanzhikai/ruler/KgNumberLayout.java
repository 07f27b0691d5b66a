// Stand-in for BooheeRuler (not served here): a ruler the user drags to a value.
package yanzhikai.ruler;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a ruler's value as text, followed by its unit. The unit comes from the layout's
 * unitText attribute, "kg" by default.
 */
public class KgNumberLayout extends LinearLayout implements RulerValueListener {
    private final TextView valueView;
    private final TextView unitView;
    private BooheeRuler ruler;

    public KgNumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        valueView = new TextView(context);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        unitView = new TextView(context);
        unitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        unitView.setText(AppAttributes.getString(context, attrs, "unitText", "kg"));
        addView(valueView);
        addView(unitView);
    }

    /** Binds the ruler: its changes are reported here from now on. */
    public void a(BooheeRuler ruler) {
        this.ruler = ruler;
        ruler.setCallback(this);
    }

    /**
     * Shows a scale of the bound ruler as its value. A scale given before a ruler is bound is
     * dropped, since its text needs the ruler's factor.
     */
    public void B(float scale) {
        if (ruler != null) {
            valueView.setText(RulerValueText.format(scale, ruler.getFactor()));
        }
    }

    @Override
    public void onValueChanged(float value) {
        B(value);
    }
}
