/*
 * Declares an injectable mapper between a single enterprise amenity and an application amenity.
 */
package app.mapper3

import app.mapper4.ModelMapper
import app.model4.AmenitiesModel
import com.ixsatix.travel.enterprise.model.AmenitiesEnterpriseModel
import javax.inject.Inject

class AmenityMapper @Inject constructor() :
    ModelMapper<AmenitiesEnterpriseModel.AmenityEnterpriseModel, AmenitiesModel.Amenity>
