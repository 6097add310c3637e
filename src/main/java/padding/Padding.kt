/*
 * Immutable integer padding for four sides; each side defaults to 0.
 */
package padding

data class Padding(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)
