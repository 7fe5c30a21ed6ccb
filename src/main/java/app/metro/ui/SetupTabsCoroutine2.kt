package app.metro.ui

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity
import app.core.AdManager
import app.adapter.PagerAdapterImpl
import kotlinx.coroutines.delay

/**
 * A coroutine to set up tabs,
 * wait 1 second after the setup,
 * dismiss the progress dialog,
 * and show the interstitial ad.
 */
suspend fun MetroPathActivity.setupTabsCoroutine2(
    fragments: MutableList<Fragment>?,
    titles: MutableList<String>?
) {

    // Create the adapter for the ViewPager2
    val adapter = PagerAdapterImpl(
        supportFragmentManager,
        lifecycle,
        fragments!!,
        titles!!
    )

    // Set the adapter to the ViewPager2
    binding.pager.adapter = adapter

    // Attach the TabLayout to the ViewPager2
    TabLayoutMediator(
        binding.tabBar,
        binding.pager,
        TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = titles[position] }
    ).attach()

    // Wait for 1 second
    delay(1_000L)

    // Dismiss the progress dialog
    progressDialog?.dismiss()

    // Show interstitial ad
    AdManager.showInterstitialAd(this@setupTabsCoroutine2)
}
