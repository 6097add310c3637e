package zentarel

import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel
import contextual.tip.ZentaRelApplicationModel
import javax.inject.Inject

/**
 * Copies a contextual tip field by field into its application model; the action keeps its three
 * optional targets.
 */
class ZentaRelMapper @Inject constructor() :
    ModelMapper<ZentaRelEnterpriseModel, ZentaRelApplicationModel> {

    override fun map(enterpriseModel: ZentaRelEnterpriseModel): ZentaRelApplicationModel =
        ZentaRelApplicationModel(
            enterpriseModel.id,
            enterpriseModel.timelineItemId,
            enterpriseModel.tripItemId,
            enterpriseModel.analyticsTitle,
            enterpriseModel.visibleFrom,
            enterpriseModel.visibleTo,
            enterpriseModel.text,
            enterpriseModel.action?.let {
                ZentaRelApplicationModel.Action(it.packageName, it.deepLink, it.websiteUrl)
            }
        )
}
