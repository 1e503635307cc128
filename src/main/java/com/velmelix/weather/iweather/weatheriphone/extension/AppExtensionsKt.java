/*
 * Static helpers for the weather app. They format time and date strings using the 12h/24h setting
 * from TemperatureFormatter, map condition codes to icon and background drawables, and read and
 * write strings and a JSON-encoded location list. They also style the window for full-screen and
 * dark status bar, build a feedback e-mail and show a confirmation dialog. Every preference helper
 * goes through getPrefs, which fills the single static preferences field once and reuses it. The
 * timestamp helpers cut fixed character positions, so callers must pass strings in the same fixed
 * layout.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import config.TemperatureFormatter;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import callbacks.DialogActionCallback;
import callbacks.DialogCallback;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.fragment.app.FragmentActivity;

import standin.core.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

import standin.core.WindowInsetsControllerImpl.Impl30;
import standin.core.WindowInsetsControllerImpl.Impl20;

import standin.core.WindowInsetsControllerImpl;

import kotlin.ResultKt;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Abstract so it is never instantiated directly; every member is static.
 */
public abstract class AppExtensionsKt {

    /**
     * Created from the application context on the first getPrefs call and reused for the rest of
     * the process; later contexts passed to getPrefs are ignored.
     */
    @Nullable
    private static SharedPreferences preferences;

    // Converts an "HH:mm" time to 12-hour form when that setting is active; otherwise returns it unchanged.
    public static String formatClockTime(Context context, String time) {
        // Any failure, such as a string that is not in HH:mm form, falls through to returning the
        // input unchanged. For example "14:30" becomes "02:30 PM" in 12h mode, while "abc" comes
        // back as "abc". The AM/PM text follows the default locale.
        try {
            // Only the exact value "12h" switches the format; any other setting leaves the 24-hour
            // input as it is.
            if (TemperatureFormatter.from(context).timeFormat.equals("12h")) {
                DateFormat inputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(inputFormat.parse(time));
            }
        } catch (Exception unused) {
        }
        return time;
    }

