/*
 * An empty dialog listener that showError passes to its failure dialog.
 */
package com.ixsatix.travel.mobileui.login.msal

import app.dialog.GenericDialogFragment

class MsalNoOpErrorCallback : GenericDialogFragment.DialogListener()
