package com.ixsatix.travel.mobileui.addManual.flight

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.ixsatix.mcdonalds.travel.R
import pagetransform.IntentLauncher

/**
 * Hosts the add-flight screens. The add_flight_navigation graph starts at AddFlightFragment; the
 * leg picker is added by hand into the same container (R.id.add_flight_navigation).
 */
class AddFlightActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.add_flight_navigation })
        // After re-creation the fragment manager has already restored the host and its back stack.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.add_flight_navigation, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.add_flight_navigation, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            IntentLauncher.launch(context, Intent(context, AddFlightActivity::class.java))
        }
    }
}
