/*
 * Converts addresses between the enterprise and application models in both directions by copying
 * the same eight fields by name. Nothing is defaulted or validated, so a null or empty value
 * passes through as it is.
 */
package app.mapper3

import app.mapper4.ModelMapper
import app.model4.AddressApplicationModel
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import javax.inject.Inject

class AddressMapper @Inject constructor() : ModelMapper<AddressEnterpriseModel, AddressApplicationModel> {

    /**
     * Named arguments keep each value in its own field whatever the constructor's parameter order.
     */
    override fun toApplicationModel(enterpriseModel: AddressEnterpriseModel): AddressApplicationModel {
        return AddressApplicationModel(
            addressLine1 = enterpriseModel.addressLine1,
            city = enterpriseModel.city,
            country = enterpriseModel.country,
            countryCode = enterpriseModel.countryCode,
            stateCode = enterpriseModel.stateCode,
            name = enterpriseModel.name,
            addressLine2 = enterpriseModel.addressLine2,
            postalCode = enterpriseModel.postalCode
        )
    }

    /**
     * This is the exact inverse of toApplicationModel, so a round trip gives back equal field
     * values. A field added to one model has to be copied in both methods.
     */
    override fun toEnterpriseModel(applicationModel: AddressApplicationModel): AddressEnterpriseModel {
        return AddressEnterpriseModel(
            addressLine1 = applicationModel.addressLine1,
            city = applicationModel.city,
            country = applicationModel.country,
            countryCode = applicationModel.countryCode,
            stateCode = applicationModel.stateCode,
            name = applicationModel.name,
            addressLine2 = applicationModel.addressLine2,
            postalCode = applicationModel.postalCode
        )
    }

}
