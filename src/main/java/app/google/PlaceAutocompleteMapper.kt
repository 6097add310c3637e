/*
 * Converts an autocomplete response into a list of predictions, keeping only those whose required
 * fields are all present.
 */
package app.google

import com.ixsatix.travel.enterprise.model.place.PlaceAutocompleteEnterpriseModel
import directions.PlaceAutocompleteResponse
import mapping.Mapper
import javax.inject.Inject

class PlaceAutocompleteMapper @Inject constructor() : Mapper<PlaceAutocompleteResponse?, PlaceAutocompleteEnterpriseModel> {

    override fun map(response: PlaceAutocompleteResponse?): PlaceAutocompleteEnterpriseModel {
        // A null response or a null predictions list throws IllegalArgumentException.
        val predictions = response?.predictions ?: throw IllegalArgumentException("PlaceAutocompleteResponse can't be null")
        // Each !! throws on a null prediction, description, placeId, structured formatting or
        // mainText. The catch turns that into null, so mapNotNull skips just that one prediction.
        // secondaryText may stay null.
        val results = predictions.mapNotNull { prediction ->
            try {
                PlaceAutocompleteEnterpriseModel.Prediction(
                    description = prediction!!.description!!,
                    placeId = prediction.placeId!!,
                    structuredFormatting = prediction.structuredFormatting
                        .let { formatting ->
                            PlaceAutocompleteEnterpriseModel.Prediction.StructuredFormatting(
                                mainText = formatting!!.mainText!!,
                                secondaryText = formatting.secondaryText
                            )
                        }
                )
            } catch (e: Exception) {
                //TODO: Log me!
                null
            }
        }

        // If every prediction is skipped, the model holds an empty list.
        return PlaceAutocompleteEnterpriseModel(
            predictions = results
        )
    }
}
