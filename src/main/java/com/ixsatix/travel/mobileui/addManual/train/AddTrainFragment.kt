/*
 * Lets the user enter a train trip by hand. The form is drawn as component view models in one
 * RecyclerView, and the action buttons sit in a second one. The injected presenter drives the
 * screen by calling back into the show methods. These render the form in one-way or return mode,
 * enabled or read-only, show place suggestions under a location field, show a validation error or
 * open an alert. Input comes back through the action objects attached to each field and button.
 * Shared mutable state ties the calls together: items holds the error row inside the form, and
 * activeSearchField marks which location field is in suggestion mode. Each redraw rebuilds the
 * whole form from the presentation model.
 */
package com.ixsatix.travel.mobileui.addManual.train

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.timeline7.UiEvent.GroupState
import app.base.AnimationOutcomeHandler
import app.itinerary.ItineraryPresenterView
import app.itinerary.ItineraryView
import app.adapter.TypedListAdapter
import app.presentation.PlaceSuggestion
import app.trip.form.AddTrainPresentationModel
import app.ui.binding.ConstraintSplitRecyclerBinding
import app.travel.suggestions.SuggestionItemFactory
import addtrain.ui.AddTrainToAlertDirections
import addtrain.ui.CarrierNameHideKeyboardAction
import addtrain.ui.ClassHideKeyboardAction
import addtrain.ui.ClearSelectionAction
import addtrain.ui.ConfirmationNumberHideKeyboardAction
import addtrain.ui.HideKeyboardAction
import addtrain.ui.HideKeyboardOnClickAction
import addtrain.ui.OnThirdTextChangedAction
import addtrain.ui.OnFifthTextChangedAction
import addtrain.ui.OnSecondTextChangedAction
import addtrain.ui.OnClickSubmitAction
import addtrain.ui.OnSixthTextChangedAction
import addtrain.ui.OnDateChangedAction
import addtrain.ui.OnSeventhTextChangedAction
import addtrain.ui.OnReturnDateChangedAction
import addtrain.ui.OnFourthTextChangedAction
import addtrain.ui.OnTextChangedAction
import addtrain.ui.SeatHideKeyboardAction
import addtrain.ui.StartPulsatingAnimationAction
import util.ViewUtils
import bus.MessageBus
import bus.MessageEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.alert.AlertModel
import com.ixsatix.travel.mobileui.components.BaseComponentListFragment
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import padding.Padding
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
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

class AddTrainFragment : BaseComponentListFragment<ViewBinding>(), ItineraryPresenterView {

    /**
     * Receives initialize, dismiss, navigateBack, showTrip and showRisk from this screen and calls
     * the show methods back. It is set by injection before any use.
     */
    @Inject
    lateinit var addTrainPresenter: ItineraryView

    /**
     * Turns each PlaceSuggestion plus a click callback into the component rows listed under a
     * search field.
     */
    @Inject
    lateinit var autocompleteSuggestionMapper: SuggestionItemFactory

    /**
     * Error rows for the form. The same list object is passed as the components of the
     * "ErrorPlaceholder" entry in populateFields. Filling or clearing it and then notifying
     * errorPlaceholderIndex changes what that entry shows.
     */
    private val items = mutableListOf<ComponentViewModel>()

    /**
     * Every use goes through ?., so markNeutral, markFailed and markSuccess do nothing while this
     * is null.
     */
    internal var progressIndicator: AnimationOutcomeHandler? = null
    /**
     * Set to true by showOneWayTrain and to false by showReturnTrain.
     */
    internal var isOneWay: Boolean = true

    internal val isTransitionReady: Boolean

    init {
        // Ready when the indicator animation is missing, or has started and ended
        isTransitionReady = ((progressIndicator?.animation?.hasStarted() ?: true) &&
                (progressIndicator?.animation?.hasEnded() ?: true)) ||
                progressIndicator?.animation?.hasEnded() == true
    }

    private lateinit var addToTimelineButton: ButtonViewModel
    /**
     * Position of "ErrorPlaceholder" in the last submitted form, recomputed by populateFields.
     * Before the first form is drawn it is 0.
     */
    private var errorPlaceholderIndex = 0

    /**
     * Suggestions picked here go to addTrainPresenter.showTrip. showTrips below renders them the
     * same way but hands picks to showRisk.
     */
    override fun showTripList(trips: List<PlaceSuggestion>) {
        showAutocompleteSuggestions(trips) { addTrainPresenter.showTrip(it) }
    }

