/*
 * Only inflates activity_component_list; anything it shows comes from that layout, not from this
 * class.
 */
package com.ixsatix.travel.mobileui.components

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixsatix.mcdonalds.travel.R

class ComponentListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_component_list)
    }

}
