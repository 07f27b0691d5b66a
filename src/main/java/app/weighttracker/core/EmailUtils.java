package app.weighttracker.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an email app with a new message to the given address.
 */
public class EmailUtils {

    /**
     * False when no installed app handles mailto links.
     */
    public static boolean sendEmail(Activity activity, String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
