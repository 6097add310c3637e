package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class PolylineOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        float width = 0.0f;
        int color = 0;
        ArrayList points = null;
        ArrayList pattern = null;
        float zIndex = 0.0f;
        int jointType = 0;
        Cap startCap = null;
        Cap endCap = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    points = ParcelReader.readTypedList(parcel, readInt, LatLng.CREATOR);
                    break;
                case '\u0003':
                    width = ParcelReader.readFloat(parcel, readInt);
                    break;
                case '\u0004':
                    color = ParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0005':
                    zIndex = ParcelReader.readFloat(parcel, readInt);
                    break;
                case '\u0006':
                    visible = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u0007':
                    geodesic = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\b':
                    clickable = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    startCap = ParcelReader.readParcelable(parcel, readInt, Cap.CREATOR);
                    break;
                case '\n':
                    endCap = ParcelReader.readParcelable(parcel, readInt, Cap.CREATOR);
                    break;
                case '\u000b':
                    jointType = ParcelReader.readInt(parcel, readInt);
                    break;
                case '\f':
                    pattern = ParcelReader.readTypedList(parcel, readInt, PatternItem.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PolylineOptions[i];
    }
}
