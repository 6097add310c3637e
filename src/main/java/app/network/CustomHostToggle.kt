/*
 * Switches between a custom and a default host; CustomHostInterceptor implements it.
 */
package app.network

interface CustomHostToggle {
    fun setUseCustomHost(useCustomHost: Boolean)
}
