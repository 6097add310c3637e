/*
 * Shows a trip's carbon emissions as a header image and one tab bar with four pages: overview,
 * flights, hotels and rental cars. These are rendered in a RecyclerView through the injected
 * PromotionAdapter. onCreate reads the showBottomBar extra, sets up either the bottom bar or a
 * back button, attaches the adapter and calls initialize on the presenter; onStart and onStop then
 * start and stop it. The presenter reports back through the CarbonFootprintView methods:
 * setLoading, showFootprint, showError and close. The showBottomBar flag stored at creation is
 * read again by finish so that the exit animation matches the entry animation.
 */
package com.ixsatix.travel.mobileui.carbonFootprint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseToolbarActivity
import app.carbon2.CarbonFootprintPresentationModel
import app.dialog.ErrorDialogHelper
import app.dialog.GenericDialogFragment
import app.dialog.LoadingIndicator
import app.emissions.CarbonFootprintCardsBuilder
import app.icons.IconFactory
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import app.promotion.ui.PromotionAdapter
import app.timeline7.UiEvent
import bottombar.BottomBarClickListener
import carbon.footprint.CarbonFootprintPresenter
import carbon.footprint.CarbonFootprintView
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.bottomBar.BottomBar
import pagetransform.IntentLauncher
import promotion.slice.PromotionSlice
import promotion.slice.PromotionSliceLocalImageHeader
import promotion.slice.TabBarSlice
import java.text.NumberFormat
import javax.inject.Inject
import kotlin.math.ceil

@Suppress("TooManyFunctions")
class CarbonFootprintActivity : BaseToolbarActivity(), CarbonFootprintView {

    /**
     * Filled by injection, but setPresenter can replace it, and every lifecycle call below goes to
     * whichever instance is held last.
     */
    @Inject
    internal lateinit var carbonFootprintPresenter: CarbonFootprintPresenter

    @Inject
    internal lateinit var adapter: PromotionAdapter

    /**
     * Beyond building pages and cards, this object also supplies the Context used for strings and
     * colours and the app configuration read in showFootprint.
     */
    @Inject
    internal lateinit var mapper: CarbonFootprintCardsBuilder

    @Inject
    internal lateinit var errorDialog: ErrorDialogHelper

    @Inject
    internal lateinit var loadingDialog: LoadingIndicator
    /**
     * Stays false unless the launch intent carries the extra; start2 and the deep link intent both
     * leave it out.
     */
    private var showBottomBar: Boolean = false

    override fun setPresenter(presenter: CarbonFootprintPresenter) {
        carbonFootprintPresenter = presenter
    }

