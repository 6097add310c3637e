package com.ixsatix.travel.enterprise.repository

/**
 * The kind of failure behind a remote call's error.
 */
enum class NetworkError {
    UnAuthorized,
    ServerError,
    Unknown
}
