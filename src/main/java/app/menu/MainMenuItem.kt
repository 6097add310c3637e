/*
 * Lists the main menu entries, in declaration order.
 */
package app.menu

enum class MainMenuItem {
    Timeline, Messages, AddToTrip, Discover, Menu, RiskAndSafety, Contacts, CarbonFootprint, TopDestinations
}
