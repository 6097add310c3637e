/*
 * Place request kinds; an exhaustive when must handle all five.
 */
package com.ixsatix.travel.enterprise.model.place

enum class PlaceRequestEnterpriseType {
    Geocode,
    Address,
    Establishment,
    Regions,
    Cities
}
