/*
 * Shows a searchable list of currencies grouped under single-character headers, and hands the
 * chosen currency back to the caller as a fragment result. onViewCreated reads the configuration
 * from the arguments, sets up the app bar and the search field, and submits a list holding only
 * the search field. It then asks the presenter to load the codes from a string array resource.
 * showCurrencies, the view callback, rebuilds the whole list with the search field on top. Typing
 * reaches presenter.filter through SearchTextChangeListener, and a tapped card reaches
 * presenter.select, while returnCurrency posts the result and pops the back stack.
 */
package searchcurrency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import app.currency2.CurrencySearchPresenter
import app.currency2.CurrencySearchView
import app.timeline7.UiEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.components.BaseComponentListFragment
import com.ixsatix.travel.mobileui.searchCurrency.SearchCurrencyFragmentConfigurationModel
import com.ixsatix.travel.mobileui.views.editText.EditTextWithListenerTracking
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ConstraintPlainListBinding
import util.ViewUtils
import app.mapper.ComponentCountryMapper as ComponentMapperType
import padding.Padding
import pagetransform.hideKeyboard
import java.util.Currency
import javax.inject.Inject
import ui.component.CardViewModel
import ui.component.ComponentListViewModel
import ui.component.ComponentText
import ui.component.SearchFieldViewModel
import ui.component.ShadowViewModel
import ui.component.SpaceViewModel

class SearchCurrencyFragment : BaseComponentListFragment<ConstraintPlainListBinding>(), CurrencySearchView {

    companion object {
        /**
         * Used as the index of the list's first child, where the search field sits after the first
         * submitItems call.
         */
        const val DEFAULT_VALUE: Int = 0
    }

    @Inject
    @set:JvmName("assignPresenter")
    lateinit var presenter: CurrencySearchPresenter

    @Inject
    lateinit var currencyComponentMapper: ComponentMapperType

    /**
     * Built in onViewCreated and reused as the top item by every showCurrencies call, so that
     * callback must not run before onViewCreated.
     */
    private lateinit var searchCurrencyComponent: SearchFieldViewModel

    private var configurationModel: SearchCurrencyFragmentConfigurationModel? = null
    /**
     * Assigned in onViewCreated, so getScreenName throws UninitializedPropertyAccessException if
     * it is called before then.
     */
    private lateinit var screenName: String

    override fun getScreenName() = this.screenName

    override fun setPresenter(presenter: CurrencySearchPresenter) {
        this.presenter = presenter
    }

