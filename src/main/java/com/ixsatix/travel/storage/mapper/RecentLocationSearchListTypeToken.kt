/*
 * Carries the full List-of-recent-searches type that the recent-search mapper passes to Gson when
 * it parses stored JSON.
 */
package com.ixsatix.travel.storage.mapper

import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import com.google.gson.reflect.TypeToken as GenericTypeToken

class RecentLocationSearchListTypeToken : GenericTypeToken<List<RecentLocationSearchEnterpriseModel>>() {
}
