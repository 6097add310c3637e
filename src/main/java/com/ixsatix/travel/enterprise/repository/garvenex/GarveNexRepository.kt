package com.ixsatix.travel.enterprise.repository.garvenex

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel

interface GarveNexRepository {
    fun getGarveNex(iso2countryCode: String): Single<GarveNexEnterpriseModel>

    /**
     * Has the same parameter and result type as getGarveNex, so callers pick the source by
     * method name.
     */
    fun getIsosGarveNex(iso2countryCode: String): Single<GarveNexEnterpriseModel>
}
