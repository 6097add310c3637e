/*
 * Describes one discovered place with its SearchFilter type and photo data, and is a DiscoverModel
 * through its overridden coordinate and source.
 */
package app.discover

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presentation.SearchFilter

/**
 * Address, phone, website and description may be null.
 */
data class DiscoverPlacePresentationModel(
    val name: String,
    override val coordinate: CoordinatePresentationModel,
    override val discoverPlaceSource: DiscoverPlaceSource,
    val placeType: SearchFilter,
    val hasPhotos: Boolean,
    val address: AddressPresentationModel?,
    val phone: String?,
    val website: String?,
    val descriptionText: String?,
    val photoUrls: List<String>
) : DiscoverModel
