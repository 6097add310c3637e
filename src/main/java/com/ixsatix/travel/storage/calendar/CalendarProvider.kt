package com.ixsatix.travel.storage.calendar

import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract

/**
 * Reads the device calendars through the system calendar provider. Needs READ_CALENDAR; without
 * it the query throws SecurityException, which is left to the caller.
 */
class CalendarProvider(private val context: Context) {

    /**
     * Every occurrence of every event in all calendars, a repeating event giving one Event per
     * occurrence with that occurrence's own start and end. An event without a sync id gets
     * EMPTY_SYNC_ID.
     */
    fun getAllInstanceEvents(): List<Event> {
        val builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
        ContentUris.appendId(builder, 0L)
        ContentUris.appendId(builder, Long.MAX_VALUE)
        val cursor = context.contentResolver.query(builder.build(), PROJECTION, null, null,
                CalendarContract.Instances.BEGIN + " ASC") ?: return emptyList()
        return cursor.use {
            val events = mutableListOf<Event>()
            while (it.moveToNext()) {
                events.add(Event(
                        syncId = it.getString(0) ?: EMPTY_SYNC_ID,
                        title = it.getString(1),
                        organizer = it.getString(2),
                        allDay = it.getInt(3) != 0,
                        description = it.getString(4),
                        eventLocation = it.getString(5),
                        eventTimeZone = it.getString(6),
                        dTStart = it.getLong(7),
                        dTend = it.getLong(8)))
            }
            events
        }
    }

    /**
     * One occurrence of a calendar event; dTStart and dTend are its start and end in epoch
     * milliseconds.
     */
    data class Event(
            val syncId: String,
            val title: String?,
            val organizer: String?,
            val allDay: Boolean,
            val description: String?,
            val eventLocation: String?,
            val eventTimeZone: String?,
            val dTStart: Long,
            val dTend: Long
    )

    companion object {
        const val EMPTY_SYNC_ID = "EMPTY_SYNC_ID"

        private val PROJECTION = arrayOf(
                CalendarContract.Events._SYNC_ID,
                CalendarContract.Instances.TITLE,
                CalendarContract.Instances.ORGANIZER,
                CalendarContract.Instances.ALL_DAY,
                CalendarContract.Instances.DESCRIPTION,
                CalendarContract.Instances.EVENT_LOCATION,
                CalendarContract.Instances.EVENT_TIMEZONE,
                CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.END)
    }
}
