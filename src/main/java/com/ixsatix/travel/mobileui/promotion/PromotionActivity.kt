/*
 * Shows a promotion screen built from a template id and a content id taken from the launching
 * intent's extras. Those extras come either from a deep link or from the two companion starters.
 * onCreate picks one of two layouts, a bottom bar with no transition or a back button with slide
 * animations, then hands the ids to the injected presenter. The presenter calls back through the
 * PromotionView methods: showPromotion fills the adapter and tracks a shown event, and
 * showInvalidPromotion shows an error dialog that closes the screen. The presenter runs only
 * between onStart and onStop.
 */
package com.ixsatix.travel.mobileui.promotion

import app.timeline7.UiEvent.RouteTimeEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseToolbarActivity
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import settings.ConfigHolder as Comparisons
import app.dialog.ErrorDialogHelper
import app.dialog.GenericDialogFragment
import app.dialog.LoadingIndicator
import app.ui.UiEvent as ErrorEvent
import pagetransform.IntentLauncher.getColorCompat
import pagetransform.IntentLauncher.launch
import app.icons.IconFactory
import kotlinx.android.synthetic.main.activity_promotion.*
import app.promotion.mapper.PromotionElementMapper
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import app.promotion.PromotionPresenter
import app.promotion.PromotionView
import app.promotion.ui.BottomBarFinishListener
import app.promotion.ui.PromotionAdapter
import java.util.Locale
import javax.inject.Inject

@DeepLink("roadmapp://deeplink/promotion?templateId={templateId}&contentId={contentId}")
class PromotionActivity : BaseToolbarActivity(), PromotionView {

    /**
     * Sends deep-link taps from promotion rows to the app-wide navigation bus instead of opening
     * them here.
     */
    class DeepLinkListener : PromotionAdapter.DeepLinkClickListener {
        override fun onDeepLinkClick(deepLink: String) = NavigationActionBus.emit(
            NavigationAction.OpenDeepLink(deepLink)
        )
    }

    @Inject lateinit var promotionPresenter: PromotionPresenter
    @Inject lateinit var adapter: PromotionAdapter
    @Inject lateinit var mapper: PromotionElementMapper
    @Inject lateinit var errorDialog: ErrorDialogHelper
    @Inject lateinit var loadingDialog: LoadingIndicator

