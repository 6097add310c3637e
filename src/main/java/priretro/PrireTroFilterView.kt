/*
 * Receives the filter model from the presenter: showFilters at start, renderFilters after each
 * change.
 */
package priretro

import app.presenter.BaseView

interface PrireTroFilterView : BaseView<PrireTroFilterPresenter> {
    fun renderFilters(filters: PrireTroFilterPresentationModel)
    fun showFilters(initialFilters: PrireTroFilterPresentationModel)
}
