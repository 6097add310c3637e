/*
 * Common contract giving response models a nullable string id.
 */
package app.carservice

interface Identifiable {
    val id: String?
}
