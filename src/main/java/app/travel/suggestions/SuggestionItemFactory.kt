/*
 * Builds the list components for one place suggestion. The first is a clickable card holding the
 * main text, a space of 8 and the secondary text. The second is a space of 8 that follows the
 * card.
 */
package app.travel.suggestions

import android.view.View
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import app.presentation.PlaceSuggestion
import ui.component.CardViewModel
import ui.component.ComponentText
import ui.component.ComponentViewModel
import ui.component.SpaceViewModel

class SuggestionItemFactory @Inject constructor() {

    fun buildItems(params: Params): List<ComponentViewModel> {
        // Every component id starts with the suggestion's hash code. For example, a hash of 42
        // gives 42mainText, 42middleSpace and 42bottomSpace, so suggestions with equal hash codes
        // produce equal ids.
        val suggestionId = params.locationSuggestion.hashCode().toString()

        val suggestion = params.locationSuggestion
        val clickListener = params.onClickListener

        val title = ComponentText(
            suggestionId + "mainText",
            suggestion.mainText,
            R.style.DSFontL1,
            R.color.MainText
        )
        val separator = SpaceViewModel(
            suggestionId + "middleSpace",
            8
        )
        val location = ComponentText(
            suggestionId + "secondaryText",
            suggestion.secondaryText.orEmpty(),
            R.style.DSFontL2,
            R.color.SupportText
        )
        val components: List<ComponentViewModel> = listOf(title, separator, location)

        val card = CardViewModel(
            suggestionId,
            24,
            24,
            clickListener,
            components,
            false
        )
        val bottomSeparator = SpaceViewModel(
            suggestionId + "bottomSpace",
            8
        )
        return listOf(card, bottomSeparator)
    }

    data class Params(
        val locationSuggestion: PlaceSuggestion,
        val onClickListener: (View) -> Unit
    )
}
