/*
 * Builds the shortcut buttons shown on the empty upcoming timeline. getButtons checks each button
 * type in a fixed order. Each check needs a boolean resource flag, and four of them also need the
 * matching feature switch from the app configuration. Every type that passes goes to createButton.
 * createButton maps the type to a drawable, a color resource and a label, turns the first two into
 * an icon through createIcon, and wraps all three in a ButtonViewModel. Custom is the only button
 * whose icon and title come from resource names resolved at run time.
 */
package app.timeline2

import android.content.Context
import app.icons.createIcon
import app.timeline6.EmptyUpcomingTimelineViewModel
import app.timeline6.TimelineDotStyle
import appconfig3.AppConfigProvider
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import javax.inject.Inject
import travel.applicationmodel.ApplicationModelMapper

class EmptyTimelineButtons @Inject constructor(
    val appConfig: AppConfigProvider,
    val context: Context,
    val userLocalRepository: UserLocalRepository,
    val featureHelper: ApplicationModelMapper?
) {

    /**
     * Returns at most eight buttons in the order of the checks below, so the position of a check
     * decides which buttons survive the cut; with all ten checks passing, Introduction and Custom
     * are the two dropped.
     */
    fun getButtons(): List<EmptyUpcomingTimelineViewModel.ButtonViewModel> {
        val features = appConfig.get().features
        // The take(8) after this block trims the collected list; fewer than eight passing buttons
        // are returned as they are, and none passing gives an empty list.
        return run {
            val items = mutableListOf<EmptyUpcomingTimelineViewModel.ButtonViewModel>()
            val resources = context.resources
            // Both the resource flag and the feature switch must be true; either one false hides
            // the button.
            if (resources.getBoolean(R.bool.emptyTimelineButtonTravelProgramEnabled) && features.travelPolicy.enabled) {
                items.add(createButton(EmptyUpcomingTimelineViewModel.ButtonType.TravelProgram))
            }
            if (resources.getBoolean(R.bool.emptyTimelineButtonContactsEnabled) && features.contacts.enabled) {
                items.add(createButton(EmptyUpcomingTimelineViewModel.ButtonType.Contacts))
            }
            // Faq, Discover, CarbonFootprint, MyProfile, Introduction and Custom depend on their
            // resource flag alone.
            if (resources.getBoolean(R.bool.emptyTimelineButtonFaqEnabled)) {
                items.add(createButton(EmptyUpcomingTimelineViewModel.ButtonType.Faq))
            }
            if (resources.getBoolean(R.bool.emptyTimelineButtonDestinationsEnabled) && features.topDestinations.enabled) {
                items.add(createButton(EmptyUpcomingTimelineViewModel.ButtonType.Destinations))
            }
            if (resources.getBoolean(R.bool.emptyTimelineButtonExploreEnabled)) {
                items.add(createButton(EmptyUpcomingTimelineViewModel.ButtonType.Discover))
            }
            if (resources.getBoolean(R.bool.emptyTimelineButtonRiskAndSafetyEnabled) && features.riskAndSafety.enabled) {
                items.add(createButton(EmptyUpcomingTimelineViewModel.ButtonType.RiskAndSafety))
            }
            if (resources.getBoolean(R.bool.emptyTimelineButtonCarbonFootprintEnabled)) {
                items.add(createButton(EmptyUpcomingTimelineViewModel.ButtonType.CarbonFootprint))
            }
            if (resources.getBoolean(R.bool.emptyTimelineButtonMyProfileEnabled)) {
                items.add(createButton(EmptyUpcomingTimelineViewModel.ButtonType.MyProfile))
            }
            if (resources.getBoolean(R.bool.emptyTimelineButtonIntroductionEnabled)) {
                items.add(createButton(EmptyUpcomingTimelineViewModel.ButtonType.Introduction))
            }
            if (resources.getBoolean(R.bool.emptyTimelineButtonCustomEnabled)) {
                items.add(createButton(EmptyUpcomingTimelineViewModel.ButtonType.Custom))
            }
            items
        }.take(8)
    }

    /**
     * Every branch yields a Triple of drawable id, color id and label text; the when is used as a
     * value, so Kotlin requires a branch for every ButtonType and a new type needs one here.
     */
    fun createButton(buttonType: EmptyUpcomingTimelineViewModel.ButtonType): EmptyUpcomingTimelineViewModel.ButtonViewModel {

        val iconInfo = when (buttonType) {
            // Labels are read from context at call time, so they follow the locale current when
            // the button is built.
            EmptyUpcomingTimelineViewModel.ButtonType.TravelProgram -> {
                Triple(
                    R.drawable.rm_icon_travel_program,
                    R.color.TravelPolicyColor,
                    context.getString(R.string.TravelTips)
                )
            }
            EmptyUpcomingTimelineViewModel.ButtonType.Contacts -> {
                Triple(
                    R.drawable.rm_icon_contact,
                    R.color.ContactColor,
                    context.getString(R.string.Contacts)
                )
            }
            EmptyUpcomingTimelineViewModel.ButtonType.Faq -> {
                Triple(
                    R.drawable.rm_icon_support,
                    R.color.SupportColor,
                    context.getString(R.string.FAQ)
                )
            }
            EmptyUpcomingTimelineViewModel.ButtonType.Destinations -> {
                Triple(
                    R.drawable.rm_icon_topdestinations,
                    R.color.TopDestinationsColor,
                    context.getString(R.string.TDMenuTitle)
                )
            }
            EmptyUpcomingTimelineViewModel.ButtonType.Discover -> {
                Triple(
                    R.drawable.rm_icon_map,
                    R.color.PointsOfInterestColor,
                    context.getString(R.string.Discover)
                )
            }
            EmptyUpcomingTimelineViewModel.ButtonType.RiskAndSafety -> {
                Triple(
                    R.drawable.rm_icon_bravivan,
                    R.color.RiskAndSafetyColor,
                    context.getString(R.string.RiskAndSafety)
                )
            }
            EmptyUpcomingTimelineViewModel.ButtonType.CarbonFootprint -> {
                Triple(
                    R.drawable.rm_icon_co2_footprint,
                    R.color.CarbonFootprintColor,
                    context.getString(R.string.CarbonFootprint)
                )
            }
            EmptyUpcomingTimelineViewModel.ButtonType.MyProfile -> {
                Triple(
                    R.drawable.rm_icon_my_profile,
                    R.color.ProfileColor,
                    context.getString(R.string.my_profile)
                )
            }
            EmptyUpcomingTimelineViewModel.ButtonType.Introduction -> {
                Triple(
                    R.drawable.rm_icon_introduction,
                    R.color.IntroductionColor,
                    context.getString(R.string.Introduction)
                )
            }
            EmptyUpcomingTimelineViewModel.ButtonType.Custom -> {
                // The resource holds a drawable name, not an id; getIdentifier looks that name up
                // in the app's own package and returns 0 when no drawable of that name exists.
                val iconId = context.getString(R.string.emptyTimelineButtonCustomIcon)
                val customIcon = context.resources.getIdentifier(
                    iconId,
                    "drawable",
                    context.packageName
                )

                // the configured title is either a string resource name or the literal title
                val nameId = context.getString(R.string.emptyTimelineButtonCustomTitle)
                var customTitle = nameId
                // getIdentifier returns 0 when no string resource has that name, so the configured
                // text stays the title; a configured name that matches a string resource is
                // replaced by that string's localized text.
                val customTitleId =
                    context.resources.getIdentifier(nameId, "string", context.packageName)
                if (customTitleId != 0) {
                    customTitle = context.getString(customTitleId)
                }
                // Only the color is fixed for Custom; icon and title follow the configuration.
                Triple(
                    customIcon,
                    R.color.CustomEmptyTimelineButtonColor,
                    customTitle
                )
            }
        }

        // createIcon gets the ClosedCircle dot style together with the drawable and color ids from
        // the chosen Triple.
        val icon = createIcon(
            context, TimelineDotStyle.ClosedCircle,
            Pair(iconInfo.first, iconInfo.second)
        )

        val label = iconInfo.third

        return EmptyUpcomingTimelineViewModel.ButtonViewModel(buttonType, icon, label)
    }
}
