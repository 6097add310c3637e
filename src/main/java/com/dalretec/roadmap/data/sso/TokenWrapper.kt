/*
 * Groups a merchant id and a traveller id with a list of Token objects and parcels the whole set.
 * writeToParcel writes both ids, then the list size, then each token in order. createFromParcel
 * reads the same sequence and rebuilds the list by calling Token.createFromParcel once for each
 * counted entry.
 */
package com.dalretec.roadmap.data.sso

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TokenWrapper(
    @Expose @SerializedName("merchantId") private val merchantId: String?,
    @Expose @SerializedName("travellerId") private val travellerId: String?,
    @Expose @SerializedName("tokens") private val tokens: List<Token>
) : Parcelable {
    /**
     * Gives null ids and an empty, mutable token list.
     */
    constructor(): this(null, null, arrayListOf())

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenWrapper) return false

        if (merchantId != other.merchantId) return false
        if (travellerId != other.travellerId) return false
        // List equality compares tokens pairwise in order, so the same tokens in a different order
        // are not equal.
        if (tokens != other.tokens) return false

        return true
    }

    override fun hashCode(): Int {
        var result = merchantId?.hashCode() ?: 0
        result = 31 * result + (travellerId?.hashCode() ?: 0)
        result = 31 * result + tokens.hashCode()
        return result
    }

    override fun toString(): String {
        return "TokenWrapper(merchantId=$merchantId, travellerId=$travellerId, tokens=$tokens)"
    }

    companion object CREATOR : Parcelable.Creator<TokenWrapper> {
        override fun createFromParcel(parcel: Parcel): TokenWrapper {
            return TokenWrapper(
                merchantId = parcel.readString(),
                travellerId = parcel.readString(),
                tokens = parcel.readInt().let { size ->
                    ArrayList<Token>(size).apply {
                        (0 until size).forEach{_ -> this.add(Token.createFromParcel(parcel))}
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TokenWrapper?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(merchantId)
        out.writeString(travellerId)
        out.writeInt(tokens.size)
        tokens.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
