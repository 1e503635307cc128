package com.velmelix.weather.iweather.weatheriphone.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StandInServers;
import org.robolectric.shadows.ShadowToast;

/** Issue 12: the widget screen pins the tapped widget through AppWidgetManager.requestPinAppWidget. */
@RunWith(RobolectricTestRunner.class)
public class WidgetScreenTest {

    /** The app reads the weather API's base URL once; the shared stand-in server is it. */
    @BeforeClass
    public static void standInServer() throws Exception {
        StandInServers.baseUrl();
    }

    @Test
    public void tappingWidget2PreviewRequestsItsPin() throws Exception {
        SettingsScreenTest.resetAppSingletons();
        Context context = RuntimeEnvironment.getApplication();
        // A cached place, so no location is asked for first.
        AppExtensionsKt.wrapAppContext(context).u.edit().putFloat("latCache", 51.5f).putFloat("lonCache", -0.12f).commit();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        shadowOf(manager).setRequestPinAppWidgetSupported(true);

        WidgetFragment widgets = SettingsScreenTest.host(new WidgetFragment());
        SettingsScreenTest.tap(widgets.getBinding().dayUpcoming3.layout);
        shadowOf(Looper.getMainLooper()).idle();

        // The launcher's answer: the widget is placed and WidgetSuccessReceiver says so.
        assertEquals(1, manager.getAppWidgetIds(new ComponentName(context, MyWidgetProvider2.class)).length);
        assertEquals("Widget added successfully", ShadowToast.getTextOfLatestToast());
    }
}
