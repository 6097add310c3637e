package app.inject.wiring

import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import app.places.search.PlacePoint
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import javax.inject.Inject

/**
 * Maps a promotion location to PlacePoint; the Unit-to-Unit mapper is injected here as
 * placeApplicationTypeMapper.
 */
class QuadeLinCoordinateMapper @Inject constructor(
  private val coordinateMapper: CoordinateMapper,
  private val placeApplicationTypeMapper: QuadeLinDefaultMapper
) : ModelMapper<QuadeLinEnterpriseModel, PlacePoint>
