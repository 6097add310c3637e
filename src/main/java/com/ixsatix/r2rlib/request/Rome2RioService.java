// Rome2Rio client: the Rx search call.
package com.ixsatix.r2rlib.request;

import io.reactivex.Single;

public interface Rome2RioService {
    /** GET of a SearchRequest.toUrl() (relative to the server), parsed into a SearchResponse. */
    Single<SearchResponse> getSearchResponseRx(String url);
}
