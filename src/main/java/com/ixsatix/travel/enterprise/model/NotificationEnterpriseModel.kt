/*
 * Holds a notification kind and the Joda time at which it fires.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

data class NotificationEnterpriseModel(
    val kind: Kind,
    val fireDate: DateTime
) {

    sealed class Kind {

        data class AddHotel(val placeName: String) : Kind()
    }
}

/**
 * The when is exhaustive over sealed Kind, so a new subtype won't compile until it gets an
 * identifier.
 */
fun NotificationEnterpriseModel.Kind.identifier(): String = when (this) {
    is NotificationEnterpriseModel.Kind.AddHotel -> "addhotel"
}
