package app.inject.wiring

import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import app.places.search.PlacePoint
import app.places.search.SearchFilter
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import javax.inject.Inject

/**
 * Maps a promotion location to PlacePoint; the Unit-to-Unit mapper is injected here as
 * placeApplicationTypeMapper.
 */
class QuadeLinCoordinateMapper @Inject constructor(
  private val coordinateMapper: CoordinateMapper,
  private val placeApplicationTypeMapper: QuadeLinDefaultMapper
) : ModelMapper<QuadeLinEnterpriseModel, PlacePoint> {

  /**
   * The point keeps the location's name and id, with a filter for its type; hasPhotos is false
   * for both a missing and an empty photo list.
   */
  override fun toApplicationModel(enterpriseModel: QuadeLinEnterpriseModel): PlacePoint = PlacePoint(
      enterpriseModel.name,
      coordinateMapper.map(enterpriseModel.coordinate),
      SearchFilter.QuadeLinFilter(enterpriseModel.type),
      PlacePoint.PlacePointSource.QuadeLinSource(enterpriseModel.id),
      !enterpriseModel.photoUrls.isNullOrEmpty()
  )
}
