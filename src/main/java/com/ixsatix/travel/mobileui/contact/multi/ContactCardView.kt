/*
 * Shows one contact as a card inflated from view_contact_card, and gives the host helpers to wire
 * its buttons. createActionListener hints a URL to a custom-tabs connector and wraps it in a click
 * listener. showCallDialog shows a confirmation dialog whose DialConfirmListener opens the dialer.
 * setContactLogo chooses between a remote logo and the bundled contact icon. Taps on the close
 * button are passed to whatever ContactActionListener the host stores in onClickListener, and
 * nothing happens while that field is null.
 */
package com.ixsatix.travel.mobileui.contact.multi

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import app.contact.ui.LorvaLorClickListener
import app.contact2.ContactPresentationModel.ContactLogo
import app.dialog.GenericDialogFragment
import app.icons.IconFactory
import customtabs.CustomTabsConnector
import pagetransform.getColorRes as getColorCompat
import pagetransform.loadImage
import extensions.startActivitySafely
import com.ixsatix.mcdonalds.travel.R
import kotlinx.android.synthetic.main.view_contact_card.view.*

class ContactCardView(
    context: Context,
    attrs: AttributeSet?
) : ContactLogoLayout(
    context,
    attrs,
    DEFAULT_STYLE
) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    var onClickListener: ContactActionListener? = null

    fun createActionListener(url: String, name: String): View.OnClickListener {
        val uri = Uri.parse(url)
        val customTabsConnector = CustomTabsConnector()
        // The URL is hinted to the connector as soon as the listener is built, before any tap, and
        // the same connector and parsed Uri are handed to the listener.
        customTabsConnector.mayLaunchUrl(uri, null, null)

        return LorvaLorClickListener(this, customTabsConnector, uri, name, url, 0)
    }

    class DialConfirmListener(private val phone: String, private val cardView: ContactCardView) : GenericDialogFragment.DialogListener() {
        override fun onDismiss() {
            val uri = "tel:$phone"
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call, so no call permission is involved.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
            cardView.context.startActivitySafely(intent)
        }
    }

    fun showCallDialog(activity: FragmentActivity, phone: String) {
        val circleBackgroundColor = context.getColorCompat(R.color.PositiveColor)

        val icon = IconFactory.createCircleIcon(
            context,
            R.drawable.rm_icon_call,
            circleBackgroundColor,
            R.color.white,
            IconFactory.IconSize.LARGE)
        val dialog = GenericDialogFragment
            .create(phone, null, resources.getString(R.string.Cancel), resources.getString(R.string.Call))
        dialog.setIcon(icon)
        // The listener keeps the phone number and this view, so the dial intent is started from
        // the card's context.
        dialog.show2(activity, DialConfirmListener(phone, this))
    }

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_contact_card, this, true)

        // Stop click passing through to items behind card
        setOnClickListener { }

        closeButton.setOnClickListener {
            onClickListener?.onCallClick()
        }
    }

    fun setContactLogo(contactLogo: ContactLogo) {
        // A URL that URLUtil rejects goes straight to the bundled icon with no load attempt, and a
        // valid one still uses that icon as the placeholder while loading.
        if (!URLUtil.isValidUrl(contactLogo.logoUrl)) {
            logoImageView.setImageResource(R.drawable.rm_icon_contact)
        } else {
            logoImageView.loadImage(contactLogo.logoUrl, R.drawable.rm_icon_contact)
        }
    }

    interface ContactActionListener {
        fun onCallClick()
        fun onLinkClick(url: String, name: String)
    }
}
