/*
 * Turns one remote menu link into an enterprise model, or into null when the link cannot be used.
 * Icon and label are required, and blank punchout or url values become null. Any exception is
 * logged at debug level and the link is dropped.
 */
package app.menulinks.remote

import android.webkit.URLUtil
import app.logging.Logger2 as Logger
import com.ixsatix.travel.enterprise.model.menulink.MenuLinkEnterpriseModel
import mapping.Mapper
import menu.MenuLinkResponse
import javax.inject.Inject

class MenuLinkRemoteMapper @Inject constructor() : Mapper<MenuLinkResponse.Link, MenuLinkEnterpriseModel?> {
    override fun map(remoteModel: MenuLinkResponse.Link): MenuLinkEnterpriseModel? {
        try {
            // requireNotNull throws on a missing icon or label, and the catch below turns that
            // into a null result.
            val icon = requireNotNull(remoteModel.icon)
            val label = requireNotNull(remoteModel.label)
            val punchout = remoteModel.punchout?.takeIf { it.isNotBlank() }
            val url = remoteModel.url?.takeIf { it.isNotBlank() }
            // A url of "   " becomes null and is kept, but a non-blank url that URLUtil rejects,
            // such as "example", drops the whole link.
            if (url != null && !URLUtil.isValidUrl(url))
                return null
            return MenuLinkEnterpriseModel(
                iconUrl = icon,
                label = label,
                punchout = punchout,
                order = remoteModel.order,
                url = url,
                isSubMenu = remoteModel.subMenu ?: false
            )
        } catch (e: Exception) {
            Logger.debug("MenuLinksMapper: $e for $remoteModel")
            return null
        }
    }
}
