/*
 * Closed set of icon-and-title list row variants, where the icon comes from a resource id or a
 * URL.
 */
package app.listitem

sealed class InfoRow {
  data class IconResTitleRow(
    val iconRes: Int,
    val title: String
  ) : InfoRow()

  data class IconUrlTitleRow(
    val iconUrl: String,
    val title: String
  ) : InfoRow()

  /**
   * The body is a CharSequence, so it can carry styled text.
   */
  data class IconUrlTitleBodyRow(
    val iconUrl: String,
    val title: String,
    val body: CharSequence
  ) : InfoRow()
}
