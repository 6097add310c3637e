/*
 * Converts a menu-link enterprise model into the view model the UI layer consumes, copying icon
 * URL, label, punchout flag and URL field for field without any transformation.
 */
package app.menulink.mapper

import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel

import app.mapper4.ModelMapper
import app.menulink.MenuLinkViewModel

import javax.inject.Inject

class MenuLinkEnterpriseMapper @Inject constructor(): ModelMapper<MenuLinkEnterpriseModel, MenuLinkViewModel> {
    override fun map(enterpriseModel: MenuLinkEnterpriseModel): MenuLinkViewModel {
        return MenuLinkViewModel(
            iconUrl = enterpriseModel.iconUrl,
            label = enterpriseModel.label,
            punchout = enterpriseModel.punchout,
            url = enterpriseModel.url
        )
    }
}
