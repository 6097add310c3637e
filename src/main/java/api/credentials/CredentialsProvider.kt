/*
 * Abstracts where the merchant id and Uber client credentials come from, returned as strings.
 */
package api.credentials

interface CredentialsProvider {
    fun getMerchantId(): String
    fun getUberClientId(): String
    fun getUberClientSecret(): String
}
