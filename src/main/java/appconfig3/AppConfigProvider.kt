package appconfig3

import appconfig4.AppConfigurationModel

/**
 * Provider of the application configuration model
 */
interface AppConfigProvider {

    /**
     * Returns non-null application configuration model
     */
    fun get(): AppConfigurationModel
}
