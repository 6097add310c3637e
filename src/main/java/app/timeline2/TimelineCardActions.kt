/*
 * Turns taps on timeline cards into navigation, for both the empty-timeline button grid and the
 * actionable cards. Each handler reads what it needs from the owning TimelineActivity, such as its
 * trips view, analytics repository, helpers and fragment manager. It then acts in one of three
 * ways: it starts an activity directly, it emits a NavigationAction on NavigationActionBus, or it
 * shows a dialog. Most branches choose between a bottom-bar and a plain launch, or between an app,
 * a deep link and a website, from data carried by the tapped item. The class keeps no state of its
 * own beyond the activity reference.
 */
package app.timeline2

import android.content.Intent
import android.content.pm.PackageManager
import app.airline.AirlineAppFinder
import app.deeplink.ActionSheetResultHandler
import app.home.viewholders.MinovoViewHolder
import app.home.viewholders.ButtonGridViewHolder
import app.home.viewholders.TitledItemViewHolder
import app.menu.MainMenuItem
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import app.timeline6.EmptyUpcomingTimelineViewModel.ButtonType
import app.timeline6.TimelineActionableCardViewModel.ActionableKind
import app.timeline7.UiEvent
import util.ViewUtils
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.carbonFootprint.CarbonFootprintActivity
import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity
import com.ixsatix.travel.mobileui.details.flight.rallelia.PelnoLorActivity
import com.ixsatix.travel.mobileui.discover.DiscoverActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation
import com.ixsatix.travel.mobileui.introduction.IntroductionActivity
import com.ixsatix.travel.mobileui.promotion.PromotionActivity
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.mobileui.userProfile.UserProfileActivity
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetActivity
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetItem
import com.ixsatix.travel.mobileui.web.WebActivity
import pagetransform.IntentLauncher
import ixvinex.IxviNexDialogFragment

/**
 * Serves three view-holder listener interfaces at once, so a single instance can be handed to the
 * button-grid, titled-item and Minovo view holders of one TimelineActivity.
 */
