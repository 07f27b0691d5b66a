/*
 * Displays a view's text in upper case without changing the stored text. It uses the locale read
 * from the resources' configuration when the transformation is constructed, so a later locale
 * change does not reach an existing instance. Null text stays null, and focus changes are ignored.
 */
package app.weighttracker.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class UpperCaseTransformation implements TransformationMethod {
    private Locale locale;

    public UpperCaseTransformation(Context context) {
        final Resources res = context.getResources();
        final Configuration config = res.getConfiguration();
        locale = config.locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        return charSequence != null ? charSequence.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {

    }
}
