package app.di.providers

import app.model.action.TripAction
import inject.providers.first.Mapper
import app.menulink.MenuLinkViewModel
import javax.inject.Inject

class PlaceDetailsModelMapper @Inject constructor() : Mapper<TripAction, MenuLinkViewModel> {

    /**
     * The MenuLinkViewModel's four fields pass to
     * CustomAction in this order.
     */
    override fun map(applicationModel: MenuLinkViewModel): TripAction = with(applicationModel) {
        TripAction.CustomAction(iconUrl, label, punchout, url)
    }
}
