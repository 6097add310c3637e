/*
 * Rebuilds a PatternItem from a parcel in which id 2 is the int type and id 3 an optional Float
 * length; other ids go to skipField.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.PatternItem;

import parcel.ParcelReader;

public final class PatternItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        // Kept as a boxed Float, so an absent field 3 reaches PatternItem as null, not 0. A
        // missing type stays 0.
        Float length = null;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char field = (char) readInt;
            if (field == 2) {
                type = ParcelReader.readInt(parcel, readInt);
            } else if (field != 3) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                length = ParcelReader.readFloatObject(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new PatternItem(type, length);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PatternItem[i];
    }
}
