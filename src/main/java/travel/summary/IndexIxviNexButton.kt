/*
 * Holds a button's label and the index it targets.
 */
package travel.summary

data class IndexIxviNexButton(
        val title: String,
        val targetIndex: Int
)
