package com.ixsatix.travel.injection.modules.ui

import io.reactivex.Scheduler

import io.reactivex.android.schedulers.AndroidSchedulers

import app.scheduling.SchedulerProvider

import javax.inject.Inject

class UiThread @Inject constructor() : SchedulerProvider {

    /**
     * This is a getter with no backing field, so AndroidSchedulers.mainThread() is evaluated again on every access rather
     * than stored once.
     */
    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
