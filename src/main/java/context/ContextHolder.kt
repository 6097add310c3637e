package context

import app.model4.Country2
import appconfig3.AppConfigProvider
import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.userPreferences.UserPreferencesEnterpriseModel
import java.util.Currency
import javax.inject.Inject
import userpreferences.UserPreferencesModel

/**
 * Maps the stored user preferences to the application model. Exposes the injected
 * AppConfigProvider as the public property context.
 */
class ContextHolder @Inject constructor(val context: AppConfigProvider) :
    ModelMapper<UserPreferencesEnterpriseModel, UserPreferencesModel> {

    /**
     * A null currency code falls back to USD; a code that is not ISO 4217 throws
     * IllegalArgumentException.
     */
    override fun map(enterpriseModel: UserPreferencesEnterpriseModel): UserPreferencesModel =
        UserPreferencesModel(
            Currency.getInstance(enterpriseModel.currencyCode ?: "USD"),
            enterpriseModel.temperatureUnit,
            enterpriseModel.distanceUnit,
            enterpriseModel.officeCountry?.let { Country2(it.iso2Code, it.name) }
        )
}
