/*
 * Runs the add-rental-car form as a component list: two location search fields, pick-up and return
 * date fields, an error slot and an optional confirmation number, with a separate list that holds
 * the add-to-timeline button. User input goes to the injected addRentalCarPresenter, which calls
 * back through the overridden TripPlanPresenter methods to redraw the screen. The screen
 * alternates between a form state (showCategory, showFilters) and a search state (showResults,
 * showOptions, showSuggestions); focusedComponent records which search field stays on top during a
 * search. On success it waits one second and opens TimelineActivity; on failure it navigates to an
 * alert screen.
 */
package com.ixsatix.travel.mobileui.addManual.rentalCar

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.adapter.TypedListAdapter
import app.timeline7.UiEvent
import app.base.AnimationOutcomeHandler
import app.travel.suggestions.SuggestionItemFactory
import bus.MessageBus
import bus.MessageEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.alert.AlertModel
import com.ixsatix.travel.mobileui.components.BaseComponentListFragment
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import ui.component.ButtonViewModel
import ui.component.ComponentListViewModel
import ui.component.ComponentText
import ui.component.ComponentViewModel
import ui.component.ContextualErrorViewModel
import ui.component.DateFieldViewModel
import ui.component.DividerViewModel
import ui.component.SearchFieldViewModel
import ui.component.ShadowViewModel
import ui.component.SpaceViewModel
import app.ui.binding.ConstraintPrimaryRecyclerBinding
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import rentalcar.model.AddRentalCarPresentationModel
import nav.ActionAddRentalCarFragmentToAlertFragment as AddRentalCarToAlertAction
import padding.Padding
import app.presentation.PlaceSuggestion
import app.presentation.PlaceSuggestion.PlaceIdSuggestion
import booking.presenter.TripPlanPresenter
import booking.presenter.TripPlanView
import pagetransform.hideKeyboard
import app.rentalcar.nav.RentalCarButtonAnimationAction
import app.rentalcar.nav.RentalCarDropoffDateAction
import app.rentalcar.nav.RentalCarPickupDateAction

/**
 * Implements TripPlanPresenter as the view side: the injected addRentalCarPresenter drives these
 * callbacks, and the fields below carry state between them.
 */
