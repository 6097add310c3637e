/*
 * Runs a screen for adding a hotel by hand. One RecyclerView shows component view models for
 * search, suggestions and dates, and a second, non-scrolling list holds only the add-to-timeline
 * button. onViewCreated builds the search field and button, seeds a HotelEditModel from the
 * navigation arguments with default check-in and check-out times, and passes it to the presenter
 * through restoreModel. From then on the HotelSearchView callbacks swap the main list between the
 * edit form, live suggestions and recent searches, and show validation, save or alert outcomes.
 * The lateinit fields must be set in onViewCreated before any of those callbacks run.
 * errorComponents is a shared list that the error placeholder component displays by reference.
 */
package com.ixsatix.travel.mobileui.addManual.hotel

import app.adapter.TypedListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.travel.suggestions.SuggestionItemFactory
import app.ui.binding.ConstraintRecyclerPairBinding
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
import app.hotel.edit.HotelEditModel
import app.timeline7.UiEvent
import javax.inject.Inject
import mapper.ConfigurationMapper
import app.nav.ActionAddHotelFragmentToAlertFragment
import app.nav.AddHotelFragmentArgs
import app.nav.CheckInDateAction
import app.nav.CheckOutDateAction
import app.nav.ClickListenerAdapter
import app.nav.HideKeyboardAction
import app.nav.PulsatingAnimationAction
import app.nav.SearchTextChangedAction
import app.nav.SubmitAction
import org.joda.time.DateTime
import padding.Padding
import app.presentation.PlaceSuggestion
import app.search.presenter.HotelSearchPresenter
import app.search.presenter.HotelSearchView
import app.base.AnimationOutcomeHandler
import util.ViewUtils
import java.util.Timer
import kotlin.concurrent.timerTask

internal class AddHotelFragment : BaseComponentListFragment<ViewBinding>(), HotelSearchView {

  /**
   * Set by injection, but setPresenter can replace it, and every call below goes to whichever
   * instance was set last.
   */
  @Inject lateinit var addHotelPresenter: HotelSearchPresenter
  @Inject lateinit var configurationMapper: ConfigurationMapper
  @Inject lateinit var autocompleteSuggestionMapper: SuggestionItemFactory

  private val navArgs: AddHotelFragmentArgs by navArgs()
  /**
   * These three lateinit fields are first assigned in onViewCreated, so a view callback that
   * arrives earlier would throw UninitializedPropertyAccessException.
   */
  lateinit var hotelSearchField: SearchFieldViewModel
  lateinit var addToTimelineButton: ButtonViewModel
  lateinit var buttonComponentAdapter: TypedListAdapter
  /**
   * Every use goes through a safe call, so while this is null the neutral, success and failed
   * marks are simply skipped.
   */
  var progressDialog: AnimationOutcomeHandler? = null
  /**
   * The same list instance is handed to the ErrorPlaceholder component in buildComponents, so
   * clearing or filling it changes what that row shows without building a new component.
   */
  val errorComponents = mutableListOf<ComponentViewModel>()
  val animationsDone: Boolean = progressDialog?.animation?.hasStarted() ?: true &&
      progressDialog?.animation?.hasEnded() ?: true ||
      progressDialog?.animation?.hasEnded() ?: true
  /**
   * Holds 0 until buildComponents first runs; after that it points at the ErrorPlaceholder row of
   * the last built list.
   */
  var errorPlaceholderIndex: Int = 0

  override fun getScreenName(): String = "Add Hotel"

  override fun setPresenter(presenter: HotelSearchPresenter) {
    addHotelPresenter = presenter
  }

  override fun getRecyclerView(): RecyclerView =
      (binding as ConstraintRecyclerPairBinding).secondList

  override fun showSearchModel(model: HotelEditModel) {
    errorComponents.clear()
    // Clearing the errors and refreshing only the placeholder row removes an earlier validation
    // message before the form is rebuilt.
    adapter?.notifyItemChanged(errorPlaceholderIndex)
    errorComponents.clear()
    // An empty errorFields list leaves both date fields non-editable.
    submitItems(buildComponents(model = model, enabled = true, errorFields = emptyList()))
    setButtonsVisibility(
        buttonsVisible = true,
        timelineEnabled = true
    )
    hotelSearchField.searchText = model.location
    hotelSearchField.isClickable = true
    hotelSearchField.enabled = true

    // Passes the YourHotel label to the focus listener, while showRecentLocations passes
    // SearchYourHotel, so the label follows the switch between searching and a chosen hotel.
    hotelSearchField.onCancelListener?.invoke()
    hotelSearchField.onFocusChangedListener?.invoke(
        requireContext().getString(R.string.YourHotel)
    )
    ViewUtils.hideKeyboard(this)
  }

