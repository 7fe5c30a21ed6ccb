/*
 * Builds a two-page pager from the two path lists and links it to the tab bar. After one second it
 * dismisses the alert dialog and shows an interstitial ad.
 */
package app.metro.ui

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity
import kotlinx.coroutines.delay
import app.adapter.PagerAdapterImpl
import app.core.AdManager

internal suspend fun setupTabs(activity: MetroPathActivity, list: List<Any?>?, list1: List<Any?>?) {
    // If either list is null, this throws before anything is shown.
    val adapter = PagerAdapterImpl(
        activity.supportFragmentManager,
        activity.lifecycle,
        listOf(activity.routePage(list!!), activity.routePage(list1!!)),
        listOf(list, list1),
    )
    (activity.binding.pager as ViewPager2).adapter = adapter
    // The adapter must be set first, because TabLayoutMediator.attach fails on a ViewPager2 that
    // has none.
    TabLayoutMediator(activity.binding.tabBar as TabLayout, activity.binding.pager as ViewPager2) { tab, position ->
        activity.configureTab(tab, position)
    }.attach()
    delay(1000)
    activity.alertDialog?.dismiss()
    AdManager.showInterstitialAd(activity)
}
