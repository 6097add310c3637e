/*
 * Pairs a menu item's icon and display name with the TripAction it carries.
 */
package app.menu3

import app.model.action.TripAction
import ui.weather.WeatherIcon

data class MenuItemViewModel(
    val icon: WeatherIcon,
    val name: String,
    val presentationModel: TripAction
)
