/*
 * Converts a places-search custom filter into the presentation-layer custom filter. The id, sort
 * order, name, image URL and color are copied unchanged.
 */
package app.mapping6

import app.places.search.SearchFilter.CustomFilter
import app.presentation.SearchFilter
import inject.providers.first.Mapper
import javax.inject.Inject

class ModelConverter @Inject constructor() : Mapper<Any, Any> {

    /**
     * Any input other than that CustomFilter fails the cast with ClassCastException.
     */
    override fun map(input: Any): Any {
        return convert(input as CustomFilter)
    }

    fun convert(applicationModel: CustomFilter): SearchFilter.CustomFilter =
        applicationModel.run {
            SearchFilter.CustomFilter(
                id = id,
                sortOrder = sortOrder,
                name = name,
                imageUrl = imageUrl,
                color = color
            )
        }

}
