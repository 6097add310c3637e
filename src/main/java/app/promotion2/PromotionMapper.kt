/*
 * Converts a promotion response into the enterprise promotion model, dropping any element it
 * cannot build instead of failing the whole promotion. The map method requires the three
 * identifier fields and hands each top-level element to parseElement. parseElement resolves the
 * element's type name, casts it to the matching response class and builds the model element,
 * calling itself again for stacks, tab pages and grids. A missing required field or a failed cast
 * throws inside parseElement and is caught there, so only that element, and the container it sits
 * in when the failure is in a container's own fields, is dropped.
 */
package app.promotion2

import app.element.AlertElement
import app.element.BannerElement
import app.element.ButtonElement
import app.element.Element
import app.element.ElementType
import app.element.GridElement
import app.element.HeaderElement
import app.element.IconElement
import app.element.ImageElement
import app.element.ListElement
import app.element.ParagraphElement
import app.element.PromotionResponse
import app.element.RadialRatingElement
import app.element.ScaleRatingElement
import app.element.SearchBarElement
import app.element.SpacingElement
import app.element.TabBarElement
import app.element.TagElement
import app.element.TitleElement
import app.element.VerticalStackElement
import app.util.parseColorOrNull
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Alert
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Alert.Kind
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Banners
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Banners.Banner
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Button
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Divider
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Grid
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Header
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Icon
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Image
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Image.Alignment
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Paragraph
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.PromotionList
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.PromotionList.ListItem
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.RadialRating
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.ScaleRating
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.SearchBar
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.SearchBar.Action
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Spacing
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.TabBar
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Tag
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.Title
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.VerticalStack
import javax.inject.Inject
import mapping.Mapper

/**
 * Has no state, so one instance can map any number of responses.
 */
class PromotionMapper @Inject constructor() : Mapper<PromotionResponse, PromotionEnterpriseModel> {

