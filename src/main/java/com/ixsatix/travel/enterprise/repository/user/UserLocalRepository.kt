package com.ixsatix.travel.enterprise.repository.user

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.HomeLocationModel
import com.ixsatix.travel.enterprise.model.UserModel

interface UserLocalRepository {

    fun getByVersion(version: Int): Single<UserModel>

    /**
     * Synchronous and not wrapped in Single, unlike getUser and getByVersion.
     */
    fun getFromMemory(): UserModel

    fun clearFromMemory(): Completable

    fun saveUserModel(userModel: UserModel): Completable

    fun getUser(): Single<UserModel>

    /**
     * Only userId and userEmail are required; the home location, names, company and token may be
     * null.
     */
    fun saveUser(userId: String,
                 userEmail: String,
                 userHomeLocationModel: HomeLocationModel?,
                 firstName: String?,
                 lastName: String?,
                 companyName: String?,
                 accessToken: String?) : Completable

    fun clear(): Completable

    fun refreshAuthenticationToken(): Completable

}
