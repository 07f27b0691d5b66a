/*
 * With billing marked as not connected and a subscription option preset in the app's static cache,
 * the billing options screen must still open, from the menu and from the drawer. It shows the
 * can't-connect text and lists the cached option with its title and price, and it lists no
 * one-time options. The test also checks that the billing state has moved to connect-failed and
 * that the user is neither VIP nor ad-free. The static cache is cleared at the end.
 */
package cn.draderel.nicetools.weighttracker.page.billing;

import static cn.draderel.nicetools.weighttracker.Screens.openNext;
import static cn.draderel.nicetools.weighttracker.Screens.clickDrawer;
import static cn.draderel.nicetools.weighttracker.Screens.clickMenu;
import static cn.draderel.nicetools.weighttracker.Screens.givenProfile;
import static cn.draderel.nicetools.weighttracker.Screens.row;
import static cn.draderel.nicetools.weighttracker.Screens.waitForNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.weighttracker.core.ObjectBoxTestRunner;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.base.app.MyApp;
import cn.draderel.nicetools.weighttracker.page.main.MainActivity;

import com.android.billingclient.api.SkuDetails;

import common.core.PurchaseManager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(ObjectBoxTestRunner.class)
public class PurchasesJobTest {

    @Test
    public void withNoPlayStoreTheOptionsScreenSaysSoAndTheAppStaysUnpaid() throws Exception {
        givenProfile(0, 0, 80F, 180F, 75F);
        // The billing state starts out as not connected, so opening the screen has to try to
        // connect and fail.
        PurchaseManager.getInstance().setBillingState(PurchaseManager.STATE_NOT_CONNECTED);
        // Options an earlier query of this process left in the cache are listed at once.
        MyApp.subsSkuDetails = Collections.singletonList(new SkuDetails(
                "{\"productId\":\"remove_ads_monthly\",\"type\":\"subs\",\"title\":\"No ads, monthly\",\"price\":\"$0.99\"}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickMenu(main, R.id.menu_billing_options);
        // The menu path must open the options screen. waitForNext only takes that start, and the
        // screen actually inspected is the one opened from the drawer below.
        waitForNext(main, BillingOptionsActivity.class);
        clickDrawer(main, R.id.menu_billing);
        Activity options = openNext(main, BillingOptionsActivity.class);
        // Idling lets the screen's connection attempt and list binding finish before the text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(options.getString(R.string.can_not_connect_to_gg_play),
                ((TextView) options.findViewById(R.id.tv_content)).getText().toString());
        // Row 0 of the subscription list is the cached option.
        View row = row(options.findViewById(R.id.rv_remove_ads_subs_options), 0);
        assertEquals("No ads, monthly", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("$0.99", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        // Nothing was cached for one-time purchases, so that list stays empty.
        assertEquals(0, ((RecyclerView) options.findViewById(R.id.rv_remove_ads_always_options)).getAdapter().getItemCount());
        // The failed connection attempt leaves the manager in the connect-failed state.
        assertEquals(PurchaseManager.STATE_CONNECT_FAILED, PurchaseManager.getInstance().getBillingState());
        assertFalse(PurchaseManager.getInstance().isVip());
        assertFalse(MyApp.getInstance().isAdFree());
        // subsSkuDetails is static, so it is cleared to keep the preset option out of other tests
        // in the same process.
        MyApp.subsSkuDetails = null;
    }
}