    override fun showTrips(trips: List<PlaceSuggestion>) {
        showAutocompleteSuggestions(trips) { addTrainPresenter.showRisk(it) }
    }

    /**
     * Redraws the whole form, enabled, with a single contextual error row in the placeholder. The
     * message comes from validationError; for example, RETURN_DATE_BEFORE_OUTBOUND_DATE gives the
     * ReturnTripAfterOutboundTrip string. validationErrors decides which date fields are flagged.
     * The title and isOneWay are left unchanged.
     */
    override fun showSegments(
        trainModel: AddTrainPresentationModel,
        validationErrors: List<AddTrainPresentationModel.DateField>,
        validationError: AddTrainPresentationModel.ValidationError
    ) {
        progressIndicator?.markFailed()

        // Used as an expression, this when must cover every ValidationError value, so a new value
        // needs a message here before the code compiles.
        val message = when (validationError) {
            AddTrainPresentationModel.ValidationError.FILL_IN_ALL_FIELDS -> {
                getString(R.string.FillInAllFields)
            }
            AddTrainPresentationModel.ValidationError.ARRIVAL_DATE_BEFORE_DEPARTURE_DATE -> {
                getString(R.string.ArrivalTimeAfterDepartureTime)
            }
            AddTrainPresentationModel.ValidationError.RETURN_DATE_BEFORE_OUTBOUND_DATE -> {
                getString(R.string.ReturnTripAfterOutboundTrip)
            }
        }

        // Drops any earlier error so that only the new one is shown.
        items.clear()
        val contextualError: ComponentViewModel =
            ContextualErrorViewModel(
                id = "Error",
                icon = R.drawable.rm_icon_info,
                text = message,
                textStyle = R.style.DSFontL2,
                contentColor = R.color.Error,
                padding = Padding(24, 16, 24, 16)
            )
        items.add(contextualError)

        // items already holds the error at this point, so the placeholder built by populateFields
        // displays it.
        populateFields(trainModel, true, validationErrors)
        adapter?.notifyDataSetChanged()
        buttonComponentAdapter.notifyItemChanged(0)
    }

    /**
     * Replaces the list with the active search field, if there is one, followed by one nested list
     * of suggestion rows. Each row's click runs action with its own suggestion. When no field is
     * active, only the suggestion list is shown.
     */
    fun showAutocompleteSuggestions(
        items: List<PlaceSuggestion>,
        action: (PlaceSuggestion) -> Unit
    ) {
        val autocompleteSuggestions = mutableListOf<ComponentViewModel>()
        items.forEach { item ->
            val listDataSet =
                autocompleteSuggestionMapper
                    .buildItems(SuggestionItemFactory.Params(item) {
                        action(item)
                    })
            autocompleteSuggestions.addAll(listDataSet)
        }

        val autocompleteSuggestionsList: ComponentViewModel = ComponentListViewModel(
            id = "AutocompleteSuggestions",
            components = autocompleteSuggestions.toMutableList().apply {
                add(
                    0,
                    SpaceViewModel(
                        id = "AutocompleteSuggestions",
                        densityIndependentPixels = 16
                    )
                )
            }
        )

        submitItems(
            listOfNotNull(
                activeSearchField,
                autocompleteSuggestionsList
            )
        )
    }

    /**
     * The four mode methods map as follows: showSummary is return read-only, showOverview is
     * one-way enabled, showPlan is one-way read-only, and showItinerary is return enabled.
     */
    override fun showSummary(trainModel: AddTrainPresentationModel) {
        showReturnTrain(trainModel, false)
    }

    override fun showOverview(trainModel: AddTrainPresentationModel) {
        showOneWayTrain(trainModel, true)
    }

    /**
     * Picks from the arrival field go to showRisk, and picks from the departure field (showExtras)
     * go to showTrip.
     */
    override fun showOptions(items: List<PlaceSuggestion.PlaceIdSuggestion>) {
        showSearchSuggestions(arrivalSearchField, items) { addTrainPresenter.showRisk(it) }
    }

    override fun showExtras(items: List<PlaceSuggestion.PlaceIdSuggestion>) {
        showSearchSuggestions(departureSearchField, items) { addTrainPresenter.showTrip(it) }
    }

