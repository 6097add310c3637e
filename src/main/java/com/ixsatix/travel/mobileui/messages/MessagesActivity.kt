/*
 * Lists messages with multi-select. A SelectionTracker keyed by message id sits on the
 * RecyclerView, and MessageSelectionObserver passes selection changes to the adapter. onCreate
 * starts the presenter, which pushes data back through the MessageListView callbacks here;
 * onDestroy stops it. The back arrow, delete and overflow buttons start hidden or disabled and are
 * switched together by setActionsEnabled. Back clears an active selection before leaving the
 * screen. For a deep-link launch, the id extra is handed to the presenter as a message click after
 * start().
 */
package com.ixsatix.travel.mobileui.messages

import app.timeline7.UiEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseToolbarActivity
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.bottomBar.BottomBar
import pagetransform.IntentLauncher
import kotlinx.android.synthetic.main.activity_messages.*
import app.messages.mapper.MessageViewModelMapper
import app.menu.MainMenuItem
import messagelist.CancelMessagesListener
import app.messages.list.ClearSelectionAction
import messagelist.DeleteDialogListener
import app.messages.list.MessageActionListener
import app.messages.list.MessageAdapter
import app.messages.list.MessageItemActivatedListener
import app.messages.list.MessageSelectionObserver
import app.messages.list.ResetStateAction
import app.messages.list.ShowOverflowMenuAction
import app.messages.MessageListPresenter
import app.messages.MessageListView
import org.joda.time.DateTime
import app.message2.MessagePresentationModel
import app.icons.TimeFormatter
import util.ViewUtils
import javax.inject.Inject

/**
 * DeepLinkDispatch routes this link pattern here. The {id} value arrives as the "id" extra, and
 * the "is_deep_link_flag" extra is set; both are read at the end of onCreate.
 */
@DeepLink("exampleapp://deeplink.example/messagecenter?id={id}")
class MessagesActivity : BaseToolbarActivity(), MessageListView {

    @Inject
    lateinit var messagesPresenter: MessageListPresenter
    @Inject
    lateinit var messageMapper: MessageViewModelMapper

    /**
     * Null until onCreate builds it. onBackPressed and showEmpty use safe calls, so they do
     * nothing before then.
     */
    var selectionTracker: SelectionTracker<String>? = null

    /**
     * Gets its click listener and selectionTracker in onCreate, after the tracker exists.
     */
    val messageAdapter = MessageAdapter(this)

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun setPresenter(presenter: MessageListPresenter) {
        messagesPresenter = presenter
    }

    override fun close() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(DEFAULT_INT, DEFAULT_INT)
        setContentView(R.layout.activity_messages)

        bottomBar.analyticsGateway = analyticsRepo
        bottomBar.fragmentManager = supportFragmentManager
        // Any bottom bar item except AddToTrip finishes this screen. AddToTrip is ignored here.
        bottomBar.onClickListener = object : BottomBar.OnBottomBarClickListener {
            override fun onClick(buttonType: MainMenuItem) {
                when (buttonType) {
                    MainMenuItem.AddToTrip -> {
                        /**
                         * Do nothing
                         */
                    }
                    else -> finish()
                }
            }
        }
        messageRecyclerView.adapter = messageAdapter
        messageRecyclerView.adapter = messageAdapter
        messageRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        messageAdapter.listener = MessageActionListener(this)
        // String ids are the keys, through MessageKeyProvider, and string storage matches that key
        // type. Any item may be selected. Activating an item goes to MessageItemActivatedListener.
        selectionTracker = SelectionTracker.Builder<String>(
            "selection",
            messageRecyclerView,
            MessageAdapter.MessageKeyProvider(messageAdapter),
            MessageAdapter.MessageItemDetailsLookup(messageRecyclerView),
            StorageStrategy.createStringStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything()).withOnItemActivatedListener(
            MessageItemActivatedListener(this)
        ).build()
        // The observer and the adapter must share this same tracker instance, so it is unwrapped
        // once and passed to both.
        val tracker = selectionTracker!!
        tracker.addObserver(MessageSelectionObserver(messageAdapter, tracker))
        messageAdapter.selectionTracker = tracker

        setSupportActionBar(toolbar)
        setTitleText(getString(R.string.Messages))
        applyToolbarColorRes(toolbar, R.color.TimelineColor)
        setupLeftButton(toolbar, R.drawable.rm_icon_arrowback, R.string.Back, ClearSelectionAction(this))
        // Hidden until setActionsEnabled(true) shows it again.
        setLeftViewVisible(false)
        setupRightButton(toolbar, R.drawable.rm_icon_delete, R.string.Delete, ResetStateAction(this))
        setupToolbarButton(
            toolbar,
            R.id.overflowView,
            R.id.overflowViewContainer,
            R.drawable.rm_icon_more,
            R.string.More,
            ShowOverflowMenuAction(this)
        )

        // Turns the "more" icon a quarter turn.
        overflowView.rotation = 90f

        // Overflow and delete start disabled. setActionsEnabled later switches them together with
        // the second right container.
        setViewEnabledState(false, overflowViewContainer)
        setViewEnabledState(false, rightViewContainer)
        // start runs before the deep link check, so onMessageClicked reaches a started presenter.
        messagesPresenter.start()

