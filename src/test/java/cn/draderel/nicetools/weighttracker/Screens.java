package cn.draderel.nicetools.weighttracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;
import cn.draderel.nicetools.weighttracker.page.weight.add.AddWeightInfoActivity;

import java.util.Date;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import yanzhikai.ruler.BooheeRuler;

/** Drives the app's screens in tests: waits for the presenters' background work, clicks menus. */
public final class Screens {

    private Screens() {
    }

    /** Lets background work and the main looper run until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits until the activity starts another screen; returns its intent, or null if none starts. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    /** Waits until the activity starts the expected screen, and returns its intent. */
    public static Intent waitForNext(Activity activity, Class<? extends Activity> expected) throws InterruptedException {
        Intent next = nextStarted(activity);
        if (next == null) {
            throw new AssertionError("no screen started after " + activity.getClass().getSimpleName());
        }
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits until the activity starts the expected screen, then starts that screen. */
    public static <T extends Activity> T openNext(Activity activity, Class<T> expected) throws InterruptedException {
        return Robolectric.buildActivity(expected, waitForNext(activity, expected)).setup().get();
    }

    /** Clicks an item of the screen's toolbar menu. */
    public static void clickMenu(Activity activity, int itemId) {
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    /** Picks an item of the main screen's drawer. */
    public static void clickDrawer(Activity main, int itemId) {
        shadowOf(Looper.getMainLooper()).idle();
        NavigationView drawer = main.findViewById(R.id.navigation_left);
        drawer.getMenu().performIdentifierAction(itemId, 0);
    }

    /** Lays out a list on a phone-sized screen and returns the row shown at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags a ruler to a value: the ruler reports it to its listener. */
    public static void setRuler(Activity activity, int id, float value) {
        setRuler(activity.getWindow().getDecorView(), id, value);
    }

    /** The same for a ruler under a view, e.g. a dialog's. */
    public static void setRuler(View root, int id, float value) {
        BooheeRuler ruler = root.findViewById(id);
        ruler.setCurrentScale(value / ruler.getFactor());
        ruler.hm();
    }

    /** A profile as the first-run setup leaves it: saved in the store and held by the app. */
    public static UserProfile givenProfile(int weightUnitCode, int lengthUnitCode, float startWeight, float height,
                                           float goal) {
        UserProfile profile = new UserProfile();
        profile.setSex(UserProfile.MAN);
        profile.setAge(30);
        profile.setWeightUnitCode(weightUnitCode);
        profile.setLengthUnitCode(lengthUnitCode);
        profile.setStartWeight(startWeight);
        profile.setHeight(height);
        profile.setTargetWeight(goal);
        profile.setStartDate(new Date());
        profile.setTargetDate(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        MyApp.getInstance().compositeDao.saveUserProfile(profile);
        MyApp.setUserProfile(profile);
        return profile;
    }

    /** A weight in kg stored as of the given number of days ago, at the profile's height. */
    public static WeightRecord givenWeight(float kg, int daysAgo) {
        WeightRecord record = new WeightRecord(kg, MyApp.getUserProfile().getHeight(), null,
                new Date(System.currentTimeMillis() - daysAgo * 24L * 3600 * 1000), 0);
        MyApp.getInstance().compositeDao.saveWeightRecord(record);
        return record;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Records a weight in the profile's unit on the add screen as the user does: waits until the screen
     * has loaded the latest record, drags the ruler shown, saves; returns the screen once it has finished.
     */
    public static AddWeightInfoActivity recordWeight(Intent intent, float weight) throws InterruptedException {
        AddWeightInfoActivity add = Robolectric.buildActivity(AddWeightInfoActivity.class, intent).setup().get();
        waitUntil("the latest record", () -> add.presenter.getCurrentRecord() != null);
        setRuler(add, MyApp.getUserProfile().getWeightUnitCode() == 1
                ? R.id.br_top_head_weight_of_lb : R.id.br_top_head_weight_of_kg, weight);
        clickMenu(add, R.id.action_add);
        waitUntil("the record saved", add::isFinishing);
        return add;
    }
}
