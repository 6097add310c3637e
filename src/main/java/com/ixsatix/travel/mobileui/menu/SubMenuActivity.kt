/*
 * Shows a single list of links under a toolbar with a back arrow, filled through showItems, which
 * maps each TripAction with MenuItemMapper and refreshes the adapter. onCreate wires the list and
 * a tap listener. That listener records an analytics event, then opens a CustomAction either as a
 * package punch-out or in WebActivity. SubMenuContract runs between onStart and onStop, and entry
 * and exit use matching slide and zoom animations.
 */
package com.ixsatix.travel.mobileui.menu

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.web.WebActivity
import kotlinx.android.synthetic.main.activity_submenu.*
import javax.inject.Inject
import app.base.BaseToolbarActivity
import app.logging.Logger2
import app.menu.presenter.SubMenuContract
import app.menu.presenter.SubMenuView
import app.menu2.MenuItemMapper
import app.menu3.MenuItemViewModel
import app.model.action.TripAction
import app.timeline7.UiEvent
import app.presenter.BasePresenter
import util.ViewUtils
import menu.ui.MenuDividerItemDecoration
import menu.ui.MenuAdapter
import menu.ui.SubMenuCloseAction

class SubMenuActivity : BaseToolbarActivity(), SubMenuView {

    override fun getScreenName() = "Submenu"

    @Inject
    lateinit var itemAdapter: MenuAdapter

    @Inject
    lateinit var menuItemMapper: MenuItemMapper

    @Inject
    lateinit var subMenuPresenter: SubMenuContract

    override fun close() {
        finish()
    }

    /**
     * Replaces the adapter's list with one mapped item per TripAction, then forces a full redraw
     * with notifyDataSetChanged.
     */
    override fun showItems(items: List<TripAction>) {
        val menuItems = items.map { menuItemMapper.toMenuItem(it) }
        itemAdapter.items = menuItems
        itemAdapter.notifyDataSetChanged()
    }

    override fun finish() {
        super.finish()
        // The exit mirrors the entry in onCreate. On open, this screen slides in from the right
        // while the previous one zooms out; on close, the previous screen zooms in while this one
        // slides out to the right.
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        setContentView(R.layout.activity_submenu)

        setSupportActionBar(toolbar)
        setTitleText(getString(R.string.UsefulLinks))

        setupLeftButton(toolbar, R.drawable.rm_icon_arrowback, R.string.Back, SubMenuCloseAction(this))
        applyToolbarColorRes(toolbar, R.color.TimelineColor)

        val menuLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = menuLayoutManager
        recyclerView.adapter = itemAdapter

        val dividerDrawable = R.drawable.menu_divider
        val dividerItemDecoration = MenuDividerItemDecoration(recyclerView.context, dividerDrawable, true, true)
        recyclerView.addItemDecoration(dividerItemDecoration)

        // Every tap is tracked first, whatever its type. Only CustomAction items then open
        // anything; other items do nothing further.
        itemAdapter.listener = object : MenuAdapter.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItemViewModel) {
                val tripAction: TripAction = item.presentationModel

                analyticsRepo.track(UiEvent.ItemEvent.ItemTapped(tripAction))

                if (tripAction is TripAction.CustomAction) {
                    // punchOut takes priority over url. An item with both opens the package, and
                    // an item with neither is only logged.
                    val punchoutAction = tripAction.punchOut
                    if (punchoutAction != null) {
                        ViewUtils.openPackage(this@SubMenuActivity, punchoutAction)
                    } else {
                        val url: String? = tripAction.url
                        if (url != null) {
                            WebActivity.launch(this@SubMenuActivity, url, tripAction.label)
                        } else {
                            Logger2.info("Can't open menu item: $item")
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        subMenuPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        subMenuPresenter.stop()
    }

    override fun setPresenter(presenter: SubMenuContract) {
        subMenuPresenter = presenter
    }
}
