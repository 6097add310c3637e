@file:JvmName("TripItemEnterpriseModelKt")

package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

// dayId holds the day as a yyyyMMdd number
val TripItemEnterpriseModel.dateTime: DateTime
    get() = DateTimeFormat.forPattern("yyyyMMdd")
        .withOffsetParsed()
        .parseDateTime("$dayId")
