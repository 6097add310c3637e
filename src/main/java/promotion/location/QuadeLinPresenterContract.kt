/*
 * Presenter contract receiving a location string that may be null.
 */
package promotion.location

import app.presenter.BasePresenter

interface QuadeLinPresenterContract : BasePresenter {
  fun onLocationEntered(location: String?)
}
