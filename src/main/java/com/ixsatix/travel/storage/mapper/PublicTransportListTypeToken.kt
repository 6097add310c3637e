package com.ixsatix.travel.storage.mapper

import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import reflect.GenericTypeToken

/**
 * Supplies the List<PublicTransportEnterpriseModel> type for Gson list deserialization.
 */
class PublicTransportListTypeToken : GenericTypeToken<List<PublicTransportEnterpriseModel>>()
