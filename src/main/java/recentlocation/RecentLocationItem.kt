/*
 * Holds one recent search result; only secondaryText may be null.
 */
package recentlocation

import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel

class RecentLocationItem(val placeId: String, val mainText: String, val secondaryText: String?, val searchLocationType: RecentLocationSearchEnterpriseModel.RecentPlaceSearchType)
