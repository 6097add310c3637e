package com.ixsatix.travel.mobileui.bottomBar

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.addmanual.AddManualDialogFragment
import app.addmanual.AddToTripClickListener
import app.context3.AppContextHolder
import travel.applicationmodel.ApplicationModelMapper
import bottombar.model.BottomBarButtonViewModel
import bus.MessageBus
import bus.MessageEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.carbonFootprint.CarbonFootprintActivity
import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity
import com.ixsatix.travel.mobileui.discover.DiscoverActivity
import com.ixsatix.travel.mobileui.menu.MenuActivity
import com.ixsatix.travel.mobileui.messages.MessagesActivity
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import settings.ConfigHolder as ConfigurationStore
import pagetransform.getColorRes as color
import pagetransform.launchActivity as launch
import pagetransform.setSafeClickListener as onClick
import kotlinx.android.synthetic.main.view_bottom_bar.view.*
import app.logging.Logger2 as Logger
import app.menu.MainMenuItem
import app.navigation.NavigationPresenter
import app.navigation.NavigationPresenterImpl
import app.navigation.NavigationView2
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import app.tracking2.ResultListener
import app.timeline7.UiEvent as TrackingEvent

/**
 * Hosts up to five BottomBarItem slots. Slots 1, 2, 4 and 5 are filled by the presenter through
 * the setButtonN calls; item3 only takes the add-trip click handler.
 */
class BottomBar(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs, 0), NavigationView2 {
    private var navigationPresenter: NavigationPresenter? = null

    var analyticsGateway: ResultListener? = null

    private val contextHolder = AppContextHolder(context)

    private val buttons = mutableMapOf<MainMenuItem, BottomBarItem>()

    init {
        // Inflate first, because selectDefault below reaches the item views.
        inflate(getContext(), R.layout.view_bottom_bar, this)
        // Any failure while reading the selected index is logged instead of breaking inflation.
        // The finally block recycles the TypedArray on every path.
        context.obtainStyledAttributes(attrs, R.styleable.BottomBar).let { ta ->
            try {
                selectDefault(ta.getInteger(R.styleable.BottomBar_selected, DEFAULT_INT))
            } catch (e: Exception) {
                Logger.error(e)
            } finally {
                ta.recycle()
            }
        }
        val navigationPresenter = NavigationPresenterImpl(
            this,
            ApplicationModelMapper(ConfigurationStore.appConfiguration),
            context.getString(R.string.customBottomBarButton)
        )
        // The presenter has to be stored before initialize runs. The call below goes through the
        // nullable field and would silently do nothing if the field were still null.
        setPresenter(navigationPresenter)
        this.navigationPresenter?.initialize()
        addTripButton.onClick(AddToTripClickListener(this))
        // This only ever makes the unread badge visible; nothing in this class hides it again.
        MessageBus.eventSubject
            .ofType<MessageEvent.UnReadMessages>(MessageEvent.UnReadMessages::class.java)
            .subscribe {
                messagesUnread.visibility = VISIBLE
            }
    }

    var onClickListener: OnBottomBarClickListener? = null
    var fragmentManager: FragmentManager? = null

    interface OnBottomBarClickListener {
        fun onClick(buttonType: MainMenuItem)
    }

    override fun setPresenter(presenter: NavigationPresenter) {
        navigationPresenter = presenter
    }

    /**
     * The bar has no screen of its own to close, so closing it hides it.
     */
    override fun close() {
        visibility = GONE
    }

    /**
     * Marks the slot bound to buttonType as selected; a type without a slot selects nothing.
     */
    fun selectItem(buttonType: MainMenuItem) {
        buttons[buttonType]?.select()
    }

