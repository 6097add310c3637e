/*
 * Describes the app's feature configuration as immutable data: each feature the app reads sits
 * under Features as its own FeatureConfig subtype, while Config groups switches kept outside that
 * set. Fields with defaults can be left out, so a caller supplies only the six feature entries
 * that StaticAppConfiguration also carries.
 */
package appconfig4

data class AppConfigurationModel (
    val features: Features,
    /** Switches that no remote or static configuration carries yet; each is on until one does. */
    val config: Config = Config(),
) {
    /**
     * Each switch here defaults to on, so a model built without a Config still enables late
     * checkout.
     */
    data class Config(
        val lateCheckout: Switch = Switch(enabled = true)
    )

    /**
     * A bare on/off flag for entries that need nothing more.
     */
    data class Switch(
        val enabled: Boolean
    )

    /**
     * The first six entries have no default and must be given; review defaults to on and
     * promotionLocations to fully off.
     */
    data class Features(
        val topDestinations: FeatureConfig.TopDestinations,
        val contacts: FeatureConfig.Contacts,
        val riskAndSafety: FeatureConfig.RiskAndSafety,
        val discover: FeatureConfig.Discover,
        val travelPolicy: FeatureConfig.TravelPolicy,
        val carbonEmission: FeatureConfig.CarbonEmission,
        val review: Switch = Switch(enabled = true),
        val promotionLocations: FeatureConfig.PromotionLocations = FeatureConfig.PromotionLocations(false, false)
    ) {
        sealed class FeatureConfig {
            
            data class TopDestinations(
                val enabled: Boolean,
                val showInDiscover: Boolean,
                val destinationsOverviewTemplateId: String
            ) : FeatureConfig()

            data class Contacts(
                val enabled: Boolean
            ) : FeatureConfig()

            data class RiskAndSafety(
                val enabled: Boolean
            ) : FeatureConfig()

            data class Discover(
                val placeProvider: PlaceProvider
            ) : FeatureConfig() {
                /**
                 * StaticAppConfiguration reuses this enum, so a provider value passes between the
                 * two models unchanged.
                 */
                enum class PlaceProvider {
                    Google,
                    Cylafen,
                }
            }

            data class TravelPolicy(
                val enabled: Boolean
            ) : FeatureConfig()

            /**
             * Promotion locations on the discover map. No configuration carries this feature yet,
             * and unlike the switches above it stays off until one does.
             */
            data class PromotionLocations(
                val enabled: Boolean,
                val mapFiltersEnabled: Boolean
            ) : FeatureConfig()

            data class CarbonEmission(
                val type: CarbonEmissionType,
            ) : FeatureConfig() {
                enum class CarbonEmissionType {
                    HomesPowered,
                    TreesPlanted,
                    PlasticBags,
                }
            }
        }
    }
}
