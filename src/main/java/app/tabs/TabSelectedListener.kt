/*
 * On a tab change, records the tab's index and transport type, rebuilds the search fields and
 * reloads the lines.
 */
package app.tabs

import androidx.lifecycle.lifecycleScope
import app.di.MetroType
import app.home.HomeFragment
import app.home.fetchLinesSuspend
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch

/** The old home's metro/LRT tabs: the picked tab's tag sets the transport type and reloads the pickers' stations. */
class TabSelectedListener(private val fragment: HomeFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.selectedTabIndex = tab.position
        // Any tag other than "lrtTab", including null, means METRO.
        fragment.transportType = if (tab.tag == "lrtTab") MetroType.LRT else MetroType.METRO
        fragment.setupSearchFields(false)
        // Launched in the view's lifecycle scope, so the load is cancelled if the view is
        // destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch { fetchLinesSuspend(fragment) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
