package com.ixsatix.travel.enterprise.repository.calendar

import bp.y_2
import com.ixsatix.travel.enterprise.model.CalendarEventEnterpriseModel

interface CalendarLocalDataStore {

    /**
     * Local event source. CalendarRepositoryImpl returns this result unchanged.
     */
    fun getLocalEvents(): y_2<List<CalendarEventEnterpriseModel>>

}
