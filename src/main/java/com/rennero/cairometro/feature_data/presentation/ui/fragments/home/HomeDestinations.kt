/*
 * Small fragments that build their views in code. OffersFragment shows an image whose resource id
 * is passed in the arguments. TextPageFragment shows one centred string resource, which
 * OnBoardingFragment and MessageFragment fix in their constructors.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rennero.cairometro.R

/** The offers destination (R.id.nav_home_to_offers): shows the offer picture passed as "IMG". */
class OffersFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            adjustViewBounds = true
            // requireArguments() throws when no arguments were set; with arguments but no IMG key,
            // img_rajhi is shown.
            setImageResource(requireArguments().getInt("IMG", R.drawable.img_rajhi))
        }
}

/** A page of one text, for the onboarding and message cards of the home screen. */
open class TextPageFragment(private val text: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            // The qualified this selects the constructor's string id, since plain text inside
            // apply would be the TextView's own text property.
            setText(this@TextPageFragment.text)
        }
}

class OnBoardingFragment : TextPageFragment(R.string.onboarding_text)

class MessageFragment : TextPageFragment(R.string.messages_text)
