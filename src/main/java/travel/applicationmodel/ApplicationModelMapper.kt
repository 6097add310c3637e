/*
 * Maps an application model name to a main menu item; risk and safety, contacts and top
 * destinations need their feature flag enabled, and any unmatched or disabled name becomes
 * Discover.
 */
package travel.applicationmodel

import app.menu.MainMenuItem
import appconfig3.AppConfigProvider
import inject.providers.first.Mapper
import javax.inject.Inject

class ApplicationModelMapper @Inject constructor(
    private val appConfiguration: AppConfigProvider
) : Mapper<MainMenuItem, String> {

    override fun map(applicationModel: String): MainMenuItem {
        val features = appConfiguration.get().features

        return when {

            // E.g. "Contacts" with the contacts feature disabled fails its branch and falls
            // through to Discover.
            applicationModel == "RiskAndSafety" && features.riskAndSafety.enabled -> MainMenuItem.RiskAndSafety
            applicationModel == "Contacts" && features.contacts.enabled -> MainMenuItem.Contacts
            applicationModel == "TopDestinations" && features.topDestinations.enabled -> MainMenuItem.TopDestinations
            applicationModel == "CarbonFootprint" -> MainMenuItem.CarbonFootprint

            applicationModel == "Discover" -> MainMenuItem.Discover

            else -> MainMenuItem.Discover
        }
    }
}
