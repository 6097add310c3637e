/*
 * Rebuilds a LatLng from a parcel in which id 2 holds the latitude and id 3 the longitude, each a
 * raw double read straight from the parcel.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import parcel.ParcelReader;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        double longitude = 0.0d;
        double latitude = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char field = (char) readInt;
            if (field == 2) {
                // checkFieldSize is given 8, the byte width of the double read next, and runs
                // before that read moves dataPosition.
                ParcelReader.checkFieldSize(parcel, readInt, 8);
                latitude = parcel.readDouble();
            } else if (field != 3) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                ParcelReader.checkFieldSize(parcel, readInt, 8);
                longitude = parcel.readDouble();
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Latitude is passed first. A field that never appears leaves its value at 0.0.
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLng[i];
    }
}
