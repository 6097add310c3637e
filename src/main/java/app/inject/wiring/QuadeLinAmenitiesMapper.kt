package app.inject.wiring

import app.mapper3.AddressMapper
import app.mapper3.AmenitiesMapper
import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import javax.inject.Inject
import promotion.location2.QuadeLinApplicationModel as QuadeLinModel

/**
 * Produces QuadeLinModel rather than PlaceApplicationModel, and uses CoordinateMapper directly instead
 * of QuadeLinCoordinateMapper, with the shared address and amenities mappers.
 */
class QuadeLinAmenitiesMapper @Inject constructor(
  val addressMapper: AddressMapper,
  val coordinateMapper: CoordinateMapper,
  val amenitiesMapper: AmenitiesMapper
) : ModelMapper<QuadeLinEnterpriseModel, QuadeLinModel>
