package com.ixsatix.travel.enterprise.repository.review

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.ReviewEnterpriseModel
import javax.inject.Inject

class ReviewRepositoryImpl @Inject constructor(
    private val cylafenDataStore: CylafenRemoteDataStore
) : ReviewRepository {

    override fun getCylafenReviews(category: String, id: String): Single<List<ReviewEnterpriseModel>> {
        // Pure pass-through with no caching or fallback, so every call goes to cylafenDataStore.
        return cylafenDataStore.getReview(category, id)
    }
}
