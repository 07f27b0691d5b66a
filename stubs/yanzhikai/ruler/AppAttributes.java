// Stand-in for BooheeRuler (not served here): a ruler the user drags to a value.
package yanzhikai.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Reads the ruler's layout attributes. They are declared in the app's own resources, so they are
 * looked up by name; an attribute the app does not declare, or the layout does not set, gives
 * the default.
 */
final class AppAttributes {

    private AppAttributes() {
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) {
            return null;
        }
        return context.obtainStyledAttributes(attrs, new int[]{id});
    }

    static float getFloat(Context context, AttributeSet attrs, String name, float defaultValue) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return defaultValue;
        }
        float value = a.getFloat(0, defaultValue);
        a.recycle();
        return value;
    }

    static String getString(Context context, AttributeSet attrs, String name, String defaultValue) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return defaultValue;
        }
        String value = a.getString(0);
        a.recycle();
        return value != null ? value : defaultValue;
    }
}
