/*
 * Both methods build an ACTION_SEND intent and wrap it in a chooser with the caller's title, so
 * the user always picks the target app.
 */
package app.weighttracker.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Opens the system share sheet for a text or for a file.
 */
public class ShareUtils {

    public static void share(Activity activity, String content, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // With a plain text type, every app that accepts shared text appears in the chooser.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * The file is handed out through the app's FileProvider, authority packageName + ".fileprovider".
     */
    public static void shareFile(Activity activity, String path, String title) throws FileNotFoundException {
        File file = new File(path);
        if (!file.exists()) {
            // Fails before a content URI is built, so a missing path never reaches the share
            // sheet.
            throw new FileNotFoundException(path);
        }
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths that
        // the provider is configured to serve.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A wildcard type, because the kind of file is never checked.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app temporary read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
