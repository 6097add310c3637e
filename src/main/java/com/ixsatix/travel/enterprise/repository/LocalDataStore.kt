package com.ixsatix.travel.enterprise.repository

import io.reactivex.Completable

/**
 * Local data as a whole, as opposed to the per-feature local stores.
 */
interface LocalDataStore {

    /**
     * Wipes every locally held piece of data.
     */
    fun clear(): Completable

    /**
     * Starts the removal of aged local data without waiting for it.
     */
    fun removeClutter()
}
