/*
 * Presenter for the app view that holds the injected view and declares no members of its own.
 */
package app.presenter.impl

import javax.inject.Inject

class AppPresenterImpl @Inject constructor(val view: AppView) : AppPresenter
