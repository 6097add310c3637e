/*
 * Shows a location search screen as a list of components: a search field and a shadow, followed by
 * either recent searches or autocomplete suggestions built by SuggestionItemFactory. The fragment
 * is the view for LocationSearchPresenter. In onViewCreated it reads a parcelled
 * SearchLocationFragmentConfigurationModel and passes the search options to the presenter. The
 * presenter then drives the screen through showRecentSearches, showSuggestions,
 * showSelectedLocation, showError and close. Each show call rebuilds the whole list, with the
 * search field first, and hands it to submitItems. A chosen location is returned to the caller as
 * a fragment result before the back stack is popped.
 */
package com.ixsatix.travel.mobileui.searchLocation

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
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.alert.AlertDialogFragment
import com.ixsatix.travel.mobileui.alert.AlertModel
import com.ixsatix.travel.mobileui.components.BaseComponentListFragment
import com.ixsatix.travel.mobileui.views.editText.EditTextWithListenerTracking
import ui.component.ComponentListViewModel
import ui.component.ComponentText
import ui.component.ComponentViewModel
import ui.component.SearchFieldViewModel
import ui.component.ShadowViewModel
import ui.component.SpaceViewModel
import app.ui.binding.ConstraintPlainListBinding
import javax.inject.Inject
import location.search.LocationSearchPresenter
import location.search.LocationSearchView
import padding.Padding
import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presentation.PlaceSuggestion
import app.searchlocation.HideKeyboardAction
import app.searchlocation.PopBackStackAction
import app.searchlocation.SearchLocationModel
import app.searchlocation.SearchQueryChangeAction
import app.searchlocation.SelectLocationAction
import app.travel.suggestions.SuggestionItemFactory
import pagetransform.ViewUtils

class SearchLocationFragment : BaseComponentListFragment<ViewBinding>(), LocationSearchView {

    companion object {
        /**
         * This is the child position searched for the search text view; every submitted list puts
         * searchLocationComponent first.
         */
        private const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var searchLocationPresenter: LocationSearchPresenter
    @Inject
    lateinit var autocompleteSuggestionMapper: SuggestionItemFactory

    /**
     * Assigned in onViewCreated before super.onViewCreated runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchScreenName: String

    override fun getScreenName(): String = searchScreenName

    /**
     * Replaces the injected presenter with the given one.
     */
    override fun setPresenter(presenter: LocationSearchPresenter) {
        searchLocationPresenter = presenter
    }

    override fun getRecyclerView(): RecyclerView =
        (binding as ConstraintPlainListBinding).list


    private lateinit var searchLocationComponent: SearchFieldViewModel
    private var configurationModel: SearchLocationFragmentConfigurationModel? = null

    /**
     * Builds the binding by hand. The layout is inflated unattached, and it is added to the
     * container only when attachToRoot asks for it.
     */
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): ViewBinding {
        val view = inflater.inflate(
            R.layout.fragment_search_location,
            container,
            false
        )

        if (attachToRoot) {
            container!!.addView(view)
        }

        // A missing componentsRecyclerView fails fast with a NullPointerException that names the
        // resource id.
        val componentsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(
            view,
            R.id.componentsRecyclerView
        )
        if (componentsRecyclerView == null) {
            val missingId = view.resources.getResourceName(R.id.componentsRecyclerView)
            throw NullPointerException("Missing required view with ID: $missingId")
        }


        // The cast requires the layout root to be a ConstraintLayout; any other root throws
        // ClassCastException here.
        return ConstraintPlainListBinding(
            view as ConstraintLayout,
            componentsRecyclerView
        )
    }

    /**
     * Returns null when the list has no child at DEFAULT_INDEX or that child has no
     * searchTextView, so callers treat a missing view as not focused.
     */
    private fun findSearchTextView(): EditTextWithListenerTracking? =
        (binding as ConstraintPlainListBinding).list
            .getChildAt(DEFAULT_INDEX)
            ?.findViewById(R.id.searchTextView)

