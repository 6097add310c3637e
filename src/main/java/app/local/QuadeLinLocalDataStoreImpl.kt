/*
 * Stores and loads QuadeLin locations through the DAO of PromotionDatabase, converting with
 * QuadeLinMapper. Every call is deferred until subscription. Reads report absence differently:
 * getBy wraps its lookup in Optional, while getAll drops unmappable rows.
 */
package app.local

import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinLocalDataStore
import com.ixsatix.travel.storage.db.promotion.PromotionDatabase
import com.ixsatix.travel.storage.mapper.QuadeLinMapper
import java.util.Optional
import java.util.concurrent.Callable
import javax.inject.Inject
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.internal.operators.single.SingleMap

class QuadeLinLocalDataStoreImpl @Inject constructor(
    val database: PromotionDatabase,
    val mapper: QuadeLinMapper
) : QuadeLinLocalDataStore {

    override fun getBy(locationId: String): io.reactivex.Single<Optional<QuadeLinEnterpriseModel>> {
        // A missing row, or one the mapper turns into null, gives Optional.empty instead of an
        // error, unlike PromotionLocalDataStoreImpl.get.
        return SingleFromCallable(Callable { Optional.ofNullable(database.promotionDao().findLocationById(locationId)) })
            .map { it.map(mapper::toEnterpriseModel) }
    }

    override fun getAll(): io.reactivex.Single<List<QuadeLinEnterpriseModel>> {
        val source = SingleFromCallable(Callable { database.promotionDao().getLocations() })
        // Entities the mapper turns into null are dropped from the list.
        return SingleMap(source) { entities -> entities.mapNotNull(mapper::toEnterpriseModel) }
    }

    override fun save(promotions: List<QuadeLinEnterpriseModel>): io.reactivex.Completable {
        return io.reactivex.Completable.fromCallable {
            database.promotionDao().insertLocations(promotions.map(mapper::toStorageModel))
        }
    }

    override fun save(promotion: QuadeLinEnterpriseModel): io.reactivex.Completable {
        return io.reactivex.Completable.fromCallable { database.promotionDao().insertLocations(listOf(mapper.toStorageModel(promotion))) }
    }

    /**
     * Calls promotionDao().deleteAll(), the same DAO call that PromotionLocalDataStoreImpl.clear
     * makes.
     */
    override fun clear(): io.reactivex.Completable {
        return io.reactivex.Completable.fromCallable {
            database.promotionDao().deleteAll()
        }
    }
}
