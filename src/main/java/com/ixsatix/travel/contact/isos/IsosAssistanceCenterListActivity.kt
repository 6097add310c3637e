/*
 * Lists assistance centers and dials the center for the device's current country. onCreate takes
 * the centers from the launching Intent and parses JSON only when that extra is absent. It then
 * runs a mapping step off the main thread, and MultiCallback receives that result together with
 * the centers. dialNearestCenter reads the last known location, resolves it to a country and its
 * isoA3 code, and passes the first matching center to dialCenter. A missing location or a refused
 * permission leads to a dialog that points to system settings.
 */
package com.ixsatix.travel.contact.isos

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import io.reactivex.schedulers.Schedulers
import app.card.MessageDialog
import app.card.ToolbarErrorActivity
import io.reactivex.Observable
import com.ixsatix.mcdonalds.travel.R
import com.google.gson.GsonBuilder
import com.dalretec.roadmap.data.isos.AssistanceCenter
import com.dalretec.roadmap.data.isos.AssistanceCenters
import io.reactivex.android.schedulers.AndroidSchedulers
import app.timeline7.UiEvent
import app.timeline2.RegionTimeHelper
import geolocation.Comparisons
import app.icons2.DrawableUtils
import app.isos.assistance.DetailClickListener
import app.isos.assistance.MultiCallback
import app.mapping2.LambdaResultMapper
import app.tracking.TrackingEventFactory
import utils.ViewUtils

class IsosAssistanceCenterListActivity : ToolbarErrorActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val locationPermissions =
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    
    /**
     * This code is matched in onRequestPermissionsResult; results with any other code go to the
     * superclass.
     */
    val locationPermissionRequestCode = 45634

    val centersById: HashMap<Int, AssistanceCenter> = HashMap(2)

    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Null until onCreate fills it from the Intent extra or the JSON fallback; dialNearestCenter
     * treats null as no match.
     */
    private var assistanceCenters: AssistanceCenters? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_isos_assistance_center_list)
        showProgressDialog()

        intent?.let { intent ->
            assistanceCenters =
                intent.getParcelableExtra<AssistanceCenters>("assistanceCenters")
        }

        // Reached when the activity was started without the extra. The JSON is parsed the same way
        // as on the contact screen, keeping only @Expose fields.
        if (assistanceCenters == null) {
            val jsonText = ViewUtils().readJson(this)
            val gsonBuilder = GsonBuilder()
            gsonBuilder.excludeFieldsWithoutExposeAnnotation()
            val centers: AssistanceCenters = gsonBuilder.create().fromJson(jsonText, AssistanceCenters::class.java)
            assistanceCenters = centers
        }

        setActionBarColorRes(this, R.color.IsosColor)
        setCenterTextColor(R.color.white)
        setLeftView(
            DrawableUtils.createTintedDrawableRes(
                this,
                R.drawable.rm_icon_arrowback,
                R.color.white
            ),
            DetailClickListener(this, 1)
        )
        setCenterText(getString(R.string.AssistanceCenters))
        
        // The mapping runs on the computation scheduler, and MultiCallback gets its result on the
        // main thread along with the centers.
        assistanceCenters?.let {
            showProgressDialog()
            Observable
                .just("")
                .map(LambdaResultMapper(this, 19))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    MultiCallback(
                        this,
                        it,
                        0
                    )
                )
        } ?: showRetryableError(true)
    }
    
    // Dials the assistance center of the country the device is currently in
    fun dialNearestCenter() {
        // A null location means no fix is available, so the user is sent to the system location
        // settings.
        val nearest = Comparisons.getLastLocation(this, false, null)
        if (nearest == null) {
            showLocationSettingsDialog(Settings.ACTION_LOCATION_SOURCE_SETTINGS, null)
            return
        }
        val latitude = nearest.latitude
        val longitude = nearest.longitude

        // Any gap along the way leaves center null: no country, no centers, a null or empty isoA3,
        // or no matching code. dialCenter reports null as a retryable error. If several centers
        // share a code, the first in list order wins.
        var center: AssistanceCenter? = run {
            val country = RegionTimeHelper(this).let {
                it.findCountry(latitude, longitude)
            }
            country
        }?.let { country ->
            val centers: AssistanceCenters? = this.assistanceCenters
            val isoA3 = country.isoA3
            if ((centers == null) || (isoA3 == null || TextUtils.isEmpty(isoA3))) {
                null
            } else {
                centers.getAssistanceCenters().firstOrNull { it.getCountryIsoCode() == isoA3 }
            }
        }

        dialCenter(center)
    }
    
    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still places the
     * call. A null center or an empty phone number shows the retryable error instead.
     */
    fun dialCenter(center: AssistanceCenter?) {
        if ((center != null) && !TextUtils.isEmpty(center.getPhoneNumber())) {
            // The number is appended unchanged after "tel:"; for example, 12345 gives tel:12345.
            startActivity(Intent (Intent.ACTION_DIAL, Uri.parse("tel:" + center.getPhoneNumber())))
        } else {
            showRetryableError(false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A grant leads straight to dialing. A refusal opens this app's details page in system
        // settings, where permissions can be changed.
        if (requestCode == locationPermissionRequestCode) {
            if (TrackingEventFactory.areAllResultsGranted(grantResults)) {
                core.ViewUtils.analytics.onActionSelected(UiEvent.OldEvent("Request to use location", "Allow", "Tapped from iSOS"))
                dialNearestCenter()
            } else {
                core.ViewUtils.analytics.onActionSelected(UiEvent.OldEvent("Request to use location", "Don't allow", "Tapped from iSOS"))
                // This builds the URI package:<packageName> as an opaque URI, the form the
                // app-details settings screen takes.
                showLocationSettingsDialog(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.Builder()
                        .scheme("package")
                        .opaquePart(packageName)
                        .build()
                )
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
    
    /**
     * The settings Intent is built before the dialog is shown; a null uri gives an Intent that
     * carries only the action.
     */
    fun showLocationSettingsDialog(action: String, uri: Uri?) {
        val turnOnLocationServices = getString(R.string.TurnOnLocationServices)
        val ifYouTurnOnLocationServices = getString(R.string.IfYouTurnOnLocationServices)
        val cancel = getString(R.string.Cancel)
        val turnOn = getString(R.string.TurnOn)
        val settingsIntent: Intent =
            if (uri == null) {
                Intent(action)
            } else {
                Intent(action, uri)
            }
        // Stored in the inherited messageDialog field before showMessageDialog is called with the
        // listener below.
        messageDialog = errorMessageFactory.createErrorDialogWithButton(
            this,
            0,
            turnOnLocationServices,
            ifYouTurnOnLocationServices,
            cancel,
            turnOn
        )
        showMessageDialog(object: MessageDialog.MessageDialogListener {
            override fun onDialogResult(dialog: MessageDialog, buttonIndex: Int, t: Any?) {
                // Button index 1 closes this whole screen; other indexes only clear the dialog
                // field.
                if (buttonIndex == 1) {
                    finish()
                }
                // Cleared in both callbacks so the field no longer refers to the handled dialog.
                messageDialog = null
            }

            override fun onSecondaryButtonPressed(dialog: MessageDialog, buttonIndex: Int, t: Any?) {
                // Opens either location source settings or app details, depending on the action
                // that was passed in.
                startActivity(settingsIntent)
                messageDialog = null
            }
        })
    }

    /**
     * Memoizes findViewById per id. Misses are not cached, so they are looked up again on each
     * call.
     */
    fun getCachedView(id: Int): View? {
        var view: View? =
            viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
