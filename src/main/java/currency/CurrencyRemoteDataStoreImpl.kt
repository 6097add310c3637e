package currency

import app.core.providers.CurrencyRateMapper
import com.ixsatix.travel.enterprise.model.CurrencyRateEnterpriseModel
import com.ixsatix.travel.enterprise.repository.currency.CurrencyRemoteDataStore
import com.ixsatix.travel.remote.currency.CurrencyService
import io.reactivex.Single
import javax.inject.Inject

class CurrencyRemoteDataStoreImpl @Inject constructor(
    private val service: CurrencyService,
    val mapper: CurrencyRateMapper
) : CurrencyRemoteDataStore {

    /**
     * The currencies are joined with commas into the one symbols parameter. A null base or list
     * leaves that parameter out, so the service applies its own default.
     */
    override fun getLatest(base: String?, currencies: List<String>?): Single<CurrencyRateEnterpriseModel> {
        return service.getLatest(base, currencies?.joinToString(","))
            .map { response -> requireNotNull(mapper.map(response)) }
    }
}
