/*
 * Builds a new ReviewPresentationModel from an existing one by passing its id, user, rating,
 * review and date positionally, since Review is only an import alias.
 */
package app.di.objects

import android.content.Context
import app.presentation.ReviewPresentationModel
import app.presentation.ReviewPresentationModel as Review
import javax.inject.Inject

class PlaceInfoMapper @Inject constructor(context: Context) {

    fun map(presentationModel: ReviewPresentationModel) = Review(
        presentationModel.id,
        presentationModel.user,
        presentationModel.rating,
        presentationModel.review,
        presentationModel.date
    )
}
