// Stand-in for the r2rlib Rome2Rio client (not in the tree, not served): the Rx search call.
package com.ixsatix.r2rlib.request;

import io.reactivex.Single;

public interface Rome2RioService {
    /** GET of a SearchRequest.toUrl() (relative to the server), parsed into a SearchResponse. */
    Single<SearchResponse> getSearchResponseRx(String url);
}
