/*
 * Searches for alternative flights to the flight described by the intent extras and lists them in
 * two lists, one for the same airline and one for other airlines. Each list starts with a
 * placeholder adapter. When the presenter delivers PelnoLorGroupView results, the list switches to
 * a real adapter whose rows come from the mapper. Tapping a row maps it back with
 * mapper.toPresentation and hands it to the presenter, which may later call openFlight to show a
 * card dialog. The "show more" footers and the empty-state views are toggled by presenter
 * callbacks. When the launching intent asks for it, matching enter and exit animations are played.
 */
package com.ixsatix.travel.mobileui.details.flight.rallelia

import app.rallelia.ui.PelnoLorAdapter
import app.rallelia.ui.PelnoLorCardFragment
import app.rallelia.ui.PlaceholderAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseToolbarActivity
import pagetransform.IntentLauncher as ColorResolver
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.details.flight.rallelia.model.PelnoLorGroupViewModel
import app.flights.RalleLiaPresenter
import app.flights.RalleLiaView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_alternate_flight.*
import app.flight.mapping.PelnoLorGroupMapper
import org.joda.time.DateTime
import app.presentation.PelnoLorGroupView
import app.icons.IconFactory

class PelnoLorActivity : BaseToolbarActivity(), RalleLiaView {

    @Inject lateinit var pelnoLorPresenter: RalleLiaPresenter

    /**
     * Each list has its own placeholder adapter and flight adapter, so rows and click listeners
     * are never shared between the two lists.
     */
    @Inject lateinit var samePlaceholderAdapter: PlaceholderAdapter
    @Inject lateinit var otherPlaceholderAdapter: PlaceholderAdapter
    @Inject lateinit var samePelnoLorAdapter: PelnoLorAdapter
    @Inject lateinit var otherPelnoLorAdapter: PelnoLorAdapter
    @Inject lateinit var mapper: PelnoLorGroupMapper

    /**
     * Read from the intent in onCreate and checked again in finish, so the exit animation is
     * played only when the enter animation was.
     */
    private var timelineTransition = false

    companion object {
        const val defaultCode = 0
    }

