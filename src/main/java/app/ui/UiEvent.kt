/*
 * Defines the closed set of UI events. Some carry text, attributes or error details, and sealed
 * families group dialog outcomes, SSO login, accessibility state and stateless events. Every level
 * is sealed, so a when over UiEvent or over one family can be exhaustive. A new subclass must then
 * be handled in each such when before it compiles.
 */
package app.ui

import app.enums.LoginMethod

sealed class UiEvent {
	data class General(val description: String, val attributes: Map<String, String>?) : UiEvent()

	data class ErrorDialog(
		val className: String,
		val message: String,
	) : UiEvent()

	data class DeeplinkNotFound(val url: String) : UiEvent()

	/**
	 * All four fields are nullable, so a failure can be raised with only the details that are
	 * available.
	 */
	data class LoginFailed(
		val method: LoginMethod?,
		val code: String?,
		val message: String?,
		val userInfo: Map<String, String>?,
	) : UiEvent()

	sealed class DialogEvent : UiEvent() {
		object Confirmed : DialogEvent()
		object Skipped : DialogEvent()
		object Cancelled : DialogEvent()
	}

	sealed class LoginSSOEvent : UiEvent() {
		data class LoginSSOProviderInitialized(val type: LoginMethod) : LoginSSOEvent()
		data class LoginSSOAuthenticationSucceeded(val type: LoginMethod) : LoginSSOEvent()
		data class LoginSSOAuthenticationFailed(val type: LoginMethod, val message: String) : LoginSSOEvent()
	}

	/**
	 * Reported at start-up: whether accessibility and touch exploration are switched on.
	 */
	sealed class AccessibilityEvent : UiEvent() {
		object AccessibilityEnabled : AccessibilityEvent()
		object AccessibilityDisabled : AccessibilityEvent()
		object TouchExplorationEnabled : AccessibilityEvent()
		object TouchExplorationDisabled : AccessibilityEvent()
	}

	sealed class StatelessEvent : UiEvent() {
		object Idle : StatelessEvent()
		object Opened : StatelessEvent()
		object Closed : StatelessEvent()
		object Refreshed : StatelessEvent()
	}
}
