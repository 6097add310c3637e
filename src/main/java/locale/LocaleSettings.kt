/*
 * Contract for an on/off flag and a stored locale.
 */
package locale

import java.util.Locale

interface LocaleSettings {

    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)

    fun setLocale(locale: Locale)

    fun getLocale(): Locale
}
