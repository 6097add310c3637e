/*
 * Converts a currency rate response into a CurrencyRateEnterpriseModel, with one Rate built from
 * each key and value of the rates map. A null response gives null. A missing base or rates map
 * throws IllegalArgumentException to the caller, while a missing date only leaves the date null.
 */
package app.core.providers

import com.ixsatix.travel.enterprise.model.CurrencyRateEnterpriseModel
import currency.CurrencyRateResponse
import mapping.Mapper
import org.joda.time.LocalDate
import javax.inject.Inject

class CurrencyRateMapper @Inject constructor() :
    Mapper<CurrencyRateResponse?, CurrencyRateEnterpriseModel?> {
    override fun map(remoteModel: CurrencyRateResponse?): CurrencyRateEnterpriseModel? {
        if (remoteModel == null) return null
        val baseCurrencyCode = remoteModel.base ?: throw IllegalArgumentException("Base currency code can not be null")
        val rates = remoteModel.rates ?: throw IllegalArgumentException("Currency rates can not be null")
        // LocalDate.parse expects an ISO date string and throws on one it cannot read.
        val date = remoteModel.date?.let { LocalDate.parse(it) }
        val enterpriseModels = rates.map { entry -> CurrencyRateEnterpriseModel.Rate(entry.key, entry.value) }
        return CurrencyRateEnterpriseModel(baseCurrencyCode, date, enterpriseModels)
    }
}
