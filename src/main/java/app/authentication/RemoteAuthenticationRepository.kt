/*
 * Adapts the remote roadmap service to the AuthenticationRemoteRepository contract: each method
 * calls one service endpoint and turns its Single into a domain Single through an injected mapper.
 * Every call sends appMerchantId. The two email-code calls also send the device ID from
 * PreferencesHelper, which is read when the method runs rather than when the Single is subscribed.
 * Service errors pass through the mapping unchanged to the subscriber.
 */
package app.authentication

import app.authentication.mapper.AuthenticationModelMapper
import app.authentication.mapper.LoginAcceptedDomainsModelMapper
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.model.authentication.LoginAcceptedDomainsModel
import com.ixsatix.travel.enterprise.repository.authentication.AuthenticationRemoteRepository
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.remote.RoadmapService
import contact.mapper.RouteResponseMapper
import identity.api.EmailCodeVerificationRequest
import identity.api.RequestEmailCodeRequest
import javax.inject.Inject
import io.reactivex.internal.operators.single.SingleMap

/**
 * appMerchantId is fixed at injection and reused by every request; deviceInfo maps the settings
 * response and settingsStore maps the verification response.
 */
class RemoteAuthenticationRepository @Inject constructor(
  private val roadmapService: RoadmapService,
  val settingsStore: AuthenticationModelMapper,
  val deviceInfo: LoginAcceptedDomainsModelMapper,
  private val preferencesHelper: PreferencesHelper,
  private val appMerchantId: String
) : AuthenticationRemoteRepository {

    override fun getLoginAcceptedDomains(): Single<LoginAcceptedDomainsModel> {
        // The accepted login domains come from the app settings endpoint for this merchant,
        // converted by deviceInfo.
        return roadmapService.getAppSettings(appMerchantId)
                .map(deviceInfo::map)
    }

    override fun requestEmailVerificationCode(email: String): Single<Boolean> {
        // The request is passed to SingleMap with RouteResponseMapper.SUCCESS_MESSAGE to yield the
        // Boolean result.
        return SingleMap(roadmapService.requestEmailVerificationCode(RequestEmailCodeRequest(email), appMerchantId,
          preferencesHelper.getDeviceID()),
            RouteResponseMapper.IS_SUCCESS) as Single<Boolean>
    }

    override fun sendEmailVerificationCode(email: String, verificationCode: String): Single<AuthenticationEnterpriseModel> {
        // SingleMap applies settingsStore::map to the success value, just as calling map on the
        // source Single would.
        return SingleMap(roadmapService.sendEmailVerificationCode(EmailCodeVerificationRequest(email, verificationCode), appMerchantId,
          preferencesHelper.getDeviceID()),
          settingsStore::map)
    }

}
