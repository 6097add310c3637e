/*
 * Converts a pair of an actionable enterprise model and its analytics model into a
 * TimelineItem.ActionableCard. The class keeps no state. map forwards to toActionableItem, which
 * copies the scalar fields one for one and rebuilds the nested supplier and action as the card's
 * own nested types.
 */
package app.actionable

import app.mapper4.ModelMapper
import app.timeline.ActionableAnalyticsApplicationModel
import app.timeline.TimelineItem
import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel
import javax.inject.Inject

class ActionableItemMapper @Inject constructor() :
    ModelMapper<Pair<ActionableEnterpriseModel, ActionableAnalyticsApplicationModel>, TimelineItem> {

    /** The flight's cards call map (ModelMapper's map and toApplicationModel only call each other). */
    override fun map(enterpriseModel: Pair<ActionableEnterpriseModel, ActionableAnalyticsApplicationModel>) = toActionableItem(enterpriseModel)

    fun toActionableItem(
        trips: Pair<ActionableEnterpriseModel, ActionableAnalyticsApplicationModel>,
    ): TimelineItem {
        // The pair's first half supplies all card content. The second half is attached to the card
        // as is and never read.
        val item = trips.first
        val analyticsModel = trips.second

        // Supplier is optional: a null enterprise supplier gives a null card supplier through
        // ?.let. Action is rebuilt with plain let and its fields are read directly, so every card
        // gets one.
        return TimelineItem.ActionableCard(
            id = item.id,
            timelineItemId = item.timelineItemId,
            analyticsTitle = item.analyticsTitle,
            templateType = item.templateType,
            visibleFrom = item.visibleFrom,
            visibleTo = item.visibleTo,
            tripItemId = item.tripItemId,
            supplier = item.supplier?.let { supplier ->
                TimelineItem.ActionableCard.Supplier(supplier.iconUrl, supplier.title)
            },
            tintColor = item.tintColor,
            summary = item.summary,
            imageUrl = item.imageUrl,
            title = item.title,
            descriptionText = item.descriptionText,
            actionIndicationText = item.actionIndicationText,
            action = item.action.let { model ->
                TimelineItem.ActionableCard.Action(
                    title = model.title,
                    analyticsTitle = model.analyticsTitle,
                    packageName = model.packageName,
                    deepLink = model.deepLink,
                    websiteUrl = model.websiteUrl,
                )
            },
            analyticsModel = analyticsModel,
        )
    }
}
