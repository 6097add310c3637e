/*
 * Rebuilds a Cap from a parcel: id 2 is the int type, id 3 an optional binder and id 4 an optional
 * Float reference width, while other ids go to skipField. A binder, when present, is turned into a
 * RemoteObject through RemoteObject.Stub.asInterface and wrapped in a CapHolder.
 */
package app.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.Cap;

import parcel.ParcelReader;

import remote.RemoteObject;

public final class CapCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        int type = 0;
        IBinder iBinder = null;
        // Stays null when field 4 is absent, so Cap receives null rather than 0.
        Float refWidth = null;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char field = (char) readInt;
            if (field == 2) {
                type = ParcelReader.readInt(parcel, readInt);
            } else if (field == 3) {
                iBinder = ParcelReader.readBinder(parcel, readInt);
            } else if (field != 4) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                refWidth = ParcelReader.readFloatObject(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        CapHolder capHolder = null;
        // CapHolder rejects null, so without a binder the Cap gets a null holder instead.
        if (iBinder != null) {
            RemoteObject remoteObject = RemoteObject.Stub.asInterface(iBinder);
            capHolder = new CapHolder(remoteObject);
        }
        return new Cap(type, capHolder, refWidth);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Cap[i];
    }
}
