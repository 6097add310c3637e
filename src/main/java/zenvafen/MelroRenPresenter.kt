/*
 * Presenter contract for a feature showcase screen, adding a call that saves feature types.
 */
package zenvafen

import app.presenter.BasePresenter

interface MelroRenPresenter : BasePresenter {

    fun loadFeatureTypes()
}
