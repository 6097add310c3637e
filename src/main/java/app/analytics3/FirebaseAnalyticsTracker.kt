package app.analytics3

import android.os.Bundle
import app.eventmapping.EventMapper
import app.ui.UiEvent
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class FirebaseAnalyticsTracker @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val eventMapper: EventMapper
) : AnalyticsTracker {

    override fun track(event: UiEvent) {
        // Used as an expression, this when must cover every UiEvent type, so a new type fails to
        // compile until it gets a name here. Subtypes of Sso, Accessibility and Lifecycle share
        // one name and differ only in their parameters.
        val eventName = when (event) {
            is UiEvent.ErrorDialog -> "error_dialog"
            is UiEvent.DeeplinkNotFound -> "deeplink_error"
            is UiEvent.General -> "general_error"
            is UiEvent.LoginFailed -> "login"
            is UiEvent.Sso -> "sso"
            is UiEvent.Accessibility -> "accessibility"
            is UiEvent.Lifecycle -> "lifecycle"
        }
        // Each branch reads its mapper first, so a missing injection fails before logging
        val eventParams = when (event) {
            is UiEvent.ErrorDialog -> {
                eventMapper.errorDialogEventMapper
                Bundle().apply {
                    putString("class_name", event.className)
                    putString("message", event.message)
                }
            }
            is UiEvent.DeeplinkNotFound -> {
                eventMapper.deeplinkNotFoundEventMapper
                Bundle().apply {
                    putString("method", event.method)
                }
            }
            is UiEvent.General -> {
                eventMapper.generalEventMapper
                Bundle().apply {
                    putString("description", event.description)
                    // A null map adds only the description. Entries are added after it, so a
                    // "description" key in the map replaces it. For example, description "x" and
                    // {"description": "y"} send "y".
                    event.parameters?.toList()?.forEach { (key, value) -> putString(key, value) }
                }
            }
            is UiEvent.LoginFailed -> {
                eventMapper.loginFailedEventMapper
                Bundle().apply {
                    putString("message", null)
                }
            }
            is UiEvent.Sso -> {
                eventMapper.ssoEventMapper
                when (event) {
                    is UiEvent.Sso.Initialized -> Bundle().apply {
                        putString("action", "Initialized")
                        putString("supplier", event.supplier.name)
                    }
                    is UiEvent.Sso.AuthenticationSucceeded -> Bundle().apply {
                        putString("action", "Authentication succeeded")
                        putString("supplier", event.supplier.name)
                    }
                    is UiEvent.Sso.AuthenticationFailed -> Bundle().apply {
                        // The reason goes into the action text. For example, reason "timeout"
                        // sends "Authentication failed - timeout".
                        putString("action", "Authentication failed - ${event.reason}")
                        putString("supplier", event.supplier.name)
                    }
                }
            }
            is UiEvent.Accessibility -> {
                eventMapper.accessibilityEventMapper
                when (event) {
                    // Each case sets two keys. For example, TouchNotUsed sends accessibility_type
                    // "accessibility_touch" and action "not used".
                    UiEvent.Accessibility.ToolsUsed -> Bundle().apply {
                        putString("accessibility_type", "accessibility_tools")
                        putString("action", "used")
                    }
                    UiEvent.Accessibility.ToolsNotUsed -> Bundle().apply {
                        putString("accessibility_type", "accessibility_tools")
                        putString("action", "not used")
                    }
                    UiEvent.Accessibility.TouchUsed -> Bundle().apply {
                        putString("accessibility_type", "accessibility_touch")
                        putString("action", "used")
                    }
                    UiEvent.Accessibility.TouchNotUsed -> Bundle().apply {
                        putString("accessibility_type", "accessibility_touch")
                        putString("action", "not used")
                    }
                }
            }
            is UiEvent.Lifecycle -> {
                eventMapper.lifecycleEventMapper
                when (event) {
                    UiEvent.Lifecycle.LaunchApp -> Bundle().apply {
                        putString("action", "launch_app")
                    }
                    UiEvent.Lifecycle.AppBackgrounded -> Bundle().apply {
                        putString("action", "app_backgrounded")
                    }
                    UiEvent.Lifecycle.AppForegrounded -> Bundle().apply {
                        putString("action", "app_foregrounded")
                    }
                }
            }
        }
        // Sends exactly one event per call, with the name and parameters chosen above.
        firebaseAnalytics.logEvent(eventName, eventParams)
    }
}
