/*
 * Serializable profile payload. Only name, identities, the three maps and data become properties;
 * the other constructor arguments are accepted but not stored.
 */
package auth

import java.io.Serializable
import java.util.Date

class Payload(
        user_id: String?,
        app_metadata: String?,
        user_metadata: String?,
        email: String?,
        val name: String?,
        email_verified: Boolean?,
        nickname: String?,
        updated_at: Date?,
        val identities: List<Any>?,
        val values: Map<String, Any>?,
        val metadata: Map<String, Any>?,
        val extra: Map<String, Any>?,
        val data: String?) : Serializable {


}
