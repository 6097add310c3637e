/*
 * Rebuilds a LatLngBounds from a parcel in which id 2 is the southwest corner and id 3 the
 * northeast corner, each read with LatLng.CREATOR; other ids go to skipField.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import parcel.ParcelReader;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        LatLng southwest = null;
        LatLng northeast = null;
        // The two fields may come in either order. A missing corner stays null and is passed to
        // LatLngBounds as null.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char field = (char) readInt;
            if (field == 2) {
                southwest = ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (field != 3) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                northeast = ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLngBounds[i];
    }
}