class TimelineCardActions(private val activity: TimelineActivity) : ButtonGridViewHolder.ButtonListener,
    TitledItemViewHolder.TitledItemListener,
    MinovoViewHolder.ActionListener {
    /**
     * Passes the trip id straight to the trips view and does nothing else.
     */
    override fun onTripRemoved(tripId: String) {
        activity.tripsView.showCity(tripId)
    }

    /**
     * The tap is recorded in analytics before any navigation starts, together with whether the
     * upcoming list is the one showing. Each ButtonType is then mapped to exactly one destination.
     */
    override fun onButtonSelected(buttonType: ButtonType) {
        activity.analyticsRepo.track(
            UiEvent.ActionableEvent.EmptyTimelineTapped(
                buttonType,
                activity.isUpcoming
            )
        )
        // The feature helper, context and user repository used below all come from the activity's
        // empty-timeline helper, not from the activity itself.
        val emptyTimelineButtons = activity.emptyTimelineHelper
        val featureHelper = emptyTimelineButtons.featureHelper
        val context = emptyTimelineButtons.context
        // If featureHelper is null, mainMenuSetting is null and every equality check below is
        // false. Every button then takes its non-bottom-bar branch, and Contacts receives true.
        val mainMenuSetting = featureHelper?.map(context.getString(R.string.customBottomBarButton))
        when (buttonType) {
            // The boolean is true unless the configured bottom-bar button is Contacts. This
            // inverts the `==` checks used by the other buttons.
            ButtonType.Contacts -> LorvaLorActivity.start(context, mainMenuSetting != MainMenuItem.Contacts)
            // Travel policy opens with a null anchor. PlaceholderKind and EmptyKind further down
            // pass a specific anchor string instead.
            ButtonType.TravelProgram -> NavigationActionBus.emit(
                NavigationAction.OpenTravelPolicyUseMainMenu(
                    null
                )
            )
            // The same pattern repeats for RiskAndSafety, Destinations, CarbonFootprint and
            // Discover. The bottom-bar variant is used only when the custom bottom-bar button
            // resolves to that same menu item.
            ButtonType.RiskAndSafety -> if (mainMenuSetting == MainMenuItem.RiskAndSafety) {
                RiskAndSafetyActivity.startWithBottomBar(context)
            } else {
                RiskAndSafetyActivity.start(context)
            }
            ButtonType.Destinations -> {
                // The merchant id is read from the in-memory user copy at tap time, so it reflects
                // whatever that copy holds at that moment.
                val merchantId = emptyTimelineButtons.userLocalRepository.getFromMemory().merchantId
                if (mainMenuSetting == MainMenuItem.TopDestinations) {
                    PromotionActivity.startPromotionWithBottomBar(context, merchantId)
                } else {
                    PromotionActivity.startPromotion(context, merchantId)
                }
            }
            ButtonType.Faq -> NavigationActionBus.emit(NavigationAction.OpenHelp)
            ButtonType.CarbonFootprint -> if (mainMenuSetting == MainMenuItem.CarbonFootprint) {
                CarbonFootprintActivity.startWithBottomBar(context)
            } else {
                CarbonFootprintActivity.start2(context)
            }
            ButtonType.MyProfile -> UserProfileActivity.start(context)
            ButtonType.Discover -> if (mainMenuSetting == MainMenuItem.Discover) {
                DiscoverActivity.startWithBottomBar(context)
            } else {
                DiscoverActivity.startWithoutBottomBar(context)
            }
            ButtonType.Introduction -> IntroductionActivity.IntroductionLauncher.start(context)
            // The custom button's target comes from a string resource. It is routed through the
            // navigation bus only when ViewUtils reports the deep link can be handled, and
            // otherwise goes to ViewUtils' fallback with the same string.
            ButtonType.Custom -> {
                val customDeepLink = context.getString(R.string.emptyTimelineButtonCustomDeepLink)
                if (ViewUtils.canHandleDeepLink(customDeepLink, context)) {
                    NavigationActionBus.emit(NavigationAction.OpenDeepLink(customDeepLink))
                } else {
                    ViewUtils.openFallback(context, customDeepLink)
                }
            }
        }
    }

    /**
     * The map always opens for the given id. Only the action at index 0 additionally refreshes the
     * trips list, and it does so after the map call.
     */
    override fun onActionSelected(id: String, index: Int) {
        activity.tripsView.openMap(id)
        if (index == 0) {
            activity.tripsView.refreshList()
        }
    }

    /**
     * Handles taps on actionable cards. Each ActionableKind variant carries its own data, and the
     * branches read only that data plus string resources.
     */
    override fun onActionTapped(type: ActionableKind) {
        when (type) {
            // BlankKind has no payload, so the package to open comes from a string resource.
            ActionableKind.BlankKind -> ViewUtils.openPackage(
                activity,
                activity.getString(R.string.minovoHotelReceiptOpenPackage)
            )
            is ActionableKind.CustomKind -> {
                // A deep link takes priority. packageName and websiteUrl are looked at only when
                // deepLink is null.
                val deepLink = type.deepLink
                if (deepLink != null) {
                    NavigationActionBus.emit(NavigationAction.OpenDeepLink(deepLink))
                } else {
                    val packageName = type.packageName
                    val websiteUrl = type.websiteUrl
                    // Package and URL together use openPackageOrWebsite. A package alone uses
                    // openPackage, and a URL alone goes to WebActivity. With all three fields
                    // null, the tap does nothing.
                    if (packageName != null) {
                        if (websiteUrl == null) {
                            ViewUtils.openPackage(activity, packageName)
                        } else {
                            ViewUtils.openPackageOrWebsite(activity.applicationContext, packageName, null, websiteUrl)
                        }
                    } else if (websiteUrl != null) {
                        WebActivity.launch(activity.applicationContext, websiteUrl, null)
                    }
                }
            }
            is ActionableKind.TransportKind2 -> {
                val departureName = type.fromName
                PrireTroActivity.start(
                    activity,
                    if (departureName != null && type.fromCoordinate
                        != null && departureName.isNotEmpty()
                    ) {
                        PrireTroLocation(
                            departureName,
                            type.fromCoordinate
                        )
                    } else {
                        null
                    },
                    PrireTroLocation(
                        type.toName,
                        type.toCoordinate
                    ),
                    type.startDateTime,
                    PrireTroAddType.AddNew
                )
            }
            is ActionableKind.OnlineCheckInKind -> {
                val url = type.url
                val flight = type.flightNumber
                val flightReference = type.flightReference
                val ticket = type.eTicketNumber
                val reference = type.bookingReference
                val packageName = type.airlineName
                // The airline app is looked up by package first, and by the check-in URL only if
                // that finds nothing.
                var airline = AirlineAppFinder.findByPackage(activity, packageName)
                if (airline == null) {
                    airline = AirlineAppFinder.findByUrl(activity, url)
                }
                val appPackageName = airline?.packageName
                // An app counts as installed only if it has a non-empty package name, the package
                // manager knows it, and it is enabled. A NameNotFoundException, or a disabled app,
                // gives false.
                val isInstalled = if (appPackageName.isNullOrEmpty()) {
                    false
                } else {
                    try {
                        activity.packageManager.getApplicationInfo(appPackageName, 0).enabled
                    } catch (t: PackageManager.NameNotFoundException) {
                        false
                    }
                }
                // Offer the airline's app when it is installed, otherwise open the web check-in.
                if (airline != null && appPackageName != null && isInstalled) {
                    // Two choices are offered, with ids 0 for using the app and 1 for the
                    // fallback. The capacity of 3 only pre-sizes the list.
                    val actionSheetItems: MutableList<ActionSheetItem> = ArrayList(3)
                    val useApp = activity.getString(R.string.AppSwitcherUseApp)
                    val useFallback = activity.getString(R.string.AppSwitcherUseFallback)
                    val usePackageItem = ActionSheetItem(useApp, 0)
                    val useFallbackItem = ActionSheetItem(useFallback, 1)
                    actionSheetItems.add(usePackageItem)
                    actionSheetItems.add(useFallbackItem)
                    val color = IntentLauncher.resolveColor(activity.resources, activity, R.color.FlightColor)
                    val message = activity.getString(R.string.AppSwitcherMessage)
                    // When the airline has no name, the generic Airline string is used, so
                    // airlineName is non-null by the time "{appname}" in the message is replaced.
                    var airlineName = airline.name
                    if (airlineName == null) {
                        airlineName = activity.getString(R.string.Airline)
                    }
                    // ActionSheetResultHandler is given the airline and the same URL and booking
                    // references the web branch would use, so either choice can be acted on after
                    // the sheet returns.
                    ActionSheetActivity.start(
                        activity,
                        R.drawable.rm_icon_flight,
                        color,
                        message.replace("{appname}", airlineName!!),
                        "",
                        actionSheetItems,
                        0,
                        ActionSheetResultHandler(
                            activity,
                            airline,
                            url,
                            flight,
                            flightReference,
                            ticket,
                            reference
                        )
                    )
                } else {
                    // Without an installed, enabled airline app, the same five check-in values go
                    // straight to the check-in web view.
                    NavigationActionBus.emit(
                        NavigationAction.OpenCheckInWebView(
                            url,
                            flight,
                            flightReference,
                            ticket,
                            reference
                        )
                    )
                }
            }
            is ActionableKind.CancelledKind -> {
                // An explicit intent for PelnoLorActivity. The departure and arrival times are
                // stored as strings through toString(), not as date objects.
                val alternateIntent = Intent().setClass(
                    activity.baseContext,
                    PelnoLorActivity::class.java
                )
                alternateIntent.putExtra("airlineCode", type.airlineCode)
                alternateIntent.putExtra("flightNumber", type.flightNumber)
                alternateIntent.putExtra(
                    "departureAirportCode",
                    type.departureAirportCode
                )
                alternateIntent.putExtra(
                    "arrivalAirportCode",
                    type.arrivalAirportCode
                )
                alternateIntent.putExtra(
                    "departureDateTime",
                    type.departureDateTime.toString()
                )
                alternateIntent.putExtra(
                    "arrivalDateTime",
                    type.arrivalDateTime.toString()
                )
                // TripDetail launches in TransportSuggestionClickListener set the same useTimelineTransition
                // flag.
                alternateIntent.putExtra("useTimelineTransition", true)
                // Launched through IntentLauncher with the activity's base context, as is the
                // trip-detail launch in TransportSuggestionClickListener.
                IntentLauncher.launch(activity.baseContext, alternateIntent)
            }
            is ActionableKind.ExploreKind -> {
                // The card's coordinate is split into latitude and longitude for DiscoverActivity.
                val coordinate = type.coordinate
                DiscoverActivity.startWithLocation(activity, coordinate.latitude, coordinate.longitude)
            }
            is ActionableKind.ReviewRestaurantKind -> activity.tripsView.showMessage(type.applicationId)
            is ActionableKind.ReviewHotelKind -> activity.tripsView.showMessage(type.applicationId)
            is ActionableKind.ReviewCoffeeBarKind -> activity.tripsView.showMessage(type.applicationId)
            is ActionableKind.ReviewShopKind -> activity.tripsView.showMessage(type.applicationId)
            is ActionableKind.ReviewSightKind -> activity.tripsView.showMessage(type.applicationId)
            is ActionableKind.ReviewArtKind -> activity.tripsView.showMessage(type.applicationId)
            is ActionableKind.ReviewOfficeKind -> activity.tripsView.showMessage(type.applicationId)
            // PlaceholderKind and EmptyKind both open the travel policy through the main menu and
            // differ only in the anchor string resource they pass.
            ActionableKind.PlaceholderKind -> NavigationActionBus.emit(
                NavigationAction.OpenTravelPolicyUseMainMenu(
                    activity.getString(
                        R.string.minovoTravelDocumentsTravelPolicyAnchor
                    )
                )
            )
            ActionableKind.EmptyKind -> NavigationActionBus.emit(
                NavigationAction.OpenTravelPolicyUseMainMenu(
                    activity.getString(
                        R.string.minovoCarRentalInsuranceTravelPolicyAnchor
                    )
                )
            )
            is ActionableKind.IsosGarveNexKind -> IxviNexDialogFragment.newInstance(type.countryCode)
                .show(activity.supportFragmentManager, "superSummariesCard")
            is ActionableKind.AnvilGarveNexKind -> IxviNexDialogFragment.newInstance(type.countryCode)
                .show(activity.supportFragmentManager, "superSummariesCard")
        }
    }
}
