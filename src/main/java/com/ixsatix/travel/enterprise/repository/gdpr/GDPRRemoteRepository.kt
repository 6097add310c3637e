package com.ixsatix.travel.enterprise.repository.gdpr

import bp.b_2

interface GDPRRemoteRepository {

    fun getGDPRData(): b_2

    /**
     * Deletion of GDPR data is requested from the remote side.
     */
    fun deleteGDPRData(): b_2

}
