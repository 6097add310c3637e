/*
 * Turns each place-details field value into the snake_case field name string used in a details
 * request, for example OpeningHours into "opening_hours". It only goes in this direction; there is
 * no parsing back.
 */
package app.google

import com.ixsatix.travel.enterprise.model.place.PlaceRequestDetailsFieldEnterpriseModel
import javax.inject.Inject
import mapping.ReverseMapper

class PlaceDetailsFieldMapper @Inject constructor() : ReverseMapper<PlaceRequestDetailsFieldEnterpriseModel, String> {

    override fun reverseMap(enterpriseModel: PlaceRequestDetailsFieldEnterpriseModel): String {
        // The when has no else branch, so a new field value needs its own string here before the
        // code compiles.
        return when (enterpriseModel) {
            PlaceRequestDetailsFieldEnterpriseModel.PlaceId -> "place_id"
            PlaceRequestDetailsFieldEnterpriseModel.Photos -> "photos"
            PlaceRequestDetailsFieldEnterpriseModel.InternationalPhoneNumber -> "international_phone_number"
            PlaceRequestDetailsFieldEnterpriseModel.Website -> "website"
            PlaceRequestDetailsFieldEnterpriseModel.OpeningHours -> "opening_hours"
            PlaceRequestDetailsFieldEnterpriseModel.Rating -> "rating"
            PlaceRequestDetailsFieldEnterpriseModel.UserRatingsTotal -> "user_ratings_total"
            // Reviews yields the singular "review", not the plural of the constant's name.
            PlaceRequestDetailsFieldEnterpriseModel.Reviews -> "review"
            PlaceRequestDetailsFieldEnterpriseModel.Name -> "name"
        }
    }
}
