/*
 * Shows a swipeable set of introduction cards in a ViewPager2 and acts as the IntroductionView for
 * an injected presenter, whose calls show the controls, build the cards or open other screens.
 * onCreate reads whether the screen was opened by the user, picks the entry animation, sets up the
 * pager and passes that flag to the presenter with setLoadingState. The same flag picks the exit
 * animation in finish and the label and analytics events of the last card's button. Other screens
 * are opened either by launching a login or timeline activity or by emitting an action on
 * NavigationActionBus.
 */
package com.ixsatix.travel.mobileui.introduction

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.timeline7.UiEvent
import app.base.BaseToolbarActivity
import intro.card.IntroductionCardViewModel
import app.introduction.IntroductionCardAdapter
import app.icons.IconFactory
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus

import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.login.auth0.Auth0LoginActivity
import com.ixsatix.travel.mobileui.login.msal.MsalActivity
import com.ixsatix.travel.mobileui.login.okta.OktaActivity
import com.ixsatix.travel.mobileui.login.saml.SamlActivity
import com.ixsatix.travel.mobileui.timeline.TimelineActivity

import introduction.IntroductionContract
import introduction.IntroductionView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_introduction.*

import pagetransform.SideItemTransformer
import pagetransform.getColorCompat
import pagetransform.launchActivity

class IntroductionActivity : BaseToolbarActivity(), IntroductionView {

    /**
     * Being lateinit, any use before injection or setPresenter throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var introductionPresenter: IntroductionContract

    /**
     * Read once in onCreate; inside setLoadingVisible the parameter of the same name shadows this
     * field.
     */
    private var isOpenedByUser: Boolean = false
    /**
     * This list is passed to the adapter, and the page callback reads it by position, so it must
     * hold one entry per page.
     */
    private val cards = mutableListOf<IntroductionCardViewModel>()

    override fun setPresenter(presenter: IntroductionContract) {
        introductionPresenter = presenter
    }

    override fun openPreferences() {
        NavigationActionBus.emit(NavigationAction.OpenEula)
    }

    /**
     * Shows the skip control, which hands the user's exit to the presenter's onBackPressed, and
     * records that the cards are finished.
     */
    override fun hideLoading() {
        skipIntroduction.visibility = View.VISIBLE

        skipIntroduction.setOnClickListener {
            introductionPresenter.onBackPressed()
        }
        analyticsRepo.track(UiEvent.CardEvent.CardsFinished)
    }

    override fun openRoadmaps() {
        val intent = Intent().setClass(this@IntroductionActivity, Auth0LoginActivity::class.java)
        launchActivity(intent)
    }

    override fun openHome() {
        NavigationActionBus.emit(NavigationAction.OpenLogin)
    }

    override fun openExpenses() {
        val intent = Intent().setClass(this@IntroductionActivity, MsalActivity::class.java)
        launchActivity(intent)
    }

    override fun close() {
        finish()
    }

    /**
     * The transition is overridden after super.finish so it applies to this exit; the user-opened
     * case plays the reverse of the entry in onCreate.
     */
    override fun finish() {
        super.finish()
        if (isOpenedByUser) {
            overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
        } else {
            overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setLoadingVisible(isOpenedByUser: Boolean) {
        // Cleared first so a repeated call does not add the cards a second time.
        cards.clear()

        // A card is built only when its drawable resolves and filterNotNull drops the rest, so the
        // list can hold fewer than four cards. Only the fourth card has a text button, labelled
        // close when opened by the user and get started otherwise.
        cards.addAll(arrayOf(
            getDrawable(R.drawable.introduction_image_1)?.let { drawable ->
                IntroductionCardViewModel(
                    drawable,
                    getString(R.string.IntroductionTitle1),
                    getString(R.string.IntroductionBody1),
                    IntroductionCardViewModel.ButtonModel.NoButton
                )
            },
            getDrawable(R.drawable.introduction_image_2)?.let { drawable ->
                IntroductionCardViewModel(
                    drawable,
                    getString(R.string.IntroductionTitle2),
                    getString(R.string.IntroductionBody2),
                    IntroductionCardViewModel.ButtonModel.NoButton
                )
            },
            getDrawable(R.drawable.introduction_image_3)?.let { drawable ->
                IntroductionCardViewModel(
                    drawable,
                    getString(R.string.IntroductionTitle3),
                    getString(R.string.IntroductionBody3),
                    IntroductionCardViewModel.ButtonModel.NoButton
                )
            },
            getDrawable(R.drawable.introduction_image_4)?.let { drawable ->
                IntroductionCardViewModel(
                    drawable,
                    getString(R.string.IntroductionTitle4),
                    getString(R.string.IntroductionBody4),
                    IntroductionCardViewModel.ButtonModel.TextButton(
                        if (isOpenedByUser) getString(R.string.CloseIntroduction) else getString(R.string.LetsGetStarted)
                    )
                )
            }
        ).filterNotNull())

        val listener = object : IntroductionCardAdapter.CardActionListener {
            override fun onArrowClicked() {
                // Moves one page forward with animation; on the last page ViewPager2 clamps the
                // index, so the page stays the same.
                val newPageIndex = cardsViewPager.currentItem + 1
                cardsViewPager.setCurrentItem(newPageIndex, true)
            }

            override fun onBottomButtonClicked() {
                if (isOpenedByUser) {
                    // currentItem is 0-based, so the first card is reported as 1.
                    analyticsRepo.track(UiEvent.CardEvent.CloseButtonTapped(cardsViewPager.currentItem + 1))
                } else {
                    analyticsRepo.track(UiEvent.CardEvent.GetStartedButtonTapped(cardsViewPager.currentItem + 1))
                }
                introductionPresenter.onBackPressed()
            }
        }
        val adapter = IntroductionCardAdapter(cards, listener)
            .apply {
                // The indicator's observer is registered before the adapter is attached, so the
                // indicator follows changes to the adapter's data.
                registerAdapterDataObserver(viewPagerIndicator.adapterDataObserver)
            }
        cardsViewPager.adapter = adapter
        viewPagerIndicator.setViewPager(cardsViewPager)
        cardsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Page numbers reported to analytics are 1-based
            var previousPosition = 1
            // Example: the first selection at position 0 gives page 1, which equals the starting
            // value 1, so only CardShown(1) is sent. A swipe to position 1 gives page 2, so
            // CardSwiped(1) and then CardShown(2) are sent, and 2 becomes the previous page.
            override fun onPageSelected(position: Int) {
                val currentPage = position + 1
                if (currentPage == previousPosition) analyticsRepo.track(UiEvent.CardEvent.CardShown(currentPage))
                else {
                    analyticsRepo.track(UiEvent.CardEvent.CardSwiped(previousPosition))
                    analyticsRepo.track(UiEvent.CardEvent.CardShown(currentPage))
                }

                // Only a card with a text button sends the button-shown event; with all four cards
                // present that is page 4.
                if (cards[position].button is IntroductionCardViewModel.ButtonModel.TextButton) {
                    if (isOpenedByUser) {
                        analyticsRepo.track(UiEvent.CardEvent.CloseButtonShown(currentPage))
                    } else {
                        analyticsRepo.track(UiEvent.CardEvent.GetStartedButtonShown(currentPage))
                    }
                }
                previousPosition = currentPage
            }
        })

    }

