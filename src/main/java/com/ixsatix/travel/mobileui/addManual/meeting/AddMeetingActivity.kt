package com.ixsatix.travel.mobileui.addManual.meeting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.ixsatix.mcdonalds.travel.R

/**
 * Hosts the add-meeting screens (calendar_navigation). Started with an "addMeetingModel" extra it
 * opens the meeting form for that model; without one it opens the device calendar list first.
 */
class AddMeetingActivity : AppCompatActivity() {

    private lateinit var navHost: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.calendar_navigation })
        val restored = supportFragmentManager.findFragmentById(R.id.calendar_navigation) as NavHostFragment?
        navHost = restored ?: NavHostFragment().also {
            supportFragmentManager.beginTransaction()
                .replace(R.id.calendar_navigation, it)
                .setPrimaryNavigationFragment(it)
                .commitNow()
        }
        // The graph is set in code so the start destination can follow the extras; on re-creation
        // setting it again restores the saved back stack.
        val navController = navHost.navController
        val graph = navController.navInflater.inflate(R.xml.calendar_navigation)
        val extras = intent.extras
        graph.setStartDestination(
            if (extras?.containsKey("addMeetingModel") == true) R.id.addMeetingFragment else R.id.calendarFragment
        )
        navController.setGraph(graph, extras)
    }

    /**
     * Goes one screen back, and closes the activity when the first screen is showing.
     */
    fun handleAction() {
        if (!navHost.navController.popBackStack()) {
            finish()
        }
    }
}