    public static final int getDayOfMonth() {
        // The day-of-month field gives 1 to 31 for the current time
        // in the default time zone.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static final int getHourOfDay() {
        Calendar calendar = Calendar.getInstance();
        // The 24-hour clock field, 0 to 23, so 2 PM gives 14.
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.HOUR);
        return hourOfDay;
    }

    public static final void applyFullScreenMode(@NotNull FragmentActivity mainActivity) {
        // Cleared unconditionally, whichever styling branch runs below.
        AppFlags.skipAppOpenAd = false;
        // The flag is read through the SharedPreferences held in the AppPreferences wrapper's u field rather
        // than through getPrefs; it defaults to false when unset.
        if (wrapAppContext(mainActivity).u.getBoolean("setFullScreen", false)) {
            try {
                Window window = mainActivity.getWindow();
                View decorView = mainActivity.getWindow().getDecorView();
                WindowInsetsControllerImpl controller;
                // API 30 and later wrap the platform WindowInsetsController and also need the
                // window assigned; older releases wrap the window directly. Both wrappers are then
                // driven through the common WindowInsetsControllerImpl type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Impl30 insetsController = new Impl30(window.getInsetsController(), new SoftwareKeyboardController(decorView));
                    controller = insetsController;
                    insetsController.mWindow = window;
                } else {
                    controller = new Impl20(window, new SoftwareKeyboardController(decorView));
                }
                // The enabled branch hides the navigation and then the status bars, then sets the
                // bars behavior.
                controller.hide(WindowInsetsCompat.Type.navigationBars());
                controller.hide(WindowInsetsCompat.Type.statusBars());
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        } else {
            try {
                Window window = mainActivity.getWindow();
                View decorView = mainActivity.getWindow().getDecorView();
                WindowInsetsControllerImpl controller;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Impl30 insetsController = new Impl30(window.getInsetsController(), new SoftwareKeyboardController(decorView));
                    insetsController.mWindow = window;
                    controller = insetsController;
                } else {
                    controller = new Impl20(window, new SoftwareKeyboardController(decorView));
                }
                // The same controller is built the same way; this branch passes the same two
                // arguments to show instead of hide.
                controller.show(WindowInsetsCompat.Type.statusBars());
                controller.show(WindowInsetsCompat.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
        }
    }

    @NotNull
    public static final String capitalizeWords(@NotNull String str) {
        // Empty input returns the placeholder "Na" rather than an empty string.
        if (str.length() < 1) {
            return "Na";
        }
        String[] words = str.split(" ");
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            // Only the first character of each word is uppercased and the rest is kept as is. For
            // example "hO chi minh" becomes "HO Chi Minh"; the trim removes the space appended
            // after the last word.
            String upperCase = word.substring(0, 1).toUpperCase();
            sb.append(upperCase + word.substring(1) + " ");
        }
        return sb.toString().trim();
    }

    @NotNull
    public static final AppPreferences wrapAppContext(@NotNull Context context) {
        // The AppPreferences always receives the application context, whatever context is passed in,
        // together with the fixed second argument 17.
        Context applicationContext = context.getApplicationContext();
        return new AppPreferences(applicationContext, 17);
    }

    @Nullable
    public static final AppPreferences wrapFragmentContext(@NotNull Fragment fragment) {
        AppPreferences config;
        // Returns null when the fragment is not attached, because getContext is then null. Unlike
        // wrapAppContext, this passes the fragment's own context.
        if (fragment.getContext() != null) {
            Context context = fragment.getContext();
            config = new AppPreferences(context, 17);
        } else {
            config = null;
        }
        return config;
    }

    /**
     * Maps a condition code such as "d210" or "n410" to a drawable resource ID. A null code throws
     * NullPointerException from the string switch.
     */
    public static final int getWeatherIconRes(@NotNull String str) {
        int icon = R.drawable.cloudy_night;
        switch (str) {
            case "d000":
                icon = R.drawable.sunny;
                break;
            case "d200":
            case "d300":
                icon = R.drawable.cloudy;
                break;
            case "d210":
            case "d211":
            case "d220":
            case "d221":
            case "d310":
            case "d311":
            case "d320":
            case "d321":
            case "d411":
            case "d421":
            case "d431":
            case "d500":
                icon = R.drawable.raining_small;
                break;
            case "d212":
            case "d222":
            case "d312":
            case "d322":
            case "d400":
            case "d412":
            case "d422":
            case "d432":
            case "d600":
                icon = R.drawable.snowing;
                break;
            case "d240":
            case "d340":
            case "d440":
                icon = R.drawable.thunderstorm;
                break;
            case "d410":
            case "d420":
            case "d430":
                icon = R.drawable.raining_heavy;
                break;
            case "n000":
            case "n100":
            case "n200":
            case "n412":
            case "n422":
            case "n432":
                icon = R.drawable.clear_night;
                break;
            case "n210":
            case "n211":
            case "n212":
            case "n220":
            case "n221":
            case "n222":
            case "n240":
            case "n310":
            case "n311":
            case "n312":
            case "n320":
            case "n321":
            case "n322":
            case "n340":
            case "n400":
            case "n411":
            case "n421":
            case "n431":
            case "n440":
            case "n500":
                icon = R.drawable.raining_small_night;
                break;
            case "n300":
            case "n600":
                // These two codes keep the initial value of icon, which differs from the value the
                // default branch assigns.
                break;
            case "n410":
            case "n420":
            case "n430":
                icon = R.drawable.raining_heavy_night;
                break;
            // "d100" shares the default branch, so any unmatched code, e.g. "x123", gets the same
            // drawable as "d100".
            case "d100":
            default:
                icon = R.drawable.partly_cloudy;
                break;
        }
        return icon;
    }

    /**
     * Uses the same code scheme as getWeatherIconRes but maps to a background drawable. Here many
     * codes share a background whatever their first letter; for example "d410" and "n410" both get
     * the second group's value.
     */
    public static final int getWeatherBackgroundRes(@NotNull String str) {
        int background = R.drawable.bg_night;
        switch (str) {
            case "d000":
                background = R.drawable.bg_clear;
                break;
            case "d210":
            case "d211":
            case "d220":
            case "d221":
            case "d240":
            case "d310":
            case "d311":
            case "d320":
            case "d321":
            case "d340":
            case "d410":
            case "d411":
            case "d420":
            case "d421":
            case "d430":
            case "d431":
            case "d440":
            case "n210":
            case "n211":
            case "n220":
            case "n221":
            case "n240":
            case "n310":
            case "n311":
            case "n320":
            case "n321":
            case "n340":
            case "n410":
            case "n411":
            case "n420":
            case "n421":
            case "n430":
            case "n431":
            case "n440":
                background = R.drawable.bg_rain;
                break;
            case "d212":
            case "d222":
            case "d312":
            case "d322":
            case "d412":
            case "d422":
            case "d432":
            case "n212":
            case "n222":
            case "n312":
            case "n322":
            case "n412":
            case "n422":
            case "n432":
                background = R.drawable.bg_snow;
                break;
            case "d400":
            case "d600":
            case "n400":
            case "n600":
                background = R.drawable.bg_overcast;
                break;
            case "n000":
            case "n100":
            case "n200":
            case "n300":
            case "n500":
                // These five codes keep the initial background value. "d100", "d200", "d300",
                // "d500" and every unmatched code take the default branch.
                break;
            case "d100":
            case "d200":
            case "d300":
            case "d500":
            default:
                background = R.drawable.bg_day;
                break;
        }
        return background;
    }

    @NotNull
    public static final String formatTimeOfDay(@NotNull Context context, @NotNull String str) {
        String patternTime;
        Log.i("test_time", "xxx " + str);
        // Takes characters 11 to 15, the HH:mm after the 'T' of an ISO-style timestamp. This
        // substring runs outside the try, so input shorter than 16 characters throws instead of
        // yielding "N/a".
        String hourMinute = str.substring(11, 16);
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm");
            Date date = inputFormat.parse(hourMinute);
            if (TemperatureFormatter.from(context).timeFormat.equals("12h")) {
                // 12h mode drops the minutes: "14:30" becomes "02 PM", while 24h mode gives back
                // "14:30". Both patterns use the default locale.
                patternTime = "hh a";
            } else {
                patternTime = "HH:mm";
            }
            SimpleDateFormat outputFormat = new SimpleDateFormat(patternTime);
            return outputFormat.format(date);
        } catch (Exception unused) {
            // A parse failure, e.g. "ab:cd" at those positions, yields "N/a".
            return "N/a";
        }
    }

    @NotNull
    public static final String extractHour(@NotNull String isoTimestamp) {
        // Characters 11 and 12, the two-digit hour after the 'T'; "…T09:15…" gives "09". The input
        // needs at least 13 characters.
        return isoTimestamp.substring(11, 13);
    }

    @NotNull
    public static final String extractDay(@NotNull String isoTimestamp) {
        // Characters 8 and 9, the day in a yyyy-MM-dd prefix; the input needs at least 10
        // characters.
        return isoTimestamp.substring(8, 10);
    }

    @NotNull
    public static final String formatDecimal(double value) {
        // Keeps at most one fraction digit and drops a trailing zero: 21.46 gives "21.5" and 21.0
        // gives "21". Rounding is DecimalFormat's default half-even, so 0.25 gives "0.2", and the
        // decimal separator follows the default locale.
        return new DecimalFormat("#.#").format(value);
    }

    @NotNull
    public static final SharedPreferences getPrefs(@NotNull Context context) {
        if (preferences == null) {
            // Opened once in private mode from the application context, so the cache holds no
            // activity.
            preferences = context.getApplicationContext().getSharedPreferences("WEATHER_APP_PREFERENCES", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static final String getStringPref(@NotNull Context context, @NotNull String key) {
        // A missing key yields the empty default, never null.
        return getPrefs(context).getString(key, "");
    }

    @NotNull
    public static final ArrayList getSavedLocations(@NotNull Context context) {
        // Reads the JSON that saveLocations stores under "list_locations". CityListTypeToken
        // supplies the generic list type, so the mapper can build the element objects.
        String json = getPrefs(context).getString("list_locations", null);
        TypeToken listType = new CityListTypeToken();
        ArrayList locations = (ArrayList) new Gson().fromJson(json, TypeToken.get(listType.getType()));
        // If the mapper returns null, a fresh empty list is returned, so callers never receive
        // null.
        return locations == null ? new ArrayList<>() : locations;
    }

    public static final void putStringPref(@NotNull Context context, @NotNull String key, @NotNull String value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread; its boolean success result is
        // ignored.
        editor.commit();
    }

    public static final void saveLocations(@NotNull Context context, @NotNull ArrayList locations) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // Replaces the whole stored list with the JSON of locations; there is no merging, so
        // callers must pass the complete list.
        editor.putString("list_locations", new Gson().toJson(locations));
        editor.commit();
    }

    /**
     * Opens an e-mail composer prefilled with the recipient, a subject carrying the app version
     * and name, and a body of device details. It falls back to a toast when no app accepts the
     * intent.
     */
    public static final void sendFeedbackEmail(@NotNull Context context, @NotNull String name) {
        String version = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // Left as the empty initial value if the package lookup throws NameNotFoundException.
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        String subject = "Feedback iWeather v" + version + name;
        String[] recipients = {"feedback@mail.example"};
        try {
            // Calls StrictMode.disableDeathOnFileUriExposure through reflection. Any failure is
            // only printed, and the mail is still built.
            StrictMode.class.getMethod("disableDeathOnFileUriExposure", (Class[]) null).invoke(null, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This mailto intent becomes the selector of the send intent below. That way only apps
        // that handle mailto are offered, while the recipient, subject and body travel as extras
        // on the send intent.
        Intent mailtoIntent = new Intent("android.intent.action.SENDTO");
        mailtoIntent.setData(Uri.parse("mailto:"));
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.EMAIL", recipients);
        sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
        StringBuilder sb = new StringBuilder();
        sb.append("DEVICE INFORMATION\n\n");
        // Maps exact density values to labels. Unlisted values such as 213 or 280 keep the "HDPI"
        // default, as does 240.
        int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        String densityLabel = "HDPI";
        if (densityDpi != DisplayMetrics.DENSITY_LOW) {
            if (densityDpi != DisplayMetrics.DENSITY_MEDIUM) {
                if (densityDpi != DisplayMetrics.DENSITY_HIGH) {
                    if (densityDpi != DisplayMetrics.DENSITY_XHIGH) {
                        if (densityDpi != DisplayMetrics.DENSITY_XXHIGH) {
                            if (densityDpi == DisplayMetrics.DENSITY_XXXHIGH) {
                                densityLabel = "XXXHDPI";
                            }
                        } else {
                            densityLabel = "XXHDPI";
                        }
                    } else {
                        densityLabel = "XHDPI";
                    }
                }
            } else {
                densityLabel = "MDPI";
            }
        } else {
            densityLabel = "LDPI";
        }
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSizeLong = statFs.getBlockSizeLong();
        long availableBlocksLong = statFs.getAvailableBlocksLong();
        // Free space in bytes is available blocks times block size, computed in long, then divided
        // by 1048576 for whole MB. For example 1,000,000 blocks of 4096 bytes is 4,096,000,000
        // bytes, shown as 3906MB.
        long freeBytes = availableBlocksLong * blockSizeLong;
        sb.append("Device " + Build.MODEL + ", " + Locale.getDefault() + ", Android " + Build.VERSION.RELEASE + ", Screen " + Resources.getSystem().getDisplayMetrics().widthPixels + "x" + Resources.getSystem().getDisplayMetrics().heightPixels + ", " + densityLabel + ", Free space " + (freeBytes / 1048576) + "MB, TimeZone " + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
        sb.append("\n\n");
        sendIntent.putExtra("android.intent.extra.TEXT", sb.toString());
        sendIntent.setSelector(mailtoIntent);
        try {
            // If no activity handles the intent, startActivity throws, and a toast tells the user
            // to mail the feedback address directly.
            context.startActivity(sendIntent);
        } catch (Exception unused2) {
            Toast.makeText(context, "Please send mail to feedback@mail.example", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint({"InflateParams"})
    public static final void showActionDialog(@NotNull Context context, @NotNull Function0 action) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_reward, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(dialogView).setCancelable(false);
        // Every required view of the layout must be present, as view binding checks
        int missingId = R.id.layoutRewardBody;
        if ((LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.layoutRewardBody) != null) {
            missingId = R.id.rlPro;
            if ((LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.rlPro) != null) {
                missingId = R.id.rlRewardPrompt;
                if ((RelativeLayout) ViewBindings.findChildViewById(dialogView, R.id.rlRewardPrompt) != null) {
                    missingId = R.id.tvRewardCancel;
                    TextView tvDismiss = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvRewardCancel);
                    if (tvDismiss != null) {
                        missingId = R.id.tvRewardWatch;
                        TextView tvAction = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvRewardWatch);
                        if (tvAction != null) {
                            missingId = R.id.tvRewardMessage;
                            if ((TextView) ViewBindings.findChildViewById(dialogView, R.id.tvRewardMessage) != null) {
                                missingId = R.id.rewardLineTop;
                                if (ViewBindings.findChildViewById(dialogView, R.id.rewardLineTop) != null) {
                                    missingId = R.id.rewardLineBottom;
                                    if (ViewBindings.findChildViewById(dialogView, R.id.rewardLineBottom) != null) {
                                        RelativeLayout root = (RelativeLayout) dialogView;
                                        Dialog dialog = builder.create();
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // A fully transparent ColorDrawable lets only
                                            // the layout's own background show around the
                                            // content.
                                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        }
                                        // The dialog has just been created, so it always shows
                                        // here.
                                        if (!dialog.isShowing()) {
                                            dialog.show();
                                        }
                                        // Listeners are attached after show, each with 500 via
                                        // setSafeTouchListener. The dismiss text gets
                                        // DialogCallback over the dialog; the action text gets
                                        // DialogActionCallback carrying both action and the
                                        // dialog.
                                        ViewExtensions.setSafeTouchListener(tvDismiss, 500L, new DialogCallback(dialog, 6));
                                        ViewExtensions.setSafeTouchListener(tvAction, 500L, new DialogActionCallback(action, 3, dialog));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, which makes the error message
        // readable.
        String resourceName = dialogView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requests dark status bar icons three ways in order: the MIUI extra flag, the Meizu flag
     * field, then the standard system UI visibility flags. The two vendor paths use reflection and
     * do nothing on devices without those classes or fields.
     */
    public static void applyDarkStatusBar(MainActivity mainActivity) {
        try {
            setMiuiDarkStatusBar(mainActivity);
            try {
                WindowManager.LayoutParams attributes = mainActivity.getWindow().getAttributes();
                Field field = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field field2 = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                field.setAccessible(true);
                field2.setAccessible(true);
                int darkIconFlag = field.getInt(null);
                // ORs the Meizu constant into meizuFlags, so the bits already set stay set. It
                // then writes the attributes back, because the window applies changes only through
                // setAttributes.
                field2.setInt(attributes, darkIconFlag | field2.getInt(attributes));
                mainActivity.getWindow().setAttributes(attributes);
            } catch (Exception unused) {
            }
            // Runs even when both vendor paths fail; any error from the whole sequence goes to
            // ResultKt.createFailure.
            mainActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Looks up MIUI's LayoutParams class and its dark-mode constant, then calls the window's
     * setExtraFlags with that constant as both arguments. A missing class, field or method makes
     * the call a silent no-op.
     */
    public static void setMiuiDarkStatusBar(MainActivity mainActivity) {
        Class<?> cls = mainActivity.getWindow().getClass();
        try {
            Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            Method method = cls.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
            Window window = mainActivity.getWindow();
            method.invoke(window, Integer.valueOf(darkModeFlag), Integer.valueOf(darkModeFlag));
        } catch (Exception unused) {
        }
    }

    // Other names callers use for the helpers above.
    public static int getCurrentDay() { return getDayOfMonth(); }
    public static int getCurrentHour() { return getHourOfDay(); }
    public static String getOnlyDayFromDate(@NotNull String isoTimestamp) { return extractDay(isoTimestamp); }
    public static String getHourFromDate(@NotNull String isoTimestamp) { return extractHour(isoTimestamp); }
    public static int getWeatherIcon(@NotNull String code) { return getWeatherIconRes(code); }
    public static String formatTimeString(Context context, String time) { return formatClockTime(context, time); }
    public static String formatPressure(double value) { return formatDecimal(value); }
    public static ArrayList getCityList(@NotNull Context context) { return getSavedLocations(context); }
    public static void saveString(@NotNull Context context, @NotNull String key, @NotNull String value) { putStringPref(context, key, value); }
    public static String getUserSettings(@NotNull Context context, @NotNull String key) { return getStringPref(context, key); }
    @Nullable
    public static AppPreferences getPrefs(@NotNull Fragment fragment) { return wrapFragmentContext(fragment); }
}
