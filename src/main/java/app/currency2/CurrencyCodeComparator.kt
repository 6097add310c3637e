/*
 * Orders currencies alphabetically by their ISO 4217 code, so "EUR" sorts before "USD".
 */
package app.currency2

import java.util.Comparator
import java.util.Currency

class CurrencyCodeComparator: Comparator<Currency> {

    override fun compare(o1: Currency, o2: Currency): Int {
        return compareValues(o1.currencyCode, o2.currencyCode)
    }

}
