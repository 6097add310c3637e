/*
 * Declares a contract for models spanning a start and an end Joda DateTime.
 */
package app.timeline3

import org.joda.time.DateTime

interface HasDateRange {

    val startDate: DateTime

    val endDate: DateTime

}
