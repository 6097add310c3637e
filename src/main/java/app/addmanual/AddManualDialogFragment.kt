/*
 * Shows a full-screen dialog with an animated sheet of six item types the user can add by hand:
 * rental car, point of interest, meeting, flight, hotel and train. Tapping an item either opens
 * the matching add screen directly or, for the four booking types whose URL passes
 * isOnlineBookingEnabled, opens an action sheet whose result comes back to a listener that holds
 * that URL. Back, the add button, the background and each completed choice all go through
 * collapseSheet, which reverses the opening animations and dismisses the dialog when the sheet's
 * slide down ends. The companion keeps the button codes and handleContactResult, which all four
 * listeners share, including the two in their own files.
 */
package app.addmanual

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.activityresult.ActivityResultListener
import app.injection2.UiUtils.postEvent
import android.animation.AnimatorListenerAdapter
import appconfig3.AppConfigProvider
import app.utils.ViewUtils
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.addManual.flight.AddFlightActivity
import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelActivity
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingActivity
import com.ixsatix.travel.mobileui.addManual.rentalCar.AddRentalCarActivity
import com.ixsatix.travel.mobileui.addManual.train.AddTrainActivity
import com.ixsatix.travel.mobileui.alert.AlertDialogFragment
import com.ixsatix.travel.mobileui.alert.AlertModel
import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity
import com.ixsatix.travel.mobileui.discover.DiscoverActivity
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetActivity
import com.ixsatix.travel.mobileui.views.actionsheet.ActionSheetItem
import com.ixsatix.travel.mobileui.views.norlaTo.NorlaTo
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.icons.createIcon
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import pagetransform.IntentLauncher
import app.timeline6.TimelineDotStyle
import app.tracking2.ResultListener
import javax.inject.Inject

