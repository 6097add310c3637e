/*
 * Shared contract for page elements: each one exposes a nullable type tag.
 */
package app.element

interface Element {
    val type: String?
}
