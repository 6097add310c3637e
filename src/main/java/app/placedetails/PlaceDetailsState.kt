/*
 * Place-details state enumeration whose only constant is None.
 */
package app.placedetails

enum class PlaceDetailsState {
    None
}
