/*
 * Handles taps on trip action items, survey slices and the upcoming/history segmented menu of a
 * TimelineActivity. Survey completion turns the survey view model back into a
 * SurveyPresentationModel before handing it to the trips view. The two segment handlers first
 * record analytics, but only when the tap changes the current filter. They then set the filter,
 * refresh the list and show the empty view, always in that order.
 */
package app.timeline2

import app.home.viewholders.ActionItemViewHolder
import app.home.viewholders.SurveySliceViewHolder
import app.survey3.SurveyPresentationModel
import app.tasks2.TripListType
import app.timeline6.ActionViewModel
import app.timeline6.SurveyViewModel
import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.details.trips.edit.TripEditActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.mobileui.views.segmentedMenu.SegmentedMenu

class TimelineTripsListener(private val activity: TimelineActivity) : ActionItemViewHolder.ActionClickListener,
    SurveySliceViewHolder.SurveyListener,
    SegmentedMenu.ClickListener {

    override fun onActionClicked(action: ActionViewModel) {
        // Only EditTrip actions do anything, by opening the trip editor for that trip id. All
        // other action types are ignored.
        when (val type = action.type) {
            is ActionViewModel.Action.EditTrip -> TripEditActivity.start(activity, type.tripId)
            else -> Unit
        }
    }

    override fun onSurveyDismissed(surveyId: String, tripId: String) {
        activity.tripsView.showDialog(surveyId, tripId)
    }

    /**
     * The rebuilt presentation model and the survey's trip id are passed to the trips view
     * together.
     */
    override fun onSurveyCompleted(viewModel: SurveyViewModel) {
        activity.tripsView.showItem(
            with(viewModel) {
                val mapper = activity.surveyViewModelReverseMapper
                // The survey fields carry over unchanged. Questions the reverse mapper returns null
                // for are dropped rather than failing the whole survey.
                SurveyPresentationModel(
                    surveyId = surveyId,
                    tripItemId = tripItemId,
                    supplier = supplier,
                    tintColor = tintColor,
                    imageUrl = imageUrl,
                    questions = questions.orEmpty().mapNotNull {
                        mapper.toDomainProperty(it)
                    }
                )
            },
            viewModel.tripId)
    }

    /**
     * The event is tracked only when the history list is showing. It therefore records the value
     * isUpcoming had before the switch, which is false here.
     */
    override fun onLeftSelected() {
        with (activity) {
            if (!isUpcoming) {
                analyticsRepo.track(UiEvent.ActionableEvent.UpcomingButtonTapped(isUpcoming))
            }
        }
        activity.tripsView.setTripFilter(TripListType.Upcoming)
        activity.tripsView.refreshList()
        activity.tripsView.showEmptyView()
    }

    /**
     * Mirrors onLeftSelected. The tap is tracked only when the upcoming list was showing, and the
     * filter then switches to History.
     */
    override fun onRightSelected() {
        with(activity) {
            if (isUpcoming) {
                analyticsRepo.track(UiEvent.ActionableEvent.HistoryButtonTapped(isUpcoming))
            }
        }
        activity.tripsView.setTripFilter(TripListType.History)
        activity.tripsView.refreshList()
        activity.tripsView.showEmptyView()
    }
}
