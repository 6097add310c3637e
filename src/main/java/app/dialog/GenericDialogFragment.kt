/*
 * A full-screen, frameless dialog fragment with a title, a message, an optional icon with
 * animation, and up to two buttons. create stores the texts in the arguments bundle, and
 * onCreateView reads them back under the same keys. The icon, animation and listeners are plain
 * fields rather than arguments, so they must be set before the view is created, or, for the icon,
 * through setIcon afterwards. They are not in the bundle, so a fragment recreated by the system
 * comes back without them.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.logging.Logger2
import com.ixsatix.mcdonalds.travel.R
import kotlinx.android.synthetic.main.view_message_dialog.view.*

class GenericDialogFragment : DialogFragment() {

    // Receives onConfirm from the first button and onDismiss from the second; show2 sets it too.
    var listener: DialogListener? = null
    var cancelListener: DialogInterface.OnCancelListener? = null
    // Kept so onCreateView can apply an icon that was set before the view existed.
    private var icon: Drawable? = null
    var animation: Animation? = null

    // Stores the icon and, if the view already exists, also applies it at once; otherwise
    // onCreateView applies it later.
    fun setIcon(icon: Drawable) {
        this.icon = icon

        view?.apply {
            this.iconImageView?.apply {
                setImageDrawable(icon)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus a translucent theme means the inflated layout draws the whole dialog
        // itself.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.view_message_dialog, container)
        // These keys must match the ones used in create; a missing key yields null, which leaves
        // the text empty or the button hidden.
        val title = arguments?.getString("title")
        val message = arguments?.getString("messageText")
        val firstButton = arguments?.getString("buttonFirst")
        val secondButton = arguments?.getString("buttonSecond")

        icon?.let {
            view.iconImageView.setImageDrawable(it)
        }

        animation?.let {
            view.iconImageView.animation = it
        }

        view.apply {
            titleTextView.text = title
            messageTextView.text = message

            // A button is set up only when its text was given; the first calls onConfirm and the
            // second onDismiss on the listener set by show2 or showDialog, and each closes the dialog.
            firstButton?.let {
                leftButton.apply {
                    text = it
                    visibility = View.VISIBLE
                    setOnClickListener { listener?.onConfirm(); dismiss() }
                }
            }

            secondButton?.let {
                // With a second button the left button is given the secondary colours, even when
                // no first button text was given.
                leftButton.apply {
                    setBackgroundColorRoadmap(R.color.secondary)
                    setBackgroundColorPressedRoadmap(R.color.secondary_transparent)
                    setTextColorRoadmap(R.color.primary)
                    setTextColorPressedRoadmap(R.color.secondary)
                    setBorderColorRoadmap(R.color.secondary)
                }

                rightButton.apply {
                    text = it
                    visibility = View.VISIBLE
                    setOnClickListener { listener?.onDismiss(); dismiss() }
                }
            }

        }

        return view
    }

    // Forwards cancellation, such as a back press, to cancelListener; LoadingIndicator uses this
    // to react when its dialog is cancelled.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Sets the listener before showing, and always uses the tag "messageDialog".
    fun show2(activity: FragmentActivity, listener: DialogListener?) {
        this.listener = listener
        Logger2.broadcast.debug("GenericDialog show")
        show(activity.supportFragmentManager, "messageDialog")
    }

    // Both callbacks do nothing by default, so a subclass overrides only the one it needs.
    abstract class DialogListener {
        open fun onDismiss() = Unit
        open fun onConfirm() = Unit
    }

    companion object {
        fun create(
                title: String? = null,
                message: String? = null,
                buttonFirst: String? = null,
                buttonSecond: String? = null
        ): GenericDialogFragment {
            val fragment = GenericDialogFragment()
            // Null values are stored too, so onCreateView reads null for any text that was left
            // out.
            val bundle = bundleOf(
                    "title" to title,
                    "messageText" to message
            )
            bundle.putString("buttonFirst", buttonFirst)
            bundle.putString("buttonSecond", buttonSecond)

            fragment.arguments = bundle
            return fragment
        }
    }
}
