package com.ixsatix.travel.mobileui.addManual.place

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.ixsatix.mcdonalds.travel.R

/**
 * Hosts the add-place screen: the add_place_navigation graph, which starts at
 * AddPlaceFragment with the "placeViewModel" extra as its argument.
 */
class AddPlaceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.add_place_navigation })
        // After re-creation the fragment manager has already restored the host and its back stack.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.add_place_navigation, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.add_place_navigation, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }
}
