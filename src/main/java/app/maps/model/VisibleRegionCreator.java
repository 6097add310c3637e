/*
 * Rebuilds a VisibleRegion from a parcel. Ids 2 to 5 are the near-left, near-right, far-left and
 * far-right LatLng corners, and id 6 is the LatLngBounds; each is read with its type's CREATOR.
 * Other ids go to skipField.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import parcel.ParcelReader;

public final class VisibleRegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        LatLng nearLeft = null;
        LatLng nearRight = null;
        LatLng farLeft = null;
        LatLng farRight = null;
        LatLngBounds latLngBounds = null;
        // Any field may be absent or out of order; absent fields stay null and reach VisibleRegion
        // as null.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char field = (char) readInt;
            if (field == 2) {
                nearLeft = ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (field == 3) {
                nearRight = ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (field == 4) {
                farLeft = ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (field == 5) {
                farRight = ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (field != 6) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                latLngBounds = ParcelReader.readParcelable(parcel, readInt, LatLngBounds.CREATOR);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VisibleRegion[i];
    }
}
