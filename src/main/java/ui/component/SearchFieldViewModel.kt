/*
 * Describes a search field with a label, hint and current text, an icon, enabled and error flags,
 * input options and callbacks, reported as ComponentType.SearchField. The constructor values make
 * up its identity for equals and hashCode. Three extra listeners and isClickable can be set after
 * construction and are left out of equality. Because label, searchText, icon, enabled and isError
 * are var fields that feed hashCode, changing one changes the hash. A model that sits in a
 * hash-based collection should not be changed that way.
 */
package ui.component

import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.DrawableRes
import kotlin.properties.ObservableProperty

class SearchFieldViewModel(
    override val id: String,
    var label: String,
    val hintSearchText: String?,
    var searchText: String?,
    @DrawableRes var icon: Int?,
    var enabled: Boolean = true,
    var isError: Boolean = false,
    val regexFilter: Regex? = null,
    val allCaps: Boolean = false,
    val imeOptions: Int = EditorInfo.IME_ACTION_NONE,
    val onClickListener: ((View) -> Unit)?,
    val textChangedListener: ((Editable) -> Unit)?,
    val textClearedListener: (() -> Unit)? = EmptyAction
) : ComponentViewModel {

    /**
     * These listeners are assigned after construction. They take no part in equals, hashCode or
     * toString, so two fields differing only here are still equal.
     */
    var onCancelListener: (() -> Unit)? = null
    var onFocusChangedListener: ((String) -> Unit)? = null
    var onErrorChangedListener: ((Boolean) -> Unit)? = null

    // Observable delegate, starts out clickable
    var isClickable: Boolean by ClickableProperty(initialValue = true, owner = this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFieldViewModel) return false

        if (id != other.id) return false
        // The label and the other mutable fields are read at call time, so the result can change
        // between two calls on the same pair of objects.
        if (label != other.label) return false
        if (hintSearchText != other.hintSearchText) return false
        if (searchText != other.searchText) return false
        if (icon != other.icon) return false
        if (enabled != other.enabled) return false
        if (isError != other.isError) return false
        if (regexFilter != other.regexFilter) return false
        if (allCaps != other.allCaps) return false
        if (imeOptions != other.imeOptions) return false
        if (onClickListener != other.onClickListener) return false
        if (textChangedListener != other.textChangedListener) return false
        // The default EmptyAction is a single shared object, so two models that both keep it
        // compare equal here. A passed-in lambda matches only the same instance.
        if (textClearedListener != other.textClearedListener) return false

        return true
    }

    override val type: ComponentType
        get() = ComponentType.SearchField

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (hintSearchText?.hashCode() ?: 0)
        result = 31 * result + (searchText?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (if (isError) 1 else 0)
        result = 31 * result + (regexFilter?.hashCode() ?: 0)
        result = 31 * result + (if (allCaps) 1 else 0)
        result = 31 * result + imeOptions
        result = 31 * result + (onClickListener?.hashCode() ?: 0)
        result = 31 * result + (textChangedListener?.hashCode() ?: 0)
        result = 31 * result + (textClearedListener?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComponentSearchFieldViewModel(id=$id, label=$label, hintSearchText=$hintSearchText, searchText=$searchText, icon=$icon, enabled=$enabled, isError=$isError, regexFilter=$regexFilter, allCaps=$allCaps, imeOptions=$imeOptions, onClickListener=$onClickListener, textChangedListener=$textChangedListener, textClearedListener=$textClearedListener)"
    }

    /**
     * Backs isClickable with ObservableProperty, seeded with initialValue, and keeps a reference
     * to the owning view model.
     */
    private class ClickableProperty(
        initialValue: Boolean,
        private val owner: SearchFieldViewModel
    ) : ObservableProperty<Boolean>(initialValue)
}
