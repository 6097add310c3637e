/*
 * Converts addresses between the application and presentation layers, with a null-tolerant variant
 * for optional addresses. map, toPresentationOrNull and toApplication each list the eight fields
 * separately. A field added to either model therefore has to be added in all three.
 */
package inject.providers.first

import app.model4.AddressApplicationModel
import app.presentation.AddressPresentationModel
import javax.inject.Inject

/**
 * Maps AddressApplicationModel to AddressPresentationModel and back, copying all eight fields one to one with no
 * change.
 */
class TripMapper @Inject constructor() : Mapper<AddressPresentationModel, AddressApplicationModel> {
  override fun map(applicationModel: AddressApplicationModel): AddressPresentationModel = with(applicationModel) {
    AddressPresentationModel(
        addressLine1 = addressLine1,
        city = city,
        country = country,
        countryCode = countryCode,
        stateCode = stateCode,
        name = name,
        addressLine2 = addressLine2,
        postalCode = postalCode
    )
  }

  /**
   * A null receiver stops at ?. and returns null without building anything. A non-null receiver is
   * copied exactly as map would copy it.
   */
  fun AddressApplicationModel?.toPresentationOrNull() = this?.run {
    AddressPresentationModel(
        addressLine1 = addressLine1,
        city = city,
        country = country,
        countryCode = countryCode,
        stateCode = stateCode,
        name = name,
        addressLine2 = addressLine2,
        postalCode = postalCode
    )
  }

  /**
   * The same null-tolerant conversion as a plain call, e.g. tripMapper.toPresentationOrNull(address).
   */
  @JvmName("toPresentationModelOrNull")
  fun toPresentationOrNull(applicationModel: AddressApplicationModel?) = applicationModel.toPresentationOrNull()

  fun AddressPresentationModel.toApplication() = AddressApplicationModel(
      addressLine1 = addressLine1,
      city = city,
      country = country,
      countryCode = countryCode,
      stateCode = stateCode,
      name = name,
      addressLine2 = addressLine2,
      postalCode = postalCode
  )

  @JvmName("toApplicationModel")
  fun toApplication(presentationModel: AddressPresentationModel) = presentationModel.toApplication()
}
