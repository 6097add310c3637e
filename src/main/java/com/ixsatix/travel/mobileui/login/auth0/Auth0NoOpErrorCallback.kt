/*
 * A dialog listener whose confirm action does nothing, used by showAuthError.
 */
package com.ixsatix.travel.mobileui.login.auth0

import app.dialog.GenericDialogFragment

class Auth0NoOpErrorCallback : GenericDialogFragment.DialogListener() {
    override fun onConfirm() = Unit
}
