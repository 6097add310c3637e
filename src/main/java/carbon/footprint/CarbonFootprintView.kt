/*
 * Footprint screen contract: shows a mapped footprint or an error, and toggles a loading state.
 */
package carbon.footprint

import app.carbon2.CarbonFootprintPresentationModel
import app.presenter.BaseView

interface CarbonFootprintView : BaseView<CarbonFootprintPresenter> {

    fun showFootprint(footprint : CarbonFootprintPresentationModel)
    fun showError()
    fun setLoading(state : Boolean)
}
