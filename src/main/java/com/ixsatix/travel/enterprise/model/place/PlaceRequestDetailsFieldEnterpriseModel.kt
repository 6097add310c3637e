/*
 * Lists place detail fields a request can select; declaration order sets each ordinal.
 */
package com.ixsatix.travel.enterprise.model.place

enum class PlaceRequestDetailsFieldEnterpriseModel {
    PlaceId,
    Photos,
    InternationalPhoneNumber,
    Website,
    OpeningHours,
    Rating,
    UserRatingsTotal,
    Reviews,
    Name,
}
