/*
 * Nests a list of child elements, so a stack can contain further stacks or any other Element.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class VerticalStackElement(
    @SerializedName("elements")
    val elements: List<Element?>?,
    @SerializedName("type")
    override val type: String?
) : Element
