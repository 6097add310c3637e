package transport.overview

import android.content.Context
import app.di.objects.PlaceViewTypeMapper
import app.model4.Coordinate2
import com.dalretec.roadmap.data.mytrips.Location
import inject.providers.first.ActionMapper

class LocationMapper(private val context: Context, private val placePresentationTypeMapper: ActionMapper, private val placeViewTypeMapper: PlaceViewTypeMapper) {

    fun toLocation(model: Coordinate2): Location {
        // Passes longitude first and latitude second to Location.
        return Location(model.longitude, model.latitude)
    }
}
