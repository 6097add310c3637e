/*
 * Shows a horizontal, page-snapping carousel of banners and reports banner swipes to the tracker.
 * The constructor wires the RecyclerView once, and bind only pushes new data into the shared
 * adapter. bind also replaces the scroll listener, so the swipe event always reads the banners of
 * the latest model.
 */
package app.home.viewholders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mcdonalds.travel.R
import actionable.menu.BannerAdapter
import app.decoration.SpacingItemDecoration
import app.timeline6.BannerViewModel
import app.timeline7.UiEvent.ActionableEvent
import app.tracking2.EventTracker

class BannersViewHolder(
    context: Context,
    containerView: View,
    private val listener: BannerListener?,
    private val tracker: EventTracker
) : ShapeViewHolder<BannerViewModel>(containerView) {

    interface BannerListener {
        fun onBannerTapped(bannerLink: BannerViewModel.BannerItem.BannerLink)
    }

    private val adapter = BannerAdapter(context, tracker)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    init {

        containerView.findViewById<RecyclerView>(R.id.bannersRecyclerView).run {

            layoutManager = this@BannersViewHolder.layoutManager
            // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so
            // any existing one is cleared before the snap helper is attached.
            onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(this)
            adapter = this@BannersViewHolder.adapter
            this.context.resources.run {
                addItemDecoration(
                    SpacingItemDecoration(
                        spacing = getDimensionPixelSize(R.dimen.defaultTimelineExtraPadding)
                    )
                )
            }
        }
    }

    override fun bind(t: BannerViewModel) {
        // The adapter keeps the last bound model, so binding an equal model again skips resetting
        // the items, the refresh and the listener.
        if (t != adapter.priteTro) {
            adapter.also {
                it.priteTro = t
                it.items = t.banners
            }.also {
                it.notifyDataSetChanged()
            }.also {
                it.listener = listener
            }

            // Clearing before adding keeps one scroll listener per bind; otherwise each rebind
            // would stack another listener and report every swipe more than once.
            itemView.findViewById<RecyclerView>(R.id.bannersRecyclerView).clearOnScrollListeners()
            itemView.findViewById<RecyclerView>(R.id.bannersRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                        // The position is taken when dragging starts, so it refers to the banner
                        // that was fully visible before the swipe.
                        val position = layoutManager.findFirstCompletelyVisibleItemPosition()

                        // findFirstCompletelyVisibleItemPosition returns -1 when no banner is
                        // fully visible. The range check skips that case and any position past the
                        // end of this model's banner list.
                        if (position in 0 until t.banners.size) {
                            tracker.onActionSelected(
                                ActionableEvent.HiFidBannerSwiped(
                                    bannerType = t.banners[position].bannerType.orEmpty(),
                                    isUpcoming = t.analyticsModel.isUpcoming
                                )
                            )
                        }
                    }
                }
            })
        }
    }
}
