/*
 * Shows one message. onCreate reads the "messageId" extra and passes it to the presenter. The
 * presenter then fills the screen through the MessageDetailView callbacks here: text, labels,
 * sender, time, image, action button and toolbar buttons. Most callbacks that set up buttons map
 * the presentation model through messageMapper, then read supplier, id and action for analytics
 * and click handling. Toolbar taps call back into the presenter. The presenter is stopped in
 * onDestroy. Opening and finishing both pass 0 to overridePendingTransition, so neither transition
 * is animated.
 */
package com.ixsatix.travel.mobileui.messages

import app.timeline7.UiEvent
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseToolbarActivity
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.web.WebActivity
import pagetransform.IntentLauncher
import pagetransform.loadImage as loadFromUrl
import kotlinx.android.synthetic.main.activity_message_detail.*
import app.zenlerix.ViewClickListener
import app.messages.mapper.MessageViewModelMapper
import messagelist.CancelDialogListener
import messagelist.DeleteDialogListener
import app.messages.list.FinishActivityAction
import app.messages.list.LabelAdapter
import app.messages.MessageDetailPresenter
import app.messages.MessageDetailView
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import org.joda.time.DateTime
import app.message2.MessagePresentationModel
import app.icons.TimeFormatter
import util.ViewUtils
import javax.inject.Inject

class MessageDetailActivity : BaseToolbarActivity(), MessageDetailView {

    /**
     * Injected, but setPresenter can replace it. The last assignment is the one that onCreate and
     * the toolbar callbacks use.
     */
    @Inject
    lateinit var messageDetailPresenter: MessageDetailPresenter
    @Inject
    lateinit var messageMapper: MessageViewModelMapper

    companion object {
        /**
         * Passed as both the enter and the exit animation. 0 means no animation resource.
         */
        const val DEFAULT_INT = 0
    }

    override fun setPresenter(presenter: MessageDetailPresenter) {
        messageDetailPresenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(DEFAULT_INT, DEFAULT_INT)
        setContentView(R.layout.activity_message_detail)

        // The elvis tests the value of the let block. So finish runs when the extra is absent, and
        // also when loadMessage yields null.
        intent.getStringExtra("messageId")?.let {
            messageDetailPresenter.loadMessage(it)
        } ?: finish()

        // Toolbar setup still runs after an early finish(), because finish only asks the activity
        // to close and does not return from onCreate.
        setSupportActionBar(toolbar)
        setTitleText(getString(R.string.Messages))
        applyToolbarColorRes(toolbar, R.color.TimelineColor)
        setupLeftButton(toolbar, R.drawable.rm_icon_arrowback, R.string.Back, FinishActivityAction(this))
    }

    override fun getScreenName(): String = "Message details"

    override fun onDestroy() {
        super.onDestroy()
        // Also runs when onCreate finished early for a missing id.
        messageDetailPresenter.stop()
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish so closing is not animated either. close() comes through here
        // as well.
        overridePendingTransition(DEFAULT_INT, DEFAULT_INT)
    }

    override fun close() {
        finish()
    }

    override fun showTitle(title: String) {
        titleView.text = title
    }

    override fun showBody(body: String) {
        bodyTextView.text = body
    }

    override fun showLabels(labels: List<String>) {
        // Each call builds a new adapter and a new horizontal layout manager, which replaces any
        // earlier label list.
        labelsRecyclerView.adapter = LabelAdapter(labels)
        labelsRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        labelsRecyclerView.setHasFixedSize(true)
    }

    override fun showSender(supplier: String) {
        supplierTextView.text = supplier
    }

    /**
     * The second right toolbar button acts as a read toggle. A read message gets the mark-unread
     * icon, and an unread one gets the mark-read icon. The Shown event is tracked at once, and the
     * Tapped event is tracked on click. The view model is mapped once and captured by the lambda,
     * so tap events report the supplier and id from setup time.
     */
    override fun showMessage(message: MessagePresentationModel) {
        val messageViewModel = messageMapper.map(message)
        setViewEnabledState(true, secondRightViewContainer)
        if (message.read) {
            setupToolbarButton(
                toolbar,
                R.id.secondRightView,
                R.id.secondRightViewContainer,
                R.drawable.rm_icon_mark_unread,
                R.string.Unread
            ) {
                messageDetailPresenter.markUnread()
                analyticsRepo.track(UiEvent.ExtraState.MessageDetailUnreadTapped(messageViewModel.supplier, messageViewModel.id))
            }
            analyticsRepo.track(UiEvent.ExtraState.MessageDetailUnreadShown(messageViewModel.supplier, messageViewModel.id))
        } else {
            setupToolbarButton(
                toolbar,
                R.id.secondRightView,
                R.id.secondRightViewContainer,
                R.drawable.rm_icon_mark_read,
                R.string.Read
            ) {
                messageDetailPresenter.markRead()
                analyticsRepo.track(UiEvent.ExtraState.MessageDetailReadTapped(messageViewModel.supplier, messageViewModel.id))

            }
            analyticsRepo.track(UiEvent.ExtraState.MessageDetailReadShown(messageViewModel.supplier, messageViewModel.id))
        }
    }