    /**
     * Each branch reports a tracking event and then navigates. TopDestinations is the exception:
     * it emits on NavigationActionBus instead of starting an activity.
     */
    fun handleItemClick(buttonType: MainMenuItem) {
        when (buttonType) {
            MainMenuItem.Timeline -> {
                analyticsGateway?.onActionSelected(TrackingEvent.CheckoutEvent.CheckoutStarted)
                context.launch(Intent().setClass(context, TimelineActivity::class.java))
            }
            MainMenuItem.Messages -> {
                analyticsGateway?.onActionSelected(TrackingEvent.CheckoutEvent.CheckoutPaid)
                context.launch(Intent().setClass(context, MessagesActivity::class.java))
            }
            MainMenuItem.AddToTrip -> {
                // With no fragmentManager set, tapping AddToTrip opens no dialog and sends no
                // tracking event.
                fragmentManager?.let {
                    // The dialog receives the analytics listener before show, so it is already set
                    // when the dialog displays.
                    AddManualDialogFragment().apply {
                        analytics = analyticsGateway
                    }.show(it, "AddManualDialog")
                    analyticsGateway?.onActionSelected(TrackingEvent.CheckoutEvent.CheckoutCancelled)
                }
            }
            MainMenuItem.Discover -> {
                analyticsGateway?.onActionSelected(TrackingEvent.CheckoutEvent.CheckoutAddressEntered)
                DiscoverActivity.startWithBottomBar(context)
            }
            MainMenuItem.Menu -> {
                analyticsGateway?.onActionSelected(TrackingEvent.CheckoutEvent.CheckoutPaymentSelected)
                context.launch(Intent().setClass(context, MenuActivity::class.java))
            }
            MainMenuItem.RiskAndSafety -> {
                analyticsGateway?.onActionSelected(TrackingEvent.CheckoutEvent.CheckoutCouponApplied)
                RiskAndSafetyActivity.launchWithBottomBar(context)
            }
            MainMenuItem.Contacts -> {
                analyticsGateway?.onActionSelected(TrackingEvent.CheckoutEvent.CheckoutReviewed)
                LorvaLorActivity.start(context, false)
            }
            MainMenuItem.CarbonFootprint -> {
                analyticsGateway?.onActionSelected(TrackingEvent.CheckoutEvent.CheckoutShipping)
                CarbonFootprintActivity.startWithBottomBar(context)
            }
            MainMenuItem.TopDestinations -> {
                analyticsGateway?.onActionSelected(TrackingEvent.CheckoutEvent.CheckoutCompleted)
                NavigationActionBus.emit(NavigationAction.OpenPromotion)
            }
        }
    }

    override fun setButton1(buttonType: MainMenuItem) {
        setupItem(item1, buttonType)
    }

    override fun setButton2(buttonType: MainMenuItem) {
        setupItem(item2, buttonType)
    }

    override fun setButton4(buttonType: MainMenuItem) {
        setupItem(item4, buttonType)
    }

    override fun setButton5(buttonType: MainMenuItem) {
        setupItem(item5, buttonType)
    }

    /**
     * Indices 1–5 map to item1–item5, and anything else, including DEFAULT_INT, selects nothing.
     * Index 3 only recolours item3's text, so item3's active flag is not set.
     */
    fun selectDefault(index: Int) {
        when (index) {
            1 -> item1.select()
            2 -> item2.select()
            3 -> item3.setTextColor(context.color(R.color.MenuColor))
            4 -> item4.select()
            5 -> item5.select()
        }
    }

    /**
     * Maps each menu type to its icon and localised label, then binds them to the given slot.
     */
    private fun setupItem(item: BottomBarItem, buttonType: MainMenuItem) {
        val itemViewModel = when (buttonType) {
            MainMenuItem.Timeline -> BottomBarButtonViewModel(
                R.drawable.rm_icon_timeline, contextHolder.context.getString(
                    R.string.Timeline
                )
            )
            MainMenuItem.Messages -> BottomBarButtonViewModel(
                R.drawable.rm_icon_messaging_center,
                contextHolder.context.getString(R.string.Messages)
            )
            MainMenuItem.AddToTrip -> BottomBarButtonViewModel(
                R.drawable.rm_icon_add, contextHolder.context.getString(
                    R.string.AddToTrip
                )
            )
            MainMenuItem.Discover -> BottomBarButtonViewModel(
                R.drawable.rm_icon_discover, contextHolder.context.getString(
                    R.string.Discover
                )
            )
            MainMenuItem.Menu -> BottomBarButtonViewModel(
                R.drawable.rm_icon_more,
                contextHolder.context.getString(R.string.Menu)
            )
            MainMenuItem.RiskAndSafety -> BottomBarButtonViewModel(
                R.drawable.rm_icon_bravivan,
                contextHolder.context.getString(R.string.RiskAndSafety)
            )
            MainMenuItem.Contacts -> BottomBarButtonViewModel(
                R.drawable.rm_icon_contact,
                contextHolder.context.getString(R.string.Contacts)
            )
            MainMenuItem.CarbonFootprint -> BottomBarButtonViewModel(
                R.drawable.rm_icon_co2_footprint,
                contextHolder.context.getString(R.string.CarbonFootprint)
            )
            MainMenuItem.TopDestinations -> BottomBarButtonViewModel(
                R.drawable.rm_icon_topdestinations, contextHolder.context.getString(R.string.TDMenuTitle)
            )
        }
        // The map keeps the last slot bound to each type; binding the same type again replaces the
        // earlier entry.
        buttons[buttonType] = item
        item.setIcon(itemViewModel.drawableRes)
        item.setText(itemViewModel.text)
        // Navigation runs before the external listener is notified.
        item.onClick {
            // Clicking the already selected item does nothing
            if (!item.active) {
                handleItemClick(buttonType)
                onClickListener?.onClick(buttonType)
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
