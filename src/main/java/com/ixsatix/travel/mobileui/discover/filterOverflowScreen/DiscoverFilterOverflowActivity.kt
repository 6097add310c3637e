/*
 * Lets the user tick discover place types and returns the ticked set. onCreate converts the
 * intent's full and selected PlaceViewType lists into SearchFilter values and hands them to the
 * presenter. The presenter answers through showPlaceTypes, which builds the list adapter; each
 * checkbox change goes back as addPlaceType or removePlaceType. The presenter holds the selection,
 * and showSelectedPlaceTypes turns it back into view types as the activity result.
 */
package com.ixsatix.travel.mobileui.discover.filterOverflowScreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseToolbarActivity
import app.di.objects.PlaceViewTypeMapper
import app.di4.PlaceMapper
import app.filter.ApplyFiltersAction
import app.filter.PlaceTypeFilterAdapter
import app.presentation.SearchFilter
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.model.PlaceViewType
import javax.inject.Inject
import welvatec.PlaceTypePresenter
import welvatec.PlaceTypeView

/**
 * Full list of the discover place type filters. Started for a result by DiscoverActivity with the
 * "placeTypes" and "selectPlaceTypes" extras; the apply button returns the chosen types as
 * "filtersResult".
 */
class DiscoverFilterOverflowActivity : BaseToolbarActivity(), PlaceTypeView {

    /**
     * A var, so setPresenter can swap it; the presenter getter reads it on every call.
     */
    @Inject
    lateinit var placeTypePresenter: PlaceTypePresenter

    /**
     * Converts in both directions: toPresentation from view type to SearchFilter, toViewType back.
     */
    @Inject
    lateinit var placeViewTypeMapper: PlaceViewTypeMapper

    /**
     * Its map result may be null; such filters get no row.
     */
    @Inject
    lateinit var placeTypeViewModelMapper: PlaceMapper

    /**
     * Read by the apply action; the injected presenter, or the one handed over in setPresenter.
     */
    val presenter: PlaceTypePresenter
        get() = placeTypePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discover_filter_overflow)

        // Only the layout manager is set here; the adapter arrives later in showPlaceTypes.
        findViewById<RecyclerView>(R.id.filterRecyclerView).layoutManager = LinearLayoutManager(this)
        val applyFilters = ApplyFiltersAction(this)
        findViewById<View>(R.id.applyButton).setOnClickListener { applyFilters() }

        // Missing extras give an empty list, so the screen still opens.
        val placeTypes = intent.getParcelableArrayListExtra<PlaceViewType>("placeTypes").orEmpty()
        val selectedPlaceTypes = intent.getParcelableArrayListExtra<PlaceViewType>("selectPlaceTypes").orEmpty()
        // The selection becomes a set, so duplicate extras collapse into one entry.
        presenter.setPlaceTypes(
            placeTypes.map { placeViewTypeMapper.toPresentation(it) },
            selectedPlaceTypes.map { placeViewTypeMapper.toPresentation(it) }.toSet()
        )
    }

    /**
     * start and stop follow the visible lifecycle, so each start is matched by a stop.
     */
    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun showPlaceTypes(placeTypes: List<SearchFilter>, selectedPlaceTypes: Set<SearchFilter?>) {
        // Each call replaces the adapter, rebuilding the rows from the presenter's current lists.
        // Null selections are dropped, and the adapter gets its own mutable copy of the selected
        // set.
        findViewById<RecyclerView>(R.id.filterRecyclerView).adapter = PlaceTypeFilterAdapter(
            placeTypes.mapNotNull { placeTypeViewModelMapper.map(it) },
            selectedPlaceTypes.filterNotNull().map { placeViewTypeMapper.toViewType(it) }.toMutableSet(),
            object : PlaceTypeFilterAdapter.OnPlaceTypeSelectedListener {
                override fun onSelectionChanged(placeType: PlaceViewType, selected: Boolean) {
                    // The tapped view type is converted back to a SearchFilter before it reaches
                    // the presenter.
                    val filter = placeViewTypeMapper.toPresentation(placeType)
                    if (selected) {
                        presenter.addPlaceType(filter)
                    } else {
                        presenter.removePlaceType(filter)
                    }
                }
            }
        )
    }

    /**
     * Hands the applied selection back to the caller and closes the screen.
     */
    override fun showSelectedPlaceTypes(selectedPlaceTypes: Set<SearchFilter?>) {
        // Null entries are dropped. The list is an ArrayList because the intent extra takes one,
        // and its order follows the set's iteration order.
        val result = ArrayList(selectedPlaceTypes.filterNotNull().map { placeViewTypeMapper.toViewType(it) })
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("filtersResult", result))
        // setResult comes before finish, so the caller receives the selection.
        finish()
    }

    override fun setPresenter(presenter: PlaceTypePresenter) {
        placeTypePresenter = presenter
    }

    override fun close() {
        finish()
    }

    override fun getScreenName() = "DiscoverFilterOverflow"
}
