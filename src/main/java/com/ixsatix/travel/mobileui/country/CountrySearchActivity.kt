/*
 * Shows countries in a list with a letter header per group and filters it as the user types.
 * onCreate fills the injected fields, attaches the adapter and its sticky header decoration to the
 * list, routes every text change into the adapter's filter, and finally asks the presenter to
 * apply the "countryCodes" extra. The presenter answers through showTripItems, which builds the
 * header-and-country rows and puts them in both the adapter's full and filtered lists.
 */
package com.ixsatix.travel.mobileui.country

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.country.CountryAdapter
import app.country.CountrySearchResultListener
import app.country.FinishActivityAction
import app.decoration.StickyHeaderDecoration
import app.model4.Country2
import app.tripfilter.TripItemFilterPresenter
import app.tripfilter.TripItemFilterView
import bn.ViewUtils
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

/**
 * Lets the user pick a country from a list grouped by first letter, with a search field that
 * filters it. The pick is returned as the activity result ("country_code_result",
 * "country_name_result"). An optional "countryCodes" string list extra limits the countries shown.
 */
class CountrySearchActivity : AppCompatActivity(), TripItemFilterView {

    @Inject
    @set:JvmName("assignPresenter")
    lateinit var presenter: TripItemFilterPresenter

    @Inject
    lateinit var countryAdapter: CountryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: presenter and countryAdapter are lateinit and are read further down, so
        // reading them uninjected would throw.
        ViewUtils.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_search)

        countryAdapter.listener = CountrySearchResultListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@CountrySearchActivity)
            adapter = countryAdapter
            // The decoration gets the same adapter instance as the list.
            addItemDecoration(StickyHeaderDecoration(countryAdapter))
        }
        findViewById<EditText>(R.id.searchTextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed on as an empty query.
                countryAdapter.filter.filter(s?.toString().orEmpty())
            }
        })
        val finishAction = FinishActivityAction(this)
        findViewById<View>(R.id.countrySearchBackButton).setOnClickListener { finishAction() }

        // Without the extra, null is passed on as it is.
        presenter.applyFilter(intent.getStringArrayListExtra("countryCodes"))
    }

    /**
     * Replaces the injected presenter; later calls use this one.
     */
    override fun setPresenter(presenter: TripItemFilterPresenter) {
        this.presenter = presenter
    }

    /**
     * Rebuilds the list with a header before the first country of each letter, keeping the given
     * order.
     */
    override fun showTripItems(tripItems: List<Country2>) {
        val items = mutableListOf<CountryAdapter.ListItem>()
        // Countries with an empty name are skipped, since name[0] would throw on them.
        tripItems.filter { it.name.isNotEmpty() }.forEach { country ->
            val header = CountryAdapter.ListItem.Header(country.name[0])
            // The whole list is searched, so a letter gets at most one header. For the order
            // Austria, Belgium, Albania the rows are A, Austria, B, Belgium, Albania. The first
            // character is compared as it is, so 'a' and 'A' make separate headers.
            if (!items.contains(header)) {
                items.add(header)
            }
            items.add(CountryAdapter.ListItem.Item(country))
        }
        // Both lists get the same instance, so any earlier filtering is dropped until the next
        // text change.
        countryAdapter.allItems = items
        countryAdapter.filteredItems = items
        countryAdapter.notifyDataSetChanged()
    }

    override fun close() {
        finish()
    }
}
