package com.ixsatix.travel.injection.modules.ui

import bp.x_2

import cp.a_2

import app.scheduling.SchedulerProvider

import javax.inject.Inject

class UiThread @Inject constructor() : SchedulerProvider {

    /**
     * This is a getter with no backing field, so a_2.a() is evaluated again on every access rather
     * than stored once.
     */
    override val scheduler: x_2
        get() = a_2.a()
}
