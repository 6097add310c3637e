/*
 * Declares the local source of calendar events, read as one list in a Single.
 */
package com.ixsatix.travel.enterprise.repository.calendar

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CalendarEventEnterpriseModel

interface CalendarLocalDataStore {

    fun getLocalEvents(): Single<List<CalendarEventEnterpriseModel>>

}
