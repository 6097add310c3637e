/*
 * Binds a tab bar slice by rebuilding its tabs from the pages and attaching a new PromotionAdapter
 * that shares the holder's listeners. A TabSelectedListener swaps the list contents when the tab
 * changes, and the page at selectedPage is shown immediately.
 */
package app.promotion.viewholders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.promotion.ui.ContentOnlyDiffCallback
import app.promotion.ui.PromotionAdapter
import app.tracking2.ResultListener
import com.google.android.material.tabs.TabLayout
import promotion.slice.TabBarSlice

class TabbedListHolder(
        itemView: View,
        private val context: Context,
        val listeners: PromotionAdapter.Listeners,
        private val analyticsRepo: ResultListener
) : BaseViewHolder<TabBarSlice>(itemView) {

    override fun bind(t: TabBarSlice) {
        val tabs = itemView.findViewById<TabLayout>(com.ixsatix.mcdonalds.travel.R.id.tabLayout)

        tabs.setBackgroundColor(t.tintColor)
        // Listeners are removed before tabs are rebuilt, because addTab selects the first tab it
        // adds, and that would otherwise fire the previous slice's listener.
        tabs.clearOnTabSelectedListeners()
        tabs.removeAllTabs()

        t.pages.forEach {
            tabs.addTab(tabs.newTab().setText(it.title))
        }
        val promotionAdapter = PromotionAdapter(context, analyticsRepo, ContentOnlyDiffCallback())
        promotionAdapter.listeners = listeners

        itemView.findViewById<RecyclerView>(com.ixsatix.mcdonalds.travel.R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = promotionAdapter
        }

        tabs.addOnTabSelectedListener(
                TabSelectedListener(t, this, promotionAdapter)
        )
        // Trigger initial tab
        promotionAdapter.submitList(t.pages[t.selectedPage].elements)
        // For any other index, this fires onTabSelected, which notifies pageSelectionListener and
        // submits the same page again.
        tabs.selectTab(tabs.getTabAt(t.selectedPage), true)
    }

    interface TabListener {
        fun onTabChanged(index: Int, page: TabBarSlice.Page)
    }
}
