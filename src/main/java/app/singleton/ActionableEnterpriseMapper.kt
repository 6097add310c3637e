/*
 * Turns a MinovoResponse into a list of ActionableEnterpriseModel items. map checks each entry's
 * required fields, fills in any missing analytics titles with a "tmm_" prefix, and builds the
 * nested supplier and action. Optional visibility timestamps are parsed by parseDateTime, and a
 * tint hex string by Android's Color.parseColor. The class keeps no state, so one injected
 * instance can map any number of responses.
 */
package app.singleton

import android.graphics.Color
import app.minovo.MinovoResponse
import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel
import javax.inject.Inject
import mapping.Mapper
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ActionableEnterpriseMapper @Inject constructor() : Mapper<MinovoResponse, List<ActionableEnterpriseModel>?> {

    /**
     * A null minovo list maps to null, and null entries are dropped. Any other entry missing
     * a required field throws IllegalArgumentException, which fails the whole mapping.
     */
    override fun map(from: MinovoResponse): List<ActionableEnterpriseModel>? = from.minovo
            ?.mapNotNull { actionable ->
                actionable?.run {
                    // Besides failing fast, each requireNotNull smart-casts that property to
                    // non-null, so the constructor call below can pass it straight through.
                    requireNotNull(id) { "id is null" }
                    requireNotNull(timelineItemId) { "timelineItemId is null" }
                    requireNotNull(templateType) { "templateType is null" }
                    requireNotNull(tripItemId) { "tripItemId is null" }
                    requireNotNull(dayId) { "dayId is null" }
                    requireNotNull(dayIndex) { "dayIndex is null" }
                    requireNotNull(summary) { "summary is null" }
                    requireNotNull(imageUrl) { "imageUrl is null" }
                    requireNotNull(title) { "title is null" }
                    requireNotNull(description) { "description is null" }
                    requireNotNull(actionIndicationText) { "actionIndicationText is null" }
                    requireNotNull(actionButton) { "actionButton is null" }
                    requireNotNull(priority) { "priority is null" }
                    // The fallback uses the already checked title, so an entry titled "Hotel" with
                    // no analytics title gets "tmm_Hotel" and never "tmm_null".
                    val analyticsTitle = analyticsTitle ?: "tmm_$title"
                    // Other inputs can also fail the whole list. A tint string that
                    // Color.parseColor cannot read throws IllegalArgumentException, and so does an
                    // action button without a title. The button's analytics title defaults to
                    // "tmm_button_" plus its title, for example "tmm_button_Book".
                    ActionableEnterpriseModel(
                            id = id,
                            timelineItemId = timelineItemId,
                            analyticsTitle = analyticsTitle,
                            templateType = templateType,
                            visibleFrom = visibleFrom?.let { parseDateTime(it) },
                            visibleTo = visibleTo?.let { parseDateTime(it) },
                            tripItemId = tripItemId,
                            dayId = dayId,
                            dayIndex = dayIndex,
                            supplier = supplier?.run {
                                // Local copies let isNullOrEmpty smart-cast both values for the
                                // Supplier constructor; this title shadows the entry's title. If
                                // either value is null or empty, the supplier becomes null and the
                                // entry is still mapped.
                                val iconUrl = iconUrl
                                val title = title
                                if (iconUrl.isNullOrEmpty() || title.isNullOrEmpty()) {
                                    null
                                } else {
                                    ActionableEnterpriseModel.Supplier(
                                            iconUrl,
                                            title
                                    )
                                }
                            },
                            tintColor = tintHexColor?.let(Color::parseColor),
                            summary = summary,
                            imageUrl = imageUrl,
                            title = title,
                            descriptionText = description,
                            actionIndicationText = actionIndicationText,
                            action = ActionableEnterpriseModel.Action(
                                    title = actionButton.title ?: throw IllegalArgumentException("Required value was null."),
                                    analyticsTitle = actionButton.analyticsTitle ?: "tmm_button_${actionButton.title}",
                                    packageName = actionButton.packageName,
                                    deepLink = actionButton.deepLink,
                                    websiteUrl = actionButton.websiteUrl
                            ),
                            priority = priority
                    )
                }
            }

    /**
     * Expects text with second precision and a numeric offset. withOffsetParsed keeps that offset
     * as the result's zone instead of converting to the default zone. Text that does not match
     * throws, which fails the whole mapping.
     */
    fun parseDateTime(dateString: String): DateTime {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withOffsetParsed()
        return formatter.parseDateTime(dateString)
    }
}
