/*
 * Converts between the app's country list and its raw storage form, dropping raw entries without a
 * code or name when reading back.
 */
package app.storage.country

import com.ixsatix.travel.enterprise.model.CountryModel
import com.ixsatix.travel.storage.mapper.StorageMapper
import rawcountries.RawCountryList
import javax.inject.Inject

class CountryStorageMapper @Inject constructor() :
    StorageMapper<RawCountryList, List<CountryModel>> {

    override fun toStorageModel(enterpriseModel: List<CountryModel>): RawCountryList =
        RawCountryList(enterpriseModel.map { RawCountryList.RawCountry(it.iso2Code, it.name) })

    /**
     * A null countries list yields an empty result, and null entries are skipped by the it?.code
     * check.
     */
    override fun toEnterpriseModel(storageModel: RawCountryList): List<CountryModel> =
        storageModel.countries.orEmpty()
            .mapNotNull {
                if (it?.code != null && it.name != null) {
                    CountryModel(it.code, it.name)
                } else {
                    null
                }
            }
}
