/*
 * Shows a modal list of choices and reports which one was picked, either through a listener or as
 * an ordinary activity result. Callers go through start or startWithTitle. These pack the icon,
 * titles, items and cancel id into intent extras and park the listener in a static field. onCreate
 * reads both back and builds one button per item plus a cancel button, and onPostCreate animates
 * the sheet in. Item clicks and back both end in finishWithResult, which puts the chosen id under
 * the pressedButton extra.
 */
package com.ixsatix.travel.mobileui.views.actionsheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.activityresult.ActivityResultListener
import app.isos.assistance.MultiActionClickListener
import app.icons.IconFactory
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.views.RoadmapRoundedButton

/**
 * Activity that shows an action sheet: a title, an optional icon, a list of buttons and a cancel button.
 */
class ActionSheetActivity : Activity() {
    companion object {
        /**
         * Static hand-off slot: start writes the listener here before launching, and the next
         * onCreate moves it into resultCallback and clears it. It must be set before the activity
         * is created, and only one instance consumes it.
         */
        var pendingCallback: ActivityResultListener? = null

        fun start(
            activity: Activity,
            @DrawableRes icon: Int,
            @ColorInt iconColor: Int,
            iconTitle: String?,
            title: String?,
            buttons: List<ActionSheetItem>,
            cancelId: Int,
            callback: ActivityResultListener?
        ) {
            pendingCallback = callback

            val intent = Intent(activity, ActionSheetActivity::class.java).apply {
                putExtra("icon", icon)
                putExtra("icon_color", iconColor)
                putExtra("icon_title", iconTitle)
                putExtra("title", title)
                putExtra("id_cancel", cancelId)
                // Items travel as parcelables, so ActionSheetItem's write and read order decides
                // what arrives in onCreate.
                putParcelableArrayListExtra("buttonTitle", ArrayList(buttons))
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }

            // Without a listener the choice must come back through onActivityResult with request
            // code 1337; with one, finishWithResult calls the listener directly, so a plain start
            // is enough.
            if (callback == null) {
                activity.startActivityForResult(intent, 1337)
            } else {
                activity.startActivity(intent)
            }
            // The intent turns off the system transition; this supplies the quick fade for the new
            // activity and R.anim.stay as the exit animation of the calling one.
            activity.overridePendingTransition(R.anim.fade_in_quick, R.anim.stay)
        }

        fun startWithTitle(
            activity: Activity,
            title: String?,
            buttons: List<ActionSheetItem>,
            cancelId: Int,
            callback: ActivityResultListener?
        ) {
            // Passes 0 for both icon and icon color, which the check in onCreate treats as no
            // icon.
            start(
                activity,
                0,
                0,
                null,
                title,
                buttons,
                cancelId,
                callback
            )
        }
    }

    private var iconContainer: View? = null
    private var sheetContainer: View? = null
    /**
     * Id reported when back is pressed; 0 if the extra is absent.
     */
    private var cancelId = 0
    private var resultCallback: ActivityResultListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_action_sheet)

        resultCallback = pendingCallback
        pendingCallback = null

        var buttonTitles: ArrayList<ActionSheetItem>? = null
        if (intent != null) {
            buttonTitles = intent.getParcelableArrayListExtra("buttonTitle")
            val title = intent.getStringExtra("title")
            val iconResId = intent.getIntExtra("icon", 0)
            val iconColor = intent.getIntExtra("icon_color", 0)
            val iconTitle = intent.getStringExtra("icon_title")
            cancelId = intent.getIntExtra("id_cancel", 0)
            // set title
            findViewById<TextView>(R.id.titleView).text = title
            // set icon
            val logoView = findViewById<ImageView>(R.id.logo)
            // Both the resource and the color must be non-zero, so a color of 0 (fully
            // transparent) also leaves the logo empty.
            if (iconResId != 0 && iconColor != 0) {
                logoView.setImageDrawable(
                    IconFactory.createCircleIcon(
                        this,
                        iconResId,
                        iconColor,
                        R.color.white,
                        IconFactory.IconSize.LARGE
                    )
                )
            }
            // set icon title
            findViewById<TextView>(R.id.logo_text).text = iconTitle
        }
        // An empty or missing list skips all buttons, including cancel, and leaves both animation
        // targets null, so onPostCreate animates nothing.
        if (buttonTitles != null && buttonTitles.size > 0) {
            val buttonContainer = findViewById<ViewGroup>(
                R.id.buttonContainer
            )
            val inflater = getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            // inflate buttons
            for (i in buttonTitles.indices) {
                val item = buttonTitles[i]
                val text = item.name
                val id = item.id
                val wrapper = inflater.inflate(R.layout.roadmap_rounded_button, null)
                val button = wrapper.findViewById<RoadmapRoundedButton>(R.id.button)
                button.text = text
                // Captures this item's id; a click reports RESULT_OK with it.
                button.setOnClickListener(
                    View.OnClickListener { finishWithResult(RESULT_OK, id) }
                )
                buttonContainer.addView(wrapper)
            }
            // cancel button
            val wrapper = inflater.inflate(R.layout.roadmap_rounded_button_alt, null)
            val button = wrapper.findViewById<RoadmapRoundedButton>(R.id.button)
            button.setText(R.string.Cancel)
            button.setOnClickListener(
                MultiActionClickListener(
                    this,
                    button,
                    12
                )
            )
            buttonContainer.addView(wrapper)
            // so we can animate them
            sheetContainer = findViewById(com.google.android.material.R.id.container)
            iconContainer = findViewById(R.id.icon_container)
        }
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val iconIn: Animation
        val sheetIn: Animation
        // setup animations
        iconIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom)
        sheetIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_medium)
        // The sheet container slides in from the bottom while the icon container fades in; the
        // null-safe calls do nothing when onCreate found no buttons.
        sheetContainer?.startAnimation(iconIn)
        iconContainer?.startAnimation(sheetIn)
        // One listener serves both animations, and whichever starts first makes both containers
        // visible.
        val listener: Animation.AnimationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                sheetContainer?.visibility = View.VISIBLE
                iconContainer?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        }
        // register listeners
        iconIn.setAnimationListener(listener)
        sheetIn.setAnimationListener(listener)
    }

    /**
     * Hands the result to the callback if there is one, else sets it as the activity result, then finishes.
     *
     * @param resultCode the result code
     * @param button     the id of the pressed button
     */
    fun finishWithResult(
        resultCode: Int,
        button: Int
    ) {
        val intent = Intent()
        intent.putExtra("pressedButton", button)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // When a listener is present it replaces setResult entirely, so the caller gets the result
        // in exactly one of the two ways.
        if (resultCallback == null) {
            setResult(resultCode, intent)
        } else {
            resultCallback?.onActivityResult(resultCode, intent)
        }
        // finish comes after the result is delivered; the zero transition then suppresses any exit
        // animation.
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // Back counts as choosing the cancel id, reported with RESULT_CANCELED instead of
        // RESULT_OK.
        finishWithResult(RESULT_CANCELED, cancelId)
    }
}
