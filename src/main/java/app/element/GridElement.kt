/*
 * Gson-mapped grid element: a column count and the nested elements it lays out.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class GridElement(@SerializedName("columns") val columns: Int?,
                       @SerializedName("elements")  val elements: List<Element>?,
                       @SerializedName("type") override val type: String?
) : Element
