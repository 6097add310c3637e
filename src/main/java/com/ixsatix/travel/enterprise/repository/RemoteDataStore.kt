package com.ixsatix.travel.enterprise.repository

import errors.UnauthorizedException
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The network as a whole: its connection state and how its errors are told apart.
 */
interface RemoteDataStore {

    fun getNetworkError(e: Throwable): NetworkError

    fun hasNetworkConnection(): Observable<Boolean>

    /**
     * An error classified as UnAuthorized is replaced by an UnauthorizedException with the
     * message "Unauthorized"; any other error is passed on unchanged.
     */
    fun handleError(error: Throwable): Completable =
        if (getNetworkError(error) == NetworkError.UnAuthorized) {
            Completable.error(UnauthorizedException("Unauthorized"))
        } else {
            Completable.error(error)
        }
}
