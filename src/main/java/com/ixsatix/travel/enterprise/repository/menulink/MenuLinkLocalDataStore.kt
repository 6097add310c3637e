package com.ixsatix.travel.enterprise.repository.menulink

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel

/**
 * Local menu link cache. Nothing here fetches remotely: get returns whatever was last passed to
 * save, and callers decide when to save and when to clear.
 */
internal interface MenuLinkLocalDataStore {

    /**
     * Get the latest fetched menu links stored locally.
     *
     * @return Single which holds a snapshot of all the menu links ([MenuLinkEnterpriseModel]) stored at the
     * moment of executing this function.
     */
    fun get(): Single<List<MenuLinkEnterpriseModel>>

    /**
     * Save a set of menu links to the local cache for later use.
     *
     * @param menuLinks List of menu links ([MenuLinkEnterpriseModel]) you want to save locally.
     *
     * @return Completable which will complete in case the storing of all the menu links
     * was successful, or signal an error otherwise.
     */
    fun save(menuLinks: List<MenuLinkEnterpriseModel>): Completable

    /**
     * Clears all stored menu links on the local cache.
     *
     * @return Completable which will complete in case the clearance of all the menu links
     * was successful, or signal an error otherwise.
     */
    fun clear(): Completable
}
