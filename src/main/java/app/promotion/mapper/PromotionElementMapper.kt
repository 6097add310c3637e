/*
 * Turns one promotion model element into a flat list of UI slices that a caller can concatenate in
 * screen order. Most elements come back as a content slice with spacing slices around it, and the
 * spacing multipliers differ by element kind. Tab bars, grids and vertical stacks map their child
 * elements by calling back into map, so nested elements get the same spacing and formatting. The
 * same screenTitle, contentId and templateId are passed down to every level. Paragraph text can be
 * reformatted as a locale-aware date or integer, and literal "\n" sequences in banner text become
 * real line breaks.
 */
package app.promotion.mapper

import android.text.format.DateFormat
import android.view.Gravity
import app.timeline7.UiEvent
import app.factories.PromotionItemFactory
import app.icons.PromotionIconFactory
import app.logging.Logger2 as Logger
import app.mappers.PromotionAppHeaderFactory
import pagetransform.getPrimaryLocale as getLocale
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import promotion.slice.PromotionSlice
import promotion.slice.PromotionSliceAlert
import promotion.slice.PromotionSliceBanner
import promotion.slice.PromotionSliceButton
import promotion.slice.PromotionSliceDivider
import promotion.slice.PromotionSliceGrid
import promotion.slice.PromotionSliceHeader
import promotion.slice.PromotionSliceIcon
import promotion.slice.PromotionSliceImage
import promotion.slice.PromotionSliceListItem
import promotion.slice.PromotionSliceParagraph
import promotion.slice.PromotionSliceRadialRating
import promotion.slice.PromotionSliceScaleRating
import promotion.slice.PromotionSliceSearchBar
import promotion.slice.PromotionSliceSpace
import promotion.slice.TabBarSlice
import promotion.slice.TagSlice
import promotion.slice.TitleSlice
import promotion.slice.VerticalStackSlice
import java.text.NumberFormat
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

/**
 * Of the injected collaborators, map uses only paragraphMapper for its context, tabBarMapper as a
 * holder for the recursion target, and scaleRatingMapper to style scale text.
 */
