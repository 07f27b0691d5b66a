package app.weighttracker.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web link in an app the user picks.
 */
public class LinkUtils {

    public static void open(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(Intent.createChooser(intent, title));
    }
}
