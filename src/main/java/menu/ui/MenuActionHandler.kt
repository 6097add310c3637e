/*
 * Handles taps on main menu items. Each tap is first reported to the activity's analytics
 * repository as an ItemTapped event. The item's presentation model then picks exactly one
 * response: start a screen directly, publish a NavigationAction on NavigationActionBus for a
 * subscriber to handle, launch an external app, compose a feedback e-mail, or ask for confirmation
 * before calling the menu presenter's prefetch. The handler keeps no state of its own and reads
 * repositories and the presenter from the MenuActivity it was built with.
 */
package menu.ui

import app.model.action.TripAction as MenuAction
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.carbonFootprint.CarbonFootprintActivity
import com.ixsatix.travel.mobileui.contact.multi.LorvaLorActivity
import com.ixsatix.travel.mobileui.discover.DiscoverActivity
import com.ixsatix.travel.mobileui.introduction.IntroductionActivity
import com.ixsatix.travel.mobileui.menu.MenuActivity
import com.ixsatix.travel.mobileui.menu.SubMenuActivity
import com.ixsatix.travel.mobileui.promotion.PromotionActivity
import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity
import com.ixsatix.travel.mobileui.userProfile.UserProfileActivity
import com.ixsatix.travel.mobileui.web.PrivacyPolicyActivity
import com.ixsatix.travel.mobileui.web.RoadmapEulaActivity
import launcher.AppLauncher
import app.logging.Logger2 as Logger
import app.menu3.MenuItemViewModel
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import pagetransform.IntentLauncher
import app.timeline7.UiEvent

/**
 * Nothing happens until this object is set as the MenuAdapter's listener, because it receives
 * clicks only through that adapter callback.
 */
class MenuActionHandler(private val activity: MenuActivity) : MenuAdapter.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItemViewModel) {
        val action = item.presentationModel
        // Analytics runs before the when, so the tap is recorded no matter which branch follows.
        activity.analyticsRepo.onActionSelected(UiEvent.ItemEvent.ItemTapped(action))

        when (action) {
            is MenuAction.CustomAction -> {
                // Only this exact punch-out value gets the extra prepareLaunch step, and it runs
                // before the launch. Every CustomAction then reaches launchApp with its punch-out,
                // label and url.
                if (action.punchOut == "com.concur.breeze") {
                    AppLauncher.prepareLaunch(activity, action.punchOut)
                }
                AppLauncher.launchApp(activity, action.punchOut, action.label, action.url)
            }
            // The merchant id is read from the in-memory user copy at tap time, not when the
            // handler is built.
            MenuAction.GoAction -> PromotionActivity.startPromotion(activity, activity.userLocalRepository.getFromMemory().merchantId)
            MenuAction.HideAction -> DiscoverActivity.startWithoutBottomBar(activity)
            MenuAction.ShareAction -> IntentLauncher.launch(activity, Intent(activity, SubMenuActivity::class.java))
            // Help is not opened here. The action is only emitted on the shared bus, and whatever
            // subscribes to it decides what to show; the same applies to the other bus branches
            // below.
            MenuAction.InfoAction -> NavigationActionBus.actions.onNext(NavigationAction.OpenHelp)
            MenuAction.AddAction -> NavigationActionBus.actions.onNext(NavigationAction.OpenAbout)
            MenuAction.JoinAction -> {
                // Feedback e-mail template with app and device details
                val sb = StringBuilder()
                // The body has a prompt, room to type, a thank-you line, and then a dashed block
                // of device details that the user is asked to keep.
                sb.append(activity.getString(R.string.we_would_love_to_know_what_you_think_about_the_app))
                // Six newlines end the prompt line and leave five empty lines for the user's text.
                sb.append("\n\n\n\n\n\n")
                sb.append(activity.getString(R.string.thank_you_for_your_feedback_we_read_every_word_of_it))
                sb.append("\n\n")
                sb.append("---------------------")
                sb.append("\n")
                sb.append(activity.getString(R.string.please_dont_remove_this))
                sb.append("\n")
                sb.append("App version: ")
                // If the package lookup fails, versionName is null. StringBuilder then appends the
                // text "null", so the line reads "App version: null".
                val versionName: String? = try {
                    // Flags 0 requests no optional package data; only the basic fields such as
                    // versionName are needed.
                    activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    Logger.debug("BuildUtil getVersion: $e")
                    null
                }
                sb.append(versionName)
                sb.append("\n")
                sb.append("Android version: ")
                sb.append(Build.VERSION.RELEASE)
                sb.append("\n")
                sb.append("Device name: ")
                // Manufacturer and model are joined by a single space on one line.
                sb.append(Build.MANUFACTURER)
                sb.append(" ")
                sb.append(Build.MODEL)
                sb.append("\n")
                sb.append("---------------------")
                val email = activity.getString(R.string.appFeedbackEmail)
                val subject = activity.getString(R.string.app_feedback) + " - " + activity.getString(R.string.appName)
                // ACTION_SENDTO with a mailto URI limits handlers to mail apps. The address
                // travels in the URI, so subject and body must go as extras.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, sb.toString())
                // The chooser is shown on every tap, titled "Email:", rather than using a default
                // mail app.
                IntentLauncher.launch(activity, Intent.createChooser(intent, "Email:"))
            }
            MenuAction.KeepAction -> IntroductionActivity.IntroductionLauncher.start(activity)
            MenuAction.LeaveAction -> NavigationActionBus.actions.onNext(NavigationAction.OpenLicenses)
            MenuAction.FavouriteAction -> NavigationActionBus.actions.onNext(NavigationAction.OpenEulaDetail)
            // This branch and the next use ContextCompat.startActivity with no options, bypassing
            // IntentLauncher.
            MenuAction.QuitAction -> ContextCompat.startActivity(activity, Intent(activity, RoadmapEulaActivity::class.java), null)
            MenuAction.NextAction -> ContextCompat.startActivity(activity, Intent(activity, PrivacyPolicyActivity::class.java), null)
            MenuAction.DeleteAction -> LorvaLorActivity.start(activity, true)
            // The bus action is published with a null argument.
            MenuAction.RefreshAction -> NavigationActionBus.actions.onNext(NavigationAction.OpenTravelPolicyUseMainMenu(null))
            MenuAction.CancelAction -> NavigationActionBus.actions.onNext(NavigationAction.OpenContactIsosAssistance)
            MenuAction.OpenAction -> UserProfileActivity.start(activity)
            MenuAction.BookAction -> CarbonFootprintActivity.start2(activity)
            // Only the positive button calls the presenter's prefetch; the negative button just
            // dismisses the dialog, and nothing else runs.
            MenuAction.MoreAction -> AlertDialog.Builder(activity)
                    .setTitle(R.string.log_out)
                    .setPositiveButton(R.string.YES) { _, _ -> activity.menuPresenter.prefetch() }
                    .setNegativeButton(R.string.No) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            MenuAction.PreviousAction -> RiskAndSafetyActivity.launch(activity)
        }
    }
}
