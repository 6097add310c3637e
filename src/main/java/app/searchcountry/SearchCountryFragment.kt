/*
 * Shows a searchable list of countries as a component-based screen and reports the chosen country
 * back through the activity's fragment manager. onViewCreated reads its configuration from the
 * arguments and builds the search field, whose text changes go to the presenter's filterCountries.
 * It then submits a list that holds only the search header and calls the presenter's initialize.
 * The presenter answers through showCountries, which rebuilds every item grouped by initial
 * letter, and through showSelectedCountry or close. The search field model is created in
 * onViewCreated and reused by showCountries, so showCountries must not run before onViewCreated.
 */
package app.searchcountry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.ConstraintListBinding
import util.ViewUtils
import pagetransform.showKeyboard
import app.mapper.ComponentCountryMapper
import app.model4.Country2
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.components.BaseComponentListFragment
import com.ixsatix.travel.mobileui.searchCountry.SearchCountryFragmentConfigurationModel
import com.ixsatix.travel.mobileui.views.editText.EditTextWithListenerTracking
import countrysearch.CountrySearchPresenter
import countrysearch.CountrySearchView
import javax.inject.Inject
import padding.Padding
import ui.component.CardViewModel
import ui.component.ComponentListViewModel
import ui.component.ComponentText
import ui.component.ComponentViewModel
import ui.component.SearchFieldViewModel
import ui.component.ShadowViewModel
import ui.component.SpaceViewModel

