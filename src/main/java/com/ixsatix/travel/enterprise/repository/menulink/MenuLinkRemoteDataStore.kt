package com.ixsatix.travel.enterprise.repository.menulink

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel

/**
 * Remote read only; results are not cached here, so callers pair it with a local save.
 */
internal interface MenuLinkRemoteDataStore {

    /**
     * Get the latest published menu links from the menu link provider.
     *
     * @return Single which holds a list ([List]) of all published ([MenuLinkEnterpriseModel]) menu links.
     */
    fun get(): Single<List<MenuLinkEnterpriseModel>>
}