class AddRentalCarFragment : BaseComponentListFragment<ConstraintPrimaryRecyclerBinding>(),
    TripPlanPresenter {

    /**
     * Receives every user action from this screen: clicks, text edits, back presses and suggestion
     * picks.
     */
    @Inject
    lateinit var addRentalCarPresenter: TripPlanView

    /**
     * Built once in onViewCreated and reused in every list that is submitted, so text,
     * clickability and enabled state set on them carry over between the form and search states.
     */
    private lateinit var pickUpSearchField: SearchFieldViewModel
    private lateinit var returnSearchField: SearchFieldViewModel
    /**
     * Feeds binding.primaryList, which holds at most the add-to-timeline button.
     */
    private lateinit var buttonComponentAdapter: TypedListAdapter
    /**
     * Passed into the ErrorPlaceholder component by createComponents, so showFilters fills it
     * before it builds the list and showCategory empties it.
     */
    private val errorComponents = mutableListOf<ComponentViewModel>()
    /**
     * Set to a search field while its suggestions are shown and reset to null by fillLocations;
     * showSuggestions puts it above the suggestions when it is non-null.
     */
    internal var focusedComponent: ComponentViewModel? = null

    /**
     * Position of the ErrorPlaceholder in the last form list; it stays 0 until createComponents
     * first runs, then becomes 10 for the list built there.
     */
    private var errorPlaceholderIndex = 0

    @Inject
    internal lateinit var autocompleteSuggestionMapper: SuggestionItemFactory
    /**
     * Its enabled flag is changed later by setButtonsVisible, and showFilters refreshes it in
     * place at adapter position 0.
     */
    internal lateinit var addToTimelineButton: ButtonViewModel
    /**
     * Set from outside; every use is a safe call, so the success and failure marks are skipped
     * while it is null.
     */
    var animationOutcomeHandler: AnimationOutcomeHandler? = null

    override fun getScreenName(): String = "Add Rental Car"

    /**
     * Inflates without attaching, adds the view to the parent only when asked, then checks both
     * required RecyclerViews in order; the first one not found decides the id named in the
     * exception.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): ConstraintPrimaryRecyclerBinding {
        val view = inflater.inflate(R.layout.fragment_add_rental_car, parent, false)
        // The !! means a true attachToRoot with a null parent throws here.
        if (attachToRoot) {
            parent!!.addView(view)
        }
        // Id reported when a required child view is absent
        var missingId = R.id.buttonsRecyclerView
        // missingId already names this view, so if it is absent the exception reports
        // buttonsRecyclerView; after it is found, missingId moves on to the next view to check.
        val buttonsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.buttonsRecyclerView)
        if (buttonsRecyclerView != null) {
            missingId = R.id.componentsRecyclerView
            val componentsRecyclerView =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.componentsRecyclerView)
            if (componentsRecyclerView != null) {
                return ConstraintPrimaryRecyclerBinding(
                    view as ConstraintLayout,
                    buttonsRecyclerView,
                    componentsRecyclerView,
                )
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Sets up the app bar, both search fields, the button list and the button before the presenter
     * starts, because the show* callbacks read these lateinit fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyBackgroundColorRes(backgroundColor = R.color.AddManuallyColor)
        setLeftButton(R.drawable.rm_icon_arrowback, R.string.Back) { addRentalCarPresenter.dismiss() }
        setTitleText(getString(R.string.AddCarRental))
        setAppBarVisible(true)

        // A click reports a focus change and each text edit reports the whole current text to the
        // presenter; the return field follows the same pattern with its own presenter methods.
        pickUpSearchField = SearchFieldViewModel(
            id = "PickUpLocationComponent",
            label = requireContext().getString(R.string.PickUpLocation),
            hintSearchText = requireContext().getString(R.string.ExampleCarRentalLocation),
            searchText = null,
            icon = R.drawable.rm_icon_search,
            onClickListener = { addRentalCarPresenter.pickUpLocationFocusChanged() },
            textChangedListener = { addRentalCarPresenter.pickUpLocationChanged(it.toString()) },
        )

        returnSearchField = SearchFieldViewModel(
            id = "ReturnLocationComponent",
            label = requireContext().getString(R.string.ReturnLocation),
            hintSearchText = requireContext().getString(R.string.ExampleCarRentalLocation),
            searchText = null,
            icon = R.drawable.rm_icon_search,
            onClickListener = { addRentalCarPresenter.returnLocationFocusChanged() },
            textChangedListener = { addRentalCarPresenter.askDropOffLocation(it.toString()) },
        )

        buttonComponentAdapter = TypedListAdapter(requireContext())

        // The button list cannot scroll vertically, so it shows only what fits in its own bounds.
        binding.primaryList.apply {
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = buttonComponentAdapter
        }

        analyticsRepo.track(UiEvent.DialogEvent.Automatic)

        // Resets the outcome to neutral each time the view is created; showProgress, showFilters
        // and showAlert later mark success or failure.
        animationOutcomeHandler?.markNeutral()

        addToTimelineButton = ButtonViewModel(
            id = "AddToTimeline",
            text = requireContext().getString(R.string.add_to_timeline),
            textColor = requireContext().getColor(R.color.white),
            kind = ButtonViewModel.ButtonKind.Solid(
                color = requireContext()
                    .getColor(R.color.ButtonColor),
            ),
            size = ButtonViewModel.ButtonSize.Large,
            action = RentalCarButtonAnimationAction(this),
        )

        // Runs last so that any callback it triggers finds the fields above already set.
        addRentalCarPresenter.initialize()

        // An enabled callback tied to viewLifecycleOwner takes the back press for as long as the
        // view exists. The default back navigation does not run here; the presenter closes the
        // screen or leaves the search.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                addRentalCarPresenter.dismiss()
            }

    }

    /**
     * Points the base class at the component list, which receives every submitItems call and is
     * the adapter that gets notified here.
     */
    override fun getRecyclerView(): RecyclerView = binding.secondaryList

    /**
     * Redraws the form after a failed check: it shows one error message, resets both location
     * fields and makes editable only the date fields listed in errorFields.
     */
    override fun showFilters(
        presentationModel: AddRentalCarPresentationModel,
        errorFields: List<AddRentalCarPresentationModel.RentalDateType>,
        errorMessage: AddRentalCarPresentationModel.RentalValidationError,
    ) {

        animationOutcomeHandler?.markFailed()

        // Exhaustive over the two validation errors, so a new enum value will not compile until it
        // gets a message here.
        val message = when(errorMessage) {
            AddRentalCarPresentationModel.RentalValidationError.FILL_IN_ALL_FIELDS -> getString(R.string.FillInAllFields)
            AddRentalCarPresentationModel.RentalValidationError.RETURN_DATE_BEFORE_PICKUP_DATE -> getString(R.string.ReturnTimeBeforePickupTime)
        }

        errorComponents.apply {
            clear()
            val error = ContextualErrorViewModel(
                id = "Error",
                icon = R.drawable.rm_icon_info,
                text = message,
                textStyle = R.style.DSFontL2,
                contentColor = R.color.Error,
                padding = Padding(left = 24, top = 16, right = 24, bottom = 16),
            )
            add(error)
        }

        // Runs before submitItems so the shared search field objects already hold the model's text
        // and are clickable again when the list is bound.
        fillLocations(
            presentationModel.pickUpLocation,
            presentationModel.returnLocation,
            true,
        )

        submitItems(
            createComponents(
                rentalCarModel = presentationModel,
                enabled = true,
                errorFields = errorFields,
            )
        )

        // Rebinds the whole list, which includes the ErrorPlaceholder that now holds the new
        // error.
        adapter?.notifyDataSetChanged()

        // Position 0 is the add-to-timeline button whenever the button list is visible.
        buttonComponentAdapter.notifyItemChanged(0)
    }

    /**
     * Shows the normal form: no error, read-only date fields, and a visible, enabled
     * add-to-timeline button.
     */
    override fun showCategory(rentalCarModel: AddRentalCarPresentationModel) {
        errorComponents.apply {
            clear()
            // Uses the index from the previous createComponents call, so the old error row is
            // rebound before the new list replaces it.
            adapter?.notifyItemChanged(errorPlaceholderIndex)
            clear()
        }
        submitItems(
            createComponents(
                rentalCarModel = rentalCarModel,
                enabled = true,
                errorFields = emptyList(),
            )
        )
        setButtonsVisible(visible = true, buttonEnabled = true)
        fillLocations(
            rentalCarModel.pickUpLocation,
            rentalCarModel.returnLocation,
            true,
        )
    }

    /**
     * Takes both search fields out of search mode: it clears the focus record, restores text and
     * clickability, and gives each field its plain label back where showResults and showOptions
     * set a search prompt.
     */
    private fun fillLocations(
        pickUpText: String?,
        returnText: String?,
        enabled: Boolean,
    ) {

        focusedComponent = null

        pickUpSearchField.apply {
            searchText = pickUpText
            isClickable = true
            this.enabled = enabled
            onCancelListener?.invoke()
            onFocusChangedListener?.invoke(requireContext().getString(R.string.PickUpLocation))
        }

        returnSearchField.apply {
            searchText = returnText
            isClickable = true
            this.enabled = enabled
            onCancelListener?.invoke()
            onFocusChangedListener?.invoke(requireContext().getString(R.string.ReturnLocation))
        }

        // view is null once the fragment has no view; the safe call then skips hiding the
        // keyboard.
        view?.hideKeyboard()
    }

    /**
     * showProducts sends a picked suggestion to showDetails and showOffers sends it to showItem;
     * the layout is the same for both.
     */
    override fun showProducts(propertyList: List<PlaceSuggestion>) = showSuggestions(propertyList) {
            addRentalCarPresenter.showDetails(it)
    }

    override fun showOffers(locationList: List<PlaceSuggestion>) = showSuggestions(locationList) {
            addRentalCarPresenter.showItem(it)
    }

    /**
     * Each suggestion may produce several items through the factory, and clicking any of them
     * reports that suggestion. For example, three suggestions with one item each give a list of
     * four: a 16 dp spacer followed by the three items.
     */
    private fun showSuggestions(suggestions: List<PlaceSuggestion>, onSelected: (PlaceSuggestion) -> Unit) {
        val suggestionItems = suggestions.flatMap { suggestion ->
            autocompleteSuggestionMapper.buildItems(
                SuggestionItemFactory.Params(
                    locationSuggestion = suggestion,
                    onClickListener = { _ -> onSelected(suggestion) }
                )
            )
        }.toMutableList().apply {
            add(
                0,
                SpaceViewModel(
                    id = "AutocompleteSuggestions",
                    densityIndependentPixels = 16,
                ),
            )
        }

        // listOfNotNull drops focusedComponent when fillLocations has cleared it, leaving only the
        // suggestion list.
        val viewModels = listOfNotNull(
            focusedComponent,
            ComponentListViewModel(
                id = "AutocompleteSuggestions",
                components = suggestionItems,
            ),
        )

        submitItems(viewModels)
    }

    /**
     * Success path: marks success, publishes Done and opens the timeline one second later.
     */
    override fun showProgress() {
        animationOutcomeHandler?.markSuccess()
        MessageBus.publish(MessageEvent.Status2.Done)
        // A new Timer for each call; the task runs on the timer's own thread, not the main thread.
        val timer = Timer()
        timer.schedule(object: TimerTask()  {
            override fun run() {
                // When cancel is called inside run, the current run is the last one this timer
                // performs, so its thread can end.
                timer.cancel()
                // context is null once the fragment has detached during the delay; in that case no
                // activity is started.
                context?.let {
                    val intent = Intent(it, TimelineActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    startActivity(intent)
                }
            }
        }, 1000)
    }

    /**
     * Shows the failure alert with the cannot-add message.
     */
    override fun hideProgress() {
        showAlert(getString(R.string.CantAddCarRentalMessage))
    }

    /**
     * Passing visible as false submits an empty list, which removes the button. Passing true
     * submits a list holding only the button.
     */
    private fun setButtonsVisible(visible: Boolean, buttonEnabled: Boolean) {
        // Starts before the changes below so that the visibility change on primaryList fades in or
        // out over 250 ms.
        TransitionManager.beginDelayedTransition(
            binding.root,
            TransitionSet().apply {
                addTransition(
                    Fade()
                        .setDuration(250L)
                        .addTarget(binding.primaryList),
                )
            }
        )

        binding.primaryList.isVisible = visible
        addToTimelineButton.enabled = buttonEnabled
        buttonComponentAdapter.submitList(listOfNotNull(if (visible) addToTimelineButton else null))
    }

    /**
     * Ends the hosting activity; nothing happens once the fragment is detached.
     */
    override fun close() {
        activity?.finish()
    }

    /**
     * Shows the same alert path as hideProgress, with a generic message.
     */
    override fun refresh() {
        showAlert(getString(R.string.NotSureWhatButTheresAlwaysASilverLining))
    }

    /**
     * Pick-up search state: it swaps in the search prompt and sends a chosen entry to showItem.
     * showOptions does the same for the return field and sends the entry to showDetails.
     */
    override fun showResults(categories: List<PlaceIdSuggestion>) {
        pickUpSearchField.onFocusChangedListener?.invoke(requireContext().getString(R.string.SearchYourPickUpLocation))
        showSearchSuggestions(pickUpSearchField, categories) {
            addRentalCarPresenter.showItem(it)
        }
    }

    override fun showOptions(locationList: List<PlaceIdSuggestion>) {
        returnSearchField.onFocusChangedListener?.invoke(requireContext().getString(R.string.SearchYourReturnLocation))
        showSearchSuggestions(returnSearchField, locationList) {
            addRentalCarPresenter.showDetails(it)
        }
    }

    /**
     * Replaces the form with the given field, plus a header and the previous searches when the
     * list is non-empty; an empty list shows the field alone. The button list is hidden either
     * way.
     */
    private fun showSearchSuggestions(
        searchField: SearchFieldViewModel,
        list: List<PlaceIdSuggestion>,
        onSelected: (PlaceIdSuggestion) -> Unit,
    ) {

        // Recorded so a later showSuggestions keeps this field on top. Making it non-clickable
        // keeps its click from reporting another focus change until fillLocations restores it.
        focusedComponent = searchField
        searchField.isClickable = false

        val components: List<ComponentViewModel> = buildList {
            add(searchField)

            if (list.isNotEmpty()) {

                val items = list.flatMap { suggestion ->
                    autocompleteSuggestionMapper.buildItems(
                        SuggestionItemFactory.Params(
                            locationSuggestion = suggestion,
                            onClickListener = { _ -> onSelected(suggestion) }
                        )
                    )
                }

                addAll(listOf(
                    ComponentText(
                        id = "PreviousSearches",
                        text = requireContext().getText(R.string.PreviousSearches),
                        textStyle = R.style.DSFontL2,
                        textColor = R.color.SupportText,
                        padding = Padding(left = 24, top = 24, right = 24, bottom = 16),
                    ),
                    ComponentListViewModel(
                        id = "RecentSearches",
                        components = items,
                    ),
                ))
            }
        }
        submitItems(components)
        setButtonsVisible(false, false)
    }

    /**
     * Builds the form in a fixed order. Date fields are editable only when their type is in
     * errorFields. Date changes go through the two action objects, and confirmation number edits
     * go to noteChanged.
     */
    private fun createComponents(
        rentalCarModel: AddRentalCarPresentationModel,
        enabled: Boolean,
        errorFields: List<AddRentalCarPresentationModel.RentalDateType>,
    ): List<ComponentViewModel> {

        val components = listOf(
            pickUpSearchField,
            DividerViewModel(
                id = "PickUpInnerDivider",
            ),
            DateFieldViewModel(
                id = "PickUpTime",
                label = requireContext().getString(R.string.pickup_time),
                hint = null,
                dateTime = rentalCarModel.pickUpDateTime,
                icon = R.drawable.rm_icon_edit,
                enabled = enabled,
                kind = DateFieldViewModel.DateFieldMode.DateTime,
                editable = errorFields.contains(AddRentalCarPresentationModel.RentalDateType.PICKUP_DATE),
                onDateChanged = RentalCarPickupDateAction(this),
            ),
            ShadowViewModel(id = "PickUpShadow"),
            SpaceViewModel(
                id = "PickUpSpace",
                densityIndependentPixels = 8,
            ),
            returnSearchField,
            DividerViewModel(
                id = "ReturnInnerDivider",
            ),
            DateFieldViewModel(
                id = "ReturnTime",
                label = requireContext().getString(R.string.ReturnTime),
                hint = null,
                dateTime = rentalCarModel.returnDateTime,
                icon = R.drawable.rm_icon_edit,
                enabled = enabled,
                kind = DateFieldViewModel.DateFieldMode.DateTime,
                editable = errorFields.contains(AddRentalCarPresentationModel.RentalDateType.RETURN_DATE),
                onDateChanged = RentalCarDropoffDateAction(this),
            ),
            ShadowViewModel(id = "ReturnShadow"),
            SpaceViewModel(
                id = "ReturnSpace",
                densityIndependentPixels = 8,
            ),
            ComponentListViewModel(
                id = "ErrorPlaceholder",
                components = errorComponents,
            ),
            ComponentText(
                id = "OptionalText",
                text = requireContext().getText(R.string.Optional),
                textStyle = R.style.DSFontL2,
                textColor = R.color.SupportText,
                padding = Padding(left = 24, top = 24, right = 24, bottom = 16),
            ),
            SearchFieldViewModel(
                id = "ConfirmationNumber",
                label = requireContext().getString(R.string.confirmation_number),
                hintSearchText = requireContext().getString(R.string.ExampleCarRentalConfirmationNumber),
                searchText = rentalCarModel.confirmationNumber,
                icon = null,
                onClickListener = { },
                textChangedListener = { addRentalCarPresenter.noteChanged(it.toString()) },
            ),
            ShadowViewModel(id = "ConfirmationNumberShadow"),
            SpaceViewModel(
                id = "BottomSpace",
                densityIndependentPixels = 24,
            ),
        )

        // Looked up by id so the index stays correct if rows are added above the placeholder; with
        // the list above it is 10.
        errorPlaceholderIndex = components.indexOfFirst { it.id == "ErrorPlaceholder" }

        return components
    }

    /**
     * Marks the attempt as failed, then navigates to the alert screen with the rental icon and
     * color.
     */
    private fun showAlert(message: String) {
        animationOutcomeHandler?.markFailed()
        val alertModel = AlertModel.StandardWithRandomTitle(
            icon = R.drawable.rm_icon_rental,
            iconColor = resources.getColor(R.color.AddManuallyColor, null),
            text = message,
        )

        findNavController().navigate(
            AddRentalCarToAlertAction(alertModel)
        )
    }

    /**
     * Initialized once during construction, when animationOutcomeHandler still holds its initial
     * null, so each elvis falls back to true and the stored value is true.
     */
    val animationFinished: Boolean =
        (animationOutcomeHandler?.animation?.hasStarted() ?: true && animationOutcomeHandler?.animation?.hasEnded() ?: true) ||
            animationOutcomeHandler?.animation?.hasEnded() == true
}
