/*
 * Clears the search through the fragment's transport presenter, like ConfirmSelectionAction but
 * logging no analytics event.
 */
package app.priretro

import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment

@Suppress("MatchingDeclarationName")
class ConfirmSelectionRetryAction(
    private val fragment: PrireTroFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.transportPresenter.clearSearch()
    }
}
