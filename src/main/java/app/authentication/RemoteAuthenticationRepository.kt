package app.authentication

import app.authentication.mapper.AuthenticationModelMapper
import app.authentication.mapper.LoginAcceptedDomainsModelMapper
import bp.y_2
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.model.authentication.LoginAcceptedDomainsModel
import com.ixsatix.travel.enterprise.repository.authentication.AuthenticationRemoteRepository
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.remote.RoadmapService
import contact.mapper.RouteResponseMapper
import identity.api.EmailCodeVerificationRequest
import identity.api.RequestEmailCodeRequest
import javax.inject.Inject
import pp.k_2

/**
 * Every call sends appMerchantId; both email-code calls also send the device ID from
 * preferencesHelper.
 */
class RemoteAuthenticationRepository @Inject constructor(
  private val roadmapService: RoadmapService,
  private val settingsStore: AuthenticationModelMapper,
  private val deviceInfo: LoginAcceptedDomainsModelMapper,
  private val preferencesHelper: PreferencesHelper,
  private val appMerchantId: String
) : AuthenticationRemoteRepository {

    override fun getLoginAcceptedDomains(): y_2<LoginAcceptedDomainsModel> {
        // deviceInfo is the LoginAcceptedDomainsModelMapper, which maps the app settings response
        // into accepted domains.
        return roadmapService.getAppSettings(appMerchantId)
                .j(deviceInfo::mapFrom)
    }

    override fun requestEmailVerificationCode(email: String): y_2<Boolean> {
        // The request is passed to k_2 with RouteResponseMapper.SUCCESS_MESSAGE to yield the
        // Boolean result.
        return k_2(roadmapService.requestEmailVerificationCode(RequestEmailCodeRequest(email), appMerchantId,
          preferencesHelper.getDeviceID()),
            RouteResponseMapper.SUCCESS_MESSAGE)
    }

    override fun sendEmailVerificationCode(email: String, verificationCode: String): y_2<AuthenticationEnterpriseModel> {
        // settingsStore is the AuthenticationModelMapper that turns the verification response into
        // the enterprise model.
        return k_2(roadmapService.sendEmailVerificationCode(EmailCodeVerificationRequest(email, verificationCode), appMerchantId,
          preferencesHelper.getDeviceID()),
          settingsStore::mapFrom)
    }

}