class SearchCountryFragment :
    BaseComponentListFragment<ViewBinding>(), CountrySearchView {

    /**
     * Injected, but setPresenter overwrites it, so whichever assignment runs last is the presenter
     * the listeners call.
     */
    @Inject
    lateinit var searchCountryPresenter: CountrySearchPresenter

    /**
     * Backed entirely by the arguments Bundle: the setter replaces all arguments with this one
     * entry, and the getter throws if the entry was never set, so it must be assigned before
     * onViewCreated reads it.
     */
    var fragmentConfigurationModel: SearchCountryFragmentConfigurationModel
        get() = requireArguments().getParcelable<SearchCountryFragmentConfigurationModel>("SEARCH_COUNTRY_CONFIGURATION_MODEL")!!
        set(value) { arguments = bundleOf("SEARCH_COUNTRY_CONFIGURATION_MODEL" to value) }

    /**
     * Always submitted as the first item; the keyboard lookup in onGlobalLayout reads the list's
     * child at index 0, which matches this position.
     */
    private lateinit var searchCountryComponent: SearchFieldViewModel

    /**
     * The cast holds because inflateBinding always returns a ConstraintListBinding.
     */
    override fun getRecyclerView(): RecyclerView = (binding as ConstraintListBinding).list

    @Inject
    lateinit var componentCountryMapper: ComponentCountryMapper

    /**
     * Copied from the configuration in onViewCreated; getScreenName throws
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var screenName: String

    override fun getScreenName(): String = screenName

    override fun setPresenter(presenter: CountrySearchPresenter) {
        searchCountryPresenter = presenter
    }

    /**
     * Each group yields a header text, an 8 dp space, then a card and an 8 dp space per country,
     * all wrapped in one ComponentListViewModel below the search header. The group order is the
     * map's iteration order.
     */
    override fun showCountries(groupedCountries: Map<Char?, List<Country2>>) {
        // Hides the keyboard before the presenter handles the choice, which may end in
        // showSelectedCountry popping this screen.
        val onCountrySelected: (Country2) -> Unit = { country ->
            ViewUtils.hideKeyboard(this)
            searchCountryPresenter.selectCountry(country)
        }

        val components = mutableListOf<ComponentViewModel>()
        groupedCountries.forEach { (initial, countries) ->
            val countryHeaderComponents = countries.map { country ->
                // reading the injected mapper fails fast when injection has not happened
                componentCountryMapper
                val onClickListener: (View) -> Unit = { onCountrySelected(country) }
                // The id mixes the country's hash with the hash of a lambda created fresh on each
                // call, so one country may get different ids across showCountries calls; the child
                // ids add suffixes to it.
                val countryCardId = (country.hashCode() * 31 + onClickListener.hashCode()).toString()
                listOf(
                    CardViewModel(
                        countryCardId,
                        24,
                        24,
                        onClickListener,
                        listOf(
                            ComponentText(
                                id = "${countryCardId}countryComponent",
                                text = country.name,
                                textStyle = R.style.DSFontP1,
                                textColor = R.color.MainText
                            )
                        )
                    ),
                    SpaceViewModel(
                        id = "${countryCardId}countryBottomSpace",
                        densityIndependentPixels = 8
                    )
                )
            }.flatten().toMutableList()
            // Inserting at index 0 and then at 1 puts the header before its spacer; a null initial
            // produces the text "null" and the id "CountryHeadernull".
            countryHeaderComponents.add(
                0,
                ComponentText(
                    id = "CountryHeader$initial",
                    text = initial.toString(),
                    textStyle = R.style.DSFontL2,
                    textColor = R.color.SupportText,
                    padding = Padding(left = 24, right = 24)
                )
            )
            countryHeaderComponents.add(
                1,
                SpaceViewModel(
                    id = "CountrySpacing$initial",
                    densityIndependentPixels = 8
                )
            )

            components.addAll(countryHeaderComponents)
        }
        // Replaces the initial items with the same searchCountryComponent object and spacing id, a
        // different shadow id, and the grouped country list.
        submitItems(
            listOf(
                searchCountryComponent,
                ShadowViewModel("SearchFieldShadow"),
                SpaceViewModel(
                    id = "SearchCountrySpacing",
                    densityIndependentPixels = 24
                ),
                ComponentListViewModel(
                    id = "CountryComponents",
                    components = components
                )
            )
        )
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewBinding {
        // Inflated without attaching so the root can be returned; it is added by hand only when
        // requested, and parent must then be non-null.
        val root = layoutInflater.inflate(R.layout.fragment_search_country, parent, false)
        if (attachToParent) parent!!.addView(root)
        // A missing RecyclerView throws a NullPointerException naming the resource, rather than
        // failing later.
        val componentsRecyclerView =
            ViewBindings.findChildViewById<RecyclerView>(root, R.id.componentsRecyclerView) ?: run {
                val missingId = root.resources.getResourceName(R.id.componentsRecyclerView)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
        // The layout root must be a ConstraintLayout, or this cast throws.
        return ConstraintListBinding(
            root as ConstraintLayout,
            componentsRecyclerView
        )
    }

    override fun showSelectedCountry(country: Country2) {
        // Sent under the same request key that dismissWithResult uses, with the country stored as
        // a Serializable CountryResult, before the screen is popped.
        val countryResult = CountryResult(country.iso2Code, country.name)
        requireActivity().supportFragmentManager.setFragmentResult(
            "COUNTRY_CODE_REQUEST_KEY",
            bundleOf("COUNTRY_CODE_RESULT_KEY" to countryResult)
        )
        ViewUtils.hideKeyboard(this)
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun close() = dismissWithResult()

    /**
     * When showSuggestions is true, the screen only pops and sends no result; otherwise a
     * dismissed flag is posted under the request key and the screen is not popped here.
     */
    fun dismissWithResult() {
        ViewUtils.hideKeyboard(this)
        if (fragmentConfigurationModel.showSuggestions) {
            requireActivity().supportFragmentManager.popBackStack()
        } else {
            requireActivity().supportFragmentManager.setFragmentResult(
                "COUNTRY_CODE_REQUEST_KEY",
                bundleOf("COUNTRY_CODE_DISMISSED_KEY" to true)
            )
            ViewUtils.hideKeyboard(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so the lateinit is ready for any base-class call to
        // getScreenName.
        screenName = fragmentConfigurationModel.screenName
        super.onViewCreated(view, savedInstanceState)

        (binding as ConstraintListBinding).root.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs after a layout pass, when the list's first child should hold the search
                // field, opens the keyboard on it, then unregisters so it runs only once.
                override fun onGlobalLayout() {
                    (binding as ConstraintListBinding).list.getChildAt(0)?.findViewById<EditTextWithListenerTracking>(
                        R.id.searchTextView
                    )?.let { showKeyboard(it) }
                    // Removing a listener from an observer that is no longer alive throws
                    // IllegalStateException, hence the check.
                    if ((binding as ConstraintListBinding).root.viewTreeObserver.isAlive) {
                        (binding as ConstraintListBinding).root.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                }
            }
        )

        applyBackgroundColorRes(fragmentConfigurationModel.hintColor)

        setLeftButton(R.drawable.rm_icon_arrowback, R.string.Back) { dismissWithResult() }
        setTitleText(fragmentConfigurationModel.screenName)
        setAppBarVisible(true)
        // A null searchLabel becomes an empty label; every text change passes the field's full
        // current text to filterCountries.
        searchCountryComponent = SearchFieldViewModel(
            id = "SearchCountryComponent",
            label = fragmentConfigurationModel.searchLabel
                ?: "",
            hintSearchText = fragmentConfigurationModel.searchHint,
            searchText = fragmentConfigurationModel.searchText,
            icon = R.drawable.rm_icon_search,
            textChangedListener = {
                searchCountryPresenter.filterCountries(it.toString())
            },
            onClickListener = {
                this@SearchCountryFragment.view?.let { view -> showKeyboard(view) }
            }
        )

        // The first content is only the search header, so the field is visible before any
        // countries arrive.
        submitItems(
            listOf(
                searchCountryComponent,
                ShadowViewModel("SearchCountryShadow"),
                SpaceViewModel(
                    id = "SearchCountrySpacing",
                    densityIndependentPixels = 24
                )
            )
        )

        // Called after searchCountryComponent is assigned, because the presenter's callbacks into
        // showCountries read it.
        searchCountryPresenter.initialize()

        // Back presses go to the presenter's dismiss instead of popping directly; bound to
        // viewLifecycleOwner, the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            searchCountryPresenter.dismiss()
        }
    }
}
