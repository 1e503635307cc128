package app.tasks;

import X5.N_2;
import android.util.Log;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import w5.D_2;
import w5.v_2;
import w5.w_2;
import weather.WeatherResponse;

// The type selects which page's live data receives the response; the current page's data is also published to resultData.
public final class ResultCallback implements X5.g_2 {
    /**
     * Values 0 to 3 select locationData, settingsData, unitsData and thirdData. Any other value,
     * including a negative one, uses fourthData.
     */
    public final int type;
    public final LocationViewModel viewModel;
    public final m5.a action;

    public ResultCallback(LocationViewModel locationViewModel, m5.a action, int i) {
        this.type = i;
        this.viewModel = locationViewModel;
        this.action = action;
    }

    @Override
    public final void g(X5.d_2 apiCall, N_2 apiResponse) {
        LocationViewModel viewModel = this.viewModel;
        m5.a action = this.action;
        int type = this.type;
        Object responseBody = apiResponse.b;
        switch (type) {
            case 0:
                try {
                    // A body of another class throws ClassCastException here, and the catch below
                    // handles it. A null body casts without error.
                    WeatherResponse response = (WeatherResponse) responseBody;
                    // A null body gives a null status instead of throwing.
                    if (n5.g_2.a((response != null ? response.getStatus() : null), "ok")) {
                        n5.g_2.b(responseBody);
                        // The body is stored whatever the stage, so this page keeps its latest
                        // data even when it is not the current one.
                        viewModel.locationData.h(responseBody);
                        if (AppFlags.stage == 1) {
                            // The timestamp is taken only when this page matches the stage, and
                            // before publishing.
                            AppFlags.firstTime = System.currentTimeMillis();
                            Log.i("testloi_viewPager", "vao2");
                            // Reads locationData back after the store above, so this line must
                            // stay after it.
                            viewModel.resultData.h(viewModel.locationData.d());
                        }
                    } else {
                        v_2 coroutineScope = androidx.lifecycle.N_2.g(viewModel);
                        D5.d_2 coroutineContext = D_2.a;
                        // When the status check fails, no live data is touched and only this
                        // coroutine is launched.
                        w_2.l(coroutineScope, B5.o_2.a, new NotifyNotOkCoroutine(action, null), 2);
                    }
                } catch (Exception e) {
                    v_2 scope2 = androidx.lifecycle.N_2.g(viewModel);
                    D5.d_2 context2 = D_2.a;
                    w_2.l(scope2, B5.o_2.a, new NotifyExceptionCoroutine(action, null), 2);
                }
                // Each case returns so that it cannot fall through into the next one.
                return;

            case 1:
                // Same flow as type 0, using settingsData and gated on stage 2.
                try {
                    WeatherResponse response = (WeatherResponse) responseBody;
                    if (n5.g_2.a((response != null ? response.getStatus() : null), "ok")) {
                        n5.g_2.b(responseBody);
                        viewModel.settingsData.h(responseBody);
                        if (AppFlags.stage == 2) {
                            AppFlags.secondTime = System.currentTimeMillis();
                            Log.i("testloi_viewPager", "vao3");
                            viewModel.resultData.h(viewModel.settingsData.d());
                        }
                    } else {
                        v_2 scope2 = androidx.lifecycle.N_2.g(viewModel);
                        D5.d_2 context2 = D_2.a;
                        w_2.l(scope2, B5.o_2.a, new NotifySettingsNotOkCoroutine(action, null), 2);
                    }
                } catch (Exception e) {
                    v_2 scope2 = androidx.lifecycle.N_2.g(viewModel);
                    D5.d_2 context2 = D_2.a;
                    w_2.l(scope2, B5.o_2.a, new NotifySettingsExceptionCoroutine(action, null), 2);
                }
                return;

            case 2:
                // Same flow, using unitsData and gated on stage 3.
                try {
                    WeatherResponse response = (WeatherResponse) responseBody;
                    if (n5.g_2.a(response != null ? response.getStatus() : null, "ok")) {
                        n5.g_2.b(responseBody);
                        viewModel.unitsData.h(responseBody);
                        if (AppFlags.stage == 3) {
                            AppFlags.thirdTime = System.currentTimeMillis();
                            Log.i("testloi_viewPager", "vao4");
                            viewModel.resultData.h(viewModel.unitsData.d());
                        }
                    } else {
                        v_2 scope2 = androidx.lifecycle.N_2.g(viewModel);
                        D5.d_2 context2 = D_2.a;
                        w_2.l(scope2, B5.o_2.a, new NotifyUnitsNotOkCoroutine(action, null), 2);
                    }
                } catch (Exception e) {
                    v_2 scope2 = androidx.lifecycle.N_2.g(viewModel);
                    D5.d_2 context2 = D_2.a;
                    w_2.l(scope2, B5.o_2.a, new NotifyUnitsExceptionCoroutine(action, null), 2);
                }
                return;


            case 3:
                // Same flow, using thirdData and gated on stage 4.
                try {
                    WeatherResponse response = (WeatherResponse) responseBody;
                    if (n5.g_2.a(response != null ? response.getStatus() : null, "ok")) {
                        n5.g_2.b(responseBody);
                        viewModel.thirdData.h(responseBody);
                        if (AppFlags.stage == 4) {
                            AppFlags.fourthTime = System.currentTimeMillis();
                            Log.i("testloi_viewPager", "vao5");
                            viewModel.resultData.h(viewModel.thirdData.d());
                        }
                    } else {
                        v_2 scope2 = androidx.lifecycle.N_2.g(viewModel);
                        D5.d_2 context2 = D_2.a;
                        w_2.l(scope2, B5.o_2.a, new NotifyThirdNotOkCoroutine(action, null), 2);
                    }
                } catch (Exception e) {
                    v_2 scope2 = androidx.lifecycle.N_2.g(viewModel);
                    D5.d_2 context2 = D_2.a;
                    w_2.l(scope2, B5.o_2.a, new NotifyThirdExceptionCoroutine(action, null), 2);
                }
                return;

            // Any type outside 0 to 3 lands here, using fourthData and stage 5.
            default:
                try {
                    WeatherResponse response = (WeatherResponse) responseBody;
                    if (n5.g_2.a(response != null ? response.getStatus() : null, "ok")) {
                        n5.g_2.b(responseBody);
                        viewModel.fourthData.h(responseBody);
                        if (AppFlags.stage == 5) {
                            AppFlags.fifthTime = System.currentTimeMillis();
                            Log.i("testloi_viewPager", "vao6");
                            viewModel.resultData.h(viewModel.fourthData.d());
                        }
                    } else {
                        v_2 scope2 = androidx.lifecycle.N_2.g(viewModel);
                        D5.d_2 context2 = D_2.a;
                        w_2.l(scope2, B5.o_2.a, new NotifyFourthNotOkCoroutine(action, null), 2);
                    }
                } catch (Exception e) {
                    v_2 scope2 = androidx.lifecycle.N_2.g(viewModel);
                    D5.d_2 context2 = D_2.a;
                    w_2.l(scope2, B5.o_2.a, new NotifyFourthExceptionCoroutine(action, null), 2);
                }
        }
    }

