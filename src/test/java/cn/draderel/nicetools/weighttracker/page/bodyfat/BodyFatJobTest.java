/*
 * Holds two tests. The first drives the body fat screen: it starts empty, the calculator refuses a
 * missing waistline and a waistline of 60, accepts 93 and then 95, and lists both records before
 * one is deleted through a confirm dialog. The second sets a default time zone whose summer time
 * ended two days ago. It checks that getDailyRecords(3) keys each of the three days on that day's
 * start, as DateUtils computes it, and it restores the zone in a finally block. The helpers idle
 * the main looper around each click, so posted work and dialog transactions are done before views
 * are read.
 */
package cn.draderel.nicetools.weighttracker.page.bodyfat;

import static cn.draderel.nicetools.weighttracker.Screens.openNext;
import static cn.draderel.nicetools.weighttracker.Screens.clickDrawer;
import static cn.draderel.nicetools.weighttracker.Screens.givenProfile;
import static cn.draderel.nicetools.weighttracker.Screens.row;
import static cn.draderel.nicetools.weighttracker.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.weighttracker.core.BodyFatRepository;
import app.weighttracker.core.DateUtils;
import app.weighttracker.core.DatedValue;
import app.weighttracker.core.ObjectBoxTestRunner;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.Screens;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;

import com.google.android.material.textfield.TextInputLayout;

import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(ObjectBoxTestRunner.class)
public class BodyFatJobTest {

    @Test
    public void calculatorAddsTwoRecordsOnTheDayRefusesBadWaistlinesAndARecordIsDeleted() throws Exception {
        givenProfile(0, 0, 80F, 180F, 75F);
        Screens.givenWeight(80F, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickDrawer(main, R.id.menu_body_fat);
        FragmentActivity screen = openNext(main, BodyFatRecordsActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_body_fat_record);
        // Before any record exists, the empty-state view must be showing.
        waitUntil("the empty day", () -> screen.findViewById(R.id.fl_records_empty).getVisibility() == View.VISIBLE);

        DialogFragment calculator = openCalculator(screen);
        TextInputLayout waistline = calculator.getView().findViewById(R.id.il_waistline_input);
        // An empty input sets the not-input error, and it is checked at once without polling.
        confirm(calculator, "");
        assertEquals(screen.getString(R.string.hint_waistline_not_input), waistline.getError().toString());
        // 60 cm at 80 kg gives a negative body fat ratio, which the calculator refuses.
        confirm(calculator, "60");
        // The wrong-waistline error is polled instead of read at once.
        waitUntil("the refusal", () -> screen.getString(R.string.hint_waistline_not_right)
                .equals(String.valueOf(waistline.getError())));
        // Neither refused input may have stored a record.
        assertEquals(0, MyApp.getInstance().compositeDao.listAllBodyFatRecords().size());

        confirm(calculator, "93");
        // The calculator's dialog must be gone after a save, so the second record uses a newly
        // opened calculator.
        waitUntil("the first record", () -> list.getAdapter().getItemCount() == 1 && calculator.getDialog() == null);
        confirm(openCalculator(screen), "95");
        waitUntil("the second record", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Two records on the same day are both kept: row 0 shows 23.75% and row 1 shows 21.90%.
        assertEquals("23.75%", rowValue(list, 0));
        assertEquals("21.90%", rowValue(list, 1));

        row(list, 0).findViewById(R.id.iv_del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete icon asks for confirmation in a dialog tagged del_confirm before removing the
        // row.
        DialogFragment confirmDelete = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("del_confirm");
        confirmDelete.getView().findViewById(R.id.tv_ok).performClick();
        waitUntil("the deletion", () -> list.getAdapter().getItemCount() == 1);
        // Deleting row 0 leaves the 21.90% record as the only row.
        assertEquals("21.90%", rowValue(list, 0));
        // The deletion reaches the store as well as the list.
        assertEquals(1, MyApp.getInstance().compositeDao.listAllBodyFatRecords().size());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCalendarsDaysStayOnMidnightWhenTheClocksGoBack() {
        // The current default zone is saved so that the finally block can restore it.
        TimeZone zone = TimeZone.getDefault();
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.add(Calendar.DAY_OF_MONTH, -2);
        Calendar summer = (Calendar) day.clone();
        // Summer time starts 60 days before the day it ends, so only its end falls inside the
        // three days asked for.
        summer.add(Calendar.DAY_OF_MONTH, -60);
        // Summer time ends at 2:00 two days ago, so that day has 25 hours.
        TimeZone.setDefault(new SimpleTimeZone(0, "Two days after summer",
                summer.get(Calendar.MONTH), summer.get(Calendar.DAY_OF_MONTH), 0, 7200000,
                day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 7200000, 3600000));
        try {
            // Three days are asked for, and three dated entries must come back.
            List<DatedValue<Date, BodyFatRecord>> days =
                    new BodyFatRepository(MyApp.getInstance().compositeDao).getDailyRecords(3);
            assertEquals(3, days.size());
            for (int i = 0; i < 3; i++) {
                // For i = 0, 1, 2 the expected keys are the starts of 3, 2 and 1 days ago. The
                // 25-hour day is at i = 1, so a key counted in fixed 24-hour steps would drift off
                // that day's start.
                assertEquals(DateUtils.getStartOfDaysAgo(3 - i), days.get(i).getKey());
            }
        } finally {
            // The JVM-wide default zone is put back even if an assertion fails, so other tests run
            // in the usual zone.
            TimeZone.setDefault(zone);
        }
    }

    private static DialogFragment openCalculator(FragmentActivity screen) {
        // Idling before the click lets earlier work settle, and idling after it commits the
        // calculator's dialog so the tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.fab_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("add_body_fat");
    }

    private static void confirm(DialogFragment calculator, String waistline) {
        // Idling first makes sure the dialog's view exists before the waistline is typed and
        // confirmed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) calculator.getView().findViewById(R.id.et_waistline_input)).setText(waistline);
        calculator.getView().findViewById(R.id.tv_confirm).performClick();
    }

    private static String rowValue(RecyclerView list, int position) {
        // Reads the shown body fat text of the given row.
        return ((TextView) row(list, position).findViewById(R.id.tv_body_fat_value)).getText().toString();
    }
}
