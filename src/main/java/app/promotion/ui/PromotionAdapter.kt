/*
 * Shows a list of promotion slices in a RecyclerView, with one view type per SliceType. A slice's
 * type ordinal is its view type. layoutResFor gives each type's layout, and createItemViewHolder
 * builds the matching holder; several types share a holder class and differ only by an integer
 * argument. Diffs are computed by AsyncDifferConfig on a JobExecutor background thread, using the
 * given item callback. Click and selection callbacks are kept in the mutable listeners bundle,
 * which holders receive when they are created.
 */
package app.promotion.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.scheduling.PooledExecutor as JobExecutor
import app.tracking2.ResultListener
import app.ui.cards.TypedListAdapter
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import promotion.slice.PromotionSlice
import promotion.slice.SliceType
import app.promotion.viewholders.BaseViewHolder
import app.promotion.viewholders.ButtonViewHolder
import app.promotion.viewholders.ClickableTextHolder
import app.promotion.viewholders.ContentViewHolder
import app.promotion.viewholders.DetailedItemViewHolder
import app.promotion.viewholders.HtmlTextHolder
import app.promotion.viewholders.IconViewHolder
import app.promotion.viewholders.ImageViewHolder
import app.promotion.viewholders.InfoCardHolder
import app.promotion.viewholders.NestedListViewHolder
import app.promotion.viewholders.PromotionToggleHolder
import app.promotion.viewholders.ScaleRatingHolder
import app.promotion.viewholders.StyledViewHolder
import app.promotion.viewholders.TabbedListHolder
import app.promotion.viewholders.TextViewHolder
import app.promotion.viewholders.TitleSubtitleViewHolder

