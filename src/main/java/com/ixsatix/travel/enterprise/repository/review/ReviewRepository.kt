package com.ixsatix.travel.enterprise.repository.review

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.ReviewEnterpriseModel

interface ReviewRepository {
    /**
     * The shown implementation reads from the Cylafen remote store.
     */
    fun getCylafenReviews(category: String, id: String): Single<List<ReviewEnterpriseModel>>
}
