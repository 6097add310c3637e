/*
 * Contract to load and show the carbon footprint, and to close its screen.
 */
package carbon.footprint

import app.presenter.BasePresenter

interface CarbonFootprintPresenter : BasePresenter{

    fun initialize()
    fun closeView()
}
