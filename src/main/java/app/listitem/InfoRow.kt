package app.listitem

/**
 * Closed set of row shapes, so a when over InfoRow can be exhaustive.
 */
sealed class InfoRow {
  data class IconResTitle(
    val iconRes: Int,
    val title: String
  ) : InfoRow()

  data class IconUrlTitle(
    val iconUrl: String,
    val title: String
  ) : InfoRow()

  data class IconUrlTitleBody(
    val iconUrl: String,
    val title: String,
    val body: CharSequence
  ) : InfoRow()
}
