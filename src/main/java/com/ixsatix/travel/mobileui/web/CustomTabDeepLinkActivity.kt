/*
 * Opens an external page for the "etravel" deep link. The DeepLinkDispatch factory tags its Intent
 * with the parcelable ETravelObt marker. onCreate reads that marker and asks the injected
 * presenter to select a language for the device's language code. The view callback showLanguage
 * first warms up the Custom Tabs connection. It then opens the URL in a Custom Tab when a capable
 * browser package is found, and otherwise falls back to WebActivity. Window transitions are turned
 * off both on entry and in finish, so the activity appears and disappears without animation.
 */
package com.ixsatix.travel.mobileui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import app.base.BaseToolbarActivity
import app.logging.Logger2
import app.messages.list.CarServiceViewModelMapper
import app.presenter.BasePresenter
import customtabs.findCustomTabsPackage as getCustomTabsPackage
import customtabs.CustomTabsConnector
import language.picker.LanguageContract
import language.picker.LanguageView
import menu.ui.DialogClickHandler
import pagetransform.IntentLauncher
import javax.inject.Inject

class CustomTabDeepLinkActivity : BaseToolbarActivity(), LanguageView {

    companion object {
        /**
         * Zero as both animation resources tells overridePendingTransition to play no animation.
         */
        const val NO_TRANSITION = 0
    }

    /**
     * Injected, but setPresenter can replace it; close stops whichever instance is current.
     */
    @Inject
    lateinit var tabPresenter: LanguageContract
    @Inject
    lateinit var customTabActivityHelper: CustomTabsConnector

    object DeepLinkIntent {

        /**
         * The incoming extras are ignored; every Intent built here carries the same ETravelObt
         * tag, which onCreate checks.
         */
        @DeepLink("roadmapp://deeplink/obt/etravel")
        @JvmStatic
        fun deepLinkedInstance(context: Context, extras: Bundle): Intent = Intent(
            context, CustomTabDeepLinkActivity::class.java
        ).apply {
            putExtra("deeplink_type", DeeplinkType.ETravelObt)
        }

        /**
         * Parcelable is written by hand: writeToParcel stores a single int and createFromParcel
         * reads it back and returns the ETravelObt singleton, so the when in onCreate still
         * matches after the Intent has been parcelled.
         */
        sealed class DeeplinkType : Parcelable {
            object ETravelObt : DeeplinkType() {
                override fun describeContents(): Int = 0
                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }
                @JvmField val CREATOR: Parcelable.Creator<ETravelObt> =
                    object : Parcelable.Creator<ETravelObt> {
                        override fun createFromParcel(parcel: Parcel) = ETravelObt.also {
                            parcel.readInt()
                        }

                        override fun newArray(size: Int): Array<ETravelObt?> {
                            return arrayOfNulls(size)
                        }
                    }

            }
        }
    }

    /**
     * The presenter is stopped before finishing so it gets no further view callbacks.
     */
    override fun close() {
        tabPresenter.stop()
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(NO_TRANSITION, NO_TRANSITION)
    }

    /**
     * The session is taken from the connector after the mayLaunchUrl hint, so the built Custom
     * Tabs intent is tied to that prepared session.
     */
    override fun showLanguage(url: String) {
        val uri = Uri.parse(url)
        customTabActivityHelper.mayLaunchUrl(uri, null, null)

        val customTabsSession = customTabActivityHelper.getOrCreateSession()
        val customTabsIntent = CustomTabsIntent.Builder(customTabsSession)
                .build()

        // An empty URL is only logged; nothing launches and the activity stays open.
        if (uri.toString().isEmpty()) {
            Logger2.debug("openCustomTab() called with: uri = [$uri]")
        } else {
            val packageName = this.getCustomTabsPackage()
            if (packageName == null) { // No Custom Tabs capable browser: fall back to the in-app web view
                val uriString = uri.toString()
                val webIntent = Intent(this, WebActivity::class.java)
                // A null label makes WebActivity show an empty toolbar title.
                webIntent.putExtra("label", null as String?)
                webIntent.putExtra("url", uriString)
                IntentLauncher.start(this, webIntent)
            } else {
                // Pinning the package makes the Custom Tab open in the browser that was found
                // rather than in a chooser or the default handler.
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(this, uri)
            }
        }
    }

    override fun getScreenName() = "External link"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_country_advice_deeplink)
        overridePendingTransition(NO_TRANSITION, NO_TRANSITION)

        // A missing or unrecognised deeplink_type closes the activity at once.
        when (intent.getParcelableExtra<DeepLinkIntent.DeeplinkType>("deeplink_type")) {
            DeepLinkIntent.DeeplinkType.ETravelObt -> {
                tabPresenter.selectLanguage(IntentLauncher.getLanguageCode(this))
            }
            else -> {
                finish()
            }
        }
    }

    override fun setPresenter(presenter: LanguageContract) {
        tabPresenter = presenter
    }

    /**
     * Offers the user a choice between logging in now and later; the behaviour of each button
     * lives in its click handler.
     */
    override fun showError() {
        AlertDialog.Builder(this, R.style.BlackDialogTheme)
                .setTitle(R.string.YourLoginIsNeeded)
                .setMessage(R.string.AuthenticateBeforeYouContinue)
                .setNegativeButton(R.string.ILoginLater,
                        DialogClickHandler(this, 2))
                .setPositiveButton(R.string.LoginNow,
                        CarServiceViewModelMapper(this, 1))
                .show()
    }
}