    /**
     * Shows a confirmation dialog with the delete title and message. Cancel goes to
     * CancelDialogListener, and Delete goes to DeleteDialogListener with this messageId. The three
     * events below are tracked right after show(), before the user picks a button.
     */
    override fun openForward(messageId: String) {
        AlertDialog.Builder(this, R.style.BlackDialogTheme)
            .setTitle(R.string.DeleteMessage)
            .setMessage(R.string.AreYouSureYouWantToDeleteThis)
            .setNegativeButton(R.string.Cancel, CancelDialogListener(this, 0))
            .setPositiveButton(R.string.Delete, DeleteDialogListener(this, messageId, 0))
            .show()
        analyticsRepo.track(UiEvent.ExtraState.Unpinned)
        analyticsRepo.track(UiEvent.ExtraState.Restored)
        analyticsRepo.track(UiEvent.ExtraState.Unmuted)
    }

    override fun showFooter(footer: String) {
        // let only names the string; the url is loaded into imageView with image_placeholder
        // passed as the placeholder.
        footer.let { url -> imageView.loadFromUrl(url, placeholder = R.drawable.image_placeholder) }
    }

    /**
     * The button is made visible and given a ViewClickListener in every case. Its text, tint and
     * Shown event are set only when the mapped model has an action; otherwise it keeps whatever
     * text it had.
     */
    override fun openReply(message: MessagePresentationModel) {
        val messageViewModel = messageMapper.map(message)
        val action = messageViewModel.action
        actionButtonView.visibility = View.VISIBLE
        actionButtonView.setOnClickListener(ViewClickListener(this,
            16))

        action?.let {
            actionButtonView.text = it.title
            // The tint is applied only when backgroundColor is non-null, as a single-color
            // ColorStateList.
            it.backgroundColor?.let { tintColor -> actionButtonView.backgroundTintList = ColorStateList.valueOf(tintColor) }
            analyticsRepo.track(UiEvent.ExtraState.MessageDetailActionShown(it.title, messageViewModel.supplier, messageViewModel.id))
        }
    }

    /**
     * The mapped model must have an action, or the !! throws. The target is picked in this order:
     * deeplink, package, website, nothing. For example, an action with a packageName and a
     * websiteUrl but no deeplink goes to openPackageOrWebsite. The Tapped event at the end is
     * tracked on every path.
     */
    override fun openReplyAll(message: MessagePresentationModel) {
        val messageViewModel = messageMapper.map(message)
        val action = messageViewModel.action!!
        val deepLink = action.deeplink
        if (deepLink != null) {
            // The deep link is posted to the shared NavigationActionBus rather than started from
            // here.
            NavigationActionBus.actions.onNext(NavigationAction.OpenDeepLink(deepLink))
        } else {
            val appId = action.packageName
            if (appId != null) {
                if (action.websiteUrl == null) ViewUtils.openPackage(this, appId) else ViewUtils.openPackageOrWebsite(applicationContext,
                    appId, null, action.websiteUrl)
            } else if (action.websiteUrl != null) {
                val intent = Intent(applicationContext, WebActivity::class.java).apply {
                    // The null is cast to String? so the String overload of putExtra is chosen.
                    putExtra("label", null as String?)
                    putExtra("url", action.websiteUrl!!)
                }
                IntentLauncher.launch(applicationContext, intent)
            } else {
                // INVISIBLE keeps the button's layout space, unlike the GONE used in
                // showReplyDenied.
                actionButtonView.visibility = View.INVISIBLE
            }
        }
        analyticsRepo.track(UiEvent.ExtraState.MessageDetailActionTapped(action.title, messageViewModel.supplier, messageViewModel.id))
    }

    override fun showReplyDenied() {
        actionButtonView.visibility = View.GONE
    }

    override fun hideSender() {
        // Puts the inAppName string in the sender field instead of hiding the view.
        supplierTextView.text = getString(R.string.inAppName)
    }

    /**
     * Converted to local date and time in the DateTime's own zone, then shown as the 24-hour time,
     * a space and the short date.
     */
    override fun showSentTime(sentTime: DateTime) {
        val sentHour = TimeFormatter.formatTime24(this, sentTime.toLocalDateTime())
        val sentDate = TimeFormatter.formatShortDate(this, sentTime.toLocalDate())
        updatedView.text = "$sentHour $sentDate"
    }

    /**
     * The Shown event is tracked at setup. The Delete toolbar button calls forwardMessage on the
     * presenter and tracks the Tapped event with the supplier and id captured here.
     */
    override fun showActions(message: MessagePresentationModel) {
        val messageViewModel = messageMapper.map(message)
        analyticsRepo.track(UiEvent.ExtraState.MessageDetailDeleteShown(messageViewModel.supplier, messageViewModel.id))
        setupRightButton(toolbar, R.drawable.rm_icon_delete, R.string.Delete) {
            messageDetailPresenter.forwardMessage()
            analyticsRepo.track(UiEvent.ExtraState.MessageDetailDeleteTapped(messageViewModel.supplier, messageViewModel.id))
        }
    }
}
