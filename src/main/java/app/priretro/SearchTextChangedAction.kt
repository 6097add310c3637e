package app.priretro

import android.text.Editable
import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment

/**
 * A null editable is passed on as the text "null", because Any?.toString() never returns null.
 */
@Suppress("MatchingDeclarationName")
class SearchTextChangedAction(
    private val fragment: PrireTroFragment
) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        fragment.transportPresenter.showMessage(editable.toString())
    }
}
