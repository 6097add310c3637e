package com.ixsatix.travel.mobileui.addManual.rentalCar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.ixsatix.mcdonalds.travel.R
import pagetransform.IntentLauncher

/**
 * Hosts the add-rental-car screens: the add_rental_car_navigation graph, which starts at
 * AddRentalCarFragment and leads to the alert.
 */
class AddRentalCarActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.add_rental_car_navigation })
        // After re-creation the fragment manager has already restored the host and its back stack.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.add_rental_car_navigation, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.add_rental_car_navigation, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            IntentLauncher.launch(context, Intent(context, AddRentalCarActivity::class.java))
        }
    }
}