    override fun showPlan(trainModel: AddTrainPresentationModel) {
        showOneWayTrain(trainModel, false)
    }

    override fun showItinerary(trainModel: AddTrainPresentationModel) {
        showReturnTrain(trainModel, true)
    }

    /**
     * Empties the error row and notifies its slot so a shown error disappears. It then sets
     * one-way mode and its title, and rebuilds the form with no flagged dates. Last, it fades in
     * the add button together with the return-train button.
     */
    private fun showOneWayTrain(trainModel: AddTrainPresentationModel, enabled: Boolean) {
        items.clear()
        adapter?.notifyItemChanged(errorPlaceholderIndex)

        isOneWay = true
        setTitleText(getString(R.string.AddOneWayTrain))

        items.clear()

        populateFields(trainModel, enabled, emptyList())

        updateButtonsWithTransition(true, true, enabled)
    }

    /**
     * Same steps as showOneWayTrain, but in return mode. Because showAddReturnTrain is false, only
     * the add button remains.
     */
    private fun showReturnTrain(trainModel: AddTrainPresentationModel, enabled: Boolean) {
        items.clear()
        adapter?.notifyItemChanged(errorPlaceholderIndex)

        isOneWay = false
        setTitleText(getString(R.string.AddReturnTrain))

        items.clear()

        populateFields(trainModel, enabled, emptyList())

        updateButtonsWithTransition(true, false, enabled)
    }

