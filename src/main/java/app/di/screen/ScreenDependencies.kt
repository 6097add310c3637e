/*
 * Groups three injected mappers into one object, so a screen can receive all of them through one
 * constructor injection.
 */
package app.di.screen

import app.di.objects.PlaceViewTypeMapper
import app.map.MarkerIconFactory
import app.travel.mapping.TravelMapper
import javax.inject.Inject

class ScreenDependencies @Inject constructor(
        internal val coordinateMapper: TravelMapper,
        internal val addressMapper: MarkerIconFactory,
        internal val placeTypeMapper: PlaceViewTypeMapper
)
