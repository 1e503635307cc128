package handlers;

import java.util.ArrayList;
import java.util.List;

import app.tasks.LocationViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import weather.CityResponse;

/**
 * Delivers the answer of a city search to the view model's locations (kind 20: the localized
 * search, 21: the plain one). An answer without cities, or a failed call, delivers an empty list,
 * so the screen still lists the built-in cities that match. postValue, because the call may answer
 * on a background thread (Retrofit off the Android runtime).
 */
public final class ResultHandler implements Callback<CityResponse> {

    public final LocationViewModel viewModel;
    public final int kind;

    public ResultHandler(LocationViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
        CityResponse body = response.body();
        List cities = body != null ? body.getCities() : null;
        this.viewModel.locations.postValue(cities != null ? cities : new ArrayList());
    }

    @Override
    public final void onFailure(Call<CityResponse> call, Throwable error) {
        this.viewModel.locations.postValue(new ArrayList());
    }
}
