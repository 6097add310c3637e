package com.ixsatix.travel.enterprise.repository.calendar

import bp.y_2
import com.ixsatix.travel.enterprise.model.CalendarEventEnterpriseModel

interface CalendarRepository {

    /**
     * CalendarRepositoryImpl backs this only with the local store, with no remote calendar source.
     */
    fun getCalendarEvents(): y_2<List<CalendarEventEnterpriseModel>>

}
