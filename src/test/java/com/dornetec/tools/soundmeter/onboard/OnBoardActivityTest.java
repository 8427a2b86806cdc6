/*
 * Runs the onboarding and subscription screens against a billing service that Robolectric binds
 * under the com.android.vending package. setUp clears prefs and the BillingManager singleton's
 * cached subscription details, then registers the service component with its bind action and hands
 * bindService the playStore object. Billing answers arrive off the main thread, so tests wait with
 * await(), which idles the main looper until a condition holds. One test walks the pages to the
 * subscription screen and buys unpaid. The other marks the purchase paid and checks that premium
 * turns on and the main screen shows no banner.
 */
package com.dornetec.tools.soundmeter.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.billing.BillingManager;
import app.billing.ThemeUtils;

import com.android.vending.billing.InAppBillingService;
import com.dornetec.tools.soundmeter.R;
import com.dornetec.tools.soundmeter.main.MainActivity;

import config.RemoteConfig;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class OnBoardActivityTest {
    private Application app;
    private InAppBillingService playStore;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppPrefs.getInstance().preferences.edit().clear().commit();
        // The singleton survives between tests, so its loaded products are cleared to make each
        // test wait for a fresh load.
        BillingManager.getInstance().subsDetails.clear();
        // the device's Play Store: the stand-in billing service selling this app's subscription
        ComponentName play = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        // Both the service entry and its intent filter are needed for the bind intent to resolve
        // to this component.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(play);
        shadowOf(app.getPackageManager()).addIntentFilterForService(play,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        playStore = new InAppBillingService(RemoteConfig.getInstance().getString(1));
        // Binding to the component returns playStore, so tests can change its state with markPaid
        // and read its purchases.
        shadowOf(app).setComponentNameAndServiceForBindService(play, playStore);
    }

    /** Runs the main looper until done holds (billing answers from its own thread). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of idle plus a 5 ms sleep, about 2 s, before the final assertion
        // fails instead of hanging.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean logged(String tag, String message) {
        // Exact match on the message among all entries logged under that tag.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void firstRunLeadsToSubscriptionWhereBuyingIsAnsweredUnpaid() throws Exception {
        // the app's start: remote config fetched -> billing connects and loads the subscription
        await(() -> BillingManager.getInstance().findProduct("month") != null);
        Intent intent = new Intent(app, OnBoardActivity.class).putExtra(OnBoardActivity.EXTRA_FIRST_RUN, true);
        OnBoardActivity activity = Robolectric.buildActivity(OnBoardActivity.class, intent).setup().get();
        assertNotNull(activity.findViewById(R.id.onboard_1_page));
        activity.nextButton.performClick();
        assertNotNull(activity.findViewById(R.id.onboard_2_page));
        activity.nextButton.performClick();
        // The third page hides the next button; the subscription options take its place.
        assertEquals(View.GONE, activity.nextButton.getVisibility());

        TextView monthly = activity.findViewById(R.id.sub_monthly);
        TextView yearly = activity.findViewById(R.id.sub_yearly);
        assertTrue(monthly.getText().toString().endsWith("$0.99"));
        // Yearly is the default choice.
        assertFalse(activity.isMonthly);
        monthly.performClick();
        assertTrue(activity.isMonthly);
        // Which option is selected shows in the view tags.
        assertEquals("selected", monthly.getTag());
        assertEquals("unselected", yearly.getTag());

        activity.findViewById(R.id.sub_buy).performClick();
        // Idling lets the billing flow's answer reach the log.
        shadowOf(Looper.getMainLooper()).idle();
        // the billing service takes no payment: no purchase screen, premium stays off
        assertTrue(logged("BillingClient", "Unable to buy item, Error response code: 4"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(ThemeUtils.isPremium());

        activity.findViewById(R.id.sub_close).performClick();
        // Closing the subscription screen opens MainActivity and finishes onboarding.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidPurchaseTurnsPremiumOnAndRemovesAds() throws Exception {
        playStore.markPaid();
        // Polls the service until the first subs purchase's JSON contains acknowledged true.
        await(() -> playStore.purchases("subs").get(0).contains("\"acknowledged\":true"));
        // the in-app purchases (none) answer after the subscription and must not take premium back
        await(() -> logged("d", "billingClient.queryPurchasesAsync INAPP"));
        // A final idle runs any remaining main-thread callbacks before premium is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ThemeUtils.isPremium());

        // The permission is granted before the main screen is built, as in the main-screen tests.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Premium from the purchase leaves the banner container empty.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.ad_view_container)).getChildCount());
    }
}
