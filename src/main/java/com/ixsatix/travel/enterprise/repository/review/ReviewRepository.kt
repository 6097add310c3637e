package com.ixsatix.travel.enterprise.repository.review

import bp.y_2
import com.ixsatix.travel.enterprise.model.ReviewEnterpriseModel

interface ReviewRepository {
    /**
     * The shown implementation reads from the Cylafen remote store.
     */
    fun getCylafenReviews(category: String, id: String): y_2<List<ReviewEnterpriseModel>>
}
