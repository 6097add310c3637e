/*
 * Maps each ZentaRelType tip to the TimelineEvent the timeline reacts to. Every case except
 * PlaceTip is a fixed pick, and some tips share an event, so the result does not always identify
 * the tip.
 */
package app.place.mapper

import app.di.objects.PlaceViewTypeMapper
import app.timeline3.ZentaRelType
import app.timeline6.TimelineEvent
import javax.inject.Inject

class PlacePresentationMapper @Inject constructor(
    private val placeViewTypeMapper: PlaceViewTypeMapper
) {
    /**
     * The when has no else branch, so adding a ZentaRelType case stops compilation until it
     * is mapped here. PlaceTip is the only case whose payload is used: its placeType goes through
     * placeViewTypeMapper into the PlaceEvent.
     */
    fun map(presentationModel: ZentaRelType) = when (presentationModel) {
        // Object cases are matched by equality. Only PlaceTip uses an is check, which smart-casts
        // it so its placeType can be read.
        ZentaRelType.DismissTip -> TimelineEvent.Loading
        // ExpenseTip, FlightTip and HotelTip all give Retry, so a caller cannot tell them apart
        // from the result.
        ZentaRelType.ExpenseTip -> TimelineEvent.Retry
        ZentaRelType.FlightTip -> TimelineEvent.Retry
        ZentaRelType.HotelTip -> TimelineEvent.Retry
        ZentaRelType.HighlightTip -> TimelineEvent.Expand
        is ZentaRelType.PlaceTip -> TimelineEvent.PlaceEvent(placeViewTypeMapper.toViewType(presentationModel.placeType))
        // InfoTip yields Show, which TimelineItemsMapper.buildItems turns into OfficeItem.
        // PlaceTip's PlaceEvent becomes a PlaceItem there, and every other event produced here
        // becomes UnknownTimelineItem.
        ZentaRelType.InfoTip -> TimelineEvent.Show
        ZentaRelType.LocalTip -> TimelineEvent.Hide
        ZentaRelType.CarTip -> TimelineEvent.Collapse
        // BannerTip and AddTip both map to Dismiss.
        ZentaRelType.BannerTip -> TimelineEvent.Dismiss
        ZentaRelType.AddTip -> TimelineEvent.Dismiss
        // Each of the nineteen PlaceTipCategory entries gets a different UserAction, so within
        // this mapping the UserAction alone identifies the category.
        ZentaRelType.PlaceTipCategory.TopDestinationsTip -> TimelineEvent.UserAction.Tap
        ZentaRelType.PlaceTipCategory.HospitalTip -> TimelineEvent.UserAction.Swipe
        ZentaRelType.PlaceTipCategory.GasStationTip -> TimelineEvent.UserAction.LongPress
        ZentaRelType.PlaceTipCategory.ConvenienceStoreTip -> TimelineEvent.UserAction.Scroll
        ZentaRelType.PlaceTipCategory.BarTip -> TimelineEvent.UserAction.DragStart
        ZentaRelType.PlaceTipCategory.MuseumTip -> TimelineEvent.UserAction.Pinch
        ZentaRelType.PlaceTipCategory.LodgingTip -> TimelineEvent.UserAction.Rotate
        ZentaRelType.PlaceTipCategory.MealDeliveryTip -> TimelineEvent.UserAction.Pan
        ZentaRelType.PlaceTipCategory.NightClubTip -> TimelineEvent.UserAction.ZoomIn
        ZentaRelType.PlaceTipCategory.ParkTip -> TimelineEvent.UserAction.ZoomOut
        ZentaRelType.PlaceTipCategory.PharmacyTip -> TimelineEvent.UserAction.Fling
        ZentaRelType.PlaceTipCategory.CafeTip -> TimelineEvent.UserAction.Hover
        ZentaRelType.PlaceTipCategory.MealTakeawayTip -> TimelineEvent.UserAction.Focus
        ZentaRelType.PlaceTipCategory.NamedPlaceTip -> TimelineEvent.UserAction.Flick
        ZentaRelType.PlaceTipCategory.EmbassyTip -> TimelineEvent.UserAction.Press
        ZentaRelType.PlaceTipCategory.AirportTip -> TimelineEvent.UserAction.Release
        ZentaRelType.PlaceTipCategory.AtmTip -> TimelineEvent.UserAction.Cancel
        ZentaRelType.PlaceTipCategory.GymTip -> TimelineEvent.UserAction.Confirm
        ZentaRelType.PlaceTipCategory.PoliceTip -> TimelineEvent.UserAction.Reset
    }
}
