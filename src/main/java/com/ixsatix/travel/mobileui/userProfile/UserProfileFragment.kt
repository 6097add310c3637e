/*
 * Renders the profile as a component list and hands every edit to the injected ProfileView
 * presenter. onViewCreated sets up the app bar, listens for the search screens' results and the
 * back press, then calls presenter.initialize. The ProfileViewCallbacks overrides turn the
 * presenter's data into rows, a toast, an alert or a finished activity. The row actions receive
 * this fragment. The presenter must be set, by injection or by setPresenter, before the view is
 * created.
 */
package com.ixsatix.travel.mobileui.userProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.model4.Country2
import app.searchcountry.CountryResult
import app.searchlocation.SearchLocationModel
import app.ui.binding.ConstraintPlainListBinding
import app.userprofile.ProfileView
import app.userprofile.ProfileViewCallbacks
import app.userprofile.listeners.CollectDataClickAction
import app.userprofile.listeners.CurrencyClickAction
import app.userprofile.listeners.HideKeyboardAction
import app.userprofile.listeners.HometownClickAction
import app.userprofile.listeners.OfficeLocationClickAction
import app.userprofile.listeners.SearchTextChangeAction
import app.userprofile.listeners.UserProfileFragmentDirections
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.alert.AlertModel
import com.ixsatix.travel.mobileui.components.BaseComponentListFragment
import java.util.Currency
import javax.inject.Inject
import profile.UserProfilePresentationModel
import ui.component.IconTextButtonViewModel
import ui.component.SearchFieldViewModel
import ui.component.ShadowViewModel

/**
 * Profile screen: the display name as an editable field, then hometown, office country and
 * currency rows that open the search screens, and a row for the GDPR data sheet. Results of the
 * search screens come back as fragment results on the activity's fragment manager.
 */
class UserProfileFragment : BaseComponentListFragment<ConstraintPlainListBinding>(), ProfileViewCallbacks {

    /**
     * The setter is renamed on the JVM because a generated setPresenter(ProfileView) would clash
     * with the override below. Both write the same lateinit field, and reading it while unset
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    @set:JvmName("assignPresenter")
    lateinit var presenter: ProfileView

    override fun getScreenName(): String = "Profile"

    override fun setPresenter(presenter: ProfileView) {
        this.presenter = presenter
    }

    override fun getRecyclerView(): RecyclerView = binding.list

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ConstraintPlainListBinding {
        val view = inflater.inflate(R.layout.fragment_user_profile, container, attachToRoot)
        // The layout's root must be a ConstraintLayout, or the cast throws ClassCastException; the
        // list binding is built by hand from that root and its componentsRecyclerView child.
        return ConstraintPlainListBinding(view as ConstraintLayout, view.findViewById(R.id.componentsRecyclerView))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyBackgroundColorRes(R.color.ProfileColor)
        // The toolbar arrow and the system back press both go to presenter.dismiss, so leaving the
        // screen takes one path.
        setLeftButton(R.drawable.rm_icon_arrowback, R.string.Back) { presenter.dismiss() }
        setTitleText(getString(R.string.MyProfile))
        setAppBarVisible(true)

        // The search screens post on the activity's fragment manager under these keys.
        val fragmentManager = requireActivity().supportFragmentManager
        // Tied to viewLifecycleOwner, each listener gets results only while the view is at least
        // started and is removed when the view is destroyed; a result posted while stopped is held
        // and delivered on the next start.
        fragmentManager.setFragmentResultListener("LOCATION_CODE_REQUEST_KEY", viewLifecycleOwner) { _, result ->
            val location = result.getSerializable("LOCATION_CODE_RESULT_KEY") as? SearchLocationModel
            // A missing or differently typed extra makes the safe cast give null, and the result
            // is then ignored.
            if (location != null) presenter.saveAddress(location.location, location.coordinate, location.address)
        }
        fragmentManager.setFragmentResultListener("COUNTRY_CODE_REQUEST_KEY", viewLifecycleOwner) { _, result ->
            // A dismissed search posts no COUNTRY_CODE_RESULT_KEY and leaves the country as it is.
            val country = result.getSerializable("COUNTRY_CODE_RESULT_KEY") as? CountryResult
            // The result's iso2Code and name become the Country2 passed to the presenter, in that
            // order.
            if (country != null) presenter.setCountry(Country2(country.iso2Code, country.name))
        }
        fragmentManager.setFragmentResultListener("CURRENCY_CODE_REQUEST_KEY", viewLifecycleOwner) { _, result ->
            val currency = result.getSerializable("CURRENCY_CODE_RESULT_KEY") as? Currency
            if (currency != null) presenter.setCurrency(currency)
        }

        // While the view is started, this enabled callback takes every back press, so the default
        // back handling does not run.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { presenter.dismiss() }

        // Runs last, once the app bar, the result listeners and the back handling are in place.
        presenter.initialize()
    }

    override fun showProfile(userProfile: UserProfilePresentationModel) {
        // getColor with a null theme reads the plain color resource; all four button rows are
        // tinted with it.
        val iconColor = resources.getColor(R.color.ProfileColor, null)
        // List order is screen order. The office row gets null text when there is no office
        // location, and the currency row shows only the code, such as EUR. The data row has no
        // label and shows its fixed text as the value.
        submitItems(listOf(
                SearchFieldViewModel(
                        id = "DisplayName",
                        label = getString(R.string.YourName),
                        hintSearchText = null,
                        searchText = userProfile.displayName,
                        icon = R.drawable.rm_icon_my_profile,
                        onClickListener = HideKeyboardAction(this),
                        textChangedListener = SearchTextChangeAction(this)),
                ShadowViewModel("DisplayNameShadow"),
                IconTextButtonViewModel("HometownButton", R.drawable.rm_icon_home_powered, iconColor,
                        getString(R.string.Hometown), userProfile.homeLocation, null, HometownClickAction(this)),
                IconTextButtonViewModel("OfficeLocationButton", R.drawable.rm_icon_offices, iconColor,
                        getString(R.string.OfficeLocation), userProfile.officeLocation?.name, null,
                        OfficeLocationClickAction(this)),
                IconTextButtonViewModel("CurrencyButton", R.drawable.rm_icon_my_profile, iconColor,
                        getString(R.string.Currency), userProfile.currency.currencyCode, null, CurrencyClickAction(this)),
                IconTextButtonViewModel("YourDataButton", R.drawable.emburse_ic_download, iconColor,
                        null, getString(R.string.YourData), null, CollectDataClickAction(this))
        ))
    }

    override fun showSavedMessage() {
        Toast.makeText(requireContext(), R.string.ProfileSaved, Toast.LENGTH_SHORT).show()
    }

    /**
     * The name is saved as it is typed and no progress indicator is shown, so there is nothing to
     * hide here.
     */
    override fun hideLoading() {
    }

    override fun onSaved() = showSavedMessage()

    // The rows were already re-rendered with the new value when it was chosen.
    override fun onCurrencySaved(currency: String) {
    }

    override fun onCountrySaved(countryCode: String) {
    }

    override fun onLocationSaved(city: String) {
    }

    /**
     * All four error callbacks show the same generic alert.
     */
    override fun showError() = showAlert()

    override fun showSaveError() = showAlert()

    override fun showNameError() = showAlert()

    override fun showLoadError() = showAlert()

    private fun showAlert() {
        val alert = AlertModel.StandardWithRandomTitle(
                icon = R.drawable.rm_icon_alert,
                iconColor = resources.getColor(R.color.Error, null),
                text = getString(R.string.NotSureWhatButTheresAlwaysASilverLining)
        )
        // findNavController needs this fragment to sit inside a NavHostFragment, as it does in
        // UserProfileActivity, or it throws IllegalStateException.
        NavHostFragment.findNavController(this).navigate(UserProfileFragmentDirections.toAlert(alert))
    }

    override fun close() {
        // Finishes the whole activity rather than popping the navigation back stack.
        requireActivity().finish()
    }
}
