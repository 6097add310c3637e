package app.emissions

import android.content.Context
import app.timeline7.UiEvent.LocationState
import app.timeline7.UiEvent.LocationState.ExternalLinkTapped
import app.timeline7.UiEvent.LocationState.TabShown
import app.timeline7.UiEvent.LocationState.TabTapped
import appconfig3.AppConfigProvider
import appconfig4.AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import promotion.slice.PromotionSliceCarbonFootprint
import promotion.slice.PromotionSliceMultiSelectionToggle
import promotion.slice.PromotionSliceParagraph
import promotion.slice.PromotionSliceSpace
import promotion.slice.TabBarSlice
import promotion.slice.TitleSlice

/**
 * Builds the promotion slices for the carbon emission tab: three footprint cards and the tab page
 * that holds them. Strings and colours are resolved through the injected context, so they follow
 * its locale and theme at the time of the call.
 */
class CarbonFootprintCardsBuilder @Inject constructor(
        private val context: Context,
        private val appConfiguration: AppConfigProvider,
) {

    /**
     * Measurements should be expressed as strings for example:
     * <pre><code>
     * homesPoweredPrettyPrint = "1 699"
     * </code></pre>
     */
    fun buildFootprintCards(pageType: CarbonEmissionType?,
                            homesPoweredPrettyPrint: String,
                            treesPlantedPrettyPrint: String,
                            plasticBagsRecycledPrettyPrint: String,
                            pageTitle: String): List<PromotionSliceMultiSelectionToggle.MultiSelectionPage> {

        // Page order is fixed: homes powered, trees planted, plastic bags. A page starts selected
        // only when pageType is its own enum constant, so a null pageType leaves every page
        // unselected. Each page sends its shown and tapped analytics events with its own type and
        // the given pageTitle. Amounts are shown exactly as passed, so the caller must format them
        // first, for example "1 699". The homes card uses a separate sentence as its measurement.
        // The trees and bags cards reuse their page label, and only the trees card passes a
        // measurement colour.
        return listOf(
                PromotionSliceMultiSelectionToggle.MultiSelectionPage(
                        R.drawable.rm_icon_home_powered,
                        R.string.HomesPowered,
                        pageType === CarbonEmissionType.HomesPowered,
                        listOf(PromotionSliceCarbonFootprint(
                                dayImage = R.drawable.rm_icon_home_powered_large,

                                amountBackgroundColor =
                                context.getColor(R.color.CarbonFootprintHomesPoweredColor),
                                amount = homesPoweredPrettyPrint,

                                measurement =
                                context.getString(R.string.HomesCouldBePoweredForADay))),
                        type = CarbonEmissionType.HomesPowered,

                        analyticsShowEvent = LocationState.EmissionTypeShown(
                                CarbonEmissionType.HomesPowered,
                                pageTitle),

                        analyticsOnTapEvent = LocationState.EmissionTypeTapped(
                                CarbonEmissionType.HomesPowered,
                                pageTitle),
                ),


                PromotionSliceMultiSelectionToggle.MultiSelectionPage(
                        R.drawable.rm_icon_trees_planted,
                        R.string.TreesPlanted,
                        pageType === CarbonEmissionType.TreesPlanted,
                        listOf(PromotionSliceCarbonFootprint(
                                dayImage = R.drawable.rm_icon_trees_planted_large,
                                amountBackgroundColor =
                                context.getColor(R.color.CarbonFootprintTreesPlantedColor),
                                amount = treesPlantedPrettyPrint,
                                measurement = context.getString(R.string.TreesPlanted),
                                measurementColor =
                                context.getColor(R.color.CarbonFootprintTreesPlantedTextColor))),
                        type = CarbonEmissionType.TreesPlanted,

                        analyticsShowEvent = LocationState.EmissionTypeShown(
                                CarbonEmissionType.TreesPlanted,
                                pageTitle),

                        analyticsOnTapEvent = LocationState.EmissionTypeTapped(
                                CarbonEmissionType.TreesPlanted,
                                pageTitle),
                ),

                PromotionSliceMultiSelectionToggle.MultiSelectionPage(
                        R.drawable.rm_icon_plastic_bags,
                        R.string.PlasticBags,
                        pageType === CarbonEmissionType.PlasticBags,
                        listOf(PromotionSliceCarbonFootprint(
                                dayImage = R.drawable.rm_icon_plastic_bags_large,
                                amountBackgroundColor =
                                context.getColor(R.color.CarbonFootprintBagsRecycledColor),
                                amount = plasticBagsRecycledPrettyPrint,
                                measurement = context.getString(R.string.PlasticBags))),
                        type = CarbonEmissionType.PlasticBags,

                        analyticsShowEvent = LocationState.EmissionTypeShown(
                                CarbonEmissionType.PlasticBags,
                                pageTitle),

                        analyticsOnTapEvent = LocationState.EmissionTypeTapped(
                                CarbonEmissionType.PlasticBags,
                                pageTitle),
                )
        )
    }

    /**
     * pagePosition becomes the tab title. The slices run in this order: action title, footprint
     * toggle, explanation, calculation heading, link, and awareness text. Both headings use
     * fontSize 22f. Two space slices sit back to back twice: 1.0 then 2.5 before the calculation
     * heading, and 1.0 then 1.0 before the awareness paragraph. Only the link paragraph carries a
     * tap event. The show and tab-tap events belong to the page itself.
     */
    fun buildEmissionDetails(pagePosition: String,
                             actionTitle: String,
                             footPrintCardsPages: List<PromotionSliceMultiSelectionToggle.MultiSelectionPage>,
                             explanationBody: String,
                             calculationLink: String,
                             analyticsEventOnShow: TabShown,
                             analyticsEventOnTabTap: TabTapped,
                             analyticsOnEmissionCalculationClick: ExternalLinkTapped) = TabBarSlice.Page(
            title = pagePosition,
            slices = listOf(

                    PromotionSliceSpace(2.5),

                    // Action
                    TitleSlice(
                            title = actionTitle,
                            fontSize = 22f,
                    ),

                    PromotionSliceSpace(2.0),

                    // Footprint Pages
                    PromotionSliceMultiSelectionToggle(
                            selections = footPrintCardsPages
                    ),

                    PromotionSliceSpace(2.0),

                    // Explanation Body
                    PromotionSliceParagraph(text = explanationBody),

                    PromotionSliceSpace(1.0),

                    PromotionSliceSpace(2.5),

                    // Emissions Calculation Link
                    TitleSlice(
                            title = context.getString(R.string.EmissionCalculation),
                            fontSize = 22f,
                    ),

                    PromotionSliceSpace(1.0),

                    PromotionSliceParagraph(
                            text = calculationLink,
                            analyticsLinkTapEvent = analyticsOnEmissionCalculationClick
                    ),

                    PromotionSliceSpace(1.0),

                    // Post Emission Calculation Awareness
                    PromotionSliceSpace(1.0),

                    PromotionSliceParagraph(
                            text = context.getString(R.string.EmissionCalculationAwareness)
                    ),

                    PromotionSliceSpace(1.0),
            ),

            analyticsEventOnShow = analyticsEventOnShow,
            analyticsEventOnTabTap = analyticsEventOnTabTap,
    )
}
