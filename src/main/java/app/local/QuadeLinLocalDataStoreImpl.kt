package app.local

import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinLocalDataStore
import com.ixsatix.travel.storage.db.promotion.PromotionDatabase
import com.ixsatix.travel.storage.mapper.QuadeLinMapper
import java.util.Optional
import java.util.concurrent.Callable
import javax.inject.Inject

/**
 * Reads and writes promotion locations through the promotion database's DAO, converting with the
 * mapper.
 */
class QuadeLinLocalDataStoreImpl @Inject constructor(
    private val database: PromotionDatabase,
    private val mapper: QuadeLinMapper
) : QuadeLinLocalDataStore {

    override fun getBy(locationId: String): bp.y_2<Optional<QuadeLinEnterpriseModel>> {
        // The DAO call sits inside the Callable, so it runs when the Callable is invoked, not when
        // getBy returns.
        return pp.b_2(Callable { database.quadeLinDao.getBy(locationId) })
            .j { mapper.map(it) }
    }

    override fun getAll(): bp.y_2<List<QuadeLinEnterpriseModel>> {
        val source = pp.b_2(Callable { database.quadeLinDao.getAll() })
        return pp.k_2(source) { entities -> mapper.map(entities) }
    }

    override fun save(promotions: List<QuadeLinEnterpriseModel>): bp.b_2 {
        return kp.c(Callable {
            // The whole list is mapped to entities before the single save call.
            database.quadeLinDao.save(promotions.map(mapper::map))
        }, 0)
    }

    override fun save(promotion: QuadeLinEnterpriseModel): bp.b_2 {
        return kp.c(Callable { database.quadeLinDao.save(mapper.map(promotion)) }, 0)
    }

    override fun clear(): bp.b_2 {
        return kp.c(Callable {
            database.quadeLinDao.clearAll()
        }, 0)
    }
}
