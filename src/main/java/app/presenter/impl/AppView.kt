/*
 * View contract for the app screen, typed to AppPresenter, with no extra members.
 */
package app.presenter.impl

import app.presenter.BaseView

interface AppView : BaseView<AppPresenter>
