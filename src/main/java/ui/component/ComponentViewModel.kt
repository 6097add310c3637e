/*
 * Common contract that gives each component view model an id and a type.
 */
package ui.component

interface ComponentViewModel {

    val id: String
    val type: ComponentType
    /**
     * Concatenates id with type's string form, with no separator.
     */
    fun key(): String = "$id$type"
}
