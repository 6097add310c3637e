/*
 * Runs the contact screen: a grid of supplier logos and a list of questions from
 * LorvaLorPresenter, and a detail card shown when one is picked. onCreate reads the optional
 * contact id and the transition flag from the intent, sets up the toolbar and bottom bar, and then
 * asks the presenter to load data. The presenter drives the screen through LorvaLorView callbacks.
 * navigateToContact and showLoading are mirror animations between the logo grid and the card, and
 * both use animationDuration. Analytics events for buttons shown and tapped are sent throughout,
 * and the presenter is stopped in onDestroy.
 */
package com.ixsatix.travel.mobileui.contact.multi

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.searchCountry.SearchCountryFragmentConfigurationModel
import kotlinx.android.synthetic.main.activity_contact_overview.*
import kotlinx.android.synthetic.main.view_contact_card.view.*
import android.animation.AnimatorListenerAdapter as AnimationEndListener
import app.base.BaseToolbarActivity
import app.contact.ui.ActionClickListener
import app.contact.ui.BottomBarListener
import app.contact.ui.CallOrTransportClickListener
import app.contact.ui.ContactActionClickListener
import app.contact.ui.ContactCardActionListener
import app.contact.ui.ContactLogoAdapter
import app.contact.ui.DetailActionClickListener
import app.contact.ui.FinishActivityAction
import app.contact.ui.HideLoadingAction
import app.contact.ui.PhoneCallClickListener
import app.contact.ui.QuestionAdapter
import app.contact2.ContactPresentationModel.ContactInfo
import app.contact2.ContactPresentationModel.ContactLogo
import app.contact2.ContactPresentationModel.Question
import app.lorvalor.LorvaLorPresenter
import app.lorvalor.LorvaLorView
import app.dialog.ErrorDialogHelper
import app.dialog.GenericDialogFragment
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import app.searchcountry.SearchCountryFragment
import app.timeline7.UiEvent.ContactEvent as ContactAnalytics
import applinks.MarkerIconFactory
import util.ViewUtils
import clicklisteners.FragmentResultListenerAdapter
import pagetransform.getFallbackLocaleLanguage as currentLocale
import pagetransform.dpToPixels
import extensions.startActivitySafely
import parsing.IdParser
import javax.inject.Inject