    override fun showFootprint(presentationModel: CarbonFootprintPresentationModel) {
        // Every value passed to this formatter has already gone through ceil, so it only adds
        // locale grouping: 1234.0 becomes "1,234" in a US locale.
        val formatter = NumberFormat.getIntegerInstance()

        // The configured emission type is passed unchanged into each buildFootprintCards call
        // below.
        val emissionType = mapper.appConfiguration.get().features.carbonEmission.type

        // The trip total adds the tonnes of all three categories before formatting; for example
        // 1.2 + 0.5 + 0.3 gives 2.0 for R.string.tCO2. The result is wrapped in bold tags for the
        // overview representation text.
        val footprintTrip = "<b>${mapper.context.getString(
            R.string.tCO2,
            (presentationModel.flightsCarbonEmission.tonnes + presentationModel.hotelsCarbonEmission.tonnes +
                presentationModel.rentalCarsCarbonEmission.tonnes)
        )}</b>"

        // One bold tonnes string per category, each used only in that category's tab
        // representation.
        val footprintFlight = "<b>${mapper.context.getString(R.string.tCO2, presentationModel.flightsCarbonEmission.tonnes)}</b>"
        val footprintHotel = "<b>${mapper.context.getString(R.string.tCO2, presentationModel.hotelsCarbonEmission.tonnes)}</b>"
        val footprintRentalCars = "<b>${mapper.context.getString(R.string.tCO2, presentationModel.rentalCarsCarbonEmission.tonnes)}</b>"

        // The header slice comes first, then a single TabBarSlice whose pages follow the order
        // overview, flights, hotels, rental cars. For its cards, the overview rounds each category
        // up before adding: homesPowered values of 0.2, 0.3 and 0.4 give 1 + 1 + 1 = 3, not
        // ceil(0.9) = 1. This makes the overview equal the sum of the three tab figures. The
        // overview's explanation link and external-link event both use the flights URL.
        val emissionDetails = listOf<PromotionSlice>(
            PromotionSliceLocalImageHeader(R.drawable.header_visual_sustainability),
            TabBarSlice(
                mapper.context.getColor(R.color.CarbonFootprintColor),
                listOf(
                    mapper.buildPage(
                        title = mapper.context.getString(R.string.Overview),
                        subtitle = mapper.context.getString(R.string.YourTotalCarbonFootprint),
                        details = mapper.buildFootprintCards(
                            emissionType,
                            (formatter.format((ceil(presentationModel.flightsCarbonEmission.homesPowered) + ceil(presentationModel.hotelsCarbonEmission.homesPowered) + ceil(presentationModel.rentalCarsCarbonEmission.homesPowered)))),
                            (formatter.format((ceil(presentationModel.flightsCarbonEmission.treesPlanted) + ceil(presentationModel.hotelsCarbonEmission.treesPlanted) + ceil(presentationModel.rentalCarsCarbonEmission.treesPlanted)))),
                            (formatter.format((ceil(presentationModel.flightsCarbonEmission.plasticBags) + ceil(presentationModel.hotelsCarbonEmission.plasticBags) + ceil(presentationModel.rentalCarsCarbonEmission.plasticBags)))),
                            pageTitle = "overview"
                        ),
                        representation = mapper.context.getString(R.string.YourFootprintRepresentation, footprintTrip),
                        explanation = mapper.context.getString(R.string.YourEmissionCalculationExplained,
                            "<a href='${presentationModel.flightsCarbonEmission.url}'>${mapper.context.getString(
                                R.string.GreenhouseGasProtocol
                            )}</a>"),
                        stateForTabShown = UiEvent.LocationState.TabShown("overview"),
                        stateForTabTapped = UiEvent.LocationState.TabTapped("overview"),
                        stateForExternalLinkTapped = UiEvent.LocationState.ExternalLinkTapped("overview", presentationModel.flightsCarbonEmission.url)
                    ),

                    mapper.buildPage(
                        title = mapper.context.getString(R.string.Flights),
                        subtitle = mapper.context.getString(R.string.YourFlightCarbonFootprint),
                        details = mapper.buildFootprintCards(
                            emissionType,
                            formatter.format(ceil(presentationModel.flightsCarbonEmission.homesPowered)),
                            formatter.format(ceil(presentationModel.flightsCarbonEmission.treesPlanted)),
                            formatter.format(ceil(presentationModel.flightsCarbonEmission.plasticBags)),
                            pageTitle = "flights"
                        ),
                        representation = mapper.context.getString(R.string.YourFootprintRepresentationFlights, footprintFlight),
                        explanation = mapper.context.getString(R.string.YourEmissionCalculationExplained,
                            "<a href='${presentationModel.flightsCarbonEmission.url}'>${mapper.context.getString(
                                R.string.GreenhouseGasProtocol
                            )}</a>"),
                        stateForTabShown = UiEvent.LocationState.TabShown("flights"),
                        stateForTabTapped = UiEvent.LocationState.TabTapped("flights"),
                        stateForExternalLinkTapped = UiEvent.LocationState.ExternalLinkTapped("flights", presentationModel.flightsCarbonEmission.url)
                    ),

                    mapper.buildPage(
                        title = mapper.context.getString(R.string.Hotels),
                        subtitle = mapper.context.getString(R.string.YourHotelCarbonFootprint),
                        details = mapper.buildFootprintCards(
                            emissionType,
                            formatter.format(ceil(presentationModel.hotelsCarbonEmission.homesPowered)),
                            formatter.format(ceil(presentationModel.hotelsCarbonEmission.treesPlanted)),
                            formatter.format(ceil(presentationModel.hotelsCarbonEmission.plasticBags)),
                            pageTitle = "hotels"
                        ),
                        representation = mapper.context.getString(R.string.YourFootprintRepresentationHotels, footprintHotel),
                        explanation = mapper.context.getString(R.string.YourEmissionCalculationExplained,
                            "<a href='${presentationModel.hotelsCarbonEmission.url}'>${mapper.context.getString(
                                R.string.GreenhouseGasProtocol
                            )}</a>"),
                        stateForTabShown = UiEvent.LocationState.TabShown("hotels"),
                        stateForTabTapped = UiEvent.LocationState.TabTapped("hotels"),
                        stateForExternalLinkTapped = UiEvent.LocationState.ExternalLinkTapped("hotels", presentationModel.hotelsCarbonEmission.url)
                    ),
                    mapper.buildPage(
                        title = mapper.context.getString(R.string.RentalCars),
                        subtitle = mapper.context.getString(R.string.YourRentalCarCarbonFootprint),
                        details = mapper.buildFootprintCards(
                            emissionType,
                            formatter.format(ceil(presentationModel.rentalCarsCarbonEmission.homesPowered)),
                            formatter.format(ceil(presentationModel.rentalCarsCarbonEmission.treesPlanted)),
                            formatter.format(ceil(presentationModel.rentalCarsCarbonEmission.plasticBags)),
                            pageTitle = "rental cars"
                        ),
                        representation = mapper.context.getString(R.string.YourFootprintRepresentationRentalCars, footprintRentalCars),
                        explanation = mapper.context.getString(R.string.YourEmissionCalculationExplained,
                            "<a href='${presentationModel.rentalCarsCarbonEmission.url}'>${mapper.context.getString(
                                R.string.GreenhouseGasProtocol
                            )}</a>"),
                        stateForTabShown = UiEvent.LocationState.TabShown("rental cars"),
                        stateForTabTapped = UiEvent.LocationState.TabTapped("rental cars"),
                        stateForExternalLinkTapped = UiEvent.LocationState.ExternalLinkTapped("rental cars", presentationModel.rentalCarsCarbonEmission.url)
                    )
                )
            )
        )

        // Replaces whatever list the adapter held before, so a repeated showFootprint redraws the
        // screen and does not append to it.
        adapter.submitList(emissionDetails)
        // A new listener is installed on every call; deep links clicked inside the cards are
        // handed on to the navigation bus.
        adapter.listeners.deepLinkClickListener = DeepLinkListener()
    }

    /**
     * Confirming the error dialog finishes the activity, so the user is not left on an empty
     * screen.
     */
    override fun showError() {
        errorDialog.showError(
            activity = this, listener = object : GenericDialogFragment.DialogListener() {
                override fun onConfirm() {
                    finish()
                }
            }
        )
    }

    /**
     * Goes through the overridden finish below, so the exit animation is chosen the same way as
     * for a back press.
     */
    override fun close() {
        finish()
    }

    /**
     * The transition is overridden after super.finish so that it replaces the default exit
     * animation. In bottom-bar mode the screen closes with no animation, like a tab switch;
     * otherwise zoom_in with slide_out_right reverses the slide_in_right with zoom_out entry set
     * in onCreate.
     */
    override fun finish() {
        super.finish()
        if (showBottomBar) {
            overridePendingTransition(0, 0)
        } else {
            overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
        }
    }

    /**
     * The presenter controls the loading indicator; true shows it on this activity and false
     * dismisses it.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            loadingDialog.show(this)
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_carbon_footprint)

        // The container background is set to white in code, independent of the layout's own
        // background.
        findViewById<LinearLayout>(R.id.containerView).setBackgroundColor(
            getColor(R.color.white)
        )

        // A missing extras bundle and a missing key both give false, so that launch uses
        // back-button mode.
        showBottomBar = intent.extras?.getBoolean("showBottomBar") ?: false
        // Bottom-bar mode skips the entry animation and gives the bar its analytics gateway,
        // fragment manager and click listener before making it visible; the back button stays
        // untouched.
        if (showBottomBar) {
            overridePendingTransition(0, 0)
            findViewById<BottomBar>(R.id.bottomBar).analyticsGateway = analyticsRepo
            findViewById<BottomBar>(R.id.bottomBar).fragmentManager = supportFragmentManager
            findViewById<BottomBar>(R.id.bottomBar).onClickListener = BottomBarClickListener(this)
            findViewById<BottomBar>(R.id.bottomBar).visibility = View.VISIBLE
        } else {
            // Back-button mode slides in from the right; the icon is a small arrow drawn on a
            // circle filled with the resolved secondary colour.
            overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
            findViewById<ImageButton>(R.id.backButton).setImageDrawable(
                IconFactory.createCircleIcon(
                    ctx = this,
                    iconResId = R.drawable.rm_icon_arrowback,
                    backgroundColor = IntentLauncher.resolveColor(resources, this, R.color.secondary),
                    tintColorRes = R.color.primary,
                    iconSize = IconFactory.IconSize.SMALL
                )
            )
            // The back button calls finish, so it gets the same exit animation as close.
            findViewById<ImageButton>(R.id.backButton).setOnClickListener { finish() }
            findViewById<ImageButton>(R.id.backButton).visibility = View.VISIBLE
        }

        // The layout manager and adapter are attached before the presenter is initialized, so
        // content submitted afterwards already has a list to render into.
        findViewById<RecyclerView>(R.id.promotionRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.promotionRecyclerView).adapter = adapter

        // Called once per activity creation; the start and stop calls in onStart and onStop may
        // repeat many times after it.
        carbonFootprintPresenter.initialize()
    }

    override fun onStart() {
        super.onStart()
        // Paired with stop in onStop, so the presenter is started whenever the activity becomes
        // visible.
        carbonFootprintPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        carbonFootprintPresenter.stop()
    }

    /**
     * A fixed name, the same in both launch modes.
     */
    override fun getScreenName(): String =
        "Carbon Footprint"

    /**
     * Holds no state and no reference to the activity; it only emits an OpenDeepLink action on the
     * shared NavigationActionBus for whatever handles navigation.
     */
    class DeepLinkListener : PromotionAdapter.DeepLinkClickListener {
        override fun onDeepLinkClick(deepLink: String) {
            NavigationActionBus.emit(NavigationAction.OpenDeepLink(deepLink))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Launches without the showBottomBar extra, so the screen opens in back-button mode with
         * the slide-in animation.
         */
        @JvmStatic
        fun start2(context: Context) {
            val openIntent = Intent().setClass(context, CarbonFootprintActivity::class.java)
            IntentLauncher.launch(context, openIntent)
        }

        /**
         * Adds the showBottomBar extra set to true, which selects bottom-bar mode in onCreate and
         * the no-animation exit in finish.
         */
        @JvmStatic
        fun startWithBottomBar(context: Context) {
            val openIntent = Intent().setClass(context, CarbonFootprintActivity::class.java)
                .putExtra("showBottomBar", true)
            IntentLauncher.launch(context, openIntent)
        }
    }

    /**
     * Registered for the carbonfootprint deep link; it builds a plain intent and does not copy the
     * extras bundle, so deep-linked opens also use back-button mode.
     */
    class DeepLinkIntent {
        companion object {
            @DeepLink("travelapp://deeplink/carbonfootprint")
            @JvmStatic
            fun deepLinkedInstance(context: Context, extras: Bundle): Intent =
                Intent(context, CarbonFootprintActivity::class.java)
        }
    }
}
