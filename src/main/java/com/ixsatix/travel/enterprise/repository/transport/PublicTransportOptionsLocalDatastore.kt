/*
 * Local cache contract for transport options: save stores a list under both endpoints' names,
 * coordinates and a currency code, and get reads options back for a coordinate pair, narrowed by
 * mode filters.
 */
package com.ixsatix.travel.enterprise.repository.transport

import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportOptionFiltersEnterpriseModel

interface PublicTransportOptionsLocalDatastore{

    fun save(
            fromName: String,
            fromCoordinate: CoordinateEnterpriseModel,
            toName: String,
            toCoordinate: CoordinateEnterpriseModel,
            currencyCode: String,
            transportOptions: List<PublicTransportEnterpriseModel>
    ): Completable

    /**
     * Lookup takes only the two coordinates and the filters; the names and currency code given to
     * save are not part of it.
     */
    fun get(
            fromCoordinate: CoordinateEnterpriseModel,
            toCoordinate: CoordinateEnterpriseModel,
            modeFilters: TransportOptionFiltersEnterpriseModel
    ): Single<List<PublicTransportEnterpriseModel>>
}
