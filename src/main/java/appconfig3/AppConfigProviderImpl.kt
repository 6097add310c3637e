/*
 * Builds the application configuration model by starting from the static configuration and letting
 * the in-memory copy in the local data store override a few feature values. get reads the
 * in-memory model once, builds one config per feature from it, then puts the six together.
 */
package appconfig3

import app.inject.helper.InjectedPlaceholderFactory
import appconfig4.AppConfigurationModel
import appconfig4.StaticAppConfiguration
import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigLocalDataStore
import javax.inject.Inject

class AppConfigProviderImpl @Inject constructor(
    private val staticConfig: StaticAppConfiguration,
    private val localDataStore: AppConfigLocalDataStore,
    private val remoteFeatureConfig: InjectedPlaceholderFactory
) : AppConfigProvider {

    override fun get(): AppConfigurationModel {
        // May be null; then every feature below falls back to its static values alone.
        val inMemoryModel = localDataStore.getInMemory()

        // Only enabled can be overridden here; showInDiscover and the template id always come from
        // the static config. Example: static enabled false and in-memory true gives true; with no
        // in-memory value it stays false.
        val topDestinations = with(staticConfig.features.topDestinations) {
            AppConfigurationModel.Features.FeatureConfig.TopDestinations(
                inMemoryModel?.features?.topDestinations?.enabled ?: enabled,
                showInDiscover,
                destinationsOverviewTemplateId
            )
        }

        val contacts = with(staticConfig.features.contacts) {
            AppConfigurationModel.Features.FeatureConfig.Contacts(
                inMemoryModel?.features?.contacts?.enabled ?: enabled
            )
        }

        val riskAndSafety = with(staticConfig.features.riskAndSafety) {
            AppConfigurationModel.Features.FeatureConfig.RiskAndSafety(
                inMemoryModel?.features?.riskAndSafety?.enabled ?: enabled
            )
        }

        // Discover and travel policy take static values only; the in-memory model is not consulted
        // for them.
        val discover = with(staticConfig.features.discover) {
            AppConfigurationModel.Features.FeatureConfig.Discover(
                placeProvider
            )
        }

        val travelPolicy = with(staticConfig.features.travelPolicy) {
            AppConfigurationModel.Features.FeatureConfig.TravelPolicy(
                enabled
            )
        }

        // The in-memory type string must equal one of the three names exactly, case included; any
        // other string, or a missing value, keeps the static type.
        val carbonEmission = with(staticConfig.features.carbonEmission) {
            AppConfigurationModel.Features.FeatureConfig.CarbonEmission(
                when (inMemoryModel?.features?.carbonEmission?.type) {
                    "TreesPlanted" -> AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType
                        .TreesPlanted
                    "HomesPowered" -> AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType
                        .HomesPowered
                    "PlasticBags" -> AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType
                        .PlasticBags
                    else -> type
                }
            )
        }

        return AppConfigurationModel(
            features = AppConfigurationModel.Features(
                topDestinations = topDestinations,
                contacts = contacts,
                riskAndSafety = riskAndSafety,
                discover = discover,
                travelPolicy = travelPolicy,
                carbonEmission = carbonEmission
            )
        )
    }
}
