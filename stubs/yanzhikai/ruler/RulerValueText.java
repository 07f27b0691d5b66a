// Stand-in for BooheeRuler (not served here): a ruler the user drags to a value.
package yanzhikai.ruler;

import java.math.BigDecimal;
import java.util.Locale;

public final class RulerValueText {

    private RulerValueText() {
    }

    /**
     * The text of a scale: scale times factor, with as many decimals as the factor has. For
     * example, scale 605 with factor 0.1 gives "60.5".
     */
    public static String format(float scale, float factor) {
        int decimals = Math.max(0, new BigDecimal(Float.toString(factor)).stripTrailingZeros().scale());
        return String.format(Locale.getDefault(), "%." + decimals + "f", scale * factor);
    }
}
