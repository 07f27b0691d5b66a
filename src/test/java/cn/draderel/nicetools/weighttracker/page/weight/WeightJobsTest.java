/*
 * Covers the weight jobs reached from the main screen on Robolectric: adding a weight shown in lb,
 * a prompt dialog timed after saves, deleting from a detail screen, the calendar's day marks,
 * statistics over a chosen range and the BMI tab. The @Before step stores a profile and one weight
 * of 82.5, so every test starts with one stored record. openMain builds MainActivity, sets the
 * main and list fields and waits for the expected rows. recordFromTheAddButton performs the
 * activity-result round trip that Robolectric does not make by itself.
 */
package cn.draderel.nicetools.weighttracker.page.weight;

import static cn.draderel.nicetools.weighttracker.Screens.openNext;
import static cn.draderel.nicetools.weighttracker.Screens.clickMenu;
import static cn.draderel.nicetools.weighttracker.Screens.givenProfile;
import static cn.draderel.nicetools.weighttracker.Screens.givenWeight;
import static cn.draderel.nicetools.weighttracker.Screens.text;
import static cn.draderel.nicetools.weighttracker.Screens.waitForNext;
import static cn.draderel.nicetools.weighttracker.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.weighttracker.core.ObjectBoxTestRunner;
import app.weighttracker.core.ValueTextSpan;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.Screens;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.page.bmi.BMIItem;
import cn.draderel.nicetools.weighttracker.page.bmi.BMIView;
import cn.draderel.nicetools.weighttracker.page.calendar.CalendarActivity;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;
import cn.draderel.nicetools.weighttracker.page.statistics.WeightStatisticsActivity;
import cn.draderel.nicetools.weighttracker.page.weight.add.AddWeightInfoActivity;
import cn.draderel.nicetools.weighttracker.page.weight.detail.WeightDetailActivity;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The weight jobs from the main screen: record, detail and delete, calendar, statistics, BMI. */
@RunWith(ObjectBoxTestRunner.class)
public class WeightJobsTest {

    private MainActivity main;
    private RecyclerView list;

