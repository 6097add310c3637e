/*
 * On start, reads the feature showcase types from GetShownFeatureShowcases and shows the last
 * four, closing the view if the read fails. loadFeatureTypes saves the full list of
 * MelroRenEnterpriseType values through SaveShownFeatureShowcases. It closes the view whether the
 * save completes or fails, so the screen is always dismissed after that call.
 */
package zenvafen

import app.showcase2.GetShownFeatureShowcases
import app.showcase2.SaveShownFeatureShowcases
import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType
import javax.inject.Inject

class MelroRenPresenterImpl @Inject constructor(private val view: MelroRenView,
                                                       private val featuresUseCase: GetShownFeatureShowcases,
                                                       private val featureTypesUseCase: SaveShownFeatureShowcases) :
        MelroRenPresenter {

    override fun start() {
        featuresUseCase.execute(object : ResultCallback2<List<MelroRenEnterpriseType>>() {
            override fun onError(error: Throwable) {
                view.close()
            }

            override fun onSuccess(result: List<MelroRenEnterpriseType>) {
                // takeLast keeps order: a list of six shows its fifth to sixth plus third and
                // fourth items, i.e. the last four, and a list shorter than four is shown whole.
                view.showFeatures(result.takeLast(4))
            }
        })
    }

    override fun loadFeatureTypes() {
        // Every enum value is passed, not only those shown on screen.
        featureTypesUseCase.execute(object : CompletableCallback() {
            override fun onComplete() {
                view.close()
            }

            override fun onError(error: Throwable) {
                view.close()
            }
        }, MelroRenEnterpriseType.values().toList())
    }
}
