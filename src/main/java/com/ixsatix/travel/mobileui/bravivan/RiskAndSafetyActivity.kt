/*
 * Wires two autocomplete fields, which share one PlaceAutocompleteAdapter, to listener objects
 * that act on this activity. A PromotionAdapter list forwards slice taps to PromotionPresenter.
 * The presenter drives the screen back through PromotionView: showPromotion fills the list,
 * showPromoCode and showDestination fill the fields, and the visibility setters toggle the
 * progress, form, overlay and loading views. The presenter is started in onStart and stopped in
 * onStop. The EXTRA_SHOW_BOTTOM_BAR extra picks bottom-bar mode or a slide-in screen with a back
 * button, and both onCreate and finish choose their transitions from it.
 */
package com.ixsatix.travel.mobileui.bravivan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseToolbarActivity
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import app.bravivan.ArrivalItemClickListener
import app.bravivan.BraviVanBottomBarListener
import app.bravivan.BraviVanClickListener
import app.bravivan.BraviVanCloseAction
import app.bravivan.BraviVanDetailsFocusListener
import app.bravivan.BraviVanFocusListener
import app.bravivan.DepartureItemClickListener
import app.promotion.mapper.PromotionElementMapper
import app.promotion.ui.PromotionAdapter
import app.promotion.viewholders.ClickableTextHolder
import app.promotion.viewholders.PromotionToggleHolder
import app.promotion.viewholders.TabbedListHolder
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import com.ixsatix.travel.mobileui.bottomBar.BottomBar
import java.io.Serializable
import javax.inject.Inject
import pagetransform.IntentLauncher
import place.autocomplete.PlaceAutocompleteAdapter
import promotion.slice.PromotionSliceSearchBar
import promotion.slice.TabBarSlice
import promotion3.PromotionPresenter
import promotion3.PromotionView

/**
 * Risk and safety advice for a trip: a departure and an arrival field with place autocomplete and
 * the advice, shown as promotion slices, for the chosen pair. A deep link may hand over the
 * countries and cities, which are then loaded at once.
 */
@DeepLink("roadmapp://deeplink/riskandsafety?countryId={countryId}&stateId={stateId}&cityName={cityName}&departureCountryId={departureCountryId}&departureCityName={departureCityName}")
class RiskAndSafetyActivity : BaseToolbarActivity(), PromotionView {

    /**
     * Can be replaced through setPresenter, and the presenter getter always reads this field.
     */
    @Inject
    lateinit var riskAndSafetyPresenter: PromotionPresenter

    @Inject
    lateinit var placeAutocompleteAdapter: PlaceAutocompleteAdapter

    @Inject
    lateinit var adapter: PromotionAdapter

    @Inject
    lateinit var mapper: PromotionElementMapper

    /**
     * The injected presenter, or the one handed over in setPresenter.
     */
    val presenter: PromotionPresenter
        get() = riskAndSafetyPresenter

    /**
     * Index of the selected tab in the advice; a new arrival starts again at the first tab.
     */
    @JvmField
    var currentPage = INITIAL_TAB_INDEX