    @Before
    public void mainScreenWithARecord() throws Exception {
        givenProfile(0, 0, 82.5F, 178F, 75F);
        // The second argument acts as days before today, as the statistics test shows: records at
        // 0 and 1 fall in the seven-day range, and the one at 20 only in the thirty-day one.
        givenWeight(82.5F, 1);
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openMain(int records) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.rv_weight_records);
        // Counts laid-out child views, not adapter items, so the wait also covers the list having
        // been laid out. The count includes the record stored in mainScreenWithARecord.
        waitUntil(records + " rows", () -> list.getChildCount() == records);
    }

    /** Records a weight from the main screen's add button and hands the result back to the main screen. */
    private void recordFromTheAddButton(float weight) throws Exception {
        main.findViewById(R.id.fab_add_data).performClick();
        // Robolectric records the start instead of launching; the captured intent is checked to
        // target the add screen.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AddWeightInfoActivity.class.getName(), started.intent.getComponent().getClassName());
        Activity add = Screens.recordWeight(started.intent, weight);
        // Delivers the add screen's result code and intent to the main screen's onActivityResult,
        // the step the system would take when the add screen finishes.
        shadowOf(main).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void recordAWeightFromTheAddButtonInLb() throws Exception {
        givenProfile(1, 0, 82.5F, 178F, 75F);
        openMain(1);
        recordFromTheAddButton(179.9F);

        waitUntil("the new row", () -> list.getChildCount() == 2);
        assertEquals("179.9", text(list.getChildAt(0), R.id.tv_weight_value));
        // 82.5 kg is about 181.9 lb (82.5 × 2.2046 ≈ 181.88), so the new 179.9 is 2.0 below the
        // earlier record. The newest record is row 0.
        assertEquals("-2.0lb", text(list.getChildAt(0), R.id.tv_change));
        assertEquals("179.9", text(main.getWindow().getDecorView(), R.id.tv_curr_weight_value));
        assertEquals("Weight recorded. Change since the last record: -2.0",
                text(main.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void theDietPromptStaysDueWhenTheMainScreenIsLeftRightAfterASave() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        recordFromTheAddButton(81.7F);
        controller.pause().stop();
        // idleFor moves the looper clock ahead by 1.8 s and runs what falls due; with the screen
        // stopped, the prompt dialog is not added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("download_food_tracker"));

        // Back in the foreground, a second save and the same 1.8 s bring the prompt, so leaving
        // the screen after the first save did not use it up.
        controller.start().resume();
        recordFromTheAddButton(81.2F);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("download_food_tracker"));
    }

    @Test
    public void aRecordsDetailDeletesIt() throws Exception {
        givenWeight(81.7F, 0);
        openMain(2);
        // Row 0 is the newest record, the 81.7 stored today, not the 82.5 from a day back.
        list.getChildAt(0).performClick();
        Activity detail = openNext(main, WeightDetailActivity.class);
        assertEquals("81.7", text(detail.getWindow().getDecorView(), R.id.tv_weight_value));
        clickMenu(detail, R.id.action_del);
        waitUntil("the detail closed", detail::isFinishing);

        waitUntil("one row left", () -> list.getChildCount() == 1);
        assertEquals("82.5", text(list.getChildAt(0), R.id.tv_weight_value));
        assertEquals(82.5F, MyApp.getInstance().compositeDao.getLatestWeightRecord().getWeight(), 0.01F);
    }

    @Test
    public void theCalendarMarksADayAndShowsItsWeight() throws Exception {
        WeightRecord record = givenWeight(80.9F, 3);
        openMain(2);
        clickMenu(main, R.id.menu_calendar_record);
        Activity calendar = openNext(main, CalendarActivity.class);
        Calendar day = Calendar.getInstance();
        day.setTime(record.getTime());
        com.prolificinteractive.materialcalendarview.MaterialCalendarView month = calendar.findViewById(R.id.view_calendarView);
        // Moves the month view to the record's month. This matters when three days back lies in
        // the previous month, as it does on the 1st to the 3rd.
        month.setCurrentDate(CalendarDay.from(day), false);
        // A one-slot array, because the lambda may only capture effectively final locals; it lets
        // the lambda hand out the day view it found.
        CheckedTextView[] dayView = new CheckedTextView[1];
        // Marked means the day's text carries exactly one ValueTextSpan.
        waitUntil("the day marked", () -> (dayView[0] = find(month, CalendarDay.from(day))) != null
                && ((Spanned) dayView[0].getText()).getSpans(0, dayView[0].length(), ValueTextSpan.class).length == 1);

        RecyclerView dayList = calendar.findViewById(R.id.rv_weight_records);
        dayView[0].performClick();
        waitUntil("the day's weight", () -> dayList.getChildCount() == 1
                && "80.9".equals(text(dayList.getChildAt(0), R.id.tv_weight_value)));
        dayList.getChildAt(0).performClick();
        // waitForNext yields the started intent; the detail screen gets the record as the
        // WEIGHT_DETAIL parcelable extra.
        assertEquals(80.9F, waitForNext(calendar, WeightDetailActivity.class)
                .<WeightRecord>getParcelableExtra("WEIGHT_DETAIL").getWeight(), 0.01F);
    }

    /** The in-month day view of the given day, or null. */
    private static CheckedTextView find(View view, CalendarDay day) {
        if (view instanceof CheckedTextView && view.getVisibility() == View.VISIBLE) {
            try {
                // getMethod finds public methods, inherited ones too; setAccessible lets invoke
                // run even when the view's class itself is not public. A day view without getDate
                // fails the test through the AssertionError.
                java.lang.reflect.Method getDate = view.getClass().getMethod("getDate");
                getDate.setAccessible(true);
                Object date = getDate.invoke(view);
                return day.equals(date) ? (CheckedTextView) view : null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckedTextView found = find(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void statisticsFollowTheChosenRange() throws Exception {
        givenWeight(80F, 0);
        givenWeight(84F, 20);
        openMain(3);
        Screens.clickDrawer(main, R.id.menu_statistics);
        Activity statistics = openNext(main, WeightStatisticsActivity.class);
        View screen = statistics.getWindow().getDecorView();
        // The seven-day range holds 80 from today and 82.5 from a day back: min 80.0, average (80
        // + 82.5) / 2 = 81.25 shown as 81.3, max 82.5, and 80 − 82.5 = −2.5 as the change.
        waitUntil("the last seven days", () -> text(screen, R.id.tv_weight_records_count).startsWith("2 "));
        assertEquals("80.0 81.3 82.5", text(screen, R.id.tv_min_weight_value) + " "
                + text(screen, R.id.tv_avg_weight_value) + " " + text(screen, R.id.tv_max_weight_value));
        assertEquals("Your weight changed by -2.5 kg", text(screen, R.id.tv_your_weight_change));

        ((Spinner) statistics.findViewById(R.id.sp_date)).setSelection(2);
        // Spinner position 2 is the thirty-day range here, which adds 84 from twenty days back:
        // max 84.0 and a change of 80 − 84 = −4.0.
        waitUntil("the last thirty days", () -> text(screen, R.id.tv_weight_records_count).startsWith("3 "));
        assertEquals("84.0", text(screen, R.id.tv_max_weight_value));
        assertEquals("Your weight changed by -4.0 kg", text(screen, R.id.tv_your_weight_change));
    }

    @Test
    public void theBmiTabShowsTheLatestBmiAndItsBand() throws Exception {
        givenWeight(81.7F, 0);
        openMain(2);
        RecyclerView bmiRecords = main.findViewById(R.id.rv_bmi_records);
        waitUntil("the BMI records", () -> bmiRecords.getChildCount() == 2);
        // 81.7 kg at 178 cm
        assertEquals(25.79F, ((BMIView) main.findViewById(R.id.view_bmi)).getCurrBMIValue(), 0.01F);
        // 81.7 / 1.78² = 81.7 / 3.1684 ≈ 25.79, shown with one decimal as 25.8.
        assertEquals("25.8", text(bmiRecords.getChildAt(0), R.id.tv_bmi_value));
        assertEquals("Overweight", text(bmiRecords.getChildAt(0), R.id.tv_state));

        // A BMI past the gauge's last range, 82 for 260 kg, is still drawn.
        BMIView gauge = main.findViewById(R.id.view_bmi);
        // 260 / 3.1684 ≈ 82.06. There is no assertion; the test passes as long as draw returns
        // without throwing.
        gauge.setCurrBMIValue(BMIItem.calcBMI(new WeightRecord(260F, 178F, null, new Date(), 0)));
        gauge.draw(new Canvas(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)));
    }
}
