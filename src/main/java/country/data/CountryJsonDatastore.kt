/*
 * Loads the bundled countries.json asset once at construction, parses it with Gson into a raw
 * list, maps that to country models and indexes them by ISO-2 code, after which both lookups read
 * only these in-memory collections.
 */
package country.data

import android.content.Context
import com.ixsatix.travel.enterprise.model.CountryModel
import com.ixsatix.travel.enterprise.repository.country.CountryLocalDatastore
import com.ixsatix.travel.storage.mapper.StorageMapper
import com.google.gson.GsonBuilder
import rawcountries.RawCountryList
import app.util.MiscUtils
import javax.inject.Inject

/**
 * A [CountryLocalDatastore] implementation, which loads [CountryModel] data from local json file.
 */
class CountryJsonDatastore @Inject constructor(
    context: Context,
    storageMapper: StorageMapper<RawCountryList, List<CountryModel>>
) : CountryLocalDatastore {

    val countries: List<CountryModel>
    val countriesByCode: Map<String, CountryModel>

    init {
        val assets = context.assets
        val json = MiscUtils.readAssetText(assets, "countries.json")
        val gson = GsonBuilder().create()
        val countriesRaw = gson.fromJson(json, RawCountryList::class.java)
        // A null mapping result becomes an empty list, so getAll then returns an empty list and
        // getByCode returns null for every code.
        countries = storageMapper.toEnterpriseModel(countriesRaw) ?: emptyList()
        // associateBy keeps the last model for a repeated code, so an earlier entry with the same
        // code can only be reached through getAll.
        countriesByCode = countries.associateBy { it.iso2Code }
    }

    override fun getAll(): List<CountryModel> = countries

    override fun getByCode(code: String): CountryModel? = countriesByCode[code]
}