    /**
     * Shows a small circular back-arrow button that runs the activity's own back handling and
     * records that the cards started.
     */
    override fun showLoading() {
        val drawable = IconFactory.createCircleIcon(
            this,
            R.drawable.rm_icon_arrowback,
            resources.getColorCompat(this, R.color.secondary),
            R.color.primary,
            IconFactory.IconSize.SMALL
        )

        backButton.setImageDrawable(drawable)
        backButton.setOnClickListener {
            onBackPressed()
        }
        backButton.visibility = View.VISIBLE
        analyticsRepo.track(UiEvent.CardEvent.CardsStarted)
    }

    override fun openBookings() {
        val intent = Intent().setClass(this@IntroductionActivity, OktaActivity::class.java)
        launchActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduction)
        // Without extras or without the key the flag is false; IntroductionLauncher.start is the
        // path shown that sets it to true.
        isOpenedByUser = intent.extras?.getBoolean(IntroductionLauncher.KEY_IS_OPENED_BY_USER) ?: false
        if (isOpenedByUser) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        } else {
            overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
        }

        val pageMargin = resources.getDimension(R.dimen.introductionCardPageMargin)
        val pageOffset = resources.getDimension(R.dimen.introductionCardOffset)

        // Turning off clipping and keeping three pages off screen keeps the neighbouring cards
        // laid out, so SideItemTransformer can show them at the sides using the offset and margin.
        cardsViewPager.apply {
            this.clipToPadding = false
            this.clipChildren = false
            this.offscreenPageLimit = 3
            this.setPageTransformer(SideItemTransformer(pageOffset, pageMargin, this))
        }

        // ViewPager2 hosts its pages in an inner RecyclerView; disable its overscroll glow
        (cardsViewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // Called last, after the layout and the pager are ready, so any view calls made from here
        // can use them.
        introductionPresenter.setLoadingState(isOpenedByUser)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is started in onStart, which can run many times, but is stopped here only
        // once, when the activity is destroyed.
        introductionPresenter.stop()
    }

    override fun onStart() {
        super.onStart()
        introductionPresenter.start()
    }

    override fun openUpcomingTrip() {
        val intent = Intent().setClass(this@IntroductionActivity, SamlActivity::class.java)
        launchActivity(intent)
    }

    override fun openPendingTrip() {
        val intent = Intent().setClass(this@IntroductionActivity, TimelineActivity::class.java)
        launchActivity(intent)
    }

    override fun getScreenName(): String = "Introduction"

    /**
     * Opening through this launcher always marks the screen as opened by the user, which selects
     * the slide animations and the close label.
     */
    object IntroductionLauncher {
        const val KEY_IS_OPENED_BY_USER = "isOpenedByUser"

        fun start(context: Context) {
            val intent = Intent().setClass(context, IntroductionActivity::class.java)
            intent.putExtra(KEY_IS_OPENED_BY_USER, true)
            context.launchActivity(intent)
        }
    }

    private companion object {
        /**
         * Passing 0 as both animation resources turns off the transition animation.
         */
        const val DEFAULT_VALUE = 0
    }
}
