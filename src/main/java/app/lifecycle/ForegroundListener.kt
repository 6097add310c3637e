/*
 * Receives foreground and background events; onFirstForeground marks the first foreground.
 */
package app.lifecycle

interface ForegroundListener {
    fun onForeground()
    fun onFirstForeground()
    fun onBackground()
}
