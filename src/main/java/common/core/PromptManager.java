package common.core;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import cn.draderel.nicetools.weighttracker.dialog.DownloadFoodTrackerDialogFragment;

import app.weighttracker.core.SettingsPreferences;

/**
 * Offers the diet app after a weight is recorded: at most once per main screen, three days or
 * more after it was last offered, and never after the user chose not to be reminded.
 */
public class PromptManager {

    private static final long REMIND_INTERVAL = 259200000L;

    private static PromptManager instance;

    private boolean due;

    private PromptManager() {
    }

    public static PromptManager getInstance() {
        if (instance == null) {
            instance = new PromptManager();
        }
        return instance;
    }

    /**
     * Decides from the stored choices whether the prompt is due on this main screen.
     */
    public void prepare(Context context) {
        SettingsPreferences preferences = SettingsPreferences.getInstance(context);
        due = preferences.getBoolean("BOOL_IS_REMIND_FOOT_TRACKER", true)
                && Math.abs(preferences.getLong("LONG_REMIND_FOOT_TRACKER") - System.currentTimeMillis()) >= REMIND_INTERVAL;
    }

    /**
     * Once the screen's state is saved (it was left), nothing is shown and the prompt stays due for
     * the next save.
     */
    public void show(FragmentActivity activity) {
        if (!due || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        due = false;
        new DownloadFoodTrackerDialogFragment().show(activity.getSupportFragmentManager(), "download_food_tracker");
    }
}
