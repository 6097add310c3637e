/*
 * Holds a user's profile, home location and optional access tokens, tagged with a schema version;
 * the companion reports the newest version.
 */
package com.ixsatix.travel.enterprise.model

data class UserModel(
        val version: Version,
        val id: String,
        val displayName: String?,
        val homeLocation: HomeLocationModel?,
        val merchantId: String,
        val roadmapAccessToken: String?,
        val adalAccessToken: String?,
        val email: String) {

    enum class Version(val versionNumber: Int) {
        V1(1)
    }

    companion object {
        fun getLatestVersion(): Version {
            // Returns the entry with the highest versionNumber, which is currently V1.
            return Version.values().maxByOrNull { it.versionNumber }!!
        }
    }
}
