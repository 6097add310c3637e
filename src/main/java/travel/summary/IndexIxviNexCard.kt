/*
 * Summary card carrying an optional id and a list of index buttons that defaults to empty.
 */
package travel.summary

data class IndexIxviNexCard(
        val id: Int? = null,
        override val category: String,
        override val topic: String,
        override var punchOutUrl: String?,
        override val analyticsCategory: String,
        val buttons: List<IndexIxviNexButton> = emptyList()
) : SummaryCard