    /**
     * Read from the intent in onCreate and read again in finish to choose the exit animation.
     */
    private var showBottomBar = false
    /**
     * Views keyed by their id, filled lazily by findCachedViewById.
     */
    private val viewCache = SparseArray<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_risk_and_safety)

        showBottomBar = intent.getBooleanExtra(EXTRA_SHOW_BOTTOM_BAR, false)
        val bottomBar = findCachedViewById(R.id.bottomBar) as BottomBar
        val backButton = findCachedViewById(R.id.backButton)
        if (showBottomBar) {
            // In bottom-bar mode the screen switches without any animation.
            overridePendingTransition(0, 0)
            // The bar gets its analytics gateway, fragment manager and click listener before it is
            // made visible.
            bottomBar.analyticsGateway = analyticsRepo
            bottomBar.fragmentManager = supportFragmentManager
            bottomBar.onClickListener = BraviVanBottomBarListener(this)
            bottomBar.visibility = View.VISIBLE
            backButton.visibility = View.GONE
        } else {
            overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
            val closeAction = BraviVanCloseAction(this)
            backButton.setOnClickListener { closeAction() }
        }

        // Both fields look up cities only.
        placeAutocompleteAdapter.placeType = PlaceRequestEnterpriseType.Cities
        val departureTextView = findCachedViewById(R.id.departureTextView) as AutoCompleteTextView
        departureTextView.setAdapter(placeAutocompleteAdapter)
        // Both fields share one adapter, but item picks go to separate listeners for departure and
        // arrival.
        departureTextView.onItemClickListener = DepartureItemClickListener(this)
        departureTextView.onFocusChangeListener = BraviVanFocusListener(this)
        departureTextView.setOnClickListener(BraviVanClickListener(this, 0))
        val arrivalTextView = findCachedViewById(R.id.arrivalTextView) as AutoCompleteTextView
        arrivalTextView.setAdapter(placeAutocompleteAdapter)
        arrivalTextView.onItemClickListener = ArrivalItemClickListener(this)
        arrivalTextView.onFocusChangeListener = BraviVanDetailsFocusListener(this)
        arrivalTextView.setOnClickListener(BraviVanClickListener(this, 0))
        findCachedViewById(R.id.cancelButton).setOnClickListener(BraviVanClickListener(this, 1))
        findCachedViewById(R.id.overlayView).setOnClickListener(BraviVanClickListener(this, 1))

        adapter.listeners = PromotionAdapter.Listeners(
            deepLinkClickListener = object : PromotionAdapter.DeepLinkClickListener {
                // Deep-link taps are sent to NavigationActionBus rather than handled in this
                // activity.
                override fun onDeepLinkClick(link: String) =
                    NavigationActionBus.emit(NavigationAction.OpenDeepLink(link))
            },
            multiSelectionToggleClickListener = object : PromotionToggleHolder.SelectionListener {
                // The chosen option reloads the advice and keeps the list where it was.
                override fun onItemSelected(itemOptionalId: Serializable?) {
                    // A null id is ignored. Otherwise its toString is the code passed to the
                    // presenter, together with the current first visible row.
                    if (itemOptionalId != null) {
                        presenter.applyPromoCode(itemOptionalId.toString(), firstVisiblePosition())
                    }
                }
            },
            searchBarClickListener = object : ClickableTextHolder.ClickListener {
                override fun onClick(slice: PromotionSliceSearchBar) {
                    // A tap on the search bar slice activates the presenter.
                    presenter.activate()
                }
            },
            pageSelectionListener = object : TabbedListHolder.TabListener {
                override fun onTabChanged(index: Int, page: TabBarSlice.Page) {
                    // Only records the index; changing the tab does not reload anything.
                    currentPage = index
                }
            }
        )
        val recyclerView = findCachedViewById(R.id.promotionRecyclerView) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // A deep link needs at least the arrival country and city; the departure is optional.
        val countryId = intent.getStringExtra("countryId")
        val cityName = intent.getStringExtra("cityName")
        // stateId and both departure extras may be missing and are passed on as null.
        if (!countryId.isNullOrEmpty() && !cityName.isNullOrEmpty()) {
            // initialize is called in onCreate only on this deep-link path, and before the details
            // are applied.
            presenter.initialize()
            // The departure city comes before the departure country, the reverse of the arrival
            // order, which is country, state, city.
            presenter.applyPromotionDetails(
                countryId,
                intent.getStringExtra("stateId"),
                cityName,
                intent.getStringExtra("departureCityName"),
                intent.getStringExtra("departureCountryId")
            )
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    /**
     * Looks a view up once and keeps it for the next calls.
     */
    fun findCachedViewById(id: Int): View {
        // The first call for an id looks the view up and stores it, and later calls return the
        // stored view. The entries belong to the current content view.
        return viewCache.get(id) ?: findViewById<View>(id).also { viewCache.put(id, it) }
    }

    private fun firstVisiblePosition(): Int {
        val layoutManager = (findCachedViewById(R.id.promotionRecyclerView) as RecyclerView).layoutManager
        // An empty list gives NO_POSITION (-1), which coerceAtLeast turns into 0. A layout manager
        // that is not a LinearLayoutManager also gives 0.
        return (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()?.coerceAtLeast(0) ?: 0
    }

    override fun setBannerVisible(visible: Boolean) {
        // The banner flag toggles overlayView, the same view whose tap is handled by
        // BraviVanClickListener with 1.
        findCachedViewById(R.id.overlayView).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * One element can give several slices; they keep the element order. The list is scrolled to
     * adapterPosition once shown.
     */
    override fun showPromotion(promotion: PromotionEnterpriseModel, adapterPosition: Int) {
        // For example, elements A and B that map to [a1, a2] and [b1] give the list [a1, a2, b1].
        val slices = promotion.elements.map {
            mapper.map(it, promotion.analyticsTitle, promotion.contentId, promotion.templateId)
        }.flatten()
        // The new list replaces the old one as a whole.
        adapter.submitList(slices)
        (findCachedViewById(R.id.promotionRecyclerView) as RecyclerView).scrollToPosition(adapterPosition)
    }

    /**
     * Shows the departure city; no autocomplete lookup is started for it.
     */
    override fun showPromoCode(promoCode: String) {
        (findCachedViewById(R.id.departureTextView) as AutoCompleteTextView).setText(promoCode, false)
    }

    override fun showDestination(destination: String) {
        (findCachedViewById(R.id.arrivalTextView) as AutoCompleteTextView).setText(destination, false)
    }

    override fun showError() {
        Toast.makeText(this, R.string.internalAppError, Toast.LENGTH_SHORT).show()
    }

    /**
     * progressView, searchFormView and detailsLoadingView are each shown or hidden on their own,
     * with GONE so they take no space.
     */
    override fun setProgressVisible(visible: Boolean) {
        findCachedViewById(R.id.progressView).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setFormVisible(visible: Boolean) {
        findCachedViewById(R.id.searchFormView).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setDetailsLoading(visible: Boolean) {
        findCachedViewById(R.id.detailsLoadingView).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPresenter(presenter: PromotionPresenter) {
        // From here on, every presenter call in this activity goes to the new instance, including
        // the onStart and onStop calls.
        riskAndSafetyPresenter = presenter
    }

    override fun close() {
        // Goes through the overridden finish, so the matching exit animation is applied.
        finish()
    }

    /**
     * The exit animation matches the way the screen was opened.
     */
    override fun finish() {
        super.finish()
        // Applied after super.finish so it sets the exit transition, mirroring the one chosen in
        // onCreate.
        if (showBottomBar) {
            overridePendingTransition(0, 0)
        } else {
            overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
        }
    }

    override fun getScreenName() = "RiskAndSafety"

    companion object {
        const val INITIAL_TAB_INDEX = 0
        private const val EXTRA_SHOW_BOTTOM_BAR = "showBottomBar"

        /**
         * Shared by every start variant; only the bottom-bar flag differs.
         */
        private fun intent(context: Context, showBottomBar: Boolean) =
            Intent().setClass(context, RiskAndSafetyActivity::class.java)
                .putExtra(EXTRA_SHOW_BOTTOM_BAR, showBottomBar)

        @JvmStatic
        fun start(context: Context) = IntentLauncher.launch(context, intent(context, false))

        /**
         * Opens the screen as a bottom-bar tab: no animation, and the bar instead of a back button.
         */
        @JvmStatic
        fun startWithBottomBar(context: Context) = IntentLauncher.launch(context, intent(context, true))

        /**
         * launch and launchWithBottomBar are aliases with the same effect as start and
         * startWithBottomBar.
         */
        @JvmStatic
        fun launch(context: Context) = start(context)

        @JvmStatic
        fun launchWithBottomBar(context: Context) = startWithBottomBar(context)
    }
}
