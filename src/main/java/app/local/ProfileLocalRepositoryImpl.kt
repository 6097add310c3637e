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

    override fun clear(): bp.b_2 {
        return kp.c({
            profileDatabase.profileDao().clear()
        }, 0)
    }

    /**
     * ofNullable turns a null mapStored result into an empty Optional. An empty Optional is also
     * the value passed to b.
     */
    override fun getOldHomeLocation(): bp.y_2<Optional<HomeLocationModel?>> {
        return profileDatabase.profileDao().getOldHomeLocation()
            .f { Optional.ofNullable(locationMapper.mapStored(it)) }
            .b(Optional.ofNullable(null))
    }

    override fun deleteOldHomeLocation(): bp.b_2 {
        return profileDatabase.profileDao().deleteOldLocation().h()
    }

    /**
     * Suggestions are mapped one for one, so the list can contain null entries. An empty list is
     * passed to b.
     */
    override fun getOldHomeLocationSuggestions(): bp.y_2<List<HomeLocationSuggestionModel?>> {
        return profileDatabase.profileDao().getOldSuggestions()
            .f { storedSuggestions -> storedSuggestions.map { suggestionMapper.mapStored(it) } }
            .b(emptyList())
    }

    override fun deleteOldHomeLocationSuggestions(): bp.b_2 {
        return profileDatabase.profileDao().deleteOldSuggestions().h()
    }
}
