package com.ixsatix.travel.enterprise.repository.fenvovio

import bp.y_2

interface FenvoVioRemoteDatastore {
    /**
     * One URL string covers the whole list of activity ids.
     */
    fun getShareUrl(activityIds: List<String>): y_2<String>
}