    override fun getRecyclerView() = binding.list

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ConstraintPlainListBinding {
        // Inflates without attaching so the root can be added by hand; a true attachToRoot needs a
        // non-null container, and the layout root must be a ConstraintLayout or the cast below
        // fails.
        val root = inflater.inflate(R.layout.fragment_search_currency, container, false)
        if (attachToRoot) container!!.addView(root)
        val list = ViewBindings.findChildViewById<RecyclerView>(root, R.id.componentsRecyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.componentsRecyclerView)
            )
        return ConstraintPlainListBinding(root as ConstraintLayout, list)
    }

    override fun close() {
        ViewUtils.hideKeyboard(this)
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun showCurrencies(currenciesMap: Map<Char, List<Currency>>) {
        // Hides the keyboard, passes the currency to the presenter, then logs the tap with its
        // currency code.
        val clickAction = { currency: Currency ->
            ViewUtils.hideKeyboard(this)
            presenter.select(currency)
            analyticsRepo.onActionSelected(UiEvent.CurrencyOptionEvent.CurrencyOptionTapped(currency.currencyCode))
        }

        // Each map entry becomes a header, a spacer, then a card and an 8dp space for each
        // currency; for example, key 'E' with only EUR yields four items, and the entries are
        // joined in the map's iteration order.
        val components = currenciesMap.flatMap { (key, currencies) ->
            val currencyComponents = currencies.flatMap { currency ->
                with(currencyComponentMapper) {
                    val onClick = CurrencyItemClickHandler(clickAction, currency)
                    // The card id mixes the currency hash with the handler hash, so hashes of 10
                    // and 7 give "317"; the text and spacer ids add suffixes to it.
                    val uniqueId = currency.hashCode().times(31).plus(onClick.hashCode()).toString()
                    listOf(
                        CardViewModel(
                            id = uniqueId,
                            marginLeft = 24,
                            marginRight = 24,
                            onClickListener = onClick,
                            components = listOf(
                                ComponentText(
                                    id = "${uniqueId}currencyComponent",
                                    text = "${currency.currencyCode} - ${currency.displayName}",
                                    textStyle = R.style.DSFontP1,
                                    textColor = R.color.MainText
                                )
                            )
                        ),
                        SpaceViewModel(
                            id = "${uniqueId}currencyBottomSpace",
                            densityIndependentPixels = 8
                        )
                    )
                }
            }.toMutableList()

            val currencyHeader = ComponentText(
                id = "currencyHeader$key",
                text = key.toString(),
                textStyle = R.style.DSFontL2,
                textColor = R.color.SupportText,
                padding = Padding(
                    left = 24,
                    right = 24
                )
            )
            // Inserting at index 0, and then the spacer at index 1, puts the header and its
            // spacing before the cards; this is why the list was made mutable.
            currencyComponents.add(
                0,
                currencyHeader
            )
            currencyComponents.add(1, SpaceViewModel("CurrencySpacing$key", 8))
            currencyComponents
        }

        // Replaces the whole adapter content each time, keeping the search field, a shadow and a
        // 24dp gap above the grouped currencies.
        val currenciesComponentList = listOf(
            searchCurrencyComponent,
            ShadowViewModel("SearchFieldShadow"),
            SpaceViewModel("SearchCurrencySpacing", 24),
            ComponentListViewModel(
                id = "CurrencyComponents",
                components = components
            )
        )

        submitItems(currenciesComponentList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null when there are no arguments or no parcel under this key, in which case the defaults
        // below apply.
        configurationModel =
            arguments?.getParcelable<SearchCurrencyFragmentConfigurationModel>("SEARCH_CURRENCY_CONFIGURATION_MODEL")
        // Set before super.onViewCreated, so anything the base class does there can already read
        // the screen name.
        screenName = configurationModel?.screenName ?: "Search currency"
        super.onViewCreated(view, savedInstanceState)

        val viewTreeObserver = binding.root.viewTreeObserver
        // Runs once, on the first layout: it finds the search EditText in the list's first child,
        // hides the keyboard, then removes itself. The isAlive check is needed because removing a
        // listener from a dead observer throws.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.list.getChildAt(SearchCurrencyFragment.DEFAULT_VALUE)
                    ?.findViewById<EditTextWithListenerTracking>(R.id.searchTextView)?.hideKeyboard()
                if (binding.root.viewTreeObserver.isAlive) {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        // The configured hint color is applied as the screen background, with ProfileColor as the
        // fallback.
        applyBackgroundColorRes(configurationModel?.hintColor ?: R.color.ProfileColor)

        setLeftButton(
            drawableResource = R.drawable.rm_icon_arrowback,
            contentDescription = R.string.Back,
            onClick = CloseFragmentAction(this@SearchCurrencyFragment)
        )
        setTitleText(configurationModel?.screenName ?: "Search currency")
        setAppBarVisible(true)

        // The label falls back to an empty string, while the hint and the preset text stay null
        // when no configuration is given.
        val searchLabel: String = configurationModel?.searchLabel ?: ""
        val searchHint = configurationModel?.searchHint
        val searchText = configurationModel?.searchText
        val iconResId = R.drawable.rm_icon_search
        val clearSearchAction = HideKeyboardAction(
            this@SearchCurrencyFragment
        )
        val searchTextChangeListener = SearchTextChangeListener(
            this@SearchCurrencyFragment
        )
        searchCurrencyComponent = SearchFieldViewModel(
            id = "SearchCurrencyComponent",
            label = searchLabel,
            hintSearchText = searchHint,
            searchText = searchText,
            icon = iconResId,
            onClickListener = clearSearchAction,
            textChangedListener = searchTextChangeListener
        )

        // Shows the search field at once, before any currencies have loaded.
        submitItems(
            listOf(
                searchCurrencyComponent,
                ShadowViewModel("SearchCurrencyShadow"),
                SpaceViewModel("SearchCurrencySpacing", 24)
            )
        )

        val currencyCodes = resources.getStringArray(R.array.localeAvailableCurrencyCodes).asList().filterNotNull()
        // Null entries are dropped before the codes are passed to the presenter.
        presenter.loadCurrencies(currencyCodes)

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { presenter.dispose() }
    }

    override fun returnCurrency(currency: Currency) {
        // Currency is Serializable, so bundleOf can store it under the result key for whichever
        // fragment listens on the request key.
        requireActivity().supportFragmentManager.setFragmentResult(
            "CURRENCY_CODE_REQUEST_KEY",
            bundleOf("CURRENCY_CODE_RESULT_KEY" to currency)
        )
        ViewUtils.hideKeyboard(this)
        requireActivity().supportFragmentManager.popBackStack()
    }
}
