/*
 * Turns each NavigationAction pushed through an RxJava stream into an activity launch, a
 * background hand-off or a startup call, using the Application as context. The detail-screen
 * branch rebuilds a TransportItem and a TransportRoute from a public-transport trip item,
 * rewriting and re-parsing its dates, and hands the route to ZenleRixActivity. The two
 * price-related branches pass the action to observer objects given to dependencies.executor. The
 * remaining branches fill an Intent with extras under fixed keys. Date formatters are created on
 * first use, and the one on GenericTimelineItem is a shared static.
 */
package app.navigation3

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import io.reactivex.Observer
import triptype.TripTypeProvider
import com.ixsatix.travel.DeepLinkHandler
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.contact.isos.ContactIsosAssistanceActivity
import com.ixsatix.travel.detailviews.transport.ZenleRixActivity
import com.ixsatix.travel.help.HelpActivity
import com.ixsatix.travel.login.eula.EulaActivity
import com.ixsatix.travel.login.eula.EulaDetailActivity
import com.ixsatix.travel.login.standard.LoginActivity
import com.ixsatix.travel.mobileui.promotion.PromotionActivity
import com.ixsatix.travel.more.AboutActivity
import com.ixsatix.travel.more.LicenseActivity
import com.ixsatix.travel.transportation.card.RouteCardActivity
import com.ixsatix.travel.web.CheckInOnlineActivity
import com.ixsatix.travel.web.TravelPolicyActivity
import com.dalretec.roadmap.data.mytrips.GenericTimelineItem
import com.dalretec.roadmap.data.mytrips.Location
import com.dalretec.roadmap.data.mytrips.TransportItem
import com.dalretec.roadmap.data.transport.models.Link
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportPosition
import com.dalretec.roadmap.data.transport.models.TransportPrice
import com.dalretec.roadmap.data.transport.models.TransportRoute
import com.dalretec.roadmap.data.transport.models.TransportSegment
import com.dalretec.roadmap.data.transport.models.TransportVehicle
import app.model4.TransportMode
import app.navigation2.NavigationAction
import app.trip.model.TripItemPublicTransportModel
import app.util.MiscUtils
import app.logging.Logger2
import app.transport.mapping2.TransportModelMapper
import pagetransform.IntentLauncher
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.regex.Pattern
import org.joda.time.LocalDateTime

/**
 * Receives actions in onNext one at a time on whatever thread the stream emits on; the branches
 * are independent, and the class keeps no state of its own between calls.
 */
