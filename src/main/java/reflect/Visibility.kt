/*
 * Four visibility levels that a Callable2 reports through its visibility property.
 */
package reflect

enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
