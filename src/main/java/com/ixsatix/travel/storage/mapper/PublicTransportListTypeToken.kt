/*
 * Captures the full generic list-of-public-transport type at runtime, so Gson can turn a JSON
 * array into that list even though generics are erased.
 */
package com.ixsatix.travel.storage.mapper

import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.google.gson.reflect.TypeToken as GenericTypeToken

class PublicTransportListTypeToken : GenericTypeToken<List<PublicTransportEnterpriseModel>>()
