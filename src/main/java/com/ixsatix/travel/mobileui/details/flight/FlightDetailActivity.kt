/*
 * Shows the details of one flight. The activity hands a trip item ID, or a deep-link id and block,
 * to FlightDetailsPresenter, then fills its views as the presenter calls back through the
 * FlightDetailsView methods. onCreate sets the layout before calling loadFlight, so the callbacks
 * can find their views, and the presenter is started, stopped and disposed in step with onStart,
 * onStop and onDestroy. The weather grid starts as four placeholders and swaps to the real adapter
 * when the forecast arrives, while the temperature unit toggles keep the adapter, the label
 * colours and the saved unit in step. Buttons are made visible only by the callbacks that attach
 * their listeners, and most of those callbacks report to analyticsRepo.
 */
package com.ixsatix.travel.mobileui.details.flight

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.activityresult.ActivityResultListener
import address.dialog.AddressDialog
import amenities.AmenitiesMapper
import app.airline.AirlineAppFinder
import app.timeline7.UiEvent
import app.base.BaseTransitionActivity
import ui.carbon.CarbonFootprintViewBinder
import app.ui.cards.IconHorizontalAdapter
import app.ui.cards.ReviewPagerAdapter
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.mobileui.IndoorMapFragment
import com.ixsatix.travel.mobileui.details.flight.rallelia.PelnoLorActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation
import com.ixsatix.travel.mobileui.map.MapFullscreenActivity
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import com.ixsatix.travel.mobileui.views.RoadmapImageButton
import com.ixsatix.travel.mobileui.views.RoadmapTextBlock
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetActivity
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetItem
import com.ixsatix.travel.mobileui.views.multiSelectionToggle.MultiSelectionToggle
import com.google.android.flexbox.FlexboxLayoutManager
import appconfig3.AppConfigProvider
import appconfig4.AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType
import app.contact.ui.ActionClickListener
import app.contact.ui.LorvaLorClickListener
import app.travel.mapping.TravelMapper as CoordinateMapper
import customtabs.CustomTabsConnector as CustomTabActivityHelper
import app.dialog.ErrorDialogHelper
import app.isos.assistance.ClickDispatcher
import app.formatting.DurationFormatter
import app.flightdetails.FlightDetails.FlightStatus
import flightdetails2.FlightDetailsPresenter
import flightdetails2.FlightDetailsView
import flightdetails2.ScrollAnchor
import app.listeners.AirlineLinkClickListener
import app.listeners.CountryClickListener
import app.listeners.FlightBookingClickListener
import app.listeners.MapReadyCallback
import app.listeners.MultiActionClickListener
import app.logging.Logger2 as Logger
import app.di.objects.PlaceInfoMapper as ReviewMapper
import inject.providers.first.ForecastMapper as WeatherMapper
import me.relex.circleindicator.CircleIndicator
import app.presenter.BasePresenter
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import pagetransform.IntentLauncher as PlatformUtil
import pagetransform.highlight
import com.ixsatix.travel.mobileui.carbonFootprint.CarbonFootprintActivity as CarbonOverviewActivity
import app.presentation.AmenitiesPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presentation.ReviewPresentationModel
import app.presentation.WeatherForecastPresentationModel
import ixvinex.IxviNexDialogFragment
import travel.toggle.MultiSelectionToggleViewModel
import app.presentation.ReviewPresentationModel as Review
import uimodel.WeatherCondition
import ui.weather.WeatherForecast
import ui.weather.WeatherForecastDay
import app.icons.IconFactory
import app.icons.TimeFormatter
import weather.PlaceholderAdapter
import weather.WeatherDayAdapter
import javax.inject.Inject

/** RoadmapTextBlock's text views under the property names the time blocks below use. */
private val RoadmapTextBlock.firstTextView get() = getFirstTextView()
private val RoadmapTextBlock.secondTextView get() = getSecondTextView()

/**
 * The DeepLink annotation registers this activity for the roadmapp flight URI. Each
 * FlightDetailsView method fills the view it looks up by ID, and that ID does not always match the
 * method name. For example, showSeatNumber fills baggageView and showAirlineName fills seatView,
 * so trace a field by its view ID.
 */
@DeepLink("roadmapp://deeplink/timeline/flight")
class FlightDetailActivity : BaseTransitionActivity(), FlightDetailsView {

    // Used by both showFlightError and showError. In each, the dialog callback finishes the
    // activity.
    @Inject
    lateinit var errorDialog: ErrorDialogHelper

    // Binds the carbon footprint container for the configured emission type.
    // CarbonEmissionToggleListener also reaches it through the activity reference.
    @Inject
    lateinit var carbonEmissionHelper: CarbonFootprintViewBinder

    // Used only in showShareLink, where it receives the parsed review URL before any tap.
    @Inject
    lateinit var customTabActivityHelper: CustomTabActivityHelper

    // Injected, but setPresenter can replace it. onCreate and the lifecycle methods call whichever
    // instance is set at that moment.
    @Inject
    lateinit var flightDetailsPresenter: FlightDetailsPresenter

    @Inject
    lateinit var amenitiesMapper: AmenitiesMapper

    // Replaces placeholderAdapter on weatherRecyclerView once showPreferences runs. Its
    // showCelsius flag is flipped by the unit toggles and by applyTemperatureUnit.
    @Inject
    internal lateinit var weatherAdapter: WeatherDayAdapter

    // Shown from onCreate with four slots until the forecast arrives.
    @Inject
    internal lateinit var placeholderAdapter: PlaceholderAdapter

    @Inject
    lateinit var weatherMapper: WeatherMapper

    // Maps each review in showRelatedFlights before they are sorted.
    @Inject
    lateinit var reviewMapper: ReviewMapper

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    // Read in showMapRoute to choose which emission toggle starts selected.
    @Inject
    lateinit var appConfiguration: AppConfigProvider

    // Converts the pickup coordinate into the view model that AddressDialog takes.
    @Inject
    lateinit var coordinateMapper: CoordinateMapper

