package com.ixsatix.travel.mobileui.garvenex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import ixvinex.DestroyListener
import ixvinex.IxviNexDialogFragment

/**
 * Shows the country advice for the country code of a "garvenex" deep link, as the advice dialog
 * over an empty screen. The screen closes together with the dialog, and at once without a code.
 */
class GarveNexDeepLinkActivity : AppCompatActivity() {

    object DeepLinkIntent {

        /**
         * The link's extras, "countrycode" among them, are handed on to the activity unchanged.
         */
        @DeepLink("roadmapp://deeplink/garvenex?countrycode={countrycode}")
        @JvmStatic
        fun deepLinkedInstance(context: Context, extras: Bundle): Intent =
            Intent(context, GarveNexDeepLinkActivity::class.java).putExtras(extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_advice_deeplink)

        val countryCode = intent.getStringExtra("countrycode")
        if (countryCode.isNullOrEmpty()) {
            finish()
            return
        }
        // After a recreation the dialog is restored by the fragment manager; only the listener
        // has to be set again.
        val dialog = supportFragmentManager.findFragmentByTag(DIALOG_TAG) as? IxviNexDialogFragment
            ?: IxviNexDialogFragment.newInstance(countryCode).also {
                it.show(supportFragmentManager, DIALOG_TAG)
            }
        dialog.destroyListener = object : DestroyListener {
            override fun onDestroyed() {
                if (!isChangingConfigurations) finish()
            }
        }
    }

    companion object {
        private const val DIALOG_TAG = "countryAdvice"
    }
}
