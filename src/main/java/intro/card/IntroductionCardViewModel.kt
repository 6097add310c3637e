/*
 * Immutable card content: an image, an optional title and body, and either a text button or no
 * button.
 */
package intro.card

import android.graphics.drawable.Drawable

/**
 * UI model for the Introduction Card
 */
data class IntroductionCardViewModel(
    val image: Drawable,
    val title: String?,
    val body: String?,
    val button: ButtonModel
) {

    sealed class ButtonModel {

        data class TextButton(val text: String) : ButtonModel()
        object NoButton : ButtonModel()
    }
}
