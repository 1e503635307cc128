/*
 * One-argument callbacks for LocationFragment, with type choosing the action. Type 0 navigates up.
 * Type 1 fills the suggestion list from the known cities in AppFlags.cityList plus the search
 * results passed in. Any other type stores the chosen index in AppFlags and navigates up. The
 * fragment's isSearching and searchQuery fields decide whether type 1 touches the views and what
 * it matches.
 */
package app.ui.callbacks;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.actions.WeatherListAdapter;
import kotlin.collections.CollectionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import com.velmelix.weather.iweather.weatheriphone.ui.LocationFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;
import weather.City;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LocationFragmentAction implements Function1 {

    public final int type;
    public final LocationFragment fragment;

    public LocationFragmentAction(LocationFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Cases 0 and 1 return inside the switch; every other type falls through to the selection
        // code after it.
        switch (this.type) {
            case 0: {
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            }
            case 1: {
                List<City> results = (List<City>) arg;
                // Results that arrive after searching has ended are dropped, leaving the views as
                // they are.
                if (this.fragment.isSearching) {
                    TextView suggestView = this.fragment.getBinding().emptyText;
                    ViewExtensions.show(suggestView);
                    RecyclerView locationList = this.fragment.getBinding().resultList;
                    ViewExtensions.hide(locationList);
                    RecyclerView searchList = this.fragment.getBinding().suggestionList;
                    ViewExtensions.show(searchList);
                    ProgressBar progressBar = this.fragment.getBinding().progressBar;
                    ViewExtensions.hide(progressBar);
                    String query = this.fragment.searchQuery;
                    List<City> startCities = AppFlags.cityList;
                    ArrayList<City> matches = new ArrayList<>();
                    for (City city : startCities) {
                        String cityName = city.getCityName();
                        // Case-insensitive prefix match: the query "par" keeps "Paris" and "PARMA"
                        // but not "Sparta".
                        if (StringsKt.startsWith(cityName, query, true)) {
                            matches.add(city);
                        }
                    }

                    // Known cities come first, then the search results, without repeating a name
                    ArrayList<City> suggestions = new ArrayList<>();
                    // Ordered set of names already added: if a known city "Paris" matched and the
                    // results also hold "Paris", only the known one is shown.
                    Set<String> seenNames = new LinkedHashSet<>();
                    for (City city : matches) {
                        // Cities with a null or empty name are skipped in both loops, so they
                        // never become suggestions.
                        if (city.getCityName() != null) {
                            String cityName = city.getCityName();
                            if (cityName.length() > 0 && !CollectionsKt.contains(seenNames, city.getCityName())) {
                                suggestions.add(city);
                                seenNames.add(String.valueOf(city.getCityName()));
                            }
                        }
                    }

                    for (City city : results) {
                        if (city.getCityName() != null) {
                            String cityName = city.getCityName();
                            if (cityName.length() > 0 && !CollectionsKt.contains(seenNames, city.getCityName())) {
                                suggestions.add(city);
                                String addedName = city.getCityName();
                                seenNames.add(addedName);
                            }
                        }
                    }

                    // Without a context the list gets a null adapter, which removes whatever it
                    // showed before.
                    Context context = this.fragment.getContext();
                    WeatherListAdapter adapter = context != null
                            ? new WeatherListAdapter(context, suggestions, new LocationFragmentInit(this.fragment, 4))
                            : null;
                    this.fragment.getBinding().suggestionList.setAdapter(adapter);
                }

                return Unit.INSTANCE;
            }
        }

        // For any type other than 0 or 1, arg is the selected index as an Integer. It is stored
        // together with jumpToSelectedPage before navigating up, so code that reads these flags
        // after the pop sees the choice.
        AppFlags.jumpToSelectedPage = true;
        AppFlags.selectedIndex = (Integer) arg;
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
