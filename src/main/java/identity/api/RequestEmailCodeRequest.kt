/*
 * Gson-serialized body carrying one email address under the key emailAddress.
 */
package identity.api

import com.google.gson.annotations.SerializedName

data class RequestEmailCodeRequest(
    @SerializedName("emailAddress")
    val emailAddress: String
)
