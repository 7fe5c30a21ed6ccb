/*
 * Inflates fragment_qr with attachToRoot false and returns the view for the fragment manager to
 * place under container. It keeps no state and sets nothing else up.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennero.cairometro.R

/**
 * The More screen's QR destination (qrFragment, reached by R.id.action_moreFragment_to_qrFragment):
 * shows the app's QR image.
 */
class QrFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_qr, container, false)
}
