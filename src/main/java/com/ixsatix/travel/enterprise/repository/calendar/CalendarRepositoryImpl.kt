/*
 * Serves calendar events solely from the injected CalendarLocalDataStore and returns its Single
 * unchanged, so every list or error comes straight from that store.
 */
package com.ixsatix.travel.enterprise.repository.calendar

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CalendarEventEnterpriseModel
import javax.inject.Inject

class CalendarRepositoryImpl @Inject constructor(
        private val calendarLocalDataStore: CalendarLocalDataStore
) : CalendarRepository {

    override fun getCalendarEvents(): Single<List<CalendarEventEnterpriseModel>> {
        return calendarLocalDataStore.getLocalEvents()
    }

}
