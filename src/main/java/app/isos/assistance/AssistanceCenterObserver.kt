/*
 * Fills the contact screen once an assistance center arrives from the lookup stream. It appends
 * the center name to the title, shows the phone number and, when defined, the membership code,
 * wires the call and app buttons, then dismisses the progress dialog. A failed lookup opens the
 * center list instead.
 */
package app.isos.assistance

import android.text.TextUtils
import android.view.View
import io.reactivex.Observer
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.contact.isos.ContactIsosAssistanceActivity
import com.dalretec.roadmap.data.isos.AssistanceCenter
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_contact_isos_assistance.*
import app.isos.assistance.MultiActionClickListener as AssistanceCenterClickListener
import app.isos.assistance.IsosAppClickListener as ActivityClickListener

class AssistanceCenterObserver(private val activity: ContactIsosAssistanceActivity) : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(assistanceCenter: Any) {
        val center = assistanceCenter as AssistanceCenter
        // The name goes on a new line after whatever the title already holds, so each emission
        // adds another line.
        val title = activity.titleTextView.text.toString() + "\n" + center.getAssistanceCenter()
        activity.titleTextView.text = title
        activity.numberTextView.text = center.getPhoneNumber()
        val membershipCode = activity.getString(R.string.assistanceCenterMembershipCode)
        // The membership code is only shown when the build defines one
        if (!TextUtils.isEmpty(membershipCode)) {
            activity.membershipCodeTextView.text = membershipCode
            activity.membershipCodeTextView.visibility = View.VISIBLE
            activity.membershipTextView.visibility = View.VISIBLE
        }
        // The call button's listener gets this center and tag 0, while the app button's listener
        // gets only the activity and tag 1.
        activity.callButton.setOnClickListener(AssistanceCenterClickListener(center, activity, 0))
        activity.appButton.setOnClickListener(ActivityClickListener(activity, 1))
        activity.dismissProgressDialog()
    }

    /**
     * Any failure in the lookup falls back to the center list.
     */
    override fun onError(e: Throwable) {
        activity.openCenterList(true)
    }

    override fun onComplete() {
    }
}
