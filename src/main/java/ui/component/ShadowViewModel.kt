/*
 * Describes a shadow component that has only an id, reported as ComponentType.Shadow.
 */
package ui.component

class ShadowViewModel(override val id: String) : ComponentViewModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowViewModel) return false

        if (id != other.id) return false

        return true
    }

    override val type: ComponentType
        get() = ComponentType.Shadow

    override fun hashCode(): Int {
        // With id as the only field, two shadows are equal exactly when their ids are equal, and
        // the hash is the id's hash.
        return id.hashCode()
    }

    override fun toString(): String {
        return "ComponentShadowViewModel(id=$id)"
    }
}
