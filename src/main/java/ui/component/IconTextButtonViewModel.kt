/*
 * Describes a tappable row with a left icon, an icon color, hint and main text, an optional right
 * icon and an optional click callback, reported as ComponentType.TextButton. Equality and hashing
 * cover every field, including the callback.
 */
package ui.component

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class IconTextButtonViewModel(
    override val id: String,
    @DrawableRes val leftIcon: Int,
    @ColorInt val iconColor: Int,
    val hintText: String?,
    val text: String?,
    @DrawableRes val rightIcon: Int? = null,
    val onClickListener: ((View) -> Unit)?
) : ComponentViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconTextButtonViewModel) return false

        if (id != other.id) return false
        if (leftIcon != other.leftIcon) return false
        if (iconColor != other.iconColor) return false
        if (hintText != other.hintText) return false
        if (text != other.text) return false
        if (rightIcon != other.rightIcon) return false
        // Kotlin lambdas compare by reference, so two models built with separate lambda instances
        // are unequal even if every other field matches.
        if (onClickListener != other.onClickListener) return false

        return true
    }

    override val type: ComponentType
        get() = ComponentType.TextButton

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + leftIcon
        result = 31 * result + iconColor
        result = 31 * result + (hintText?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (rightIcon?.hashCode() ?: 0)
        // Each nullable field adds 0 when it is null, so a missing right icon and a missing
        // listener both leave the hash factor unchanged.
        result = 31 * result + (onClickListener?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComponentIconTextButtonViewModel(id=$id, leftIcon=$leftIcon, iconColor=$iconColor, hintText=$hintText, text=$text, rightIcon=$rightIcon, onClickListener=$onClickListener)"
    }
}
