package app.weighttracker.core;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetFileReader {

    /**
     * Reads a text file from the app's assets as UTF-8; returns null when it cannot be read.
     */
    public static String read(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            LogUtil.logException(e);
            return null;
        }
        return builder.toString();
    }
}