    override fun getScreenName(): String {
        return "Flight details"
    }

    // The layout is set before any findViewById, and the placeholders are shown before loading.
    // The ISOS and Anvil flags are read from boolean resources, so they depend on the build's
    // resources and not on runtime state.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flight_detail)
        // The Flexbox layout manager is configured with raw numeric mode constants. Both the
        // placeholders and the real forecast use it, because showPreferences swaps only the
        // adapter.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = 1
        flexboxLayoutManager.flexDirection = 0
        flexboxLayoutManager.justifyContent = 4
        findViewById<RecyclerView>(R.id.weatherRecyclerView).layoutManager = flexboxLayoutManager
        findViewById<RecyclerView>(R.id.weatherRecyclerView).adapter = placeholderAdapter
        // The count is set after the adapter is attached, so notifyDataSetChanged is needed to
        // draw the four placeholder cells.
        placeholderAdapter.placeholderCount = 4
        placeholderAdapter.notifyDataSetChanged()

        val isIsosAdviceEnabled = resources.getBoolean(R.bool.garveNexISOSEnabled)
        val isAnvilGarveNexEnabled = resources.getBoolean(R.bool.garveNexAnvilEnabled)

        // DeepLinkDispatch sets this extra when it opens the activity from the deep link. A normal
        // in-app start leaves it absent, so the default false selects the tripItemId branch.
        val isDeepLinkFlag = intent.getBooleanExtra("is_deep_link_flag", false)

