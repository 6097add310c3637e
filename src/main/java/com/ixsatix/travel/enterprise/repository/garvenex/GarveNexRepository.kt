package com.ixsatix.travel.enterprise.repository.garvenex

import bp.y_2

import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel

interface GarveNexRepository {
    fun getGarveNex(iso2countryCode: String): y_2<GarveNexEnterpriseModel>

    /**
     * Has the same parameter and result type as getGarveNex, so callers pick the source by
     * method name.
     */
    fun getIsosGarveNex(iso2countryCode: String): y_2<GarveNexEnterpriseModel>
}
