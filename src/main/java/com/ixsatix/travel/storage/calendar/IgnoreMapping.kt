package com.ixsatix.travel.storage.calendar

/**
 * Marks a field that has no provider column.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreMapping
