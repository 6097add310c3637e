/*
 * Shows the main menu as four vertical lists (general, assistance, user and legal), each backed by
 * its own injected MenuAdapter, together with a bottom bar and an app version label.
 * MenuPresenterContract is started in onCreate and stopped in onDestroy. Its show*Items callbacks
 * map TripActions with MenuItemMapper into the matching adapter, and each adapter reports taps to
 * its own MenuActionHandler. showContent builds the version line and attaches tap and long-press
 * handlers to it.
 */
package com.ixsatix.travel.mobileui.menu

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.mobileui.bottomBar.BottomBar
import com.urbanairship.UAirship
import kotlinx.android.synthetic.main.activity_menu.*
import javax.inject.Inject
import app.base.BaseToolbarActivity
import app.menu.MainMenuItem
import app.menu.presenter.MenuPresenterContract
import app.menu.presenter.MenuView
import app.menu2.MenuItemMapper
import app.model.action.TripAction
import app.logging.Logger2
import app.presenter.BasePresenter
import menu.ui.MenuDividerItemDecoration
import menu.ui.MenuActionHandler
import menu.ui.MenuAdapter
import menu.ui.VersionCopyListener

class MenuActivity : BaseToolbarActivity(), MenuView {

    companion object {
        const val DEFAULT_CODE = 0

    }

    override fun getScreenName() = "Menu"

    @Inject
    lateinit var generalAdapter: MenuAdapter

    @Inject
    lateinit var assistanceAdapter: MenuAdapter

    @Inject
    lateinit var userAdapter: MenuAdapter

    @Inject
    lateinit var legalAdapter: MenuAdapter

    @Inject
    lateinit var menuItemMapper: MenuItemMapper

    @Inject
    lateinit var menuPresenter: MenuPresenterContract

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var userLocalRepository: UserLocalRepository

    /**
     * Every show*Items method maps TripActions one-to-one and replaces the whole list of one
     * adapter: primary goes to general, secondary to assistance, bottom to user and extra to
     * legal.
     */
    override fun showBottomItems(items: List<TripAction>) {
        val menuItems = items.map { menuItemMapper.toMenuItem(it) }
        userAdapter.items = menuItems
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0) // Disable default activity transition
    }

    /**
     * Unlike the other three methods, this one ignores an empty list. The legal container keeps
     * its current visibility and the legal adapter keeps its previous items.
     */
    override fun showExtraItems(items: List<TripAction>) {
        if (items.isNotEmpty()) {
            legalContainer.visibility = View.VISIBLE
            val menuItems = items.map { menuItemMapper.toMenuItem(it) }
            legalAdapter.items = menuItems
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0) // Disable default activity transition
        setContentView(R.layout.activity_menu)

        bottomBar.analyticsGateway = analyticsRepo
        bottomBar.fragmentManager = supportFragmentManager
        // Every bottom-bar button except AddToTrip closes the menu, so the menu stays open when
        // AddToTrip is tapped.
        bottomBar.onClickListener = object : BottomBar.OnBottomBarClickListener {
            override fun onClick(buttonType: MainMenuItem) {
                if (buttonType != MainMenuItem.AddToTrip) {
                    finish()
                }
            }
        }

        // setContentView has already run, so view callbacks can reach the layout's views. Items
        // delivered before the lists are wired below still land in the injected adapters, which
        // the RecyclerViews take up once assigned.
        menuPresenter.start()

        setSupportActionBar(toolbar)
        setTitleText(getString(R.string.Menu))
        applyToolbarColorRes(toolbar, R.color.TimelineColor)

        // All four lists use the same vertical, non-reversed layout and the same divider
        // decoration; only the adapter differs.
        generalRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = generalAdapter
            addItemDecoration(MenuDividerItemDecoration(context, R.drawable.menu_divider, true, true))
        }
        assistanceRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = assistanceAdapter
            addItemDecoration(MenuDividerItemDecoration(context, R.drawable.menu_divider, true, true))
        }
        userRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = userAdapter
            addItemDecoration(MenuDividerItemDecoration(context, R.drawable.menu_divider, true, true))
        }
        legalRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = legalAdapter
            addItemDecoration(MenuDividerItemDecoration(context, R.drawable.menu_divider, true, true))
        }

        // Each adapter gets its own MenuActionHandler instance built on this activity.
        generalAdapter.listener = MenuActionHandler(this)
        assistanceAdapter.listener = MenuActionHandler(this)
        userAdapter.listener = MenuActionHandler(this)
        legalAdapter.listener = MenuActionHandler(this)
    }

    /**
     * Stopping here pairs with the start in onCreate, so the presenter stays active for the
     * activity's whole life rather than only while it is visible.
     */
    override fun onDestroy() {
        super.onDestroy()
        menuPresenter.stop()
    }

    override fun showSecondaryItems(items: List<TripAction>) {
        val menuItems = items.map { menuItemMapper.toMenuItem(it) }
        assistanceAdapter.items = menuItems
    }

    override fun setPresenter(presenter: MenuPresenterContract) {
        menuPresenter = presenter
    }

    override fun close() {
        finish()
    }

    override fun showPrimaryItems(items: List<TripAction>) {
        val menuItems = items.map { menuItemMapper.toMenuItem(it) }
        generalAdapter.items = menuItems
    }

    override fun showContent() {
        // Either value stays null if the package lookup fails. StringBuilder then writes the text
        // null in its place, giving for example App null (null).
        var version: String? = null
        var code: Long? = null
        try {
            version = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger2.debug("BuildUtil getVersion: " + e)
        }
        try {
            // longVersionCode is available from API 28 (P). Older devices read the int
            // versionCode, widened to Long so that both branches fill the same variable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                code = packageManager.getPackageInfo(packageName, 0).longVersionCode
            } else {
                code = packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Logger2.debug("BuildUtil getVersion: " + e)
        }

        val appName = getString(R.string.appName)
        val isTestEnvironment = resources.getBoolean(R.bool.isTestEnvironment)

        // The text is name, space, version, the code in parentheses, then (Test) on test builds.
        // For example, appName App, version 2.1 and code 37 on a test build give App 2.1 (37)
        // (Test).
        val appInfo = StringBuilder()
                .append(appName)
                .append(" ")
                .append(version)
                .append(" (")
                .append(code)
                .append(")")

        if (isTestEnvironment) {
            appInfo.append(" (Test)")
        }

        versionTextView.text = appInfo.toString()
        versionTextView.visibility = View.VISIBLE

        // Five taps on the version reveal the push token and device id
        versionTextView.setOnClickListener(object : View.OnClickListener {
            // The count lives in this listener object, so it starts again from zero whenever
            // showContent attaches a new listener.
            private var clickCount = 0

            override fun onClick(view: View) {
                // The count reaches 5 exactly once per listener, so the extra lines are appended
                // on the fifth tap only; later taps add nothing.
                clickCount++
                if (clickCount == 5) {
                    val deviceId = preferencesHelper.getDeviceID()
                    val pushToken = UAirship.j().h.b()

                    versionTextView.append("\n")
                    versionTextView.append("\n")
                    versionTextView.append("pushToken: $pushToken")
                    versionTextView.append("\n")
                    versionTextView.append("\n")
                    versionTextView.append("deviceId: $deviceId")
                }
            }
        })

        versionTextView.setOnLongClickListener(VersionCopyListener(this))
    }

}
