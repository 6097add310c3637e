/*
 * Shows the timeline's slices in a RecyclerView and also answers the sticky header decoration's
 * callbacks. Each slice's type selects a layout in layoutResFor and a view holder in
 * createViewHolder, which hands the holder the listener field for that type and the event tracker.
 * Listeners are read only at holder creation, so they must be assigned before the list is shown.
 * submitList keeps its own copy in slices, which setItemVisibility and outside scroll listeners
 * index by position, while header methods use getItem. The layoutManager field must be set before
 * any view lookups can succeed.
 */
package app.timeline2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDiffCallback
import app.decoration.StickyHeaderDecoration
import app.home.viewholders.ActionItemViewHolder
import app.home.viewholders.MinovoViewHolder
import app.home.viewholders.BannersViewHolder
import app.home.viewholders.BrandingViewHolder
import app.home.viewholders.TimelineImageViewHolder
import app.home.viewholders.ButtonGridViewHolder
import app.home.viewholders.ButtonViewHolder
import app.home.viewholders.CuttedCornerCardViewHolder
import app.home.viewholders.EmptyViewHolder
import app.home.viewholders.HorizontalListViewHolder
import app.home.viewholders.IconContentViewHolder
import app.home.viewholders.IconListViewHolder
import app.home.viewholders.InfoGridViewHolder
import app.home.viewholders.MultiRowViewHolder
import app.home.viewholders.SearchHeaderViewHolder
import app.home.viewholders.ShapeViewHolder
import app.home.viewholders.SnoozeViewHolder
import app.home.viewholders.SpacerViewHolder
import app.home.viewholders.SurveySliceViewHolder
import app.home.viewholders.TextChevronViewHolder
import app.home.viewholders.TextViewHolder
import app.home.viewholders.SectionHeaderViewHolder
import app.home.viewholders.TimelineTimeViewHolder
import app.home.viewholders.TitledItemViewHolder
import app.home.viewholders.TransferViewHolder
import app.home.viewholders.TransportTimelineViewHolder
import app.home.viewholders.TripStartViewHolder
import app.scheduling.PooledExecutor
import app.timeline6.TimelineSliceType
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceSectionHeaderViewModel
import app.tracking2.EventTracker
import app.ui.cards.TypedListAdapter
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

/**
 * Diffs run on a PooledExecutor background thread. The view type is the TimelineSliceType ordinal,
 * so every new enum value needs a branch in both layoutResFor and createViewHolder.
 */
