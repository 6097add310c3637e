/*
 * getLatest reads the remote store, while getLastKnown, save and clear act only on the local one.
 * Nothing here copies remote results into the cache, so a caller who wants them cached must pass
 * getLatest's list to save.
 */
package com.ixsatix.travel.enterprise.repository.menulink

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel

import javax.inject.Inject

internal class MenuLinkRepositoryImpl @Inject constructor(private val remoteDataStore: MenuLinkRemoteDataStore,
                                                          private val localDataStore: MenuLinkLocalDataStore) : MenuLinkRepository {

    override fun getLatest(): Single<List<MenuLinkEnterpriseModel>> = remoteDataStore.get()

    override fun getLastKnown(): Single<List<MenuLinkEnterpriseModel>> = localDataStore.get()

    override fun save(menuLinks: List<MenuLinkEnterpriseModel>): Completable = localDataStore.save(menuLinks)

    override fun clear(): Completable = localDataStore.clear()
}
