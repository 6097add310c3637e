/*
 * Sends UI events to Firebase Analytics. track first picks an event name and returns early for
 * stateless events, which never reach Firebase. It then builds a parameter Bundle for the same
 * event and logs the name and Bundle together. Before each Bundle is built, one property of the
 * injected mapper is read. The name and parameter steps are separate whens over the same sealed
 * type, so adding a UiEvent subtype needs a branch in both.
 */
package app.analytics3

import android.os.Bundle
import app.factory.FlightInjectionHolder as EventMapper
import app.ui.UiEvent
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class FirebaseAnalyticsTracker @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val eventMapper: EventMapper
) : AnalyticsTracker {

    override fun track(event: UiEvent) {
        // Used as an expression, this when must cover every UiEvent type, so a new type fails to
        // compile until it gets a name here. Subtypes of LoginSSOEvent, AccessibilityEvent and DialogEvent (the app lifecycle) share
        // one name and differ only in their parameters.
        val eventName = when (event) {
            is UiEvent.ErrorDialog -> "error_dialog"
            is UiEvent.DeeplinkNotFound -> "deeplink_error"
            is UiEvent.General -> "general_error"
            is UiEvent.LoginFailed -> "login"
            is UiEvent.LoginSSOEvent -> "sso"
            is UiEvent.AccessibilityEvent -> "accessibility"
            is UiEvent.DialogEvent -> "lifecycle"
            // Nothing emits the stateless events, and they have no analytics name: not tracked.
            is UiEvent.StatelessEvent -> return
        }
        // Each branch reads its mapper first, so a missing injection fails before logging
        val eventParams = when (event) {
            is UiEvent.ErrorDialog -> {
                // Error dialogs send two keys, class_name and message, taken from the event.
                eventMapper.flight
                Bundle().apply {
                    putString("class_name", event.className)
                    putString("message", event.message)
                }
            }
            is UiEvent.DeeplinkNotFound -> {
                eventMapper.itinerary
                Bundle().apply {
                    putString("method", event.url)
                }
            }
            is UiEvent.General -> {
                // The description goes in first, and then each attribute pair becomes a string
                // parameter in map order. For example, description "timeout" with attributes
                // {screen=home} yields description=timeout and screen=home. An attribute keyed
                // "description" would overwrite the first value. When attributes is null, only
                // description is sent.
                eventMapper.time
                Bundle().apply {
                    putString("description", event.description)
                    event.attributes?.toList()?.forEach { (key, value) -> putString(key, value) }
                }
            }
            is UiEvent.LoginFailed -> {
                eventMapper.seat
                Bundle().apply {
                    putString("message", null)
                }
            }
            is UiEvent.LoginSSOEvent -> {
                // This nested when is also an expression, so it must name every LoginSSOEvent
                // subtype. All three cases send the provider type's enum name under supplier and
                // differ only in the action text. The failure text adds the event's message after
                // a dash.
                eventMapper.airline
                when (event) {
                    is UiEvent.LoginSSOEvent.LoginSSOProviderInitialized -> Bundle().apply {
                        putString("action", "Initialized")
                        putString("supplier", event.type.name)
                    }
                    is UiEvent.LoginSSOEvent.LoginSSOAuthenticationSucceeded -> Bundle().apply {
                        putString("action", "Authentication succeeded")
                        putString("supplier", event.type.name)
                    }
                    is UiEvent.LoginSSOEvent.LoginSSOAuthenticationFailed -> Bundle().apply {
                        putString("action", "Authentication failed - ${event.message}")
                        putString("supplier", event.type.name)
                    }
                }
            }
            is UiEvent.AccessibilityEvent -> {
                // These cases are matched by equality, not by type, so each AccessibilityEvent
                // case here is a single value and not a class with fields.
                eventMapper.layover
                when (event) {
                    // Each case sets two keys. For example, TouchExplorationDisabled sends accessibility_type
                    // "accessibility_touch" and action "not used".
                    UiEvent.AccessibilityEvent.AccessibilityEnabled -> Bundle().apply {
                        putString("accessibility_type", "accessibility_tools")
                        putString("action", "used")
                    }
                    UiEvent.AccessibilityEvent.AccessibilityDisabled -> Bundle().apply {
                        putString("accessibility_type", "accessibility_tools")
                        putString("action", "not used")
                    }
                    UiEvent.AccessibilityEvent.TouchExplorationEnabled -> Bundle().apply {
                        putString("accessibility_type", "accessibility_touch")
                        putString("action", "used")
                    }
                    UiEvent.AccessibilityEvent.TouchExplorationDisabled -> Bundle().apply {
                        putString("accessibility_type", "accessibility_touch")
                        putString("action", "not used")
                    }
                }
            }
            is UiEvent.StatelessEvent -> return
            is UiEvent.DialogEvent -> {
                // Each DialogEvent value maps to exactly one action string under the lifecycle
                // event name.
                eventMapper.duration
                when (event) {
                    UiEvent.DialogEvent.Cancelled -> Bundle().apply {
                        putString("action", "launch_app")
                    }
                    UiEvent.DialogEvent.Confirmed -> Bundle().apply {
                        putString("action", "app_backgrounded")
                    }
                    UiEvent.DialogEvent.Skipped -> Bundle().apply {
                        putString("action", "app_foregrounded")
                    }
                }
            }
        }
        // The event goes to Firebase only after both a name and a Bundle exist for it, so one
        // event gives one logEvent call.
        firebaseAnalytics.logEvent(eventName, eventParams)
    }
}