    override fun getScreenName() = "Alternate flight"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alternate_flight)

        // The extra defaults to false, so a plain launch keeps the platform's default transitions.
        intent?.let { timelineTransition = it.getBooleanExtra("useTimelineTransition", false) }
        if (timelineTransition) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        }

        sameAirlineRecyclerView.layoutManager = LinearLayoutManager(this)
        otherAirlinesRecyclerView.layoutManager = LinearLayoutManager(this)

        // Placeholder rows are shown until the alternate flights are loaded
        sameAirlineRecyclerView.adapter = samePlaceholderAdapter
        // Nested scrolling is turned off for this list, and the same is done for the other list
        // below.
        sameAirlineRecyclerView.isNestedScrollingEnabled = false
        // The placeholder count must be set before notifyDataSetChanged for the rows to be drawn.
        // Three rows here, seven for the other list.
        samePlaceholderAdapter.placeholderCount = 3
        samePlaceholderAdapter.notifyDataSetChanged()

        otherAirlinesRecyclerView.adapter = otherPlaceholderAdapter
        otherAirlinesRecyclerView.isNestedScrollingEnabled = false
        otherPlaceholderAdapter.placeholderCount = 7
        otherPlaceholderAdapter.notifyDataSetChanged()

        // A missing code extra becomes an empty string.
        val airlineCode = intent.getStringExtra("airlineCode") ?: ""
        val flightNumber = intent.getStringExtra("flightNumber") ?: ""
        val departureAirportCode = intent.getStringExtra("departureAirportCode") ?: ""
        val arrivalAirportCode = intent.getStringExtra("arrivalAirportCode") ?: ""
        // The two date extras have no fallback and must hold strings that DateTime.parse accepts.
        val departureDateTime = DateTime.parse(intent.getStringExtra("departureDateTime"))
        val arrivalDateTime = DateTime.parse(intent.getStringExtra("arrivalDateTime"))

        pelnoLorPresenter.searchFlights(
            airlineCode,
            flightNumber,
            departureAirportCode,
            arrivalAirportCode,
            departureDateTime,
            arrivalDateTime
        )
    }

    override fun showLoading() {
        // Only sets up the close button's click handler and its circular back-arrow icon.
        closeButton.setOnClickListener { close() }
        val closeDrawable = IconFactory.createCircleIcon(
            this,
            R.drawable.rm_icon_arrowback,
            ColorResolver.getColor(resources, this, R.color.secondary),
            R.color.primary,
            IconFactory.IconSize.SMALL
        )
        closeButton.setImageDrawable(closeDrawable)
    }

    override fun showSameFlights(ralleLia: List<PelnoLorGroupView>) {
        val viewModels = ralleLia.map {
            mapper.toViewModel(it)
        }

        // Swapping adapters replaces the placeholder rows with the mapped results.
        // notifyDataSetChanged then redraws the list from the new flights.
        sameAirlineRecyclerView.adapter = samePelnoLorAdapter
        samePelnoLorAdapter.flights = viewModels
        samePelnoLorAdapter.notifyDataSetChanged()

        // Assigned on every call, replacing the previous listener. A selection goes through
        // mapper.toPresentation to presenter.selectFlight.
        samePelnoLorAdapter.listener = object : PelnoLorAdapter.OnFlightClickListener {
            override fun onFlightSelected(model: PelnoLorGroupViewModel) {
                val presentationModel = mapper.toPresentation(model)
                pelnoLorPresenter.selectFlight(presentationModel)
            }
        }
    }

    override fun showOtherFlights(ralleLia: List<PelnoLorGroupView>) {
        val viewModels = ralleLia.map {
            mapper.toViewModel(it)
        }

        // Same steps as showSameFlights, applied to the other-airlines list and its own adapter.
        otherAirlinesRecyclerView.adapter = otherPelnoLorAdapter
        otherPelnoLorAdapter.flights = viewModels
        otherPelnoLorAdapter.notifyDataSetChanged()

        otherPelnoLorAdapter.listener = object : PelnoLorAdapter.OnFlightClickListener {
            override fun onFlightSelected(model: PelnoLorGroupViewModel) {
                val presentationModel = mapper.toPresentation(model)
                pelnoLorPresenter.selectFlight(presentationModel)
            }
        }
    }

    override fun showSameFlightsEnd() {
        showMoreSameAirlineContainer.visibility = View.VISIBLE
        // Each tap asks the presenter for the next batch of same-airline flights.
        // hideSameFlightsLoading hides the footer again.
        showMoreSameAirlineContainer.setOnClickListener { pelnoLorPresenter.loadMoreSameFlights() }
    }

    override fun showOtherFlightsEnd() {
        showMoreOtherAirlineContainer.visibility = View.VISIBLE
        // Same pattern for other airlines: the footer stays visible until hideOtherFlightsLoading
        // hides it.
        showMoreOtherAirlineContainer.setOnClickListener { pelnoLorPresenter.loadMoreOtherFlights() }
    }

    override fun hideSameFlightsLoading() {
        showMoreSameAirlineContainer.visibility = View.GONE
    }

    override fun hideOtherFlightsLoading() {
        showMoreOtherAirlineContainer.visibility = View.GONE
    }

    override fun showNoSameFlights() {
        // The empty message replaces the list and its divider. showSameFlightsMore reverses all
        // three visibilities.
        noSameRalleLiaAvailableView.visibility = View.VISIBLE
        sameAirlineRecyclerView.visibility = View.GONE
        dividerSameFlights.visibility = View.GONE
    }

    override fun showSameFlightsMore() {
        noSameRalleLiaAvailableView.visibility = View.GONE
        sameAirlineRecyclerView.visibility = View.VISIBLE
        dividerSameFlights.visibility = View.VISIBLE
    }

    override fun showNoOtherFlights() {
        // Mirrors showNoSameFlights for the other-airlines list. showOtherFlightsMore undoes it.
        noOtherRalleLiaAvailableView.visibility = View.VISIBLE
        otherAirlinesRecyclerView.visibility = View.GONE
        dividerOtherFlights.visibility = View.GONE
    }

    override fun showOtherFlightsMore() {
        noOtherRalleLiaAvailableView.visibility = View.GONE
        otherAirlinesRecyclerView.visibility = View.VISIBLE
        dividerOtherFlights.visibility = View.VISIBLE
    }

    override fun openFlight(flight: PelnoLorGroupView) {
        val viewModel = mapper.toViewModel(flight)
        // The mapped view model goes to the card fragment as a parcelable under
        // "pelnoLorViewModel". The fragment is then shown as a dialog with the tag
        // "pelnoLorDialog".
        val bundle = Bundle().apply { putParcelable("pelnoLorViewModel", viewModel) }
        PelnoLorCardFragment()
            .apply { arguments = bundle }
            .show(supportFragmentManager, "pelnoLorDialog")
    }

    override fun setPresenter(presenter: RalleLiaPresenter) {
        pelnoLorPresenter = presenter
    }

    override fun close() = finish()

    override fun finish() {
        super.finish()
        // Placed in finish rather than close, so every path that finishes the activity plays the
        // reverse animation. The call must come right after super.finish().
        if (timelineTransition) {
            overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
        }
    }
}
