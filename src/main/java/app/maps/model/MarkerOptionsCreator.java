package app.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import parcel.ParcelReader;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        LatLng latLng = null;
        IBinder iBinder = null;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        float rotation = 0.0f;
        float infoWindowAnchorV = 0.0f;
        float zIndex = 0.0f;
        float infoWindowAnchorU = 0.5f;
        float alpha = 1.0f;
        String title = null;
        String snippet = null;
        boolean draggable = false;
        boolean visible = false;
        boolean flat = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    latLng = ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case '\u0003':
                    title = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0004':
                    snippet = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0005':
                    iBinder = ParcelReader.readBinder(parcel, readInt);
                    break;
                case '\u0006':
                    anchorU = ParcelReader.readFloat(parcel, readInt);
                    break;
                case '\u0007':
                    anchorV = ParcelReader.readFloat(parcel, readInt);
                    break;
                case '\b':
                    draggable = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    visible = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\n':
                    flat = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u000b':
                    rotation = ParcelReader.readFloat(parcel, readInt);
                    break;
                case '\f':
                    infoWindowAnchorU = ParcelReader.readFloat(parcel, readInt);
                    break;
                case '\r':
                    infoWindowAnchorV = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 14:
                    alpha = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 15:
                    zIndex = ParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new MarkerOptions(latLng, title, snippet, iBinder, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MarkerOptions[i];
    }
}