        // Without the flag, or without an id extra, no message is opened.
        val isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false)
        if (isDeepLink) {
            intent.getStringExtra("id")?.let { nonNullNotificationId ->
                messagesPresenter.onMessageClicked(nonNullNotificationId)
            }
        }
    }

    override fun getScreenName(): String = "Messages"

    override fun onDestroy() {
        super.onDestroy()
        messagesPresenter.stop()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(DEFAULT_INT, DEFAULT_INT)
    }

    /**
     * Cleared at the end of each showMessages call.
     */
    var loading = false

    /**
     * An empty list shows the empty group and hides the shadow; a non-empty list does the reverse.
     * submitList hands the mapped list to the adapter. Then one event is tracked per message:
     * MessageShown when it has an action and MessageUntapableShown when it has none, with the
     * supplier passed through ViewUtils.normalize.
     */
    override fun showMessages(messages: List<MessagePresentationModel>) {
        val isEmpty = messages.isEmpty()
        emptyMessageGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
        messagesShadow.visibility = if (isEmpty.not()) View.VISIBLE else View.GONE

        val messageViewModels = messages.map { messageMapper.map(it) }
        messageAdapter.submitList(messageViewModels)
        messageViewModels.forEach {
            if (it.action != null)
                analyticsRepo.track(
                    UiEvent.ExtraState.MessageShown(messageId = it.id, name = it.title, supplier = ViewUtils.normalize(it.supplier))
                )
            else
                analyticsRepo.track(
                    UiEvent.ExtraState.MessageUntapableShown(messageId = it.id, name = it.title, supplier = ViewUtils.normalize(it.supplier))
                )
        }

        loading = false
    }

    override fun showLastUpdated(time: DateTime) {
        val localTime = time.toLocalDateTime()
        val updateString = this.getString(R.string.last_update)
        // toLowerCase uses the default locale. The result is "label: day, time".
        val relativeDayResult = TimeFormatter.formatRelativeDay(this, localTime).toLowerCase()
        val hourString = TimeFormatter.formatTime(this, localTime)
        updatedView.text = "$updateString: $relativeDayResult, $hourString"
    }

    /**
     * The texts default to the singular. With more than one id, the title gets the count; for
     * example, 3 ids give "<DeleteMessages> (3)" with the plural message. Cancel passes the ids to
     * CancelMessagesListener with 0, and Delete passes them to DeleteDialogListener with 1. The
     * same three events as in the detail screen are tracked once the dialog is shown.
     */
    override fun showSelection(selectedMessages: List<String>) {
        val builder = AlertDialog.Builder(this, R.style.BlackDialogTheme).setTitle(R.string.DeleteMessage).setMessage(R.string.AreYouSureYouWantToDeleteThis)
            .setNegativeButton(R.string.Cancel, CancelMessagesListener(selectedMessages, this, 0)).setPositiveButton(R.string.Delete, DeleteDialogListener(this, selectedMessages, 1))
        if (selectedMessages.size > 1) {
            builder.setTitle("${getString(R.string.DeleteMessages)} (${selectedMessages.size})").setMessage(R.string.AreYouSureYouWantToDeleteThese)
        }
        builder.show()
        analyticsRepo.track(UiEvent.ExtraState.Unpinned)
        analyticsRepo.track(UiEvent.ExtraState.Restored)
        analyticsRepo.track(UiEvent.ExtraState.Unmuted)
    }

    /**
     * Marks every id in the adapter's current list as selected through the tracker. It does
     * nothing while the tracker is null.
     */
    override fun showEmpty() {
        val messages = messageAdapter.currentList.map { it.id }
        selectionTracker?.setItemsSelected(messages, true)
    }

    /**
     * Uses the "messageId" extra that MessageDetailActivity reads in onCreate.
     */
    override fun markMessageRead(messageId: String) {
        Intent().setClass(this, MessageDetailActivity::class.java).putExtra("messageId", messageId).also {
            IntentLauncher.launch(this, it)
        }
    }

    /**
     * Only tracks the tap. Navigation happens elsewhere.
     */
    override fun openMessage(message: MessagePresentationModel) {
        val messageViewModel = messageMapper.map(message)
        analyticsRepo.track(UiEvent.ExtraState.MessageTapped(messageId = messageViewModel.id, name = messageViewModel.title, supplier = ViewUtils.normalize(messageViewModel.supplier)))
    }

    /**
     * With items selected, back only clears the selection and stays on this screen.
     */
    override fun onBackPressed() {
        if (selectionTracker?.hasSelection() == true) {
            selectionTracker?.clearSelection()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Switches the back arrow and all three toolbar containers at once. A Dismissed event is
     * tracked on every call, whether enabling or disabling.
     */
    override fun setActionsEnabled(isEnabled: Boolean) {
        setLeftViewVisible(isEnabled)
        setViewEnabledState(isEnabled, rightViewContainer)
        setViewEnabledState(isEnabled, secondRightViewContainer)
        setViewEnabledState(isEnabled, overflowViewContainer)
        analyticsRepo.track(UiEvent.ExtraState.Dismissed)
    }
}
