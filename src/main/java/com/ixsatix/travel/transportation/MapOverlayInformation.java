/*
 * Carries a map overlay's polylines, markers and camera bounds as a Parcelable so it can travel in
 * an intent. FullscreenMapActivity reads it back from its launching intent and draws it.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: polylines,
 * markers, then bounds.
 */
package com.ixsatix.travel.transportation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

public class MapOverlayInformation implements Parcelable {

    public List<PolylineOptions> polylines;
    public List<MarkerOptions> markers;
    public LatLngBounds bounds;

    public MapOverlayInformation(List<PolylineOptions> polylines, List<MarkerOptions> markers, LatLngBounds bounds) {
        this.polylines = polylines;
        this.markers = markers;
        this.bounds = bounds;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a null list as a count of -1, and createTypedArrayList reads that
        // back as null.
        dest.writeTypedList(polylines);
        dest.writeTypedList(markers);
        // writeParcelable records the class name along with the data, so readParcelable needs a
        // class loader to rebuild LatLngBounds.
        dest.writeParcelable(bounds, 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and reordering either side
     * corrupts the restored object.
     */
    public MapOverlayInformation(Parcel in) {
        polylines = in.createTypedArrayList(PolylineOptions.CREATOR);
        markers = in.createTypedArrayList(MarkerOptions.CREATOR);
        bounds = in.readParcelable(LatLngBounds.class.getClassLoader());
    }

    public static final Creator<MapOverlayInformation> CREATOR
            = new Creator<MapOverlayInformation>() {
        public MapOverlayInformation createFromParcel(Parcel in) {
            return new MapOverlayInformation(in);
        }

        public MapOverlayInformation[] newArray(int size) {
            return new MapOverlayInformation[size];
        }
    };
}
