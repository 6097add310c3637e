/*
 * Opens the assistance contact screen, styles its toolbar and underlined link, and then either
 * looks up the device location or asks for location permission. The centers are parsed in onCreate
 * from JSON read through ViewUtils().readJson. When permission is granted, fetchLocation runs a
 * mapping step off the main thread and then a second step with the resulting Location, and
 * CountryObserver receives that result. A refused permission or an error in the first step sends
 * the user to the center list and finishes this screen. Progress dialogs shown on these paths are
 * dismissed in onStop.
 */
package com.ixsatix.travel.contact.isos

import app.injection2.UiUtils
import android.Manifest
import android.content.Intent
import android.graphics.Paint
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.TextView
import io.reactivex.schedulers.Schedulers
import app.card.ToolbarErrorActivity
import io.reactivex.Observable
import io.reactivex.Observer
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import com.google.gson.GsonBuilder
import com.dalretec.roadmap.data.isos.AssistanceCenters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import app.timeline7.UiEvent
import app.injection.factory.ResultMapper
import airlines.MappingFunction as ActivityFunction
import app.icons2.DrawableUtils
import app.isos.assistance.CountryObserver
import app.isos.assistance.DetailClickListener
import app.isos.assistance.IsosAppClickListener
import pagetransform.IntentLauncher
import app.tracking.TrackingEventFactory
import utils.ViewUtils

@DeepLink("roadmapp://deeplink/assistance/contact")
class ContactIsosAssistanceActivity : ToolbarErrorActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    
    /**
     * Both permissions must be granted, as checked by hasAllPermissions and areAllResultsGranted,
     * before the location lookup starts.
     */
    private val locationPermissions =
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    
    /**
     * This code is matched in onRequestPermissionsResult; results with any other code go to the
     * superclass.
     */
    private val locationPermissionRequestCode = 45634

    /**
     * onCreate replaces this with the parsed JSON, and openCenterList forwards whatever value it
     * holds at that moment.
     */
    var assistanceCenters: AssistanceCenters = AssistanceCenters()

    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Read from the launching Intent in onCreate and checked again in finish, so the closing
     * animation reverses the opening one.
     */
    private var useMainMenuTransition = false

    /**
     * Only called after location permission is confirmed. The mapping work runs on the computation
     * scheduler and its result is delivered on the main thread, where UI calls are allowed.
     */
    fun fetchLocation() {
        showProgressDialog()
        Observable.just("")
            .map(ActivityFunction(this, 17) as Function<String, Any>)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                // Without a location the full list of centers is shown instead
                override fun onError(e: Throwable) {
                    openCenterList(true)
                }

                override fun onNext(t: Any) {
                    // The first step must emit a Location, and the cast relies on that; the
                    // country lookup with it also runs off the main thread.
                    val location = t as Location
                    Observable.just("")
                        .map(ResultMapper(this@ContactIsosAssistanceActivity, location, 13) as Function<String, Any>)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CountryObserver(this@ContactIsosAssistanceActivity))
                }

                override fun onComplete() {}
            })
    }

    /**
     * Passing finishAfter as true removes this screen from the back stack, so going back from the
     * list skips it.
     */
    fun openCenterList(finishAfter: Boolean) {
        showProgressDialog()
        IntentLauncher.start(this, Intent(this, IsosAssistanceCenterListActivity::class.java).apply {
            // The list screen reads this extra first and parses the JSON itself only when the
            // extra is missing.
            putExtra("assistanceCenters", assistanceCenters)
        })
        if (finishAfter) {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so it replaces the default exit animation:
        // slide_in_right/zoom_out on open is mirrored by zoom_in/slide_out_right on close.
        if (useMainMenuTransition) {
                    overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_isos_assistance)
    
        useMainMenuTransition = intent.getBooleanExtra("useMainMenuTransition", false)
        if (useMainMenuTransition) {
                    overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        }
        
        val jsonText = ViewUtils().readJson(this)
        val gsonBuilder = GsonBuilder()
        // Only fields marked with Gson's @Expose annotation are filled from the JSON; all other
        // fields keep their defaults.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        assistanceCenters = gsonBuilder.create().fromJson(jsonText, AssistanceCenters::class.java)
        
        setActionBarColorRes(this, R.color.IsosColor)
        setCenterTextColor(R.color.white)
        setCenterText(getString(R.string.IsosAssistance))
        setLeftView(
            DrawableUtils.createTintedDrawableRes(
                this,
                R.drawable.rm_icon_arrowback,
                R.color.white
            ), IsosAppClickListener(this, 0)
        )
        
        (getCachedView(R.id.alternateAcTextView) as TextView).paintFlags = (getCachedView(R.id.alternateAcTextView) as TextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The link view is underlined by OR-ing the flag into its existing paint flags, which
        // keeps the other flags, and then made clickable; every lookup after the first comes from
        // viewCache.
        getCachedView(R.id.alternateAcTextView)!!.setOnClickListener(DetailClickListener(this, 0))
    
        // If both permissions are already granted, the lookup starts at once; otherwise the system
        // prompt appears and the answer arrives in onRequestPermissionsResult.
        if (TrackingEventFactory.hasAllPermissions(this, locationPermissions)) {
            fetchLocation()
        } else {
            TrackingEventFactory.requestPermissions(this, locationPermissions, locationPermissionRequestCode)
        }
    }
    
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == locationPermissionRequestCode) {
            if (TrackingEventFactory.areAllResultsGranted(grantResults)) {
                core.ViewUtils.analytics.onActionSelected(UiEvent.OldEvent("Request to use location", "Allow", "Tapped from iSOS"))
                fetchLocation()
            } else {
                // A refusal is recorded, and the full list opens in place of this screen.
                UiUtils.postEvent("Request to use location", "Don't allow", "Tapped from iSOS",
                    core.ViewUtils.analytics
                )
                openCenterList(true)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStop() {
        super.onStop()
        // No other method of this class dismisses the progress dialogs shown by fetchLocation and
        // openCenterList, so leaving the screen closes them here.
        dismissProgressDialog()
    }

    /**
     * Memoizes findViewById per id. A null result is not cached, so a missing view is searched for
     * again on the next call.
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