class AddManualDialogFragment : DialogFragment() {
    /**
     * One duration for the rotation, the fades and the slide, so in collapseSheet the fades have
     * finished by the time the slide ends and the dialog is dismissed.
     */
    private val animationDuration = 250L
    @Inject
    public lateinit var appConfiguration: AppConfigProvider
    /**
     * Set in onCreateView and read by collapseSheet and the animation lambdas, so collapseSheet
     * must not run before the view exists or the lateinit access throws.
     */
    private lateinit var dialogView: View
    /**
     * Set from outside; while it is null, trackEvent drops every event.
     */
    var analytics: ResultListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before any click can reach isOnlineBookingEnabled and read
        // appConfiguration.
        ViewUtils.inject(this)
        // DialogFragment applies the style only if setStyle runs before the dialog is created, and
        // onCreateDialog passes the resulting theme on.
        setStyle(STYLE_NO_FRAME, R.style.AddManualDialogTheme)
    }

    /**
     * Back goes to collapseSheet, so the dialog leaves through the closing animation instead of at
     * once; the real dismissal comes from the animation listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = object : Dialog(requireContext(), theme) {
        override fun onBackPressed() {
            collapseSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogView = inflater.inflate(R.layout.dialog_add_manual, container, false)
        // While the sheet is open, the add button works as a close button.
        dialogView.findViewById<FloatingActionButton>(R.id.addTripButton).setOnClickListener {
            collapseSheet()
        }
        // Items appear in this order. Each booking item follows one rule: if
        // isOnlineBookingEnabled accepts its URL, three Shown events are tracked and an action
        // sheet opens with a listener that keeps the URL, and the dialog stays open until that
        // listener collapses it. Otherwise the add screen opens directly and the sheet collapses.
        dialogView.findViewById<NorlaTo>(R.id.norlaTo).bind(listOf(
            createSheetItem(R.drawable.rm_icon_rental, R.color.CarRentalColor, R.string.RentalCar) {
                val rentalCarBookingEnabled = isOnlineBookingEnabled(getString(R.string.onlineBookingToolUrlCarRental))
                if (rentalCarBookingEnabled) {
                    val buttons = arrayListOf(
                            ActionSheetItem(resources.getString(R.string.CarRentalCrossSellHeadline_ml), PRESSED_BUTTON_RENT_CAR),
                            ActionSheetItem(resources.getString(R.string.AddBookedCarRental), PRESSED_BUTTON_ADD_CAR_RENTAL)
                    )
                    trackEvent("Rent a car_Rental car", "Shown")
                    trackEvent("Add your booked car_Rental car", "Shown")
                    trackEvent("Cancel_Rental car",  "Shown")
                    // The request code and the listener are paired for each category, and the
                    // listener receives the same URL that was just checked, for
                    // handleContactResult.
                    ActionSheetActivity.startWithTitle(requireActivity(), resources.getString(R.string.AddCarRental), buttons, REQUEST_CODE_OPEN_CAR_RENTAL_OPTIONS, RentalCarResultListener(this@AddManualDialogFragment, getString(R.string.onlineBookingToolUrlCarRental)))
                } else {
                    trackEvent("Add your booked car_Rental car", "Tapped")
                    AddRentalCarActivity.start(requireContext())
                    collapseSheet()
                }
            },
            createSheetItem(R.drawable.rm_icon_map, R.color.PointsOfInterestColor,R.string.point_of_interest) {
                trackEvent("Point of interest", "Tapped")
                DiscoverActivity.startWithoutBottomBar(requireContext())
                collapseSheet()
            },
            createSheetItem(R.drawable.rm_icon_meetings, R.color.MeetingColor,R.string.Meeting) {
                trackEvent("Meeting", "Tapped")
                IntentLauncher.launch(requireContext(), Intent().setClass(requireContext(), AddMeetingActivity::class.java))
                collapseSheet()
            },
            createSheetItem(R.drawable.rm_icon_flight, R.color.FlightColor, R.string.Flight) {
                val flightBookingEnabled = isOnlineBookingEnabled(getString(R.string.onlineBookingToolUrlFlight))
                if (flightBookingEnabled) {
                    val buttons = arrayListOf(
                            ActionSheetItem(resources.getString(R.string.BookAFlight), PRESSED_BUTTON_BOOK_FLIGHT),
                            ActionSheetItem(resources.getString(R.string.AddBookedFlight), PRESSED_BUTTON_ADD_FLIGHT)
                    )
                    trackEvent("Book a flight_Flight", "Shown")
                    trackEvent("Add your booked flight_Flight",  "Shown")
                    trackEvent("Cancel_Flight", "Shown")
                    ActionSheetActivity.startWithTitle(requireActivity(), resources.getString(R.string.AddFlight), buttons, REQUEST_CODE_OPEN_FLIGHT_OPTIONS, FlightResultCallback(this@AddManualDialogFragment, getString(R.string.onlineBookingToolUrlFlight)))
                } else {
                    trackEvent("Add your booked flight_Flight", "Tapped")
                    AddFlightActivity.start(requireContext())
                    collapseSheet()
                }
            },
            createSheetItem(R.drawable.rm_icon_hotel, R.color.HotelColor, R.string.Hotel) {
                val hotelBookingEnabled = isOnlineBookingEnabled(getString(R.string.onlineBookingToolUrlHotel))
                if (hotelBookingEnabled) {
                    val hotelButtons = arrayListOf(
                        ActionSheetItem(resources.getString(R.string.book_a_hotel), PRESSED_BUTTON_BOOK_HOTEL),
                        ActionSheetItem(resources.getString(R.string.AddBookedHotel), PRESSED_BUTTON_ADD_HOTEL)
                    )
                    trackEvent("Book a hotel_Hotel", "Shown")
                    trackEvent("Add your booked hotel_Hotel",  "Shown")
                    trackEvent("Cancel_Hotel",  "Shown")
                    ActionSheetActivity.startWithTitle(requireActivity(), resources.getString(R.string.add_hotel), hotelButtons, REQUEST_CODE_OPEN_HOTEL_OPTIONS, HotelResultCallback(this@AddManualDialogFragment, getString(R.string.onlineBookingToolUrlHotel)))
                } else {
                    trackEvent("Add your booked hotel_Hotel", "Tapped")
                    // The hotel screen takes a second argument, passed as null here and in
                    // HotelResultCallback.
                    AddHotelActivity.start(requireContext(), null)
                    collapseSheet()
                }
            },
            createSheetItem(R.drawable.rm_icon_train, R.color.TrainColor,R.string.Train) {
                val trainBookingEnabled = isOnlineBookingEnabled(getString(R.string.onlineBookingToolUrlTrain))
                if (trainBookingEnabled) {
                    val buttons = arrayListOf(
                            ActionSheetItem(resources.getString(R.string.BookATrain), PRESSED_BUTTON_BOOK_TRAIN),
                            ActionSheetItem(resources.getString(R.string.AddBookedTrain), PRESSED_BUTTON_ADD_TRAIN)
                    )
                        trackEvent("Book a train", "Shown")
                        trackEvent("Add your booked train", "Shown")
                        trackEvent("Cancel_Train", "Shown")
                        ActionSheetActivity.startWithTitle(requireActivity(), resources.getString(R.string.AddTrain), buttons, REQUEST_CODE_OPEN_TRAIN_OPTIONS, TrainResultListener(this@AddManualDialogFragment, getString(R.string.onlineBookingToolUrlTrain)))
                } else {
                    trackEvent("Add your booked train_Train", "Tapped")
                    AddTrainActivity.start(requireContext())
                    collapseSheet()
                }
            }
        ),
            {
                // Opening animations: the add button turns 45 degrees, and the background and the
                // text are reset to 0 alpha and then fade in.
                dialogView.findViewById<FloatingActionButton>(R.id.addTripButton).animate().rotation(45f).setDuration(animationDuration).start()

                dialogView.findViewById<View>(R.id.backgroundView).alpha = 0f
                dialogView.findViewById<View>(R.id.backgroundView).animate().alpha(1f).setDuration(animationDuration).start()

                dialogView.findViewById<TextView>(R.id.explainingTextView).alpha = 0f
                dialogView.findViewById<TextView>(R.id.explainingTextView).animate().alpha(1f).setDuration(animationDuration).start()
                val sheet = dialogView.findViewById<NorlaTo>(R.id.norlaTo)
                // slide the sheet up from its collapsed position
                if (sheet.direction == NorlaTo.Direction.Down) {
                    // Setting direction first makes a second call skip the slide and lets
                    // collapseSheet see Up.
                    sheet.direction = NorlaTo.Direction.Up
                    sheet.findViewById<ConstraintLayout>(R.id.bottomSheet).y = sheet.collapsedY
                    // setListener(null) clears the dismiss listener that collapseSheet may have
                    // left on this view's reused ViewPropertyAnimator; without it, the end of this
                    // slide would dismiss the dialog.
                    sheet.findViewById<ConstraintLayout>(R.id.bottomSheet).animate().y(0f)
                        .setInterpolator(AccelerateDecelerateInterpolator()).setDuration(animationDuration).setListener(null).start()
                }
            },
            {
                // The collapse starts first, and the alert is shown at once while the dismissal
                // waits for the slide to end.
                collapseSheet()

                // With no fragment manager, the alert is skipped but the collapse still runs.
                fragmentManager?.let {
                    val icon = resources.getColor(R.color.AddManuallyColor, null)
                    val title = getString(R.string.EmailAddressCopied)
                    val message = getString(R.string.EmailAddressForwardMessage)
                    val model = AlertModel.Informative(R.drawable.rm_icon_copy, icon, title, message)
                    val alert = AlertDialogFragment()
                    val bundle = Bundle()
                    // AlertDialogFragment gets its model under the "alert" key.
                    bundle.putParcelable("alert", model)
                    alert.arguments = bundle
                    alert.show(it, "DialogEmailCopied")
                }
            }
        )

        // allow background to close the dialog
        dialogView.findViewById<View>(R.id.backgroundView).setOnClickListener {
            collapseSheet()
        }
        return dialogView
    }

    // contact overview deep links are only offered when the configuration enables them
    private fun isOnlineBookingEnabled(url: String): Boolean {
        // Example: a URL that contains "deeplink/lorvalor" is enabled only if
        // config.features.contacts.enabled is true, whatever else it holds. Any other URL counts
        // as enabled when it has at least one character.
        return if (url.contains("deeplink/lorvalor")) {
            val config = appConfiguration.get()
            val featureFlagConfig = config.features
            val internalDataConfig = featureFlagConfig.contacts
            internalDataConfig.enabled
        } else {
            url.isNotEmpty()
        }
    }

    private fun createSheetItem(
        @DrawableRes iconRes: Int,
        @ColorRes iconColor: Int,
        @StringRes text: Int,
        onClick: ((view: View) -> Unit)
    ): NorlaTo.ButtonModel.ButtonViewModel {
        // The label is resolved now through getString, and the icon uses the ClosedCircle dot
        // style from the icon and colour pair, so this needs an attached context.
        return NorlaTo.ButtonModel.ButtonViewModel(
                createIcon(requireContext(), TimelineDotStyle.ClosedCircle, Pair(iconRes, iconColor)),
                getString(text),
                onClick
        )
    }

    private fun trackEvent(action: String, category: String) {
        // Passes the fixed label "Manually add item" along with each event.
        analytics?.let {
            postEvent(action, category, "Manually add item", it)
        }
    }

    fun collapseSheet() {
        // Reverses the opening: the button turns back to 0 degrees, and the background and the
        // text fade to 0, all over animationDuration.
        dialogView.findViewById<FloatingActionButton>(R.id.addTripButton).animate().rotation(0f).setDuration(animationDuration).start()
        dialogView.findViewById<View>(R.id.backgroundView).animate().alpha(0f).setDuration(animationDuration).start()
        dialogView.findViewById<TextView>(R.id.explainingTextView).animate().alpha(0f).setDuration(animationDuration).start()
        val sheet = dialogView.findViewById<NorlaTo>(R.id.norlaTo)
        // Ending with dismissAllowingStateLoss keeps the call from throwing if the animation ends
        // after the fragment's state was saved.
        val dismissListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismissAllowingStateLoss()
            }
        }
        // the dialog is dismissed once the sheet has slid down
        if (sheet.direction == NorlaTo.Direction.Up) {
            // Only an open sheet slides down. If direction is already Down, only the fades run and
            // no dismissal is scheduled, so calls from several exit paths start at most one
            // dismissal.
            sheet.direction = NorlaTo.Direction.Down
            sheet.findViewById<ConstraintLayout>(R.id.bottomSheet).animate().y(sheet.collapsedY)
                .setInterpolator(AccelerateDecelerateInterpolator()).setDuration(animationDuration).setListener(dismissListener).start()
        }
    }

    /**
     * Result handler for the car rental action sheet. It ignores anything but RESULT_OK, and a
     * missing pressedButton extra reads as -1, which matches no case and does nothing. Renting a
     * car goes through handleContactResult; adding a booked car opens the add screen and collapses
     * the sheet.
     */
    private class RentalCarResultListener(val fragment: AddManualDialogFragment, private val contact: String) : ActivityResultListener {
        override fun onActivityResult(code: Int, intent: Intent) {
            if (code == Activity.RESULT_OK) {
                when (intent.getIntExtra("pressedButton", -1)) {
                    PRESSED_BUTTON_RENT_CAR -> {
                        handleContactResult(fragment, contact)
                    }
                    PRESSED_BUTTON_ADD_CAR_RENTAL -> {
                        AddRentalCarActivity.start(fragment.requireContext())
                        fragment.collapseSheet()
                    }
                }
            }
        }
    }

    /**
     * Same handling for the train sheet, with the train button codes and the train add screen.
     */
    private class TrainResultListener(val fragment: AddManualDialogFragment, private val contact: String) : ActivityResultListener {
        override fun onActivityResult(code: Int, intent: Intent) {
            if (code == Activity.RESULT_OK) {
                when (intent.getIntExtra("pressedButton", -1)) {
                    PRESSED_BUTTON_BOOK_TRAIN -> {
                        handleContactResult(fragment, contact)
                    }
                    PRESSED_BUTTON_ADD_TRAIN -> {
                        AddTrainActivity.start(fragment.requireContext())
                        fragment.collapseSheet()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Each pressed-button value is given to an ActionSheetItem and compared with the
         * pressedButton extra in the matching listener. Values must stay distinct within one
         * sheet, and -1 must stay unused because it is the default for a missing extra.
         */
        private const val PRESSED_BUTTON_RENT_CAR = 4
        private const val PRESSED_BUTTON_ADD_CAR_RENTAL = 5
        /**
         * Internal because FlightResultCallback and HotelResultCallback import them from outside
         * this class.
         */
        internal const val PRESSED_BUTTON_BOOK_HOTEL = 0
        internal const val PRESSED_BUTTON_ADD_HOTEL = 1
        internal const val PRESSED_BUTTON_BOOK_FLIGHT = 2
        internal const val PRESSED_BUTTON_ADD_FLIGHT = 3
        private const val PRESSED_BUTTON_BOOK_TRAIN = 14
        private const val PRESSED_BUTTON_ADD_TRAIN = 15
        /**
         * One request code for each category's action sheet, passed to
         * ActionSheetActivity.startWithTitle.
         */
        private const val REQUEST_CODE_OPEN_HOTEL_OPTIONS = 11
        private const val REQUEST_CODE_OPEN_FLIGHT_OPTIONS = 12
        private const val REQUEST_CODE_OPEN_CAR_RENTAL_OPTIONS = 13
        private const val REQUEST_CODE_OPEN_TRAIN_OPTIONS = 16

        /**
         * Called for the book option of each category. A non-empty URL goes to NavigationActionBus
         * as a deep link when the app can handle it and to openFallback otherwise. An empty one
         * starts LorvaLorActivity with true. Every branch ends in collapseSheet, so the dialog
         * closes after the hand-off.
         */
        internal fun handleContactResult(fragment: AddManualDialogFragment, contact: String) {
            if (contact.isNotEmpty()) {
                if (util.ViewUtils.canHandleDeepLink(contact, fragment.requireContext())) {
                    NavigationActionBus.emit(NavigationAction.OpenDeepLink(contact))
                } else {
                    util.ViewUtils.openFallback(fragment.requireContext(), contact)
                }
            } else {
                LorvaLorActivity.start(fragment.requireContext(), true)
            }
            fragment.collapseSheet()
        }
    }
}
