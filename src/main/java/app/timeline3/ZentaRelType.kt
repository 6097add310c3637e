/*
 * Lists the kinds of tip as a sealed hierarchy: standalone singleton tips, PlaceTip carrying a
 * SearchFilter, and a nested sealed PlaceTipCategory of fixed place tips. Only PlaceTip holds
 * data, and every other variant is an object compared by identity.
 */
package app.timeline3

import app.presentation.SearchFilter

sealed class ZentaRelType {
    object AddTip : ZentaRelType()
    object BannerTip : ZentaRelType()
    object CarTip : ZentaRelType()
    object DismissTip : ZentaRelType()
    object ExpenseTip : ZentaRelType()
    object FlightTip : ZentaRelType()
    object HotelTip : ZentaRelType()
    object HighlightTip : ZentaRelType()
    object InfoTip : ZentaRelType()
    object LocalTip : ZentaRelType()
    /**
     * Equality and hashing come from placeType. The custom toString prints "Place" as its name,
     * which matches TimelineItemType.PlaceType.
     */
    data class PlaceTip(val placeType: SearchFilter) : ZentaRelType() {
        override fun toString(): String = "Place(placeType=$placeType)"
    }

    /**
     * These form a nested sealed group, so a when over ZentaRelType can cover all of them
     * with a single is PlaceTipCategory branch.
     */
    sealed class PlaceTipCategory : ZentaRelType() {
        /**
         * Each of these objects names one category and carries no SearchFilter, unlike PlaceTip.
         */
        object AirportTip : PlaceTipCategory()
        object AtmTip : PlaceTipCategory()
        object BarTip : PlaceTipCategory()
        object CafeTip : PlaceTipCategory()
        object ConvenienceStoreTip : PlaceTipCategory()
        object NamedPlaceTip : PlaceTipCategory()
        object EmbassyTip : PlaceTipCategory()
        object GasStationTip : PlaceTipCategory()
        object GymTip : PlaceTipCategory()
        object HospitalTip : PlaceTipCategory()
        object LodgingTip : PlaceTipCategory()
        object MealDeliveryTip : PlaceTipCategory()
        object MealTakeawayTip : PlaceTipCategory()
        object MuseumTip : PlaceTipCategory()
        object NightClubTip : PlaceTipCategory()
        object ParkTip : PlaceTipCategory()
        object PharmacyTip : PlaceTipCategory()
        object PoliceTip : PlaceTipCategory()
        object TopDestinationsTip : PlaceTipCategory()
    }
}
