package com.ixsatix.travel.enterprise.repository.minovo

import org.joda.time.DateTime

/**
 * True when this instant is after other or the same instant.
 */
fun DateTime.isAfterOrEqual(other: DateTime): Boolean = !isBefore(other)

/**
 * True when this instant is before other or the same instant.
 */
fun DateTime.isBeforeOrEqual(other: DateTime): Boolean = !isAfter(other)
