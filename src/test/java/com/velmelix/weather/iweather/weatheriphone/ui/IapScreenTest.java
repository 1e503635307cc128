package com.velmelix.weather.iweather.weatheriphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import billing.PurchaseManager;

import com.android.billingclient.api.ProductDetails;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppRun;

/**
 * Issue 18: from the app's start, Cities, Settings, Remove ads, Buy, with the products the stand-in
 * store answers: the refused purchase flow is told, the app stays unpaid, the prices are the
 * store's.
 */
@RunWith(RobolectricTestRunner.class)
public class IapScreenTest {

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
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = AppRun.toMainScreen();
        AppRun.tap(((MainFragment) AppRun.shown(activity)).getBinding().ivMore);
        AppRun.tap(((LocationFragment) AppRun.shown(activity)).getBinding().ivSetting);
        // The store answers the product details the app asked for at its start.
        AppRun.await(() -> price("removeadnosale") != null);
        AppRun.tap(((SettingFragment) AppRun.shown(activity)).getBinding().adsAll);
        IapFragment iap = (IapFragment) AppRun.shown(activity);

        iap.binding.btnBuy.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Billing_Unavailable", ShadowToast.getTextOfLatestToast());
        assertTrue(AppExtensionsKt.wrapAppContext(context).k());
        assertEquals(price("removead"), iap.binding.priceRemoveAd.getText().toString());
        assertEquals(price("removeadnosale"), iap.binding.priceRemoveAdNoSale.getText().toString());
    }
}