class LorvaLorActivity : BaseToolbarActivity(),
    LorvaLorView {

    companion object {

        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun start(context: Context, useMainMenuTransition: Boolean) {
            // Passing true makes onCreate and finish use the slide and zoom animations and adds a
            // back arrow, and the bottom bar is left untouched. No CONTACT_ID is added, so
            // contactId stays null.
            val lorvaLorIntent = Intent(context, LorvaLorActivity::class.java).apply {
                putExtra("USE_MAIN_MENU_TRANSITION", useMainMenuTransition)
            }

            context.startActivitySafely(lorvaLorIntent)
        }
    }

    /**
     * Injected, but setPresenter can replace it.
     */
    @Inject
    lateinit var lorvaLorPresenter: LorvaLorPresenter

    @Inject
    lateinit var errorDialog: ErrorDialogHelper

    /**
     * Read from the intent in onCreate. It chooses the enter animation there, the exit animation
     * in finish and the fragment animation in showError.
     */
    private var useMainMenuTransition = false

    private var questionsAdapter: QuestionAdapter? = null
    /**
     * Null unless the intent carried CONTACT_ID, and it is passed to loadTripDetails as is.
     */
    private var contactId: Int? = null
    var officeMode = false

    private val animationDuration = 250L

    /**
     * Attached to every analytics event sent from this class. It is public so it can be set from
     * outside.
     */
    var supplierName = ""

    override fun setPresenter(presenter: LorvaLorPresenter) {
        lorvaLorPresenter = presenter
    }

    override fun showContacts(items: List<ContactLogo>) {
        // With HORIZONTAL orientation the span count of 2 means two rows, filled column by column.
        // For example, five logos fill columns of 2, 2 and 1.
        logosRecyclerView.layoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        logosRecyclerView.adapter = ContactLogoAdapter(items,
            object : ContactLogoAdapter.OnContactClickListener {
                override fun onItemClick(position: Int, supplier: String) {
                    // Only the adapter position goes to the presenter. The supplier name is used
                    // just for the analytics event.
                    lorvaLorPresenter.openContact(position)

                    analyticsRepo.onActionSelected(ContactAnalytics.SupplierButtonTapped(supplierName, supplier))
                }
            })

        // One shown-event is sent per logo when the list is bound, not when an item scrolls into
        // view.
        items.forEach {
            analyticsRepo.onActionSelected(ContactAnalytics.SupplierButtonShown(supplierName, it.name))
        }
    }

    /**
     * Stores the flag, then adds a country search fragment over lorvaLorContainer, configured with
     * contact title, texts, icon and colour, so the user can choose an office.
     */
    override fun showError(officeMode: Boolean) {
        this.officeMode = officeMode

        val searchCountryTitle = getString(R.string.SearchYourOfficeLocation)
        val searchCountrySubtitle = getString(R.string.ExampleOfficeLocation)
        val fragment =
            SearchCountryFragment()
        val searchCountryHeaderTitle = getString(R.string.Contact)

        val color = resources.getColor(R.color.ContactColor, null)

        fragment.fragmentConfigurationModel = SearchCountryFragmentConfigurationModel(
            searchCountryHeaderTitle,
            searchCountryTitle,
            searchCountrySubtitle,
            "",
            false,
            R.drawable.rm_icon_contact,
            color,
            R.color.ContactColor
        )

        // The back stack entry lets Back pop the search fragment instead of closing the activity.
        val transaction = supportFragmentManager
            .beginTransaction()
            .addToBackStack("LorvaLorActivity")
        // Custom animations apply only to operations added after them, so this must come before
        // add(). Only the main-menu path animates.
        if (useMainMenuTransition) {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.zoom_out)
        }
        transaction.add(R.id.lorvaLorContainer, fragment)
        transaction.commit()

        analyticsRepo.onActionSelected(ContactAnalytics.SelectCountryOfficeButtonTapped(supplierName))
    }

    /**
     * Links the app can route itself are sent on the navigation bus as deep links, and all other
     * links go to the ViewUtils fallback.
     */
    override fun openLink(link: String) {
        if (ViewUtils.canHandleDeepLink(link, this)) {
            NavigationActionBus.emit(NavigationAction.OpenDeepLink(link))
        } else {
            ViewUtils.openFallback(this, link)
        }
    }

    fun showErrorAndClose() {
        // The activity finishes only when the user confirms the error dialog.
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
     * Fills the card from contactInfo, shows only the buttons whose data is non-empty, grows the
     * card in while the logo grid fades out, and then logs which contact buttons appeared.
     */
    override fun navigateToContact(logo: ContactLogo, contactInfo: ContactInfo) {
        contactCardView.setContactLogo(logo)

        contactCardView.apply {
            nameTextView.text = contactInfo.name
            // A null description becomes empty text. COMPACT mode separates block elements with
            // single line breaks.
            descriptionTextView.text = Html.fromHtml(contactInfo.description ?: "", Html.FROM_HTML_MODE_COMPACT)

            val detailInfo = contactInfo.phone ?: ""
            val afterHoursInfo = contactInfo.afterHoursText
            val afterHoursNumbers = contactInfo.phoneAfterHours ?: ""
            val nameInfo = contactInfo.name
            // The call listener depends on which numbers exist: both numbers use
            // PhoneCallClickListener, only the day phone uses DetailActionClickListener, only
            // after-hours uses CallOrTransportClickListener, and with neither the button is
            // hidden. For example, phone null with phoneAfterHours set takes the third branch.
            if (detailInfo.isNotEmpty() && afterHoursNumbers.isNotEmpty()) {
                callButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(
                        PhoneCallClickListener(afterHoursInfo, contactCardView, this@LorvaLorActivity, nameInfo, detailInfo, afterHoursNumbers)
                    )
                }
            } else if (detailInfo.isNotEmpty()) {
                callButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(
                        DetailActionClickListener(contactCardView, this@LorvaLorActivity, detailInfo, nameInfo)
                    )
                }
            } else if (afterHoursNumbers.isNotEmpty()) {
                callButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(
                        CallOrTransportClickListener(contactCardView, this@LorvaLorActivity, afterHoursNumbers, nameInfo)
                    )
                }
            } else {
                callButton.visibility = View.GONE
            }

            // Null mail counts as empty, which hides the button.
            val mailInfo = contactInfo.mail ?: ""
            if (mailInfo.isEmpty()) {
                emailButton.visibility = View.GONE
            } else {
                emailButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(
                        ActionClickListener(mailInfo, contactCardView, nameInfo)
                    )
                }
            }

            val websiteInfo = contactInfo.website ?: ""
            if (websiteInfo.isEmpty()) {
                websiteButton.visibility = View.GONE
            } else {
                websiteButton.apply {
                    visibility = View.VISIBLE

                    // If MarkerIconFactory finds an app for the website URL, the tap goes to a
                    // ContactActionClickListener with that app's package name. Otherwise the
                    // card's custom-tab listener for the URL is used.
                    setOnClickListener(
                        MarkerIconFactory.findAppForUrl(
                            contactCardView.context,
                            websiteInfo
                        )?.packageName
                            ?.let { ContactActionClickListener(contactCardView, it, nameInfo, 0) }
                            ?: contactCardView.createActionListener(websiteInfo, nameInfo)
                    )
                }
            }

            val chatBotInfo = contactInfo.chatBot ?: ""
            if (chatBotInfo.isEmpty()) {
                chatBotButton.visibility = View.GONE
            } else {
                chatBotButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener(
                        contactCardView
                            .createActionListener(
                                chatBotInfo,
                                nameInfo
                            )
                    )
                }

                // This calls the card listener's link callback with the label chatbot while
                // binding, not on tap.
                contactCardView.onClickListener?.onLinkClick("chatbot", nameInfo)
            }
        }

        contactCardView.apply {
            // The card starts at quarter size and fully transparent, so the animation grows and
            // fades it in. These are the end values of showLoading's exit animation.
            scaleX = 0.25f
            scaleY = 0.25f
            alpha = 0f

            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(animationDuration)
                .setListener(object : AnimationEndListener() {
                    override fun onAnimationEnd(animation: Animator?) {
                        visibility = View.VISIBLE
                    }
                })
                .start()
        }

        // The grid fades out and is then set to GONE, so it takes no layout space and receives no
        // touches.
        logosRecyclerView.animate()
            .alpha(0f)
            .setDuration(animationDuration)
            .setListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    logosRecyclerView.visibility = View.GONE
                }
            })
            .start()

        // Slides the question list down by 70dp while a card is shown. showLoading moves it back
        // to 0.
        questionContainer.animate()
            .translationY(dpToPixels(70f, this))
            .setDuration(animationDuration)
            .start()

        // The phone event fires if either number is present, the same condition that makes the
        // call button visible.
        if (contactInfo.phone.isNullOrEmpty().not() || contactInfo.phoneAfterHours.isNullOrEmpty().not()) {
            analyticsRepo.onActionSelected(ContactAnalytics.ContactButtonShown("phone", supplierName, contactInfo.name))
        }

        if (contactInfo.mail.isNullOrEmpty().not()) {
            analyticsRepo.onActionSelected(ContactAnalytics.ContactButtonShown("mail", supplierName, contactInfo.name))
        }

        if (contactInfo.website.isNullOrEmpty().not()) {
            analyticsRepo.onActionSelected(ContactAnalytics.ContactButtonShown("website", supplierName, contactInfo.name))
        }
    }

    /**
     * The exit animation matches the one chosen in onCreate. overridePendingTransition has to
     * follow super.finish() to affect this exit.
     */
    override fun finish() {
        super.finish()
        if (useMainMenuTransition) {
            overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    override fun showLoading() {
        // questionsAdapter stays null until showActions runs, so before that the selection clear
        // is skipped.
        questionsAdapter?.clearSelection()

        contactCardView.animate()
            .alpha(0f)
            .scaleX(0.25f)
            .scaleY(0.25f)
            .setDuration(animationDuration)
            .setListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    contactCardView.visibility = View.GONE
                }
            })
            .start()

        // Alpha is reset to 0 before the view becomes visible, so the grid fades in rather than
        // appearing at full opacity.
        logosRecyclerView.alpha = 0f
        logosRecyclerView.visibility = View.VISIBLE
        logosRecyclerView.animate()
            .alpha(1f)
            .setDuration(animationDuration)
            .setListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    logosRecyclerView.visibility = View.VISIBLE
                }
            })
            .start()

        // This undoes the 70dp shift applied in navigateToContact.
        questionContainer.animate()
            .translationY(0f)
            .setDuration(animationDuration)
            .start()

    }

    override fun showActions(items: List<Question>) {
        questionsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A new adapter is built on every call and kept in questionsAdapter, so showLoading can
        // clear its selection.
        questionsAdapter = QuestionAdapter(items, object : QuestionAdapter.OnQuestionClickListener{

            override fun onQuestionClick(position: Int, question:String, supplier: String) {
                // Question taps reuse openContact with the question's position, just as logo taps
                // do.
                lorvaLorPresenter.openContact(position)

                analyticsRepo.onActionSelected(ContactAnalytics.QuestionButtonTapped(question, supplierName, supplier))
            }

        })
        questionsRecyclerView.adapter = questionsAdapter

        items.forEach {
            analyticsRepo.onActionSelected(ContactAnalytics.QuestionButtonShown(it.question, supplierName, it.supplier))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_overview)

        // The hasExtra check keeps contactId null when no id was passed. The -1 default applies
        // only if the extra exists with another type.
        if (intent.hasExtra("CONTACT_ID")) {
            contactId = intent.getIntExtra("CONTACT_ID", -1)
        }

        useMainMenuTransition = intent.getBooleanExtra("USE_MAIN_MENU_TRANSITION", false)
        if (useMainMenuTransition) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        } else {
            overridePendingTransition(0, 0)
        }

        // The bottom bar is set up only for the plain entry, as with deep links or start with
        // false.
        if (!useMainMenuTransition) {
            bottomBar.apply {
                visibility = View.VISIBLE
                analyticsGateway = analyticsRepo
                fragmentManager = supportFragmentManager
                onClickListener = BottomBarListener(this@LorvaLorActivity)
            }
        }

        setSupportActionBar(toolbar)
        setTitleText(getString(R.string.Contact))
        applyToolbarColorRes(toolbar, R.color.ContactColor)

        if (useMainMenuTransition) {
            setupLeftButton(toolbar, R.drawable.rm_icon_arrowback, R.string.Back, FinishActivityAction(this))
        }

        // The right toolbar button runs HideLoadingAction, and its shown-event is logged once per
        // onCreate.
        setupRightButton(toolbar, R.drawable.rm_icon_offices, R.string.SelectCountryOffice, HideLoadingAction(this))
        analyticsRepo.onActionSelected(ContactAnalytics.SelectCountryOfficeButtonShown(supplierName))

        // Card callbacks from the close button and from chatbot binding go to
        // ContactCardActionListener.
        contactCardView.onClickListener = ContactCardActionListener(this)

        // Loading uses the fallback locale language and the contactId, which may be null.
        lorvaLorPresenter.loadTripDetails(currentLocale(), contactId)

        // With this activity as lifecycle owner, results under this key are delivered only while
        // it is at least started.
        supportFragmentManager.setFragmentResultListener(
            "COUNTRY_CODE_REQUEST_KEY",
            this,
            FragmentResultListenerAdapter(this, 3)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter as the activity is destroyed.
        lorvaLorPresenter.stop()
    }

    override fun getScreenName(): String {
        return "Contact overview"
    }

    /**
     * Builds the intent for the annotated deep link. The contactid value is parsed with IdParser
     * and added as CONTACT_ID only when parsing gives a non-null id. Otherwise the screen opens
     * with no specific contact. It always uses the plain transition, so the bottom bar is shown.
     */
    object DeepLinkIntent {
        @JvmStatic
        @DeepLink("roadmapp://deeplink/lorvalor?contactid={contactid}")
        @Suppress("unused")
        fun deepLinkedInstance(context: Context, extras: Bundle): Intent {
            val contactIdString = extras.getString("contactid")
            val contactId = contactIdString?.let { IdParser.parseId(it) }
            return Intent(context, LorvaLorActivity::class.java).apply {
                putExtra("USE_MAIN_MENU_TRANSITION", false)
                if (contactId != null) putExtra("CONTACT_ID", contactId)
            }
        }
    }
}
