package app.local

import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import com.ixsatix.travel.enterprise.repository.promotion.PromotionLocalDataStore
import com.ixsatix.travel.storage.db.promotion.PromotionDatabase
import com.ixsatix.travel.storage.mapper.PromotionMapper
import java.util.concurrent.Callable
import javax.inject.Inject

/**
 * Promotion store backed by the promotion DAO. Each DAO call is deferred inside a Callable, like
 * the location store.
 */
class PromotionLocalDataStoreImpl @Inject constructor(
    private val database: PromotionDatabase,
    private val mapper: PromotionMapper
) : PromotionLocalDataStore {
    /**
     * Looks up a promotion by the pair of template id and content id.
     */
    override fun get(templateId: String, contentId: String): bp.y_2<PromotionEnterpriseModel?> {
        val source = pp.b_2(Callable { database.promotionDao.get(templateId, contentId) })
        return pp.k_2(source) { mapper.map(it) }
    }

    override fun getAll(): bp.y_2<List<PromotionEnterpriseModel>> {
        return pp.b_2(Callable { database.promotionDao.getAll() })
                .j { mapper.map(it) }
    }

    override fun save(promotions: List<PromotionEnterpriseModel>): bp.b_2 {
        // Every model is mapped first and then saved in one DAO call.
        return kp.c(Callable { database.promotionDao.save(promotions.map(mapper::map)) }, 0)
    }

    override fun save(promotion: PromotionEnterpriseModel): bp.b_2 {
        return kp.c(Callable { database.promotionDao.save(mapper.map(promotion)) }, 0)
    }

    override fun clear(): bp.b_2 {
        return kp.c(Callable { database.promotionDao.clearAll() }, 0)
    }
}