  override fun showLocations(suggestions: List<PlaceSuggestion>) {
    val itemAction: (PlaceSuggestion) -> Unit = {
      addHotelPresenter.selectLocation(it)
    }
    // flatMap lets one suggestion produce several rows; for example, three suggestions giving two
    // items each, plus the leading space, make seven entries in the nested list.
    val autocompleteSuggestions = suggestions.flatMap { suggestion ->
      autocompleteSuggestionMapper.buildItems(
          SuggestionItemFactory.Params(
              locationSuggestion = suggestion,
              onClickListener = ClickListenerAdapter(
                  listener = itemAction,
                  model = suggestion
              )
          )
      )
    }.toMutableList()
    autocompleteSuggestions.add(
        0,
        SpaceViewModel(
            id = "AutocompleteSuggestions",
            densityIndependentPixels = 16
        )
    )
    // While suggestions are shown, the list holds only the search field and the suggestions, so
    // the date fields and error placeholder are out of the list until a full form is submitted
    // again.
    submitItems(
        listOfNotNull(
            hotelSearchField,
            ComponentListViewModel(
                id = "AutocompleteSuggestions", components = autocompleteSuggestions
            )
        )
    )
  }

  override fun showRecentLocations(recentSearches: List<PlaceSuggestion.PlaceIdSuggestion>) {
    hotelSearchField.onFocusChangedListener?.invoke(
        requireContext().getString(R.string.SearchYourHotel)
    )
    // The field is made non-clickable here, and showSearchModel sets it clickable again.
    hotelSearchField.isClickable = false
    val searchesComponents: MutableList<ComponentViewModel> = mutableListOf(hotelSearchField)
    // The heading and the recent list are added only when there is at least one recent search;
    // otherwise the list holds just the search field.
    if (recentSearches.isNotEmpty()) {
      val recentLocations = recentSearches.flatMap { suggestion ->
        autocompleteSuggestionMapper.buildItems(
            SuggestionItemFactory.Params(
                locationSuggestion = suggestion,
                onClickListener = { _: View ->
                  addHotelPresenter.selectLocation(suggestion)
                }
            )
        )
      }
      searchesComponents.addAll(
          listOf(
              ComponentText(
                  id = "PreviousSearches",
                  text = requireContext().getText(R.string.PreviousSearches),
                  textColor = R.color.SupportText,
                  textStyle = R.style.DSFontL2,
                  padding = Padding(24, 24, 24, 16)
              ),
              ComponentListViewModel(
                  id = "RecentSearches",
                  components = recentLocations
              )
          )
      )
    }
    submitItems(searchesComponents.toList())
    // While searching, the button list is hidden and the button is disabled, so nothing can be
    // added to the timeline.
    setButtonsVisibility(
        buttonsVisible = false,
        timelineEnabled = false
    )
  }

  /**
   * Sets the buttons visibility without any jumps
   * @param buttonsVisible whether the button should be visible
   * @param timelineEnabled whether the button should be enabled
   */
  fun setButtonsVisibility(buttonsVisible: Boolean, timelineEnabled: Boolean) {
    // The cast holds because inflateBinding only ever returns a ConstraintRecyclerPairBinding.
    val binding = binding as ConstraintRecyclerPairBinding
    val buttonsTransitionSet = TransitionSet().also {
      it.addTransition(Fade().setDuration(250).also { transition ->
        transition.addTarget(binding.firstList)
      })
    }
    // beginDelayedTransition has to come before the visibility change so the 250 ms fade, which
    // targets only the button list, animates that change.
    TransitionManager.beginDelayedTransition(binding.root, buttonsTransitionSet)
    binding.firstList.visibility = if (buttonsVisible) View.VISIBLE else View.GONE
    addToTimelineButton.enabled = timelineEnabled
    // When buttons are hidden the adapter receives an empty list, because listOfNotNull drops the
    // null.
    buttonComponentAdapter.submitList(listOfNotNull(if (buttonsVisible) addToTimelineButton else null))
  }

