/*
 * Forwards contact-card actions to the LorvaLor activity. A call tap starts its presenter, and a
 * link tap records a ContactButtonTapped event with the link name and supplier.
 */
package app.contact.ui

import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.contact.multi.ContactCardView
import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity

class ContactCardActionListener(val activity: LorvaLorActivity) :
    ContactCardView.ContactActionListener {
    override fun onCallClick() {
        activity.lorvaLorPresenter.onStart()
    }

    override fun onLinkClick(name: String, supplier: String) {
        activity.analyticsRepo.track(
            UiEvent.ContactEvent.ContactButtonTapped(
                name = name,
                countryCode = activity.supplierName,
                supplier = supplier
            )
        )
    }
}
