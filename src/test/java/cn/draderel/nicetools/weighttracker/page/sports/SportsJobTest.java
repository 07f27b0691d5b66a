/*
 * Walks the sports-record screens end to end on Robolectric: the main screen's drawer opens the
 * record list, two records are added through the add screen, an over-long duration is refused, and
 * today's record is opened, edited (also across a recreation) and deleted, with the store checked
 * through compositeDao. The add helper fills the add screen and its date and time dialogs, then
 * waits for the screen to finish. text and rowText read a TextView off a screen or a list row, and
 * day turns a stored time into its day of the year.
 */
package cn.draderel.nicetools.weighttracker.page.sports;

import static cn.draderel.nicetools.weighttracker.Screens.openNext;
import static cn.draderel.nicetools.weighttracker.Screens.clickDrawer;
import static cn.draderel.nicetools.weighttracker.Screens.clickMenu;
import static cn.draderel.nicetools.weighttracker.Screens.givenProfile;
import static cn.draderel.nicetools.weighttracker.Screens.row;
import static cn.draderel.nicetools.weighttracker.Screens.waitForNext;
import static cn.draderel.nicetools.weighttracker.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.weighttracker.core.ObjectBoxTestRunner;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.SportsRecord;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;
import cn.draderel.nicetools.weighttracker.page.sports.add.AddSportsRecordActivity;
import cn.draderel.nicetools.weighttracker.page.sports.detail.SportDetailActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(ObjectBoxTestRunner.class)
public class SportsJobTest {

    @Test
    public void twoRecordsAddedThenOneOpenedEditedAndDeleted() throws Exception {
        givenProfile(0, 0, 80F, 180F, 75F);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickDrawer(main, R.id.menu_sports_record);
        Activity screen = openNext(main, SportsRecordActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_sports_record);

        Calendar yesterday = Calendar.getInstance();
        // Calendar.add carries into the larger fields, so on the 1st of a month this lands on the
        // last day of the previous month, and the date picker later gets that year and month too.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        add(screen, "Swimming", "45", "", yesterday, 18, 40);
        add(screen, "Running", "30", "park", Calendar.getInstance(), 7, 15);
        // The list is the selected day's, today: the record of yesterday is not on it.
        waitUntil("today's record", () -> list.getAdapter().getItemCount() == 1
                && "Running".equals(rowText(list, 0, R.id.tv_sports_name)));
        assertEquals("30", rowText(list, 0, R.id.tv_sports_time));
        // Both records are in the store even though the list shows one, so the day filter lies in
        // the list and not in what was saved.
        assertEquals(2, MyApp.getInstance().compositeDao.listAllSportsRecords().size());

        // A duration beyond int is refused with the hint, as an empty one is.
        screen.findViewById(R.id.fab_add).performClick();
        Activity tooLong = openNext(screen, AddSportsRecordActivity.class);
        ((EditText) tooLong.findViewById(R.id.et_sports_name)).setText("Cycling");
        ((EditText) tooLong.findViewById(R.id.et_sports_time)).setText("99999999999");
        clickMenu(tooLong, R.id.action_add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tooLong.getString(R.string.hint_pls_input_sports_time),
                text(tooLong, com.google.android.material.R.id.snackbar_text));
        assertFalse(tooLong.isFinishing());

        row(list, 0).performClick();
        // waitForNext yields the intent that the row click started. Building the detail screen
        // from it under a controller is what makes the recreate() call below possible.
        ActivityController<SportDetailActivity> opened = Robolectric.buildActivity(SportDetailActivity.class,
                waitForNext(screen, SportDetailActivity.class)).setup();
        // Turning the device while the edit dialog is up recreates the dialog with the record.
        clickMenu(opened.get(), R.id.action_edit);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys the activity and builds a new one from its saved state; the dialog
        // fragment comes back in the new instance's fragment manager under the same tag, with the
        // record's 30 minutes filled in.
        DialogFragment restored = (DialogFragment) opened.recreate().get().getSupportFragmentManager()
                .findFragmentByTag("edit_sports");
        assertEquals("30", ((EditText) restored.getView().findViewById(R.id.et_sports_time)).getText().toString());
        restored.dismiss();
        // Taken after recreate(), because the earlier instance is destroyed; every later check and
        // click goes to this new instance.
        FragmentActivity detail = opened.get();
        assertEquals("Running", text(detail, R.id.tv_sports_name));
        assertEquals("07:15", text(detail, R.id.tv_time));
        assertEquals("park", text(detail, R.id.tv_remark));

        clickMenu(detail, R.id.action_edit);
        shadowOf(Looper.getMainLooper()).idle();
        View edit = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("edit_sports")).getView();
        ((EditText) edit.findViewById(R.id.et_sports_time)).setText("50");
        ((EditText) edit.findViewById(R.id.et_sports_remark)).setText("hills");
        edit.findViewById(R.id.tv_ok).performClick();
        waitUntil("the edit", () -> "50".equals(text(detail, R.id.tv_sports_time)));
        assertEquals("hills", text(detail, R.id.tv_remark));
        // The edit also reaches the list on the sports screen behind the detail, where today's
        // record is still row 0.
        waitUntil("the list after the edit", () -> "50".equals(rowText(list, 0, R.id.tv_sports_time)));

        clickMenu(detail, R.id.action_del);
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("del_confirm")).getView()
                .findViewById(R.id.tv_ok).performClick();
        // Deleting today's only record finishes the detail screen and empties today's list, so the
        // list's empty view shows.
        waitUntil("the deletion", () -> detail.isFinishing()
                && screen.findViewById(R.id.fl_records_empty).getVisibility() == View.VISIBLE);
        // Exactly yesterday's record is left. Running was deleted and the refused Cycling entry
        // was never saved; if either were still stored, the count would be 2.
        List<SportsRecord> stored = MyApp.getInstance().compositeDao.listAllSportsRecords();
        assertEquals(1, stored.size());
        assertEquals("Swimming", stored.get(0).getSportsName());
        assertEquals(yesterday.get(Calendar.DAY_OF_YEAR), day(stored.get(0)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds a record through the add screen, its date and time picked in the screen's dialogs. */
    private static void add(Activity screen, String sport, String minutes, String remark, Calendar date, int hour,
                            int minute) throws Exception {
        // Idles first, so the list screen has handled whatever the previous add screen left queued
        // before its add button is clicked again.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.fab_add).performClick();
        Activity add = openNext(screen, AddSportsRecordActivity.class);
        ((EditText) add.findViewById(R.id.et_sports_name)).setText(sport);
        ((EditText) add.findViewById(R.id.et_sports_time)).setText(minutes);
        ((EditText) add.findViewById(R.id.et_sports_remark)).setText(remark);
        add.findViewById(R.id.tv_date_select).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects, so the month
        // passes through with no offset: January is 0 in both.
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        datePicker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_time_select).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(hour, minute);
        timePicker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        // Saves through the add menu item. The helper returns only once the add screen is
        // finishing, so the next call starts from the list screen.
        clickMenu(add, R.id.action_add);
        waitUntil("the add screen to close", add::isFinishing);
    }

    /**
     * Reads the record's Date in the default time zone, the same one the test's yesterday Calendar
     * uses.
     */
    private static int day(SportsRecord record) {
        Calendar time = Calendar.getInstance();
        time.setTime(record.getTime());
        return time.get(Calendar.DAY_OF_YEAR);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