        if (isDeepLinkFlag) {
            val extras = intent.extras
            // Both values come from the deep link's extras and are null when the link lacks them.
            // The id is passed to the presenter unchanged.
            val deeplinkId = extras?.getString("id")
            val block = extras?.getString("block")

            // Only block=benefits gives ScrollAnchor.Benefits. Any other value, or a missing
            // block, gives ScrollAnchor.None.
            val anchor = when (block) {
                "benefits" -> ScrollAnchor.Benefits
                else -> ScrollAnchor.None
            }
            // The fourth argument is true here and false below, which tells the presenter which
            // path started the load.
            flightDetailsPresenter.loadFlight(deeplinkId, isIsosAdviceEnabled, isAnvilGarveNexEnabled, true, anchor)
        } else {
            // A missing extra yields null, which is passed on unchanged.
            val tripItemId = intent.getStringExtra("tripItemId")
            flightDetailsPresenter.loadFlight(tripItemId, isIsosAdviceEnabled, isAnvilGarveNexEnabled, false, ScrollAnchor.None)
        }
    }

    // start and stop bracket the visible period, and dispose is called once, from onDestroy.
    override fun onStart() {
        super.onStart()
        flightDetailsPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        flightDetailsPresenter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        flightDetailsPresenter.dispose()
    }

    override fun setupCloseButton() {
        // Draws the back arrow as a small circular icon. The secondary colour is resolved through
        // PlatformUtil, while the primary colour is passed as a resource ID. A tap only finishes
        // the activity.
        val closeIcon = IconFactory.createCircleIcon(this, R.drawable.rm_icon_arrowback, PlatformUtil.resolveColor(resources, this, R.color.secondary), R.color.primary, IconFactory.IconSize.SMALL)
        findViewById<ImageButton>(R.id.closeButton).setImageDrawable(closeIcon)
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener { finish() }
    }

    override fun showAirlineName(name: String?) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.seatView)
        blockView.setFirstText(name)
    }

    override fun showFlightNumber(number: String) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.flightNumberView)
        blockView.setFirstText(number)
    }

    // Reveals the check-in button and gives its listener every identifier it may need. The
    // nullable flight number, reference and e-ticket number pass through unchanged.
    override fun showCheckInInfo(airline: String, airlineCode: String, flightNumber: String?, flightReference: String?, eTicketNumber: String?, marketingAirlineName: String) {
        val checkinButton = findViewById<RoadmapImageButton>(R.id.checkinButton)
        checkinButton.visibility = View.VISIBLE
        checkinButton.setOnClickListener(AirlineLinkClickListener(this, airline, airlineCode, flightNumber, flightReference, eTicketNumber, marketingAirlineName))

        analyticsRepo.track(UiEvent.QueryState.ItemSwiped)
    }

    override fun showCabin(cabin: String) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.departureCityView)
        blockView.setFirstText(cabin)
    }

    // The map fragment is looked up through the framework fragmentManager. If it is absent or is
    // not an IndoorMapFragment, the container keeps its layout visibility and no callback is set.
    // Otherwise the callback receives the origin coordinates and this activity.
    override fun showOrigin(originLatitude: Double, originLongitude: Double) {
        val indoorMapFragment = fragmentManager.findFragmentById(R.id.airportMapView)
        if (indoorMapFragment is IndoorMapFragment) {
            findViewById<LinearLayout>(R.id.airportMapContainer).visibility = View.VISIBLE
        }
        if (indoorMapFragment is IndoorMapFragment) {
            indoorMapFragment.setMapReadyCallback(MapReadyCallback(originLatitude, originLongitude, this))
        }
    }

    override fun showSeatNumber(baggage: String?) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.baggageView)
        blockView.setFirstText(baggage)
    }

    override fun showTerminal(gate: String?) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.gateView)
        blockView.setFirstText(gate)
    }

    override fun showGate(checkin: String?) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.checkinView)
        blockView.setFirstText(checkin)
    }

    // Opens the fullscreen map at once instead of revealing a button, passing latitude and
    // longitude as Double extras.
    override fun showDestination(destinationLatitude: Double, destinationLongitude: Double) {
        val intent = Intent()
                .setClass(this, MapFullscreenActivity::class.java)
        intent.putExtra("latitude", destinationLatitude)
        intent.putExtra("longitude", destinationLongitude)
        startActivity(intent)

        analyticsRepo.track(UiEvent.QueryState.ItemClosed)
    }

    // TimeFormatter builds the date text from this activity's context. The result goes into
    // arrivalDateView.
    override fun showArrivalTime(date: LocalDateTime) {
        val timeString = TimeFormatter.formatDateTime(this@FlightDetailActivity, date)
        val textView = findViewById<RoadmapTextBlock>(R.id.arrivalDateView)
        textView.setFirstText(timeString)
    }

    // Works like showAlertMessage but uses anvilGarveNexButton and passes 1 as the listener's last
    // argument where that method passes 0. Both track ItemMoved.
    override fun showNote(countryCode: String?) {
        val adviceButton = findViewById<RoadmapImageButton>(R.id.anvilGarveNexButton)
        adviceButton.visibility = View.VISIBLE
        adviceButton.setOnClickListener(CountryClickListener(this, countryCode, 1))

        analyticsRepo.track(UiEvent.QueryState.ItemMoved)
    }

    // Prints the scheduled time in timeView. Example: scheduled 14:05, updated 14:45, status
    // Delayed. The first line becomes a struck-through 14:05, and the second line shows 14:45
    // followed by the DurationFormatter text in parentheses, in the Delayed colour. If the status
    // is OnTime and the times still differ, only the strike-through is applied.
    override fun showDepartureTimes(departure: LocalDateTime, departureDelayed: LocalDateTime, flightStatus: FlightStatus) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.timeView)
        // The pattern follows the device 12/24-hour setting, so 14:05 prints as 14:05 or as 02:05
        // PM.
        val timeFormat = if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a"
        val timeFormatter = DateTimeFormat.forPattern(timeFormat).withZoneUTC()
        blockView.setFirstText(timeFormatter.print(departure))
        // Equal LocalDateTime values skip the whole block, and the second line is left as it was.
        if (departure != departureDelayed) {
            // OR keeps the existing paint flags and adds strike-through. The safe call skips this
            // when the block has no first text view.
            blockView.firstTextView?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            blockView.secondTextView
            // Only Delayed and Early add the second line. The other statuses get just the
            // strike-through.
            if (flightStatus == FlightStatus.Delayed || flightStatus == FlightStatus.Early) {
                val duration = DurationFormatter.format(departure, departureDelayed)
                // getStatusColor returns a colour resource ID, which is passed on as is.
                blockView.setSecondTextColor(getStatusColor(flightStatus))
                val delayedTime = DateTimeFormat.forPattern(if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a").withZoneUTC().print(departureDelayed) + " ($duration)"
                blockView.setSecondText(delayedTime)
            }
        }
    }

    // Kotlin string concatenation prints a null part as the text null. "Heathrow" and "LHR" give
    // "Heathrow (LHR)", and a null code gives "Heathrow (null)".
    override fun showCarrier(airport: String?, airportCode: String?) {
        val airportName = airport + " (" + airportCode + ")"
        val blockView = findViewById<RoadmapTextBlock>(R.id.departureAirportView)
        blockView.setFirstText(airportName)
    }

    override fun showTicketNumber(departureTerminal: String?) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.arrivalTerminalView)
        blockView.setFirstText(departureTerminal)
    }

    // Mirrors showDepartureTimes for arrivalTimeView. Change both together when altering the time
    // layout.
    override fun showArrivalTimes(arrival: LocalDateTime, arrivalDelayed: LocalDateTime, flightStatus: FlightStatus) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.arrivalTimeView)
        val timeFormat = if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a"
        val timeFormatter = DateTimeFormat.forPattern(timeFormat).withZoneUTC()
        blockView.setFirstText(timeFormatter.print(arrival))
        if (arrival != arrivalDelayed) {
            blockView.firstTextView?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            blockView.secondTextView
            if (flightStatus == FlightStatus.Delayed || flightStatus == FlightStatus.Early) {
                val duration = DurationFormatter.format(arrival, arrivalDelayed)
                blockView.setSecondTextColor(getStatusColor(flightStatus))
                val delayedTime = DateTimeFormat.forPattern(if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a").withZoneUTC().print(arrivalDelayed) + " ($duration)"
                blockView.setSecondText(delayedTime)
            }
        }
    }

    override fun showBaggage(arrivalGate: String?) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.arrivalGateView)
        blockView.setFirstText(arrivalGate)
    }

    // The duration text goes into bookingReferenceView.
    override fun showDuration(durationString: String?) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.bookingReferenceView)
        blockView.setFirstText(durationString)
    }

    override fun showAmenities(amenities: List<AmenitiesPresentationModel.Amenity>) {
        // An empty list hides the whole corporate container and tracks nothing. The adapter below
        // is still set either way.
        findViewById<LinearLayout>(R.id.corporateContainer).visibility = if (amenities.isNotEmpty()) View.VISIBLE else View.GONE
        if (amenities.isNotEmpty()) {
            analyticsRepo.track(UiEvent.QueryState.ItemDuplicated)
        }
        // The sub-header is filled from the company name string resource, not from the amenities.
        findViewById<TextView>(R.id.amenitiesSubHeaderView).text = getString(R.string.CompanyNegotiatedBenefits, getString(R.string.companyName))
        // mapNotNull drops amenities the mapper turns into null, so the list shown can be shorter
        // than the input.
        val items = amenities.mapNotNull(amenitiesMapper::map)
        val recyclerView = findViewById<RecyclerView>(R.id.benefitsRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = IconHorizontalAdapter(this, items)
    }

    // Opens the description dialog at once under the tag superSummariesCard and tracks
    // ItemRenamed.
    override fun showDescription(description: String) {
        val fragment = IxviNexDialogFragment.newInstance(description)
        fragment.show(supportFragmentManager, "superSummariesCard")

        analyticsRepo.track(UiEvent.QueryState.ItemRenamed)
    }

    // The colour is set only when isDelayShown is true. A false call leaves the block's current
    // colour.
    override fun showDurationText(time: String, isDelayShown: Boolean) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.travelTimeView)
        blockView.setFirstText(time)
        if (isDelayShown) {
            blockView.setFirstTextColor(R.color.StatusDelayedColor)
        }
    }

    // Reveals the arrival discover button. It uses the same ClickDispatcher form as showLocation,
    // with last argument 2.
    override fun showMeetingPoint(coordinate: CoordinatePresentationModel) {
        val discoverButton = findViewById<RoadmapImageButton>(R.id.arrivalDiscoverButton)
        discoverButton.visibility = View.VISIBLE
        discoverButton.setOnClickListener(ClickDispatcher(this, coordinate, 2))

        analyticsRepo.track(UiEvent.QueryState.ItemRestored)
    }

    override fun showFrequentFlyer(terminal: String?) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.terminalView)
        blockView.setFirstText(terminal)
    }

    override fun showShareLink(cylafenUrl: String) {
        // Reveals the reviews container and its button row, then labels the button with the Visit
        // string formatted with Cylafen.
        findViewById<LinearLayout>(R.id.reviewsContainer).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.reviewButtons).visibility = View.VISIBLE
        findViewById<RoadmapImageButton>(R.id.visitCylafenButton).visibility = View.VISIBLE
        findViewById<RoadmapImageButton>(R.id.visitCylafenButton).setLabelTextView(getString(R.string.Visit, "Cylafen"))
        val uri = Uri.parse(cylafenUrl)
        // The parsed URI goes to mayLaunchUrl with both extra arguments null, before any tap.
        customTabActivityHelper.mayLaunchUrl(uri, null, null)
        // The listener receives both the parsed URI and the raw URL string.
        findViewById<RoadmapImageButton>(R.id.visitCylafenButton).setOnClickListener(ActionClickListener(this, uri, cylafenUrl))

        analyticsRepo.track(UiEvent.QueryState.ItemHighlighted)
    }

    // Shows the reviews container, separator and list first, then hides the list and separator
    // again when there are no reviews.
    override fun showRelatedFlights(reviews: List<ReviewPresentationModel>) {
        findViewById<LinearLayout>(R.id.reviewsContainer).visibility = View.VISIBLE
        findViewById<View>(R.id.reviewsSeparator).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.reviewsList).visibility = View.VISIBLE
        if (reviews.isEmpty()) {
            findViewById<RelativeLayout>(R.id.reviewsList).visibility = View.GONE
            findViewById<View>(R.id.reviewsSeparator).visibility = View.GONE
        }
        if (findViewById<LinearLayout>(R.id.reviewsContainer).visibility == View.VISIBLE) {
            this.analyticsRepo.track(UiEvent.QueryState.ItemSelected)
        }

        // Each review is mapped, sorted with ReviewDateComparator (largest review value first) and
        // cut to at most nine. For example, 12 reviews give 9 pages and 3 reviews give 3.
        val mappedReviews = reviews.map(reviewMapper::map).sortedWith(ReviewDateComparator()).take(9)
        val adapter = ReviewPagerAdapter(this, mappedReviews)
        findViewById<ViewPager>(R.id.reviewsViewPager).adapter = adapter
        findViewById<CircleIndicator>(R.id.reviewsIndicator).setViewPager(findViewById<ViewPager>(R.id.reviewsViewPager))
        // Registering the indicator's observer keeps the dots in step with later adapter changes.
        adapter.registerDataSetObserver(findViewById<CircleIndicator>(R.id.reviewsIndicator).dataSetObserver)
        // Tracks ItemDeselected each time a page is selected.
        findViewById<ViewPager>(R.id.reviewsViewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                this@FlightDetailActivity.analyticsRepo.track(UiEvent.QueryState.ItemDeselected)
            }
        })

        // Dots appear only for two or more pages: 1 review hides them and 9 shows them.
        findViewById<CircleIndicator>(R.id.reviewsIndicator).visibility = if (mappedReviews.size > 1) View.VISIBLE else View.GONE
        findViewById<View>(R.id.reviewsSeparator).visibility = View.VISIBLE
    }

    // Opens PrireTroActivity at once to add a new entry that ends at the transport stop, with no
    // start location.
    override fun showDepartureDetails(indoorTripitemMapId: String, transportStopName: String, transportStopCoordinates: CoordinatePresentationModel, trainTime: DateTime?) {
        val coordinates = PrireTroLocation(transportStopName, CoordinateViewModel(transportStopCoordinates.latitude, transportStopCoordinates.longitude))
        val type = PrireTroAddType.AddNew

        val intent = Intent().setClass(this, PrireTroActivity::class.java)
        // Casting null to Parcelable? selects the Parcelable overload of putExtra. A bare null
        // would be ambiguous among the overloads.
        intent.putExtra("fromLocation", null as Parcelable?)
        intent.putExtra("toLocation", coordinates)
        // A null trainTime is stored as a null extra. Otherwise the Joda DateTime goes through the
        // Serializable overload.
        intent.putExtra("nextTimelineItemStartDateTime", trainTime)
        intent.putExtra("addType", type)
        PlatformUtil.launchActivity(this, intent)

        analyticsRepo.track(UiEvent.QueryState.ItemCollapsed)
    }

    override fun showArrivalDetails(tripItemId: String, toName: String?, toCoordinate: CoordinatePresentationModel, dateTime: DateTime?) {
        val transportButton = findViewById<RoadmapImageButton>(R.id.transportButton)
        transportButton.visibility = View.VISIBLE
        // Reveals the transport button. Its listener receives the item ID, the destination name
        // and coordinate, the time and a last argument of 0.
        transportButton.setOnClickListener(MultiActionClickListener(
                this,
                tripItemId,
                toName,
                toCoordinate,
                dateTime,
                0))

        analyticsRepo.track(UiEvent.QueryState.ItemOpened)
    }

    // Opens the address dialog at once instead of revealing a button. The presentation coordinate
    // is first converted by coordinateMapper.
    override fun showPickupPoint(originalAirportCode: String, pickupPointName: String, pickupCoordinates: CoordinatePresentationModel) {
        AddressDialog.show(this@FlightDetailActivity, originalAirportCode, coordinateMapper.toCoordinateViewModel(pickupCoordinates), pickupPointName)
        this@FlightDetailActivity.analyticsRepo.track(UiEvent.QueryState.ItemLongPressed)
    }

    // Reveals the taxi button. The booking URL may be null, while the airport name, phone and
    // coordinate are always passed.
    override fun showBookingInfo(bookingInfoUrl: String?, airportName: String, bookingInfoPhone: String, coordinate: CoordinatePresentationModel) {
        val taxiButton = findViewById<RoadmapImageButton>(R.id.taxiButton)
        taxiButton.visibility = View.VISIBLE
        taxiButton.setOnClickListener(LorvaLorClickListener(this, bookingInfoUrl, airportName, bookingInfoPhone, coordinate))

        analyticsRepo.track(UiEvent.QueryState.ItemTapped)
    }

    override fun close() {
        this.finish()
    }

    override fun showContact(airline: String, airportCode: String) {
        // Builds the title from the FlightTo string, the airline and the code in parentheses. "X"
        // and "CDG" give the FlightTo text followed by "X (CDG)". The safe call tolerates a layout
        // with no titleView.
        val title = getString(R.string.FlightTo) + " " + airline + " (" + airportCode + ")"
        findViewById<TextView>(R.id.titleView)?.text = title
    }

    override fun showLocation(coordinate: CoordinatePresentationModel) {
        // Reveals the departure discover button with the same ClickDispatcher form as
        // showMeetingPoint.
        val departureDiscoverButton = findViewById<RoadmapImageButton>(R.id.departureDiscoverButton)
        departureDiscoverButton.visibility = View.VISIBLE
        departureDiscoverButton.setOnClickListener(ClickDispatcher(this, coordinate, 2))

        analyticsRepo.track(UiEvent.QueryState.ItemStarred)
    }

    override fun showAddressText(operator: String?) {
        val operatedByTextView = findViewById<RoadmapTextBlock>(R.id.operatedByView)
        operatedByTextView.setFirstText(operator)
    }

    // Starts PelnoLorActivity at once. Both DateTimes are sent as their toString text, which is
    // ISO 8601 for Joda, so the receiver reads them as strings. useTimelineTransition is false.
    override fun showSegment(airlineCode: String?, flightNumber: String, departureAirportCode: String, arrivalAirportCode: String, departureDateTime: DateTime, arrivalDateTime: DateTime) {
        val intent = Intent().setClass(this, PelnoLorActivity::class.java)
        intent.putExtra("airlineCode".toString(), airlineCode)
        intent.putExtra("flightNumber".toString(), flightNumber)
        intent.putExtra("departureAirportCode".toString(), departureAirportCode)
        intent.putExtra("arrivalAirportCode".toString(), arrivalAirportCode)
        intent.putExtra("departureDateTime".toString(), departureDateTime.toString())
        intent.putExtra("arrivalDateTime".toString(), arrivalDateTime.toString())
        intent.putExtra("useTimelineTransition".toString(), false)
        PlatformUtil.launchActivity(this, intent)

        analyticsRepo.track(UiEvent.QueryState.ItemExpanded)
    }

    override fun showMeal(meal: String?) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.eticketView)
        blockView.setFirstText(meal)
    }

    override fun showStatus(cabinClass: String?) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.classView)
        blockView.setFirstText(cabinClass)
    }

    override fun showAircraft(frequentFlyer: String?) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.referenceView)
        blockView.setFirstText(frequentFlyer)
    }

    override fun showScheduleTime(date: LocalDateTime) {
        val timeString = TimeFormatter.formatDateTime(this@FlightDetailActivity, date)
        val textView = findViewById<RoadmapTextBlock>(R.id.dateView)
        textView.setFirstText(timeString)
    }

    // Sets the colour before the text on statusView. The status drives both through getStatusColor
    // and getStatusText.
    override fun showPassengers(flightStatus: FlightStatus) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.statusView)
        blockView.setFirstTextColor(getStatusColor(flightStatus))
        blockView.setFirstText(getStatusText(flightStatus))
    }

    // Does the same as showPassengers for arrivalStatusView.
    override fun showCabinClass(flightStatus: FlightStatus) {
        val blockView = findViewById<RoadmapTextBlock>(R.id.arrivalStatusView)
        blockView.setFirstTextColor(getStatusColor(flightStatus))
        blockView.setFirstText(getStatusText(flightStatus))
    }

    // Works like showNote but uses superSummariesButton and passes 0 as the last argument.
    override fun showAlertMessage(countryCode: String?) {
        val adviceButton = findViewById<RoadmapImageButton>(R.id.superSummariesButton)
        adviceButton.visibility = View.VISIBLE
        adviceButton.setOnClickListener(CountryClickListener(this, countryCode, 0))

        analyticsRepo.track(UiEvent.QueryState.ItemMoved)
    }

    // Offers a choice between an installed app and the web view when a matching app is installed
    // and enabled. Otherwise it opens the web view directly. ItemDeleted is tracked in both cases,
    // before the user chooses.
    override fun showFlightStatus(flightStatusUrl: String, airline: String, flightNumber: String, departureDate: String, departureAirportCode: String, arrivalAirportCode: String) {
        // findByPackage is tried first, with the arrival airport code, and findByUrl with the
        // status URL is tried second. Null from both means no app.
        val punchoutModelFromUrl = AirlineAppFinder.findByPackage(this, arrivalAirportCode) ?: AirlineAppFinder.findByUrl(this, flightStatusUrl)

        val hasUrl = punchoutModelFromUrl?.packageName != null

        // The app counts only when its package name is non-empty and its ApplicationInfo is
        // enabled. NameNotFoundException, meaning not installed, gives false.
        val hasPackage = if (hasUrl && punchoutModelFromUrl?.packageName!!.isNotEmpty()) {
            val pm = packageManager
            try {
                pm.getApplicationInfo(punchoutModelFromUrl?.packageName, 0).enabled
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } else {
            false
        }

        if (punchoutModelFromUrl?.packageName != null && hasPackage) {
            // Item IDs 0 and 1 are the pressedButton values that the callback below acts on.
            val options = ArrayList<ActionSheetItem>(3)
            val buttonInApp = getString(R.string.AppSwitcherUseApp)
            val buttonWeb = getString(R.string.AppSwitcherUseFallback)

            val buttonInAppItem = ActionSheetItem(buttonInApp, 0)
            val buttonWebItem = ActionSheetItem(buttonWeb, 1)

            options.add(buttonInAppItem)
            options.add(buttonWebItem)

            val iconColor = PlatformUtil.resolveColor(resources, this, R.color.FlightColor)

            // The {appname} placeholder is replaced with the app's name, or with the generic
            // Airline string when the name is null.
            val title = getString(R.string.AppSwitcherMessage).replace("{appname}", punchoutModelFromUrl?.name
                    ?: getString(R.string.Airline))
            // The callback is a static field on ActionSheetActivity, assigned before startActivity
            // so it is in place when the sheet runs. It captures this activity and the found app
            // model.
            ActionSheetActivity.pendingCallback = object : ActivityResultListener {
                override fun onActivityResult(resultCode: Int, data: Intent) {
                    if (resultCode == Activity.RESULT_OK) {
                        // The -1 default means no button was reported. Only RESULT_OK with 0 or 1
                        // does anything, and other values are ignored.
                        val pressedButton = data!!.getIntExtra("pressedButton", -1)
                        if (pressedButton >= 0) {
                            when (pressedButton) {
                                0 -> {
                                    val context = this@FlightDetailActivity
                                    val packageName = punchoutModelFromUrl?.packageName!!
                                    // getLaunchIntentForPackage gives null for a package with no
                                    // launchable activity, and then nothing happens.
                                    // ActivityNotFoundException is logged, not rethrown.
                                    val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
                                    if (launchIntent != null) {
                                        try {
                                            PlatformUtil.launchActivity(context, launchIntent)
                                        } catch (e: ActivityNotFoundException) {
                                            Logger.debug("PackageUtil.launch() ActivityNotFoundException: $e")
                                        }
                                    }
                                }
                                // Publishes the same OpenCheckInWebView action as the fallback
                                // branch, so both routes reach the web view the same way.
                                1 -> NavigationActionBus.actions.onNext(NavigationAction.OpenCheckInWebView(flightStatusUrl, airline, flightNumber, departureDate, departureAirportCode))
                            }
                        }
                    }
                }
            }

            // The sheet gets an icon, tint and title, an empty plain title, cancel ID 0 and the
            // two items. NO_ANIMATION suppresses the default transition.
            val actionSheetIntent = Intent(this, ActionSheetActivity::class.java)
            actionSheetIntent.run {
                putExtra("icon", R.drawable.rm_icon_flight)
                putExtra("icon_color", iconColor)
                putExtra("icon_title", title)
                putExtra("title", "")
                putExtra("id_cancel", 0)
                putParcelableArrayListExtra("buttonTitle", ArrayList(options))
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }

            startActivity(actionSheetIntent)
            // Replaces the transition with a quick fade-in for the sheet, while this screen plays
            // the stay animation.
            overridePendingTransition(R.anim.fade_in_quick, R.anim.stay)
        } else {
            NavigationActionBus.actions.onNext(NavigationAction.OpenCheckInWebView(flightStatusUrl, airline, flightNumber, departureDate, departureAirportCode))
        }

        analyticsRepo.track(UiEvent.QueryState.ItemDeleted)
    }

    override fun showLoadError() {
        // Only the weather card is hidden. The rest of the screen stays as filled.
        findViewById<LinearLayout>(R.id.weatherCard).visibility = View.GONE
    }

    override fun showFlightError() {
        // Without its flight the screen has nothing to show, so dismissing the dialog closes it.
        errorDialog.showMissingContentDialog(this) { finish() }
    }

    // Reveals the carbon card and builds three toggles, a footprint binding, the average sentence
    // and an overview button. Four analytics events carrying the item ID are sent on each call.
    override fun showMapRoute(timelineItemId: String, tonnes: Double, co2EmissionHomesPowered: Double, co2EmissionTreesPlanted: Double, co2EmissionPlasticBags: Double) {
        val carbonEmissionCard = findViewById<LinearLayout>(R.id.carbonEmissionCard)
        carbonEmissionCard.visibility = View.VISIBLE

        // The configured type preselects the matching toggle. If it equals none of the three, no
        // toggle starts selected.
        val emissionType = appConfiguration.get().features.carbonEmission.type
        val homesPoweredViewModel = MultiSelectionToggleViewModel(R.drawable.rm_icon_home_powered, R.string.HomesPowered, emissionType == CarbonEmissionType.HomesPowered)
        val treesPlantedViewModel = MultiSelectionToggleViewModel(R.drawable.rm_icon_trees_planted, R.string.TreesPlanted, emissionType == CarbonEmissionType.TreesPlanted)
        val plasticBagsViewModel = MultiSelectionToggleViewModel(R.drawable.rm_icon_plastic_bags, R.string.PlasticBags, emissionType == CarbonEmissionType.PlasticBags)

        val carbonEmissionTypes = listOf(
                homesPoweredViewModel,
                treesPlantedViewModel,
                plasticBagsViewModel)

        findViewById<MultiSelectionToggle>(R.id.carbonEmissionToggle).setToggleButtons(carbonEmissionTypes)
        findViewById<MultiSelectionToggle>(R.id.carbonEmissionToggle).onClickListener = (
                CarbonEmissionToggleListener(
                        homesPoweredViewModel,
                        this,
                        timelineItemId,
                        co2EmissionHomesPowered,
                        co2EmissionTreesPlanted,
                        co2EmissionPlasticBags,
                        treesPlantedViewModel,
                        plasticBagsViewModel))

        // The first binding uses the configured type. Later taps rebind through
        // CarbonEmissionToggleListener with the same three values.
        this.carbonEmissionHelper.bindEmission(findViewById<ConstraintLayout>(R.id.carbonFootprintContainer), emissionType, co2EmissionHomesPowered, co2EmissionTreesPlanted, co2EmissionPlasticBags)

        // The tonnes value is formatted into tCo2 and inserted into the sentence, and the same
        // string is handed to highlight.
        val tCo2 = getString(R.string.tCO2, tonnes)
        findViewById<TextView>(R.id.carbonOnAverage)
                .text = getString(R.string.FlightEmissionOnAverage, tCo2)
                .highlight(1, tCo2)

        // Opens the carbon overview with no extras.
        findViewById<RoadmapImageButton>(R.id.carbonOverviewButton).setOnClickListener {
            startActivity(Intent().setClass(this, CarbonOverviewActivity::class.java))
        }

        this@FlightDetailActivity.analyticsRepo.track(UiEvent.QueryState.ItemRemoved(timelineItemId))
        this@FlightDetailActivity.analyticsRepo.track(UiEvent.QueryState.ItemRetried(timelineItemId))
        this@FlightDetailActivity.analyticsRepo.track(UiEvent.QueryState.ItemCollapsedAll(timelineItemId))
        this@FlightDetailActivity.analyticsRepo.track(UiEvent.QueryState.ItemUnsnoozed(timelineItemId))
    }

    /**
     * Holds the same three view-model instances passed to setToggleButtons. onSelected matches
     * against them, so new instances would never match.
     */
    class CarbonEmissionToggleListener(private val homesPowered: MultiSelectionToggleViewModel,
                                       private val activity: FlightDetailActivity,
                                       private val timelineItemId: String,
                                       private val homesPoweredValue: Double,
                                       private val treesPlantedValue: Double,
                                       private val plasticBagsValue: Double,
                                       private val trees: MultiSelectionToggleViewModel,
                                       private val plastic: MultiSelectionToggleViewModel) : MultiSelectionToggle.SelectionListener {

        /**
         * Each branch tracks its own event and rebinds the container with a fixed type. All three
         * values are passed every time, so only the type differs between branches. A selection
         * equal to none of the three does nothing.
         */
        override fun onSelected(selected: MultiSelectionToggleViewModel) {
            when (selected) {
                homesPowered -> {
                    activity.analyticsRepo.track(UiEvent.QueryState.ItemFocused(timelineItemId))
                    activity.carbonEmissionHelper.bindEmission(activity.findViewById<ConstraintLayout>(R.id.carbonFootprintContainer), CarbonEmissionType.HomesPowered, homesPoweredValue, treesPlantedValue, plasticBagsValue)
                }
                trees -> {
                    activity.analyticsRepo.track(UiEvent.QueryState.ItemCopied(timelineItemId))
                    activity.carbonEmissionHelper.bindEmission(activity.findViewById<ConstraintLayout>(R.id.carbonFootprintContainer), CarbonEmissionType.TreesPlanted, homesPoweredValue, treesPlantedValue, plasticBagsValue)
                }
                plastic -> {
                    activity.analyticsRepo.track(UiEvent.QueryState.ItemSnoozed(timelineItemId))
                    activity.carbonEmissionHelper.bindEmission(activity.findViewById<ConstraintLayout>(R.id.carbonFootprintContainer), CarbonEmissionType.PlasticBags, homesPoweredValue, treesPlantedValue, plasticBagsValue)
                }
            }
        }
    }

    // Converts each forecast day's condition one to one into the UI enum and keeps the date and
    // both maximum temperatures. Because the when is an expression over an enum, a new
    // presentation constant fails to compile until it is mapped here.
    override fun showPreferences(weather: WeatherForecastPresentationModel, temperatureUnit: TemperatureUnit) {
        val days = weather.days.map {
            val condition = when (it.condition) {
                WeatherForecastPresentationModel.WeatherCondition.Unknown -> WeatherCondition.Unknown
                WeatherForecastPresentationModel.WeatherCondition.Clear -> WeatherCondition.Clear
                WeatherForecastPresentationModel.WeatherCondition.Sun -> WeatherCondition.Sun
                WeatherForecastPresentationModel.WeatherCondition.PartlyClouded -> WeatherCondition.PartlyClouded
                WeatherForecastPresentationModel.WeatherCondition.Cloudy -> WeatherCondition.Cloudy
                WeatherForecastPresentationModel.WeatherCondition.Rain -> WeatherCondition.Rain
                WeatherForecastPresentationModel.WeatherCondition.Hail -> WeatherCondition.Hail
                WeatherForecastPresentationModel.WeatherCondition.Ice -> WeatherCondition.Ice
                WeatherForecastPresentationModel.WeatherCondition.Fog -> WeatherCondition.Fog
                WeatherForecastPresentationModel.WeatherCondition.Drizzle -> WeatherCondition.Drizzle
                WeatherForecastPresentationModel.WeatherCondition.Thunderstorm -> WeatherCondition.Thunderstorm
                WeatherForecastPresentationModel.WeatherCondition.Snow -> WeatherCondition.Snow
                WeatherForecastPresentationModel.WeatherCondition.Dust -> WeatherCondition.Dust
                WeatherForecastPresentationModel.WeatherCondition.VolcanicAsh -> WeatherCondition.VolcanicAsh
                WeatherForecastPresentationModel.WeatherCondition.Sand -> WeatherCondition.Sand
                WeatherForecastPresentationModel.WeatherCondition.Sandstorm -> WeatherCondition.Sandstorm
            }
            WeatherForecastDay(it.date, condition, it.maxTemperatureCelsius, it.maxTemperatureFahrenheit)
        }

        // The timestamp is the device's current local time in 24-hour HH:mm, whatever the
        // 12/24-hour setting used for flight times.
        val lastUpdate = LocalDateTime.now().toString("HH:mm")
        findViewById<TextView>(R.id.weatherLastUpdated).text = getString(R.string.last_update) + ": " + lastUpdate

        // Swaps the placeholders for the real adapter. dayCount follows the list, so a five-day
        // forecast replaces the four placeholders with five cells.
        findViewById<RecyclerView>(R.id.weatherRecyclerView).adapter = weatherAdapter
        weatherAdapter.forecast = WeatherForecast(days)
        weatherAdapter.dayCount = days.size
        weatherAdapter.notifyDataSetChanged()
        // Applies the presenter's unit first. The click handlers below then override it and also
        // save the new choice.
        applyTemperatureUnit(temperatureUnit)

        // Repeats applyTemperatureUnit's Celsius work and then saves the unit through the
        // presenter, which applyTemperatureUnit itself never does.
        findViewById<TextView>(R.id.celsius).setOnClickListener {
            weatherAdapter.showCelsius = true
            weatherAdapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.celsius).setTextColor(resources.getColor(R.color.secondary, null))
            findViewById<TextView>(R.id.fahrenheit).setTextColor(resources.getColor(R.color.secondary_transparent, null))
            flightDetailsPresenter.setTemperatureUnit(TemperatureUnit.Celsius)
        }

        findViewById<TextView>(R.id.fahrenheit).setOnClickListener {
            weatherAdapter.showCelsius = false
            weatherAdapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.celsius).setTextColor(resources.getColor(R.color.secondary_transparent, null))
            findViewById<TextView>(R.id.fahrenheit).setTextColor(resources.getColor(R.color.secondary, null))
            flightDetailsPresenter.setTemperatureUnit(TemperatureUnit.Fahrenheit)
        }
    }

    // The when covers every FlightStatus. Cancelled maps to the Canceled string resource.
    fun getStatusText(status: FlightStatus): String {
        return when (status) {
            FlightStatus.Scheduled -> getString(R.string.Scheduled)
            FlightStatus.OnTime -> getString(R.string.OnTime)
            FlightStatus.Early -> getString(R.string.Early)
            FlightStatus.Delayed -> getString(R.string.Delayed)
            FlightStatus.Cancelled -> getString(R.string.Canceled)
        }
    }

    // Returns colour resource IDs, not resolved colour values. The callers pass them straight to
    // setFirstTextColor or setSecondTextColor.
    fun getStatusColor(status: FlightStatus): Int {
        return when (status) {
            FlightStatus.Scheduled -> R.color.MainText
            FlightStatus.OnTime -> R.color.StatusOnTimeColor
            FlightStatus.Early -> R.color.StatusEarlyColor
            FlightStatus.Delayed -> R.color.StatusDelayedColor
            FlightStatus.Cancelled -> R.color.StatusCancelledColor
        }
    }

    // The active unit's label gets the secondary colour and the other label secondary_transparent.
    // The adapter is redrawn so its cells switch unit.
    fun applyTemperatureUnit(temperatureUnit: TemperatureUnit) {
        when (temperatureUnit) {
            TemperatureUnit.Celsius -> {
                weatherAdapter.showCelsius = true
                weatherAdapter.notifyDataSetChanged()
                findViewById<TextView>(R.id.celsius).setTextColor(resources.getColor(R.color.secondary, null))
                findViewById<TextView>(R.id.fahrenheit).setTextColor(resources.getColor(R.color.secondary_transparent, null))
            }
            TemperatureUnit.Fahrenheit -> {
                weatherAdapter.showCelsius = false
                weatherAdapter.notifyDataSetChanged()
                findViewById<TextView>(R.id.celsius).setTextColor(resources.getColor(R.color.secondary_transparent, null))
                findViewById<TextView>(R.id.fahrenheit).setTextColor(resources.getColor(R.color.secondary, null))
            }
        }
    }

    // Replaces the injected presenter. Later lifecycle calls and unit saves go to this instance.
    override fun setPresenter(presenter: FlightDetailsPresenter) {
        this.flightDetailsPresenter = presenter as FlightDetailsPresenter
    }

    // Behaves the same as showFlightError: the dialog callback finishes the activity.
    override fun showError() {
        errorDialog.showMissingContentDialog(this@FlightDetailActivity) {
            this@FlightDetailActivity.finish()
        }
    }

    override fun showFlightTimes(airlineCode: String?, flightNumber: String, departureAirportCode: String, arrivalAirportCode: String, departureDateTime: DateTime, arrivalDateTime: DateTime) {
        // Reveals pelnoLorButton and leaves the booking action to a tap. showSegment, by contrast,
        // launches at once.
        findViewById<RoadmapImageButton>(R.id.pelnoLorButton).visibility = View.VISIBLE
        findViewById<RoadmapImageButton>(R.id.pelnoLorButton).setOnClickListener(
                FlightBookingClickListener(
                        this,
                        airlineCode,
                        flightNumber,
                        departureAirportCode,
                        arrivalAirportCode,
                        departureDateTime,
                        arrivalDateTime))

        analyticsRepo.track(UiEvent.QueryState.ItemShared)
    }

    override fun showAirportCodes(airport: String, airportCode: String?) {
        // Uses the same "name (code)" format as showCarrier, so a null code also prints as null.
        val carrierName = airport + " (" + airportCode + ")"
        val blockView = findViewById<RoadmapTextBlock>(R.id.arrivalAirportView)
        blockView.setFirstText(carrierName)
    }

    override fun showBenefits() {
        // post queues the scroll on the view's message queue, so it runs after any pending layout,
        // and then scrolls to the bottom of the content.
        findViewById<NestedScrollView>(R.id.scrollView).post { findViewById<NestedScrollView>(R.id.scrollView).fullScroll(ScrollView.FOCUS_DOWN) }
    }

    companion object {
        const val defaultZero = 0
    }

    // Compares b before a, so sorting puts the larger review value first, and a null review sorts
    // last. Each element is cast to Review, so a list of any other type throws ClassCastException.
    class ReviewDateComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T) = compareValues((b as Review).review, (a as Review).review)
    }
}
