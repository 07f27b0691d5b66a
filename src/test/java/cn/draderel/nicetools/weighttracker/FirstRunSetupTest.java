/*
 * Walks the first-run setup under Robolectric: from the welcome screen through the unit, weight,
 * height and goal screens to the main screen, each screen built from the intent the previous one
 * started so the profile carried in its extras goes along. The first test also checks what app
 * start-up left behind and which profile is stored; the second checks that a weight entered in
 * pounds travels on in kilograms.
 */
package cn.draderel.nicetools.weighttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.draderel.nicetools.weighttracker.Screens.openNext;
import static cn.draderel.nicetools.weighttracker.Screens.clickMenu;
import static cn.draderel.nicetools.weighttracker.Screens.setRuler;
import static cn.draderel.nicetools.weighttracker.Screens.waitForNext;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import app.weighttracker.core.ObjectBoxTestRunner;

import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.page.config.height.HeightInitActivity;
import cn.draderel.nicetools.weighttracker.page.config.unit.UnitSettingActivity;
import cn.draderel.nicetools.weighttracker.page.config.weight.WeightInitActivity;
import cn.draderel.nicetools.weighttracker.page.config.weight.goal.WeightGoalActivity;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;
import cn.draderel.nicetools.weighttracker.page.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(ObjectBoxTestRunner.class)
public class FirstRunSetupTest {

    @Test
    public void startThenFirstRunSetupLeadsToTheMainScreen() throws Exception {
        MyApp app = MyApp.getInstance();
        // MyApp was already created by the runner, so its start-up work is done: two alarms
        // scheduled and a first-use time recorded.
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        assertTrue(app.compositeDao.getFirstUseTime() > 0);

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // openNext fails unless exactly this screen is started, so the order of the screens is
        // itself asserted.
        Activity units = openNext(welcome, UnitSettingActivity.class);
        ((RadioButton) units.findViewById(R.id.rb_kg)).setChecked(true);
        ((RadioButton) units.findViewById(R.id.rb_cm)).setChecked(true);
        clickMenu(units, R.id.action_next);
        Activity weight = openNext(units, WeightInitActivity.class);
        // The ruler reports 82.5 to the screen's listener as a drag would.
        setRuler(weight, R.id.br_top_head_weight_of_kg, 82.5F);
        clickMenu(weight, R.id.action_next);
        Activity height = openNext(weight, HeightInitActivity.class);
        setRuler(height, R.id.br_top_head_height, 181F);
        clickMenu(height, R.id.action_next);
        Activity goal = openNext(height, WeightGoalActivity.class);
        setRuler(goal, R.id.br_top_head_weight_of_kg, 75F);
        clickMenu(goal, R.id.action_next);
        // Only the intent is taken here; the main screen is built from it after the stored profile
        // is checked.
        Intent next = waitForNext(goal, MainActivity.class);

        UserProfile stored = app.compositeDao.getUserProfile();
        assertNotNull(stored);
        assertEquals(82.5F, stored.getStartWeight(), 0.01F);
        assertEquals(181F, stored.getHeight(), 0.01F);
        assertEquals(75F, stored.getTargetWeight(), 0.01F);
        // Weight unit code 0 follows from choosing kg.
        assertEquals(0, stored.getWeightUnitCode());

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling lets posted work finish so the pager has its adapter and pages.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_main_content)).getAdapter().getCount());
    }

    @Test
    public void setupInPoundsKeepsTheWeightOfTheRulerShown() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Activity units = openNext(welcome, UnitSettingActivity.class);
        ((RadioButton) units.findViewById(R.id.rb_lb)).setChecked(true);
        clickMenu(units, R.id.action_next);
        Activity weight = openNext(units, WeightInitActivity.class);
        // With lb chosen, the weight screen shows the pound ruler, so this is the one dragged.
        setRuler(weight, R.id.br_top_head_weight_of_lb, 180F);
        clickMenu(weight, R.id.action_next);
        Intent next = waitForNext(weight, HeightInitActivity.class);

        // The profile carried to the height screen keeps unit code 1 but holds the weight in kg:
        // 180 × 0.45359237 ≈ 81.647, within 0.01 of 81.65.
        UserProfile profile = next.getParcelableExtra("USER_PROFILE");
        assertEquals(1, profile.getWeightUnitCode());
        assertEquals(81.65F, profile.getStartWeight(), 0.01F);
    }
}
