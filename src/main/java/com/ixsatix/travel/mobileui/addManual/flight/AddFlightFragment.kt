/*
 * Runs the manual add-flight screen: a scrolling list of form components (flight number field,
 * departure date, boarding-pass scan button, an error slot) and a separate list that holds one
 * add-to-timeline button. The injected presenter drives the screen through the FlightSearchScreen
 * callbacks. onFlightModelChanged rebuilds the form disabled, showFlightForEditing and showError
 * rebuild it enabled, and navigateToTimeline, showCantAddFlightAlert, showFlightLegs and close
 * lead away from it. The shared components list fills the error slot, so clearing or filling it
 * changes what that slot shows on the next rebuild. A tap on the button starts a pulsating
 * animation, and later callbacks mark its outcome handler as neutral, failed or successful.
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
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.adapter.TypedListAdapter
import app.base.AnimationOutcomeHandler
import app.deps.Dependencies
import app.flight2.FlightLegApplicationModel
import app.flight4.AddFlightPresentationModel
import app.timeline7.UiEvent
import app.trip.lookup.FlightSearchScreen
import app.trip.lookup.FlightSearchView
import app.ui.binding.DualRecyclerBinding
import addflight.handlers.ActionAddFlightFragmentToAlertFragment
import addflight.handlers.CameraPermissionClickAction
import addflight.handlers.ClearListAction
import addflight.handlers.ContinueAction
import addflight.handlers.DepartureDateSelectedAction
import addflight.handlers.EnableButtonAction
import addflight.handlers.EnableViewAction
import addflight.handlers.FlightResultCallback
import addflight.handlers.RoundedButtonBackgroundAction
import addflight.handlers.SearchQueryChangedAction
import addflight.handlers.ViewInitAction
import bus.MessageBus
import bus.MessageEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.flight.model.FlightLegViewModel
import com.ixsatix.travel.mobileui.alert.AlertModel
import com.ixsatix.travel.mobileui.components.BaseComponentListFragment
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import padding.Padding
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import ui.component.ButtonViewModel
import ui.component.ComponentListViewModel
import ui.component.ComponentViewModel
import ui.component.ContextualErrorViewModel
import ui.component.DateFieldViewModel
import ui.component.DividerViewModel
import ui.component.IconTextButtonViewModel
import ui.component.SearchFieldViewModel
import ui.component.ShadowViewModel
import ui.component.SpaceViewModel
import app.flight4.AddFlightPresentationModel.AddFlightField
import app.flight4.AddFlightPresentationModel.AddFlightError

class AddFlightFragment : BaseComponentListFragment<ViewBinding>(), FlightSearchScreen {

    /**
     * Presenter lifecycle is tied to this fragment: initialize in onViewCreated, close on back
     * press, stop in onDestroy.
     */
    @Inject
    lateinit var addFlightPresenter: FlightSearchView

    /**
     * Only its second member is used here, to map the departure and arrival airports in
     * showFlightLegs.
     */
    @Inject
    lateinit var flightLegViewModelMapper: Dependencies

    override fun getScreenName(): String = "Add Flight"

    /**
     * Nothing here reads or fills this map; it is only emptied, in clearViewCache and on view
     * destruction.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private lateinit var buttonComponentAdapter: TypedListAdapter

    /**
     * Recreated by setupAddToTimelineButton; updateAddToTimelineButton only flips enabled and
     * resubmits it, so setup must have run before any presenter callback reaches that method.
     */
    private lateinit var addToTimelineButton: ButtonViewModel

    /**
     * Position of the ErrorPlaceholder item in the last built list: with the current order it is 7
     * (search 0, divider 1, date 2, shadow 3, space 4, scan button 5, shadow 6, placeholder 7). It
     * stays 0 until the first build.
     */
    internal var errorPlaceholderIndex = 0

    /**
     * The same list object is handed to the ErrorPlaceholder item on every build, so showError and
     * updateComponents change the error slot by editing it in place.
     */
    internal var components: MutableList<ComponentViewModel> = mutableListOf()

    /**
     * Activity result launchers have to be registered while the fragment is being constructed, so
     * this is a property initializer; scan results go to FlightResultCallback.
     */
    private val boardingPassScannerLauncher = registerForActivityResult(
        ScanContract(), FlightResultCallback(this)
    )

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): ViewBinding {
        // Inflated without attaching so the two child lookups below run on a detached view; when
        // attachToParent is true, a null container throws here.
        val view = inflater.inflate(R.layout.fragment_add_flight, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        // Tracks which lookup failed so the exception names it, e.g. buttons found but components
        // missing reports componentsRecyclerView.
        var missingId = R.id.buttonsRecyclerView
        val buttonsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.buttonsRecyclerView)
        if (buttonsRecyclerView != null) {
            missingId = R.id.componentsRecyclerView
            val componentsRecyclerView =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.componentsRecyclerView)
            if (componentsRecyclerView != null) {
                // The layout root is cast to ConstraintLayout, so a different root type fails with
                // a ClassCastException.
                return DualRecyclerBinding(view as ConstraintLayout, buttonsRecyclerView, componentsRecyclerView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * outer is the list the base class fills through submitItems; inner is set up separately in
     * onViewCreated for the single button.
     */
    override fun getRecyclerView() = (binding as DualRecyclerBinding).outer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyBackgroundColorRes(R.color.AddManuallyColor)
        setLeftButton(R.drawable.rm_icon_arrowback, R.string.Back, ContinueAction(this))
        val title = getString(R.string.add_flight)
        setTitleText(title)
        setAppBarVisible(true)

        buttonComponentAdapter = TypedListAdapter(requireContext())

        (binding as DualRecyclerBinding).run {
            inner.run {
                // Vertical scrolling is turned off because this list only ever holds the one
                // button.
                layoutManager = object : LinearLayoutManager(context) {
                    override fun canScrollVertically() = false
                }
                adapter = buttonComponentAdapter
            }
        }

        analyticsRepo.track(UiEvent.ExploreEvent.Added)

        // Button and adapter must both exist before the presenter starts, because its callbacks
        // call updateAddToTimelineButton, which touches both lateinit fields.
        setupAddToTimelineButton()

        addFlightPresenter.initialize()

        // Back press goes to the presenter instead of the default pop; tying it to
        // viewLifecycleOwner removes the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            addFlightPresenter.close()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Forwarding lets EasyPermissions call the @AfterPermissionGranted method once the
        // requested permissions are granted.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * Null until the first tap on the button; each tap replaces it with a new handler around a
     * fresh animation.
     */
    private var animationHolder: AnimationOutcomeHandler? = null

    private fun setupAddToTimelineButton() {
        // The previous animation, if any, is settled as neutral before a new button model replaces
        // the one it ran on.
        animationHolder?.markNeutral()

        val label = requireContext().getString(R.string.add_to_timeline)
        val textColor = requireContext().getColor(R.color.white)
        val backgroundColor = requireContext().getColor(R.color.ButtonColor)

        addToTimelineButton = ButtonViewModel(
            id = "AddToTimeline",
            text = label,
            textColor = textColor,
            kind = ButtonViewModel.ButtonKind.Solid(backgroundColor),
            size = ButtonViewModel.ButtonSize.Large,
            action = {
                if (canPulsate && it.root.isEnabled) {
                    // The animation is infinite, so it keeps pulsing until the outcome handler
                    // settles it through one of the actions given to it.
                    val animation = AnimationUtils.loadAnimation(context, R.anim.pulsating_infinite)
                    animationHolder = AnimationOutcomeHandler(
                        animation,
                        RoundedButtonBackgroundAction(it, this),
                        EnableViewAction(it),
                        EnableButtonAction(it)
                    )

                    it.root.startAnimation(animationHolder?.animation)
                    // The handler is created and the animation started before the save request, so
                    // a later markSuccess or markFailed finds it in place.
                    addFlightPresenter.showSaved()
                    analyticsRepo.track(UiEvent.ExploreEvent.ExploreSearched)
                }
            }
        )
    }

    // Evaluated once, when the fragment is created
    private val canPulsate: Boolean =
        (animationHolder?.animation?.hasStarted() ?: true &&
            animationHolder?.animation?.hasEnded() ?: true) ||
            animationHolder?.animation?.hasEnded() == true

    private fun updateAddToTimelineButton(shouldEnable: Boolean) {
        addToTimelineButton.enabled = shouldEnable
        // The same button instance is resubmitted with only enabled changed, which is why
        // showError also calls notifyItemChanged(0) on this adapter.
        buttonComponentAdapter.submitList(listOf(addToTimelineButton))
    }

    private fun updateComponents(flightModel: AddFlightPresentationModel, shouldEnable: Boolean) {
        components.clear()
        // The error list is emptied first, and the old placeholder position is notified so the
        // emptied slot redraws before the rebuild.
        adapter?.notifyItemChanged(errorPlaceholderIndex)

        val newDisplayItems = buildComponents(flightModel, shouldEnable, emptyList())
        submitItems(newDisplayItems)
        updateAddToTimelineButton(shouldEnable)
    }

    private fun buildComponents(
        flightModel: AddFlightPresentationModel,
        shouldEnable: Boolean,
        errors: List<AddFlightField>
    ): List<ComponentViewModel> = buildList {
        // The regex matches every character outside ASCII letters and digits, such as the space
        // and dash in "AB 12-3".
        this += SearchFieldViewModel(
            id = "FlightNumber",
            label = requireContext().getString(R.string.flight_number),
            hintSearchText = requireContext().getString(R.string.ExampleFlightNumber),
            searchText = flightModel.flightNumber,
            icon = R.drawable.rm_icon_edit,
            enabled = shouldEnable,
            isError = AddFlightField.FLIGHT_NUMBER in errors,
            regexFilter = Regex("[^A-Za-z0-9]"),
            allCaps = true,
            onClickListener = ViewInitAction,
            textChangedListener = SearchQueryChangedAction(this@AddFlightFragment),
            textClearedListener = ClearListAction(this@AddFlightFragment)
        )
        this += DividerViewModel("FlightNumberInnerDivider")

        // A null departureDate gives a null dateTime, so the field shows no date.
        this += DateFieldViewModel(
            id = "DepartureDate",
            label = requireContext().getString(R.string.DepartureDate),
            hint = null,
            dateTime = flightModel.departureDate?.toDateTimeAtStartOfDay(),
            icon = R.drawable.rm_icon_edit,
            enabled = shouldEnable,
            kind = DateFieldViewModel.DateFieldMode.Date,
            editable = AddFlightField.DEPARTURE_DATE in errors,
            onDateChanged = DepartureDateSelectedAction(
                this@AddFlightFragment
            )
        )
        this += ShadowViewModel("DepartureDateShadow")

        this += SpaceViewModel("DepartureDateSpace", 8)

        // The scan action receives the same enabled flag as the form, so its permission flow
        // follows the form state.
        this += IconTextButtonViewModel(
            id = "BoardingPassScannerButton",
            leftIcon = R.drawable.rm_icon_fullscreen,
            iconColor = resources.getColor(R.color.Action, null),
            hintText = getString(R.string.OrScanYourBoardingPass),
            text = null,
            onClickListener = CameraPermissionClickAction(shouldEnable, this@AddFlightFragment),
        )
        this += ShadowViewModel("BoardingPassShadow")

        // indexOfFirst below records this item's position; it would give -1 if the id were
        // missing.
        this += ComponentListViewModel(
            id = "ErrorPlaceholder", components = components
        )

        this += SpaceViewModel("BottomSpace", 24)
    }.also { items ->
        errorPlaceholderIndex = items.indexOfFirst { it.id == "ErrorPlaceholder" }
    }

    /**
     * EasyPermissions calls this again after the permissions for request code 11 are granted,
     * through the forwarding in onRequestPermissionsResult.
     */
    @AfterPermissionGranted(11)
    fun openBoardingPassScanner() {
        boardingPassScannerLauncher.launch(ScanOptions().apply {
            // Only PDF_417 barcodes are accepted by the scanner.
            setDesiredBarcodeFormats(listOf("PDF_417"))
        })
    }

    override fun onFlightModelChanged(flightModel: AddFlightPresentationModel) {
        // A model change rebuilds the form with every field and the button disabled.
        updateComponents(flightModel, false)
    }

    override fun showFlightForEditing(flightModel: AddFlightPresentationModel) {
        // A new button model (and a neutral mark on any running animation) comes before the
        // enabled rebuild.
        setupAddToTimelineButton()
        updateComponents(flightModel, true)
    }

    override fun showError(
        flightModel: AddFlightPresentationModel,
        errors: List<AddFlightField>,
        errorMessage: AddFlightError
    ) {
        // The pending save animation is settled as failed before the form is rebuilt.
        animationHolder?.markFailed()

        // The when lists all three error values, so adding a value to AddFlightError stops this
        // from compiling until it is handled.
        val message = when (errorMessage) {
            AddFlightError.FILL_IN_ALL_FIELDS -> getString(R.string.FillInAllFields)
            AddFlightError.FLIGHT_NUMBER_LENGTH -> getString(R.string.FlightNumberLengthAlertMessage)
            AddFlightError.FLIGHT_NOT_FOUND -> getString(R.string.UnableToFindFlightMessage)
        }

        // The error slot holds exactly one message, replacing any earlier one.
        components.clear()

        components += ContextualErrorViewModel(
            id = "Error",
            icon = R.drawable.rm_icon_info,
            text = message,
            textStyle = R.style.DSFontL2,
            contentColor = R.color.Error,
            padding = Padding(24, 16, 24, 16)
        )

        // Fields listed in errors are flagged by buildComponents; the form comes back enabled so
        // the user can correct them.
        submitItems(buildComponents(flightModel, true, errors))

        updateAddToTimelineButton(true)

        // A full refresh follows, since the placeholder's list changed in place and may not be
        // seen as a change otherwise.
        adapter?.notifyDataSetChanged()
        buttonComponentAdapter.notifyItemChanged(0)
    }

    override fun navigateToTimeline() {
        // The animation is settled as successful and the status is published before the delayed
        // switch to the timeline.
        animationHolder?.markSuccess()
        MessageBus.publish(
            MessageEvent.Status2.Done
        )

        // After a 1000 ms delay, run fires on the Timer's own thread; it cancels the timer so the
        // thread ends, and it returns early if the fragment has lost its context.
        val timer = Timer()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    val context = context ?: return
                    Intent(context, TimelineActivity::class.java).apply {
                        // CLEAR_TOP removes the activities above an existing TimelineActivity
                        // instead of stacking a new one on top.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(this)
                    }
                }
            },
            1000L
        )
    }

    override fun showCantAddFlightAlert() {
        val message = getString(R.string.CantAddFlightMessage)

        animationHolder?.markFailed()

        val alertModel = AlertModel.StandardWithRandomTitle(
            icon = R.drawable.rm_icon_flight,
            iconColor = resources.getColor(R.color.AddManuallyColor, null),
            text = message
        )
        // The alert is reached through the navigation graph action; no result argument is passed.
        findNavController().navigate(ActionAddFlightFragmentToAlertFragment(alertModel, null))
    }

    override fun close() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.finish()
    }

    override fun showFlightLegs(flightLegs: List<FlightLegApplicationModel>) {
        // Each leg is mapped field by field: airports go through the injected mapper, and
        // coordinates are copied into CoordinateViewModel.
        val flightLegViewModels = flightLegs.map { flightLeg ->
            FlightLegViewModel(
                airlineCode = flightLeg.airlineCode,
                arrivalDateTime = flightLeg.arrivalDateTime,
                arrivalAirport = flightLegViewModelMapper.second.mapToViewModel(
                    flightLeg.arrivalAirport
                ),
                arrivalCoordinate = CoordinateViewModel(
                    flightLeg.arrivalCoordinate.latitude,
                    flightLeg.arrivalCoordinate.longitude
                ),
                departureDateTime = flightLeg.departureDateTime,
                departureAirport = flightLegViewModelMapper.second.mapToViewModel(
                    flightLeg.departureAirport
                ),
                departureCoordinate = CoordinateViewModel(
                    flightLeg.departureCoordinate.latitude,
                    flightLeg.departureCoordinate.longitude
                ),
                flightNumber = flightLeg.flightNumber
            )
        }

        // add rather than replace keeps this fragment under the leg list in the
        // add_flight_navigation container; the legs travel as the "flightLegs" parcelable array.
        requireActivity().supportFragmentManager.beginTransaction().apply {
            add(R.id.add_flight_navigation, AddFlightLegFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelableArray("flightLegs", flightLegViewModels.toTypedArray())
                    }
                })
        }.commit()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is dropped with the view so no views outlive it.
        clearViewCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter stops with the fragment itself rather than its view, so it survives view
        // recreation.
        addFlightPresenter.stop()
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
