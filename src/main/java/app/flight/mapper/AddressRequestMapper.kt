/*
 * Converts an enterprise address model into an AddressRequest by copying five of its fields
 * positionally; nothing else from the model is carried over.
 */
package app.flight.mapper

import app.requests.AddressRequest
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import javax.inject.Inject
import mapping.ReverseMapper

class AddressRequestMapper @Inject constructor() : ReverseMapper<AddressEnterpriseModel, AddressRequest> {

    /**
     * AddressRequest takes positional arguments, so their order here matters.
     */
    override fun reverseMap(enterpriseModel: AddressEnterpriseModel): AddressRequest {
        val addressEnterpriseModel = enterpriseModel
        return AddressRequest(
            addressEnterpriseModel.addressLine1,
            addressEnterpriseModel.city,
            addressEnterpriseModel.country,
            addressEnterpriseModel.addressLine2,
            addressEnterpriseModel.postalCode
        )
    }
}
