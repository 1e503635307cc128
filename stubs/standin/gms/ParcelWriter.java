/*
 * Stands in for Play services' SafeParcelWriter (play-services-basement, not reachable here): the
 * object header, field header and object length that location/LastLocationRequester writes.
 */
package standin.gms;

import android.os.Parcel;

public final class ParcelWriter {

    private ParcelWriter() {
    }

    /** Writes the object header and a length placeholder; returns where the object body starts. */
    public static int beginObject(int header, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | header);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Fills in the length placeholder written by beginObject. */
    public static void finishObject(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
