/*
 * Shows a swipeable series of feature pages inside a rounded, untitled dialog, with a circle
 * indicator below the pager. onCreateView inflates the layout, wires the skip and done buttons to
 * dismiss, and then starts the presenter. The presenter calls back showFeatures with a list of
 * types, and each type is turned into a page model from strings and drawables resolved through the
 * ContextHolder's context. When the last page is selected, PageChangeListener swaps skip for done
 * and tracks an event. Back presses go to the presenter instead of closing the dialog, and close
 * dismisses without a state check.
 */
package app.showcase

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseDialogFragment
import app.context.ContextHolder
import app.timeline7.UiEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType
import melroren.MelroRenPageViewModel
import zenvafen.MelroRenPresenter
import zenvafen.MelroRenView
import javax.inject.Inject
import me.relex.circleindicator.CircleIndicator3

class MelroRenDialog : BaseDialogFragment(true), MelroRenView {

    /**
     * Must be set, by injection or setPresenter, before onCreateView, because start() and the back
     * handler call it directly.
     */
    @Inject
    lateinit var melroRenPresenter: MelroRenPresenter

    /**
     * Used only for its context, to resolve the page strings and drawables in showFeatures.
     */
    @Inject
    lateinit var melroRenViewModelMapper: ContextHolder

    /**
     * Assigned in onCreateView, and read later by showFeatures and PageChangeListener, so neither
     * may run before the layout is inflated.
     */
    lateinit var dialogView: View

    /**
     * The injected presenter, or the one handed over in setPresenter.
     */
    val presenter: MelroRenPresenter
        get() = melroRenPresenter

    override fun setPresenter(presenter: MelroRenPresenter) {
        melroRenPresenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the theme passed to the Dialog there is already this
        // style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Light_Dialog_Rounded_Corners)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * Back does not dismiss the dialog: the default behaviour is replaced by a request for
             * the presenter to load feature types.
             */
            override fun onBackPressed() {
                melroRenPresenter.loadFeatureTypes()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogView = inflater.inflate(R.layout.dialog_feature_showcase, container, false)
        dialogView.findViewById<TextView>(R.id.skipButton).setOnClickListener { dismiss() }
        dialogView.findViewById<TextView>(R.id.doneButton).setOnClickListener { dismiss() }

        // Called only after dialogView is assigned, so a showFeatures callback made synchronously
        // from start() finds the views.
        melroRenPresenter.start()

        return dialogView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showFeatures(showcases: List<MelroRenEnterpriseType>) {

        // Builds one page per type, in list order; an empty list yields a pager with no pages.
        val pages = ArrayList<MelroRenPageViewModel>(showcases.size)
        for (showcase in showcases) {
            val context = melroRenViewModelMapper.context
            pages.add(when (showcase) {
                MelroRenEnterpriseType.RiskAndSafetyInformation -> MelroRenPageViewModel(context.getString(R.string.RiskAndSafetyInformation), context.getDrawable(R.drawable.showcase_card7), context.getDrawable(R.drawable.showcase_highlight7), context.getString(R.string.RiskAndSafetyInformationText))
                MelroRenEnterpriseType.Covid19 -> MelroRenPageViewModel(context.getString(R.string.StayInformedAboutCovid19), context.getDrawable(R.drawable.showcase_card8), context.getDrawable(R.drawable.showcase_highlight8), context.getString(R.string.StayInformedAboutCovid19Text))
                MelroRenEnterpriseType.RiskAndSafetyOnTimeline -> MelroRenPageViewModel(context.getString(R.string.RiskAndSafetyInTimeline), context.getDrawable(R.drawable.showcase_card9), context.getDrawable(R.drawable.showcase_highlight9), context.getString(R.string.RiskAndSafetyInTimelineText))
                MelroRenEnterpriseType.TopDestinationsInDiscover -> MelroRenPageViewModel(context.getString(R.string.TopDestinationsInDiscover), context.getDrawable(R.drawable.showcase_card10), context.getDrawable(R.drawable.showcase_highlight10), context.getString(R.string.TopDestinationsInDiscoverText))
                // This type and two others pass null for the highlight drawable, so their pages
                // carry only the card image.
                MelroRenEnterpriseType.TheEasiestWayToGetAround -> MelroRenPageViewModel(context.getString(R.string.TheEasiestWayToGetAround), context.getDrawable(R.drawable.showcase_card11), null, context.getString(R.string.TheEasiestWayToGetAroundText))
                MelroRenEnterpriseType.MoreInformationOnYourChosenRoute -> MelroRenPageViewModel(context.getString(R.string.MoreInformationOnYourChosenRoute), context.getDrawable(R.drawable.showcase_card12), null, context.getString(R.string.MoreInformationOnYourChosenRouteText))
                MelroRenEnterpriseType.AddTrainsToYourTrip -> MelroRenPageViewModel(context.getString(R.string.AddTrainsToYourTrip), context.getDrawable(R.drawable.showcase_card13), context.getDrawable(R.drawable.showcase_highlight13), context.getString(R.string.AddTrainsToYourTripText))
                MelroRenEnterpriseType.ANewLookForYourProfile -> MelroRenPageViewModel(context.getString(R.string.ANewLookForYourProfile), context.getDrawable(R.drawable.showcase_card14), null, context.getString(R.string.ANewLookForYourProfileText))
            })
        }

        val showcaseAdapter = MelroRenAdapter(pages)
        val viewPager = dialogView.findViewById<ViewPager2>(R.id.viewPager).apply {
            adapter = showcaseAdapter
        }

        // Binds the indicator to the pager, and the data observer then keeps the dot count in step
        // with the adapter's contents.
        dialogView.findViewById<CircleIndicator3>(R.id.indicator).setViewPager(viewPager)

        showcaseAdapter.registerAdapterDataObserver(dialogView.findViewById<CircleIndicator3>(R.id.indicator).adapterDataObserver)

        // The callback gets the same list the pages came from, so its size equals the page count
        // it compares against.
        viewPager.registerOnPageChangeCallback(PageChangeListener(showcases, this))
    }

    override fun close() {
        // Allowing state loss lets the presenter close the dialog even after the host has saved
        // its state, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    private class PageChangeListener(private val showcases: List<MelroRenEnterpriseType>, private val dialog: MelroRenDialog) : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // True only on the last page: with 3 pages, position 2 gives 3 >= 3. Selecting an
            // earlier page afterwards leaves done showing, because no branch restores skip. The
            // event is tracked each time the last page is selected.
            if (position + 1 >= showcases.size) {
                dialog.dialogView.findViewById<TextView>(R.id.skipButton).visibility = View.GONE
                dialog.dialogView.findViewById<TextView>(R.id.doneButton).visibility = View.VISIBLE
                dialog.analyticsGateway.track(UiEvent.ActionableEvent.HiFidBannerDismissed)
            }
        }

    }

}
