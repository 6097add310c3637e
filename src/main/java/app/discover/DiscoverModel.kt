/*
 * Common contract for discover items: their source and their coordinate.
 */
package app.discover

import app.presentation.CoordinatePresentationModel

interface DiscoverModel {
    val discoverPlaceSource: DiscoverPlaceSource
    val coordinate: CoordinatePresentationModel
}
