package com.velmelix.weather.iweather.weatheriphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import billing.PurchaseManager;

import com.android.billingclient.api.ProductDetails;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.StandInServers;

/**
 * Issue 18: from the app's start, Cities, Settings, Remove ads, Buy, with the products the stand-in
 * store answers: the refused purchase flow is told, the app stays unpaid, the prices are the
 * store's.
 */
@RunWith(RobolectricTestRunner.class)
public class IapScreenTest {

    @BeforeClass
    public static void standInServer() throws Exception {
        StandInServers.baseUrl();
    }

    /** The screen shown once the app has settled. */
    private static Fragment current(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String price(String productId) {
        for (ProductDetails details : PurchaseManager.INSTANCE.getProductDetailsList()) {
            if (details.getProductId().equals(productId)) {
                return details.getOneTimePurchaseOfferDetails().getFormattedPrice();
            }
        }
        return null;
    }

    @Test
    public void buyIsRefusedAndTheAppStaysUnpaid() throws Exception {
        SettingsScreenTest.resetAppSingletons();
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsScreenTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnNo));
        activity.findViewById(R.id.btnNext).performClick();
        SettingsScreenTest.tap(((MainFragment) current(activity)).getBinding().ivMore);
        SettingsScreenTest.tap(((LocationFragment) current(activity)).getBinding().voiceIcon);
        // The store answers the product details the app asked for at its start.
        long deadline = System.currentTimeMillis() + 10_000;
        while (price("removeadnosale") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        SettingsScreenTest.tap(((SettingFragment) current(activity)).getBinding().adsAll);
        IapFragment iap = (IapFragment) current(activity);

        iap.binding.btnBuy.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Billing_Unavailable", ShadowToast.getTextOfLatestToast());
        assertTrue(AppExtensionsKt.wrapAppContext(context).k());
        assertEquals(price("removead"), iap.binding.subtitleText.getText().toString());
        assertEquals(price("removeadnosale"), iap.binding.bodyText.getText().toString());
    }
}
