/*
 * Shows a dialog card for one transport segment, which is read from the fragment arguments on
 * every access, so transportKind and hasBookingOptions always reflect those arguments. The card
 * has three parts. The top is a map, or a static image for UBER and LYFT. The middle holds either
 * details (duration, price or distance, frequency, line, agency and endpoints) or a ride-hailing
 * pitch. The bottom is an optional list of priced booking options whose taps launch deep links,
 * the store, map directions or a website. For map cards, topView asks the MapFragment tagged
 * "mapFragment" for its map. onMapReady then draws the markers and route, and onDestroy removes
 * that fragment and disposes the preferences use case. Views from the fragment's own layout are
 * cached in viewCache, and onDestroyView and releaseResources clear that cache.
 */
package app.map.callbacks

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.card.BaseCardDialogFragment
import app.currency.GetExchangeRateUseCase
import app.icons2.ColorUtils
import app.icons2.DimensionUtils
import app.icons2.DrawableUtils
import app.icons.IconFactory as MapIcons
import app.icons2.PackageUtils
import app.icons2.TransportColors
import app.tracking2.ResultListener
import app.timeline7.UiEvent
import app.zenlerix.MapCallbackRunnable
import app.travel.mapping.TravelMapper
import app.util.MiscUtils
import com.google.android.gms.maps.model.BitmapDescriptorFactory as MarkerIconFactory
import formatting.Comparisons
import polyline.Comparisons.decodePolyline
import views.ViewUtils
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.ixsatix.travel.mobileui.views.RoadmapTextBlock
import com.ixsatix.travel.web.ExternalLinkActivity
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportRoute
import com.dalretec.roadmap.data.transport.models.TransportSegment
import currency.CurrencyFormatter
import org.joda.time.LocalDateTime
import pagetransform.IntentLauncher
import preferences.usecase.GetUserPreferencesUseCase
import com.google.android.gms.maps.GoogleMap as AnalyticsModule
import com.google.android.gms.maps.OnMapReadyCallback as MapReadyListener
import userpreferences.UserPreferencesModel
import app.mapping4.PriceComparator
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Implements MapReadyListener, the aliased map-ready callback, so that topView can pass this
 * fragment straight to getMapAsync.
 */
class RouteCardFragment : BaseCardDialogFragment(), MapReadyListener {
    override fun getScreenName(): String {
        return "Transport options"
    }

    /**
     * Supplies the user's preferences asynchronously: the distance unit in middleView and the
     * price list callback in buttonView. onDestroy disposes it.
     */
    @Inject
    lateinit var getUserPreferencesUseCase: GetUserPreferencesUseCase

    @Inject
    lateinit var getExchangeRateUseCase: GetExchangeRateUseCase

    /**
     * Receives a UiEvent.OldEvent when the add or replan button is shown in middleView and when a
     * booking option is tapped. It is also handed to TransportPricesAdapter.
     */
    @Inject
    lateinit var analyticsGateway: ResultListener

    // Views looked up in the fragment's own layout, cached until the view is destroyed
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * UBER and LYFT get a static image and no map, so onMapReady never runs for them. Every other
     * kind needs a MapFragment tagged "mapFragment" in fragmentManager, because the non-null cast
     * throws if none is found.
     */
    override fun topView(): View
        {
            if (transportKind == TransportKind.LYFT) {
                return createImageView(R.drawable.card_transport_lyft);
            } else if (transportKind == TransportKind.UBER) {
                return createImageView(R.drawable.card_transport_uber);
            }
            // Inflated without a parent, so layout params on the layout's root are not applied
            // here.
            val mapFrameLayout = LayoutInflater.from(activity).inflate(R.layout.view_card_map, null)

            val mapFragment = fragmentManager.findFragmentByTag("mapFragment") as MapFragment
            // onMapReady is called later, once the map exists, so drawing happens after this
            // header view has been returned.
            mapFragment.getMapAsync(this)

            return mapFrameLayout
        }

