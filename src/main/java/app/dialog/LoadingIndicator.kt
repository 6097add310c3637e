/*
 * Shows and dismisses at most one loading dialog at a time. The dialog field works as the state:
 * show builds a GenericDialogFragment only when none is held, and dismiss closes it and clears the
 * field so a later show starts fresh. Cancelling the dialog goes to a FinishOnCancelListener that
 * is given the activity and this indicator.
 */
package app.dialog

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AppCompatActivity
import com.ixsatix.mcdonalds.travel.R
import kotlinx.android.synthetic.main.view_message_dialog.view.*
import javax.inject.Inject

class LoadingIndicator @Inject
constructor() {

    // Non-null from the first show until dismiss; repeated show calls in between reuse it and show
    // nothing new.
    var dialog: GenericDialogFragment? = null

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    fun show(activity: AppCompatActivity) {
        val message = activity.getString(R.string.Loading)

        if (dialog == null) {
            val icon = activity.resources.getDrawable(R.drawable.rm_icon_loading, null)

            // First let's create the rotate animation
            val animation = RotateAnimation(
                    0.0f,
                    360.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
            )
            animation.apply {
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE // keep repeating for ever.
                duration = 5000
            }

            // The loading text is passed by position, so it fills the title parameter; message and
            // buttons stay null, and the dialog has no buttons.
            dialog = GenericDialogFragment.create(message)
            dialog?.setIcon(icon)
            dialog?.animation = animation
            // The view normally does not exist yet, so this usually does nothing, and onCreateView
            // applies the stored animation instead.
            dialog?.view?.iconImageView?.animation = animation
            dialog?.cancelListener = FinishOnCancelListener(activity, this)
            dialog?.show2(activity, null)
        }
    }
}
