/*
 * Builds the accepted-login-domains model from the app settings response, using its emailTemplates
 * list as the domain list.
 */
package app.authentication.mapper

import com.ixsatix.travel.enterprise.model.authentication.LoginAcceptedDomainsModel
import identity.api.AppSettingsResponse
import javax.inject.Inject
import mapping.Mapper

class LoginAcceptedDomainsModelMapper @Inject constructor() : Mapper<AppSettingsResponse, LoginAcceptedDomainsModel> {
    override fun map(remoteModel: AppSettingsResponse): LoginAcceptedDomainsModel {
        // A missing emailTemplates list becomes an empty list, so the model is never given null.
        val domains = remoteModel.emailTemplates ?: listOf()
        return LoginAcceptedDomainsModel(domains)
    }
}
