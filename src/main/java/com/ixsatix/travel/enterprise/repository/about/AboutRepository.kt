/*
 * About text access: the stored copy, a fresh remote copy, and local save or clear.
 */
package com.ixsatix.travel.enterprise.repository.about

import io.reactivex.Completable
import io.reactivex.Single

interface AboutRepository {

    fun clear(): Completable

    fun getLastKnown(): Single<String>

    fun getLatest(): Single<String>

    fun save(text: String): Completable
}
