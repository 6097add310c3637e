/*
 * Converts an enterprise UserModel into a UserApplicationModel. It copies the id, display name,
 * merchant id, both access tokens and the email. It rebuilds the optional home location from its
 * city, country and country code, with the coordinate converted by the holder's CoordinateMapper.
 * The class is open, so subclasses can override map.
 */
package homelocation

import com.ixsatix.travel.enterprise.model.UserModel
import javax.inject.Inject
import app.mapper4.ModelMapper
import user.model.HomeLocationApplicationModel
import user.model.UserApplicationModel

open class UserModelMapper @Inject constructor(val homeLocationMapper: CoordinateMapperHolder)
    : ModelMapper<UserModel, UserApplicationModel> {

    override fun map(enterpriseModel: UserModel): UserApplicationModel =
            UserApplicationModel(
                    id = enterpriseModel.id,
                    displayName = enterpriseModel.displayName,
                    homeLocation =  enterpriseModel.homeLocation?.let {
                        HomeLocationApplicationModel(
                                it.city,
                                it.country,
                                it.countryCode,
                                homeLocationMapper.coordinateMapper.toApplicationModel(it.coordinate))
                    },
                    merchantId = enterpriseModel.merchantId,
                    roadmapAccessToken = enterpriseModel.roadmapAccessToken,
                    adalAccessToken = enterpriseModel.adalAccessToken,
                    email = enterpriseModel.email
            )
}
