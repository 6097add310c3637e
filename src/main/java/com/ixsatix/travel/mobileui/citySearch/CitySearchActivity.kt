/*
 * Lets the user pick a city from an autocomplete field and returns the chosen result to the
 * activity that opened this screen. The injected ReservationPresenter drives it through the
 * ReservationView callbacks. setLoading shows or hides the loading indicator. showSummary turns
 * the domain result into a view model, stores it as a RESULT_OK extra and finishes. showError
 * shows a dialog that closes the screen when confirmed. The presenter is started in onStart and
 * stopped in onStop, and the overridden finish gives every exit the same animation.
 */
package com.ixsatix.travel.mobileui.citySearch

import android.content.Intent
import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import app.base.BaseToolbarActivity
import app.citysearch.actions.CitySearchItemClickListener
import app.citysearch.actions.FinishActivityAction
import app.dialog.ErrorDialogHelper
import app.dialog.GenericDialogFragment
import app.dialog.LoadingIndicator
import app.icons.IconFactory
import app.presenter.BasePresenter
import app.reservation.ReservationPresenter
import app.reservation.ReservationView
import app.timeline3.HomeCitySearchResult
import app.timeline5.CoordinateMapperHolder
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType
import com.ixsatix.travel.mobileui.timeline.models.HomeCitySearchResponseViewModel
import pagetransform.IntentLauncher
import place.autocomplete.PlaceAutocompleteAdapter
import javax.inject.Inject

class CitySearchActivity : BaseToolbarActivity(), ReservationView {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun getScreenName(): String = "City Search"

    @Inject
    lateinit var citySearchPresenter: ReservationPresenter

    @Inject
    lateinit var placeAutocompleteAdapter: PlaceAutocompleteAdapter

    @Inject
    lateinit var loadingDialog: LoadingIndicator

    @Inject
    lateinit var errorDialog: ErrorDialogHelper

    @Inject
    lateinit var homeCitySearchResponseMapper: CoordinateMapperHolder

    override fun showSummary(model: HomeCitySearchResult) {
        // The text fields are copied straight from the domain result. The coordinate is null
        // whenever the holder has no coordinateMapper, because of the safe call.
        val uiModel = HomeCitySearchResponseViewModel(
            model.searchQuery,
            model.city,
            model.country,
            model.countryCode,
            homeCitySearchResponseMapper.coordinateMapper?.toCoordinateViewModel(model.coordinate)
        )
        // A caller must read the extra under the "citySearchResult" key and expect a
        // HomeCitySearchResponseViewModel.
        setResult(RESULT_OK, Intent().putExtra("citySearchResult", uiModel))
        finish()
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.show(this)
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun showError() {
        // Confirming the error finishes without calling setResult, so the caller receives
        // Android's default RESULT_CANCELED.
        errorDialog.showError(this, object : GenericDialogFragment.DialogListener() {
            override fun onConfirm() {
                finish()
            }
        })
    }

    override fun close() {
        finish()
    }

    /**
     * showSummary, the error dialog and close all end here. Each exit therefore plays
     * zoom_in/slide_out_right, the reverse of the pair set in onCreate. The transition must be set
     * after super.finish() to apply to this exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        setContentView(R.layout.activity_city_search)
        citySearchPresenter.start()
        setSupportActionBar(findViewById(R.id.toolbar))
        setTitleText(getString(R.string.HomeCity))

        applyToolbarColorRes(findViewById(R.id.toolbar), R.color.ProfileColor)

        setupLeftButton(
            toolbar = findViewById<Toolbar>(R.id.toolbar),
            drawableResource = R.drawable.rm_icon_arrowback,
            stringResource = R.string.Back,
            onClick = FinishActivityAction(this)
        )

        // Builds the clear button's icon in code: an extra-small circle holding a white-tinted
        // close glyph on a transparent black background.
        val clearIcon = IconFactory.createCircleIcon(
            ctx = this,
            iconResId = R.drawable.rm_icon_close,
            backgroundColor = IntentLauncher.getColor(this, R.color.black_transparent),
            tintColorRes = R.color.white,
            iconSize = IconFactory.IconSize.XSMALL
        )
        findViewById<ImageButton>(R.id.clearAutocompleteButton).setImageDrawable(clearIcon)
        // Tapping it only empties the field's text; the adapter and the click listener stay
        // attached.
        findViewById<ImageButton>(R.id.clearAutocompleteButton).setOnClickListener {
            findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).text.clear()
        }

        // The type is set before the adapter is attached, so the field's queries ask for cities.
        placeAutocompleteAdapter.placeType = PlaceRequestEnterpriseType.Cities
        findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).setAdapter(placeAutocompleteAdapter)
        // A picked suggestion is passed to CitySearchItemClickListener, which receives this
        // activity as a reference to it.
        findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).onItemClickListener =
            CitySearchItemClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        citySearchPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        // The presenter is stopped on every onStop and started again on the next onStart, so it
        // runs only while the screen is visible.
        citySearchPresenter.stop()
    }

    override fun setPresenter(presenter: ReservationPresenter) {
        this.citySearchPresenter = presenter as ReservationPresenter
    }
}
