/*
 * Rebuilds a CameraPosition from a parcel by reading tagged fields until the object's end
 * position. Id 2 is the target LatLng, and ids 3, 4 and 5 are zoom, tilt and bearing. Fields may
 * come in any order, absent ones keep their initial values, and all other ids go to skipField.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import parcel.ParcelReader;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        LatLng latLng = null;
        float bearing = 0.0f;
        float tilt = 0.0f;
        float zoom = 0.0f;
        // A repeated id overwrites the earlier value. The loop ends only if each reader moves
        // dataPosition past its field.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header.
            char field = (char) readInt;
            if (field == 2) {
                latLng = ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (field == 3) {
                zoom = ParcelReader.readFloat(parcel, readInt);
            } else if (field == 4) {
                tilt = ParcelReader.readFloat(parcel, readInt);
            } else if (field != 5) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                bearing = ParcelReader.readFloat(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // An object with no known fields yields a null target with zoom, tilt and bearing all 0.
        return new CameraPosition(latLng, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
