/*
 * Holds the feature configuration that ships with the app: one entry per feature, all required,
 * none defaulted. Its shapes match AppConfigurationModel.Features entry for entry, without review
 * and promotionLocations.
 */
package appconfig4

data class StaticAppConfiguration(
    val features: Features,
) {
    data class Features(
        val topDestinations: StaticFeatureConfig.TopDestinations,
        val contacts: StaticFeatureConfig.Contacts,
        val riskAndSafety: StaticFeatureConfig.RiskAndSafety,
        val discover: StaticFeatureConfig.Discover,
        val travelPolicy: StaticFeatureConfig.TravelPolicy,
        val carbonEmission: StaticFeatureConfig.CarbonEmission
    ) {
        sealed class StaticFeatureConfig {

            data class TopDestinations(
                val enabled: Boolean,
                val showInDiscover: Boolean,
                val destinationsOverviewTemplateId: String
            ) : StaticFeatureConfig()

            data class Contacts(
                val enabled: Boolean
            ) : StaticFeatureConfig()

            data class RiskAndSafety(
                val enabled: Boolean
            ) : StaticFeatureConfig()

            /**
             * Uses the place provider enum from AppConfigurationModel instead of declaring its
             * own, so values need no conversion between the two models.
             */
            data class Discover(
                val placeProvider: AppConfigurationModel.Features.FeatureConfig.Discover.PlaceProvider
            ) : StaticFeatureConfig()

            data class TravelPolicy(
                val enabled: Boolean
            ) : StaticFeatureConfig()

            /**
             * Same reuse as Discover, for the carbon emission type.
             */
            data class CarbonEmission(
                val type: AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType
            ) : StaticFeatureConfig()
        }
    }

}
