/*
 * Supplies the merchant id and the Uber client id and secret by reading string resources through
 * the injected context, as the CredentialsProvider implementation.
 */
package api.credentials

import android.content.Context
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

class AppCredentials @Inject constructor(
    private val context: Context
) : CredentialsProvider {

    override fun getMerchantId(): String = context.getString(R.string.merchantId)

    override fun getUberClientId(): String = context.getString(R.string.transportOptionsUberClientId)

    override fun getUberClientSecret(): String = context.getString(R.string.transportOptionsUberClientSecret)
}
