/*
 * Describes one fare option with a price, a currency, a price range, a native-currency price and
 * an optional data string, and parcels it by hand. Defaults cascade from earlier parameters:
 * TransportPrice("Bus", 12.5) gets a min, max and native price of 12.5, with both currency and
 * native currency set to USD. Each nullable Double is written as an int flag, 0 for null or 1
 * followed by the value.
 */
package com.dalretec.roadmap.data.transport.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class TransportPrice(@Expose private val name: String,
                          @Expose private val price: Double? = 0.0,
                          @Expose private val currency: String? = "USD",
                          @Expose private val minPrice: Double? = price,
                          @Expose private val maxPrice: Double? = price,
                          @Expose private val nativePrice: Double? = price,
                          @Expose private val nativeCurreny: String? = currency,
						  @Expose private val data: String? = null) : Parcelable {

	fun getCurrency(): String? {
		return currency
	}

	fun getData(): String? {
		return data
	}

	fun getMaxPrice(): Double? {
		return maxPrice
	}

	fun getMinPrice(): Double? {
		return minPrice
	}

	fun getName(): String {
		return name
	}

	fun getNativeCurreny(): String? {
		return nativeCurreny
	}

	fun getNativePrice(): Double? {
		return nativePrice
	}

	fun getPrice(): Double? {
		return price
	}

	override fun describeContents() = 0

	/**
	 * The field order here is the wire layout, and createFromParcel must read in exactly this
	 * order: name, price, currency, min, max, native price, native currency, data.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(name)
		if (price == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeDouble(price)
		}
		out.writeString(currency)
		if (minPrice == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeDouble(minPrice)
		}
		if (maxPrice == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeDouble(maxPrice)
		}
		if (nativePrice == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeDouble(nativePrice)
		}
		out.writeString(nativeCurreny)
		out.writeString(data)
	}

	companion object CREATOR : Parcelable.Creator<TransportPrice> {
		override fun createFromParcel(parcel: Parcel): TransportPrice {
			return TransportPrice(
					name = parcel.readString()!!,
					price = if (parcel.readInt() == 0) null else parcel.readDouble(),
					currency = parcel.readString(),
					minPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
					maxPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
					nativePrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
					nativeCurreny = parcel.readString(),
					data = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<TransportPrice?> {
			return arrayOfNulls(size)
		}
	}
}
