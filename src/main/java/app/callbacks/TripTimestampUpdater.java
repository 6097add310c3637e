/*
 * A deferred action whose job depends on mode. Mode 0 asks a message-list presenter to refresh
 * messages. Any other mode records freshness timestamps after a trip fetch. The types of owner and
 * argument must fit the mode, or the casts fail.
 */
package app.callbacks;

import app.functions.GetMessagesUseCase;
import app.messages.MessageListPresenterImpl;
import app.messages.UpdateMessagesObserver;
import app.trips.GetLatestTripsUseCase;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.base.AbstractPartial;

public final class TripTimestampUpdater implements io.reactivex.functions.Action {

	public final int mode;
	public final Object owner;
	public final Object argument;

	public TripTimestampUpdater(Object owner, Object argument, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.argument = argument;
	}

	@Override
	public final void run() {

		switch (mode) {

			case 0: {
				MessageListPresenterImpl mapper = ((MessageListPresenterImpl) owner);
				DateTime spliced = ((DateTime) argument);
				// A null date runs the update with null parameters rather than a date filter.
				mapper.getUpdateMessagesUseCase().execute(new UpdateMessagesObserver(), spliced == null ?
						null :
						new GetMessagesUseCase.Params(spliced));
				return;
			}

			default: {
				GetLatestTripsUseCase.Params dates = ((GetLatestTripsUseCase.Params) owner);
				GetLatestTripsUseCase useCase = (GetLatestTripsUseCase) argument;
				// A range starting 13 months ago sets both history timestamps. One starting 2
				// months ago sets only the first. One starting last week sets neither.
				if (utils.ViewUtils.isBeforeOrEqual(dates.getFromDate(), LocalDate.now().minusMonths(1))) {
					useCase.getPreferencesHelper().setLastKnownHistoryTripsTimestamp(DateTime.now());
					if (utils.ViewUtils.isBeforeOrEqual(dates.getFromDate(), LocalDate.now().minusYears(1))) {
						useCase.getPreferencesHelper().setLastKnownFullHistoryTripsTimestamp(DateTime.now());
					}
				}
				AbstractPartial endDate = dates.getToDate();
				LocalDate monthAhead = LocalDate.now().plusMonths(1);
				// An end date at least one month ahead marks upcoming trips as refreshed.
				if (endDate.isAfter(monthAhead) || endDate.isEqual(monthAhead)) {
					useCase.getPreferencesHelper().setLastKnownUpcomingTripsTimestamp(DateTime.now());
					return;
				}
				return;
			}
		}
	}

}
