package com.ixsatix.travel.enterprise.repository.promotion

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel

import java.util.Optional

/**
 * Latest methods mean a fresh fetch and getLastKnown means a stored copy.
 * QuadeLinRepositoryImpl wires them that way, and there save and clear touch only local
 * storage.
 */
interface QuadeLinRepository {

    fun getAllLatest(locationId: String): Single<List<QuadeLinEnterpriseModel>>

    fun getLatest(locationId: String): Single<QuadeLinEnterpriseModel>

    fun getLastKnown(locationId: String): Single<Optional<QuadeLinEnterpriseModel>>

    fun getLatestWithCoordinate(coordinate: CoordinateEnterpriseModel,
                                radius: Double,
                                locationType: QuadeLinEnterpriseModel.Type): Single<List<QuadeLinEnterpriseModel>>

    fun save(promotion: QuadeLinEnterpriseModel): Completable

    fun save(promotions: List<QuadeLinEnterpriseModel>): Completable

    fun clear(): Completable

}
