package com.ixsatix.travel.enterprise.repository.menulink

import bp.b_2
import bp.y_2

import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel

import javax.inject.Inject

/**
 * Routing only: getLatest goes remote and everything else goes local. Fetching never saves, so the
 * cache changes only through save and clear.
 */
internal class MenuLinkRepositoryImpl @Inject constructor(private val remoteDataStore: MenuLinkRemoteDataStore,
                                                          private val localDataStore: MenuLinkLocalDataStore) : MenuLinkRepository {

    override fun getLatest(): y_2<List<MenuLinkEnterpriseModel>> = remoteDataStore.get()

    override fun getLastKnown(): y_2<List<MenuLinkEnterpriseModel>> = localDataStore.get()

    override fun save(menuLinks: List<MenuLinkEnterpriseModel>): b_2 = localDataStore.save(menuLinks)

    override fun clear(): b_2 = localDataStore.clear()
}
