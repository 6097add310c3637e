/*
 * Common fields of a trip suggestion: its id, its kind, its day and its neighbouring trip items.
 */
package com.ixsatix.travel.enterprise.model.suggestions

interface PriteTroEnterpriseModel {
    val id: String
    val type: PriteTroEnterpriseType
    val dayId: Int

    val afterTripItemId: String?

    val beforeTripItemId: String?
}
