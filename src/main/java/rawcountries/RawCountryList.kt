package rawcountries

/**
 * The countries asset as parsed by Gson: any entry, code or name may be missing, so all are
 * nullable.
 */
data class RawCountryList(val countries: List<RawCountry?>?) {

    data class RawCountry(val code: String?, val name: String?)
}
