// Stand-in for the Lyft Android SDK networking module (not served): Rx view of the public cost-estimate API.
package com.lyft.networking.apis;

import com.lyft.networking.apiObjects.CostEstimateResponse;

import io.reactivex.Observable;

public interface LyftPublicApiRx {
    /** GET v1/cost for the trip; rideType may be null for all ride types. One item, then completion. */
    Observable<CostEstimateResponse> getCosts(Double startLat, Double startLng, String rideType,
                                              Double endLat, Double endLng);
}