  fun buildComponents(
    model: HotelEditModel,
    enabled: Boolean,
    errorFields: List<HotelEditModel.DateField>
  ): List<ComponentViewModel> {
    val components = mutableListOf<ComponentViewModel>()
    components.addAll(
        when {
          // A fully editable model starts with the search field; any other mode shows a read-only
          // title that falls back from name to location and then to an empty string.
          model.editableFields == HotelEditModel.EditableFields.ALL -> listOf(
              hotelSearchField,
              ShadowViewModel("HotelSearchShadow"),
              SpaceViewModel("SearchHotelSpace", 8)
          )
          else -> listOf(
              ComponentText(
                  id = "HotelNameTextComponent",
                  padding = Padding(24, 24, 24, 18),
                  text = model.name ?: model.location ?: "",
                  textStyle = R.style.DSFontH4,
                  textColor = R.color.MainText,
                  backgroundColor = R.color.white
              ),
              DividerViewModel("HotelNameDivider")
          )
        }
    )

    components.addAll(
        listOf(
            DateFieldViewModel(
                id = "CheckInTime",
                label = requireContext().getString(R.string.CheckInTime),
                hint = null,
                dateTime = model.checkInDateTime,
                kind = DateFieldViewModel.DateFieldMode.DateTime,
                icon = R.drawable.rm_icon_edit,
                enabled = enabled,
                editable = HotelEditModel.DateField.CHECKIN_DATE in errorFields,
                onDateChanged = CheckInDateAction(this)
            ),
            DividerViewModel("DatesInnerDivider"),
            DateFieldViewModel(
                id = "CheckOutTime",
                label = requireContext().getString(R.string.check_out_time),
                hint = null,
                dateTime = model.checkOutDateTime,
                kind = DateFieldViewModel.DateFieldMode.DateTime,
                icon = R.drawable.rm_icon_edit,
                enabled = enabled,
                editable = HotelEditModel.DateField.CHECKOUT_DATE in errorFields,
                onDateChanged = CheckOutDateAction(this)
            ),
            ShadowViewModel("CheckOutShadow"),
            SpaceViewModel("CheckOutSpace", 8),
            ComponentListViewModel(
                id = "ErrorPlaceholder",
                components = errorComponents
            ),
            SpaceViewModel("BottomSpace", 24)
        )
    )
    // Remember where the error list sits so it can be refreshed on its own
    return components.toList().also {
      // With all fields editable the placeholder sits at index 8, after three header items and
      // five date rows; with a read-only title it sits at index 7.
      errorPlaceholderIndex = it.indexOfFirst { component -> component.id == "ErrorPlaceholder" }
    }
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): ViewBinding {
    // Inflates without attaching and adds the view by hand only when asked; container is asserted
    // non-null in that case.
    val root: View = inflater.inflate(R.layout.fragment_add_hotel, container, false)
    if (attachToRoot) {
      container!!.addView(root)
    }
    // missingId names the view currently being looked up, so the exception reports whichever of
    // the two lists was not found first.
    var missingId = R.id.buttonsRecyclerView
    val firstList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.buttonsRecyclerView)
    if (firstList != null) {
      missingId = R.id.componentsRecyclerView
      val secondList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.componentsRecyclerView)
      if (secondList != null) {
        return ConstraintRecyclerPairBinding(root as ConstraintLayout, firstList, secondList)
      }
    }
    val name: String = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $name")
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    applyBackgroundColorRes(R.color.AddManuallyColor)
    setLeftButton(R.drawable.rm_icon_arrowback, R.string.Back, SubmitAction(this))
    setTitleText(getString(R.string.add_hotel))
    setAppBarVisible(true)

    hotelSearchField = SearchFieldViewModel(
        id = "HotelLocationComponent",
        label = requireContext().getString(R.string.YourHotel),
        hintSearchText = requireContext().getString(R.string.ExampleHotelName),
        searchText = null,
        icon = R.drawable.rm_icon_search,
        onClickListener = HideKeyboardAction(this),
        textChangedListener = SearchTextChangedAction(this)
    )

    buttonComponentAdapter = TypedListAdapter(requireContext())
    ((binding as ConstraintRecyclerPairBinding).firstList).also {
      // Vertical scrolling is turned off so the single-button list stays fixed in place.
      it.layoutManager = object : LinearLayoutManager(it.context) {
        override fun canScrollVertically(): Boolean = false
      }
      it.adapter = buttonComponentAdapter
    }
    analyticsRepo.track(UiEvent.ButtonEvent.Alpha)

    // Resets any earlier success or failure mark when the view is created again.
    progressDialog?.markNeutral()
    addToTimelineButton = ButtonViewModel(
        id = "AddToTimeline",
        text = requireContext().getString(R.string.add_to_timeline),
        textColor = requireContext().getColor(R.color.white),
        kind = ButtonViewModel.ButtonKind.Solid(requireContext().getColor(R.color.ButtonColor)),
        size = ButtonViewModel.ButtonSize.Large,
        action = PulsatingAnimationAction(this)
    )
    val entityModel: AddHotelFragmentArgs = navArgs
    val configurationModel = entityModel.configurationModel
    // withHourOfDay and withMinuteOfHour keep the current seconds and milliseconds. If it is
    // 09:30:15 now, check-in becomes 14:00:15 today and check-out 10:00:15 tomorrow.
    val startTime = DateTime.now().withHourOfDay(14).withMinuteOfHour(0)
    val endTime = startTime.plusDays(1).withHourOfDay(10)
    val manualHotel = configurationModel.model
    // The address is mapped only when the configuration has one, and its first line also serves as
    // the location text.
    val address = manualHotel?.address?.let {
      configurationMapper.addressMapper.mapFromView(it)
    }
    addHotelPresenter.restoreModel(
        model = HotelEditModel(
            location = address?.addressLine1,
            coordinate = manualHotel?.location?.let {
              configurationMapper.coordinateMapper.mapFromView(it)
            },
            address = address,
            checkInDateTime = startTime,
            checkOutDateTime = endTime,
            name = manualHotel?.name,
            placeId = manualHotel?.placeId,
            description = manualHotel?.description,
            phoneNumber = manualHotel?.phoneNumber,
            emailAddress = manualHotel?.emailAddress,
            website = manualHotel?.website,
            amenities = manualHotel?.amenities?.let {
              configurationMapper.amenitiesMapper.toDto(it)
            },
            editableFields = configurationModel.editableFields
        )
    )
    // The callback is tied to the view lifecycle, so it is removed with the view, and back presses
    // go to the presenter instead of the default pop.
    requireActivity().onBackPressedDispatcher
        .addCallback(viewLifecycleOwner) { addHotelPresenter.onBackPressed() }
  }

  override fun close() {
    // Finishes the whole hosting activity, not only this fragment.
    activity?.finish()
  }

  override fun closeScreen() {
    showAlert((getString(R.string.NotSureWhatButTheresAlwaysASilverLining)))
  }

  override fun showValidationError(
      model: HotelEditModel,
      errorFields: List<HotelEditModel.DateField>,
      errorMessage: HotelEditModel.ValidationError
  ) {
    progressDialog?.markFailed()
    // The when covers both validation errors and maps each one to its message string.
    val message: String = when (errorMessage) {
      HotelEditModel.ValidationError.FILL_IN_ALL_FIELDS
      -> getString(R.string.FillInAllFields)
      HotelEditModel.ValidationError.CHECKOUT_DATE_BEFORE_CHECKIN_DATE
      -> getString(R.string.CheckOutTimeBeforeCheckInTime)
    }
    errorComponents.clear()
    errorComponents.add(
        ContextualErrorViewModel(
            id = "Error",
            icon = R.drawable.rm_icon_info,
            text = message,
            textStyle = R.style.DSFontL2,
            contentColor = R.color.Error,
            padding = Padding(24, 16, 24, 16)
        )
    )
    // Rebuilding with errorFields makes the failing date fields editable, and the placeholder
    // picks up the single error just added.
    submitItems(
        buildComponents(
            model = model,
            enabled = true,
            errorFields = errorFields
        )
    )
    // A full refresh redraws the placeholder, whose nested list changed in place, and
    // notifyItemChanged(0) refreshes the button in the separate adapter.
    adapter?.notifyDataSetChanged()
    buttonComponentAdapter.notifyItemChanged(0)
  }

  override fun onSaveSuccess() {
    progressDialog?.markSuccess()
    MessageBus.publish(MessageEvent.Status2.Done)
    // The task runs once after 1000 ms on the Timer's own thread, and cancelling inside it stops
    // that thread after this single run.
    val timer = Timer()
    timer.schedule(timerTask {
      timer.cancel()
      // If the fragment has lost its context by then, the timeline is not opened.
      context?.let { context ->
        startActivity(Intent(context, TimelineActivity::class.java).apply {
          // CLEAR_TOP removes the activities above an existing TimelineActivity when it is brought
          // back.
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
      }
    }, 1000)
  }

  override fun onSaveError() {
    // A save failure reuses the same alert path as closeScreen, only with a different message.
    showAlert(getString(R.string.CantAddHotelMessage))
  }

  fun showAlert(message: String) {
    // Marks the progress handler as failed before going to the alert screen, so every alert,
    // including the one from closeScreen, records a failure.
    progressDialog?.markFailed()
    val alertModel = AlertModel.StandardWithRandomTitle(
        icon = R.drawable.rm_icon_hotel,
        iconColor = resources.getColor(R.color.AddManuallyColor, null),
        text = message
    )
    // Navigates through the generated action with the alert model and a null second argument.
    ActionAddHotelFragmentToAlertFragment(alertModel, null).also {
      findNavController().navigate(it)
    }
  }
}
