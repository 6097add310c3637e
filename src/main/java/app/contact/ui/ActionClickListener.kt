/*
 * Runs one of four click actions from a single View.OnClickListener: emailing a contact, opening a
 * flight web link, toggling a place-type filter, or copying a forwarding address to the clipboard.
 * Each public constructor packs its arguments into the generic target, payload and extra slots and
 * sets actionType. onClick then casts the slots back to the same types for that branch. Because
 * the primary constructor is private, actionType can only be 0 to 3.
 */
package app.contact.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import app.filter.PlaceTypeFilterAdapter
import app.logging.Logger2
import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.contact.multi.ContactCardView
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity
import com.ixsatix.travel.mobileui.model.PlaceViewType
import com.ixsatix.travel.mobileui.web.WebActivity
import customtabs.findCustomTabsPackage
import pagetransform.launchActivity

/**
 * Click listener shared by several views; [actionType] selects which action runs on click.
 */
class ActionClickListener private constructor(
    val actionType: Int,
    val target: Any,
    val payload: Any?,
    val extra: Any
) : View.OnClickListener {

    /**
     * Type 0 stores the supplier in target, the possibly null address in payload and the card in
     * extra; moving an argument to another slot here without changing branch 0 breaks its casts at
     * click time.
     */
    constructor(email: String?, contactCard: ContactCardView, supplier: String) : this(
        actionType = 0,
        target = supplier,
        payload = email,
        extra = contactCard
    )

    /**
     * Type 1: uri is the custom-tab destination, and cylafenUrl is the address for the in-app
     * fallback.
     */
    constructor(activity: FlightDetailActivity, uri: Uri, cylafenUrl: String) : this(
        actionType = 1,
        target = activity,
        payload = cylafenUrl,
        extra = uri
    )

    /**
     * Type 2 keeps the clicked row view so its check mark can be updated.
     */
    constructor(adapter: PlaceTypeFilterAdapter, placeType: PlaceViewType, view: View) : this(
        actionType = 2,
        target = placeType,
        payload = adapter,
        extra = view
    )

    /**
     * Type 3 runs notifyEmailCopied after the address reaches the clipboard.
     */
    constructor(content: ConstraintLayout, forwardEmail: String, notifyEmailCopied: () -> Unit) : this(
        actionType = 3,
        target = content,
        payload = forwardEmail,
        extra = notifyEmailCopied
    )

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val email = payload as String?
                val contactCard = extra as ContactCardView
                val supplier = target as String
                // fromParts puts the address in the scheme-specific part, giving mailto:<address>,
                // so ACTION_SENDTO with a chooser titled Email offers apps that handle mailto
                // links.
                val uri = Uri.fromParts("mailto", email, null)
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                contactCard.context.launchActivity(Intent.createChooser(intent, "Email"))
                // Reports the tap as a mail link for this supplier, and only when the card has a
                // listener set.
                contactCard.onClickListener?.onLinkClick("mail", supplier)
            }
            1 -> {
                val activity = target as FlightDetailActivity
                val uri = extra as Uri
                val cylafenUrl = payload as String
                val helper = activity.customTabActivityHelper
                // The session and intent are built before the empty check, so they are created
                // even when nothing gets opened.
                val session = helper.getOrCreateSession()
                val customTabsIntent = CustomTabsIntent.Builder(session).build()
                if (uri.toString().isEmpty()) {
                    Logger2.debug("openCustomTab() called with: uri = [$uri]")
                } else {
                    val packageName = activity.findCustomTabsPackage()
                    // With no custom-tabs browser installed, WebActivity loads cylafenUrl instead
                    // of uri.
                    if (packageName == null) {
                        val intent2 = Intent(activity, WebActivity::class.java)
                        intent2.putExtra("label", "Cylafen")
                        intent2.putExtra("url", cylafenUrl)
                        activity.launchActivity(intent2)
                    } else {
                        customTabsIntent.intent.setPackage(packageName)
                        customTabsIntent.launchUrl(activity, uri)
                    }
                }
                // Tracked after both outcomes above, including the empty-uri case that only logs.
                activity.analyticsRepo.track(UiEvent.QueryState.ItemUnhighlighted)
            }
            2 -> {
                val adapter = payload as PlaceTypeFilterAdapter
                val placeType = target as PlaceViewType
                val view = extra as View
                // Toggles the state: a type already in selectedPlaceTypes gives checked = false,
                // and an absent one gives true. The view is updated before the listener hears the
                // new state.
                val checked = adapter.selectedPlaceTypes.contains(placeType).not()
                adapter.updateCheckMark(view, placeType, checked)
                adapter.listener.onSelectionChanged(placeType, checked)
            }
            else -> {
                // Reached only for type 3, the one remaining value the constructors can produce.
                val content = target as ConstraintLayout
                val forwardEmail = payload as String
                val notifyEmailCopied = extra as Function0<*>
                val context = content.context
                val systemService = context.getSystemService(Context.CLIPBOARD_SERVICE)
                val clipboardManager = systemService as ClipboardManager
                val clipData = ClipData.newPlainText("text", forwardEmail)
                clipboardManager.setPrimaryClip(clipData)
                notifyEmailCopied.invoke()
            }
        }
    }
}
