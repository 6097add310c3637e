/*
 * Enumeration of eight fixed types; constant names use PascalCase, so valueOf lookups must match
 * that casing exactly.
 */
package com.ixsatix.travel.enterprise.model

enum class MelroRenEnterpriseType {
    RiskAndSafetyInformation,
    Covid19,
    RiskAndSafetyOnTimeline,
    TopDestinationsInDiscover,
    TheEasiestWayToGetAround,
    MoreInformationOnYourChosenRoute,
    AddTrainsToYourTrip,
    ANewLookForYourProfile
}
