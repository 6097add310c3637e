/*
 * Timeline item with null trip item and day ids, typed as branding.
 */
package app.timeline3

class EmptyPresentationModel: TimelineItem {
    override val tripItemId: String?
        get() = null
    override val dayId: Int?
        get() = null
    override val type: TimelineItemType
        get() = TimelineItemType.BrandingType
}