    /**
     * Rebuilds the full form list from trainModel, submits it, then takes both location fields out
     * of search mode. enabled applies to every input; errors only sets the editable flag of the
     * two date fields.
     */
    private fun populateFields(
        trainModel: AddTrainPresentationModel,
        enabled: Boolean,
        errors: List<AddTrainPresentationModel.DateField>
    ) {
        val form: List<ComponentViewModel?> = listOf(
            departureSearchField,
            DividerViewModel(id = "DepartureDivider"),
            DateFieldViewModel(
                id = "DepartureTime",
                label = requireContext().getString(R.string.DepartureTime),
                hint = null,
                dateTime = trainModel.departureDateTime,
                icon = R.drawable.rm_icon_edit,
                enabled = enabled,
                kind = DateFieldViewModel.DateFieldMode.DateTime,
                editable = errors.contains(AddTrainPresentationModel.DateField.DEPARTURE_DATE)
                        || errors.contains(AddTrainPresentationModel.DateField.OUTBOUND_DATE),
                onDateChanged = OnReturnDateChangedAction(this@AddTrainFragment)
            ),
            ShadowViewModel("DepartureShadow"),
            SpaceViewModel(
                id = "DepartureSpace",
                densityIndependentPixels = 8
            ),
            arrivalSearchField,
            DividerViewModel(id = "ArrivalDivider"),
            DateFieldViewModel(
                id = "ArrivalTime",
                label = requireContext().getString(R.string.ArrivalTime),
                hint = null,
                dateTime = trainModel.arrivalDateTime,
                icon = R.drawable.rm_icon_edit,
                enabled = enabled,
                kind = DateFieldViewModel.DateFieldMode.DateTime,
                editable = errors.contains(AddTrainPresentationModel.DateField.ARRIVAL_DATE)
                        || errors.contains(AddTrainPresentationModel.DateField.RETURN_DATE),
                onDateChanged = OnDateChangedAction(this@AddTrainFragment)
            ),
            ShadowViewModel("ArrivalShadow"),
            ComponentListViewModel(
                id = "ErrorPlaceholder",
                components = items
            ),
            ComponentText(
                id = "OptionalText",
                text = requireContext().getText(R.string.Optional),
                textStyle = R.style.DSFontL2,
                textColor = R.color.SupportText,
                padding = Padding(24, 24, 24, 16)
            ),
            SearchFieldViewModel(
                id = "Class",
                label = requireContext().getString(R.string.Class),
                hintSearchText = "Example: Business, Economy",
                searchText = trainModel.classOfService,
                icon = null,
                enabled = enabled,
                onClickListener = ClassHideKeyboardAction,
                textChangedListener = OnSecondTextChangedAction(this@AddTrainFragment)
            ),
            DividerViewModel(id = "ClassDivider"),
            SearchFieldViewModel(
                id = "Car",
                label = requireContext().getString(R.string.TrainCar),
                hintSearchText = requireContext().getString(R.string.ExampleTrainCar),
                searchText = trainModel.trainCar,
                icon = null,
                enabled = enabled,
                onClickListener = HideKeyboardAction,
                textChangedListener = OnThirdTextChangedAction(this@AddTrainFragment)
            ),
            DividerViewModel(id = "CarDivider"),
            SearchFieldViewModel(
                id = "Seat",
                label = requireContext().getString(R.string.Seat),
                hintSearchText = requireContext().getString(R.string.ExampleTrainSeat),
                searchText = trainModel.seat,
                icon = null,
                enabled = enabled,
                onClickListener = SeatHideKeyboardAction,
                textChangedListener = OnFourthTextChangedAction(this@AddTrainFragment)
            ),
            ShadowViewModel("SeatShadow"),
            SpaceViewModel(
                id = "SeatSpace",
                densityIndependentPixels = 8
            ),
            SearchFieldViewModel(
                id = "CarrierName",
                label = requireContext().getString(R.string.CarrierName),
                hintSearchText = requireContext().getString(R.string.ExampleTrainCarrier),
                searchText = trainModel.carrierName,
                icon = null,
                enabled = enabled,
                onClickListener = CarrierNameHideKeyboardAction,
                textChangedListener = OnFifthTextChangedAction(this@AddTrainFragment)
            ),
            ShadowViewModel("CarrierShadow"),
            SpaceViewModel(
                id = "CarrierNameSpace",
                densityIndependentPixels = 8
            ),
            SearchFieldViewModel(
                id = "ConfirmationNumber",
                label = requireContext().getString(R.string.confirmation_number),
                hintSearchText = requireContext().getString(R.string.ExampleTrainConfirmationNumber),
                searchText = trainModel.confirmationNumber,
                icon = null,
                enabled = enabled,
                onClickListener = ConfirmationNumberHideKeyboardAction,
                textChangedListener = OnSixthTextChangedAction(this@AddTrainFragment)
            ),
            ShadowViewModel("ConfirmationNumberShadow"),
            SpaceViewModel(
                id = "BottomSpace",
                densityIndependentPixels = 24
            )
        )

        // Counted after nulls are dropped, matching the submitted list. In the order above the
        // placeholder falls at index 9.
        errorPlaceholderIndex = form.filterNotNull().indexOfFirst { it.id == "ErrorPlaceholder" }

        submitItems(form.filterNotNull())

        val departureValue = trainModel.departureLocation
        val arrivalValue = trainModel.arrivalLocation

        // With no field active, a later showAutocompleteSuggestions shows only suggestions. Text
        // is taken from the model, and clickable and enabled are restored after
        // showSearchSuggestions turned clickable off. Each field's onCancelListener then runs if
        // one is set.
        activeSearchField = null
        departureSearchField.searchText = departureValue
        departureSearchField.isClickable = true
        departureSearchField.enabled = enabled
        departureSearchField.onCancelListener?.invoke()
        arrivalSearchField.searchText = arrivalValue
        arrivalSearchField.isClickable = true
        arrivalSearchField.enabled = enabled
        arrivalSearchField.onCancelListener?.invoke()

        ViewUtils.hideKeyboard(this@AddTrainFragment)
    }

    /**
     * Set by showSearchSuggestions and cleared by populateFields. showAutocompleteSuggestions
     * reads it to keep the field above new results.
     */
    private var activeSearchField: ComponentViewModel? = null

    /**
     * Switches to search mode for one field. Only that field is shown, and it is made
     * non-clickable. A "PreviousSearches" header and the rows are added only when trips is
     * non-empty, and the bottom buttons are hidden.
     */
    private fun showSearchSuggestions(
        searchField: SearchFieldViewModel,
        trips: List<PlaceSuggestion.PlaceIdSuggestion>,
        action: (PlaceSuggestion.PlaceIdSuggestion) -> Unit
    ) {
        activeSearchField = searchField
        searchField.isClickable = false

        val content = mutableListOf<ComponentViewModel>(
            searchField
        )

        if (trips.isNotEmpty()) {
            val listDataSet: MutableList<ComponentViewModel> = mutableListOf()
            trips.forEach { item ->
                listDataSet.addAll(
                    autocompleteSuggestionMapper
                        .buildItems(SuggestionItemFactory.Params(item) { action(item) })
                )
            }

            val suggestions = listOf(
                ComponentText(
                    id = "PreviousSearches",
                    text = requireContext().getText(R.string.PreviousSearches),
                    textStyle = R.style.DSFontL2,
                    textColor = R.color.SupportText,
                    padding = Padding(24, 24, 24, 16)
                ),
                ComponentListViewModel(
                    id = "RecentSearches",
                    components = listDataSet
                )
            )
            content.addAll(suggestions)
        }

        submitItems(content.toList())
        // Passing all false hides leftList and disables the add button until a mode method calls
        // updateButtonsWithTransition again.
        updateButtons(false, false, false)
    }

