package app.flight.mapper

import app.requests.AddressRequest
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import javax.inject.Inject
import mapping.ReverseMapper

class AddressRequestMapper @Inject constructor() : ReverseMapper {

    /**
     * The argument must be an AddressEnterpriseModel, or the cast throws ClassCastException.
     * AddressRequest takes positional arguments, so their order here matters.
     */
    override fun reverseMap(enterpriseModel: Any): Any {
        val addressEnterpriseModel = enterpriseModel as AddressEnterpriseModel
        return AddressRequest(
            addressEnterpriseModel.addressLine1,
            addressEnterpriseModel.city,
            addressEnterpriseModel.country,
            addressEnterpriseModel.addressLine2,
            addressEnterpriseModel.postalCode
        )
    }
}
