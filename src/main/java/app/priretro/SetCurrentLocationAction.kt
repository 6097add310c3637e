/*
 * On a view tap, passes the fragment's localized CurrentLocation string to the presenter's
 * setQuery; the tapped view itself is not used.
 */
package app.priretro

import android.view.View
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment

@Suppress("MatchingDeclarationName")
class SetCurrentLocationAction(
    private val fragment: PrireTroFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.transportPresenter.setQuery(
            fragment.getString(R.string.CurrentLocation)
        )
    }
}