class TimelineAdapter @Inject internal constructor(
    private val context: Context
) : TypedListAdapter<TimelineSlice>(AsyncDifferConfig.Builder<TimelineSlice>(ItemDiffCallback(1) as DiffUtil.ItemCallback<TimelineSlice>)
    .setBackgroundThreadExecutor(PooledExecutor())
    .build()), StickyHeaderDecoration.StickyHeaderCallbacks {
    /**
     * Field-injected, so it cannot be read until injection has run. createViewHolder reads it for
     * most slice types, and reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsRepo: EventTracker

    /**
     * Null until assigned from outside. While it is null, setItemVisibility changes only the model
     * and isHeaderHidden returns false.
     */
    var layoutManager: LinearLayoutManager? = null

    /**
     * Each listener field below is read only when a holder of the matching type is created.
     * Reassigning one later does not reach holders that already exist, and a null value is passed
     * to the holder as is.
     */
    var roundedTimeListener: ActionItemViewHolder.ActionClickListener? = null

    var iconTitleListener: TripStartViewHolder.TripStartListener? = null

    var navigationListener: IconListViewHolder.OnIconClickListener? = null

    var searchListener: SearchHeaderViewHolder.SearchListener? = null

    var iconTextActionListener: TitledItemViewHolder.TitledItemListener? = null

    var surveyListener: SurveySliceViewHolder.SurveyListener? = null

    var legacyBannerListener: CuttedCornerCardViewHolder.CardActionListener? = null

    var iconTypeListener: MultiRowViewHolder.AppIconListener? = null

    var singleButtonListener: ButtonViewHolder.ButtonClickListener? = null

    var minovoListener: MinovoViewHolder.ActionListener? = null

    var transportSuggestionListener: HorizontalListViewHolder.ItemListener? = null

    var timeListener: TimelineTimeViewHolder.ActionClickListener? = null

    var topDestinationListener: BrandingViewHolder.LinkClickListener? = null

    /**
     * buttonListener is shared: both SnoozeViewHolder for Button slices and
     * HorizontalListViewHolder for TransportSuggestion slices receive it.
     */
    var buttonListener: SnoozeViewHolder.SnoozeListener? = null

    var zentaRelListener: TextChevronViewHolder.ChevronClickListener? = null

    var bannerListener: BannersViewHolder.BannerListener? = null

    var emptyUpcomingListener: ButtonGridViewHolder.ButtonListener? = null

    /**
     * Replaced in submitList before the list is handed to the superclass. Callers index it by
     * adapter position.
     */
    var slices: List<TimelineSlice> = ArrayList()

    /**
     * Cached enum values, so a viewType ordinal maps back to its type without allocating a new
     * array on each call. An ordinal outside the range throws.
     */
    private val sliceTypes: Array<TimelineSliceType> = TimelineSliceType.values()

    /**
     * Actionable slices are the ones the sticky header decoration pins.
     */
    override fun isPinned(position: Int): Boolean {
        return this.getItem(position).isActionable
    }

    /**
     * A header is inflated from the same layout as that slice's normal row.
     */
    override fun getHeaderLayoutId(position: Int): Int {
        return this.layoutResFor(getItem(position).sliceType.ordinal)
    }

    /**
     * Uses slices rather than getItem, so a position past the end gives null and skips the model
     * update.
     */
    override fun setItemVisibility(position: Int, visibility: Int) {
        val slice: TimelineSlice? = slices.getOrNull(position)

        // Section header view models keep the visibility value in their index field.
        if (slice is TimelineSliceSectionHeaderViewModel) {
            slice.index = visibility
        }

        // The on-screen view is changed only when the layout manager currently has a view at that
        // position.
        val view: View? = layoutManager?.findViewByPosition(position)

        if (view != null) {
            view.visibility = visibility
        }
    }

    /**
     * Creates a fresh holder on the header view on every call and binds the slice to it. The cast
     * requires that every holder returned by createViewHolder be a ShapeViewHolder, otherwise a
     * ClassCastException is thrown.
     */
    public override fun bindHeader(header: View, position: Int) {
        val slice: TimelineSlice = getItem(position)
        (createViewHolder(
            header,
            slice.sliceType
        ) as ShapeViewHolder<TimelineSlice>).bind(slice)
    }

    /**
     * Returns false when layoutManager is null or no view is laid out at that position. Otherwise
     * it returns isViewPartiallyVisible with completelyVisible and acceptEndPointInclusion both
     * true, so the result is true only when the view is fully visible.
     */
    override fun isHeaderHidden(position: Int): Boolean {
        val view: View = layoutManager?.findViewByPosition(position) ?: return false
        return layoutManager?.isViewPartiallyVisible(view, true, true) ?: false
    }

    /**
     * Walks back from itemPosition to the nearest actionable slice. For example, with positions 0
     * and 3 actionable, item 5 gives 3. If no slice at or before itemPosition is actionable, the
     * loop stops at -1, and getItem is never called with a negative index.
     */
    override fun getHeaderPosition(itemPosition: Int): Int {
        var i: Int = itemPosition

        while (!getItem(i).isActionable && --i >= 0) {
        }

        return i
    }

    override fun itemType(item: TimelineSlice): Int {
        return item.sliceType.ordinal
    }

    /**
     * viewType comes from itemType as an ordinal, so indexing sliceTypes recovers the slice type.
     */
    override fun createItemViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return this.createViewHolder(view, this.sliceTypes[viewType])
    }

    /**
     * Image and TopDestinationCityImage share one layout but get different holders in
     * createViewHolder.
     */
    override fun layoutResFor(viewType: Int): Int {
        when (sliceTypes[viewType]) {
            TimelineSliceType.Image,
            TimelineSliceType.TopDestinationCityImage -> {
                return R.layout.slice_image
            }
            TimelineSliceType.IconType -> {
                return R.layout.slice_timeline_icon_type
            }
            TimelineSliceType.Time -> {
                return R.layout.slice_timeline_time
            }
            TimelineSliceType.SingleColumn -> {
                return R.layout.slice_timeline_single_column
            }
            TimelineSliceType.DualColumn -> {
                return R.layout.slice_timeline_dual_column
            }
            TimelineSliceType.IconChain -> {
                return R.layout.slice_timeline_icon_chain
            }
            TimelineSliceType.Minovo -> {
                return R.layout.slice_timeline_minovo
            }
            TimelineSliceType.ZentaRel -> {
                return R.layout.slice_timeline_contextual_tip
            }
            TimelineSliceType.TransportSuggestion -> {
                return R.layout.slice_timeline_transport_suggestion
            }
            TimelineSliceType.SectionHeader -> {
                return R.layout.slice_timeline_section_header
            }
            TimelineSliceType.Invisible -> {
                return R.layout.slice_timeline_invisible
            }
            TimelineSliceType.LegacyBanner -> {
                return R.layout.slice_timeline_legacy_banner
            }
            TimelineSliceType.EmptyUpcomingTimeline -> {
                return R.layout.slice_timeline_empty_upcoming_timeline
            }
            TimelineSliceType.EmptyHistoryTimeline -> {
                return R.layout.slice_timeline_empty_history_timeline
            }
            TimelineSliceType.SingleButton -> {
                return R.layout.slice_timeline_single_button
            }
            TimelineSliceType.Spacing -> {
                return R.layout.slice_timeline_spacing
            }
            TimelineSliceType.Layover -> {
                return R.layout.slice_timeline_layover
            }
            TimelineSliceType.Button -> {
                return R.layout.slice_timeline_button
            }
            TimelineSliceType.Banner -> {
                return R.layout.slice_timeline_banner_collection
            }
            TimelineSliceType.RoundedTime -> {
                return R.layout.slice_timeline_rounded_time
            }
            TimelineSliceType.IconTitle -> {
                return R.layout.slice_timeline_icon_title
            }
            TimelineSliceType.Navigation -> {
                return R.layout.slice_timeline_navigation
            }
            TimelineSliceType.Search -> {
                return R.layout.slice_timeline_search
            }
            TimelineSliceType.Survey -> {
                return R.layout.slice_timeline_survey
            }
            TimelineSliceType.RoundedFooter -> {
                return R.layout.slice_timeline_rounded_footer
            }
            TimelineSliceType.IconTextAction -> {
                return R.layout.slice_timeline_icon_text_action
            }
        }
    }

    /**
     * Public so bindHeader can reuse it for headers. SectionHeader, Invisible, Spacing and
     * RoundedFooter holders receive neither a listener nor the tracker.
     */
    fun createViewHolder(view: View, sliceType: TimelineSliceType): RecyclerView.ViewHolder {
        when (sliceType) {
            TimelineSliceType.Image -> {
                return TimelineImageViewHolder(view, analyticsRepo)
            }

            TimelineSliceType.TopDestinationCityImage -> {
                return BrandingViewHolder(
                    this.context,
                    view,
                    topDestinationListener,
                    analyticsRepo
                )
            }

            TimelineSliceType.IconType -> {
                return MultiRowViewHolder(this.context, view, iconTypeListener, analyticsRepo)
            }

            TimelineSliceType.Time -> {
                return TimelineTimeViewHolder(this.context, view, timeListener, analyticsRepo)
            }

            TimelineSliceType.SingleColumn -> {
                return IconContentViewHolder(view, analyticsRepo)
            }

            TimelineSliceType.DualColumn -> {
                return InfoGridViewHolder(view, analyticsRepo)
            }

            TimelineSliceType.IconChain -> {
                return TransportTimelineViewHolder(this.context, view, analyticsRepo)
            }

            TimelineSliceType.Minovo -> {
                return MinovoViewHolder(
                    this.context,
                    view,
                    minovoListener,
                    analyticsRepo
                )
            }

            TimelineSliceType.ZentaRel -> {
                return TextChevronViewHolder(
                    this.context,
                    view,
                    zentaRelListener,
                    analyticsRepo
                )
            }

            TimelineSliceType.TransportSuggestion -> {
                // TransportSuggestion holders receive buttonListener as well as their own item
                // listener.
                return HorizontalListViewHolder(
                    this.context,
                    view,
                    transportSuggestionListener,
                    analyticsRepo,
                    buttonListener
                )
            }

            TimelineSliceType.SectionHeader -> {
                return SectionHeaderViewHolder(view)
            }

            // Invisible and RoundedFooter both use SpacerViewHolder, told apart only by the second
            // argument, 0 here and 1 for RoundedFooter.
            TimelineSliceType.Invisible -> {
                return SpacerViewHolder(view, 0)
            }

            TimelineSliceType.LegacyBanner -> {
                return CuttedCornerCardViewHolder(view, legacyBannerListener, analyticsRepo)
            }

            TimelineSliceType.EmptyUpcomingTimeline -> {
                return ButtonGridViewHolder(
                    this.context,
                    view,
                    emptyUpcomingListener,
                    analyticsRepo
                )
            }

            TimelineSliceType.EmptyHistoryTimeline -> {
                return TextViewHolder(view, analyticsRepo)
            }

            TimelineSliceType.SingleButton -> {
                return ButtonViewHolder(view, singleButtonListener, analyticsRepo)
            }

            TimelineSliceType.Spacing -> {
                return EmptyViewHolder(view)
            }

            TimelineSliceType.Layover -> {
                return TransferViewHolder(this.context, view, analyticsRepo)
            }

            TimelineSliceType.Button -> {
                return SnoozeViewHolder(this.context, view, buttonListener, analyticsRepo)
            }

            TimelineSliceType.Banner -> {
                return BannersViewHolder(this.context, view, bannerListener, analyticsRepo)
            }

            TimelineSliceType.RoundedTime -> {
                return ActionItemViewHolder(
                    this.context,
                    view,
                    roundedTimeListener,
                    analyticsRepo
                )
            }

            TimelineSliceType.IconTitle -> {
                return TripStartViewHolder(view, iconTitleListener, analyticsRepo)
            }

            TimelineSliceType.Navigation -> {
                return IconListViewHolder(this.context, view, navigationListener, analyticsRepo)
            }

            TimelineSliceType.Search -> {
                return SearchHeaderViewHolder(view, searchListener, analyticsRepo)
            }

            TimelineSliceType.Survey -> {
                return SurveySliceViewHolder(this.context, view, surveyListener, analyticsRepo)
            }

            TimelineSliceType.RoundedFooter -> {
                return SpacerViewHolder(view, 1)
            }

            TimelineSliceType.IconTextAction -> {
                return TitledItemViewHolder(view, iconTextActionListener, analyticsRepo)
            }
        }
    }

    /**
     * Copies the list before storing it, so later changes to the caller's list leave slices
     * unchanged.
     */
    override fun submitList(list: List<TimelineSlice>?) {
        // A null list becomes an empty slices list here, while the superclass still receives the
        // null.
        this.slices = list?.toList() ?: emptyList<TimelineSlice>()
        super.submitList(list)
    }
}
