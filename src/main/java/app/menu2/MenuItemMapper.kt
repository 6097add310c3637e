/*
 * Turns each TripAction into a MenuItemViewModel that pairs an icon with a label and keeps the
 * action itself as the third argument. Fixed actions get a bundled drawable through
 * WeatherIcon.IconRes and a label read from string resources through the injected Context.
 * CustomAction instead supplies its own icon URL and label. Because the when has no else branch
 * and is the function's value, every TripAction case must be matched, so a new case needs a branch
 * here.
 */
package app.menu2

import android.content.Context
import app.menu3.MenuItemViewModel
import app.model.action.TripAction
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import ui.weather.WeatherIcon

/**
 * The Context is used only to look up strings, so labels follow whatever locale that Context
 * resolves when toMenuItem runs.
 */
class MenuItemMapper @Inject constructor(private val context: Context) {

    /**
     * The return type is inferred as MenuItemViewModel, since every branch builds one.
     */
    fun toMenuItem(presentationModel : TripAction) = when (presentationModel) {
       TripAction.BookAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_co2_footprint), context.getString(R.string.CarbonFootprint), presentationModel)
        TripAction.PreviousAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_bravivan), context.getString(R.string.RiskAndSafety), presentationModel)
        TripAction.MoreAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_login), context.getString(R.string.log_out), presentationModel)
        TripAction.OpenAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_my_profile), context.getString(R.string.my_profile), presentationModel)
        TripAction.GoAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_topdestinations), context.getString(R.string.TDMenuTitle), presentationModel)
        TripAction.CancelAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_isos), context.getString(R.string.IsosAssistance), presentationModel)
        TripAction.RefreshAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_travel_program), context.getString(R.string.MenuTitleTravelPolicy), presentationModel)
        TripAction.DeleteAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_contact), context.getString(R.string.Contacts), presentationModel)
        is TripAction.CustomAction -> MenuItemViewModel(WeatherIcon.IconUrl(presentationModel.iconUrl), presentationModel.label, presentationModel)
        TripAction.NextAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_gdpr), context.getString(R.string.PrivacyPolicy), presentationModel)
        TripAction.QuitAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_eula), context.getString(R.string.RoadmapEULA), presentationModel)
        // QuitAction and FavouriteAction share the drawable rm_icon_eula and differ only in their
        // label string.
        TripAction.FavouriteAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_eula), context.getString(R.string.EULA), presentationModel)
        TripAction.LeaveAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_licenses), context.getString(R.string.LicenseInformation), presentationModel)
        TripAction.KeepAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_introduction), context.getString(R.string.Introduction), presentationModel)
        TripAction.JoinAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_email), context.getString(R.string.give_feedback), presentationModel)
        TripAction.AddAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_about), context.getString(R.string.About), presentationModel)
        TripAction.InfoAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_support), context.getString(R.string.FAQ), presentationModel)
        TripAction.ShareAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_tools), context.getString(R.string.UsefulLinks), presentationModel)
        TripAction.HideAction -> MenuItemViewModel(WeatherIcon.IconRes(R.drawable.rm_icon_discover), context.getString(R.string.Discover), presentationModel)
    }
}
