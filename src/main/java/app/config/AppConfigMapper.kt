package app.config

import app.config2.AppConfigV1Response
import com.ixsatix.travel.enterprise.model.AppConfigEnterpriseModel
import javax.inject.Inject
import mapping.Mapper

class AppConfigMapper @Inject constructor() : Mapper<AppConfigV1Response, AppConfigEnterpriseModel> {

    /**
     * version is always V1, matching the V1 response. Each feature's enabled flag (the carbon
     * emission type) is copied from its remote value, so a new feature needs a line here.
     */
    override fun map(remoteModel: AppConfigV1Response): AppConfigEnterpriseModel =
            AppConfigEnterpriseModel(
                    version = AppConfigEnterpriseModel.Version.V1,
                    features = AppConfigEnterpriseModel.Features(
                            topDestinations = AppConfigEnterpriseModel.Features.Feature.TopDestinations(
                                    enabled = remoteModel.features.topDestinations.enabled),
                            contacts = AppConfigEnterpriseModel.Features.Feature.Contacts(
                                    enabled = remoteModel.features.contacts.enabled),
                            riskAndSafety = AppConfigEnterpriseModel.Features.Feature.RiskAndSafety(
                                    enabled = remoteModel.features.riskAndSafety.enabled),
                            carbonEmission = AppConfigEnterpriseModel.Features.Feature.CarbonEmission(
                                    type = remoteModel.features.carbonEmission.type)))
}
