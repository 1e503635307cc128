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

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.DetailBindingBase;
import app.binding.MainFragmentBinding;
import app.pager.PageChangeCallback;
import app.ui.actions.TabPagerAdapter;
import app.work.DispatchRunnable;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.customview.SunPathView;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.MainFragment;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Callback;
import retrofit2.Response;
import standin.emoji2.BackgroundDefaultLoader;
import standin.emoji2.ConfigMetadataLoader;
import standin.fragment.AnimationInfo;
import standin.fragment.DefaultSpecialEffectsController;
import standin.fragment.OperationState;
import standin.fragment.SpecialEffectsOperation;
import standin.retrofit.ExecutorCallbackCall;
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
    public ActionRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ForecastFragment host = (ForecastFragment) first;
                Context context = host.getContext();
                // If the fragment returns no context, the card is left untouched.
                if (context != null) {
                    DetailBindingBase binding = (DetailBindingBase) second;
                    SunPathView sunPathView = binding.viewSun;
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
                        sunIcon.setImageResource(R.drawable.ic_sunset);
                        sunTimeText.setText(AppExtensionsKt.formatTimeString(context, daily.getSunset()));
                        sunSubText.setText(host.getString(R.string.sunrise) + " "
                                + AppExtensionsKt.formatTimeString(context, daily.getSunrise()));
                    } else {
                        sunIcon.setImageResource(R.drawable.ic_sunrise);
                        String title = host.getString(R.string.sun_title);
                        binding.sunTitleText.setText(title);
                        sunTimeText.setText(AppExtensionsKt.formatTimeString(context, daily.getSunrise()));
                        sunSubText.setText(host.getString(R.string.sunset) + " "
                                + AppExtensionsKt.formatTimeString(context, daily.getSunset()));
                    }
                }
                return;
            }
            case 1: {
                MainFragment fragment = (MainFragment) first;
                MainFragmentBinding binding = (MainFragmentBinding) second;
                FragmentActivity activity = (FragmentActivity) third;
                // Any exception while reading saved locations or setting up the pager is
                // swallowed, leaving the pager as far as it got.
                try {
                    ArrayList locations = AppExtensionsKt.getSavedLocations(fragment.getContext());
                    // A fresh install has no list yet: its first row is the current location's page.
                    if (locations.isEmpty()) {
                        locations.add(new weather.City(fragment.getString(R.string.current_location), 0, 0));
                        AppExtensionsKt.saveLocations(fragment.getContext(), locations);
                    }
                    ViewPager2 pagerStrip = binding.viewPager;
                    // One page per saved location.
                    pagerStrip.setAdapter(new TabPagerAdapter(activity, locations.size()));
                    PageChangeCallback pageCallback = new PageChangeCallback(fragment, 1);
                    pagerStrip.registerOnPageChangeCallback(pageCallback);
                    pagerStrip.setSaveEnabled(false);
                    // The flag is cleared once the block finishes, so the jump to
                    // AppFlags.selectedIndex and the posted DispatchRunnable(fragment, 12, ...)
                    // happen once per time the flag is set. Saved locations are read again here
                    // for the posted runnable.
                    if (AppFlags.jumpToSelectedPage) {
                        pagerStrip.setCurrentItem(AppFlags.selectedIndex);
                        ArrayList locations2 = AppExtensionsKt.getSavedLocations(fragment.getContext());
                        fragment.getBinding().getRoot().post(new DispatchRunnable(fragment, 12, locations2));
                        AppFlags.jumpToSelectedPage = false;
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            case 2: {
                ExecutorCallbackCall.EnqueueCallback executorCall = (ExecutorCallbackCall.EnqueueCallback) first;
                ExecutorCallbackCall call = (ExecutorCallbackCall) executorCall.outer;
                // Cancellation is checked at run time. A call canceled before this runs is
                // reported to onFailure with IOException("Canceled"), and the response held in
                // third is not passed to onResponse.
                boolean canceled = call.delegate.isCanceled();
                Callback cb = (Callback) second;
                if (canceled) {
                    cb.onFailure(call, new IOException("Canceled"));
                } else {
                    cb.onResponse(call, (Response) third);
                }
                return;
            }
            case 3: {
                ExecutorCallbackCall.EnqueueCallback executorCall = (ExecutorCallbackCall.EnqueueCallback) first;
                ExecutorCallbackCall call = (ExecutorCallbackCall) executorCall.outer;
                ((Callback) second).onFailure(call, (Throwable) third);
                return;
            }
            case 4: {
                BackgroundDefaultLoader instance = (BackgroundDefaultLoader) first;
                EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                instance.getClass();
                try {
                    // When DefaultEmojiCompatConfig.create returns null, the RuntimeException below
                    // is thrown inside the try. It reaches callback.onFailed like any other failure,
                    // and the executor is then shut down.
                    FontRequestEmojiCompatConfig fontProvider = DefaultEmojiCompatConfig.create(instance.context);
                    if (fontProvider != null) {
                        // The executor is set on the config's loader, and only then is loading
                        // started with a callback that wraps the same callback and executor.
                        fontProvider.setLoadingExecutor(executor);
                        ConfigMetadataLoader.of(fontProvider)
                                .load(new BackgroundDefaultLoader.LoadCallback(callback, executor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable error) {
                    callback.onFailed(error);
                    executor.shutdown();
                    return;
                }
            }
            case 5: {
                ArrayList pending = (ArrayList) first;
                SpecialEffectsOperation operation = (SpecialEffectsOperation) second;
                Intrinsics.checkNotNullParameter((DefaultSpecialEffectsController) third, "this$0");
                // The contains guard ensures an operation already removed from pending is not
                // applied twice. A present one is removed, and its view receives its final state
                // through OperationState.applyState.
                if (pending.contains(operation)) {
                    pending.remove(operation);
                    View view = operation.fragment.getView();
                    int finalState = operation.finalState;
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    OperationState.applyState(view, finalState);
                }
                return;
            }
            case 6: {
                DefaultSpecialEffectsController controller = (DefaultSpecialEffectsController) first;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                AnimationInfo animationInfo = (AnimationInfo) third;
                Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                // The view in second ends its transition on the controller's container before
                // completeSpecialEffect() is called on the animation info.
                controller.container.endViewTransition((View) second);
                animationInfo.completeSpecialEffect();
                return;
            }
            default: {
                Intent intent = (Intent) second;
                TaskCompletionSource taskSource = (TaskCompletionSource) third;
                EnhancedIntentService dispatcher = (EnhancedIntentService) first;
                dispatcher.getClass();
                try {
                    dispatcher.handleIntent(intent);
                } finally {
                    taskSource.setResult(null);
                }
                return;
            }
        }
    }
}