                /**
                 * Rebuilds the list as the search field and shadow, plus, when there are recent
                 * searches, a heading and one nested list of them. An empty list leaves only the
                 * search field and shadow. Focus is read before submitting, so the keyboard is
                 * hidden only if the field had focus.
                 */
                override fun showRecentSearches(recentSearches: List<PlaceSuggestion.PlaceIdSuggestion>) {
                    val isTyping = findSearchTextView()?.isFocused ?: false

                    val components = mutableListOf<ComponentViewModel>(
                        searchLocationComponent,
                        ShadowViewModel("SearchLocationShadow")
                    ).apply {
                        if (recentSearches.isNotEmpty()) {
                            add(
                                ComponentText(
                                    id = "PreviousSearches",
                                    text = requireContext().getText(R.string.PreviousSearches),
                                    textStyle = R.style.DSFontL2,
                                    textColor = R.color.SupportText,
                                    padding = Padding(top = 24, right = 24, bottom = 16, left = 24)
                                )
                            )

                            val items = mutableListOf<ComponentViewModel>()

                            // Each suggestion may expand into several components, and each of
                            // their click handlers sends that suggestion back to the presenter.
                            recentSearches.forEach { suggestion ->
                                items.addAll(
                                    autocompleteSuggestionMapper.buildItems(
                                        SuggestionItemFactory.Params(
                                            suggestion
                                        ) { searchLocationPresenter.selectSuggestion(suggestion) })
                                )
                            }

                            add(ComponentListViewModel("RecentSearches", items))
                        }
                    }.toList()

                    submitItems(components)

                    if (isTyping) {
                        hideKeyboard()
                    }
                }

