package com.ixsatix.travel.enterprise.repository.fenvovio

import bp.y_2

interface FenvoVioRepository {
    /**
     * Returns one share link for all the given activity ids.
     */
    fun getUrl(activityIds: List<String>): y_2<String>
}
