/*
 * View contract for the feature showcase screen, which displays a list of feature types.
 */
package zenvafen

import app.presenter.BaseView
import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType

interface MelroRenView : BaseView<MelroRenPresenter> {

    fun showFeatures(features: List<MelroRenEnterpriseType>)
}