    /** Returns null for malformed elements or elements that cannot be shown. */
    fun parseElement(element: Element): PromotionEnterpriseModel.Element? {
        // A null type, or one that findByTypeName resolves to null, reaches the null branch and
        // yields no element.
        val elementType = element.type?.let { ElementType.findByTypeName(it) }
        // Every requireNotNull and cast below throws inside this try, so a bad field makes this
        // call return null rather than propagate.
        return try {
            when (elementType) {
                ElementType.Alert -> {
                    element as AlertElement
                    // Only the alert type "info" maps to a kind; any other value, including null,
                    // drops the alert without throwing.
                    requireNotNull(element.text).let { text ->
                        when (element.alertType) {
                            "info" -> Kind.Info
                            else -> null
                        }?.let { kind ->
                            Alert(text, kind)
                        }
                    }
                }
                // A divider carries no fields, so it is returned whatever else the element holds.
                ElementType.Divider -> Divider
                ElementType.Header -> {
                    element as HeaderElement
                    // All header fields are optional, and a color that does not parse becomes null
                    // rather than dropping the header.
                    Header(element.imageUrl, element.labelText, element.labelColor.parseColorOrNull())
                }
                ElementType.Icon -> {
                    element as IconElement
                    Icon(requireNotNull(element.imageUrl) { "missing imageurl" })
                }
                ElementType.Image -> {
                    element as ImageElement
                    // Alignment and width fall back to null, so only a missing image URL drops the
                    // image.
                    Image(
                        requireNotNull(element.imageUrl),
                        when (element.alignment) {
                            "left" -> Alignment.Left
                            "center" -> Alignment.Center
                            "right" -> Alignment.Right
                            else -> null
                        },
                        element.widthPercentage?.takeIf { it >= 0 && it <= 100 }
                    )
                }
                // Title, parsed color and deeplink are all required, so an unparseable color drops
                // the button just as a missing one does.
                ElementType.Button -> {
                    element as ButtonElement
                    Button(
                        requireNotNull(element.title),
                        requireNotNull(element.buttonColor.parseColorOrNull()),
                        requireNotNull(element.deeplink)
                    )
                }
                ElementType.List -> {
                    element as ListElement
                    // A null item list drops the whole list element, while single items lacking a
                    // title or subtitle are skipped and the rest kept.
                    PromotionList(
                        requireNotNull(element.listItems).mapNotNull { listItem ->
                            if (listItem?.title != null && listItem.subtitle != null) {
                                ListItem(
                                    listItem.title,
                                    listItem.subtitle,
                                    listItem.imageUrl,
                                    listItem.deepLink
                                )
                            } else {
                                null
                            }
                        }
                    )
                }
                // Unlike the list element, a null item list here still yields Banners, holding an
                // empty list.
                ElementType.Banners -> {
                    element as BannerElement
                    Banners(element.listItems?.mapNotNull {
                        if (it?.title != null && it.subtitle != null) {
                            Banner(it.title, it.subtitle, it.imageUrl, it.deepLink)
                        } else {
                            null
                        }
                    }.orEmpty())
                }
                ElementType.SearchBar -> {
                    element as SearchBarElement
                    // Only the action "citizenship" is recognised; anything else drops the search
                    // bar, while its text may be null.
                    when (element.action) {
                        "citizenship" -> Action.Citizenship
                        else -> null
                    }?.let { action -> SearchBar(element.text, action) }
                }
                ElementType.RadialRating -> {
                    element as RadialRatingElement
                    // Every field is required, so one missing value or unparseable color drops the
                    // rating.
                    RadialRating(
                        requireNotNull(element.title),
                        requireNotNull(element.description),
                        requireNotNull(element.value),
                        requireNotNull(element.color.parseColorOrNull())
                    )
                }
                ElementType.ScaleRating -> {
                    element as ScaleRatingElement
                    // A null scale list gives an empty rating, but one scale with a missing range,
                    // category or color throws and drops the whole ScaleRating, not just that
                    // scale.
                    ScaleRating(
                        element.ratingScales.orEmpty().map {
                            ScaleRating.Scale(
                                requireNotNull(it.range),
                                requireNotNull(it.category),
                                requireNotNull(it.colorStart.parseColorOrNull()),
                                requireNotNull(it.colorEnd.parseColorOrNull()),
                                when (it.fontStyle) {
                                    "bold" -> ScaleRating.Scale.FontStyle.Bold
                                    "italic" -> ScaleRating.Scale.FontStyle.Italic
                                    else -> ScaleRating.Scale.FontStyle.Normal
                                }
                            )
                        }
                    )
                }
                // Only the text is required; an unknown alignment becomes null and an unknown data
                // type falls back to String.
                ElementType.Paragraph -> {
                    element as ParagraphElement
                    Paragraph(
                        requireNotNull(element.text),
                        element.fontColor.parseColorOrNull(),
                        element.fontSize,
                        when (element.textAlignment) {
                            "center" -> Paragraph.Alignment.Center
                            "left" -> Paragraph.Alignment.Left
                            "right" -> Paragraph.Alignment.Right
                            else -> null
                        },
                        when (element.dataType) {
                            "int" -> Paragraph.DataType.Int
                            "date" -> Paragraph.DataType.Date
                            else -> Paragraph.DataType.String
                        }
                    )
                }
                ElementType.Tag -> {
                    element as TagElement
                    // Handled without throwing: a bad color or empty text returns null directly,
                    // so an empty string is rejected here as well as null.
                    val color = element.color.parseColorOrNull()
                    when {
                        color == null || element.text.isNullOrEmpty() -> null
                        else -> Tag(color, element.text)
                    }
                }
                ElementType.Title -> {
                    element as TitleElement
                    // Any title type other than h2 or h3, including null, is treated as H1.
                    Title(
                        requireNotNull(element.title),
                        when (element.titleType) {
                            "h1" -> Title.TitleType.H1
                            "h2" -> Title.TitleType.H2
                            "h3" -> Title.TitleType.H3
                            else -> Title.TitleType.H1
                        }
                    )
                }
                ElementType.VerticalStack -> {
                    element as VerticalStackElement
                    // Children that fail are already dropped by the recursive call, so a stack
                    // whose children all fail, or that has none, becomes null rather than an empty
                    // stack.
                    element.elements
                        ?.let { it.filterNotNull().mapNotNull(::parseElement) }
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { VerticalStack(it) }
                }
                ElementType.Spacing -> {
                    element as SpacingElement
                    Spacing(requireNotNull(element.spacingMultiplier).toDouble())
                }
                ElementType.TabBar -> {
                    element as TabBarElement
                    // A null page list, a null page or a page without a title throws and drops the
                    // entire tab bar, whereas page items that fail to parse are only removed from
                    // their page.
                    TabBar(
                        requireNotNull(element.tintColor.parseColorOrNull()),
                        requireNotNull(element.pages?.map { page ->
                            val title = requireNotNull(page?.title)
                            TabBar.Page(
                                when (val pageItems = page?.pageItems) {
                                    null -> emptyList()
                                    else -> pageItems.mapNotNull { it?.let(::parseElement) }
                                },
                                title
                            )
                        })
                    )
                }
                ElementType.Grid -> {
                    element as GridElement
                    // A null child list is treated as empty, so the grid is still built.
                    val subElements = when (element.elements) {
                        null -> emptyList()
                        else -> element.elements
                    }
                    // When columns is absent it defaults to the child count taken before parsing:
                    // three children with one failing give columns 3 but only two elements.
                    Grid(
                        element.columns ?: subElements.size,
                        subElements.mapNotNull(::parseElement)
                    )
                }
                // Reached when the type name resolved to nothing; no cast is attempted.
                null -> null
            }
        } catch (e: Exception) {
            // Covers both failed requireNotNull checks and a ClassCastException when the element
            // object does not match its declared type.
            null
        }
    }

    /**
     * Unlike parseElement, this method has no catch, so a missing template id, content id or
     * analytics title throws to the caller.
     */
    override fun map(remoteModel: PromotionResponse): PromotionEnterpriseModel {
        // The three required fields are checked in this order, so the first missing one determines
        // the exception.
        val templateId = requireNotNull(remoteModel.templateId)
        val contentId = requireNotNull(remoteModel.contentId)
        val analyticsTitle = requireNotNull(remoteModel.analyticsTitle)
        // The background color is optional and becomes null when it does not parse.
        return PromotionEnterpriseModel(
            templateId,
            contentId,
            remoteModel.backgroundColor.parseColorOrNull(),
            analyticsTitle,
            when (remoteModel.elements) {
                // A null element list gives a promotion with no elements rather than an error, and
                // elements that parseElement rejects are left out.
                null -> emptyList()
                else -> remoteModel.elements.mapNotNull(::parseElement)
            }
        )
    }
}
