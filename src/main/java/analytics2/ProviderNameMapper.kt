/*
 * Maps an analytics Supplier to a provider name: a fixed name for each known supplier, or the
 * carried name or key for Custom and Keyed, then normalized through ViewUtils.normalize.
 */
package analytics2

import app.analytics2.AnalyticsProviderEvent.Supplier
import util.ViewUtils
import javax.inject.Inject

class ProviderNameMapper @Inject constructor() {

    fun toProviderName(supplier: Supplier): String {
        // With no else branch, each new Supplier case needs its own branch here before this
        // compiles.
        val name = when (supplier) {
            Supplier.Delta -> "delta"
            Supplier.BookingDotCom -> "booking_dot_com"
            Supplier.Isos -> "isos"
            Supplier.Anvil -> "anvil"
            Supplier.Lumo -> "lumo"
            Supplier.Lyft -> "lyft"
            Supplier.Uber -> "uber"
            Supplier.Google -> "google"
            Supplier.Okta -> "okta"
            Supplier.Adal -> "adal"
            is Supplier.Custom -> supplier.name
            is Supplier.Keyed -> supplier.key
        }

        return ViewUtils.normalize(name)
    }
}
