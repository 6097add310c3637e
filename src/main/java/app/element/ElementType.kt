/*
 * Maps the type tag strings of page elements to enum constants, and looks a constant up from its
 * tag string.
 */
package app.element

enum class ElementType(val typeName: String) {
    Banners("banners"),
    Divider("divider"),
    Header("header"),
    Image("image"),
    List("list"),
    Paragraph("paragraph"),
    TabBar("tabBar"),
    Title("title"),
    Grid("grid"),
    Tag("tag"),
    VerticalStack("verticalstack"),
    Icon("icon"),
    SearchBar("search"),
    Spacing("spacing"),
    Alert("alert"),
    Button("button"),
    RadialRating("ratingScaleRadial"),
    ScaleRating("ratingScaleLinear");

    companion object {
        /**
         * Scans every constant in declaration order with an exact, case-sensitive match, so
         * "tabBar" gives TabBar, while "tabbar" or an unknown tag gives null.
         */
        fun findByTypeName(typeName: String): ElementType? {
            for (type in ElementType.values()) {
                if (type.typeName == typeName) {
                    return type
                }
            }
            return null
        }
    }

}
