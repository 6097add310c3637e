/*
 * Promotion data store backed by RoadmapService. Each method forwards its arguments to one service
 * call and converts the reply with PromotionMapper inside the returned Single, so service errors
 * reach the subscriber unchanged.
 */
package app.quadelin

import app.promotion2.PromotionMapper
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRemoteDataStore
import com.ixsatix.travel.remote.RoadmapService
import javax.inject.Inject

class PromotionRemoteDataStoreImpl @Inject constructor(private val service: RoadmapService,
                               val mapper: PromotionMapper) : PromotionRemoteDataStore {
    /**
     * Region, city id and language code may be null and are passed to the service as they are.
     */
    override fun getRiskAndSafety(
        templateId: String,
        countryId: String,
        regionId: String?,
        cityName: String,
        cityId: String?,
        languageCode: String?
    ): Single<PromotionEnterpriseModel> =
        service.getRiskAndSafety(templateId, countryId, regionId, cityName, cityId, languageCode)
            .map { mapper.map(it) }

    override fun get(templateId: String, contentId: String): Single<PromotionEnterpriseModel> =
        service.getPromotion(templateId, contentId).map {
            mapper.map(it)
        }

    /**
     * Maps each element in order, so an empty reply gives an empty list.
     */
    override fun getAll(templateId: String, contentId: String): Single<List<PromotionEnterpriseModel>> =
        service.getPromotions(templateId, contentId).map {
            it.map(mapper::map)
        }
}
