/*
 * Turns a list of component items into RecyclerView rows, with one row layout per ComponentType.
 * Each item is read as a ComponentViewModel, and its type's ordinal becomes the view type.
 * onCreateViewHolder turns that number back into a ComponentType through the subclass's types
 * lookup. It then inflates the matching layout, resolves each required child by id, packs the
 * views into a binding and wraps the binding in a holder. onBindViewHolder hands each item to that
 * holder's bind, so the subclass must be a TypedListAdapter, its items ComponentViewModels and its
 * holders ComponentBindable, or the casts throw ClassCastException.
 */
package app.ui.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.adapter.TypedListAdapter
import app.ui.binding.FrameTextBinding as ComponentButtonBinding
import app.ui.binding.ThreeTextBinding as ComponentCalendarDayHeaderBinding
import app.ui.binding.FourTextBinding as ComponentCalendarEventBinding
import app.ui.binding.CardListBinding as ComponentCardBinding
import app.ui.binding.CheckableRowBinding as ComponentCheckboxBinding
import app.ui.binding.IconRowBinding as ComponentChipBinding
import app.ui.binding.ListOnlyBinding as ComponentChipGroupBinding
import app.ui.binding.IconLabelRowBinding as ComponentContextualErrorBinding
import app.ui.binding.IconTitleRowBinding as ComponentDateFieldBinding
import app.ui.binding.FrameDividerBinding as ComponentDividerBinding
import app.ui.binding.PrireTroLoadingBinding as ComponentPrireTroLoadingBinding
import app.ui.binding.BadgeDetailBinding as ComponentPrireTroRouteBinding
import app.ui.binding.GroupedDetailBinding as ComponentPrireTroSegmentBinding
import app.ui.binding.GroupedItemBinding as ComponentPrireTroSegmentTransferBinding
import app.ui.binding.FramedImagesBinding as ComponentIconBinding
import app.ui.binding.GuidelinesFormBinding as ComponentIconTextButtonBinding
import app.ui.binding.FrameImageBinding as ComponentImageBinding
import app.ui.binding.FrameRecyclerBinding as ComponentListBinding
import app.ui.binding.EditTextFormBinding as ComponentSearchFieldBinding
import app.ui.binding.FrameRecyclerPageBinding as ComponentSegmentedButtonBinding
import app.ui.binding.SingleViewBinding as ComponentShadowBinding
import app.ui.binding.SpaceBinding as ComponentSpaceBinding
import app.ui.binding.ComponentTextBinding

import app.promotion.binding.ButtonViewHolder
import app.promotion.binding.CalendarDayHeaderViewHolder
import app.promotion.binding.CalendarEventViewHolder
import app.promotion.binding.CheckboxItemHolder
import app.promotion.binding.DateTimeHolder
import app.promotion.binding.HeightHolder
import app.promotion.binding.ImageAndTextHolder
import app.promotion.binding.ItemBinder
import app.promotion.binding.MultiTypeHolder
import app.promotion.binding.NestedListViewHolder
import app.promotion.binding.SearchFieldViewHolder
import app.promotion.binding.SectionBinder
import app.promotion.binding.SegmentedButtonHolder
import app.promotion.binding.TextAndBackgroundHolder

import app.transport6.TransportLineViewHolder
import app.transport6.PrireTroSegmentViewHolder
import app.transport6.TransportSummaryViewHolder

import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.views.badge.BadgeView
import com.ixsatix.travel.mobileui.views.circularIcon.CircularIconView
import com.ixsatix.travel.mobileui.views.editText.EditTextWithListenerTracking

import java.util.Objects

import ui.component.ComponentType
import ui.component.ComponentViewModel

/**
 * Abstract, so a concrete subclass fixes T and passes in config, which carries the item diff
 * callback that ListAdapter uses to compare a newly submitted list with the current one. T may be
 * any non-null type, but the casts below still require every item to be a ComponentViewModel and
 * the subclass itself to be a TypedListAdapter.
 */