    /**
     * Created once in onViewCreated and read by populateFields and showSearchSuggestions, so they
     * must exist before the presenter calls back.
     */
    private lateinit var departureSearchField: SearchFieldViewModel
    private lateinit var arrivalSearchField: SearchFieldViewModel

    private lateinit var buttonComponentAdapter: TypedListAdapter

    /**
     * Shows leftList when either button is wanted and submits 0 to 3 rows. The add button comes
     * first when showAddTrainToAlert is true. The 16dp space and the AddReturnTrain button follow
     * only when showAddReturnTrain is true; otherwise takeIf gives null and listOfNotNull drops
     * it. For example, (true, true, true) gives three rows, while (true, false, x) gives only the
     * add button.
     */
    private fun updateButtons(
        showAddTrainToAlert: Boolean,
        showAddReturnTrain: Boolean,
        enabled: Boolean
    ) {
        with((binding as ConstraintSplitRecyclerBinding)) {
            leftList.isVisible = showAddTrainToAlert || showAddReturnTrain
            // The same addToTimelineButton instance is reused, so its enabled flag is changed in
            // place before it is submitted again.
            addToTimelineButton.enabled = enabled
            buttonComponentAdapter.submitList(
                listOfNotNull(
                    if (showAddTrainToAlert) addToTimelineButton else null,
                    // Spacer
                    SpaceViewModel(
                        id = "ButtonSpace",
                        densityIndependentPixels = 16
                    ).takeIf { showAddReturnTrain },
                    ButtonViewModel(
                        id = "AddReturnTrain", text = requireContext().getString(R.string.AddReturnTrain),
                        textColor = requireContext().getColor(R.color.MainText),
                        kind = ButtonViewModel.ButtonKind.ButtonKindDefault,
                        size = ButtonViewModel.ButtonSize.Large,
                        enabled = enabled,
                        action = {
                            addTrainPresenter.navigateBack()
                            analyticsRepo.track(GroupState.TrainDetailsClosedEvent)
                        }
                    ).takeIf { showAddReturnTrain },
                )
            )
        }
    }

    /**
     * beginDelayedTransition must run before updateButtons, so that the change to leftList, such
     * as its visibility, fades over 250 ms instead of snapping.
     */
    private fun updateButtonsWithTransition(
        showAddTrainToAlert: Boolean,
        showAddReturnTrain: Boolean,
        enabled: Boolean
    ) {
        val root = (binding as ConstraintSplitRecyclerBinding).root
        val transition = TransitionSet()
            .addTransition(
                Fade()
                    .setDuration(250)
                    .addTarget(
                        (binding as ConstraintSplitRecyclerBinding).leftList
                    )
            )
        TransitionManager.beginDelayedTransition(root, transition)

        updateButtons(showAddTrainToAlert, showAddReturnTrain, enabled)
    }

    /**
     * Both this method and onRetry just pass a fixed message to showAlert.
     */
    override fun showLoading() {
        val message = getString(R.string.CantAddTrainMessage)
        showAlert(message)
    }

    override fun onRetry() {
        val message = getString(R.string.NotSureWhatButTheresAlwaysASilverLining)
        showAlert(message)
    }

    /**
     * Marks the indicator failed, then navigates to the alert destination with a train icon and
     * the message.
     */
    private fun showAlert(message: String) {
        progressIndicator?.markFailed()
        val alertViewModel =
            AlertModel.StandardWithRandomTitle(
                icon = R.drawable.rm_icon_train,
                iconColor = resources.getColor(R.color.AddManuallyColor, null),
                text = message
            )
        findNavController()
            .navigate(
                AddTrainToAlertDirections(
                    alertViewModel
                )
            )
    }

    override fun close() {
        activity?.finish()
    }

