/*
 * Turns an enterprise autocomplete result into the search-layer PlaceAutocomplete, rebuilding each
 * prediction with its description, placeId and structured main and secondary text.
 */
package app.di3

import app.mapper4.ModelMapper
import app.places.search.PlaceAutocomplete
import com.ixsatix.travel.enterprise.model.place.PlaceAutocompleteEnterpriseModel
import javax.inject.Inject

/**
 * Unlike the other mappers in this package it overrides toApplicationModel rather than map,
 * defines no toEnterpriseModel, and builds the nested prediction objects inline instead of through
 * injected mappers.
 */
class PlaceAutocompleteMapper @Inject constructor() :
    ModelMapper<PlaceAutocompleteEnterpriseModel, PlaceAutocomplete> {

    /**
     * Copies every prediction in order; a missing secondaryText stays null.
     */
    override fun toApplicationModel(enterpriseModel: PlaceAutocompleteEnterpriseModel): PlaceAutocomplete =
        PlaceAutocomplete(
            predictions = enterpriseModel.predictions.map { prediction ->
                PlaceAutocomplete.Prediction(
                    description = prediction.description,
                    placeId = prediction.placeId,
                    structuredFormatting = PlaceAutocomplete.Prediction.StructuredFormatting(
                        mainText = prediction.structuredFormatting.mainText,
                        secondaryText = prediction.structuredFormatting.secondaryText
                    )
                )
            }
        )
}
