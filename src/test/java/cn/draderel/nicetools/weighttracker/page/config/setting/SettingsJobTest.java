/*
 * Switches the weight unit to pounds in the settings screen, sets a new start weight with the
 * pound ruler, and checks both the shown text and the stored profile. The start weight of 80 kg
 * must display as 176.4lb after the switch. After the ruler is set to 190 it must display as
 * 190.0lb, while the profile stores unit code 1 and a start weight of about 86.18, which is the
 * kilogram value.
 */
package cn.draderel.nicetools.weighttracker.page.config.setting;

import static android.os.Looper.getMainLooper;
import static cn.draderel.nicetools.weighttracker.Screens.openNext;
import static cn.draderel.nicetools.weighttracker.Screens.clickDrawer;
import static cn.draderel.nicetools.weighttracker.Screens.givenProfile;
import static cn.draderel.nicetools.weighttracker.Screens.setRuler;
import static cn.draderel.nicetools.weighttracker.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.weighttracker.core.ObjectBoxTestRunner;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(ObjectBoxTestRunner.class)
public class SettingsJobTest {

    @Test
    public void weightUnitAndStartWeightAreSavedAndShownInPounds() throws Exception {
        givenProfile(0, 0, 80F, 180F, 70F);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickDrawer(main, R.id.menu_config_settings);
        FragmentActivity settings = openNext(main, ConfigSettingActivity.class);
        TextView startWeight = settings.findViewById(R.id.tv_start_weight_edit);
        // Before any change, the start weight shows in kilograms with one decimal.
        assertEquals("80.0kg", startWeight.getText().toString());

        settings.findViewById(R.id.rl_weight_unit_item).performClick();
        DialogFragment unit = dialog(settings, "weight_unit_setting");
        ((RadioButton) unit.getView().findViewById(R.id.rb_lb)).setChecked(true);
        unit.getView().findViewById(R.id.btn_ok).performClick();
        // 80 kg × about 2.2046 lb per kg ≈ 176.37, which shows as 176.4lb once rounded to one
        // decimal. The text is polled because it refreshes after the dialog closes.
        waitUntil("the start weight in lb", () -> startWeight.getText().toString().equals("176.4lb"));
        assertEquals("lb", ((TextView) settings.findViewById(R.id.tv_weight_unit_edit)).getText().toString());

        settings.findViewById(R.id.rl_start_weight_item).performClick();
        DialogFragment start = dialog(settings, "start_weight_set");
        // With pounds chosen, the start weight dialog is set through its pound ruler.
        setRuler(start.getView(), R.id.br_top_head_weight_of_lb, 190F);
        start.getView().findViewById(R.id.btn_ok).performClick();
        waitUntil("the new start weight", () -> startWeight.getText().toString().equals("190.0lb"));
        UserProfile stored = MyApp.getInstance().compositeDao.getUserProfile();
        // After the switch to pounds, the stored unit code is 1.
        assertEquals(1, stored.getWeightUnitCode());
        // 190 lb ÷ about 2.2046 ≈ 86.18, so the start weight is stored in kilograms even while it
        // is shown in pounds.
        assertEquals(86.18F, stored.getStartWeight(), 0.01F);
        shadowOf(getMainLooper()).idle();
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) throws InterruptedException {
        // The dialog is shown through a fragment transaction, so the tag is polled until the
        // fragment exists.
        waitUntil(tag, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
