/*
 * Handles the reply to one weather request for one city page of a LocationViewModel. onResponse
 * chooses the page from type, stores the body in that page's data when its status equals "ok",
 * and, when AppFlags.selectedIndex matches that page, stamps the page's time in AppFlags. A non-ok
 * status, an exception while handling the body, and onFailure each launch a different notify
 * coroutine on the main dispatcher in the view model's scope, passing it action. For type 0 all
 * three coroutines only invoke action, so every failure kind ends in the same call.
 */
package app.tasks;

import androidx.lifecycle.ViewModelKt;
import android.util.Log;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import weather.WeatherResponse;

// The type selects which page's live data receives the response; the current page's data is also published to resultData.
public final class ResultCallback implements Callback {
    /**
     * Values 0 to 3 select secondCityData, thirdCityData, fourthCityData and fifthCityData. Any
     * other value, including a negative one, uses sixthCityData.
     */
    public final int type;
    /**
     * Holds the page data and resultData, and its viewModelScope hosts every failure coroutine, so
     * they are cancelled when that scope is.
     */
    public final LocationViewModel viewModel;
    /**
     * Handed to the failure coroutine on each error path; no success path calls it.
     */
    public final Function0 action;

    /**
     * type is not checked here; a value outside 0 to 3 is kept and later routed to the default
     * branches.
     */
    public ResultCallback(LocationViewModel locationViewModel, Function0 action, int type) {
        this.type = type;
        this.viewModel = locationViewModel;
        this.action = action;
    }

    /**
     * Retrofit passes non-2xx replies here too, with body() null, and such a reply takes the
     * not-ok branch, since a null body gives a null status. The body is read once and every branch
     * works from that reference.
     */
    @Override
    public final void onResponse(Call apiCall, Response apiResponse) {
        LocationViewModel viewModel = this.viewModel;
        Function0 action = this.action;
        int type = this.type;
        Object responseBody = apiResponse.body();
        switch (type) {
            case 0:
                try {
                    // A body of another type throws ClassCastException here, which the catch below
                    // turns into the exception notification.
                    WeatherResponse response = (WeatherResponse) responseBody;
                    // Example: status "ok" stores the body; status "error", a null status or a
                    // null body all compare unequal to "ok" and launch the not-ok coroutine.
                    // areEqual accepts null on either side.
                    if (Intrinsics.areEqual((response != null ? response.getStatus() : null), "ok")) {
                        // Cannot throw: reaching here proved the body non-null.
                        Intrinsics.checkNotNull(responseBody);
                        viewModel.secondCityData.setValue(responseBody);
                        // Only the page the user is on is published; with selectedIndex 3, a type
                        // 0 reply updates secondCityData while resultData keeps its value.
                        if (AppFlags.selectedIndex == 1) {
                            // Records when this page's data most recently became the published
                            // result.
                            AppFlags.firstTime = System.currentTimeMillis();
                            Log.i("testloi_viewPager", "vao2");
                            // Reads secondCityData back after the store above, so this line must
                            // stay after it.
                            viewModel.resultData.setValue(viewModel.secondCityData.getValue());
                        }
                    } else {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // Launching instead of calling action directly makes it run on the main
                        // dispatcher, tied to the view model's scope.
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyNotOkCoroutine(action, null));
                    }
                } catch (Exception e) {
                    // Catches anything thrown by the cast, the status read or either store. If the
                    // throw comes from the resultData store, secondCityData already holds the new
                    // body even though the exception path is reported.
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyExceptionCoroutine(action, null));
                }
                // Each case must return so control does not fall through and handle the same body
                // again as the next page.
                return;

