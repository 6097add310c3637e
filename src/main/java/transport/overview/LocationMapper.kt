/*
 * Turns a Coordinate2 into a Location, passing longitude as the first constructor argument and
 * latitude as the second.
 */
package transport.overview

import android.content.Context
import app.di.objects.PlaceViewTypeMapper
import app.model4.Coordinate2
import com.dalretec.roadmap.data.mytrips.Location
import inject.providers.first.ActionMapper

class LocationMapper(@JvmField val context: Context, @JvmField val placePresentationTypeMapper: ActionMapper, @JvmField val placeViewTypeMapper: PlaceViewTypeMapper) {

    fun toLocation(model: Coordinate2): Location {
        return Location(model.longitude, model.latitude)
    }
}
