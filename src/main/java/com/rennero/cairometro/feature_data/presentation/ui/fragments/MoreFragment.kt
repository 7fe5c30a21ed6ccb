/*
 * Builds a settings and links screen: it keeps a night-mode switch in step with a boolean in
 * private shared preferences, offers an Arabic/English dropdown that passes a selection to
 * ItemClickHandler when it differs from the default locale's language, and wires views either to
 * open external links or to MoreClickListener with numeric codes. Dependencies are injected in
 * onAttach and preferences are loaded in onCreate, so both exist before onCreateView reads them.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import databinding.FragmentMoreBinding
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennero.cairometro.R
import app.core.TokenStore
import app.guide.MoreClickListener
import app.metro.ui.ItemClickHandler
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoreFragment : Fragment(), GeneratedComponentManagerHolder {
    lateinit var binding: FragmentMoreBinding
    /**
     * Assigned in onCreate; while it is null, the ?. chains below neither read nor save the
     * night-mode flag.
     */
    var preferences: SharedPreferences? = null
    @Inject
    lateinit var dataHelper: TokenStore

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Hilt's generated base is not produced in this build: the fragment gets its component
    // itself, as MetroLinesActivity does.
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Makes injection run once per instance, so a fragment attached again keeps the fields it was
     * first given.
     */
    private var injected = false

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as MoreFragment_GeneratedInjector).injectMoreFragment(this)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // requireActivity throws if the fragment is not attached, which cannot happen this late in
        // the lifecycle.
        preferences = requireActivity().getSharedPreferences("MyAppPref", Context.MODE_PRIVATE)



    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        // Null only when preferences is null; getBoolean returns false when the key was never
        // written.
        val nightMode =
            preferences?.getBoolean("isNightMode", false)
        if (nightMode != null) {
            binding.pager.isChecked = nightMode
            binding.pager.text = if (nightMode) getString(R.string.mode_night) else getString(R.string.mode_day)
        }
        // Set after the initial isChecked, so restoring the saved state does not fire this
        // listener and write the value back.
        binding.pager.setOnCheckedChangeListener { _, nightModeOn ->
            binding.pager.text = if (nightModeOn) getString(R.string.mode_night) else getString(R.string.mode_day)
            // apply writes in the background, so the new value is visible to later reads at once
            // without blocking the UI thread.
            preferences?.edit()?.putBoolean("isNightMode", nightModeOn)?.apply()
        }


        val dropdown = binding.appBar.editText as MaterialAutoCompleteTextView
        // Any default language other than "en" is shown as Arabic; the false argument keeps
        // setText from filtering the list and popping it open.
        dropdown.setText(
            if (Locale.getDefault().language == "en") {
                getString(R.string.english)
            } else {
                getString(R.string.arabic)
            }, false
        )
        val options = listOf(
            getString(R.string.arabic),
            getString(R.string.english)
        )
        // Position 0 is Arabic and 1 is English; that position is what the handler receives below.
        val adapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, options)
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        (binding.appBar.editText as MaterialAutoCompleteTextView).setAdapter(adapter)
        (binding.appBar.editText as MaterialAutoCompleteTextView).setOnItemClickListener { parent, _, position, _ ->
            val currentLanguage = Locale.getDefault().language
            // Items are compared by their text. With locale "ar", picking English calls the
            // handler; picking Arabic does nothing because the language already matches.
            if (parent.getItemAtPosition(position) == "English") {
                if (currentLanguage != "en") {
                    lifecycleScope.launch {
                        // No view and an id of 0 are passed. The coroutine belongs to
                        // lifecycleScope, so it is cancelled when the fragment is destroyed.
                        ItemClickHandler(1, this@MoreFragment).onItemClick(parent, null, position, 0)
                    }
                }
            } else {
                if (currentLanguage != "ar") {
                    lifecycleScope.launch {
                        ItemClickHandler(1, this@MoreFragment).onItemClick(parent, null, position, 0)
                    }
                }
            }
        }





        binding.iconView.setOnClickListener {
            openUrl(getString(R.string.instagram))

        }
        binding.bodyContainer.setOnClickListener {
            openUrl(getString(R.string.facebook))
        }
        binding.bodyText.setOnClickListener {
            openUrl(getString(R.string.twitter))
        }
        binding.contentList.setOnClickListener {
            openUrl(getString(R.string.linkedin))
        }
        binding.thumbnailIcon.setOnClickListener {
            openUrl(getString(R.string.website))

        }
        binding.secondaryIcon.setOnClickListener {
            openUrl(getString(R.string.youtube))

        }
        binding.logoView.setOnClickListener {
            openUrl(getString(R.string.telegram))
        }
        binding.tabBar.setOnClickListener {
            openUrl(getString(R.string.youtube))
        }
        binding.contentCard.setOnClickListener {
            openUrl(getString(R.string.tiktok))
        }
        // Each view gets its own listener, with a number as the second argument.
        binding.primaryCard.setOnClickListener(MoreClickListener(this, 0))
        binding.headerText.setOnClickListener(MoreClickListener(this, 2))
        binding.subtitleView.setOnClickListener(MoreClickListener(this, 3))
        binding.footerText.setOnClickListener(MoreClickListener(this, 4))
        binding.sectionTitle.setOnClickListener(MoreClickListener(this, 8))
        binding.backButton.setOnClickListener(MoreClickListener(this, 1))
        binding.whatsappIcon.setOnClickListener(MoreClickListener(this, 5))


        // The binding's rootLayout, not binding.root, becomes the fragment's view.
        return binding.rootLayout
    }


    /**
     * Leaves the URI to whichever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException when no app can take it.
     */
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

}
