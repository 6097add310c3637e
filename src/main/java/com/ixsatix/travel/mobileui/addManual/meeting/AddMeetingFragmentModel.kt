/*
 * Carries a meeting between screens as a Parcelable. writeToParcel flattens the nested
 * MeetingViewModel one field at a time, and CREATOR rebuilds it by reading the same slots back.
 * Strings are written directly, booleans as ints, and the four Joda DateTimes and the optional URL
 * as Serializable objects.
 */
package com.ixsatix.travel.mobileui.addManual.meeting

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import java.net.URL

/**
 * Argument of the meeting form ("addMeetingModel"): the meeting to prefill, usually an event picked
 * from the device calendar. writeToParcel and CREATOR use the same field order.
 */
data class AddMeetingFragmentModel(val viewModel: MeetingViewModel) : Parcelable {

    /**
     * The meeting's fields. The original dates are the event's own, before any edit in the form.
     */
    data class MeetingViewModel(
        val eventId: String,
        val title: String,
        val description: String?,
        val allDay: Boolean,
        val address: String?,
        val location: String?,
        val startDate: DateTime,
        val endDate: DateTime,
        val originalStartDate: DateTime,
        val originalEndDate: DateTime,
        val url: URL?,
        val editable: Boolean
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(viewModel) {
            dest.writeString(eventId)
            dest.writeString(title)
            dest.writeString(description)
            // true is written as 1 and false as 0. On reading, only 1 counts as true, so any other
            // int comes back as false.
            dest.writeInt(if (allDay) 1 else 0)
            dest.writeString(address)
            dest.writeString(location)
            // The reader casts all four dates to a non-null DateTime, so each of them must be set
            // when the model is written.
            dest.writeSerializable(startDate)
            dest.writeSerializable(endDate)
            dest.writeSerializable(originalStartDate)
            dest.writeSerializable(originalEndDate)
            // url is the only Serializable slot that may be null, and the reader casts it back to
            // URL?.
            dest.writeSerializable(url)
            dest.writeInt(if (editable) 1 else 0)
        }
    }

    /**
     * No file descriptors are written, so the flag set is 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddMeetingFragmentModel> = object : Parcelable.Creator<AddMeetingFragmentModel> {
            // eventId and title are read with !!, so a parcel holding null in either slot throws
            // while it is being read.
            override fun createFromParcel(source: Parcel) = AddMeetingFragmentModel(
                MeetingViewModel(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readInt() == 1,
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as DateTime,
                    source.readSerializable() as DateTime,
                    source.readSerializable() as DateTime,
                    source.readSerializable() as DateTime,
                    source.readSerializable() as URL?,
                    source.readInt() == 1
                )
            )

            override fun newArray(size: Int): Array<AddMeetingFragmentModel?> = arrayOfNulls(size)
        }
    }
}
