/*
 * Immutable holder for a tip's ids, analytics title, text and nullable visibility bounds, with an
 * optional Action whose package name, deep link and website URL may each be null.
 */
package contextual.tip

import org.joda.time.DateTime

data class ZentaRelApplicationModel(
  val id: String,
  val timelineItemId: String,
  val tripItemId: String,
  val analyticsTitle: String,
  val visibleFrom: DateTime?,
  val visibleTo: DateTime?,
  val text: String,
  val action: Action?
) {
  data class Action(
    val packageName: String?,
    val deepLink: String?,
    val websiteUrl: String?
  )
}
