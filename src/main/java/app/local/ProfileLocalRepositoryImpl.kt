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
    private val locationMapper: HomeLocationMapper,
    private val suggestionMapper: HomeLocationSuggestionMapper
) : ProfileLocalRepository {

    override fun clear(): io.reactivex.Completable {
        return kp.c({
            profileDatabase.profileDao().clear()
        }, 0)
    }

    /**
     * ofNullable turns a null mapStored result into an empty Optional. An empty Optional is also
     * the value passed to b.
     */
    override fun getOldHomeLocation(): io.reactivex.Single<Optional<HomeLocationModel?>> {
        return profileDatabase.profileDao().getOldHomeLocation()
            .map { Optional.ofNullable(locationMapper.mapStored(it)) }
            .first(Optional.ofNullable(null))
    }

    override fun deleteOldHomeLocation(): io.reactivex.Completable {
        return profileDatabase.profileDao().deleteOldLocation().onErrorComplete()
    }

    /**
     * Suggestions are mapped one for one, so the list can contain null entries. An empty list is
     * passed to b.
     */
    override fun getOldHomeLocationSuggestions(): io.reactivex.Single<List<HomeLocationSuggestionModel?>> {
        return profileDatabase.profileDao().getOldSuggestions()
            .map { storedSuggestions -> storedSuggestions.map { suggestionMapper.mapStored(it) } }
            .first(emptyList())
    }

    override fun deleteOldHomeLocationSuggestions(): io.reactivex.Completable {
        return profileDatabase.profileDao().deleteOldSuggestions().onErrorComplete()
    }
}
