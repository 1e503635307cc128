/*
 * Answers any broadcast it receives by logging and showing a long toast saying a widget was added.
 */
package com.velmelix.weather.iweather.weatheriphone.shortcut;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public final class WidgetSuccessReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("AppDebug", "Widget added");
        // Runs for every intent delivered, since the action is never checked.
        Toast.makeText(context, "Widget added successfully", Toast.LENGTH_LONG).show();
    }
}