    /**
     * Marks success and publishes Done, then opens TimelineActivity with FLAG_ACTIVITY_CLEAR_TOP
     * after 1000 ms. The task runs on the Timer's own thread and cancels that timer, so it runs
     * once. If the fragment has no context by then, it skips the launch.
     */
    override fun hideProgress() {
        progressIndicator?.markSuccess()
        MessageBus.publish(MessageEvent.Status2.Done)
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                val context = this@AddTrainFragment.context
                if (context != null) {
                    startActivity(
                        Intent(context, TimelineActivity::class.java)
                            .apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                    )
                }
            }
        }, 1000)
    }

    /**
     * Inflates without attaching, then adds the view to container only when attachToParent is
     * true; a null container throws in that case. If either required RecyclerView is missing from
     * fragment_add_train, it throws a NullPointerException naming that resource.
     */
    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ViewBinding {
        val view = layoutInflater.inflate(
            R.layout.fragment_add_train,
            container,
            false
        )
        if (attachToParent) {
            container!!.addView(view)
        }
        val buttonsRecyclerView: RecyclerView =
            ViewBindings.findChildViewById(view, R.id.buttonsRecyclerView)
                ?:
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.buttonsRecyclerView)}")
        val componentsRecyclerView =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.componentsRecyclerView)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.componentsRecyclerView)}")
        return ConstraintSplitRecyclerBinding(
            view as ConstraintLayout,
            buttonsRecyclerView,
            componentsRecyclerView
        )
    }

    /**
     * The form components live in rightList, while onViewCreated puts the buttons in leftList.
     */
    override fun getRecyclerView(): RecyclerView {
        return (binding as ConstraintSplitRecyclerBinding).rightList
    }

    /**
     * Order matters here. The location fields, button adapter and add button are lateinit and are
     * read by populateFields and updateButtons, so they are set up before
     * addTrainPresenter.initialize(), which may drive those methods.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyBackgroundColorRes(R.color.AddManuallyColor)
        setLeftButton(R.drawable.rm_icon_arrowback, R.string.Back, ClearSelectionAction(this))
        setAppBarVisible(true)

        departureSearchField = SearchFieldViewModel(
            id = "DepartureLocation",
            label = requireContext().getString(R.string.DepartureLocation),
            hintSearchText = requireContext().getString(R.string.ExampleTrainLocation),
            searchText = null,
            icon = R.drawable.rm_icon_search,
            onClickListener = OnClickSubmitAction(this),
            textChangedListener = OnSeventhTextChangedAction(this)
        )
        arrivalSearchField = SearchFieldViewModel(
            id = "ArrivalLocation",
            label = requireContext().getString(R.string.ArrivalLocation),
            hintSearchText = requireContext().getString(R.string.ExampleTrainLocation),
            searchText = null,
            icon = R.drawable.rm_icon_search,
            onClickListener = HideKeyboardOnClickAction(this),
            textChangedListener = OnTextChangedAction(this)
        )

        buttonComponentAdapter = TypedListAdapter(requireContext())
        with((binding as ConstraintSplitRecyclerBinding).leftList) {
            // Because this layout manager cannot scroll vertically, the button list stays fixed.
            layoutManager =
                NonScrollingLinearLayoutManager(
                    context
                )
            adapter = buttonComponentAdapter
        }

        // isOneWay still holds its default true here, since no mode has been drawn yet.
        analyticsRepo.track(
            GroupState.AddToTimelineShown(
                isOneWayTrain = isOneWay
            )
        )
        analyticsRepo.track(GroupState.TrainDetailsOpenedEvent)

        progressIndicator?.markNeutral()

        addToTimelineButton = ButtonViewModel(
            id = "AddToTimeline",
            text = requireContext().getString(R.string.add_to_timeline),
            textColor = requireContext().getColor(R.color.white),
            kind = ButtonViewModel.ButtonKind.Solid(
                color = requireContext().getColor(R.color.ButtonColor)
            ),
            size = ButtonViewModel.ButtonSize.Large,
            action = StartPulsatingAnimationAction(this)
        )

        addTrainPresenter.initialize()

        // Tied to the view lifecycle, so the callback is removed along with the view. Back presses
        // go to the presenter's dismiss instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            addTrainPresenter.dismiss()
        }
    }

    override fun getScreenName(): String {
        return "Add Train"
    }
}
