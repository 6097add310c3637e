package com.ixsatix.travel.storage.calendar

/**
 * Base of the rows read from a calendar content provider; the fields carry FieldMapping.
 */
abstract class Entity
