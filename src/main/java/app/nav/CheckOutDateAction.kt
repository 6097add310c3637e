/*
 * Forwards a picked check-out date to the hotel fragment's presenter; a null date is ignored and
 * yields Unit.
 */
package app.nav

import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelFragment
import org.joda.time.DateTime

internal class CheckOutDateAction(private val fragment: AddHotelFragment) : (DateTime?) -> Unit {

    override fun invoke(dateTime: DateTime?) = dateTime?.run {
        fragment.addHotelPresenter.setCheckOutDate(this)
    } ?: Unit
}
