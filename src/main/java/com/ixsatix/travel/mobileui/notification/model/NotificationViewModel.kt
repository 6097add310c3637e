/*
 * Holds one notification's text, icon resources, channel id and the intent to open, and can be
 * written to and read back from a Parcel.
 */
package com.ixsatix.travel.mobileui.notification.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class NotificationViewModel(

    @JvmField val id: String,

    val title: String,

    val body: String,

    @DrawableRes
    val smallIcon: Int,

    @DrawableRes
    val bigIcon: Int,

    val channel: String,

    val intent: Intent

) : Parcelable {

    /**
     * A Parcel stores no field names, so createFromParcel must read the values in exactly this
     * write order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(body)
        out.writeInt(smallIcon)
        out.writeInt(bigIcon)
        out.writeString(channel)
        out.writeParcelable(intent, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NotificationViewModel> {
        /**
         * Each string read is cast to a non-null String, so a parcel holding a null string makes
         * that cast throw.
         */
        override fun createFromParcel(parcel: Parcel) = NotificationViewModel(
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() as String,
            parcel.readParcelable<Intent>(NotificationViewModel::class.java.classLoader) as Intent
        )
        override fun newArray(size: Int): Array<NotificationViewModel?> = arrayOfNulls(size)
    }
}
