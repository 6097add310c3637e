package com.ixsatix.travel.mobileui.addManual.hotel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.hotel.edit.HotelEditModel.EditableFields
import com.ixsatix.mcdonalds.travel.R
import pagetransform.IntentLauncher

/**
 * Hosts the add-hotel screens: the add_hotel_navigation graph, which starts at AddHotelFragment
 * with the "configurationModel" extra as its argument.
 */
class AddHotelActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.add_hotel_navigation })
        // After re-creation the fragment manager has already restored the host and its back stack.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.add_hotel_navigation, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.add_hotel_navigation, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    companion object {
        /**
         * Without a configuration the form starts empty with every field editable.
         */
        fun start(context: Context, configurationModel: AddHotelConfigurationModel?) {
            val model = configurationModel ?: AddHotelConfigurationModel(EditableFields.ALL, null)
            IntentLauncher.launch(
                context,
                Intent(context, AddHotelActivity::class.java).putExtra("configurationModel", model)
            )
        }
    }
}
