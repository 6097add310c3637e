/*
 * Carries one message for display and flattens it to an Android Parcel so it can be passed between
 * components. writeToParcel emits the fields in a fixed sequence. The Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence, so the two must always change together.
 * The optional Action is written inline in the same stream and read back by its own constructor.
 * Each nullable field that is not a string is preceded by an int presence flag.
 */
package com.ixsatix.travel.mobileui.messages.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class MessageViewModel(
    val id: String,
    val sentTime: DateTime,
    val supplier: String,
    val title: String,
    val body: String,
    val action: Action?,
    val urgent: Boolean,
    val read: Boolean,
    val labels: List<String>,
    val imageUrl: String?
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. A flag of 0 means no Action bytes follow;
     * any other value lets Action's constructor consume its fields from the current position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as DateTime,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Action.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeSerializable(sentTime)
        writeString(supplier)
        writeString(title)
        writeString(body)
        // Presence flag precedes the optional action
        if (action == null) {
            writeInt(0)
        } else {
            writeInt(1)
            action.writeToParcel(this, flags)
        }
        // Booleans travel as ints: urgent = true writes 1, and the reader turns any nonzero int
        // back into true.
        writeInt(if (urgent) 1 else 0)
        writeInt(if (read) 1 else 0)
        writeStringList(labels)
        writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MessageViewModel> {
        override fun createFromParcel(parcel: Parcel): MessageViewModel = MessageViewModel(parcel)
        override fun newArray(size: Int): Array<MessageViewModel?> = arrayOfNulls<MessageViewModel?>(size)
    }

    data class Action(
        val title: String,
        val backgroundColor: Int?,
        val websiteUrl: String?,
        val deeplink: String?,
        val packageName: String?
    ) : Parcelable {
        /**
         * Mirrors writeToParcel. For backgroundColor = 255 the stream holds 1 then 255, so the
         * second readInt runs. For null only 0 is written, and the second read is skipped so the
         * next string lines up.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(title)
            // Presence flag precedes the optional color
            if (backgroundColor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(backgroundColor)
            }
            writeString(websiteUrl)
            writeString(deeplink)
            writeString(packageName)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel): Action = Action(parcel)
            override fun newArray(size: Int): Array<Action?> = arrayOfNulls<Action?>(size)
        }
    }
}
