package common.support;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats chart values with a fixed number of decimals, '.' as the decimal point and, on request,
 * ',' between thousands.
 */
public class NumberTextUtil {

    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString(), new DecimalFormatSymbols(Locale.US)).format(number);
    }
}
