/*
 * Timeline item that adds an optional TransportRoute to what GenericTimelineItem already parcels.
 * The parcel constructor and writeToParcel must stay in step: the superclass part comes first,
 * then the route, so that CREATOR can rebuild any item that writeToParcel wrote.
 */
package com.dalretec.roadmap.data.mytrips

import android.os.Parcel
import android.os.Parcelable

import com.dalretec.roadmap.data.transport.models.TransportRoute

class TransportItem : GenericTimelineItem {

    constructor(parcel: Parcel) : super(parcel) {
        // Runs after super(parcel), so the route is read from the bytes that follow the superclass
        // fields.
        route = parcel.readParcelable(TransportRoute::class.java.classLoader)
    }

    constructor() : super()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(route, flags)
    }

    override fun describeContents()= 0

    companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<TransportItem> = object : Parcelable.Creator<TransportItem> {
            override fun createFromParcel(parcel: Parcel): TransportItem {
                return TransportItem(parcel)
            }

            override fun newArray(size: Int): Array<TransportItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    var route: TransportRoute? = null


}
