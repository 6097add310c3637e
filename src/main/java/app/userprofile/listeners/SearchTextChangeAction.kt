/*
 * Forwards edited text to the presenter's setFirstName after turning every newline into a space,
 * so "a\nb" is sent as "a b".
 */
package app.userprofile.listeners

import android.text.Editable
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment

class SearchTextChangeAction(val profileFragment: UserProfileFragment) : (Editable?) -> Unit {
    override fun invoke(searchText: Editable?) {
        val searchString = searchText.toString().replace("\n", " ")
        profileFragment.presenter.setFirstName(searchString)
    }
}
