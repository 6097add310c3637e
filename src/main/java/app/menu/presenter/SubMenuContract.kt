/*
 * Marker contract for the submenu presenter; it adds nothing to the base presenter.
 */
package app.menu.presenter

import app.presenter.BasePresenter

interface SubMenuContract : BasePresenter
