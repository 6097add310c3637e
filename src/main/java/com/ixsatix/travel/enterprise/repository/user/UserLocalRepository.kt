/*
 * Contract for keeping the user locally, with Rx reads and writes plus one synchronous in-memory
 * read.
 */
package com.ixsatix.travel.enterprise.repository.user

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.HomeLocationModel
import com.ixsatix.travel.enterprise.model.UserModel

interface UserLocalRepository {

    /**
     * Looks up the stored user by an integer version and emits it through a Single.
     */
    fun getByVersion(version: Int): Single<UserModel>

    /**
     * Unlike the other members, this returns the model directly rather than through a Single or
     * Completable.
     */
    fun getFromMemory(): UserModel

    fun clearFromMemory(): Completable

    fun saveUserModel(userModel: UserModel): Completable

    fun getUser(): Single<UserModel>

    /**
     * Only id and userEmail are required; the display name, home location, merchant id and tokens
     * may be null.
     */
    fun saveUser(id: String,
                 displayName: String?,
                 homeLocation: HomeLocationModel?,
                 merchantId: String?,
                 roadmapAccessCode: String?,
                 azureAccessToken: String?,
                 userEmail: String) : Completable

    fun clear(): Completable

    /**
     * Reports completion of the refresh as a Completable and emits no value.
     */
    fun refreshAuthenticationToken(): Completable

}
