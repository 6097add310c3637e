/*
 * Passes an empty string to the presenter's setFirstName, the same setter the text-change action
 * uses.
 */
package app.userprofile.listeners

import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment

class SearchClearAction(val profileFragment: UserProfileFragment) : () -> Unit {
    override fun invoke() {
        profileFragment.presenter.setFirstName("")
    }
}
