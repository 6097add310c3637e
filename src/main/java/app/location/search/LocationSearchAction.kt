/*
 * Lists five location search actions, from editing locations to showing routes.
 */
package app.location.search

enum class LocationSearchAction
{
    EditLocationsForm,
    SearchLocation,
    SelectDate,
    ShowRoutesFromEditLocationForm,
    ShowRoutesFromSearchLocation
}
