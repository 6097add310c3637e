/*
 * Holds a named URL that can be parcelled; the name may be null but the URL may not.
 */
package com.dalretec.roadmap.data.transport.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class Link (@Expose private val name: String?, @Expose private val url: String): Parcelable {

	fun getName(): String? {
		return name
	}

	fun getUrl(): String {
		return url
	}

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(name)
		out.writeString(url)
	}

	companion object CREATOR : Parcelable.Creator<Link> {
		override fun createFromParcel(parcel: Parcel): Link {
			// Reads the name and then the url, matching writeToParcel, and the URL is read back as
			// non-null.
			return Link(parcel.readString(), parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<Link?> {
			return arrayOfNulls(size)
		}
	}
}
