/*
 * Pairs an access token with its expiry date and carries them between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the two fields in the same order, the
 * string first and then the serialized Date.
 */
package com.dalretec.roadmap.data.sso

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class CustomAuthenticationResult(
        val accessToken: String,
        val expiresOn: Date
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CustomAuthenticationResult> {
        override fun createFromParcel(parcel: Parcel): CustomAuthenticationResult {
            // Reads in the order writeToParcel wrote. Because accessToken is non-null, a string is
            // always written, so it is read back with !!.
            return CustomAuthenticationResult(parcel.readString()!!, parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<CustomAuthenticationResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two results are equal when both the token text and the expiry match, and hashCode combines
     * the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAuthenticationResult) return false

        if (accessToken != other.accessToken) return false
        if (expiresOn != other.expiresOn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + expiresOn.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomAuthenticationResult(accessToken=$accessToken, expiresOn=$expiresOn)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        out.writeSerializable(expiresOn)
    }
}
