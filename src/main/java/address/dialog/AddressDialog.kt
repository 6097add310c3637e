/*
 * Shows a place's title, address and map in a dialog, lets the user pick a language for the
 * address, and acts as the view half of a presenter pair. The companion `show` packs the title,
 * coordinate and address into the arguments. `onViewCreated` reads them back, fills the language
 * spinner and passes them to the presenter. The presenter is started in `onStart` and stopped in
 * `onStop`. The view callbacks write into the inflated layout or animate between two constraint
 * layouts: a compact map with the language picker visible, and a tall map with the picker hidden.
 */
package address.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.transition.TransitionManager
import app.address.AddressPresenter
import app.address.AddressView
import app.base.BaseDialogFragment
import app.dialog.ErrorDialogHelper
import app.dialog.GenericDialogFragment
import app.meeting2.MapReadyCallback
import app.presentation.CoordinatePresentationModel
import app.zenlerix.ViewClickListener
import app.travel.mapping.TravelMapper
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import com.ixsatix.travel.mobileui.views.spinner.StatefulSpinner
import com.google.android.gms.maps.SupportMapFragment
import java.util.Locale
import javax.inject.Inject
import pagetransform.IntentLauncher

class AddressDialog : BaseDialogFragment(true), AddressView {
    
    /**
     * Injected, but `setPresenter` can replace it; `ExpandMapClickListener` and
     * `LanguageSelectedListener` reach the presenter through this property.
     */
    @Inject
    lateinit var addressPresenter: AddressPresenter
    @Inject
    lateinit var coordinateMapper: TravelMapper
    @Inject
    lateinit var adapter: LanguageSpinnerAdapter
    @Inject
    lateinit var errorHelper: ErrorDialogHelper
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Set in `onCreateView`, so `showName`, `showAddress` and `onViewCreated` fail if they run
     * before the view is inflated.
     */
    lateinit var dialogView: View

    override fun setPresenter(presenter: AddressPresenter) {
        addressPresenter = presenter
    }

    /**
     * Stores the chosen code; `onViewCreated` reads it back to preselect the spinner the next time
     * the dialog opens.
     */
    override fun showLanguageCode(languageCode: String) {
        preferencesHelper.setTaxiLanguageCode(languageCode)
    }

    override fun showUnknownAddress() {
        // Confirming the error dialog also closes this dialog; allowing state loss lets the
        // dismiss go through even after the host state was saved.
        errorHelper.showError(requireActivity(), object : GenericDialogFragment.DialogListener() {
            override fun onConfirm() {
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Animates to the editor layout: the map shrinks to 25% of the parent height, the arrow
     * returns to 0°, the language group shows, the title sits 83dp below the spinner and the
     * address box is 100dp tall; `showAddressPicker` is the inverse.
     */
    override fun showAddressEditor() {
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout))
        ConstraintSet().apply {
            clone(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout))
            constrainPercentHeight(R.id.mapAddressView, 0.25f)
            setRotation(R.id.expandMapButton, 0f)
            // The title's old top link must be cleared first, so that it ends up with only the
            // single anchor added below.
            clear(requireView().findViewById<TextView>(R.id.titleTextView).id, ConstraintSet.TOP)
            setVisibility(requireView().findViewById<Group>(R.id.languageSelectionGroup).id, ConstraintSet.VISIBLE)
            connect(
                    requireView().findViewById<TextView>(R.id.titleTextView).id,
                    ConstraintSet.TOP,
                    R.id.languageSpinner,
                    ConstraintSet.BOTTOM,
                    IntentLauncher.dpToPx(83f, requireContext()).toInt()
            )
            constrainHeight(R.id.addressTextView, IntentLauncher.dpToPx(100f, requireContext()).toInt())
            // Applied after `beginDelayedTransition`, so the whole set of changes animates as one
            // transition.
            applyTo(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout))
        }
    }

    override fun close() {
        dismissAllowingStateLoss()
    }

