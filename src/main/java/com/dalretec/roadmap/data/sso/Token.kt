/*
 * Models one named token with a value and a UTC expiry string, mapped to lowercase JSON keys
 * through Gson and parcelable for Android. All three fields are nullable and private. The Parcel
 * constructor reads them in the same order writeToParcel writes them: name, value, expiry.
 */
package com.dalretec.roadmap.data.sso

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Token(
    @Expose @SerializedName("name") private val name: String?,
    @Expose @SerializedName("value") private val value: String?,
    @Expose @SerializedName("expirationDateTimeUtc") private val expirationDateTimeUtc: String?
) : Parcelable {

    /**
     * Builds a token with every field null.
     */
    constructor() : this(null, null, null)

    /**
     * Must stay in step with writeToParcel, because reordering either side would shift values into
     * the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(expirationDateTimeUtc)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Token) return false

        if (name != other.name) return false
        if (value != other.value) return false
        if (expirationDateTimeUtc != other.expirationDateTimeUtc) return false

        return true
    }

    /**
     * Combines the fields with a multiplier of 31 and counts a null field as 0, so an all-null
     * token hashes to 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (expirationDateTimeUtc?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Token(name=$name, value=$value, expirationDateTimeUtc=$expirationDateTimeUtc)"
    }

    companion object CREATOR : Parcelable.Creator<Token> {
        override fun createFromParcel(parcel: Parcel): Token {
            return Token(parcel)
        }

        override fun newArray(size: Int): Array<Token?> {
            return arrayOfNulls(size)
        }
    }
}
