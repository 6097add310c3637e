/*
 * Enumerates the sources trips can be imported from; only one exists.
 */
package app.enums

enum class TripImportSource {
    Google
}
