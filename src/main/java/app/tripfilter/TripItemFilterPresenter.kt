/*
 * Presenter contract that filters trip items by a list of country codes.
 */
package app.tripfilter

import app.presenter.BasePresenter

interface TripItemFilterPresenter : BasePresenter {
  fun applyFilter(list: List<String>?)
}
