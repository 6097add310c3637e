package com.ixsatix.travel.mobileui.userProfile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.ixsatix.mcdonalds.travel.R

/**
 * Hosts the profile screen: the user_profile_navigation graph, which starts at UserProfileFragment.
 * The search screens the profile opens are added into the same container.
 */
class UserProfileActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserProfileActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.user_profile_container })
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.user_profile_navigation)
            supportFragmentManager.beginTransaction()
                .replace(R.id.user_profile_container, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }
}