abstract class ComponentAdapter<T : Any>(
  config: AsyncDifferConfig<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(config) {

  /**
   * The ordinal of the item's ComponentType is the view type, so RecyclerView pools and reuses
   * holders per ComponentType. An item that is not a ComponentViewModel fails here with
   * ClassCastException. Ordinals follow the enum's declaration order, so reordering ComponentType
   * renumbers the view types, and onCreateViewHolder must still map each number back to the same
   * constant.
   */
  override fun getItemViewType(position: Int): Int =
    (getItem(position) as ComponentViewModel).type.ordinal

  /**
   * This cast is unchecked for T; only the ComponentBindable interface is tested, so a holder that
   * lacks it fails here at bind time, not at creation. RecyclerView reuses a holder for later
   * items of the same view type, so anything that differs per item must be applied in bind, not
   * when the holder is built below.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ComponentBindable<T>).bind(getItem(position))
  }

  // Inflates the layout of the view type, resolves its required child views and wraps them in a holder
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The cast to TypedListAdapter supplies both context and types. A subclass that is not a
    // TypedListAdapter throws ClassCastException on the first row created.
    val adapter = this as TypedListAdapter
    // Inflation uses the adapter's context rather than parent.context, so theme attributes in
    // every row layout resolve against that context.
    val inflater = LayoutInflater.from(adapter.context)
    // This reverses getItemViewType: RecyclerView passes back the ordinal as viewType, and types
    // must map it to the same constant. For example, an item whose type has ordinal 4 arrives as
    // viewType 4, and types[4] must yield that ComponentType. Otherwise the row gets another
    // type's layout and holder, and that holder's bind later receives an item it was not built
    // for.
    val type = adapter.types[viewType]
    // The when is the returned value and has no else branch, so it must name every ComponentType
    // constant, and a new enum constant will not compile until it gets a branch here. Some holder
    // classes serve several types with different binding classes: TextAndBackgroundHolder takes
    // Text, Chip and Divider; MultiTypeHolder takes ChipGroup, Image and Shadow;
    // ImageAndTextHolder takes PrireTroLoading, Icon and ContextualError.
    return when (type) {
      ComponentType.Text -> {
        // With attachToRoot false, parent only supplies layout params and inflate returns the row
        // itself, which RecyclerView attaches later. Passing true would return parent instead of
        // the row.
        val view = inflater.inflate(R.layout.component_text, parent, false)
        // findChildViewById searches the children of the inflated row, not the row itself, and
        // returns null when the id is absent. The elvis turns that null into a
        // NullPointerException that carries the id's resource name, so a layout missing a required
        // view fails on the first row created rather than later in bind. The same pattern repeats
        // for every child lookup below.
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView))
        // The root is cast to FrameLayout only after the child lookup, so a missing textView is
        // reported before a wrong root class, which throws ClassCastException here.
        TextAndBackgroundHolder(
          binding = ComponentTextBinding(view as FrameLayout, textView),
          context = adapter.context
        )
      }
      // Card rows hold a nested RecyclerView for their inner components, plus clickView, which may
      // be of any View class.
      ComponentType.Card -> {
        val view = inflater.inflate(R.layout.component_card, parent, false)
        val clickView = ViewBindings.findChildViewById<View>(view, R.id.clickView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clickView))
        val componentsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.componentsRecyclerView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.componentsRecyclerView))
        // The root must be a CardView for this cast. NestedListViewHolder receives clickView and
        // componentsRecyclerView in that positional order.
        NestedListViewHolder(
          binding = ComponentCardBinding(view as CardView, clickView, componentsRecyclerView),
          context = adapter.context
        )
      }
      ComponentType.Space -> {
        val view = inflater.inflate(R.layout.component_space, parent, false)
        // The Space layout has no child ids to resolve, so the only check is on the root itself,
        // which the binding then wraps directly.
        Objects.requireNonNull(view, "rootView")
        // The cast requires component_space's root to be a Space; any other root class throws
        // ClassCastException here.
        HeightHolder(
          binding = ComponentSpaceBinding(view as Space),
          context = adapter.context
        )
      }
      ComponentType.Button -> {
        val view = inflater.inflate(R.layout.component_button, parent, false)
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView))
        // Button rows have the same root-plus-TextView shape as Text rows but go to
        // ButtonViewHolder, so the two types keep separate view types, pools and holder logic.
        ButtonViewHolder(
          binding = ComponentButtonBinding(view as FrameLayout, textView),
          context = adapter.context
        )
      }
      // Search field rows need five children, including two ImageViews and a text-tracking edit
      // field, under a ConstraintLayout root.
      ComponentType.SearchField -> {
        val view = inflater.inflate(R.layout.component_search_field, parent, false)
        val clearTextImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.clearTextImageView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clearTextImageView))
        val clickView = ViewBindings.findChildViewById<View>(view, R.id.clickView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clickView))
        val iconImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iconImageView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconImageView))
        val labelTextView = ViewBindings.findChildViewById<TextView>(view, R.id.labelTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.labelTextView))
        // The lookup asks for EditTextWithListenerTracking because that is the class the search
        // binding takes for this slot. A plain EditText would not fit the binding's parameter.
        val searchTextView = ViewBindings.findChildViewById<EditTextWithListenerTracking>(view, R.id.searchTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.searchTextView))
        // Binding arguments are positional and follow the constructor order, here alphabetical by
        // id. Swapping clearTextImageView and iconImageView would still compile, because both are
        // ImageViews, but would hand each view to the wrong slot.
        SearchFieldViewHolder(
          binding = ComponentSearchFieldBinding(
            view as ConstraintLayout, clearTextImageView, clickView, iconImageView, labelTextView, searchTextView
          ),
          context = adapter.context
        )
      }
      // Date field rows resolve clickView, dateTextView, iconImageView and labelTextView under a
      // ConstraintLayout root.
      ComponentType.DateField -> {
        val view = inflater.inflate(R.layout.component_date_field, parent, false)
        val clickView = ViewBindings.findChildViewById<View>(view, R.id.clickView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clickView))
        val dateTextView = ViewBindings.findChildViewById<TextView>(view, R.id.dateTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dateTextView))
        val iconImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iconImageView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconImageView))
        val labelTextView = ViewBindings.findChildViewById<TextView>(view, R.id.labelTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.labelTextView))
        // dateTextView and labelTextView are both TextViews, so only their position in this call
        // tells DateTimeHolder which view is which.
        DateTimeHolder(
          binding = ComponentDateFieldBinding(view as ConstraintLayout, clickView, dateTextView, iconImageView, labelTextView),
          context = adapter.context
        )
      }
      // TextButton rows inflate component_icon_text_button and are built with ItemBinder. Besides
      // the visible views, four Guidelines and a Space are resolved, so the layout must keep every
      // one of these ids even though none of them is drawn.
      ComponentType.TextButton -> {
        val view = inflater.inflate(R.layout.component_icon_text_button, parent, false)
        val bottomGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.bottomGuideline)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomGuideline))
        val clickView = ViewBindings.findChildViewById<View>(view, R.id.clickView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clickView))
        val endGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.endGuideline)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.endGuideline))
        val hintTextView = ViewBindings.findChildViewById<TextView>(view, R.id.hintTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.hintTextView))
        val leftIconImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.leftIconImageView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.leftIconImageView))
        val rightIconImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.rightIconImageView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rightIconImageView))
        val space = ViewBindings.findChildViewById<Space>(view, R.id.space)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.space))
        val startGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.startGuideline)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.startGuideline))
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView))
        val topGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.topGuideline)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topGuideline))
        // This call takes eleven positional arguments. The four Guidelines share a class, as do
        // the two TextViews and the two ImageViews, so the order must match the binding
        // constructor or views end up in swapped slots with no compile error.
        ItemBinder(
          binding =
          ComponentIconTextButtonBinding(
            view as ConstraintLayout, bottomGuideline, clickView, endGuideline, hintTextView,
            leftIconImageView, rightIconImageView, space, startGuideline, textView, topGuideline
          ),
          context = adapter.context
        )
      }
      // Chip group rows hold only a RecyclerView under a ConstraintLayout root; the chips
      // themselves come from the nested list.
      ComponentType.ChipGroup -> {
        val view = inflater.inflate(R.layout.component_chip_group, parent, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        // MultiTypeHolder also serves Image and Shadow rows, so it receives three different
        // binding classes through this one constructor.
        MultiTypeHolder(
          binding = ComponentChipGroupBinding(view as ConstraintLayout, recyclerView),
          context = adapter.context
        )
      }
      // Chip rows resolve an icon and a text view; the root is used twice in the binding.
      ComponentType.Chip -> {
        val view = inflater.inflate(R.layout.component_chip, parent, false)
        val iconImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iconImageView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconImageView))
        // The root is cast once and passed twice, because IconRowBinding takes a layout both in
        // its root slot and in a later slot, and both receive the same ConstraintLayout. The cast
        // comes before the textView lookup, so a wrong root class throws ClassCastException before
        // a missing textView can be reported.
        val layout = view as ConstraintLayout
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView))
        // Chip rows share TextAndBackgroundHolder with Text and Divider rows, each passing a
        // different binding class.
        TextAndBackgroundHolder(
          binding = ComponentChipBinding(layout, iconImageView, layout, textView),
          context = adapter.context
        )
      }
      // Segmented button rows need a RecyclerView under a FrameLayout root, the same shape as
      // ComponentList rows.
      ComponentType.SegmentedButton -> {
        val view = inflater.inflate(R.layout.component_segmented_button, parent, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        // Segmented button rows go to SegmentedButtonHolder rather than SectionBinder, so they
        // differ from ComponentList rows only in layout file and holder class.
        SegmentedButtonHolder(
          binding = ComponentSegmentedButtonBinding(view as FrameLayout, recyclerView),
          context = adapter.context
        )
      }
      ComponentType.ComponentList -> {
        val view = inflater.inflate(R.layout.component_list, parent, false)
        val componentListRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.componentListRecyclerView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.componentListRecyclerView))
        // SectionBinder receives the list's RecyclerView, which is found by the
        // componentListRecyclerView id.
        SectionBinder(
          binding = ComponentListBinding(view as FrameLayout, componentListRecyclerView),
          context = adapter.context
        )
      }
      // Eight child views are resolved as plain View, so any view class satisfies each lookup;
      // only the presence of every id is checked.
      ComponentType.PrireTroLoading -> {
        val view = inflater.inflate(R.layout.component_ground_transport_loading, parent, false)
        val bottomRectangle = ViewBindings.findChildViewById<View>(view, R.id.bottomRectangle)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomRectangle))
        val bottomSmallCircle = ViewBindings.findChildViewById<View>(view, R.id.bottomSmallCircle)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomSmallCircle))
        val firstCircle = ViewBindings.findChildViewById<View>(view, R.id.firstCircle)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.firstCircle))
        val fourthCircle = ViewBindings.findChildViewById<View>(view, R.id.fourthCircle)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fourthCircle))
        val secondCircle = ViewBindings.findChildViewById<View>(view, R.id.secondCircle)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.secondCircle))
        val thirdCircle = ViewBindings.findChildViewById<View>(view, R.id.thirdCircle)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.thirdCircle))
        val topRectangle = ViewBindings.findChildViewById<View>(view, R.id.topRectangle)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topRectangle))
        val topSmallCircle = ViewBindings.findChildViewById<View>(view, R.id.topSmallCircle)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topSmallCircle))
        // All eight children share one class, so nothing but position checks their order. It must
        // follow the binding's constructor order, which is alphabetical by id here.
        ImageAndTextHolder(
          binding = ComponentPrireTroLoadingBinding(
            view as ConstraintLayout, bottomRectangle, bottomSmallCircle, firstCircle, fourthCircle,
            secondCircle, thirdCircle, topRectangle, topSmallCircle
          ),
          context = adapter.context
        )
      }
      // Route rows combine a BadgeView, two ConstraintLayout Groups with their icons and texts, a
      // nested RecyclerView and four circles.
      ComponentType.PrireTroRoute -> {
        val view = inflater.inflate(R.layout.component_ground_transport_route, parent, false)
        val badge = ViewBindings.findChildViewById<BadgeView>(view, R.id.badge)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.badge))
        // A Group is itself a View placed among the ConstraintLayout's children, so
        // findChildViewById finds it like any other child.
        val bottomInfoGroup = ViewBindings.findChildViewById<Group>(view, R.id.bottomInfoGroup)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomInfoGroup))
        val bottomSmallIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.bottomSmallIcon)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomSmallIcon))
        val bottomTextView = ViewBindings.findChildViewById<TextView>(view, R.id.bottomTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomTextView))
        val componentListRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.componentListRecyclerView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.componentListRecyclerView))
        // The circle ids shared with the loading layout are requested as FrameLayout here because
        // this binding takes FrameLayouts, whereas the loading branch asks for plain View.
        val firstCircle = ViewBindings.findChildViewById<FrameLayout>(view, R.id.firstCircle)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.firstCircle))
        val fourthCircle = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fourthCircle)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fourthCircle))
        val secondCircle = ViewBindings.findChildViewById<FrameLayout>(view, R.id.secondCircle)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.secondCircle))
        val thirdCircle = ViewBindings.findChildViewById<FrameLayout>(view, R.id.thirdCircle)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.thirdCircle))
        val topInfoGroup = ViewBindings.findChildViewById<Group>(view, R.id.topInfoGroup)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topInfoGroup))
        val topSmallIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.topSmallIcon)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topSmallIcon))
        val topTextView = ViewBindings.findChildViewById<TextView>(view, R.id.topTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topTextView))
        // This call takes thirteen positional arguments, including the nested RecyclerView. The
        // top and bottom icon, text and group triples share classes pairwise, so a swap between
        // them would compile unnoticed.
        TransportSummaryViewHolder(
          binding = ComponentPrireTroRouteBinding(
            view as ConstraintLayout, badge, bottomInfoGroup, bottomSmallIcon, bottomTextView,
            componentListRecyclerView, firstCircle, fourthCircle, secondCircle, thirdCircle,
            topInfoGroup, topSmallIcon, topTextView
          ),
          context = adapter.context
        )
      }
      // Segment rows resolve top and bottom lines with their Groups and Spaces, plus clickView,
      // two TextViews and a CircularIconView.
      ComponentType.PrireTroSegment -> {
        val view = inflater.inflate(R.layout.component_ground_transport_segment, parent, false)
        val bottomLine = ViewBindings.findChildViewById<View>(view, R.id.bottomLine)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomLine))
        val bottomLineGroup = ViewBindings.findChildViewById<Group>(view, R.id.bottomLineGroup)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomLineGroup))
        val bottomSpace = ViewBindings.findChildViewById<Space>(view, R.id.bottomSpace)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomSpace))
        val clickView = ViewBindings.findChildViewById<View>(view, R.id.clickView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clickView))
        val mainTextView = ViewBindings.findChildViewById<TextView>(view, R.id.mainTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mainTextView))
        val segmentIcon = ViewBindings.findChildViewById<CircularIconView>(view, R.id.segmentIcon)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.segmentIcon))
        val supportTextView = ViewBindings.findChildViewById<TextView>(view, R.id.supportTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.supportTextView))
        val topLine = ViewBindings.findChildViewById<View>(view, R.id.topLine)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topLine))
        val topLineGroup = ViewBindings.findChildViewById<Group>(view, R.id.topLineGroup)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topLineGroup))
        val topSpace = ViewBindings.findChildViewById<Space>(view, R.id.topSpace)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topSpace))
        // PrireTroSegmentViewHolder and the transfer branch's TransportLineViewHolder share the
        // line, group and space ids. The class each id must have is checked per layout.
        PrireTroSegmentViewHolder(
          binding = ComponentPrireTroSegmentBinding(
            view as ConstraintLayout, bottomLine, bottomLineGroup, bottomSpace, clickView, mainTextView,
            segmentIcon, supportTextView, topLine, topLineGroup, topSpace
          ),
          context = adapter.context
        )
      }
      // Transfer rows resolve the same line, group and space ids as segment rows, but have dot and
      // textView where segment rows have the icon, click view and two texts.
      ComponentType.PrireTroSegmentTransfer -> {
        val view = inflater.inflate(R.layout.component_ground_transport_segment_transfer, parent, false)
        val bottomLine = ViewBindings.findChildViewById<View>(view, R.id.bottomLine)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomLine))
        val bottomLineGroup = ViewBindings.findChildViewById<Group>(view, R.id.bottomLineGroup)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomLineGroup))
        val bottomSpace = ViewBindings.findChildViewById<Space>(view, R.id.bottomSpace)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomSpace))
        // dot is requested as ImageView here, matching the slot the transfer binding declares for
        // it.
        val dot = ViewBindings.findChildViewById<ImageView>(view, R.id.dot)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dot))
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView))
        val topLine = ViewBindings.findChildViewById<View>(view, R.id.topLine)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topLine))
        val topLineGroup = ViewBindings.findChildViewById<Group>(view, R.id.topLineGroup)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topLineGroup))
        val topSpace = ViewBindings.findChildViewById<Space>(view, R.id.topSpace)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.topSpace))
        // TransportLineViewHolder is the only holder in this when built without the adapter
        // context; it receives the binding alone.
        TransportLineViewHolder(
          binding = ComponentPrireTroSegmentTransferBinding(
            view as ConstraintLayout, bottomLine, bottomLineGroup, bottomSpace, dot, textView,
            topLine, topLineGroup, topSpace
          )
        )
      }
      // Divider rows need one child, found under the divider id, of any View class, inside a
      // FrameLayout root.
      ComponentType.Divider -> {
        val view = inflater.inflate(R.layout.component_divider, parent, false)
        val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.divider))
        // The Divider binding goes to the same holder class as Text and Chip rows.
        TextAndBackgroundHolder(
          binding = ComponentDividerBinding(view as FrameLayout, divider),
          context = adapter.context
        )
      }
      // Icon rows resolve an iconContainer FrameLayout and two ImageViews. The two ImageViews
      // share a class, so their positions in the binding call decide which is the main icon slot
      // and which is the sub icon slot.
      ComponentType.Icon -> {
        val view = inflater.inflate(R.layout.component_icon, parent, false)
        val iconContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.iconContainer)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconContainer))
        val iconImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.iconImageView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconImageView))
        val subIconImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.subIconImageView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.subIconImageView))
        ImageAndTextHolder(
          binding = ComponentIconBinding(view as FrameLayout, iconContainer, iconImageView, subIconImageView),
          context = adapter.context
        )
      }
      // Image rows hold a single ImageView inside a FrameLayout root.
      ComponentType.Image -> {
        val view = inflater.inflate(R.layout.component_image, parent, false)
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageView))
        // Image rows go to MultiTypeHolder, which also serves ChipGroup and Shadow bindings.
        MultiTypeHolder(
          binding = ComponentImageBinding(view as FrameLayout, imageView),
          context = adapter.context
        )
      }
      // Contextual error rows are the only branch whose root must be a LinearLayout.
      ComponentType.ContextualError -> {
        val view = inflater.inflate(R.layout.component_contextual_error, parent, false)
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imageView))
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.textView))
        // ImageAndTextHolder also receives the loading and icon bindings, so this is the third
        // binding class it takes.
        ImageAndTextHolder(
          binding = ComponentContextualErrorBinding(view as LinearLayout, imageView, textView),
          context = adapter.context
        )
      }
      // Calendar event rows resolve six TextViews, including heightFixingTextview1 and
      // heightFixingTextview2.
      ComponentType.CalendarEvent -> {
        val view = inflater.inflate(R.layout.component_calendar_event, parent, false)
        val eventDescriptionTextView = ViewBindings.findChildViewById<TextView>(view, R.id.eventDescriptionTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.eventDescriptionTextView))
        val eventTitleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.eventTitleTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.eventTitleTextView))
        val fromHourTextView = ViewBindings.findChildViewById<TextView>(view, R.id.fromHourTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fromHourTextView))
        val heightFixingTextview1 = ViewBindings.findChildViewById<TextView>(view, R.id.heightFixingTextview1)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.heightFixingTextview1))
        val heightFixingTextview2 = ViewBindings.findChildViewById<TextView>(view, R.id.heightFixingTextview2)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.heightFixingTextview2))
        val toHourTextView = ViewBindings.findChildViewById<TextView>(view, R.id.toHourTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toHourTextView))
        // All six children are TextViews, so only their order in this call, alphabetical by id,
        // assigns them to the binding's slots.
        CalendarEventViewHolder(
          binding = ComponentCalendarEventBinding(
            view as ConstraintLayout, eventDescriptionTextView, eventTitleTextView, fromHourTextView,
            heightFixingTextview1, heightFixingTextview2, toHourTextView
          ),
          context = adapter.context
        )
      }
      // Day header rows resolve three TextViews under a ConstraintLayout root, and their order in
      // the binding call is alphabetical by id.
      ComponentType.CalendarDayHeader -> {
        val view = inflater.inflate(R.layout.component_calendar_day_header, parent, false)
        val dayNameTextView = ViewBindings.findChildViewById<TextView>(view, R.id.dayNameTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dayNameTextView))
        val dayNumberTextView = ViewBindings.findChildViewById<TextView>(view, R.id.dayNumberTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dayNumberTextView))
        val monthNameTextView = ViewBindings.findChildViewById<TextView>(view, R.id.monthNameTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.monthNameTextView))
        CalendarDayHeaderViewHolder(
          binding = ComponentCalendarDayHeaderBinding(
            view as ConstraintLayout, dayNameTextView, dayNumberTextView, monthNameTextView
          ),
          context = adapter.context
        )
      }
      // Checkbox rows resolve a CheckBox, clickView, two TextViews and a Space under a
      // ConstraintLayout root.
      ComponentType.Checkbox -> {
        val view = inflater.inflate(R.layout.component_checkbox, parent, false)
        // Unlike every other lookup, this id comes from appcompat's R class, so the layout's
        // CheckBox must carry that library id.
        val checkBox = ViewBindings.findChildViewById<CheckBox>(view, androidx.appcompat.R.id.checkbox)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(androidx.appcompat.R.id.checkbox))
        val clickView = ViewBindings.findChildViewById<View>(view, R.id.clickView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clickView))
        val headerTextView = ViewBindings.findChildViewById<TextView>(view, R.id.headerTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.headerTextView))
        val startSpace = ViewBindings.findChildViewById<Space>(view, R.id.startSpace)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.startSpace))
        val subHeaderTextView = ViewBindings.findChildViewById<TextView>(view, R.id.subHeaderTextView)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.subHeaderTextView))
        // headerTextView and subHeaderTextView are both TextViews, so their order here decides
        // which one the holder treats as the header.
        CheckboxItemHolder(
          binding = ComponentCheckboxBinding(
            view as ConstraintLayout, checkBox, clickView, headerTextView, startSpace, subHeaderTextView
          ),
          context = adapter.context
        )
      }
      // Shadow rows have no child ids to resolve.
      ComponentType.Shadow -> {
        val view = inflater.inflate(R.layout.component_shadow, parent, false)
        // The only check is on the root itself, and unlike the other branches no cast follows, so
        // the root may be of any View class.
        Objects.requireNonNull(view, "rootView")
        // The root View fills both binding slots, so the binding's root and its single view are
        // the same object.
        MultiTypeHolder(
          binding = ComponentShadowBinding(view, view),
          context = adapter.context
        )
      }
    }
  }

}
