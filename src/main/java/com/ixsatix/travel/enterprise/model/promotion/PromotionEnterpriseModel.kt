/*
 * An immutable tree that describes a promotion screen. The root holds template and content
 * identifiers, an optional background color, an analytics title and an ordered list of Element
 * nodes. TabBar pages, Grid and VerticalStack each hold their own Element lists, so the tree can
 * nest to any depth. Nullable fields mark optional attributes, and colors are plain Int values.
 */
package com.ixsatix.travel.enterprise.model.promotion

data class PromotionEnterpriseModel(
        val templateId: String,
        val contentId: String,
        val backgroundColor: Int?,
        val analyticsTitle: String,
        val elements: List<Element>
) {

    /**
     * Element is sealed, so every subtype is declared here. A `when` over Element with no else
     * branch must cover each one, and adding a subtype makes such matches fail to compile until
     * they handle it.
     */
    sealed class Element {
        data class Header(
                val imageUrl: String?,
                val labelText: String?,
                val labelColor: Int?
        ) : Element()

        /**
         * PromotionList.ListItem and Banners.Banner have identical fields but are separate types,
         * so neither can be passed where the other is expected.
         */
        data class PromotionList(
                val listItems: List<ListItem>
        ) : Element() {

            data class ListItem(
                    val title: String,
                    val subtitle: String,
                    val imageUrl: String?,
                    val deepLink: String?
            )
        }

        data class Banners(val banners: List<Banner>) : Element() {

            data class Banner(
                val title: String,
                val subtitle: String,
                val imageUrl: String?,
                val deepLink: String?
            )
        }

        data class Title(
                val text: String,
                val titleType: TitleType
        ) : Element() {

            enum class TitleType {
                H1, H2, H3
            }
        }

        data class Paragraph(
                val text: String,
                val fontColor: Int?,
                val fontSize: Int?,
                val textAlignment: Alignment?,
                val dataType: DataType?
        ) : Element() {
            /**
             * Paragraph.Alignment and Image.Alignment share constant names but are distinct enums,
             * and their values are not interchangeable.
             */
            enum class Alignment {
                Center, Left, Right
            }

            /**
             * These entries are named like kotlin.String and kotlin.Int, so refer to them
             * qualified, as DataType.String.
             */
            enum class DataType {String, Int, Date}
        }

        data class Image(
                val imageUrl: String,
                val alignment: Alignment?,
                val widthPercentage: Int?
        ) : Element() {
            enum class Alignment {
                Center, Left, Right
            }
        }

        /**
         * Divider has no fields, so it is a single shared object rather than a data class.
         */
        object Divider : Element()

        /**
         * Code that walks the tree has to recurse into each page's elements, as well as into Grid
         * and VerticalStack.
         */
        data class TabBar(
                val tintColor: Int,
                val pages: List<Page>
        ) : Element() {
            data class Page(
                    val elements: List<Element>,
                    val title: String
            )
        }

        data class Grid(
                val columns: Int,
                val elements: List<Element>) : Element()

        data class Tag(val color: Int, val text: String) : Element()

        data class VerticalStack(val elements: List<Element>) : Element()

        data class Icon(val imageUrl: String) : Element()

        data class SearchBar(val text: String?, val action: Action) : Element() {
            enum class Action { Citizenship }
        }

        data class Spacing(val multiplier: Double) : Element()

        data class Alert(val text: String, val kind: Kind) : Element() {
            enum class Kind { Info }
        }

        /**
         * Unlike ListItem and Banner, a Button's deeplink cannot be null.
         */
        data class Button(val title: String, val color: Int, val deeplink: String) : Element()

        /**
         * The value is held as a String, and nothing here parses or range-checks it.
         */
        data class RadialRating(
                val title: String,
                val text: String,
                val value: String,
                val color: Int
        ) : Element()

        data class ScaleRating(val scales: List<Scale>) : Element() {

            data class Scale(
                    val range: String,
                    val category: String,
                    val colorStart: Int,
                    val colorEnd: Int,
                    val fontStyle: FontStyle
            ) {
                enum class FontStyle { Normal, Italic, Bold }
            }
        }
    }
}
