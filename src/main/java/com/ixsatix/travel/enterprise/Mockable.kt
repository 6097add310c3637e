package com.ixsatix.travel.enterprise

/**
 * This annotation is used to mock some components of the app
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Mockable