    override fun showName(name: String) {
        dialogView.findViewById<TextView>(R.id.titleTextView).text = name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Light_Dialog_Rounded_Corners)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogView = inflater.inflate(R.layout.dialog_address, container, false)
        dialogView.findViewById<TextView>(R.id.doneButton).setOnClickListener(ViewClickListener(this, 3))
        return dialogView
    }
    
    /**
     * Removes the child map fragment only while an activity is attached and not yet destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        val fragment = childFragmentManager.findFragmentById(R.id.mapAddressView)
        if (fragment != null && activity != null && !requireActivity().isDestroyed) {
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commit();
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        addressPresenter.start()
    }
    
    override fun onStop() {
        super.onStop()
        addressPresenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys match those written by `show`; the coordinate may be null, and it is mapped
        // only when present.
        val title = requireArguments().getString("title")
        val coordinate = requireArguments().getParcelable<CoordinateViewModel>("coordinate")
        val address = requireArguments().getString("address")
        val deviceLanguage = IntentLauncher.systemLanguageCode(requireContext())
        val languageCodes = resources.getStringArray(R.array.addressTranslationLanguageCodes)
        val spinnerLanguages: MutableList<LanguageItem> = mutableListOf()
        // Each code becomes an item named in its own language and in the device language; for
        // example, "de" on an English device gives "Deutsch" and "German".
        languageCodes.forEach {
            val locale = Locale(it)
            val localisedTranslation = locale.getDisplayLanguage(Locale(deviceLanguage))
            val languageDisplayText = locale.getDisplayLanguage(Locale(it))
            spinnerLanguages.add(LanguageItem(languageDisplayText, localisedTranslation, it))
        }
        // Spinner positions follow the order of `languageCodes`, which `LanguageSelectedListener`
        // relies on when it indexes `spinnerLanguages`.
        adapter.addAll(spinnerLanguages)
        dialogView.findViewById<StatefulSpinner>(R.id.languageSpinner).adapter = adapter
        dialogView.findViewById<StatefulSpinner>(R.id.languageSpinner).spinnerStateListener = adapter
        val selectedLanguageCode = preferencesHelper.taxiLangugeCode
        if (selectedLanguageCode != null) {
            // Preselect the stored language, -1 when it is not in the list
            val selectionIndex = spinnerLanguages.indexOfFirst { it.languageCode == selectedLanguageCode }
            dialogView.findViewById<StatefulSpinner>(R.id.languageSpinner).setSelection(selectionIndex)
        }

        // This listener turns spinner positions back into codes using the same list the adapter
        // was filled with, so the two must hold the same items in the same order.
        dialogView.findViewById<StatefulSpinner>(R.id.languageSpinner).onItemSelectedListener = LanguageSelectedListener(spinnerLanguages, this)
        dialogView.findViewById<ImageView>(R.id.expandMapButton).setOnClickListener(ExpandMapClickListener(this))
        // Runs last, once the spinner and the expand button are wired, so presenter callbacks find
        // a ready view.
        addressPresenter.onLocationLoaded(title, coordinate?.let { coordinateMapper.toCoordinatePresentation(it)}, address)
    }

    override fun showAddress(address: String) {
        dialogView.findViewById<TextView>(R.id.addressTextView).text = address
    }

    /**
     * Nothing happens if the map fragment is absent; otherwise the map is set up asynchronously
     * once it is ready.
     */
    override fun showLocation(location: CoordinatePresentationModel) {
        (childFragmentManager.findFragmentById(R.id.mapAddressView) as SupportMapFragment?)
            ?.getMapAsync(MapReadyCallback(location, 1))
    }

    /**
     * Animates to the picker layout: the map grows to 65%, the arrow turns 180°, the title sits
     * 32dp below the map, the language group becomes invisible and the address box is 60dp tall.
     */
    override fun showAddressPicker() {
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout))
        ConstraintSet().apply {
            clone(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout))
            constrainPercentHeight(R.id.mapAddressView, 0.65f)
            setRotation(R.id.expandMapButton, 180f)
            clear(requireView().findViewById<TextView>(R.id.titleTextView).id, ConstraintSet.TOP)
            connect(
                    requireView().findViewById<TextView>(R.id.titleTextView).id,
                    ConstraintSet.TOP,
                    R.id.mapAddressView,
                    ConstraintSet.BOTTOM,
                    IntentLauncher.dpToPx(32f, requireContext()).toInt()
            )
            setVisibility(requireView().findViewById<Group>(R.id.languageSelectionGroup).id, ConstraintSet.INVISIBLE)
            constrainHeight(R.id.addressTextView, IntentLauncher.dpToPx(60f, requireContext()).toInt())
            applyTo(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout))
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun show(activity: FragmentActivity, title: String, coordinate: CoordinateViewModel, address: String) {
            AddressDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putParcelable("coordinate", coordinate)
                    putString("address", address)
                }
                show(activity.supportFragmentManager, "AddressDialog")
            }
        }
    }
}
