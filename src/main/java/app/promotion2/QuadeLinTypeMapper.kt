/*
 * Translates between raw location type strings and QuadeLinEnterpriseModel.Type in both
 * directions. Several strings share a type: "Office" and "WORK" both give Office, and "Restaurant"
 * and "EAT" both give Restaurant. The reverse direction writes only one spelling per type. As a
 * result, a round trip from "WORK" comes back as "Office".
 */
package app.promotion2

import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import javax.inject.Inject
import mapping.Mapper
import mapping.ReverseMapper

class QuadeLinTypeMapper @Inject constructor() : Mapper<String?, QuadeLinEnterpriseModel.Type?>, ReverseMapper<QuadeLinEnterpriseModel.Type?, String?> {

    override fun map(remoteModel: String?): QuadeLinEnterpriseModel.Type? {
        // Unknown or null strings give null, which makes QuadeLinMapper drop the
        // location.
        return when (remoteModel) {
            "Office" -> QuadeLinEnterpriseModel.Type.Office
            "WORK" -> QuadeLinEnterpriseModel.Type.Office
            "Hotel" -> QuadeLinEnterpriseModel.Type.Hotel
            "Restaurant" -> QuadeLinEnterpriseModel.Type.Restaurant
            "EAT" -> QuadeLinEnterpriseModel.Type.Restaurant
            "SEE" -> QuadeLinEnterpriseModel.Type.TouristAttraction
            "SHOP" -> QuadeLinEnterpriseModel.Type.ShoppingMall
            "RUN" -> QuadeLinEnterpriseModel.Type.Gym
            else -> null
        }
    }

    /**
     * A null type gives an empty string, not null.
     */
    override fun reverseMap(view: QuadeLinEnterpriseModel.Type?): String? {
        // With no else branch this when must cover every Type, so a new Type needs a branch here
        // as well as in map.
        return when (view) {
            QuadeLinEnterpriseModel.Type.Office -> "Office"
            QuadeLinEnterpriseModel.Type.Hotel -> "Hotel"
            QuadeLinEnterpriseModel.Type.Restaurant -> "Restaurant"
            QuadeLinEnterpriseModel.Type.ShoppingMall -> "SHOP"
            QuadeLinEnterpriseModel.Type.TouristAttraction -> "SEE"
            QuadeLinEnterpriseModel.Type.Gym -> "RUN"
            null -> ""
        }
    }
}
