/*
 * Two action kinds, each carrying a trip item id; only scrolling may omit the actionable id.
 */
package app.search.events

sealed class TimelineAction {

    data class ScrollTimeline(val tripItemId: String, val actionableId: String?) : TimelineAction()

    data class OpenActionable(val tripItemId: String, val actionableId: String) : TimelineAction()
}