class ActionSubscriber(
    private val application: Application,
    private val dependencies: NavigationDependencies
) : Observer<NavigationAction> {
    /**
     * A branch whose data does not fit does nothing; for example, a detail request for a trip item
     * that is not a TripItemPublicTransportModel falls through silently.
     */
    override fun onNext(action: NavigationAction) {
        when (action) {
            is NavigationAction.OpenDetailScreen -> {
                val tripItemModel = action.tripItem
                // Only public-transport items are handled, and any other trip item model makes
                // this branch a no-op with nothing logged.
                if (tripItemModel is TripItemPublicTransportModel) {
                    // One formatter from MiscUtils prints both the start and end date-times to
                    // strings, which are then rewritten and parsed back.
                    val dateFormatter = MiscUtils.createDateTimeFormatter()
                    val transportItem = TransportItem()
                    val itemId = tripItemModel.tripItemId
                    // The trip item id serves as both tripId and id, and later as the
                    // "timelineItemId" extra.
                    transportItem.tripId = itemId
                    transportItem.id = itemId
                    transportItem.type = TripTypeProvider.getTripType("TransportRoute")
                    val start = tripItemModel.startCoordinate
                    val startLng = start.longitude
                    val startLat = start.latitude
                    transportItem.origin = Location(startLng, startLat)
                    val end = tripItemModel.endCoordinate
                    val endLng = end.longitude
                    val endLat = end.latitude
                    transportItem.destination = Location(endLng, endLat)
                    transportItem.startLatitude = startLat
                    transportItem.startLongitude = startLng
                    transportItem.endLatitude = endLat
                    transportItem.endLongitude = endLng
                    var startDateValue = dateFormatter.print(tripItemModel.startDateTime)
                    // Only printed strings longer than 19 characters are rewritten, and shorter
                    // ones pass unchanged. Each "+hh:mm" or "-hh:mm" run is replaced as text by
                    // "+00:00", so a value ending in "-05:00" keeps its clock digits and only its
                    // offset label changes.
                    if (startDateValue.length > 19) {
                        // Replace any UTC offset with +00:00
                        val pattern = Pattern.compile("[+\\-][0-9][0-9]:[0-9][0-9]")
                        val matcher = pattern.matcher(startDateValue)
                        startDateValue = matcher.replaceAll("+00:00")
                    }
                    transportItem.startDate = startDateValue
                    // GenericTimelineItem.isoDateTimeFormat is a static created on first use, and
                    // later calls reuse it while it stays non-null.
                    if (GenericTimelineItem.isoDateTimeFormat == null) {
                        GenericTimelineItem.isoDateTimeFormat = MiscUtils.createDateTimeFormatter()
                    }
                    var startTime: LocalDateTime? = null
                    // A string the formatter cannot parse throws IllegalArgumentException, which
                    // is logged, leaving startDateTime null instead of stopping the launch.
                    try {
                        startTime = GenericTimelineItem.isoDateTimeFormat.parseLocalDateTime(startDateValue)
                    } catch (e: IllegalArgumentException) {
                        Logger2.error(e)
                    }
                    transportItem.startDateTime = startTime

                    // appointmentStart is parsed a second time from the stored startDate with the
                    // item's own dateTimeFormat, which is also created lazily. It is assigned only
                    // when startDate is non-null and stays null on a parse error.
                    var appointmentStart: LocalDateTime? = null
                    val startDate = transportItem.startDate
                    if (startDate != null) {
                        if (transportItem.dateTimeFormat == null) {
                            transportItem.dateTimeFormat = MiscUtils.createDateTimeFormatter()
                        }
                        try {
                            appointmentStart = transportItem.dateTimeFormat.parseLocalDateTime(startDate)
                        } catch (e: IllegalArgumentException) {
                            Logger2.error(e)
                        }
                        transportItem.appointmentStart = appointmentStart
                    }

                    // The end date goes through the same print, offset rewrite and double parse as
                    // the start, filling endDate, endDateTime and appointmentEnd.
                    var endDateValue = dateFormatter.print(tripItemModel.endDateTime)
                    if (endDateValue.length > 19) {
                        // Replace any UTC offset with +00:00
                        val pattern = Pattern.compile("[+\\-][0-9][0-9]:[0-9][0-9]")
                        val matcher = pattern.matcher(endDateValue)
                        endDateValue = matcher.replaceAll("+00:00")
                    }
                    transportItem.endDate = endDateValue
                    if (GenericTimelineItem.isoDateTimeFormat == null) {
                        GenericTimelineItem.isoDateTimeFormat = MiscUtils.createDateTimeFormatter()
                    }
                    var endTime: LocalDateTime? = null
                    try {
                        endTime = GenericTimelineItem.isoDateTimeFormat.parseLocalDateTime(endDateValue)
                    } catch (e: IllegalArgumentException) {
                        Logger2.error(e)
                    }
                    transportItem.endDateTime = endTime

                    var appointmentEnd: LocalDateTime? = null
                    val endDate = transportItem.endDate
                    if (endDate != null) {
                        if (transportItem.dateTimeFormat == null) {
                            transportItem.dateTimeFormat = MiscUtils.createDateTimeFormatter()
                        }
                        try {
                            appointmentEnd = transportItem.dateTimeFormat.parseLocalDateTime(endDate)
                        } catch (e: IllegalArgumentException) {
                            Logger2.error(e)
                        }
                        transportItem.appointmentEnd = appointmentEnd
                    }

                    // The route endpoints carry the trip item's display names plus the raw start
                    // and end coordinates, passed latitude first.
                    val startPosition = TransportPosition(
                        tripItemModel.startName,
                        start.latitude,
                        start.longitude
                    )
                    val endPosition = TransportPosition(
                        tripItemModel.endName, end.latitude,
                        end.longitude
                    )
                    val distance = tripItemModel.distanceInKM
                    val duration = tripItemModel.durationInMinutes
                    // A null priceRanges list becomes an empty list, and a null price name becomes
                    // an empty string. The other price fields are copied as they are.
                    val prices = tripItemModel.priceRanges?.map { price ->
                        TransportPrice(
                            price.name ?: "",
                            price.price,
                            price.currency,
                            price.minPrice,
                            price.maxPrice,
                            data = price.data
                        )
                    } ?: emptyList()
                    // Each segment maps to exactly one TransportSegment, in the same order.
                    val segments = tripItemModel.segments.map { segment ->
                        val vehicleType = when (segment.vehicle) {
                            TransportMode.UNKNOWN -> TransportKind.UNKNOWN
                            TransportMode.PLANE -> TransportKind.PLANE
                            TransportMode.HELICOPTER -> TransportKind.HELICOPTER
                            TransportMode.CAR -> TransportKind.CAR
                            TransportMode.BUS -> TransportKind.BUS
                            TransportMode.TAXI -> TransportKind.TAXI
                            TransportMode.RIDESHARE -> TransportKind.RIDESHARE
                            TransportMode.SHUTTLE -> TransportKind.SHUTTLE
                            TransportMode.TOWNCAR -> TransportKind.TOWNCAR
                            TransportMode.TRAIN -> TransportKind.TRAIN
                            TransportMode.TRAM -> TransportKind.TRAM
                            TransportMode.CABLECAR -> TransportKind.CABLECAR
                            TransportMode.SUBWAY -> TransportKind.SUBWAY
                            TransportMode.FERRY -> TransportKind.FERRY
                            TransportMode.FOOT -> TransportKind.FOOT
                            TransportMode.ANIMAL -> TransportKind.ANIMAL
                            TransportMode.BICYCLE -> TransportKind.BICYCLE
                            TransportMode.LYFT -> TransportKind.LYFT
                            TransportMode.UBER -> TransportKind.UBER
                        }
                        // The vehicle label is the kind's enum name lowercased with the device
                        // locale and then capitalised, so TRAIN becomes "Train" and CABLECAR
                        // becomes "Cablecar". A missing polyline becomes "", a missing frequency
                        // 0.0, and a missing website a Link with a null first argument and "". A
                        // null segment price list becomes empty.
                        TransportSegment(
                            vehicle = TransportVehicle(
                                vehicleType.name.lowercase(Locale.getDefault()).capitalize(),
                                vehicleType
                            ),
                            startPosition = TransportPosition(
                                segment.startPosition.name,
                                segment.startPosition.coordinate.latitude,
                                segment.startPosition.coordinate.longitude
                            ),
                            endPosition = TransportPosition(
                                segment.endPosition.name,
                                segment.endPosition.coordinate.latitude,
                                segment.endPosition.coordinate.longitude
                            ),
                            distance = segment.distanceInKM,
                            duration = segment.durationInMinutes.toDouble(),
                            polyLine = segment.polyline ?: "",
                            frequency = segment.frequency ?: 0.0,
                            agency = segment.agency,
                            lineName = segment.lineName,
                            website = Link(null, segment.website ?: ""),
                            prices = segment.priceRanges?.map { price ->
                                TransportPrice(
                                    price.name ?: "",
                                    price.price,
                                    price.currency,
                                    price.minPrice,
                                    price.maxPrice,
                                    data = price.data
                                )
                            } ?: emptyList()
                        )
                    }



                    // The route id is passed as an empty string. A null total distance or duration
                    // becomes 0.0, and the duration in minutes is converted to Double.
                    val transportRoute = TransportRoute(
                        "",
                        startPosition,
                        endPosition,
                        distance ?: 0.0,
                        duration?.toDouble() ?: 0.0,
                        prices,
                        segments
                    )

                    transportItem.route = transportRoute

                    // endDateTime is null when the end string failed to parse, and it is still
                    // stored in the extras as a Serializable.
                    val endDateTime = transportItem.endDateTime
                    val reservationId = transportItem.id

                    // The extra keys "transportRoute", "endDateTime" and "timelineItemId" must
                    // match what ZenleRixActivity reads.
                    val intent = Intent().setClass(
                        application,
                        ZenleRixActivity::class.java
                    )
                    val extras = Bundle()
                    extras.putParcelable("transportRoute", transportRoute)
                    extras.putSerializable("endDateTime", endDateTime)
                    extras.putString("timelineItemId", reservationId)
                    intent.putExtras(extras)
                    // The launch goes through IntentLauncher with the Application as context.
                    IntentLauncher.startActivity(application, intent)
                }
            }

            is NavigationAction.OpenDeepLink -> {
                val context = application.applicationContext
                val deepLink = action.deepLink
                val intent = Intent(context, DeepLinkHandler::class.java)
                // TextUtils.isEmpty treats null and "" alike, so an empty deep link still opens
                // DeepLinkHandler, only without a data Uri.
                if (!TextUtils.isEmpty(deepLink)) {
                    intent.data = Uri.parse(deepLink)
                }
                // justOpenActivity is set to true on every deep-link launch.
                intent.putExtra("justOpenActivity", true)
                // Android rejects starting an activity from a non-activity context such as the
                // application context unless FLAG_ACTIVITY_NEW_TASK is set.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

            is NavigationAction.OpenCheckInWebView -> {
                // The five check-in values are copied from the action unchanged under these keys,
                // and null values go in as null extras.
                val intent = Intent(application, CheckInOnlineActivity::class.java)
                intent.putExtra("url", action.url)
                intent.putExtra("flightNumber", action.flightNumber)
                intent.putExtra("flightReference", action.flightReference)
                intent.putExtra("eticketNumber", action.eTicketNumber)
                intent.putExtra("bookingReference", action.bookingReference)
                IntentLauncher.startActivity(application, intent)
            }

            is NavigationAction.OpenTransportDetails -> {
                // The work for this action happens inside RoutePriceObserver, which is given the
                // dependencies, the action and the application and passed to executor.execute.
                // Nothing is launched directly here.
                dependencies.executor.execute(
                    RoutePriceObserver(
                        dependencies,
                        action,
                        application
                    )
                )
            }

            is NavigationAction.OpenZenleRixCard -> {
                // This is the same hand-off as OpenTransportDetails, but it uses
                // RoutePriceFallbackObserver.
                dependencies.executor.execute(
                    RoutePriceFallbackObserver(
                        dependencies,
                        action,
                        application
                    )
                )
            }

            is NavigationAction.OpenRouteCard -> {
                val context = application.applicationContext
                // A new TransportModelMapper is created for each route-card action and converts
                // the action's segment into the value sent under "transportSegment".
                val transportModelMapper = TransportModelMapper(application)
                val segment = action.segment
                val transportSegment = transportModelMapper.mapSegment(segment)
                val intent = Intent()
                intent.setClass(context, RouteCardActivity::class.java)
                intent.putExtra("transportSegment", transportSegment)
                // The cast to String? picks the putExtra(String, String) overload, since a bare
                // null would be ambiguous among putExtra's overloads. The "label" extra is present
                // but null.
                intent.putExtra("label", null as String?)
                IntentLauncher.startActivity(context, intent)
            }

            is NavigationAction.OpenTravelPolicyUseMainMenu -> {
                val context = application
                val anchor = action.anchor
                // Unlike most branches, this one calls startActivity directly instead of
                // IntentLauncher, so it adds FLAG_ACTIVITY_NEW_TASK itself. The anchor goes along
                // with useMainMenuTransition set to true.
                val intent = Intent().setClass(context, TravelPolicyActivity::class.java)
                val args = Bundle()
                args.putString("anchor", anchor)
                args.putBoolean("useMainMenuTransition", true)
                intent.putExtras(args)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            is NavigationAction.OpenPromotion -> {
                // The merchant id is read from the user returned by getFromMemory on the injected
                // userRepository and passed to PromotionActivity's bottom-bar start helper.
                val merchantId = dependencies.userRepository.getFromMemory().merchantId
                PromotionActivity.startPromotionWithBottomBar(application.applicationContext, merchantId)
            }
            // These cases match by equality rather than by is, because each of these actions is a
            // single object instance.
            NavigationAction.OpenContactIsosAssistance -> {
                val context = application.applicationContext
                val intent = Intent(context, ContactIsosAssistanceActivity::class.java)
                intent.putExtra("useMainMenuTransition", true)
                IntentLauncher.startActivity(context, intent)
            }
            NavigationAction.OpenLogin -> {
                val context = application.applicationContext
                val intent = Intent().setClass(context, LoginActivity::class.java)
                IntentLauncher.startActivity(context, intent)
            }
            NavigationAction.OpenEula -> {
                val context = application.applicationContext
                val intent = Intent().setClass(context, EulaActivity::class.java)
                IntentLauncher.startActivity(context, intent)
            }
            NavigationAction.OpenEulaDetail -> {
                val context = application.applicationContext
                val intent = Intent(context, EulaDetailActivity::class.java)
                // The detail screen opens with show_checkbox false and the main-menu transition
                // flag set.
                intent.putExtra("show_checkbox", false)
                intent.putExtra("useMainMenuTransition", true)
                IntentLauncher.startActivity(context, intent)
            }
            is NavigationAction.OpenLicenses -> {
                val context = application.applicationContext
                val intent = Intent(context, LicenseActivity::class.java)
                IntentLauncher.startActivity(context, intent)
            }
            is NavigationAction.OpenAbout -> {
                val context = application.applicationContext
                val intent = Intent(context, AboutActivity::class.java)
                IntentLauncher.startActivity(context, intent)
            }
            is NavigationAction.OpenHelp -> {
                val context = application.applicationContext
                val intent = Intent(context, HelpActivity::class.java)
                IntentLauncher.startActivity(context, intent)
            }
            is NavigationAction.RunStartupTasks -> {
                // Startup tasks are delegated to the injected AppStartInitializer, and no screen
                // is opened.
                dependencies.settings.runStartupTasks()
            }
            is NavigationAction.RestartApp -> {
                // NEW_TASK together with CLEAR_TASK empties the existing task, so SplashActivity
                // starts as its only activity.
                val intent = Intent(application, SplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                application.startActivity(intent)
            }
        }
    }

    /**
     * Completion needs no handling because the stream simply stops sending actions.
     */
    override fun onComplete() {

    }

    /**
     * Under the Observer contract no onNext follows onError, so after one error this subscriber
     * stops navigating, and the error is only logged.
     */
    override fun onError(e: Throwable) {
        Log.e("DEBUG", e.toString());
    }

    /**
     * The Disposable is not stored, so this class cannot cancel its own subscription.
     */
    override fun onSubscribe(d: Disposable) {

    }


}
