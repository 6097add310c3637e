/*
 * Holds the text, analytics title and optional action of one zentaRel entry for a timeline item.
 */
package app.timeline3

data class TimelineItemZentaRelPresentationModel(
    val id: String,
    val timelineItemId: String,
    val analyticsTitle: String,
    val text: String,
    val action: Action?
) {

    /**
     * Every target here is nullable, so any of them may be absent.
     */
    data class Action(
        val packageName: String?,
        val deepLink: String?,
        val websiteUrl: String?
    )
}
