/*
 * Implements QuadeLinRepository by plain delegation. Each method returns the store's Single or
 * Completable untouched, adding no caching, retries or mapping, so errors and scheduling come from
 * the stores. Fetched items are never written back here, so getLastKnown sees only what callers
 * passed to save.
 */
package com.ixsatix.travel.enterprise.repository.promotion

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel

import java.util.Optional

import javax.inject.Inject

/**
 * The two injected stores are the class's only state.
 */
class QuadeLinRepositoryImpl @Inject constructor(
    private val remoteDataStore: QuadeLinRemoteDataStore,
    private val localDataStore: QuadeLinLocalDataStore
) : QuadeLinRepository {

    override fun getAllLatest(locationId: String): Single<List<QuadeLinEnterpriseModel>> {
        return remoteDataStore.getAll(locationId)
    }

    override fun getLatest(locationId: String): Single<QuadeLinEnterpriseModel> {
        return remoteDataStore.get(locationId)
    }

    /**
     * Uses getBy, the local store's only keyed read, and passes its Optional through.
     */
    override fun getLastKnown(locationId: String): Single<Optional<QuadeLinEnterpriseModel>> {
        return localDataStore.getBy(locationId)
    }

    override fun save(promotions: List<QuadeLinEnterpriseModel>): Completable {
        return localDataStore.save(promotions)
    }

    override fun save(promotion: QuadeLinEnterpriseModel): Completable {
        return localDataStore.save(promotion)
    }

    /**
     * Clears the local store only.
     */
    override fun clear(): Completable {
        return localDataStore.clear()
    }

    /**
     * The coordinate, radius and type reach the remote store unchanged.
     */
    override fun getLatestWithCoordinate(coordinate: CoordinateEnterpriseModel,
                                         radius: Double,
                                         locationType: QuadeLinEnterpriseModel.Type):
            Single<List<QuadeLinEnterpriseModel>> = remoteDataStore.getWithCoordinate(coordinate, radius, locationType)

}
