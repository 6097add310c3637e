package app.di.providers

import app.model.action.TripAction
import inject.providers.first.Mapper
import app.menulink.MenuLinkViewModel
import javax.inject.Inject

class PlaceDetailsModelMapper @Inject constructor() : Mapper<Any, Any> {

    /**
     * Throws ClassCastException unless given a MenuLinkViewModel. Its four fields pass to
     * CustomAction in this order.
     */
    override fun map(applicationModel: Any): Any = with(applicationModel as MenuLinkViewModel) {
        TripAction.CustomAction(iconUrl, label, punchout, url)
    }
}
