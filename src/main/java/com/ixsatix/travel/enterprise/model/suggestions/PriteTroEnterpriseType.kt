/*
 * Lists the kinds that a suggestion model reports through its type property.
 */
package com.ixsatix.travel.enterprise.model.suggestions

enum class PriteTroEnterpriseType {
    AddTransport,
    Sharing,
    AddHotel,
    Banner
}
