/*
 * Exports the records from the backup screen, changes the profile, then imports the exported file
 * and checks that the running app shows the restored data. The exported bytes reach the import
 * through the share intent's stream. They are registered under a picker-style content URI and
 * handed back as the file chooser's result. After the import is confirmed, the main screen's
 * lists, the cached profile and the settings screen must all reflect the file, not the change made
 * after the export.
 */
package cn.draderel.nicetools.weighttracker.page.backup;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static cn.draderel.nicetools.weighttracker.Screens.openNext;
import static cn.draderel.nicetools.weighttracker.Screens.clickDrawer;
import static cn.draderel.nicetools.weighttracker.Screens.givenProfile;
import static cn.draderel.nicetools.weighttracker.Screens.nextStarted;
import static cn.draderel.nicetools.weighttracker.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.weighttracker.core.ObjectBoxTestRunner;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.Screens;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.page.config.setting.ConfigSettingActivity;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(ObjectBoxTestRunner.class)
public class BackupJobTest {

    @Test
    public void exportedRecordsAndProfileComeBackIntoTheRunningApp() throws Exception {
        givenProfile(0, 0, 80F, 180F, 70F);
        Screens.givenWeight(79.5F, 0);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView weights = main.findViewById(R.id.rv_weight_records);
        RecyclerView bmis = main.findViewById(R.id.rv_bmi_records);
        // The main screen's lists are first shown to be loaded, and these same adapters are
        // watched again after the import.
        waitUntil("the record listed", () -> weights.getAdapter().getItemCount() == 1);
        clickDrawer(main, R.id.menu_backup_share);
        FragmentActivity backup = openNext(main, BackupActivity.class);
        // Opening the backup screen must request storage write permission.
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(backup).getLastRequestedPermission().requestedPermissions[0]);

        // Fragment 0 of the backup screen is the export page. Fragment 1, used further down, is
        // the import page.
        View export = backup.getSupportFragmentManager().getFragments().get(0).getView();
        export.findViewById(R.id.btn_export).performClick();
        // The share icon appears only once the export has finished, so its visibility is polled.
        waitUntil("export", () -> export.findViewById(R.id.iv_share).getVisibility() == View.VISIBLE);
        export.findViewById(R.id.iv_share).performClick();
        // The share goes through a chooser, so the real send intent is carried in EXTRA_INTENT.
        Intent send = nextStarted(backup).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The start weight is set to 90 here, so reading 80 later proves the value came from the
        // imported file.
        givenProfile(0, 0, 90F, 180F, 70F); // the profile changes after the export
        View imports = backup.getSupportFragmentManager().getFragments().get(1).getView();
        imports.findViewById(R.id.btn_choose_file).performClick();
        Intent chooser = nextStarted(backup);
        // The picker must accept files of any type.
        assertEquals("*/*", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        // The picker hands back the exported .bp document under its own content URI.
        Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Fweights.bp");
        // The picked URI is bound to the bytes of the exported stream, so the import reads exactly
        // what the export wrote.
        shadowOf(backup.getContentResolver()).registerInputStream(picked,
                backup.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        // Delivering the chooser result plays the part of the user picking the file.
        shadowOf(backup).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        imports.findViewById(R.id.btn_import).performClick();
        // The import asks for confirmation in a dialog tagged sync_confirm before it writes
        // anything.
        waitUntil("the confirm dialog", () -> backup.getSupportFragmentManager().findFragmentByTag("sync_confirm") != null);
        ((DialogFragment) backup.getSupportFragmentManager().findFragmentByTag("sync_confirm")).getView()
                .findViewById(R.id.tv_ok).performClick();

        // Both counts are checked in one condition, so the wait ends only when each list shows two
        // rows.
        waitUntil("the restored records listed", () -> weights.getAdapter().getItemCount() == 2
                && bmis.getAdapter().getItemCount() == 2);
        // The cached profile must hold the exported start weight of 80, not the 90 set after the
        // export.
        assertEquals(80F, MyApp.getUserProfile().getStartWeight(), 0.01F);
        clickDrawer(main, R.id.menu_config_settings);
        Activity settings = openNext(main, ConfigSettingActivity.class);
        // A freshly opened settings screen must also read the restored value.
        assertEquals("80.0kg", ((TextView) settings.findViewById(R.id.tv_start_weight_edit)).getText().toString());
        shadowOf(getMainLooper()).idle();
    }
}
