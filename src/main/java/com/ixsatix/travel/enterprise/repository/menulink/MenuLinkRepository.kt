package com.ixsatix.travel.enterprise.repository.menulink

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel

/**
 * getLatest reads the remote provider and getLastKnown reads the local cache, and neither writes
 * to the other. getLastKnown therefore returns only what a caller passed to save, and it stays
 * unchanged until save or clear runs again.
 */
interface MenuLinkRepository {

    /**
     * Retrieve the latest published menu links from the menu link provider.
     *
     * @return Single which holds a list ([List]) of all published ([MenuLinkEnterpriseModel]) menu links.
     */
    fun getLatest(): Single<List<MenuLinkEnterpriseModel>>

    /**
     * Get the latest fetched menu links stored locally.
     *
     * @return Single which holds a snapshot of all the menu links ([MenuLinkEnterpriseModel]) stored at the
     * moment of executing this function.
     */
    fun getLastKnown(): Single<List<MenuLinkEnterpriseModel>>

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
