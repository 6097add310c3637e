/*
 * Lists the kinds of promotion slice. Slice classes report their kind through their type property.
 */
package promotion.slice

enum class SliceType {
    Header,
    LocalImageHeader,
    Banner,
    PromotionList,
    Title,
    Paragraph,
    Image,
    Divider,
    TabBar,
    Space,
    MultiSelectionToggle,
    CarbonFootprint,
    Grid,
    VerticalStack,
    Icon,
    Tag,
    SearchBar,
    Alert,
    Button,
    RadialRating,
    ScaleRating,
}
