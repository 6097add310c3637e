/*
 * When invoked with no arguments, calls onStart on the fragment's transport presenter.
 */
package app.priretro

import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment

@Suppress("MatchingDeclarationName")
class CloseSheetAction(
    private val fragment: PrireTroFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.transportPresenter.onStart()
    }
}
