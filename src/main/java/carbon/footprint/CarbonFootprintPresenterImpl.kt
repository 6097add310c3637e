/*
 * Loads the carbon footprint through a single-result use case and drives the view's loading,
 * result and error states. initialize turns loading on. The observer then either maps and shows
 * the result, or logs and shows an error, and turns loading off in both cases. stop hands disposal
 * to the use case, and start does nothing.
 */
package carbon.footprint

import app.carbon.CarbonFootprintModel
import app.logging.Logger2
import app.mapper.carbonemission.CarbonEmissionModelMapper
import emissions.GetCarbonEmissionsUseCase
import javax.inject.Inject
import io.reactivex.observers.DisposableSingleObserver

class CarbonFootprintPresenterImpl @Inject constructor(val view : CarbonFootprintView, private val useCase: GetCarbonEmissionsUseCase, private val mapper : CarbonEmissionModelMapper): CarbonFootprintPresenter{

    override fun initialize() {
        view.setLoading(true)
        useCase.execute(object : DisposableSingleObserver<CarbonFootprintModel>(){
            override fun onSuccess(t: CarbonFootprintModel) {
                // The result reaches the view first and loading is cleared afterwards, the reverse
                // of the order on the error path.
                view.showFootprint(mapper.map(t))
                view.setLoading(false)
            }

            override fun onError(e: Throwable) {
                Logger2.debug("CarbonFootprintPresenter.onError() called with: e = [$e]")
                view.setLoading(false)
                view.showError()
            }

        })
    }

    override fun closeView() {
        view.close()
    }

    override fun start() {
    }

    override fun stop() {
        useCase.dispose()
    }
}
