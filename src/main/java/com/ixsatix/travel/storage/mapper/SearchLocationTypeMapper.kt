/*
 * Gson adapter that stores RecentPlaceSearchType as a number: writing emits the enum's value
 * property, and reading maps the numbers 1 to 7 back to the constants.
 */
package com.ixsatix.travel.storage.mapper

import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel.RecentPlaceSearchType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Stores [RecentPlaceSearchType] as its integer value.
 */
class SearchLocationTypeMapper
    : TypeAdapter<RecentPlaceSearchType>(){

    override fun read(`in`: JsonReader?): RecentPlaceSearchType {
        val value = `in`?.nextInt()

        // For example, 4 reads as FLIGHT, while 0, 8 or a null reader all fall through to the
        // exception.
        return when(value){
            1 -> RecentPlaceSearchType.RENTAL_CAR
            2 -> RecentPlaceSearchType.HOTEL
            3 -> RecentPlaceSearchType.MEETING
            4 -> RecentPlaceSearchType.FLIGHT
            5 -> RecentPlaceSearchType.TRAIN
            6 -> RecentPlaceSearchType.GROUND_TRANSPORT
            7 -> RecentPlaceSearchType.HOME_LOCATION
            else -> throw StorageMappingException("RecentyPlaceSearchType $value not defined in RecentPlaceSearchType Enum class")
        }
    }

    override fun write(out: JsonWriter?, value: RecentPlaceSearchType) {
        // The stored number is value.value, so it must match the read table above for a value to
        // come back unchanged.
        out?.value(value.value)
    }
}
