package app.inject.wiring

import app.mapper3.AddressMapper
import app.mapper3.AmenitiesMapper
import app.mapper4.ModelMapper
import app.places.search.PlaceApplicationModel
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import javax.inject.Inject

/**
 * Maps an enterprise promotion location to PlaceApplicationModel, taking coordinates from
 * QuadeLinCoordinateMapper and address and amenities from the shared mappers.
 */
class QuadeLinMapper @Inject constructor(
  private val placePointMapper: QuadeLinCoordinateMapper,
  private val addressMapper: AddressMapper,
  private val amenitiesMapper: AmenitiesMapper
) : ModelMapper<QuadeLinEnterpriseModel, PlaceApplicationModel> {

  /**
   * Promotion locations carry no reviews, so the list is empty; missing photos become an empty
   * list and missing amenities stay null.
   */
  override fun toApplicationModel(enterpriseModel: QuadeLinEnterpriseModel): PlaceApplicationModel = PlaceApplicationModel(
      placePointMapper.map(enterpriseModel),
      null,
      enterpriseModel.phone,
      enterpriseModel.website,
      addressMapper.map(enterpriseModel.address),
      null,
      null,
      null,
      null,
      enterpriseModel.description,
      enterpriseModel.photoUrls.orEmpty(),
      emptyList(),
      enterpriseModel.amenities?.let { amenitiesMapper.map(it) }
  )
}