    /**
     * Builds the card body. UBER and LYFT swap the segment layout for a title-and-text layout. All
     * other kinds fill the segment layout's rows. The add-to-timeline button handling after the
     * branches runs for every kind.
     */
    override fun middleView(): View
        {
            val company = getString(R.string.companyName)

            val inflater = LayoutInflater.from(activity)
            // Declared var because the UBER and LYFT branches replace it with a different layout.
            var view: View = inflater.inflate(R.layout.view_card_segment, null)

            // Computed once up front. In the detail branch it hides the price/duration block
            // whenever the booking list will be shown instead.
            val hasBookingOptions = hasBookingOptions()
            if (transportKind == TransportKind.UBER) {
                view = inflater.inflate(R.layout.view_card_titletext, null)
                val titleView = view.findViewById<TextView>(R.id.titleView)
                titleView.text = getString(R.string.OrderA, "Uber")

                val descriptionView = view.findViewById<TextView>(R.id.textView)
                val text = getString(R.string.SaveTimeAndExperience, company, "Uber")
                descriptionView.text = text
            } else if (transportKind == TransportKind.LYFT) {
                view = inflater.inflate(R.layout.view_card_titletext, null)
                val titleView = view.findViewById<TextView>(R.id.titleView)
                titleView.text = getString(R.string.OrderA, "Lyft")

                val descriptionView = view.findViewById<TextView>(R.id.textView)
                val text = getString(R.string.GetToYourDestination, company, "Lyft")
                descriptionView.text = text
            } else {
                val durationView = view.findViewById<RoadmapTextBlock>(R.id.duration)
                // A missing segment or duration shows as a duration of 0.0.
                durationView.setFirstText(Comparisons.formatDuration(activity, transportSegment?.duration ?: 0.0))
                val prices = transportSegment?.prices ?: emptyList()
                var price: String
                // With no prices, the price row is retitled "Distance" and shows the segment
                // distance instead, or "-" when there is no distance.
                if (prices.isEmpty()) {
                    val priceView = view.findViewById<RoadmapTextBlock>(R.id.price)
                    priceView.setTitleText(activity.getString(R.string.Distance))
                    val distance = transportSegment?.distance
                    if (distance == null) {
                        val airPriceView = view.findViewById<RoadmapTextBlock>(R.id.price)
                        airPriceView.setFirstText("-")
                    } else {
                        // Asynchronous: the row is filled only when the preferences arrive,
                        // writing into the view captured here. distance is smart-cast to non-null
                        // inside the callback.
                        getUserPreferencesUseCase.execute(object : ResultCallback2<UserPreferencesModel>() {
                            override fun onSuccess(t: UserPreferencesModel) {
                                var distanceString = ""
                                val prefs = t
                                // DecimalFormat keeps at most one fraction digit, so 12.34 becomes
                                // "12.3" in an English locale before the unit string is appended.
                                if (prefs.distanceUnit == DistanceUnit.Imperial) {
                                    val numberFormat = DecimalFormat()
                                    numberFormat.setMaximumFractionDigits(1)
                                    distanceString = numberFormat.format(distance) + activity.getString(R.string.miles)
                                } else {
                                    val numberFormat = DecimalFormat()
                                    numberFormat.setMaximumFractionDigits(1)
                                    distanceString = numberFormat.format(distance) + activity.getString(R.string.km)
                                }

                                val price = view.findViewById<RoadmapTextBlock>(R.id.price)
                                price.setFirstText(distanceString)
                            }

                            // If the preferences fail to load, the distance is still shown, with
                            // the miles suffix.
                            override fun onError(e: Throwable) {
                                var distanceString = ""
                                val numberFormat = DecimalFormat()
                                numberFormat.setMaximumFractionDigits(1)
                                distanceString = numberFormat.format(distance) + activity.getString(R.string.miles)

                                val price = view.findViewById<RoadmapTextBlock>(R.id.price)
                                price.setFirstText(distanceString)
                            }
                        }, null)
                    }
                } else {
                    // The currency symbol comes from the first entry of the unsorted list and is
                    // used for the whole range.
                    val currencySymbol = CurrencyFormatter.getCurrencySymbol(activity, prices.first().getCurrency())
                    // The minimum is taken from the first sorted entry's getMinPrice and the
                    // maximum from the last entry's getMaxPrice, so the range depends on
                    // PriceComparator's order.
                    val sortedPrices = prices.sortedWith(PriceComparator<Any>())

                    // Entries whose getPrice is null are dropped before averaging, so prices 10,
                    // 20 and null average to 15.0. If every entry is null, average() of the empty
                    // list is NaN.
                    val averagePrice = sortedPrices.mapNotNull { x -> x.getPrice() }
                                                    .average()

                    val minPrice = sortedPrices.first()
                    val maxPrice = sortedPrices.last()
                    price = TravelMapper.formatPriceRange(averagePrice, minPrice.getMinPrice(), maxPrice.getMaxPrice(), currencySymbol)
                    val priceView = view.findViewById<RoadmapTextBlock>(R.id.price)
                    priceView.setFirstText(price)
                }

                val pricedurationBlock = view.findViewById<LinearLayout>(R.id.pricedurationBlock)
                // Hidden when booking options exist, because buttonView then shows the option
                // list.
                ViewUtils.setVisible(pricedurationBlock, !hasBookingOptions)

                // Frequency is given in departures per week
                var intervalString = ""
                // A null, zero or negative frequency leaves intervalString empty, so the interval
                // row shows no text.
                val frequency = transportSegment?.frequency
                if (frequency != null && frequency != 0.0) {
                    if (!(frequency <= 0.0)) {
                        // Below 7 per week the rounded weekly count is shown. For example, 3.4
                        // rounds to 3 and gives NumberOfTimesAWeek with "3". A value of 6.6 rounds
                        // to 7 and so falls into the daily branch.
                        val intFrequency = Math.round(frequency)

                        intervalString =
                                if (intFrequency == 1L) {
                                    activity.getString(R.string.OnceAWeek)
                                } else if (intFrequency == 2L) {
                                    activity.getString(R.string.TwiceAWeek)
                                } else if (intFrequency < 7) {
                                    activity.getString(R.string.NumberOfTimesAWeek, intFrequency.toString())
                                } else {
                                    // Converts to departures per day. For example, 14 per week
                                    // gives 2 (TwiceDaily) and 10 per week gives round(1.43) = 1
                                    // (OnceDaily).
                                    val intFrequency = Math.round(frequency / 7.0)
                                    if (intFrequency == 1L) {
                                        activity.getString(R.string.OnceDaily)
                                    } else if (intFrequency == 2L) {
                                        activity.getString(R.string.TwiceDaily)
                                    } else if (intFrequency < 6) {
                                        activity.getString(R.string.NumberOfTimesADay, intFrequency.toString())
                                    } else if (intFrequency < 9) {
                                        activity.getString(R.string.Every4Hours)
                                    } else if (intFrequency < 11) {
                                        activity.getString(R.string.Every3Hours)
                                    } else if (intFrequency < 13) {
                                        activity.getString(R.string.Every2Hours)
                                    } else {
                                        // Converts to departures per hour. This branch needs at
                                        // least 12.5 per day, so the hourly value is at least 0.52
                                        // and rounds to no less than 1. For example, 91 per week
                                        // gives round(0.54) = 1 (Hourly), and 504 per week gives 3
                                        // (Every20Minutes). Above 10 per hour, the label is
                                        // Every5Minutes.
                                        val intFrequency = Math.round(frequency / 7.0 / 24.0)
                                        if (intFrequency == 1L) {
                                            activity.getString(R.string.Hourly)
                                        } else if (intFrequency == 2L) {
                                            activity.getString(R.string.Every30Minutes)
                                        } else if (intFrequency == 3L) {
                                            activity.getString(R.string.Every20Minutes)
                                        } else if (intFrequency == 4L || intFrequency == 5L) {
                                            activity.getString(R.string.Every15Minutes)
                                        } else if (intFrequency <= 10) {
                                            activity.getString(R.string.Every10Minutes)
                                        } else {
                                            activity.getString(R.string.Every5Minutes)
                                        }
                                    }
                                }
                    }
                }

                val intervalView = view.findViewById<RoadmapTextBlock>(R.id.interval)
                intervalView.setFirstText(intervalString)

                val lineView = view.findViewById<RoadmapTextBlock>(R.id.line)
                lineView.setFirstText(transportSegment?.lineName)

                // Both rows are hidden only when the frequency is exactly 0.0 and the line name is
                // null or empty. A null frequency leaves them visible.
                if (transportSegment?.frequency == 0.0) {
                    val lineName = transportSegment?.lineName
                    if (lineName == null || lineName.isEmpty()) {
                        val intervalView = view.findViewById<RoadmapTextBlock>(R.id.interval)
                        ViewUtils.setVisible(intervalView, false)
                        val lineView = view.findViewById<RoadmapTextBlock>(R.id.line)
                        ViewUtils.setVisible(lineView, false)
                    }
                }

                val agencyView = view.findViewById<RoadmapTextBlock>(R.id.agency)
                agencyView.setFirstText(transportSegment?.agency)

                val agency = transportSegment?.agency
                // isBlank also hides agencies made only of whitespace.
                if (agency == null || agency.isBlank()) {
                    val agencyView = view.findViewById<RoadmapTextBlock>(R.id.agency)
                    ViewUtils.setVisible(agencyView, false)
                }

                val fromView = view.findViewById<RoadmapTextBlock>(R.id.from)
                fromView.setFirstText(transportSegment?.startPosition?.name)

                val toView = view.findViewById<RoadmapTextBlock>(R.id.to)
                toView.setFirstText(transportSegment?.endPosition?.name)
            }

            // Only cards built by newInstanceForRoute carry "transportRoute", so only those show
            // the add-to-timeline button.
            val hasTransportRoute = arguments.getParcelable<TransportRoute>("transportRoute") != null

            // The button is looked up in the fragment's own root view through the cache, not in
            // the body view inflated above.
            val addToTimelineButton = findCachedView(R.id.addToTimelineButton) as FloatingActionButton
            ViewUtils.setVisible(addToTimelineButton, hasTransportRoute)

            val timelineItemId = arguments.getString("timelineItemId")
            // An empty timelineItemId counts as absent.
            val hasTimelineItemId = timelineItemId != null && timelineItemId.length > 0

            // With a timeline item, the card is in replan mode: the button gets the replan icon,
            // or is hidden if that drawable cannot be loaded, and a replan event is logged instead
            // of an add event.
            if (hasTimelineItemId) {
                val replanImage = DrawableUtils.getDrawableSafe(activity, R.drawable.rm_icon_replanadd)
                if (replanImage == null) {
                    val addToTimelineButton = findCachedView(R.id.addToTimelineButton) as FloatingActionButton
                    ViewUtils.setVisible(addToTimelineButton, false)
                } else {
                    val addToTimelineButton = findCachedView(R.id.addToTimelineButton) as FloatingActionButton
                    addToTimelineButton.setImageDrawable(replanImage)
                }

                val eventName = "Replan Transport Option"
                // The label includes the enum name, for example "From PLANE options".
                analyticsGateway.onActionSelected(UiEvent.OldEvent(eventName, "Shown", "From " + transportKind.name + " options"))
            } else {
                analyticsGateway.onActionSelected(UiEvent.OldEvent("Add to timeline", "Shown", "From " + transportKind.name + " options"))
            }

            // The nullable cast means a missing button skips the listener. The listener receives
            // the replan flag.
            val addToTimeline: ImageButton? = findCachedView(R.id.addToTimelineButton) as FloatingActionButton?
            addToTimeline?.setOnClickListener(AddToTimelineClickListener(this, hasTimelineItemId))
            return view
        }

