package app.menulink

/**
 * A menu link as the menu shows it: the enterprise link without its order and sub-menu flag.
 * Only punchout and url may be null.
 */
data class MenuLinkViewModel(
    val iconUrl: String,
    val label: String,
    val punchout: String?,
    val url: String?
)
