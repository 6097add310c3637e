package com.ixsatix.travel.storage.calendar

/**
 * Ties an entity field to a provider column: the column's name and the type its value is read as.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldMapping(val columnName: String, val physicalType: PhysicalType) {

    enum class PhysicalType { String, Long, Int }
}
