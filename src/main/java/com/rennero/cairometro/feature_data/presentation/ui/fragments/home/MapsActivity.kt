/*
 * Lists the metro and LRT stations from the app's line repository and opens a tapped one in a maps
 * app through a geo URI. Collection runs in lifecycleScope, so it stops when the activity is
 * destroyed.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.di.ApplicationComponent
import app.di.MetroType
import com.rennero.cairometro.App
import com.rennero.cairometro.R
import com.rennero.cairometro.feature_data.data.local.Station
import kotlinx.coroutines.launch
import v6.DataRepository

/** The stations of the offline lines with their places; a tap opens the station in a maps app. */
class MapsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        val repository = ((application as App).generatedComponent() as ApplicationComponent).lineRepositoryProvider.get() as DataRepository
        lifecycleScope.launch {
            // Each emission replaces both the adapter and the click listener, so a tap always
            // indexes the latest stations list.
            repository.getStations(listOf(MetroType.METRO, MetroType.LRT)).collect { stations ->
                list.adapter = ArrayAdapter(this@MapsActivity, R.layout.spinner_item, stations)
                list.setOnItemClickListener { _, _, position, _ ->
                    val station = stations[position]
                    // A station at 30.05, 31.23 gives geo:30.05,31.23?q=30.05,31.23; with no app
                    // to handle ACTION_VIEW, startActivity throws ActivityNotFoundException.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${station.latitude},${station.longitude}?q=${station.latitude},${station.longitude}")))
                }
            }
        }
    }
}
