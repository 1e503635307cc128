package com.velmelix.weather.iweather.weatheriphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import billing.PurchaseManager;

import com.android.billingclient.api.ProductDetails;
import com.example.iaplibrary.model.IapModel;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import testsupport.StandInServers;

/** Issue 11: Buy on the remove-ads screen with the stand-in billing, which has no Play billing. */
@RunWith(RobolectricTestRunner.class)
public class IapScreenTest {

    @BeforeClass
    public static void standInServer() throws Exception {
        StandInServers.baseUrl();
    }

    @After
    public void clearProducts() {
        PurchaseManager.INSTANCE.getListProductModel().clear();
        PurchaseManager.INSTANCE.getProductDetailsList().clear();
    }

    @Test
    public void buyStaysUnpaidAndSaysWhy() throws Exception {
        SettingsScreenTest.resetAppSingletons();
        Context context = RuntimeEnvironment.getApplication();
        // The remove-ads product as the store would list it, so Buy reaches the billing client.
        IapModel removeAd = new IapModel();
        ReflectionHelpers.setField(removeAd, "productId", "removead");
        ReflectionHelpers.setField(removeAd, "type", "inapp");
        PurchaseManager.INSTANCE.getListProductModel().add(removeAd);
        PurchaseManager.INSTANCE.getProductDetailsList().add(ReflectionHelpers.callConstructor(ProductDetails.class,
                ClassParameter.from(String.class, "{\"productId\":\"removead\",\"type\":\"inapp\"}")));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        IapFragment iap = new IapFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, iap).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        iap.binding.btnBuy.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppExtensionsKt.wrapAppContext(context).k());
        assertEquals("Billing_Unavailable", ShadowToast.getTextOfLatestToast());
    }
}
