package currency

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Currency
import java.util.Locale

/**
 * Currency symbols as shown next to prices.
 */
object CurrencyFormatter {

    /**
     * The symbol of [currencyCode] in the context's locale, e.g. "€" for "EUR" in Dutch; a code
     * Currency does not know is shown as the code itself, a null or empty one as "".
     */
    @JvmStatic
    fun getCurrencySymbol(context: Context, currencyCode: String?): String {
        if (currencyCode.isNullOrEmpty()) {
            return ""
        }
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
        return try {
            Currency.getInstance(currencyCode).getSymbol(locale)
        } catch (e: IllegalArgumentException) {
            currencyCode
        }
    }
}
