/*
 * Shows a form for adding a place, taken from the navigation arguments, to the timeline with
 * arrival and departure times, and hands all decisions to an EditView presenter. onViewCreated
 * builds an AddPlacePresentationModel with default times and passes it to the presenter. The
 * presenter then calls back showModel, showSaving, showValidationErrors, showSaveError or
 * showSaveSuccess, and the fragment rebuilds its component list and its one-button list. The error
 * placeholder list and the placeholder row index are kept between rebuilds. placeType, the button
 * adapter and the button model are set in onViewCreated, so presenter callbacks must not come
 * before it.
 */
package com.ixsatix.travel.mobileui.addManual.place

import android.content.Context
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
import androidx.transition.TransitionInflater
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.addplace.actions.ActionAddPlaceFragmentToAlertFragment
import app.addplace.actions.AddPlaceFragmentArgs
import app.addplace.actions.ResetFormAction
import app.addplace.actions.SetEndDateAction
import app.addplace.actions.SetStartDateAction
import app.addplace.actions.StartPulseAnimationAction
import app.adapter.TypedListAdapter
import app.base.AnimationOutcomeHandler
import app.icons.getItemColor
import app.icons.getItemIconRes
import app.icons.getItemLabel
import app.reservation.edit.EditView
import app.reservation.edit.EditViewState
import app.timeline6.TimelineEvent
import app.timeline7.UiEvent
import app.ui.binding.ConstraintDualRecyclerBinding
import bus.MessageBus
import bus.MessageEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.alert.AlertModel
import com.ixsatix.travel.mobileui.components.BaseComponentListFragment
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import javax.inject.Inject
import dependencies.Dependencies as PlaceViewModelMapperFactory
import org.joda.time.DateTime
import padding.Padding
import place.add.AddPlacePresentationModel
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import ui.component.ButtonViewModel
import ui.component.ComponentListViewModel
import ui.component.ComponentText
import ui.component.ComponentViewModel
import ui.component.ContextualErrorViewModel
import ui.component.DateFieldViewModel
import ui.component.DividerViewModel
import ui.component.ShadowViewModel
import ui.component.SpaceViewModel

class AddPlaceFragment : BaseComponentListFragment<ViewBinding>(), EditViewState {

    override fun getScreenName() = "Add Place"

    /**
     * Replaces the injected presenter, so later callbacks and the onDestroy stop go to the new
     * one.
     */
    override fun setPresenter(presenter: EditView) {
        addPlacePresenter = presenter
    }

    /**
     * The binding is always created by inflateBinding below, so this cast holds as long as that
     * method is not overridden.
     */
    override fun getRecyclerView(): RecyclerView {
        return (binding as ConstraintDualRecyclerBinding).bottomList
    }

    private val args by navArgs<AddPlaceFragmentArgs>()

    @Inject
    lateinit var addPlacePresenter: EditView

    @Inject
    lateinit var placeViewModelMapper: PlaceViewModelMapperFactory

    var animationOutcomeHandler: AnimationOutcomeHandler? = null
    /**
     * Built once in onViewCreated and mutated afterwards; its enabled flag is the only state that
     * updateAddToTimelineButton changes.
     */
    private lateinit var addToTimelineButton: ButtonViewModel

    /**
     * Holds the rows shown inside the error placeholder: empty normally, one error row after a
     * validation failure.
     */
    private val placeholderItems = mutableListOf<ComponentViewModel>()

    // Evaluated once when the fragment is constructed
    val animationsFinished: Boolean =
        (animationOutcomeHandler?.animation?.hasStarted() != false &&
            animationOutcomeHandler?.animation?.hasEnded() != false) ||
            animationOutcomeHandler?.animation?.hasEnded() == true

    /**
     * Set on every buildComponents call; it stays 0 until the first build.
     */
    private var errorPlaceholderIndex: Int = 0
    lateinit var placeType: TimelineEvent.PlaceEvent

    private lateinit var buttonComponentAdapter: TypedListAdapter

    /**
     * Stops vertical scrolling so the single Add to timeline button stays fixed in the top list.
     */
    class ButtonLayoutManager(context: Context?) : LinearLayoutManager(context) {
        override fun canScrollVertically() = false
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachRoot: Boolean): ViewBinding {
        // Inflated with attachToRoot false and added by hand below, so root is always the inflated
        // layout and not the container. If attachRoot is true with a null container, the !!
        // throws.
        val root = inflater.inflate(R.layout.fragment_add_place, container, false)
        if (attachRoot) {
            container!!.addView(root)
        }

        val topListId = R.id.buttonsRecyclerView
        // Fails fast with the resource name when the layout lacks either list, instead of failing
        // later on a null view.
        val topList = ViewBindings.findChildViewById<RecyclerView>(root, topListId)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(topListId))

