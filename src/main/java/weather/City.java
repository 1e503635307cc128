/*
 * Holds a city's name and coordinates, which Gson fills from the name, latitude and longitude keys
 * and which travel between Android components as a Parcelable. writeToParcel stores the three
 * fields and the Parcel constructor reads them back when CityCreator calls it through CREATOR.
 */
package weather;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model for a city.
 *
 * @property cityName City name.
 * @property latitude Latitude (from API).
 * @property longitude Longitude (from API).
 */
public final class City implements Parcelable {
    /**
     * Android looks this field up by the name CREATOR when rebuilding a City from a Parcel, so
     * renaming it breaks unparcelling.
     */
    public static final CityCreator CREATOR = new CityCreator();

    @SerializedName("name")
    private String cityName;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public City(String cityName, double latitude, double longitude) {
        this.cityName = cityName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public City(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        // Reads must follow writeToParcel's order of string, latitude, longitude, or the two
        // doubles come back swapped without any error.
        cityName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final String getCityName() {
        return cityName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(cityName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
