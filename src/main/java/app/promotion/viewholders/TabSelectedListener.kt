/*
 * When a tab is selected, looks up the page at the tab's position, tells the holder's page
 * selection listener, and submits that page's elements to the nested adapter. Reselecting or
 * unselecting a tab does nothing.
 */
package app.promotion.viewholders

import app.promotion.ui.PromotionAdapter
import com.google.android.material.tabs.TabLayout
import promotion.slice.TabBarSlice

internal class TabSelectedListener(
        private val tabs: TabBarSlice,
        private val holder: TabbedListHolder,
        private val adapter: PromotionAdapter
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.position?.let { pos ->
            val page = tabs.pages[pos]
            holder.listeners.pageSelectionListener?.onTabChanged(pos, page)
            adapter.submitList(page.elements)
        }
    }
}
