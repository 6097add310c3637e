/*
 * Fetches the current about text from the remote source.
 */
package com.ixsatix.travel.enterprise.repository.about

import io.reactivex.Single

interface AboutRemoteDataStore {

    fun getText(): Single<String>
}
