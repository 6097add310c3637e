/*
 * Key selector giving an item's index, or null for a null item.
 */
package app.providers

import app.trip.model.TripItemModel

object IndexSelector : Function1<TripItemModel?, Int?> {
    override operator fun invoke(model: TripItemModel?): Int? {
        return model?.index
    }
  }
