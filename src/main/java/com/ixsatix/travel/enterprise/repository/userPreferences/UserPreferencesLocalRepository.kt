/*
 * Contract for reading, saving and clearing the locally kept user preferences model, each done
 * through a Single or a Completable.
 */
package com.ixsatix.travel.enterprise.repository.userPreferences

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.userPreferences.UserPreferencesEnterpriseModel

interface UserPreferencesLocalRepository {

    fun getUserPreferences(): Single<UserPreferencesEnterpriseModel>

    fun saveUserPreferences(userPreferencesModel: UserPreferencesEnterpriseModel): Completable

    fun clear() : Completable
}
