/*
 * Builds the slices for a carbon-emission tab. buildFootprintCards turns three preformatted
 * figures into toggle pages for homes powered, trees planted and plastic bags. buildPage wraps
 * such a page list, with headings, paragraphs and spacing, into one TabBarSlice.Page. Callers
 * build the cards first and pass them to buildPage as details, along with the tab's own show, tap
 * and link analytics events. Every color and string is resolved through the injected Context at
 * call time, so the results follow that Context's resources. No state is kept between calls, and
 * each call returns new lists.
 */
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

class CarbonFootprintCardsBuilder @Inject constructor(
        val context: Context,
        val appConfiguration: AppConfigProvider,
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
                            pageTitle: String): List<PromotionSliceMultiSelectionToggle.Page> {

        // The list order fixes the toggle order: homes powered, trees planted, plastic bags. The
        // third argument of each Page is true only when pageType is that exact instance (===), so
        // a null pageType makes it false on all three. For example, pageType = TreesPlanted with
        // homesPoweredPrettyPrint = "1 699" gives false on the first page, whose card shows "1
        // 699" over the HomesCouldBePoweredForADay text, and true on the second. Only the trees
        // card sets textColor. The trees and bags cards reuse their tab label string as small
        // text. Every page's show and tap events carry its own type plus the shared pageTitle.
        return listOf(
                PromotionSliceMultiSelectionToggle.Page(
                        R.drawable.rm_icon_home_powered,
                        R.string.HomesPowered,
                        pageType === CarbonEmissionType.HomesPowered,
                        listOf(PromotionSliceCarbonFootprint(
                                image = R.drawable.rm_icon_home_powered_large,

                                backgroundColor =
                                context.getColor(R.color.CarbonFootprintHomesPoweredColor),
                                bigText = homesPoweredPrettyPrint,

                                smallText =
                                context.getString(R.string.HomesCouldBePoweredForADay))),
                        optionalId = CarbonEmissionType.HomesPowered,

                        analyticsViewEvent = LocationState.EmissionTypeShown(
                                CarbonEmissionType.HomesPowered,
                                pageTitle),

                        analyticsTapEvent = LocationState.EmissionTypeTapped(
                                CarbonEmissionType.HomesPowered,
                                pageTitle),
                ),


                PromotionSliceMultiSelectionToggle.Page(
                        R.drawable.rm_icon_trees_planted,
                        R.string.TreesPlanted,
                        pageType === CarbonEmissionType.TreesPlanted,
                        listOf(PromotionSliceCarbonFootprint(
                                image = R.drawable.rm_icon_trees_planted_large,
                                backgroundColor =
                                context.getColor(R.color.CarbonFootprintTreesPlantedColor),
                                bigText = treesPlantedPrettyPrint,
                                smallText = context.getString(R.string.TreesPlanted),
                                textColor =
                                context.getColor(R.color.CarbonFootprintTreesPlantedTextColor))),
                        optionalId = CarbonEmissionType.TreesPlanted,

                        analyticsViewEvent = LocationState.EmissionTypeShown(
                                CarbonEmissionType.TreesPlanted,
                                pageTitle),

                        analyticsTapEvent = LocationState.EmissionTypeTapped(
                                CarbonEmissionType.TreesPlanted,
                                pageTitle),
                ),

                PromotionSliceMultiSelectionToggle.Page(
                        R.drawable.rm_icon_plastic_bags,
                        R.string.PlasticBags,
                        pageType === CarbonEmissionType.PlasticBags,
                        listOf(PromotionSliceCarbonFootprint(
                                image = R.drawable.rm_icon_plastic_bags_large,
                                backgroundColor =
                                context.getColor(R.color.CarbonFootprintBagsRecycledColor),
                                bigText = plasticBagsRecycledPrettyPrint,
                                smallText = context.getString(R.string.PlasticBags))),
                        optionalId = CarbonEmissionType.PlasticBags,

                        analyticsViewEvent = LocationState.EmissionTypeShown(
                                CarbonEmissionType.PlasticBags,
                                pageTitle),

                        analyticsTapEvent = LocationState.EmissionTypeTapped(
                                CarbonEmissionType.PlasticBags,
                                pageTitle),
                )
        )
    }

    /**
     * title becomes the tab title. The slices run in this order: action title, footprint
     * toggle, explanation, calculation heading, link, and awareness text. Both headings use
     * fontSize 22f. Two space slices sit back to back twice: 1.0 then 2.5 before the calculation
     * heading, and 1.0 then 1.0 before the awareness paragraph. Only the link paragraph carries a
     * tap event. The show and tab-tap events belong to the page itself.
     */
    fun buildPage(title: String,
                             subtitle: String,
                             details: List<PromotionSliceMultiSelectionToggle.Page>,
                             representation: String,
                             explanation: String,
                             stateForTabShown: TabShown,
                             stateForTabTapped: TabTapped,
                             stateForExternalLinkTapped: ExternalLinkTapped) = TabBarSlice.Page(
            title = title,
            elements = listOf(

                    PromotionSliceSpace(2.5),

                    // Action
                    TitleSlice(
                            text = subtitle,
                            textSize = 22f,
                    ),

                    PromotionSliceSpace(2.0),

                    // Footprint Pages
                    PromotionSliceMultiSelectionToggle(
                            pages = details
                    ),

                    PromotionSliceSpace(2.0),

                    // Explanation Body
                    PromotionSliceParagraph(text = representation),

                    PromotionSliceSpace(1.0),

                    PromotionSliceSpace(2.5),

                    // Emissions Calculation Link
                    TitleSlice(
                            text = context.getString(R.string.EmissionCalculation),
                            textSize = 22f,
                    ),

                    PromotionSliceSpace(1.0),

                    PromotionSliceParagraph(
                            text = explanation,
                            analyticsLinkTapEvent = stateForExternalLinkTapped
                    ),

                    PromotionSliceSpace(1.0),

                    // Post Emission Calculation Awareness
                    PromotionSliceSpace(1.0),

                    PromotionSliceParagraph(
                            text = context.getString(R.string.EmissionCalculationAwareness)
                    ),

                    PromotionSliceSpace(1.0),
            ),

            analyticsViewEvent = stateForTabShown,
            analyticsTapEvent = stateForTabTapped,
    )
}