class PromotionAdapter @Inject constructor(private val context: Context,
                                           private val analyticsRepo: ResultListener,
                                           diffCallback: DiffUtil.ItemCallback<PromotionSlice> = ItemTypeDiffCallback())
    : TypedListAdapter<PromotionSlice>(AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(JobExecutor())
        .build()) {

    /**
     * Enum constants indexed by ordinal, so a view type int maps back to its SliceType because
     * itemType returns the ordinal.
     */
    private val viewTypes = SliceType.values()
    /**
     * A copy of the most recently submitted list, replaced on each submitList call.
     */
    private var items: List<PromotionSlice> = mutableListOf()

    /**
     * Holders given a single listener keep the value present when they were created, so set this
     * before items are bound; TabBar, Grid and VerticalStack holders receive the whole object
     * instead.
     */
    var listeners: Listeners = Listeners()

    /**
     * Every listener is optional and defaults to null, and a null value is passed on to the
     * holders unchanged.
     */
    data class Listeners(var deepLinkClickListener: DeepLinkClickListener? = null,
                         var multiSelectionToggleClickListener: PromotionToggleHolder.SelectionListener? = null,
                         var searchBarClickListener: ClickableTextHolder.ClickListener? = null,
                         var pageSelectionListener: TabbedListHolder.TabListener? = null)

    /**
     * Deep-link callback handed to the Banner, PromotionList, MultiSelectionToggle and Button
     * holders.
     */
    interface DeepLinkClickListener {

        fun onDeepLinkClick(link: String)
    }

    override fun itemType(obj: PromotionSlice): Int {
        return obj.type.ordinal
    }

    override fun createItemViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        // A viewType outside 0 until the number of constants would throw
        // ArrayIndexOutOfBoundsException; only ordinals from itemType are expected here.
        val sliceType = viewTypes[viewType]
        val holder: BaseViewHolder<*>
        // No else branch and no initializer on holder, so a new SliceType constant fails
        // compilation until it gets a holder here and a layout below.
        when (sliceType) {
            // Header, Space and Alert share ContentViewHolder and differ only by the argument 1, 2
            // or 0.
            SliceType.Header -> holder = ContentViewHolder(context, view, 1)
            SliceType.LocalImageHeader -> holder = IconViewHolder(view)
            SliceType.Banner -> holder = TitleSubtitleViewHolder(context, view, listeners.deepLinkClickListener)
            SliceType.PromotionList -> holder = DetailedItemViewHolder(context, view, listeners.deepLinkClickListener)
            // Title and Divider share TextViewHolder and differ only by the argument 1 or 0.
            SliceType.Title -> holder = TextViewHolder(view, 1)
            SliceType.Paragraph -> holder = HtmlTextHolder(view, analyticsRepo)
            SliceType.Image -> holder = ImageViewHolder(context, view)
            SliceType.Divider -> holder = TextViewHolder(view, 0)
            SliceType.TabBar -> holder = TabbedListHolder(view, context, listeners, analyticsRepo)
            SliceType.Space -> holder = ContentViewHolder(context, view, 2)
            SliceType.MultiSelectionToggle -> holder = PromotionToggleHolder(context, view, listeners.deepLinkClickListener, listeners.multiSelectionToggleClickListener, analyticsRepo)
            // CarbonFootprint, Icon and Tag share StyledViewHolder with 0, 1 and 2 respectively.
            SliceType.CarbonFootprint -> holder = StyledViewHolder(context, view, 0)
            // Grid and VerticalStack share NestedListViewHolder with 0 and 1 respectively.
            SliceType.Grid -> holder = NestedListViewHolder(context, analyticsRepo, listeners, view, 0)
            SliceType.VerticalStack -> holder = NestedListViewHolder(context, analyticsRepo, listeners, view, 1)
            SliceType.Tag -> holder = StyledViewHolder(context, view, 2)
            SliceType.Icon -> holder = StyledViewHolder(context, view, 1)
            SliceType.SearchBar -> holder = ClickableTextHolder(view, listeners.searchBarClickListener)
            SliceType.Alert -> holder = ContentViewHolder(context, view, 0)
            SliceType.Button -> holder = ButtonViewHolder(context, view, listeners.deepLinkClickListener)
            SliceType.RadialRating -> holder = InfoCardHolder(view)
            SliceType.ScaleRating -> holder = ScaleRatingHolder(context, view)
        }

        return holder
    }

    override fun layoutResFor(viewType: Int): Int {
        val sliceType = viewTypes[viewType]
        return when (sliceType) {
            // Header and LocalImageHeader share one layout even though they build different
            // holders.
            SliceType.Header, SliceType.LocalImageHeader -> R.layout.slice_promotion_header
            SliceType.Banner -> R.layout.slice_promotion_banner
            SliceType.PromotionList -> R.layout.slice_promotion_list_item
            SliceType.Title -> R.layout.slice_promotion_title
            SliceType.Paragraph -> R.layout.slice_promotion_paragraph
            SliceType.Image -> R.layout.slice_promotion_image
            SliceType.Divider -> R.layout.slice_promotion_divider
            SliceType.TabBar -> R.layout.slice_promotion_tab_bar
            SliceType.Space -> R.layout.slice_promotion_space
            SliceType.MultiSelectionToggle -> R.layout.slice_promotion_multi_selection_toggle
            SliceType.CarbonFootprint -> R.layout.slice_promotion_carbon_footprint
            SliceType.Grid -> R.layout.slice_promotion_grid
            SliceType.VerticalStack -> R.layout.slice_promotion_verticalstack
            SliceType.Tag -> R.layout.slice_promotion_tag
            SliceType.Icon -> R.layout.slice_promotion_icon
            SliceType.SearchBar -> R.layout.slice_promotion_search
            SliceType.Alert -> R.layout.slice_promotion_alert
            SliceType.Button -> R.layout.slice_promotion_button
            SliceType.RadialRating -> R.layout.slice_promotion_radial_rating
            SliceType.ScaleRating -> R.layout.slice_promotion_scale_rating_container
        }
    }

    /**
     * The parent call starts the asynchronous diff, and items is then updated at once without
     * waiting for that diff to finish.
     */
    override fun submitList(list: List<PromotionSlice>?) {
        super.submitList(list)
        // toList copies the input, so later edits to the caller's list don't reach items; for
        // example, submitList(null) leaves items empty.
        items = list?.toList() ?: emptyList()
    }

}
