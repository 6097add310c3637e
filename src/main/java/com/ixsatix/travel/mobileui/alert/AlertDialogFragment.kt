/*
 * Shows an AlertModel as a frameless dialog. onCreate reads the model from the arguments.
 * onCreateView pulls the icon, title, text and analytics callbacks out of whichever of the three
 * kinds it is, and fills view_message_dialog with them. The view callbacks fire only on first
 * creation. onDismiss adds the dismissal callback, which only Standard alerts have. Each when
 * expression names all three kinds and has no else branch.
 */
package com.ixsatix.travel.mobileui.alert

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import alert.ui.AlertFragmentArgs
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.views.RoadmapRoundedButton

/**
 * Shows the AlertModel passed in the arguments under "alert": a tinted icon, a title, a text and
 * an OK button that closes it. Each analytics callback of the model runs once, when its part is
 * shown or tapped.
 */
class AlertDialogFragment : DialogFragment() {

    /**
     * Set in onCreate, before onCreateView or any of the event helpers read it.
     */
    private lateinit var alert: AlertModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No system frame on a translucent theme, so the layout draws the whole dialog.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent)
        alert = AlertFragmentArgs.fromBundle(requireArguments()).alert
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.view_message_dialog, container, false)
        // Uses a destructuring pair, so each kind yields its icon resource and its tint in one
        // step.
        val (icon, iconColor) = when (val model = alert) {
            is AlertModel.Informative -> model.icon to model.iconColor
            is AlertModel.Standard -> model.icon to model.iconColor
            is AlertModel.StandardWithRandomTitle -> model.icon to model.iconColor
        }
        // The random title is drawn each time the view is created, so a re-created dialog may show
        // a different title.
        val title: CharSequence = when (val model = alert) {
            is AlertModel.Informative -> model.title
            is AlertModel.Standard -> model.title
            is AlertModel.StandardWithRandomTitle -> resources.getStringArray(R.array.alert_random_titles).random()
        }
        val text = when (val model = alert) {
            is AlertModel.Informative -> model.text
            is AlertModel.Standard -> model.text
            is AlertModel.StandardWithRandomTitle -> model.text
        }
        // mutate gives this dialog its own drawable state, so the tint does not change other users
        // of the same icon.
        view.findViewById<ImageView>(R.id.iconImageView).setImageDrawable(
            ContextCompat.getDrawable(requireContext(), icon)?.mutate()?.apply { setTint(iconColor) }
        )
        view.findViewById<TextView>(R.id.titleTextView).text = title
        view.findViewById<TextView>(R.id.messageTextView).text = text
        view.findViewById<RoadmapRoundedButton>(R.id.rightButton).apply {
            setText(R.string.OK)
            visibility = View.VISIBLE
            setOnClickListener {
                // The tap callback runs before dismiss, and dismiss then leads into onDismiss.
                buttonTapEvent()?.invoke()
                dismiss()
            }
        }
        // A tap outside the card closes the alert too.
        view.setOnClickListener { dismiss() }

        // Skipped when there is saved state, so a re-created dialog does not report the same view
        // events again.
        if (savedInstanceState == null) {
            viewEvent()?.invoke()
            buttonViewEvent()?.invoke()
        }
        return view
    }

    /**
     * Runs on every close path: the OK button and a tap outside the card.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (alert as? AlertModel.Standard)?.onAlertDismissed?.invoke()
    }

    /**
     * Each helper returns the model's callback or null, and callers invoke it with ?. so a missing
     * callback is skipped.
     */
    private fun viewEvent() = when (val model = alert) {
        is AlertModel.Informative -> model.analyticViewEvent
        is AlertModel.Standard -> model.analyticViewEvent
        is AlertModel.StandardWithRandomTitle -> model.analyticViewEvent
    }

    private fun buttonViewEvent() = when (val model = alert) {
        is AlertModel.Informative -> model.analyticButtonViewEvent
        is AlertModel.Standard -> model.analyticButtonViewEvent
        is AlertModel.StandardWithRandomTitle -> model.analyticButtonViewEvent
    }

    private fun buttonTapEvent() = when (val model = alert) {
        is AlertModel.Informative -> model.analyticButtonTapEvent
        is AlertModel.Standard -> model.analyticButtonTapEvent
        is AlertModel.StandardWithRandomTitle -> model.analyticButtonTapEvent
    }
}
