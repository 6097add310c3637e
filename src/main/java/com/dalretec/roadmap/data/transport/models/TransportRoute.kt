/*
 * Holds one route option, a list of transport segments with totals and prices, and sends it
 * between Android components as a Parcel. writeToParcel and createFromParcel must handle the
 * fields in the same order, since the Parcel holds no field names. Each list goes as its count
 * followed by its items written inline.
 */
package com.dalretec.roadmap.data.transport.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

/** A route option made of transport segments. */
data class TransportRoute(
    @Expose var name: String = "",
    @Expose var startPosition: TransportPosition,
    @Expose var endPosition: TransportPosition,
    @Expose var distance: Double = 0.toDouble(),
    @Expose var duration: Double = 0.toDouble(),
    @Expose var prices: List<TransportPrice> = emptyList(),
    @Expose var segments: List<TransportSegment> = emptyList(),

    var sort: Int = 0,
    var preferred: Boolean = false) : Parcelable {

    /**
     * True when at least one segment has the given kind. A route with no segments gives false.
     */
    fun containsType(kind: TransportKind): Boolean = segments.any { segment -> segment.kind === kind }

    /**
     * Only the first segment decides. With no segments, getOrNull yields null, so the result is
     * false.
     */
    fun isType(kind: TransportKind): Boolean = segments.getOrNull(0)?.kind === kind

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeParcelable(startPosition, flags)
        out.writeParcelable(endPosition, flags)
        out.writeDouble(distance)
        out.writeDouble(duration)
        // Prices are written inline without a class name, so reading them needs
        // TransportPrice.CREATOR directly, not readParcelable.
        prices.let { prices ->
            out.writeInt(prices.count())
            prices.forEach { segment -> segment.writeToParcel(out, flags) }
        }
        segments.let { segments ->
            out.writeInt(segments.count())
            segments.forEach { segment -> segment.writeToParcel(out, flags) }
        }
        // sort and preferred lack @Expose, so a Gson instance set to require it skips them, yet
        // the Parcel still carries them. The Boolean goes as 1 or 0.
        out.writeInt(sort)
        out.writeInt(if (preferred) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportRoute> = object : Parcelable.Creator<TransportRoute> {

            override fun createFromParcel(parcel: Parcel): TransportRoute {
                val name = parcel.readString()!!
                val startPosition = parcel.readParcelable<TransportPosition>(TransportRoute::class.java.classLoader)!!
                val endPosition = parcel.readParcelable<TransportPosition>(TransportRoute::class.java.classLoader)!!
                val distance = parcel.readDouble()
                val duration = parcel.readDouble()
                val priceCount = parcel.readInt()
                val prices = ArrayList<TransportPrice>(priceCount)
                var i = 0
                // Reads exactly as many prices as the count says. For example, a count of 2 reads
                // two prices and leaves the Parcel at the segment count.
                while (i != priceCount) {
                    prices.add(TransportPrice.CREATOR.createFromParcel(parcel))
                    i++
                }
                val segmentCount = parcel.readInt()
                val segments = ArrayList<TransportSegment>(segmentCount)
                i = 0
                while (i != segmentCount) {
                    segments.add(TransportSegment.CREATOR.createFromParcel(parcel))
                    i++
                }
                val sort = parcel.readInt()
                val preferred = parcel.readInt() != 0
                return TransportRoute(name, startPosition, endPosition, distance, duration, prices, segments, sort,
                    preferred)
            }

            override fun newArray(size: Int): Array<TransportRoute?> = arrayOfNulls(size)
        }
    }
}
