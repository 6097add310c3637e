/*
 * Receives the trip item that bindSurvey looks up when no comment was passed in. It stores a
 * derived comment on the presenter and ends the view's loading state, whether the lookup succeeds
 * or fails.
 */
package app.survey

import app.trip.model.TripItemHotelModel
import app.trip.model.TripItemModel
import app.trip.model.TripItemType
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class CommentSubscriber(private val presenter: SurveyPresenterImpl) : ResultCallback2<TripItemModel>() {

    override fun onError(e: Throwable) {
        presenter.view.showNoComment()
        presenter.view.setLoading(false)
    }

    override fun onSuccess(tripItemModel: TripItemModel) {
        // only hotel items supply a comment
        val comment = if (tripItemModel.type == TripItemType.HotelType) {
            (tripItemModel as TripItemHotelModel).itemId
        } else {
            null
        }
        // This overwrites any earlier comment, with null for non-hotel items, and a null comment
        // makes submitAnswers post nothing. onError leaves the comment unchanged.
        presenter.comment = comment
        if (comment == null) {
            presenter.view.showNoComment()
        }
        presenter.view.setLoading(false)
    }
}
