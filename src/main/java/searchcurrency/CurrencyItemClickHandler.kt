/*
 * Turns a click on any view into a call to onCurrencySelected with the currency fixed at
 * construction.
 */
package searchcurrency

import android.view.View
import java.util.Currency

internal class CurrencyItemClickHandler(
    val onCurrencySelected: (Currency) -> Unit,
    val currency: Currency
) : (View) -> Unit {
    override fun invoke(it: View) = onCurrencySelected(currency)
}
