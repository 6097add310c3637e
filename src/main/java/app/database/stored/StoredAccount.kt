/*
 * Models a stored account as a sealed hierarchy with one variant.
 */
package app.database.stored

import com.ixsatix.travel.enterprise.model.HomeLocationModel

sealed class StoredAccount {
    /**
     * id, merchantId and email are required; the other fields may be null.
     */
    data class V1(val id: String,
                  val displayName: String?,
                  val homeLocation: HomeLocationModel?,
                  val merchantId: String,
                  val roadmapAccessToken: String?,
                  val adalAccessToken: String?,
                  val email: String): StoredAccount()
}
