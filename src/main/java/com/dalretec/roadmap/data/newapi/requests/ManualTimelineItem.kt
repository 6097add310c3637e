/*
 * Holds a manually entered timeline entry for Gson, which writes each property under the
 * capitalised key in its SerializedName annotation, with start and end points nested as Location
 * objects.
 */
package com.dalretec.roadmap.data.newapi.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ManualTimelineItem(
	

	@SerializedName("Type") @Expose
	val type: String,
	@SerializedName("LocationStart") @Expose
	val startLocation: Location,
	@SerializedName("LocationEnd") @Expose
	val endLocation: Location,
	@SerializedName("DateTimeStart") @Expose
	val startDateTime: String,
	@SerializedName("DateTimeEnd") @Expose
	val endDatetime: String,
	@SerializedName("Data") @Expose
	val data: Any
) {

	/**
	 * Coordinates are strings, not numbers.
	 */
	class Location(
		@SerializedName("Latitude") @Expose
		val latitude: String,
		@SerializedName("Longitude") @Expose
		val longitude: String
	)

}
