package settings

import appconfig3.AppConfigProvider

/**
 * Process-wide app configuration for code that is not injected. Set by the Application (and again
 * by the splash screen) before any reader runs; reading it earlier throws.
 */
object ConfigHolder {
    lateinit var appConfiguration: AppConfigProvider
}
