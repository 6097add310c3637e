package app.timeline4

/*
 * TripActions are actions that can be performed on any trip, like call and delete
 */

sealed class TripAction(val name :String){

    object CallAction: TripAction("Call")
    object DeleteAction: TripAction("Delete")
    object ExploreAction: TripAction("Explore")
    object ShowFullscreenAction: TripAction("Show fullscreen")
    object ShowOnMapAction: TripAction("Show on map")
    object ShowTaxiDriverAction: TripAction("Show taxi driver")
    object TakeMeThereAction: TripAction("Take me there")
    object EditTripAction : TripAction("Edit trip")

}
