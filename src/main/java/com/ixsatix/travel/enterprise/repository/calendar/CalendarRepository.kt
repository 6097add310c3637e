/*
 * Declares calendar event access for callers; CalendarRepositoryImpl fills it from
 * CalendarLocalDataStore.
 */
package com.ixsatix.travel.enterprise.repository.calendar

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CalendarEventEnterpriseModel

interface CalendarRepository {

    fun getCalendarEvents(): Single<List<CalendarEventEnterpriseModel>>

}
