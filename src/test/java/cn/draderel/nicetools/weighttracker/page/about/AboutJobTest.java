/*
 * Drives three ways of leaving the app from the main screen. The about screen's email and rate
 * buttons are tried first with nothing to handle their intents, which must show a toast, and then
 * with a handler, which must start the intent. The rate-us dialog is shown or held back by the
 * resume count, the time it was last shown and the rated flag, all kept in settings preferences.
 * The diet menu entry offers the store page until the diet app's package and launcher activity are
 * installed, and then launches that activity. The resume and rateUs helpers idle the main looper,
 * so posted dialog work is done before any fragment lookup.
 */
package cn.draderel.nicetools.weighttracker.page.about;

import static cn.draderel.nicetools.weighttracker.Screens.openNext;
import static cn.draderel.nicetools.weighttracker.Screens.clickDrawer;
import static cn.draderel.nicetools.weighttracker.Screens.givenProfile;
import static cn.draderel.nicetools.weighttracker.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.weighttracker.core.ObjectBoxTestRunner;
import app.weighttracker.core.SettingsPreferences;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** About, rate us and the diet app, all reached from the main screen. */
@RunWith(ObjectBoxTestRunner.class)
public class AboutJobTest {

    /**
     * This one package name serves as the store page id and as the fake installed package.
     */
    private static final String DIET_APP = "cn.draderel.nicetools.foodtracker";

    @Test
    public void aboutScreenWritesToTheDeveloperAndOpensTheStorePage() throws Exception {
        givenProfile(0, 0, 80F, 180F, 75F);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickDrawer(main, R.id.menu_about);
        Activity about = openNext(main, AboutMeActivity.class);

        about.findViewById(R.id.btn_send_email).performClick();
        // No activity resolves the mail intent yet, so the screen must report that no mail client
        // is available.
        assertEquals(about.getString(R.string.txt_no_email_client), ShadowToast.getTextOfLatestToast());
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:developer@mail.example"));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        // The registered intent must match what the screen builds, and filterEquals below compares
        // action, data, type, class and categories, not extras.
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(email, mailApp);
        shadowOf(Looper.getMainLooper()).idle();
        about.findViewById(R.id.btn_send_email).performClick();
        assertTrue(email.filterEquals(nextStarted(about)));

        // With no app store to open the page, a toast says so.
        shadowOf(about.getApplication()).checkActivities(true);
        about.findViewById(R.id.btn_give_me_five_star).performClick();
        assertEquals(about.getString(R.string.txt_no_app_store), ShadowToast.getTextOfLatestToast());
        // With checking off again, the start is only recorded, so the store URI can be read from
        // it.
        shadowOf(about.getApplication()).checkActivities(false);
        shadowOf(Looper.getMainLooper()).idle();
        about.findViewById(R.id.btn_give_me_five_star).performClick();
        assertEquals("market://details?id=" + about.getPackageName(), nextStarted(about).getDataString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateUsIsAskedFromTheFourthResumeEveryThreeDaysUntilRated() throws Exception {
        givenProfile(0, 0, 80F, 180F, 75F);
        SettingsPreferences settings = SettingsPreferences.getInstance(MyApp.getInstance());
        // All three values are reset, because the dialog depends on the rated flag, the last-shown
        // time and the static open count, which may be left over from other tests.
        settings.putBoolean("BOOL_IS_RATE_US", false);
        settings.putLong("SHOW_RATE_US_TIME", 0);
        MyApp.openCount = 0;
        // setup() already resumes once, so together with the two resume calls below that makes
        // three resumes with no dialog; the next one is the fourth.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        resume(controller);
        resume(controller);
        assertNull(rateUs(controller));
        resume(controller);
        DialogFragment dialog = rateUs(controller);
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.tv_cancel).performClick();
        // Right after a cancel the last-shown time is recent, so another resume shows nothing.
        resume(controller);
        assertNull(rateUs(controller));

        // 4 × 24 × 3600 × 1000L = 345,600,000 ms. That is four days back, past the three-day gap,
        // and the L keeps the product in long arithmetic.
        long fourDaysAgo = System.currentTimeMillis() - 4 * 24 * 3600 * 1000L;
        settings.putLong("SHOW_RATE_US_TIME", fourDaysAgo);
        resume(controller);
        rateUs(controller).getView().findViewById(R.id.tv_ok).performClick();
        // Accepting the dialog stores the rated flag and opens this app's store page.
        assertTrue(settings.getBoolean("BOOL_IS_RATE_US", false));
        assertEquals("market://details?id=" + controller.get().getPackageName(),
                nextStarted(controller.get()).getDataString());
        // Even with an old enough time, the rated flag now keeps the dialog away.
        settings.putLong("SHOW_RATE_US_TIME", fourDaysAgo);
        resume(controller);
        assertNull(rateUs(controller));
    }

    @Test
    public void dietAppIsOpenedWhenInstalledAndOfferedFromTheStoreOtherwise() throws Exception {
        givenProfile(0, 0, 80F, 180F, 75F);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickDrawer(main, R.id.menu_diet);
        shadowOf(Looper.getMainLooper()).idle();
        // While the diet app is not installed, the menu shows an offer dialog under this tag
        // instead of launching anything.
        DialogFragment offer = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("diet_dialog");
        assertEquals(main.getString(R.string.download_food_tracker_hint),
                ((TextView) offer.getView().findViewById(R.id.tv_msg)).getText().toString());
        offer.getView().findViewById(R.id.tv_ok).performClick();
        assertEquals("market://details?id=" + DIET_APP, nextStarted(main).getDataString());

        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        PackageInfo diet = new PackageInfo();
        diet.packageName = DIET_APP;
        // The package is installed together with an activity that has a MAIN/LAUNCHER filter, so a
        // launch intent for the package can resolve to that activity.
        packages.installPackage(diet);
        ComponentName launcher = new ComponentName(DIET_APP, DIET_APP + ".MainActivity");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
        clickDrawer(main, R.id.menu_diet);
        // Once the app is installed, the same menu entry starts its launcher activity directly.
        assertEquals(launcher, nextStarted(main).getComponent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void resume(ActivityController<MainActivity> controller) {
        // Each pause-and-resume round trip goes through onResume once more, which is what the
        // resume count is built from.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DialogFragment rateUs(ActivityController<MainActivity> controller) {
        // Idling first commits any pending dialog transaction. The lookup returns null when no
        // rate-us dialog was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("rate_us");
    }
}
