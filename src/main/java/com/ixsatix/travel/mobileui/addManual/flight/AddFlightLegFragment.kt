/*
 * Shows the flight legs passed in through navigation arguments as a checkbox list in one recycler
 * view, with a single "Add selection" button in a second recycler view below it. An injected
 * TripSelectionView presenter drives the screen: it receives the mapped legs on start and calls
 * back through the TripListView methods to re-render, show errors, close or go to the timeline. A
 * tap on the button starts a pulsating animation held in an AnimationOutcomeHandler, and the
 * presenter's callbacks then mark it succeeded, failed or neutral. The mutable `components` list
 * is shared with the error-placeholder row, so later error changes only need that row refreshed.
 */
package com.ixsatix.travel.mobileui.addManual.flight

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.adapter.TypedListAdapter
import app.base.AnimationOutcomeHandler
import app.deps.Dependencies
import app.flight2.FlightLegApplicationModel
import app.model4.Coordinate2
import app.timeline7.UiEvent
import app.trip.lookup.TripListView
import app.trip.lookup.TripSelectionView
import app.ui.binding.DualRecyclerPanelBinding
import addflight.handlers.ActionAddFlightFragmentToAlertFragment
import addflight.handlers.AddFlightLegFragmentArgs
import addflight.handlers.EnableNextButtonAction
import addflight.handlers.EnableSubmitButtonAction
import addflight.handlers.LegContinueAction
import addflight.handlers.LegRoundedButtonBackgroundAction
import addflight.handlers.LegToggleAction
import bus.MessageBus
import bus.MessageEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.flight.model.FlightLegViewModel
import com.ixsatix.travel.mobileui.alert.AlertModel
import com.ixsatix.travel.mobileui.components.BaseComponentListFragment
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import padding.Padding
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import ui.component.ButtonViewModel
import ui.component.CheckboxViewModel
import ui.component.ComponentListViewModel
import ui.component.ComponentText
import ui.component.ComponentViewModel
import ui.component.ContextualErrorViewModel
import ui.component.DividerViewModel
import ui.component.SpaceViewModel

class AddFlightLegFragment : BaseComponentListFragment<ViewBinding>(), TripListView {

    private var errorPlaceholderIndex = 0

    /**
     * The cast holds because inflateBinding either returns a DualRecyclerPanelBinding or throws.
     */
    override fun getRecyclerView(): RecyclerView = (binding as DualRecyclerPanelBinding).inner

    override fun getScreenName(): String = "Add Flight"

    @Inject
    internal lateinit var presenter: TripSelectionView

    @Inject
    internal lateinit var flightLegViewModelMapper: Dependencies