        val listId = R.id.componentsRecyclerView
        val list = ViewBindings.findChildViewById<RecyclerView>(root, listId)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(listId))

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val binding = ConstraintDualRecyclerBinding(root as ConstraintLayout, topList, list)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inflater = TransitionInflater.from(requireContext())
        enterTransition = inflater.inflateTransition(R.transition.slide_right)
        exitTransition = inflater.inflateTransition(R.transition.slide_right)

        val place = args.placeViewModel

        // Must be set before any presenter callback, because showSaveError reads it for its
        // message, icon and colour.
        placeType = TimelineEvent.PlaceEvent(place.type)

        applyBackgroundColorRes(R.color.AddManuallyColor)

        setLeftButton(R.drawable.rm_icon_arrowback, R.string.Back, ResetFormAction(this))
        setTitleText(
            getString(
                R.string.AddPOIType,
                getItemLabel(requireContext(), placeType)
                    .lowercase(Locale.ROOT)
            )
        )
        setAppBarVisible(true)

        // Must exist before updateAddToTimelineButton runs, since every presenter callback that
        // refreshes the button submits to it.
        buttonComponentAdapter = TypedListAdapter(requireContext())

        (binding as ConstraintDualRecyclerBinding).topList.run {
            layoutManager = ButtonLayoutManager(context)
            adapter = buttonComponentAdapter
        }

        // Logged on every view creation, so recreating the view logs the event again.
        analyticsRepo.onActionSelected(UiEvent.PlaceEvent.AddToTimelineButtonShown(placeType.placeType))

        // Resets any earlier outcome on the handler, which is still null unless something assigned
        // it before the view was created.
        animationOutcomeHandler?.markNeutral()
        val addToTimelinePrimaryButton = ButtonViewModel.ButtonKind.Solid(requireContext().getColor(R.color.ButtonColor))
        addToTimelineButton = ButtonViewModel(
            id = "AddToTimeline",
            text = requireContext().getString(R.string.add_to_timeline),
            textColor = requireContext().getColor(R.color.white),
            kind = addToTimelinePrimaryButton,
            size = ButtonViewModel.ButtonSize.Large,
            action = StartPulseAnimationAction(this@AddPlaceFragment)
        )

        // Rounds down to the hour and adds one. For example, 14:37:25.123 gives a start of
        // 15:00:25.123 and an end of 16:00:25.123. Seconds and milliseconds are kept, because only
        // the minute is zeroed.
        val startTime: DateTime = DateTime.now().withMinuteOfHour(0).plusHours(1)
        val endTime = startTime.plusHours(1)

        addPlacePresenter.setModel(
            AddPlacePresentationModel(
                name = place.name,
                location = placeViewModelMapper.tracker.toCoordinatePresentation(place.location),
                type = placeViewModelMapper.preferences.toPresentation(place.type),
                startDateTime = startTime,
                endDateTime = endTime,
                externalId = place.externalId,
                phone = place.phone,
                website = place.website,
                address = place.address?.let { placeViewModelMapper.clock.addressMapper.mapFromView(it) },
                summary = place.summary,
                rating = place.rating,
                userRatingsTotal = place.userRatingsTotal,
                descriptionText = place.descriptionText,
                copyright = place.copyright,
                photoUrls = place.photoUrls
            )
        )

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. The
        // presenter, not the fragment, decides what back does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            addPlacePresenter.close()
        }
    }

    override fun showValidationErrors(
        model: AddPlacePresentationModel,
        errorFields: List<AddPlacePresentationModel.DateField>,
        errorMessage: AddPlacePresentationModel.ValidationError
    ) {
        animationOutcomeHandler?.markFailed()

        // The when is exhaustive over both ValidationError values, so adding a new value makes
        // this stop compiling until it is mapped.
        val msg = when (errorMessage) {
            AddPlacePresentationModel.ValidationError.FILL_IN_ALL_FIELDS -> getString(R.string.FillInAllFields)
            AddPlacePresentationModel.ValidationError.END_DATE_BEFORE_START_DATE -> getString(R.string.EndTimeBeforeStartTime)
        }

        // Cleared first so repeated validation failures show one error row, not a growing stack.
        placeholderItems.clear()
        placeholderItems.add(
            ContextualErrorViewModel(
                id = "Error",
                icon = R.drawable.rm_icon_info,
                text = msg,
                textStyle = R.style.DSFontL2,
                contentColor = R.color.Error,
                padding = Padding(24, 16, 24, 16)
            )
        )

        // Passing the error fields makes only those date fields editable. In the normal rebuild
        // from updateComponents, neither date field is editable.
        val components = buildComponents(model, true, errorFields)
        submitItems(components)

        updateAddToTimelineButton(true)
        // A full refresh of the main list, followed by a refresh of position 0 in the button list,
        // which only ever holds the one button.
        adapter?.notifyDataSetChanged()
        buttonComponentAdapter.notifyItemChanged(0)
    }

    override fun showSaveError() {
        val msg = getString(R.string.CantAddPOIMessage, getItemLabel(requireContext(), placeType))
        animationOutcomeHandler?.markFailed ()

        // Uses the place type's icon and colour, so the alert matches the kind of place that
        // failed to save.
        val alertModel = AlertModel.StandardWithRandomTitle(
            icon = getItemIconRes(placeType),
            iconColor = resources.getColor(getItemColor(placeType), null),
            text = msg
        )

        findNavController().navigate(
            ActionAddPlaceFragmentToAlertFragment(alertModel, null)
        )
    }

    override fun showSaveSuccess() {
        animationOutcomeHandler?.markSuccess()
        MessageBus.publish(MessageEvent.Status2.Done)
        // TimerTask runs on the timer's own thread after 1000 ms. The task cancels the timer so
        // its thread ends after this single run.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                // If the fragment is detached by then, context is null and no navigation happens.
                // CLEAR_TOP returns to an existing TimelineActivity rather than stacking a new one
                // above it.
                context?.let {
                    val intent = Intent(it, TimelineActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }
        }, 1000L)
    }

    private fun buildComponents(
        model: AddPlacePresentationModel,
        enabled: Boolean,
        errorFields: List<AddPlacePresentationModel.DateField>
    ): MutableList<ComponentViewModel> {
        // Rows in order: name, divider, start time, divider, end time, shadow, error placeholder,
        // bottom space. The placeholder is therefore at index 6.
        val items = mutableListOf<ComponentViewModel>()

        items.add (
            ComponentText(
                id = "NameTextComponent",
                text = model.name,
                textStyle = R.style.DSFontH4,
                textColor = R.color.MainText,
                backgroundColor = R.color.white,
                padding = Padding(24, 24, 24, 18)
            )
        )

        items.add(DividerViewModel("NameInnerDivider"))

        items.add(
            DateFieldViewModel(
                id = "StartTime",
                label = requireContext().getString(R.string.ArrivalTime),
                hint = null,
                icon = R.drawable.rm_icon_edit,
                dateTime = model.startDateTime,
                enabled = enabled,
                kind = DateFieldViewModel.DateFieldMode.DateTime,
                editable = errorFields.contains(AddPlacePresentationModel.DateField.START_DATE),
                onDateChanged = SetStartDateAction(this@AddPlaceFragment)
            )
        )

        items.add(DividerViewModel("StartDateInnerDivider"))

        items.add(
            DateFieldViewModel(
                id = "EndTime",
                label = requireContext().getString(R.string.DepartureTime),
                hint = null,
                icon = R.drawable.rm_icon_edit,
                dateTime = model.endDateTime,
                enabled = enabled,
                kind = DateFieldViewModel.DateFieldMode.DateTime,
                editable = errorFields.contains(AddPlacePresentationModel.DateField.END_DATE),
                onDateChanged = SetEndDateAction(this@AddPlaceFragment)
            )
        )

        items.add(ShadowViewModel("EndDateShadow"))

        items.add(
            ComponentListViewModel(
                id = "ErrorPlaceholder",
                components = placeholderItems
            )
        )

        items.add(SpaceViewModel("BottomSpace", 24))

        // Looked up by id instead of hard-coded, so inserting rows above the placeholder keeps the
        // index correct.
        errorPlaceholderIndex = items.indexOfFirst { it.id == "ErrorPlaceholder" }

        return items
    }

    private fun updateAddToTimelineButton(enabled: Boolean) {
        addToTimelineButton.enabled = enabled
        // Resubmits the same button instance as a one-item list after changing its enabled flag.
        buttonComponentAdapter.submitList(listOf(addToTimelineButton))
    }

    override fun showModel(model: AddPlacePresentationModel) {
        animationOutcomeHandler?.markNeutral()
        updateComponents(model, enabled = true)
    }

    private fun updateComponents(model: AddPlacePresentationModel, enabled: Boolean) {
        placeholderItems.clear()
        // Uses the index from the previous build to refresh the placeholder before the new list is
        // submitted, clearing any visible error.
        adapter?.notifyItemChanged(errorPlaceholderIndex)

        val components = buildComponents(model, enabled, listOf())
        submitItems(components)

        updateAddToTimelineButton(enabled)
    }

    override fun showSaving(model: AddPlacePresentationModel) {
        // Rebuilds with the fields and the button disabled, so nothing can be changed or submitted
        // again while the save is running.
        updateComponents(model, enabled = false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopped in onDestroy rather than onDestroyView, so the presenter outlives view
        // recreation within the same fragment instance.
        addPlacePresenter.stop()
    }

    override fun close() {
        // Finishes the whole host activity, not just this fragment. It does nothing when the
        // fragment is detached.
        activity?.finish()
    }
}
