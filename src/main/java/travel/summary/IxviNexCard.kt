/*
 * Summary card with a body text, a mutable category count and a flag marking an index button.
 */
package travel.summary

data class IxviNexCard(
        val id: Int? = null,
        override val category: String,
        override val topic: String,
        override var punchOutUrl: String?,
        override val analyticsCategory: String,
        var categoryCount: String?,
        val body: String,
        val hasIndexButton: Boolean
) : SummaryCard