    @Override
    public final void m(X5.d_2 apiCall, Throwable error) {
        m5.a action = this.action;
        LocationViewModel viewModel = this.viewModel;
        int type = this.type;
        v_2 ViewModelScope1;
        D5.d_2 context1;
        switch (type) {
            case 0:
                ViewModelScope1 = androidx.lifecycle.N_2.g(viewModel);
                context1 = D_2.a;
                w_2.l(ViewModelScope1, B5.o_2.a, new NotifyLoadErrorCoroutine(action, null), 2);
                break;
            case 1:
                ViewModelScope1 = androidx.lifecycle.N_2.g(viewModel);
                context1 = D_2.a;
                w_2.l(ViewModelScope1, B5.o_2.a, new NotifySettingsErrorCoroutine(action, null), 2);
                break;
            case 2:
                ViewModelScope1 = androidx.lifecycle.N_2.g(viewModel);
                context1 = D_2.a;
                w_2.l(ViewModelScope1, B5.o_2.a, new NotifyUnitsErrorCoroutine(action, null), 2);
                break;
            case 3:
                ViewModelScope1 = androidx.lifecycle.N_2.g(viewModel);
                context1 = D_2.a;
                w_2.l(ViewModelScope1, B5.o_2.a, new NotifyThirdErrorCoroutine(action, null), 2);
                break;
            // Any type outside 0 to 3 uses the Fourth error coroutine.
            default:
                ViewModelScope1 = androidx.lifecycle.N_2.g(viewModel);
                context1 = D_2.a;
                w_2.l(ViewModelScope1, B5.o_2.a, new NotifyFourthErrorCoroutine(action, null), 2);
        }

    }
}