    private lateinit var buttonComponentAdapter: TypedListAdapter
    private lateinit var addToTimelineButton: ButtonViewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ViewBinding {
        // The view is inflated unattached and only added by hand when attachToRoot is set; in that
        // case container must be non-null or the `!!` throws.
        val view = inflater.inflate(
            R.layout.fragment_add_flight_leg,
            container,
            false
        ).apply {
            if (attachToRoot) {
                container!!.addView(this)
            }
        }
        // missingId follows the lookups so the exception names the first view that was not found:
        // if buttonsRecyclerView exists but componentsRecyclerView does not, the message names
        // componentsRecyclerView.
        var missingId = R.id.buttonsRecyclerView
        val buttons = ViewBindings.findChildViewById<RecyclerView>(view, R.id.buttonsRecyclerView)
        if (buttons != null) {
            missingId = R.id.componentsRecyclerView
            val components = ViewBindings.findChildViewById<RecyclerView>(view, R.id.componentsRecyclerView)
            if (components != null) {
                return DualRecyclerPanelBinding(view as ConstraintLayout, buttons, components)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped with the fragment rather than with its view, so it outlives
        // view re-creation.
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TransitionInflater.from(requireContext()).apply {
            enterTransition = inflateTransition(R.transition.slide_right)
            exitTransition = inflateTransition(R.transition.slide_right)
        }

        applyBackgroundColorRes(R.color.AddManuallyColor)
        setLeftButton(
            drawableResource = R.drawable.rm_icon_arrowback,
            contentDescription = R.string.Back,
            onClick = LegContinueAction(this)
        )
        setTitleText(getString(R.string.add_flight))
        setAppBarVisible(true)


        buttonComponentAdapter = TypedListAdapter(requireContext())

        (binding as DualRecyclerPanelBinding).contentWebView.apply {
            // The button list never scrolls on its own, so the single button stays fixed under the
            // leg list.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = buttonComponentAdapter
        }

        analyticsRepo.track(UiEvent.ExploreEvent.ExploreDismissed)
        // renderComponents reads the lateinit addToTimelineButton, so the button has to be built
        // before the presenter is started and can render.
        setUpAddButton()

        val model = AddFlightLegFragmentArgs.fromBundle(requireArguments())

        // Each navigation-argument leg is converted to the application model before the presenter
        // sees it, so the presenter never handles view models.
        presenter.start(model.flightLegs.map { mapToPresentationModel(it) })

        // The callback is bound to the view lifecycle, so back presses go to the presenter only
        // while the view exists.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) { presenter.onBackPressed() }
    }

    /**
     * Airports are resolved through `flightLegViewModelMapper.second.toAirport`, and coordinates
     * are copied field by field into Coordinate2.
     */
    private fun mapToPresentationModel(model: FlightLegViewModel) = FlightLegApplicationModel(
        model.airlineCode,
        model.arrivalDateTime,
        flightLegViewModelMapper.second.toAirport(model.arrivalAirport),
        Coordinate2(model.arrivalCoordinate.latitude, model.arrivalCoordinate.longitude),
        model.departureDateTime,
        flightLegViewModelMapper.second.toAirport(model.departureAirport),
        Coordinate2(model.departureCoordinate.latitude, model.departureCoordinate.longitude),
        model.flightNumber,
    )

    /**
     * canAnimate reads this handler: with no handler it is true, and with a started but unfinished
     * animation it is false, which makes the button ignore taps.
     */
    private var pulsatingAnimation: AnimationOutcomeHandler? = null

    // Evaluated on each read, so it follows the current animation.
    val canAnimate: Boolean get() = pulsatingAnimation?.animation?.hasStarted() ?: true &&
            pulsatingAnimation?.animation?.hasEnded() ?: true ||
            pulsatingAnimation?.animation?.hasEnded() == true

    private val components = mutableListOf<ComponentViewModel>()

    /**
     * The placeholder row shares the `components` list object, so replacing its contents and
     * notifying that one row shows the error without resubmitting the list. Row 0 of the button
     * adapter is refreshed too, since it is the only item there.
     */
    override fun showSelectAtLeastOneError() {
        val errorMsg = getString(R.string.SelectAtLeastOneFlightMessage)
        pulsatingAnimation?.markFailed()

        components.clear()
        adapter?.notifyItemChanged(errorPlaceholderIndex)

        components += ContextualErrorViewModel(
            id = "Error",
            icon = R.drawable.rm_icon_info,
            text = errorMsg,
            textStyle = R.style.DSFontL2,
            contentColor = R.color.Error,
            padding = Padding(24, 16, 24, 16),
        )

        adapter?.notifyItemChanged(errorPlaceholderIndex)
        buttonComponentAdapter.notifyItemChanged(0)
    }

    /**
     * Legs shown this way have their checkboxes and button disabled, because shouldAnimate is
     * false.
     */
    override fun showFlightLegs(flightLegs: List<FlightLegApplicationModel>, selectedIndexes: MutableSet<Int>) {
       renderComponents(flightLegs, selectedIndexes, false)
    }

    override fun closeScreen() {
        // The fragment is removed through the activity's fragment manager rather than by popping
        // the navigation graph.
        val transaction = requireActivity()
            .supportFragmentManager
            .beginTransaction()

        transaction.remove(this).commit()
    }

    override fun navigateToTimeline() {
        // The handler is marked first, then the Done status is published, and the timeline opens
        // one second later.
        pulsatingAnimation?.markSuccess()

        MessageBus.publish(MessageEvent.Status2.Done)
        val timer = Timer()
        // The task cancels its own Timer so the timer thread ends after this single run. The
        // context check skips navigation if the fragment was detached during the delay.
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                context?.let {
                    val intent = Intent(it, TimelineActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }
        }, 1000)
    }

    override fun showCantAddFlightError() {
        val errorMessage = getString(R.string.CantAddFlightMessage)

        // The handler is marked failed before navigating to the alert screen.
        pulsatingAnimation?.markFailed()

        val alertModel = AlertModel.StandardWithRandomTitle(
            icon = R.drawable.rm_icon_flight,
            iconColor = resources.getColor(R.color.AddManuallyColor, null),
            text = errorMessage
        )
        val action = ActionAddFlightFragmentToAlertFragment(alertModel, null)

        findNavController().navigate(action)
    }

    override fun showFlightLegsWithAnimation(
        flightLegs: List<FlightLegApplicationModel>,
        selectedIndexes: MutableSet<Int>
    ) {
        // Building the button again sets any earlier handler back to neutral and gives a fresh,
        // enabled button before the legs are drawn with enabled checkboxes.
        setUpAddButton()
        renderComponents(flightLegs, selectedIndexes, true)
    }

    private fun setUpAddButton() {
        // Tap flow: the handler is assigned before addSelectedFlights, so the presenter's success
        // or failure callbacks reach this new handler. A tap is ignored while canAnimate is false
        // or the button root is disabled.
        pulsatingAnimation?.markNeutral()

        addToTimelineButton = ButtonViewModel(
            id = "AddSelection",
            text = requireContext().getString(R.string.AddSelection),
            textColor = requireContext().getColor(R.color.white),
            kind = ButtonViewModel.ButtonKind.Solid(requireContext().getColor(R.color.ButtonColor)),
            size = ButtonViewModel.ButtonSize.Large,
            action = {
                if (!canAnimate || !it.root.isEnabled) return@ButtonViewModel
                val animation = AnimationUtils
                    .loadAnimation(context, R.anim.pulsating_infinite)
                val onSuccessfulAnimation = LegRoundedButtonBackgroundAction(it, this@AddFlightLegFragment)
                val onAnimationFailure = EnableSubmitButtonAction(it)
                val onAnimationStart = EnableNextButtonAction(it)

                pulsatingAnimation = AnimationOutcomeHandler(
                    animation,
                    onSuccessfulAnimation,
                    onAnimationFailure,
                    onAnimationStart
                )
                it.root.startAnimation(pulsatingAnimation?.animation)

                presenter.addSelectedFlights()
                analyticsRepo.track(UiEvent.ExploreEvent.Cleared)
            }
        )

    }

    private fun renderComponents(
        flightLegs: List<FlightLegApplicationModel>,
        selectedIndexes: MutableSet<Int>,
        shouldAnimate: Boolean
    ) {
        // Any error shown earlier is cleared on each render.
        components.clear()
        adapter?.notifyItemChanged(errorPlaceholderIndex)

        // flightLegs must not be empty, or first() throws. With airline code "XY" and flight
        // number "12", the title reads "XY12 " followed by the multiple-segments text.
        val title = "${flightLegs.first().airlineCode}${flightLegs.first().flightNumber} ${requireContext().getText(R.string.HasMultipleSegments)}"

        val newComponents: List<ComponentViewModel> = listOf(
            ComponentText(
                id = "TitleText",
                text = title,
                textStyle = R.style.DSFontH4,
                textColor = R.color.MainText,
                backgroundColor = R.color.white,
                padding = Padding(24, 24, 24, 8)
            ),
            ComponentText(
                id = "SubTitleText",
                text = requireContext().getText(R.string.PleaseSelectTheFlight),
                textStyle = R.style.DSFontP2,
                textColor = R.color.MainText,
                backgroundColor = R.color.white,
                padding = Padding(24, 0, 24, 24)
            )
        ) + mutableListOf<ComponentViewModel>().apply {
            // Each leg adds a divider and a checkbox whose ids come from its departure and arrival
            // IATA codes. The header is "AAA - BBB". The subheader uses city names only if both
            // cities are non-empty, and falls back to airport names otherwise.
            flightLegs.forEachIndexed { index, flightLeg ->

                val isSelected = index in selectedIndexes
                val durationText = "${flightLeg.departureAirport.iataCode} - ${flightLeg.arrivalAirport.iataCode}"
                val cityText = with(flightLeg) {
                    if (!departureAirport.city.isNullOrEmpty() && !arrivalAirport.city.isNullOrEmpty())
                        "${departureAirport.city} - ${arrivalAirport.city}"
                    else
                        "${departureAirport.name} - ${arrivalAirport.name}"
                }

                addAll(listOf(
                    createDivider(id = "${flightLeg.departureAirport.iataCode}${flightLeg.arrivalAirport.iataCode}Divider", withMargin = true),
                    CheckboxViewModel(
                        id = "${flightLeg.departureAirport.iataCode}${flightLeg.arrivalAirport.iataCode}Leg",
                        isChecked = isSelected,
                        headerText = durationText,
                        backgroundColor = R.color.white,
                        padding = Padding(24, 16, 24, 16),
                        enabled = shouldAnimate,
                        subHeaderText = cityText,
                        onClickListener = LegToggleAction(this@AddFlightLegFragment, index)
                    )
                ))
            }
        }

        // The placeholder wraps the shared `components` list, which is how the error methods
        // update it in place.
        val bottomComponents: List<ComponentViewModel> = listOf(
            createDivider(id = "BottomDivider", withMargin = false),
            ComponentListViewModel(id = "ErrorPlaceholder", components = components),
            SpaceViewModel(id = "BottomSpace", densityIndependentPixels = 24),
        )

        val finalComponents = newComponents + bottomComponents

        // The index is 2 + 2n + 1 for n legs. With two legs it is 7: title 0, subtitle 1, legs 2
        // to 5, bottom divider 6, placeholder 7. Until the first render it stays 0.
        errorPlaceholderIndex = finalComponents.indexOfFirst { it.id == "ErrorPlaceholder" }
        submitItems(finalComponents)

        // The button's enabled state follows the same flag as the checkboxes, so both are enabled
        // or disabled together.
        addToTimelineButton.enabled = shouldAnimate
        buttonComponentAdapter.submitList(listOf(addToTimelineButton))
    }

    /**
     * A divider with a margin gets 24 units of left and right padding; otherwise it has default
     * padding and spans the full width.
     */
    private fun createDivider(id: String, withMargin: Boolean) =
        DividerViewModel(
            id = id,
            color = R.color.SecondaryDivider,
            backgroundColor = R.color.white,
            padding = if (withMargin) Padding(left = 24, right = 24)
                        else Padding()
        )
}
