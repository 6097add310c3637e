/*
 * Maps a tab bar from JSON: the bar holds a list of pages, and each page holds its own list of
 * child elements.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class TabBarElement(
    @SerializedName("pages")
    val pages: List<Page?>?,
    @SerializedName("tintColor")
    val tintColor: String?,
    @SerializedName("type")
    override val type: String?
) : Element {
    /**
     * Page does not implement Element, so it can only appear inside a tab bar's pages and never in
     * an element list.
     */
    data class Page(
        @SerializedName("pageItems")
        val pageItems: List<Element?>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("type")
        val type: String?
    )
}
