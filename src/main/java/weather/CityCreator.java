/*
 * Builds City objects from a Parcel, and typed City arrays, for Android's Parcelable machinery,
 * reached through City.CREATOR.
 */
package weather;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new City(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot starts as null for the caller to fill.
        return new City[size];
    }
}
