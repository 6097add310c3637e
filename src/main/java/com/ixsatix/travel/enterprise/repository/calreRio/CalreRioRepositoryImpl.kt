/*
 * Routes getLatest to the remote store and every other call to the local store. A fetched list
 * reaches the cache only when a caller passes it to save. filterVisibleBy maps the local per-item
 * list through a date-window filter, and the companion applies the same window to a plain list.
 */
package com.ixsatix.travel.enterprise.repository.calreRio

import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel

import javax.inject.Inject

import org.joda.time.DateTime

class CalreRioRepositoryImpl @Inject constructor(
    private val remoteDataStore: CalreRioRemoteDataStore,
    private val localDataStore: CalreRioLocalDataStore
) : CalreRioRepository {

    override fun clear() = localDataStore.clear()

    override fun filterVisibleBy(date: DateTime, timelineItemId: String) =
        localDataStore.getBy(timelineItemId)
            .map { calreRio: List<ZentaRelEnterpriseModel> ->
                // Keep tips that are not yet hidden and not already expired at the given date
                calreRio.filter { model ->
                    val visibleFrom = model.visibleFrom
                    // Each bound is read once into a local, so the null check and the comparison
                    // both use the same value.
                    val visibleTo = model.visibleTo

                    // Example: with date at noon, visibleFrom at noon and visibleTo null, the item
                    // is kept; with visibleTo at 11:00, it is dropped.
                    !(visibleFrom != null && visibleFrom.isAfter(date))
                            && !(visibleTo != null && visibleTo.isBefore(date))
                }
            }

    override fun getLastKnown() = localDataStore
        .getAll()

    override fun getLatest() = remoteDataStore
        .getAll()

    override fun save(calreRio: List<ZentaRelEnterpriseModel>) = localDataStore
        .save(calreRio)

    companion object {
        /**
         * The tips of [tips] visible at [date], by the same inclusive, null-is-open bounds as
         * filterVisibleBy.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun filterVisibleTips(date: DateTime, tips: List<*>): List<ZentaRelEnterpriseModel> =
            (tips as List<ZentaRelEnterpriseModel>).filter { model ->
                !(model.visibleFrom != null && model.visibleFrom.isAfter(date))
                        && !(model.visibleTo != null && model.visibleTo.isBefore(date))
            }
    }
}
