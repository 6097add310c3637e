package inject.providers.first

import app.model4.Address2
import app.presentation.AddressPresentationModel
import javax.inject.Inject

/**
 * Maps Address2 to AddressPresentationModel and back, copying all eight fields one to one with no
 * change.
 */
class TripMapper @Inject constructor() : Mapper<AddressPresentationModel, Address2> {
  override fun map(applicationModel: Address2): AddressPresentationModel = with(applicationModel) {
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
   * Gives null for a null receiver instead of throwing; otherwise builds the same model as map.
   */
  fun Address2?.toPresentationOrNull() = this?.run {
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
  fun toPresentationOrNull(applicationModel: Address2?) = applicationModel.toPresentationOrNull()

  /**
   * Reverse of map. Keep both field lists in step so a round trip keeps every field. As a member
   * extension, it needs a TripMapper in scope, e.g. with(tripMapper) { model.toApplication() }.
   */
  fun AddressPresentationModel.toApplication() = Address2(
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
