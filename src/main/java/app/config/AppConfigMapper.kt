package app.config

import app.config2.AppConfigV1Response
import com.ixsatix.travel.enterprise.model.AppConfigEnterpriseModel
import javax.inject.Inject
import mapping.Mapper

internal class AppConfigMapper @Inject constructor() : Mapper<AppConfigV1Response, AppConfigEnterpriseModel> {

    /**
     * version is always V1, matching the V1 response. Each feature's enabled flag is copied from
     * its remote value, so a new feature needs a Features field and a line here.
     */
    override fun map(remoteModel: AppConfigV1Response): AppConfigEnterpriseModel =
            AppConfigEnterpriseModel(
                    version = AppConfigEnterpriseModel.Version.V1,
                    features = AppConfigEnterpriseModel.Features(
                            topDestinations = AppConfigEnterpriseModel.Features.Feature.TopDestinations(
                                    enabled = remoteModel.featureConfiguration.topDestinations.value),
                            contacts = AppConfigEnterpriseModel.Features.Feature.Contacts(
                                    enabled = remoteModel.featureConfiguration.contacts.value),
                            riskAndSafety = AppConfigEnterpriseModel.Features.Feature.RiskAndSafety(
                                    enabled = remoteModel.featureConfiguration.riskAndSafety.value),
                            carbonEmission = AppConfigEnterpriseModel.Features.Feature.CarbonEmission(
                                    enabled = remoteModel.featureConfiguration.carbonEmission.value)))
}