    /**
     * Hides the keyboard first, then removes this screen from the activity's back stack.
     */
    override fun close() {
        util.ViewUtils.hideKeyboard(this)
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * The icon and colour come from the configuration model. They fall back to rm_icon_alert and
     * the Error colour only when no model was passed, because alertIcon and alertColor themselves
     * are non-null.
     */
    override fun showError() {
        val message = getString(R.string.NotSureWhatButTheresAlwaysASilverLining)

        val alert = AlertModel.StandardWithRandomTitle(
            icon = configurationModel?.alertIcon ?: R.drawable.rm_icon_alert,
            iconColor = configurationModel?.alertColor ?: resources.getColor(R.color.Error, null),
            text = message
        )

        val dialog = AlertDialogFragment().apply {
            // The alert model reaches the dialog as a Parcelable argument under the "alert" key.
            arguments = Bundle().apply { putParcelable("alert", alert) }
        }

        // The dialog is added with no container and no tag, so it appears over this screen instead
        // of replacing it.
        requireActivity().supportFragmentManager.beginTransaction().add(dialog, null).commit()
    }

    /**
     * The configuration is read before super.onViewCreated because searchScreenName depends on it.
     * Without arguments every setting falls back: the title and screen name become "Search
     * location", and the label becomes empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configurationModel =
            arguments?.getParcelable<SearchLocationFragmentConfigurationModel>("SEARCH_LOCATION_CONFIGURATION_MODEL")
        searchScreenName = configurationModel?.screenName ?: "Search location"

        super.onViewCreated(view, savedInstanceState)

        (binding as ConstraintPlainListBinding).root.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Runs after the first layout pass: it hides the keyboard, then unregisters
                // itself. isAlive is checked because removing a listener from a dead
                // ViewTreeObserver throws.
                override fun onGlobalLayout() {
                    hideKeyboard()
                    if ((binding as ConstraintPlainListBinding).root.viewTreeObserver.isAlive) {
                        (binding as ConstraintPlainListBinding).root.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                }
            })

        applyBackgroundColorRes(
            backgroundColor = configurationModel?.toolbarColor ?: R.color.ProfileColor
        )
        setLeftButton(
            R.drawable.rm_icon_arrowback,
            R.string.Back,
            PopBackStackAction(this)
        )
        setTitleText(configurationModel?.screenName ?: "Search location")
        setAppBarVisible(true)

        // Stored so that every later list rebuild reuses the same search field model, with its
        // label, hint, initial query and listeners.
        searchLocationComponent = SearchFieldViewModel(
            id = "SearchLocationComponent",
            label = configurationModel?.searchLabel ?: "",
            hintSearchText = configurationModel?.searchHint,
            searchText = configurationModel?.searchQuery,
            icon = R.drawable.rm_icon_search,
            onClickListener = HideKeyboardAction(this),
            textChangedListener = SearchQueryChangeAction(this)
        )

        // The first list holds only the search field and shadow until the presenter supplies
        // recent searches or suggestions.
        submitItems(
            listOf(
                searchLocationComponent,
                ShadowViewModel("SearchLocationShadow")
            )
        )

        // Without a configuration all three options are passed as null; focusOnStart decides
        // showRecentSearches.
        searchLocationPresenter.setSearchOptions(
            searchType = configurationModel?.searchType,
            googleSearchType = configurationModel?.placeType,
            showRecentSearches = configurationModel?.focusOnStart
        )

        // Back presses are routed to the presenter's dismiss. The callback is bound to the view
        // lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            searchLocationPresenter.dismiss()
        }
    }

    /**
     * Does nothing when the search text view is not found in the list.
     */
    fun hideKeyboard() {
        val searchTextView = findSearchTextView()
        if (searchTextView != null) ViewUtils.hideKeyboard(searchTextView)
    }

    /**
     * Rebuilds the list as the search field, the shadow and one nested list of autocomplete
     * suggestions. The nested list is built even for an empty locations list, and then it holds
     * only the spacer.
     */
    override fun showSuggestions(locations: List<PlaceSuggestion>) {
        val onLocationSelected: (PlaceSuggestion) -> Unit = { searchLocationPresenter.selectSuggestion(it) }

        val isTyping = findSearchTextView()?.isFocused ?: false

        val items = mutableListOf<ComponentViewModel>()

        locations.forEach { suggestion ->
            items.addAll(
                autocompleteSuggestionMapper.buildItems(
                    SuggestionItemFactory.Params(
                        suggestion,
                        onClickListener = SelectLocationAction(onLocationSelected, suggestion)
                    )
                )
            )
        }

        // The 16 dp spacer goes at index 0, above the first suggestion. For example, two
        // suggestions that expand to three items each give a nested list of seven components.
        items.add(
            index = 0,
            element = SpaceViewModel(
                id = "AutocompleteSuggestions",
                densityIndependentPixels = 16
            )
        )

        // None of the three entries is null, so all of them are always submitted.
        val components = listOfNotNull(
            searchLocationComponent,
            ShadowViewModel("SearchLocationShadow"),
            ComponentListViewModel("AutocompleteSuggestions", items)
        )

        submitItems(components)

        if (isTyping) {
            hideKeyboard()
        }
    }

    /**
     * Wraps the chosen place in a SearchLocationModel and sets it as the result for
     * LOCATION_CODE_REQUEST_KEY, with the value under LOCATION_CODE_RESULT_KEY. A listener on the
     * activity's fragment manager receives it. The method then hides the keyboard and leaves the
     * screen.
     */
    override fun showSelectedLocation(
        description: String,
        coordinates: CoordinatePresentationModel,
        addressPresentation: AddressPresentationModel?
    ) {
        val result = SearchLocationModel(
            location = description,
            coordinate = coordinates,
            address = addressPresentation
        )

        requireActivity().supportFragmentManager.setFragmentResult(
            "LOCATION_CODE_REQUEST_KEY",
            bundleOf(
                "LOCATION_CODE_RESULT_KEY" to result
            )
        )

        util.ViewUtils.hideKeyboard(this)
        requireActivity().supportFragmentManager.popBackStack()
    }
}
