/*
 * Local copy of the about text: read it, replace it, or clear it.
 */
package com.ixsatix.travel.enterprise.repository.about

import io.reactivex.Completable
import io.reactivex.Single

interface AboutLocalDataStore {

    fun clear(): Completable

    fun getText(): Single<String>

    fun save(text: String): Completable
}
