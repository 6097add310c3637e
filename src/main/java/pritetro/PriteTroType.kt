/*
 * Tags each PriteTro model; each shown model returns one fixed value.
 */
package pritetro

enum class PriteTroType {
    AddTransport,
    Sharing,
    AddHotel,
    Banner
}
