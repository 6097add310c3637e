/*
 * Turns the address lookup result for a coordinate into a location model and passes it to a
 * callback. Both outcomes carry the coordinate after it is mapped by the presenter's
 * locationMapper. The name comes from the address lines when present; otherwise the given fallback
 * name is used.
 */
package app.location.search

import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import app.transport.PrireTroLocationModel
import app.model4.AddressApplicationModel
import app.model4.Coordinate2

class CoordinateLocationCallback(
        private val callback: (PrireTroLocationModel) -> Unit,
        private val presenter: PrireTroLocationSearchPresenter,
        private val coordinate: Coordinate2,
        private val fallbackName: String
) : ResultCallback2<AddressApplicationModel>()
{
    override fun onError(e: Throwable)
    {
        callback(PrireTroLocationModel(fallbackName, presenter.locationMapper.map(coordinate)))
    }

    override fun onSuccess(address: AddressApplicationModel)
    {
        val textParts = listOfNotNull(address.addressLine1, address.addressLine2).joinToString(", ")
        val namePart = if(textParts.isEmpty()) fallbackName else textParts
        PrireTroLocationModel(namePart, presenter.locationMapper.map(coordinate)).let(callback)
    }
}
