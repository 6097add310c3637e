/*
 * Reads and writes promotions through the DAO of PromotionDatabase, converting between storage and
 * enterprise models with PromotionMapper. Each method only builds a Single or Completable. The DAO
 * call runs when that is subscribed, on whatever thread or scheduler the subscriber uses.
 */
package app.local

import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import com.ixsatix.travel.enterprise.repository.promotion.PromotionLocalDataStore
import com.ixsatix.travel.storage.db.promotion.PromotionDatabase
import com.ixsatix.travel.storage.mapper.PromotionMapper
import java.util.concurrent.Callable
import javax.inject.Inject
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.internal.operators.single.SingleMap

class PromotionLocalDataStoreImpl @Inject constructor(
    val database: PromotionDatabase,
    val mapper: PromotionMapper
) : PromotionLocalDataStore {
    override fun get(templateId: String, contentId: String): io.reactivex.Single<PromotionEnterpriseModel> {
        val source = SingleFromCallable(Callable { database.promotionDao().findPromotion(templateId, contentId) })
        // A missing row ends the Single with an error rather than emitting a value.
        return SingleMap(source) { mapper.toEnterpriseModel(it!!) }
    }

    override fun getAll(): io.reactivex.Single<List<PromotionEnterpriseModel>> {
        // Rows the mapper turns into null are dropped, so the list can be shorter than the stored
        // rows.
        return SingleFromCallable(Callable { database.promotionDao().getPromotions() })
                .map { it.mapNotNull(mapper::toEnterpriseModel) }
    }

    override fun save(promotions: List<PromotionEnterpriseModel>): io.reactivex.Completable {
        return io.reactivex.Completable.fromCallable { database.promotionDao().insertPromotions(promotions.map(mapper::toStorageModel)) }
    }

    override fun save(promotion: PromotionEnterpriseModel): io.reactivex.Completable {
        // Same DAO insert as the list overload, given a one-element list.
        return io.reactivex.Completable.fromCallable { database.promotionDao().insertPromotions(listOf(mapper.toStorageModel(promotion))) }
    }

    override fun clear(): io.reactivex.Completable {
        return io.reactivex.Completable.fromCallable { database.promotionDao().deleteAll() }
    }
}
