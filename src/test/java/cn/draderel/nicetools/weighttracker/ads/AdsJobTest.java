/*
 * Runs one user journey for a user who is not ad-free and checks that no ad ever blocks it. The
 * journey records a weight through the add screen, opens the calendar and leaves it, then sends
 * the process to the background and brings it back. Each step asserts that the flow went on as
 * normal: the add screen returns RESULT_OK and the calendar lists both weights. The return from
 * the background starts no activity and leaves the main screen open.
 */
package cn.draderel.nicetools.weighttracker.ads;

import static cn.draderel.nicetools.weighttracker.Screens.openNext;
import static cn.draderel.nicetools.weighttracker.Screens.clickMenu;
import static cn.draderel.nicetools.weighttracker.Screens.givenProfile;
import static cn.draderel.nicetools.weighttracker.Screens.waitForNext;
import static cn.draderel.nicetools.weighttracker.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.weighttracker.core.ObjectBoxTestRunner;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.Screens;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.page.calendar.CalendarActivity;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;
import cn.draderel.nicetools.weighttracker.page.weight.add.AddWeightInfoActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(ObjectBoxTestRunner.class)
public class AdsJobTest {

    @Test
    public void savingAWeightAndTheCalendarGoOnWhileNoAdEverFills() throws Exception {
        givenProfile(0, 0, 80F, 180F, 75F);
        Screens.givenWeight(80F, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rest of the test only exercises the ad path if the user is not ad-free, so this
        // precondition is checked first.
        assertFalse(MyApp.getInstance().isAdFree());

        main.findViewById(R.id.fab_add_data).performClick();
        Activity add = Screens.recordWeight(waitForNext(main, AddWeightInfoActivity.class), 79.5F);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The latest stored record must be the one just entered, not the seeded 80.
        assertEquals(79.5F, MyApp.getInstance().compositeDao.getLatestWeightRecord().getWeight(), 0.01F);

        clickMenu(main, R.id.menu_calendar_record);
        Activity calendar = openNext(main, CalendarActivity.class);
        RecyclerView records = calendar.findViewById(R.id.rv_weight_records);
        // The count is polled rather than read once. The two rows are the seeded weight and the
        // weight saved above.
        waitUntil("today's weights", () -> records.getAdapter().getItemCount() == 2);
        calendar.onBackPressed();
        // Idling the main looper lets the queued back-press work finish before isFinishing is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calendar.isFinishing());

        // The app goes to the background and comes back: the app-open manager asks for an ad.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // ON_STOP comes before ON_START, so the registry sees a real trip to the background and
        // back.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        // No ad screen may be started on the return, and the main screen must stay open.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
