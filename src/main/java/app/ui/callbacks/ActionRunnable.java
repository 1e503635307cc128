/*
 * A single Runnable carries three untyped slots plus a kind, and run() casts the slots to whatever
 * the chosen case expects. The cases do unrelated work: filling the sunrise/sunset card, wiring
 * the main view pager, or delivering a call result or failure to a callback. They can also start
 * an emoji font loader on an executor, apply a pending fragment operation's final view state, end
 * a view transition, or dispatch an Intent and then complete a task source. Callers must pass
 * objects in the exact order and types the case casts to; otherwise run() throws
 * ClassCastException.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.X_2;
import androidx.fragment.app.Y_2;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.DetailBindingBase;
import app.binding.MainFragmentBinding;
import app.pager.PageChangeCallback;
import app.ui.actions.TabPagerAdapter;
import app.work.DispatchRunnable;
import com.velmelix.weather.iweather.weatheriphone.customview.SunPathView;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.MainFragment;
import weather.DailyForecast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class ActionRunnable implements Runnable {

    // Selects which action run() performs.
    public final int kind;

    /**
     * The arguments are stored unchecked as first, second and third; what each one means depends
     * entirely on kind.
     */
    public ActionRunnable(Object field0, Object field1, Object field2, int kind_) {
        this.kind = kind_;
        this.first = field0;
        this.second = field1;
        this.third = field2;
    }

    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                WeatherFragment host = (WeatherFragment) first;
                Context context = host.n();
                // If the fragment returns no context, the card is left untouched.
                if (context != null) {
                    DetailBindingBase binding = (DetailBindingBase) second;
                    SunPathView sunPathView = binding.sunPathView;
                    float sunPosition = sunPathView.getSunPosition();
                    DailyForecast daily = (DailyForecast) third;
                    TextView sunSubText = binding.sunSubText;
                    TextView sunTimeText = binding.sunTimeText;
                    ImageView sunIcon = binding.sunIcon;
                    // A position above 0.25 that is not exactly 0.92 shows sunset as the main time
                    // and sunrise in the subtext; otherwise sunrise is main and sunset is the
                    // subtext. Example: 0.5 takes the first branch, while 0.1 and 0.92 take the
                    // second. Only the second branch sets sunTitleText.
                    if (sunPosition > 0.25f && sunPathView.getSunPosition() != 0.92f) {
                        sunIcon.setImageResource(2131165420);
                        sunTimeText.setText(AppExtensionsKt.formatTimeString(context, daily.getSunset()));
                        sunSubText.setText(host.r(2131886416) + " "
                                + AppExtensionsKt.formatTimeString(context, daily.getSunrise()));
                    } else {
                        sunIcon.setImageResource(2131165421);
                        String title = host.r(2131886415);
                        binding.sunTitleText.setText(title);
                        sunTimeText.setText(AppExtensionsKt.formatTimeString(context, daily.getSunrise()));
                        sunSubText.setText(host.r(2131886417) + " "
                                + AppExtensionsKt.formatTimeString(context, daily.getSunset()));
                    }
                }
                return;
            }
            case 1: {
                MainFragment fragment = (MainFragment) first;
                MainFragmentBinding binding = (MainFragmentBinding) second;
                h.h_2 activity = (h.h_2) third;
                // Any exception while reading saved locations or setting up the pager is
                // swallowed, leaving the pager as far as it got.
                try {
                    ArrayList locations = AppExtensionsKt.getSavedLocations(fragment.n());
                    ViewPager2 pagerStrip = binding.viewPager;
                    // The page count equals the number of saved locations, so an empty list gives
                    // zero pages.
                    pagerStrip.setAdapter(new TabPagerAdapter(activity, locations.size()));
                    PageChangeCallback pageCallback = new PageChangeCallback(fragment, 1);
                    ((ArrayList) pagerStrip.v.b).add(pageCallback);
                    pagerStrip.setSaveEnabled(false);
                    // The flag is cleared once the block finishes, so the jump to
                    // AppFlags.selectedIndex and the posted DispatchRunnable(fragment, 12, ...)
                    // happen once per time the flag is set. Saved locations are read again here
                    // for the posted runnable.
                    if (AppFlags.isNetworkAvailable) {
                        pagerStrip.setCurrentItem(AppFlags.selectedIndex);
                        ArrayList locations2 = AppExtensionsKt.getSavedLocations(fragment.n());
                        fragment.getBinding().rootLayout.post(new DispatchRunnable(fragment, 12, locations2));
                        AppFlags.isNetworkAvailable = false;
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            case 2: {
                X5.l_2 executorCall = (X5.l_2) first;
                X5.m_2 call = (X5.m_2) executorCall.v;
                // Cancellation is checked at run time. A call canceled before this runs is
                // reported to m with IOException("Canceled"), and the response held in third is
                // not passed to g.
                boolean canceled = call.u.i();
                X5.g_2 cb = (X5.g_2) second;
                if (canceled) {
                    cb.m(call, new IOException("Canceled"));
                } else {
                    cb.g(call, (X5.N_2) third);
                }
                return;
            }
            case 3: {
                X5.l_2 executorCall = (X5.l_2) first;
                X5.m_2 call = (X5.m_2) executorCall.v;
                ((X5.g_2) second).m(call, (Throwable) third);
                return;
            }
            case 4: {
                L1.k_2 instance = (L1.k_2) first;
                com.bumptech.glide.c_2 callback = (com.bumptech.glide.c_2) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                instance.getClass();
                try {
                    // When t3.a.e returns null, the RuntimeException below is thrown inside the
                    // try. It reaches callback.l like any other failure, and the executor is then
                    // shut down.
                    androidx.emoji2.text.f fontProvider = t3.a.e(instance.u);
                    if (fontProvider != null) {
                        androidx.emoji2.text.n_2 loader =
                                (androidx.emoji2.text.n_2) (androidx.emoji2.text.h_2) fontProvider.b;
                        // The executor is stored while holding loader.w, and only then is loading
                        // started with a j that wraps the same callback and executor.
                        synchronized (loader.w) {
                            loader.y = executor;
                        }
                        ((androidx.emoji2.text.h_2) fontProvider.b)
                                .b(new androidx.emoji2.text.j(callback, executor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable error) {
                    callback.l(error);
                    executor.shutdown();
                    return;
                }
            }
            case 5: {
                ArrayList pending = (ArrayList) first;
                X_2 operation = (X_2) second;
                n5.g_2.e((androidx.fragment.app.j) third, "this$0");
                // The contains guard ensures an operation already removed from pending is not
                // applied twice. A present one is removed, and its view receives its a_2 state
                // through Y_2.a.
                if (pending.contains(operation)) {
                    pending.remove(operation);
                    View view = operation.c.Y;
                    int finalState = operation.a_2;
                    n5.g_2.d(view, "view");
                    Y_2.a(view, finalState);
                }
                return;
            }
            case 6: {
                androidx.fragment.app.j controller = (androidx.fragment.app.j) first;
                n5.g_2.e(controller, "this$0");
                androidx.fragment.app.e_2 animationInfo = (androidx.fragment.app.e_2) third;
                n5.g_2.e(animationInfo, "$animationInfo");
                // The view in second ends its transition on controller.a before e() is called on
                // the animation info.
                controller.a.endViewTransition((View) second);
                animationInfo.e();
                return;
            }
            default: {
                Intent intent = (Intent) second;
                X2.k_2 taskSource = (X2.k_2) third;
                q4.g_2 dispatcher = (q4.g_2) first;
                dispatcher.getClass();
                try {
                    dispatcher.b(intent);
                } finally {
                    taskSource.a(null);
                }
                return;
            }
        }
    }
}
