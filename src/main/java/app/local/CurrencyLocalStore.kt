/*
 * Implements the local currency-rate store. Reads take rows from the database's currency DAO and
 * pass them through the storage mapper to get enterprise models. Writes map the other way and run
 * only when the returned Completable is subscribed. get and getBy reach the DAO differently: get
 * calls it at once and returns the DAO's own Single, while getBy queries inside fromCallable.
 */
package app.local

import app.database.stored.StoredCurrencyRate
import com.ixsatix.travel.enterprise.model.CurrencyRateEnterpriseModel
import com.ixsatix.travel.enterprise.repository.currency.CurrencyLocalDataStore
import com.ixsatix.travel.storage.db.currency.CurrencyDatabase
import com.ixsatix.travel.storage.mapper.StorageMapper
import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class CurrencyLocalStore @Inject constructor(
  @JvmField val database: CurrencyDatabase,
  @JvmField val mapper: StorageMapper<StoredCurrencyRate, CurrencyRateEnterpriseModel>
) : CurrencyLocalDataStore {

  override fun get(): Single<CurrencyRateEnterpriseModel> {
    // currencyDao() is called when get() runs, not on subscription. The !! throws
    // NullPointerException right here if it returns null, and getAll() supplies the Single.
    return database
      .currencyDao()!!
      .getAll()
      .map { storedCurrencyRate -> mapper.toEnterpriseModel(storedCurrencyRate) }
  }

  override fun getBy(base: String): Single<CurrencyRateEnterpriseModel> {
    // The lookup runs on subscription. If the DAO or findByBase yields null, the callable returns
    // null and fromCallable signals an error instead of emitting.
    return Single
      .fromCallable { database.currencyDao()?.findByBase(base) }
      .map { storedCurrencyRate -> mapper.toEnterpriseModel(storedCurrencyRate) }
  }

  override fun save(currencyRate: CurrencyRateEnterpriseModel): Completable {
    // If currencyDao() returns null, the safe call skips the insert and the Completable still
    // completes normally.
    return Completable.fromCallable {
      database
        .currencyDao()
        ?.insert(mapper.toStorageModel(currencyRate))
    }
  }

  override fun clear(): Completable {
    return Completable.fromCallable {
      database
        .currencyDao()
        ?.deleteAll()
    }
  }
}
