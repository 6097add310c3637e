/*
 * Shows a scrolling screen where the user picks which transport types to include, how routes are
 * sorted and which distance unit to use, then hands those choices back to the activity. When the
 * view is created, the filter from the fragment arguments is converted by filterMapper into
 * presenter state. After that, the presenter drives the screen through renderFilters, which
 * rebuilds the whole component list from one presentation model and submits it. Each chip or
 * segment handler only forwards the change to transportPresenter, so the screen changes only when
 * renderFilters is called with a new model. showFilters publishes the mapped filter as a fragment
 * result and removes the fragment.
 */
package com.ixsatix.travel.mobileui.prireTro

import app.timeline7.UiEvent.RouteListEvent.BookingCompletedEvent
import app.timeline7.UiEvent.RouteListEvent.BookingStartedEvent
import app.timeline7.UiEvent.RouteListEvent.DetailsClosedEvent
import app.timeline7.UiEvent.RouteListEvent.DetailsOpenedEvent
import app.timeline7.UiEvent.RouteListEvent.FilterChipShownEvent
import app.timeline7.UiEvent.RouteListEvent.FilterChipTappedEvent
import app.timeline7.UiEvent.RouteListEvent.MapClosedEvent
import app.timeline7.UiEvent.RouteListEvent.MapOpenedEvent
import app.timeline7.UiEvent.RouteListEvent.PriceFilterClosedEvent
import app.timeline7.UiEvent.RouteListEvent.SortOptionClosedEvent
import app.timeline7.UiEvent.RouteListEvent.SortOptionOpenedEvent
import app.timeline7.UiEvent.RouteListEvent.TimeFilterClosedEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import androidx.viewbinding.ViewBindings
import app.priretro.PrireTroFilterFragmentArgs
import app.ui.binding.ScrollListBinding
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.ixsatix.travel.mobileui.components.BaseComponentListFragment
import com.ixsatix.travel.mobileui.views.circularIcon.CircularIconView
import ui.component.ChipGroupViewModel
import ui.component.ChipViewModel
import ui.component.ComponentText
import ui.component.ComponentViewModel
import ui.component.DividerViewModel
import ui.component.SegmentedButtonViewModel
import ui.component.SpaceViewModel
import priretro.PrireTroFilterPresentationModel
import priretro.PrireTroFilterPresentationModel.SortOption
import priretro.PrireTroFilterPresentationModel.WalkOption
import priretro.PrireTroFilterPresenter
import priretro.PrireTroFilterView
import app.icons.VehicleIcons
import app.icons.VehicleLabels
import javax.inject.Inject
import app.travel.suggestions.PrireTroFilterMapper
import padding.Padding
import pagetransform.colorSpans
import app.timeline6.TransportSuggestionSlice.PublicTransport.VehicleType
import app.timeline6.TimelineEvent.UserAction

/**
 * Acts as the PrireTroFilterView for the presenter. analyticsRepo, binding and submitItems are
 * used here but not declared in this class.
 */
