package com.ixsatix.travel.enterprise.repository.about

import javax.inject.Inject

/**
 * The local store comes first in this constructor, the reverse of most repositories.
 */
class AboutRepositoryImpl @Inject constructor(
    private val localDataStore: AboutLocalDataStore,
    private val remoteDataStore: AboutRemoteDataStore
) : AboutRepository {

    override fun clear() = localDataStore.clear()

    override fun getLastKnown() = localDataStore.getText()

    /**
     * The remote text is not written locally here; callers pass it to save.
     */
    override fun getLatest() = remoteDataStore.getText()

    override fun save(text: String) = localDataStore.save(text)
}
