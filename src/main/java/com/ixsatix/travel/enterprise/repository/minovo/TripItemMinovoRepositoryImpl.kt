package com.ixsatix.travel.enterprise.repository.minovo

import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel

import io.reactivex.Single

import javax.inject.Inject

import org.joda.time.DateTime

class TripItemMinovoRepositoryImpl @Inject constructor(
    private val remoteDataStore: TripItemMinovoRemoteDatastore,
    private val localDataStore: TripItemMinovoLocalDatastore
) : TripItemMinovoRepository {

    override fun filterVisibleBy(date: DateTime, tripItemId: String, dayId: Int, dayIndex: Int) =
        localDataStore.getBy(tripItemId, dayId, dayIndex)
            .map { minovo: List<ActionableEnterpriseModel> -> processTripItems(date, minovo) }

    override fun getLastKnown() = localDataStore
        .getAll()

    /**
     * The stored minovo are cleared first, so minovo dropped by the server disappear locally too.
     * A failed fetch leaves the stored ones untouched.
     */
    override fun getLatest(): Single<List<ActionableEnterpriseModel>> = remoteDataStore
        .getAll()
        .flatMap { minovo ->
            localDataStore.clear()
                .andThen(localDataStore.save(minovo))
                .andThen(Single.just(minovo))
        }

    companion object {
        /**
         * The minovo visible at [date]. Both bounds are inclusive and a null bound is open-ended,
         * as for the tips in CalreRioRepositoryImpl.
         */
        @JvmStatic
        fun processTripItems(date: DateTime, minovo: List<ActionableEnterpriseModel>): List<ActionableEnterpriseModel> =
            minovo.filter { model ->
                val visibleFrom = model.visibleFrom
                val visibleTo = model.visibleTo

                !(visibleFrom != null && visibleFrom.isAfter(date))
                        && !(visibleTo != null && visibleTo.isBefore(date))
            }
    }
}
