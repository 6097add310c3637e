package app.local

import com.ixsatix.travel.enterprise.model.HomeLocationModel
import com.ixsatix.travel.enterprise.model.HomeLocationSuggestionModel
import com.ixsatix.travel.enterprise.repository.profile.ProfileLocalRepository
import com.ixsatix.travel.storage.db.profile.ProfileDatabase
import com.ixsatix.travel.storage.mapper.HomeLocationMapper
import com.ixsatix.travel.storage.mapper.HomeLocationSuggestionMapper
import java.util.Optional
import javax.inject.Inject

class ProfileLocalRepositoryImpl @Inject constructor(
    private val profileDatabase: ProfileDatabase,
    val locationMapper: HomeLocationMapper,
    private val suggestionMapper: HomeLocationSuggestionMapper
) : ProfileLocalRepository {

    override fun clear(): io.reactivex.Completable {
        return io.reactivex.Completable.fromCallable {
            profileDatabase.clearAllTables()
        }
    }

    /**
     * ofNullable turns a null toEnterpriseModel result into an empty Optional. An empty Optional is also
     * the value passed to b.
     */
    override fun getOldHomeLocation(): io.reactivex.Single<Optional<HomeLocationModel>> {
        return profileDatabase.profileDao().getHomeLocation()
            .map { Optional.ofNullable(locationMapper.toEnterpriseModel(it.firstOrNull())) }
            .first(Optional.ofNullable(null))
    }

    override fun deleteOldHomeLocation(): io.reactivex.Completable {
        return profileDatabase.profileDao().deleteHomeLocation().onErrorComplete()
    }

    /**
     * Suggestions that fail to map are dropped. An empty list is passed to first, so no stored
     * suggestions give an empty list.
     */
    override fun getOldHomeLocationSuggestions(): io.reactivex.Single<List<HomeLocationSuggestionModel>> {
        return profileDatabase.profileDao().getHomeLocationSuggestion()
            .map { storedSuggestions -> storedSuggestions.mapNotNull { suggestionMapper.toEnterpriseModel(it) } }
            .first(emptyList())
    }

    override fun deleteOldHomeLocationSuggestions(): io.reactivex.Completable {
        return profileDatabase.profileDao().deleteHomeLocationSuggestion().onErrorComplete()
    }
}
