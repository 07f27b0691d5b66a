// Stand-in for BooheeRuler (not served here): the ruler's number display, shown by the app's MyKgNumberLayout.
package yanzhikai.ruler;

import android.content.Context;
import android.util.AttributeSet;

import cn.draderel.nicetools.weighttracker.widget.MyKgNumberLayout;

/**
 * Shows a ruler's value followed by its unit (the layout's unitText attribute, "kg" by default).
 */
public class KgNumberLayout extends MyKgNumberLayout {

    public KgNumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the ruler: its changes are reported here from now on. */
    public void a(BooheeRuler ruler) {
        setRuler(ruler);
    }

    /** Shows a scale of the bound ruler as its value. */
    public void B(float scale) {
        onValueChanged(scale);
    }
}
