package app.contact.ui

import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.contact.multi.ContactCardView
import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity

class ContactCardActionListener(val activity: LorvaLorActivity) :
    ContactCardView.ContactActionListener {
    override fun onCallClick() {
        activity.presenter.onCallClicked()
    }

    /**
     * Only records analytics. name may be null, and the activity's supplierName is sent as the
     * contact section.
     */
    override fun onLinkClick(name: String?, supplier: String) {
        activity.analyticsRepo.track(
            UiEvent.ContactEvent.ContactButtonTapped(
                target = name,
                contactSection = activity.supplierName,
                supplier = supplier
            )
        )
    }
}
