package app.di.screen

import app.di.objects.PlaceViewTypeMapper
import app.map.MarkerIconFactory
import app.travel.mapping.TravelMapper
import javax.inject.Inject

/**
 * Groups three injected collaborators into one object that the injector builds through this
 * constructor.
 */
class ScreenDependencies @Inject constructor(
        internal val authRepository: TravelMapper,
        internal val preferences: MarkerIconFactory,
        internal val analytics: PlaceViewTypeMapper
)
