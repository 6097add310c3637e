/*
 * Presenter type for the app view, adding nothing to BasePresenter.
 */
package app.presenter.impl

import app.presenter.BasePresenter

interface AppPresenter : BasePresenter