    /**
     * The check uses the segment's own kind, whereas transportKind comes from the vehicle. A CAR
     * segment gets empty button text.
     */
    override fun buttonText(): String?
        {
            return if (transportSegment?.kind === TransportKind.CAR) {
                ""
            } else {
                getString(R.string.WantToBook)
            }
        }

    /**
     * Builds the booking option list. When there is a segment, the list and this fragment are
     * handed to TransportPricesCallback through the preferences use case, and no adapter is set
     * here. The request runs even when this method ends up returning null.
     */
    override fun buttonView(): View?
        {
            val optionsList = RecyclerView(getActivity())
            optionsList.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))

            val segment = transportSegment
            if (segment == null) {
                // With no segment, an adapter is created for a null segment right away.
                optionsList.adapter = createOptionsAdapter(null)
            } else {
                getUserPreferencesUseCase.execute(TransportPricesCallback(segment, optionsList, this))
            }

            optionsList.setLayoutManager(LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false))
            optionsList.setItemAnimator(DefaultItemAnimator())
            optionsList.setHasFixedSize(true)
            optionsList.setNestedScrollingEnabled(true)
            optionsList.setOverScrollMode(View.OVER_SCROLL_NEVER)

            // A CAR vehicle always gets the list. Other kinds get it only when hasBookingOptions
            // is true, and otherwise no button view.
            return if (transportKind == TransportKind.CAR) {
                optionsList
            } else if (!hasBookingOptions()) {
                null
            } else {
                optionsList
            }
        }

    override fun labelText(): String?
        {
            return arguments.getString("label")
        }

    override fun backgroundColor(): Int
        {
            return ColorUtils.getResolvedColor(getActivity(), R.color.TransportColor)
        }

    /**
     * Factory methods that build the arguments every getter reads. Both store "transportSegment"
     * under the same key.
     */
    companion object TransportOptionsFactory {
        /**
         * Throws on a null segment. The label may be null.
         */
        fun newInstanceForSegment(transportSegment: TransportSegment?, label: String?): RouteCardFragment {
            if (transportSegment == null) {
                throw Exception("This transportSegment can not be null.")
            } else {
                val args = Bundle()
                args.putParcelable("transportSegment", transportSegment)
                args.putString("label", label)

                val fragment = RouteCardFragment()
                fragment.setArguments(args)

                return fragment
            }
        }

        /**
         * Requires a route with exactly one segment. It stores both the route and that segment, so
         * transportSegment reads the same way as for segment cards, and it adds the end time and
         * the optional timeline item id.
         */
        fun newInstanceForRoute(transportRoute: TransportRoute?, label: String?, endDateTime: LocalDateTime?, timelineItemId: String?): RouteCardFragment {
            val segments = transportRoute?.segments
            if (segments == null || segments.size != 1) {
                throw Exception("This transportRoute should contain just 1 segment. Pass a segment instead.")
            } else {
                val args = Bundle()
                args.putParcelable("transportRoute", transportRoute)
                args.putParcelable("transportSegment", segments.first())
                args.putSerializable("endDateTime", endDateTime)
                args.putString("label", label)
                args.putString("timelineItemId", timelineItemId)

                val fragment = RouteCardFragment()
                fragment.setArguments(args)

                return fragment
            }
        }
    }

    /**
     * ViewUtils.inject(this) runs right after super.onCreate, before the injected use cases are
     * used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.inject(this)
    }

    /**
     * Disposing the preferences use case stops pending preference callbacks from middleView and
     * buttonView. The tagged map fragment is looked up through this fragment's fragmentManager but
     * removed through the activity's, and only when the activity is not destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        getUserPreferencesUseCase.dispose()

        val mapFragment = fragmentManager.findFragmentByTag("mapFragment")
        if (mapFragment != null && !getActivity().isDestroyed) {
            getActivity().fragmentManager.beginTransaction().remove(mapFragment).commit()
        }
    }

    /**
     * Cleared so that views from the destroyed hierarchy are not returned for a later view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Forwards the dismissal to the host activity when it implements OnDismissListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val activity = getActivity();
        if (activity is DialogInterface.OnDismissListener) {
            val onDismissListener = activity as DialogInterface.OnDismissListener;
            onDismissListener.onDismiss(dialog);
        }
    }

    override fun releaseResources() {
        viewCache.clear()
    }

    /**
     * The non-null assertion throws when the id is not found in the fragment's view.
     */
    override fun findViewByIdCompat(resId: Int): View = findCachedView(resId)!!

    /**
     * A cache hit returns at once. A miss searches the fragment's root view. Null results are not
     * cached, so a later call looks the id up again.
     */
    private fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = view?.findViewById<View>(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }
        return cachedView
    }

    /**
     * Returns false with no prices or for FOOT. Otherwise it returns true when the website URL is
     * non-empty or the kind is UBER or LYFT. For example, a CAR with two prices and no website
     * gives false.
     */
    fun hasBookingOptions(): Boolean {
        val prices = transportSegment?.prices?.size ?: 0
        if (prices == 0 || transportKind == TransportKind.FOOT) {
            return false
        }
        val hasUrl = transportSegment?.website?.getUrl()?.isNotEmpty() ?: false

        val isUberOrLyft = transportKind == TransportKind.UBER || transportKind == TransportKind.LYFT
        return hasUrl || isUberOrLyft
    }

    /**
     * Derived from the vehicle, not from the segment's own kind. Without a segment or vehicle the
     * result is UNKNOWN.
     */
    val transportKind: TransportKind
        get(){
            val vehicle = transportSegment?.vehicle
            return vehicle?.kind ?: TransportKind.UNKNOWN
        }

    val transportSegment: TransportSegment?
        get() {
            return arguments.getParcelable("transportSegment")
        }

    /**
     * Each tap runs the branches for the vehicle kind and then logs one event. The label is the
     * price name, or "Open google maps" for CAR. UBER and LYFT also reach the non-CAR branch, so a
     * non-blank website opens after the ride link.
     */
    fun createOptionsAdapter(transportSegment: TransportSegment?): TransportPricesAdapter {
        return TransportPricesAdapter(getActivity(), analyticsGateway, transportSegment) { price ->
            var gaEventLabel = price.getName()

            if (transportKind == TransportKind.UBER) {
                val segment = this.transportSegment
                // When the ride app package is enabled, its deep link carries the client id, the
                // product id from price.getData() and both endpoints. Missing endpoint values are
                // concatenated as "null".
                if (PackageUtils.isPackageEnabled(getActivity(), "com.ubercab")) {
                    val clientId = getString(R.string.transportOptionsUberClientId)
                    val productId = price.getData()

                    val uberLaunchUri = "uber://" + "?client_id=" + clientId + "&product_id=" + productId + "&action=" + "setPickup" +
                            "&pickup[latitude]=" + segment?.startPosition?.latitude + "&pickup[longitude]=" + segment?.startPosition?.longitude +
                            "&pickup[nickname]=" + segment?.startPosition?.name +
                            "&dropoff[latitude]=" + segment?.endPosition?.latitude + "&dropoff[longitude]=" + segment?.endPosition?.longitude +
                            "&dropoff[nickname]=" + segment?.endPosition?.name

                    val launchUriIntent = Intent("android.intent.action.VIEW")
                    launchUriIntent.setData(Uri.parse(uberLaunchUri))
                    startActivity(launchUriIntent)
                } else {
                    // The market URI is tried first. An ActivityNotFoundException from that launch
                    // falls back to the web store page.
                    val context = getContext();
                    try {
                        val uri = Uri.parse("market://details?id=com.ubercab");
                        val marketUriIntent = Intent("android.intent.action.VIEW", uri);
                        IntentLauncher.launch(context, marketUriIntent);
                    } catch (exception: ActivityNotFoundException) {
                        val uri = Uri.parse("http://play.google.com/store/apps/details?id=" + "com.ubercab");
                        val webUriIntent = Intent("android.intent.action.VIEW", uri);
                        IntentLauncher.launch(context, webUriIntent);
                    }
                }
            }

            if (transportKind == TransportKind.LYFT) {
                val clientId = getString(R.string.transportOptionsLyftClientId)
                val segment = this.transportSegment

                // The signup web URL is the default. When the app package is enabled, it is
                // replaced by a ride-type deep link with both endpoints.
                var lyftUri = "https://www.lyft.com/signup/SDKSIGNUP?clientId=" + clientId + "&sdkName=android_direct"
                if (PackageUtils.isPackageEnabled(getActivity(), "me.lyft.android")) {
                    val ridetypeId = price.getData()
                    lyftUri = "lyft://" + "ridetype" + "?id=" + ridetypeId +
                            "&pickup[latitude]=" + segment?.startPosition?.latitude + "&pickup[longitude]=" + segment?.startPosition?.longitude +
                            "&destination[latitude]=" + segment?.endPosition?.latitude + "&destination[longitude]=" + segment?.endPosition?.longitude
                }

                val launchUriIntent = Intent("android.intent.action.VIEW")
                launchUriIntent.setData(Uri.parse(lyftUri))
                startActivity(launchUriIntent)
            }

            if (transportKind === TransportKind.CAR) {
                val segment = this.transportSegment
                // dirflg follows the segment's kind even though this branch is chosen by the
                // vehicle kind: "d" for CAR, "w" for FOOT, "b" for BICYCLE, and "r" for any other
                // kind or a null kind.
                var dirflg = "r"
                val kind = segment?.kind
                kind?.let {
                    dirflg = when (kind) {
                        TransportKind.CAR -> "d"
                        TransportKind.FOOT -> "w"
                        TransportKind.BICYCLE -> "b"
                        else -> "r"
                    }
                }

                // saddr and daddr are "latitude,longitude" pairs, so a missing endpoint appears as
                // "null,null".
                val uri = ("http://maps.google.com/maps?" +
                        "saddr=" + segment?.startPosition?.latitude + "," + segment?.startPosition?.longitude +
                        "&daddr=" + segment?.endPosition?.latitude + "," + segment?.endPosition?.longitude +
                        "&dirflg=" + dirflg)

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                getActivity().startActivity(intent)

                gaEventLabel = "Open google maps"
            } else {
                val website = this.transportSegment?.website?.getUrl()
                if (website != null && website.isNotBlank()) {
                    ExternalLinkActivity.start(getActivity(), null, website, true)
                }
            }

            analyticsGateway.onActionSelected(UiEvent.OldEvent(gaEventLabel, "Tapped", "From " + transportKind.name + " options"))
        }
    }

    /**
     * Full width with wrapped height, center-cropped.
     */
    fun createImageView(@DrawableRes resourceId: Int): ImageView {
        val imageView = ImageView(getActivity())
        imageView.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        imageView.setImageResource(resourceId)
        return imageView
    }

    /**
     * Draws start and end markers and the route line, fits the camera to all points, and installs
     * a map click listener. Missing coordinates default to 0.0, 0.0.
     */
    override fun onMapReady(map: AnalyticsModule) {
        // Returning true consumes marker taps, so the map's default marker behaviour does not run.
        map.setOnMarkerClickListener { true }
        val polyLines = ArrayList<PolylineOptions>()
        val boundsBuilder = LatLngBounds.Builder()
        val markers = ArrayList<MarkerOptions>()

        // One icon, built from the transport kind, is shared by both markers, each anchored at its
        // center.
        val transportDrawable = MapIcons.createDefaultTransportIcon(getActivity(), transportKind, MapIcons.IconSize.SMALL)
        val transportBitmap = DrawableUtils.toBitmap(transportDrawable)
        val icon = MarkerIconFactory.fromBitmap(transportBitmap)

        val startPointLatitude = transportSegment?.startPosition?.latitude ?: 0.0
        val startPointLongitude = transportSegment?.startPosition?.longitude ?: 0.0
        val startPosition = LatLng(startPointLatitude, startPointLongitude)
        val start = MarkerOptions()
        start.position(startPosition)
        start.anchor(0.5f, 0.5f)
        start.icon(icon)
        boundsBuilder.include(startPosition)
        markers.add(start)

        val endPointLatitude = transportSegment?.endPosition?.latitude ?: 0.0
        val endPointLongitude = transportSegment?.endPosition?.longitude ?: 0.0
        val endPosition = LatLng(endPointLatitude, endPointLongitude)
        val end = MarkerOptions()
        end.position(endPosition)
        end.anchor(0.5f, 0.5f)
        end.icon(icon)
        boundsBuilder.include(endPosition)
        markers.add(end)

        map.addMarker(start)
        map.addMarker(end)

        // Create polyline
        val polylineOptions = PolylineOptions()

        val latlngs: List<LatLng>
        // PLANE draws a geodesic (great-circle) line between the two endpoints. Other kinds decode
        // the segment's encoded polyline.
        if (transportKind === TransportKind.PLANE) {
            latlngs = listOf(startPosition, endPosition)
            polylineOptions.geodesic(true)
        } else {
            latlngs = decodePolyline(transportSegment?.polyLine)
        }

        // Every route point is added to the bounds, so the camera fits the whole path and not just
        // the endpoints.
        for (latLng in latlngs) {
            boundsBuilder.include(latLng)
        }

        val colorRes = TransportColors.getTransportColorRes(transportKind)
        polylineOptions.color(ColorUtils.getResolvedColor(getActivity(), colorRes))
        polylineOptions.addAll(latlngs)

        map.addPolyline(polylineOptions)
        polyLines.add(polylineOptions)

        // 25 dp of padding around the bounds, converted to pixels.
        val mapPadding = DimensionUtils.dpToPx(getActivity(), 25)
        val update = MiscUtils.newLatLngBoundsUpdate(boundsBuilder.build(), mapPadding)

        // The camera update is applied through MapCallbackRunnable 50 ms later on the current
        // thread's looper rather than immediately.
        Handler().postDelayed(MapCallbackRunnable(map, update, 1), 50)

        // Receives the drawn polylines, the markers and the bounds builder, which still holds
        // every included point.
        val clickListener = FullscreenMapClickListener(this, polyLines, markers, boundsBuilder, 0)
        map.setOnMapClickListener(clickListener)
    }
}