            case 1:
                // Same flow as type 0, using thirdCityData and gated on stage 2.
                try {
                    WeatherResponse response = (WeatherResponse) responseBody;
                    if (Intrinsics.areEqual((response != null ? response.getStatus() : null), "ok")) {
                        Intrinsics.checkNotNull(responseBody);
                        viewModel.thirdCityData.setValue(responseBody);
                        if (AppFlags.selectedIndex == 2) {
                            AppFlags.secondTime = System.currentTimeMillis();
                            Log.i("testloi_viewPager", "vao3");
                            viewModel.resultData.setValue(viewModel.thirdCityData.getValue());
                        }
                    } else {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // Cases 1 to 3 and the default launch their own notify coroutine classes
                        // in place of those used for type 0, each still receiving the same action.
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyThirdCityNotOkCoroutine(action, null));
                    }
                } catch (Exception e) {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyThirdCityExceptionCoroutine(action, null));
                }
                return;

            case 2:
                // Same flow, using fourthCityData and gated on stage 3.
                try {
                    WeatherResponse response = (WeatherResponse) responseBody;
                    if (Intrinsics.areEqual(response != null ? response.getStatus() : null, "ok")) {
                        Intrinsics.checkNotNull(responseBody);
                        viewModel.fourthCityData.setValue(responseBody);
                        if (AppFlags.selectedIndex == 3) {
                            AppFlags.thirdTime = System.currentTimeMillis();
                            Log.i("testloi_viewPager", "vao4");
                            viewModel.resultData.setValue(viewModel.fourthCityData.getValue());
                        }
                    } else {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyFourthCityNotOkCoroutine(action, null));
                    }
                } catch (Exception e) {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyFourthCityExceptionCoroutine(action, null));
                }
                return;


            case 3:
                // Same flow, using fifthCityData and gated on stage 4.
                try {
                    WeatherResponse response = (WeatherResponse) responseBody;
                    if (Intrinsics.areEqual(response != null ? response.getStatus() : null, "ok")) {
                        Intrinsics.checkNotNull(responseBody);
                        viewModel.fifthCityData.setValue(responseBody);
                        if (AppFlags.selectedIndex == 4) {
                            AppFlags.fourthTime = System.currentTimeMillis();
                            Log.i("testloi_viewPager", "vao5");
                            viewModel.resultData.setValue(viewModel.fifthCityData.getValue());
                        }
                    } else {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyFifthCityNotOkCoroutine(action, null));
                    }
                } catch (Exception e) {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyFifthCityExceptionCoroutine(action, null));
                }
                return;

            // Any type outside 0 to 3 lands here, using sixthCityData and stage 5.
            default:
                try {
                    WeatherResponse response = (WeatherResponse) responseBody;
                    if (Intrinsics.areEqual(response != null ? response.getStatus() : null, "ok")) {
                        Intrinsics.checkNotNull(responseBody);
                        viewModel.sixthCityData.setValue(responseBody);
                        // A reply here publishes only when the user is on page 5, whatever the
                        // actual type value was, e.g. type 9 or type -1.
                        if (AppFlags.selectedIndex == 5) {
                            AppFlags.fifthTime = System.currentTimeMillis();
                            Log.i("testloi_viewPager", "vao6");
                            viewModel.resultData.setValue(viewModel.sixthCityData.getValue());
                        }
                    } else {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifySixthCityNotOkCoroutine(action, null));
                    }
                } catch (Exception e) {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifySixthCityExceptionCoroutine(action, null));
                }
        }
    }

    /**
     * Retrofit calls this for network errors or exceptions while building the request or reading
     * the reply, not for HTTP error codes. Nothing is stored; only the page's error coroutine is
     * launched, in the view model's scope on the main dispatcher.
     */
    @Override
    public final void onFailure(Call apiCall, Throwable error) {
        Function0 action = this.action;
        LocationViewModel viewModel = this.viewModel;
        int type = this.type;
        // Shared across branches; each case assigns scope before launching.
        CoroutineScope scope;
        CoroutineDispatcher dispatcher;
        switch (type) {
            case 0:
                scope = ViewModelKt.getViewModelScope(viewModel);
                dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyLoadErrorCoroutine(action, null));
                // Without break, type 0 would also launch the error coroutines of the later cases.
                break;
            case 1:
                scope = ViewModelKt.getViewModelScope(viewModel);
                dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyThirdCityErrorCoroutine(action, null));
                break;
            case 2:
                scope = ViewModelKt.getViewModelScope(viewModel);
                dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyFourthCityErrorCoroutine(action, null));
                break;
            case 3:
                scope = ViewModelKt.getViewModelScope(viewModel);
                dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyFifthCityErrorCoroutine(action, null));
                break;
            // Any type outside 0 to 3 uses the sixth city's error coroutine.
            default:
                scope = ViewModelKt.getViewModelScope(viewModel);
                dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifySixthCityErrorCoroutine(action, null));
        }

    }
}