public class PrireTroFilterFragment : BaseComponentListFragment<ScrollListBinding>(),
  PrireTroFilterView {

  /**
   * Injected, but setPresenter can replace it. It must be set before onViewCreated runs, because
   * that method calls setFilters on it; otherwise lateinit access throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  public lateinit var transportPresenter: PrireTroFilterPresenter

  /**
   * Used in both directions: toFilterState turns the incoming filter into presenter state, and
   * toFilter turns the final presentation model back into a filter.
   */
  @Inject
  public lateinit var filterMapper: PrireTroFilterMapper
  override fun getScreenName(): String =
    "Transport filter"

  override fun setPresenter(presenter: PrireTroFilterPresenter) {
    // Replaces whatever instance was injected, so handlers created after this call go to the new
    // presenter.
    transportPresenter = presenter
  }

  /**
   * Removes this screen from the activity's fragment manager, where it was added.
   */
  override fun close() {
    // commit schedules the removal rather than running it at once. It throws IllegalStateException
    // if called after the activity has saved its state.
    requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
  }

  override fun getRecyclerView(): RecyclerView =
    binding.list

  /**
   * Updates the view according to the new [presentationModel]
   */
  override fun renderFilters(
    presentationModel: PrireTroFilterPresentationModel
  ) {
    // One chip per entry of availableFilters, in that order. A chip is marked enabled when
    // selectedFilters contains its type, so a selected type that is not available gets no chip at
    // all.
    val chips = presentationModel.availableFilters
      .map {

        // Logged for every chip on every render, so each redraw tracks all shown chips again.
        analyticsRepo.track(FilterChipShownEvent(it))

        // VehicleIcons is keyed by UserAction, so each vehicle type is mapped to its own
        // UserAction to pick the icon and colour; for example, BUS selects the DragStart entry.
        // Because the when is used as an expression with no else, adding a constant to
        // VehicleEnterpriseType stops compilation until this mapping and the one below are
        // extended.
        val action = when (it) {
          VehicleEnterpriseType.UNKNOWN -> UserAction.Tap
          VehicleEnterpriseType.PLANE -> UserAction.Swipe
          VehicleEnterpriseType.HELICOPTER -> UserAction.LongPress
          VehicleEnterpriseType.CAR -> UserAction.Scroll
          VehicleEnterpriseType.BUS -> UserAction.DragStart
          VehicleEnterpriseType.TAXI -> UserAction.Pinch
          VehicleEnterpriseType.RIDESHARE -> UserAction.Rotate
          VehicleEnterpriseType.SHUTTLE -> UserAction.Pan
          VehicleEnterpriseType.TOWNCAR -> UserAction.ZoomIn
          VehicleEnterpriseType.TRAIN -> UserAction.ZoomOut
          VehicleEnterpriseType.TRAM -> UserAction.Fling
          VehicleEnterpriseType.CABLECAR -> UserAction.Hover
          VehicleEnterpriseType.SUBWAY -> UserAction.Focus
          VehicleEnterpriseType.FERRY -> UserAction.Flick
          VehicleEnterpriseType.FOOT -> UserAction.Press
          VehicleEnterpriseType.ANIMAL -> UserAction.Release
          VehicleEnterpriseType.BICYCLE -> UserAction.Cancel
          VehicleEnterpriseType.LYFT -> UserAction.Confirm
          VehicleEnterpriseType.UBER -> UserAction.Reset
        }
        // color is a colour resource id, which getColor turns into a colour value when the chip is
        // built.
        val (icon, color) = VehicleIcons.iconAndColorFor(action)
        // VehicleLabels takes VehicleType, so each enterprise type is translated to the
        // VehicleType constant with the same name before the label lookup.
        val label = VehicleLabels.vehicleNameFor(
          requireContext(),
          when (it) {
            VehicleEnterpriseType.UNKNOWN -> VehicleType.UNKNOWN
            VehicleEnterpriseType.PLANE -> VehicleType.PLANE
            VehicleEnterpriseType.HELICOPTER -> VehicleType.HELICOPTER
            VehicleEnterpriseType.CAR -> VehicleType.CAR
            VehicleEnterpriseType.BUS -> VehicleType.BUS
            VehicleEnterpriseType.TAXI -> VehicleType.TAXI
            VehicleEnterpriseType.RIDESHARE -> VehicleType.RIDESHARE
            VehicleEnterpriseType.SHUTTLE -> VehicleType.SHUTTLE
            VehicleEnterpriseType.TOWNCAR -> VehicleType.TOWNCAR
            VehicleEnterpriseType.TRAIN -> VehicleType.TRAIN
            VehicleEnterpriseType.TRAM -> VehicleType.TRAM
            VehicleEnterpriseType.CABLECAR -> VehicleType.CABLECAR
            VehicleEnterpriseType.SUBWAY -> VehicleType.SUBWAY
            VehicleEnterpriseType.FERRY -> VehicleType.FERRY
            VehicleEnterpriseType.FOOT -> VehicleType.FOOT
            VehicleEnterpriseType.ANIMAL -> VehicleType.ANIMAL
            VehicleEnterpriseType.BICYCLE -> VehicleType.BICYCLE
            VehicleEnterpriseType.LYFT -> VehicleType.LYFT
            VehicleEnterpriseType.UBER -> VehicleType.UBER
          }
        )
        // The chip id is the enum constant name, for example "BUS", and the label is shown in
        // lowercase.
        ChipViewModel(
          id = it.name,
          icon = icon,
          text = label.lowercase(),
          color = requireContext().getColor(color),
          enabled = presentationModel.selectedFilters.contains(it)
        ) { isSelected ->
          analyticsRepo.track(FilterChipTappedEvent(it, isSelected))
          // The handler does not change the chip's enabled flag itself. The shown state follows
          // whatever the next renderFilters call brings.
          transportPresenter.setFilterSelected(it, isSelected)
        }
      }

    // Fixed header in display order: title, subtitle, the chip group built above, and a divider
    // with zero padding, each separated by spacers with their own ids.
    val sections: List<ComponentViewModel> = listOf(
      ComponentText(
        "title",
        getString(R.string.filter_n_sort),
        R.style.DSFontH3,
        R.color.MainText
      ),
      SpaceViewModel("titlespace", 32),
      ComponentText(
        "subtitle",
        getString(R.string.FilterOnMeansOfPrireTro),
        R.style.DSFontL2,
        R.color.SupportText
      ),
      SpaceViewModel("subtitlespace", 16),
      ChipGroupViewModel("filtergroup", chips),
      SpaceViewModel("topspace", 40),
      DividerViewModel(
        "divider",
        R.color.Divider,
        android.R.color.transparent,
        padding = Padding(0, 0, 0, 0)
      ),
      SpaceViewModel("dividerspace", 40)
    )

    // Builds the sort caption with the chosen option inserted and highlighted. For example,
    // Fastest produces the SortOnRoutes text with "fastest" in the MainText colour.
    val sortText = when (presentationModel.sorting) {
      SortOption.Recommended -> formatHighlightedText(R.string.SortOnRoutes, R.string.Recommended)
      SortOption.Fastest -> formatHighlightedText(R.string.SortOnRoutes, R.string.Fastest)
      SortOption.Cheapest -> formatHighlightedText(R.string.SortOnRoutes, R.string.Cheapest)
    }

    // Three segments, one per SortOption. Since sorting holds exactly one of the three, exactly
    // one segment is selected. Only the Fastest and Cheapest handlers log an analytics event
    // before calling setSortOption.
    val sortSegment = listOf(
      ComponentText(
        "fastestcheapest",
        sortText,
        textStyle = R.style.DSFontL2,
        textColor = R.color.SupportText
      ),
      SpaceViewModel("sorting-top", 16),
      SegmentedButtonViewModel(
        id = "sortingsegments",
        segments = listOf(
          SegmentedButtonViewModel.Segment(
            icon = R.drawable.rm_icon_recommended_outlined,
            title = getString(R.string.Recommended).lowercase(),
            selected = presentationModel.sorting == SortOption.Recommended,
            selectionHandler = {
              transportPresenter.setSortOption(SortOption.Recommended)
            }
          ),
          SegmentedButtonViewModel.Segment(
            icon = R.drawable.rm_icon_fast,
            title = getString(R.string.Fastest),
            selected = presentationModel.sorting == SortOption.Fastest,
            selectionHandler = {
              analyticsRepo.track(SortOptionClosedEvent)
              transportPresenter.setSortOption(SortOption.Fastest)
            }
          ),
          SegmentedButtonViewModel.Segment(
            icon = R.drawable.rm_icon_corporatecreditcard,
            title = getString(R.string.Cheapest),
            selected = presentationModel.sorting == SortOption.Cheapest,
            selectionHandler = {
              analyticsRepo.track(MapClosedEvent)
              transportPresenter.setSortOption(SortOption.Cheapest)
            }
          )
        )
      ),
      SpaceViewModel("sorting-bottom", 24)
    )

    val walkText = if (presentationModel.walk == WalkOption.More) {
      formatHighlightedText(R.string.SortRoutesThatMakeMe, R.string.WalkMore)
    } else {
      formatHighlightedText(R.string.SortRoutesThatMakeMe, R.string.WalkLess)
    }

    // The walk options are built but not part of the submitted list.
    val walkSegment = listOf(
      ComponentText(
        "walkmoreless",
        walkText,
        textStyle = R.style.DSFontL2,
        textColor = R.color.SupportText
      ),
      SpaceViewModel("walk-top", 16),
      SegmentedButtonViewModel(
        id = "walksegments",
        segments = listOf(
          SegmentedButtonViewModel.Segment(
            icon = null,
            title = getString(R.string.WalkMore),
            selected = presentationModel.walk == WalkOption.More,
            selectionHandler = {
              analyticsRepo.track(TimeFilterClosedEvent)
              transportPresenter.setWalkOption(WalkOption.More)
            }
          ),
          SegmentedButtonViewModel.Segment(
            icon = null,
            title = getString(R.string.WalkLess),
            selected = presentationModel.walk == WalkOption.Less,
            selectionHandler = {
              analyticsRepo.track(PriceFilterClosedEvent)
              transportPresenter.setWalkOption(WalkOption.Less)
            }
          )
        )
      ),
      SpaceViewModel("walk-bottom", 24)
    )

    // Any unit other than Metric gets the miles caption. The segments below, however, mark Miles
    // selected only for Imperial.
    val distanceUnitText = if (presentationModel.distanceUnit == DistanceUnit.Metric) {
      formatHighlightedText(R.string.ShowDistancesIn, R.string.Kilometres)
    } else {
      formatHighlightedText(R.string.ShowDistancesIn, R.string.Miles)
    }

    // Unlike the sort block, this block has no trailing spacer; the end space is added at
    // submission.
    val distanceUnitSegment = listOf(
      ComponentText(
        "distance-title",
        distanceUnitText,
        textStyle = R.style.DSFontL2,
        textColor = R.color.SupportText
      ),
      SpaceViewModel("distance", 16),
      SegmentedButtonViewModel(
        id = "distancesegments",
        segments = listOf(
          SegmentedButtonViewModel.Segment(
            icon = null,
            title = getString(R.string.Kilometres),
            selected = presentationModel.distanceUnit == DistanceUnit.Metric,
            selectionHandler = {
              analyticsRepo.track(DetailsClosedEvent)
              transportPresenter.setDistanceUnit(DistanceUnit.Metric)
            }
          ),
          SegmentedButtonViewModel.Segment(
            icon = null,
            title = getString(R.string.Miles),
            selected = presentationModel.distanceUnit == DistanceUnit.Imperial,
            selectionHandler = {
              analyticsRepo.track(BookingCompletedEvent)
              transportPresenter.setDistanceUnit(DistanceUnit.Imperial)
            }
          )
        )
      )
    )

    // These four events are tracked on every render, not only when the screen first appears.
    analyticsRepo.track(SortOptionOpenedEvent)
    analyticsRepo.track(MapOpenedEvent)
    analyticsRepo.track(DetailsOpenedEvent)
    analyticsRepo.track(BookingStartedEvent)
    // The list is submitted in this order: header, sort block, distance block, then a final
    // spacer.
    submitItems(
      sections +
        sortSegment +
        distanceUnitSegment +
        SpaceViewModel("endspace", 20)
    )
  }

  override fun showFilters(presentationModel: PrireTroFilterPresentationModel) {

    // The result is set before the fragment is removed, so a listener for the key "filter" on the
    // activity's fragment manager receives the mapped model. bundleOf throws
    // IllegalArgumentException if the value's type cannot be stored in a Bundle.
    val filterModel = filterMapper.toFilter(presentationModel)
    val supportFragmentManager = requireActivity().supportFragmentManager
    supportFragmentManager
      .setFragmentResult(
        "filter",
        bundleOf(
          "filter" to filterModel
        )
      )
    // Same removal as close, done after the result has been published.
    supportFragmentManager.beginTransaction().remove(this).commit()
  }

  override fun inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToRoot: Boolean
  ): ScrollListBinding {
    // The view is inflated without attaching it, and attached by hand only when asked. If
    // attachToRoot is true with a null parent, parent!! throws NullPointerException.
    val root = layoutInflater.inflate(R.layout.fragment_ground_transport_filter, parent, false)
    if (attachToRoot) {
      parent!!.addView(root)
    }
    // missingId records which lookup failed. It starts at backButton and moves on only once the
    // back button is found, so the exception names the first absent view. For example, if
    // backButton exists but componentsRecyclerView does not, the message names
    // componentsRecyclerView.
    var missingId = R.id.backButton
    val circularIcon = ViewBindings.findChildViewById<CircularIconView>(root, R.id.backButton)
    if (circularIcon != null) {
      missingId = R.id.componentsRecyclerView
      val list = ViewBindings.findChildViewById<RecyclerView>(root, R.id.componentsRecyclerView)
      if (list != null) {
        // The layout's root view must be a ScrollView, or this cast throws ClassCastException.
        return ScrollListBinding(root as ScrollView, circularIcon, list)
      }
    }
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val inflater = TransitionInflater.from(requireContext())
    // Both entering and leaving use the same slide_right transition.
    enterTransition = inflater.inflateTransition(R.transition.slide_right)
    exitTransition = inflater.inflateTransition(R.transition.slide_right)

    // requireArguments throws IllegalStateException when the fragment has no arguments. The filter
    // is loaded into the presenter before any render is requested here.
    val filterModel = PrireTroFilterFragmentArgs.fromBundle(requireArguments()).filter
    transportPresenter.setFilters(filterMapper.toFilterState(filterModel))
    // The back icon pops parentFragmentManager's back stack, whereas close and showFilters remove
    // the fragment through the activity's supportFragmentManager.
    binding.circularIcon.setOnClickListener { parentFragmentManager.popBackStack() }
    // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
    // While it is active and enabled, it takes over the system back press: it only calls onStart
    // on the presenter instead of the default back navigation.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      transportPresenter.onStart()
    }
  }

  /**
   * The highlight string is lowercased and inserted into text as its format argument. The full
   * string, the MainText colour and the same lowercased highlight are then passed to colorSpans.
   * For example, with a text of "Sort by %1$s" and a highlight of "Fastest", the result reads
   * "Sort by fastest".
   */
  fun formatHighlightedText(
    @StringRes text: Int,
    @StringRes highlight: Int
  ): CharSequence =
    colorSpans(getString(text, getString(highlight).lowercase()),
      requireContext().getColor(R.color.MainText), getString(highlight).lowercase())

  companion object {
    const val NO_FLAGS = 0
  }
}