    /**
     * Holds the ids and the title reported by both the shown event and the error event. onCreate
     * and showPromotion fill it in.
     */
    private val analyticsInfo = AnalyticsInfo()
    private var isDeepLink: Boolean = false
    private var showBottomBar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion)

        // The deep-link library marks the intents it routes with this boolean extra. The companion
        // starters never set it, so it is false for them.
        isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false)
        promotionPresenter.onKeyboardVisibilityChanged(isDeepLink)

        val extras = intent.extras
        // Missing extras and a missing key both give false, which selects the back-button layout.
        showBottomBar = extras?.getBoolean("showBottomBar") ?: false

        if (showBottomBar) {
            overridePendingTransition(0, 0)
            bottomBar.analyticsGateway = analyticsRepo
            bottomBar.fragmentManager = supportFragmentManager
            bottomBar.onClickListener = BottomBarFinishListener(this)
            bottomBar.visibility = View.VISIBLE
        } else {
            overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
            backButton.setImageDrawable(
                IconFactory.createCircleIcon(
                    ctx = this,
                    iconResId = R.drawable.rm_icon_arrowback,
                    backgroundColor = getColorCompat(resources, this, R.color.secondary),
                    tintColorRes = R.color.primary,
                    iconSize = IconFactory.IconSize.SMALL
                )
            )
            backButton.setOnClickListener { finish() }
            backButton.visibility = View.VISIBLE
        }


        promotionRecyclerView.layoutManager = LinearLayoutManager(this)
        promotionRecyclerView.adapter = adapter

        val bundle = intent.extras
        if (bundle != null) {
            val templateId = bundle.getString("templateId")
            val rawContentId = bundle.getString("contentId")
            // Every space becomes '+', so "summer offer" is used as "summer+offer" in analytics
            // and in the presenter request.
            val contentId = rawContentId?.replace(" ", "+")

            // Missing ids are stored as empty strings for analytics, while the presenter still
            // receives the values that may be null.
            analyticsInfo.templateId = templateId ?: ""
            analyticsInfo.contentId = contentId ?: ""

            promotionPresenter.submitPromotion(templateId, contentId)

        } else {
            // With no extras there are no ids to load, so the error dialog appears at once and
            // analytics report empty ids.
            showInvalidPromotion()
        }
    }

    override fun onStart() {
        super.onStart()
        promotionPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        promotionPresenter.stop()
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog.show(this)
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun showPromotion(model: PromotionEnterpriseModel) {
        analyticsInfo.analyticsTitle = model.analyticsTitle
        // Each element maps to a list of rows, and the lists are flattened in order. For example,
        // elements giving 3 rows and 1 row yield 4 rows.
        val promotions = model.elements.map {
            mapper.map(it, model.analyticsTitle, model.contentId, model.templateId)
        }.flatten()

        adapter.submitList(promotions)
        adapter.listeners.deepLinkClickListener = DeepLinkListener()

        // The template and content ids come from the launching intent; only the title comes from
        // the returned model.
        analyticsRepo.track(
            RouteTimeEvent.PromotionShown(
                analyticsInfo.analyticsTitle,
                analyticsInfo.templateId,
                analyticsInfo.contentId
            )
        )
    }

    override fun showInvalidPromotion() {
        errorDialog.showError(this, object : GenericDialogFragment.DialogListener() {
            override fun onConfirm() {
                finish()
            }
        })

        analyticsRepo.track(
            ErrorEvent.General(
                "promotion", mapOf(
                    "templateId" to analyticsInfo.templateId,
                    "contentId" to analyticsInfo.contentId
                )
            )
        )
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        containerView.setBackgroundColor(color)
    }

    override fun setPresenter(presenter: PromotionPresenter) {
        promotionPresenter = presenter
    }

    override fun close() {
        finish()
    }

    /**
     * The exit animation mirrors the entry: none in bottom-bar mode, otherwise zoom_in and
     * slide_out_right reverse the opening slide_in_right and zoom_out. It must run after
     * super.finish to replace the default closing transition.
     */
    override fun finish() {
        super.finish()
        if (showBottomBar) {
            overridePendingTransition(0, 0)
        } else {
            overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
        }
    }

    data class AnalyticsInfo(
        var analyticsTitle: String = "",
        var templateId: String = "",
        var contentId: String = ""
    )

    companion object {
        private const val NO_FLAGS3 = 0

        fun startPromotion(context: Context, merchantId: String) {
            val promotionIntent = Intent().setClass(context, PromotionActivity::class.java)
            // Locale.ROOT gives the same content id in every device language. Under a Turkish
            // locale, 'I' would otherwise become a dotless i.
            val merchantText = merchantId.toLowerCase(Locale.ROOT)
            promotionIntent.putExtra("templateId", Comparisons.appConfiguration.get().features.topDestinations.destinationsOverviewTemplateId)
            // The content id is the destinationsOverviewContentId string resource formatted with
            // the lowercased merchant id.
            promotionIntent.putExtra("contentId", context.resources.getString(
                    R.string.destinationsOverviewContentId,
                    merchantText
                )
            )
            launch(context, promotionIntent)
        }


        /**
         * Sends the same ids as startPromotion, plus the flag that makes onCreate show the bottom
         * bar and skip the transition animations.
         */
        fun startPromotionWithBottomBar(context: Context, merchantId: String) {
            val promotionIntent = Intent().setClass(context, PromotionActivity::class.java)
            promotionIntent.putExtra("showBottomBar", true)
            val merchantText = merchantId.toLowerCase(Locale.ROOT)
            promotionIntent.putExtra("templateId", Comparisons.appConfiguration.get().features.topDestinations.destinationsOverviewTemplateId)
            promotionIntent.putExtra("contentId", context.resources.getString(
                R.string.destinationsOverviewContentId,
                merchantText
            )
            )
            launch(context, promotionIntent)
        }

    }

    override fun getScreenName() = "Promotion"

}
