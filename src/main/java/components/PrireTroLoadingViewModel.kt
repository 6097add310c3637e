/*
 * View model for a loading component that carries only an id and reports the PrireTroLoading
 * component type; two instances are equal exactly when their ids match.
 */
package components

import ui.component.ComponentType
import ui.component.ComponentViewModel

class PrireTroLoadingViewModel(override val id: String) : ComponentViewModel {
    override val type: ComponentType
        get() = ComponentType.PrireTroLoading

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrireTroLoadingViewModel) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "ComponentPrireTroLoadingViewModel(id=$id)"
    }
}