class PromotionElementMapper @Inject constructor(
    private val headerMapper: PromotionAppHeaderFactory,
    private val titleMapper: PromotionFooterFactory,
    private val paragraphMapper: ParagraphStyler,
    private val imageMapper: PromotionDetailFactory,
    private val dividerMapper: PromotionItemFactory,
    private val tabBarMapper: ItemHolder,
    private val promotionListMapper: PromotionItemFactory,
    private val tagMapper: PromotionItemFactory,
    private val bannersMapper: PromotionAppHeaderFactory,
    private val iconMapper: PromotionIconFactory,
    private val searchBarMapper: PromotionBannerFactory,
    private val alertMapper: PromotionSectionFactory,
    private val spacingMapper: PromotionAppHeaderFactory,
    private val buttonMapper: PromotionIconFactory,
    private val ratingMapper: PromotionListFactory,
    private val scaleRatingMapper: FontStyleFormatter
) {
    /**
     * Built from this mapper and an index; each grid child is mapped through this holder's target.
     */
    private val gridMapper = ModelHolder(this, 0)
    /**
     * Each vertical stack child is mapped through this holder's target.
     */
    private val verticalStackMapper = ModelHolder(this, 1)

    /**
     * Each branch returns a complete list for one element, spacing included. For example, an H2
     * title yields space 1.0, a title slice at 18F and space 1.0. Container branches flatten their
     * children's lists into a single slice.
     */
    fun map(element: PromotionEnterpriseModel.Element, screenTitle: String, contentId: String, templateId: String): List<PromotionSlice> =
        when (element) {
            is Element.Header -> listOf(
                PromotionSliceHeader(
                    imageUrl = element.imageUrl,
                    imageText = element.labelText,
                    labelColor = element.labelColor
                )
            )

            is Element.Title -> when (element.titleType) {
                // H1 puts more space above (3.5) than below (1.5). Text sizes step down by 2 from
                // H1 to H3.
                Element.Title.TitleType.H1 -> listOf<PromotionSlice>(
                    PromotionSliceSpace(3.5),
                    TitleSlice(
                        text = element.text, textSize = 20F
                    ),
                    PromotionSliceSpace(1.5)
                )

                Element.Title.TitleType.H2 -> listOf<PromotionSlice>(
                    PromotionSliceSpace(1.0),
                    TitleSlice(
                        text = element.text, textSize = 18F
                    ),
                    PromotionSliceSpace(1.0)
                )

                Element.Title.TitleType.H3 -> listOf<PromotionSlice>(
                    PromotionSliceSpace(0.5),
                    TitleSlice(
                        text = element.text, textSize = 16F
                    ),
                    PromotionSliceSpace(0.5)
                )
            }

            is Element.Paragraph -> listOf<PromotionSlice>(
                PromotionSliceSpace(1.0),
                PromotionSliceParagraph(
                    text = when (element.dataType) {
                        // A missing dataType is handled like String, so the text passes through
                        // unchanged.
                        Element.Paragraph.DataType.String, null -> element.text
                        Element.Paragraph.DataType.Date -> {
                            // Input must be an ISO-style year-month-day string. If parsing fails,
                            // the outer catch returns the raw text instead.
                            val dateFormatter1 = DateTimeFormat.forPattern("yyyy-MM-dd")
                            try {
                                val date = dateFormatter1.parseLocalDate(element.text)
                                val context = paragraphMapper.context
                                // Stays empty if getDateFormatOrder throws. Both indices then
                                // remain 0, monthIndex < dayIndex is false, and the day-first
                                // pattern is chosen.
                                var dateFormatOrder = CharArray(0)
                                try {
                                    dateFormatOrder = DateFormat.getDateFormatOrder(context)
                                } catch (ex: IllegalArgumentException) {
                                    Logger.error(ex)
                                }
                                // Month-first or day-first output, following the device's date order
                                var dayIndex = 0
                                // With an order of d, M, y, dayIndex is 0 and monthIndex is 1, so
                                // the output is dd-MM-yy. With M, d, y, the output is MM-dd-yy.
                                // The year position is ignored.
                                var monthIndex = 0
                                dateFormatOrder.forEachIndexed { index, formatChar ->
                                    when (formatChar) {
                                        'd' -> dayIndex = index
                                        'M' -> monthIndex = index
                                    }
                                }
                                // Both patterns print a two-digit year, whatever the device's year
                                // format.
                                val pattern = if (monthIndex < dayIndex) "MM-dd-yy" else "dd-MM-yy"
                                val formatter = DateTimeFormat.forPattern(pattern)
                                formatter.print(date)
                            } catch (ex: Exception) {
                                Logger.error(ex)
                                element.text
                            }
                        }
                        Element.Paragraph.DataType.Int -> {
                            val deviceLocale = paragraphMapper.context.getLocale()
                            // toIntOrNull gives null for text such as "12.5" or "3000000000"
                            // (beyond Int range), and that text is then kept as it is.
                            val number = element.text.toIntOrNull()
                            number?.let {
                                // Grouping follows the locale from getLocale, so 1234567 prints as
                                // "1,234,567" in a comma-grouping locale.
                                val formatter = NumberFormat.getNumberInstance(deviceLocale)
                                formatter.format(number)
                            } ?: element.text
                        }
                    },
                    textColor = element.fontColor,
                    fontSize = element.fontSize,
                    alignment = when (element.textAlignment) {
                        // Model alignments map to Android Gravity constants. A null alignment
                        // stays null on the slice.
                        Element.Paragraph.Alignment.Left -> Gravity.LEFT
                        Element.Paragraph.Alignment.Center -> Gravity.CENTER_HORIZONTAL
                        Element.Paragraph.Alignment.Right -> Gravity.RIGHT
                        null -> null
                    }
                ),
                PromotionSliceSpace(1.0)
            )

            is Element.Image -> listOf(
                PromotionSliceSpace(1.0),
                PromotionSliceImage(
                    imageUrl = element.imageUrl,
                    alignment = when (element.alignment) {
                        // Same three-way mapping as paragraphs, but into the image slice's own
                        // enum, with null kept as null.
                        Element.Image.Alignment.Left -> PromotionSliceImage.ImageAlignment.Left
                        Element.Image.Alignment.Center -> PromotionSliceImage.ImageAlignment.Center
                        Element.Image.Alignment.Right -> PromotionSliceImage.ImageAlignment.Right
                        null -> null
                    },
                    widthPercentage = element.widthPercentage
                ),
                PromotionSliceSpace(1.0)
            )
            is Element.Divider -> listOf<PromotionSlice>(
                PromotionSliceSpace(1.0),
                PromotionSliceDivider(),
                PromotionSliceSpace(1.0)
            )
            is Element.TabBar -> {
                // item is set to this mapper before any page is mapped. Each page element is then
                // mapped through item?.map, which falls back to an empty list only if item is
                // null. Because item is a property of an injected holder, every tab bar mapping
                // reassigns it.
                tabBarMapper.item = this@PromotionElementMapper
                // Unlike most elements, a tab bar gets no surrounding spacing. Each page carries
                // shown and tapped analytics events built from the screen title, page title,
                // template id and content id.
                listOf<PromotionSlice>(
                    TabBarSlice(
                        tintColor = element.tintColor, pages = element.pages.map { page ->
                            TabBarSlice.Page(
                                title = page.title,
                                elements = page.elements.map { element: Element ->
                                    tabBarMapper.item?.map(
                                        element,
                                        screenTitle,
                                        contentId,
                                        templateId
                                    ) ?: emptyList()
                                }.flatten(),
                                analyticsViewEvent = UiEvent.RouteTimeEvent.TabBarButtonShown(
                                    screenTitle,
                                    page.title,
                                    templateId,
                                    contentId
                                ),
                                analyticsTapEvent = UiEvent.RouteTimeEvent.TabBarButtonTapped(
                                    screenTitle,
                                    page.title,
                                    templateId,
                                    contentId
                                )
                            )
                        }
                    )
                )
            }

            is Element.Grid -> listOf(
                PromotionSliceSpace(2.0),
                PromotionSliceGrid(
                    columns = element.columns,
                    slices = element.elements.map {
                        // Each child keeps its own spacing slices inside the grid. The list is
                        // flattened, so columns lays out slices, not original elements.
                        gridMapper.target.map(it, screenTitle, contentId, templateId)
                    }.flatten()
                ),
                PromotionSliceSpace(1.0)
            )

            is Element.Tag -> listOf<PromotionSlice>(
                PromotionSliceSpace(1.0),
                TagSlice(
                    text = element.text, color = element.color
                ),
                PromotionSliceSpace(1.5)
            )

            is Element.VerticalStack -> listOf(
                VerticalStackSlice(
                    slices =
                    element.elements.map {
                        // Children are flattened in order into one stack. The stack itself gets no
                        // spacing around it.
                        verticalStackMapper.target.map(
                            it,
                            screenTitle,
                            contentId,
                            templateId
                        )
                    }.flatten()
                )
            )

            is Element.PromotionList -> mutableListOf<PromotionSlice>(PromotionSliceSpace(2.0)).apply {
                // Only the item whose index equals size - 1 is flagged true; with three items,
                // only index 2 is. An empty list yields just the leading 2.5 space.
                addAll(element.listItems.mapIndexed { index, item ->
                    PromotionSliceListItem(
                        item.title,
                        item.subtitle,
                        item.imageUrl,
                        item.deepLink,
                        element.listItems.size - 1 == index
                    )
                })
            }

            is Element.Banners -> mutableListOf<PromotionSlice>(PromotionSliceSpace(2.5)).apply {
                // Each banner becomes a banner slice followed by space 2.0. So two banners produce
                // space 2.5, banner, 2.0, banner, 2.0.
                addAll(element.banners.map { banner ->
                    val lineSeparator = System.getProperty("line.separator")

                    // Replaces the two-character sequence backslash-n with the system line
                    // separator. If the property is null, the title is left unchanged.
                    val title = if (lineSeparator != null) {
                        banner.title.replace("\\n", lineSeparator)
                    } else banner.title

                    // The subtitle follows the same rule as the title.
                    val subtitle = if (lineSeparator != null) {
                        banner.subtitle.replace("\\n", lineSeparator)
                    } else banner.subtitle

                    listOf(
                        PromotionSliceBanner(
                            title = title,
                            subtitle = subtitle,
                            imageUrl = banner.imageUrl,
                            deepLink = banner.deepLink
                        ), PromotionSliceSpace(2.0)
                    )
                }.flatten())
            }

            is Element.Icon -> listOf<PromotionSlice>(
                PromotionSliceSpace(1.0),
                PromotionSliceIcon(
                    element.imageUrl
                ), PromotionSliceSpace(0.5)
            )

            is Element.SearchBar -> {
                // Citizenship is the only action handled. Any further Action value would need its
                // own branch for this when expression to compile.
                when (element.action) {
                    Element.SearchBar.Action.Citizenship -> {
                        listOf(PromotionSliceSearchBar(element.text, PromotionSliceSearchBar.SearchBarAction.Citizenship))
                    }
                }
            }

            is Element.Alert -> {
                when (element.kind) {
                    // Info is the only kind handled here, and it is paired with the info drawable
                    // resource.
                    Element.Alert.Kind.Info -> listOf(PromotionSliceAlert(element.text, R.drawable.rm_icon_info))
                }
            }

            is Element.Spacing -> listOf<PromotionSlice>(
                PromotionSliceSpace(element.multiplier)
            )

            is Element.Button -> listOf<PromotionSlice>(
                PromotionSliceSpace(2.5),
                PromotionSliceButton(
                    title = element.title, color = element.color, deeplink = element.deeplink
                ),
                PromotionSliceSpace(2.5)
            )

            is Element.RadialRating ->
            listOf<PromotionSlice>(
                PromotionSliceSpace(1.5),
                PromotionSliceRadialRating(
                    title = element.title,
                    text = element.text,
                    value = element.value,
                    color = element.color
                ),
                PromotionSliceSpace(1.5)
            )
            is Element.ScaleRating -> listOf<PromotionSlice>(
                PromotionSliceScaleRating(
                    ranges = element.scales.map {
                        // Range and category text are both styled with the same fontStyle of that
                        // scale. The colours pass through unchanged. The scale rating gets only
                        // trailing space.
                        PromotionSliceScaleRating.Scale(
                            range = scaleRatingMapper.applyFontStyle(it.range, it.fontStyle),
                            category = scaleRatingMapper.applyFontStyle(it.category, it.fontStyle),
                            colorStart = it.colorStart,
                            colorEnd = it.colorEnd
                        )
                    }
                ),
                PromotionSliceSpace(1.0)
            )
        }
}
