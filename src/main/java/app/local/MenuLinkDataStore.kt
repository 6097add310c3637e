/*
 * Persists menu links through the database's menu link DAO, using the mapper to convert enterprise
 * models to stored rows on write and back on read. Each operation is wrapped in a Completable or
 * Single, so no database work happens until subscription.
 */
package app.local

import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkLocalDataStore
import com.ixsatix.travel.storage.db.menulinks.MenuLinkDatabase
import com.ixsatix.travel.storage.mapper.StorageMapper
import app.database.stored.StoredMenuLink
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class MenuLinkDataStore @Inject constructor(
    @JvmField val database: MenuLinkDatabase,
    val mapper: StorageMapper<StoredMenuLink, MenuLinkEnterpriseModel>
) : MenuLinkLocalDataStore {

    override fun save(menuLinks: List<MenuLinkEnterpriseModel>): Completable {
        return Completable.fromAction {
            database.menuLinkDao().insertAll(menuLinks.map(mapper::toStorageModel))
        }
    }

    override fun get(): Single<List<MenuLinkEnterpriseModel>> {
        return Single.fromCallable { database.menuLinkDao().getAll() }
            .map { it.mapNotNull(mapper::toEnterpriseModel) }
    }

    override fun clear(): Completable {
        return Completable.fromAction {
            database.menuLinkDao().deleteAll()
        }
    }
}
