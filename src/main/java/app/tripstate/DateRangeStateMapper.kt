/*
 * Classifies a day within a checkin–checkout stay. It throws when the day lies outside the range,
 * and otherwise tells the first day, the last day and the days between apart.
 */
package app.tripstate

import app.tripstate.TripItemState.DateRangeStateBase
import app.usecases.ParameterizedUseCase
import util.ViewUtils
import javax.inject.Inject
import org.joda.time.LocalDate

open class DateRangeStateMapper @Inject constructor() : ParameterizedUseCase<DateRangeStateBase, DateRangeStateMapper.Params> {

    data class Params(
            val date: LocalDate,
            val checkinDate: LocalDate,
            val checkoutDate: LocalDate
    )

    override fun execute(params: DateRangeStateMapper.Params): DateRangeStateBase {
        val dateRange = params.date to (params.checkinDate to params.checkoutDate)

        val (date, checkin) = dateRange.first to dateRange.second.first
        /**
         * Both bounds are inclusive: the equality checks let the checkin and checkout days
         * themselves pass.
         */
        val isAfterCheckin = (date.isEqual(checkin) || date.isAfter(checkin))

        val (_, checkout) = dateRange.first to dateRange.second.second
        val isBeforeCheckout = (date.isEqual(checkout) || date.isBefore(checkout))

        val isDateInRange = isAfterCheckin && isBeforeCheckout

        if (!isDateInRange) {
            throw IllegalArgumentException("Date should be in between checkin and checkout")
        }

        /**
         * With checkin on day 3 and checkout on day 5, day 3 gives BeforeCheckinState, day 4
         * InRangeState, day 5 CheckoutState, and day 6 throws above. When checkin equals checkout,
         * the first branch wins.
         */
        return when {
            ViewUtils.isSameDate(params.date, params.checkinDate) -> DateRangeStateBase.BeforeCheckinState
            ViewUtils.isSameDate(params.date, params.checkoutDate) -> DateRangeStateBase.CheckoutState
            else -> DateRangeStateBase.InRangeState
        }
    }
}
