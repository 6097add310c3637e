/*
 * Maps calendar attendee rows to fields through FieldMapping annotations whose column names are
 * those of the platform's attendee table, while the companion exposes that table's content URI.
 */
package com.ixsatix.travel.storage.calendar

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract

/**
 * TargetApi marks the class for API 14, where CalendarContract first appears, which silences
 * lint's newer-API warnings.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class Attendee : Entity() {

    @FieldMapping(physicalType = FieldMapping.PhysicalType.String, columnName = "attendeeEmail")
    var email: String? = null

    @FieldMapping(physicalType = FieldMapping.PhysicalType.Long, columnName = "event_id")
    var eventId: Long = 0

    @FieldMapping(physicalType = FieldMapping.PhysicalType.Long, columnName = "_id")
    var id: Long = 0

    @FieldMapping(physicalType = FieldMapping.PhysicalType.String, columnName = "attendeeName")
    var name: String? = null

    @FieldMapping(physicalType = FieldMapping.PhysicalType.Int, columnName = "attendeeRelationship")
    var relationship: Int = 0

    @FieldMapping(physicalType = FieldMapping.PhysicalType.String, columnName = "attendeeStatus")
    var status: String? = null

    @FieldMapping(physicalType = FieldMapping.PhysicalType.Int, columnName = "attendeeType")
    var type: Int = 0

    companion object {

        /**
         * JvmField exposes uri as a plain static field to Java callers.
         */
        @JvmField
        @IgnoreMapping
        var uri: Uri = CalendarContract.Attendees.CONTENT_URI
    }
}
