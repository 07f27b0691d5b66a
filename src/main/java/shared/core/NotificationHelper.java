/*
 * Posts a reminder notification on one channel that opens a given activity when tapped; on Android
 * 8 and later the channel is created before each post so it exists on first use.
 */
package shared.core;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.draderel.nicetools.weighttracker.R;

public class NotificationHelper {

    private static final String CHANNEL_ID = "reminder";

    /**
     * Posts a notification under the given id; a tap opens the target screen and clears the
     * notification.
     */
    public static void showNotification(Context context, int id, int iconRes, String title, String content,
                                        Class<? extends Activity> target) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        Intent intent = new Intent(context, target);
        // Needed because the context need not be an activity, and starting an activity from
        // outside one requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The notification id doubles as the request code, so each id gets its own pending intent;
        // FLAG_IMMUTABLE is required from Android 12.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconRes)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Posting again with the same id replaces the earlier notification.
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
