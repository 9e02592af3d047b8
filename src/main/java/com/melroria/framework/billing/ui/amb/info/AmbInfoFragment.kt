/*
 * Inflates the sheet's view binding, wires its close icon to dismiss, and drops the binding when
 * the view is destroyed, so no view reference outlives the view. The Hilt base class it extends
 * handles injection when the fragment attaches.
 */
package com.melroria.framework.billing.ui.amb.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melroria.framework.billing.databinding.FragmentAmbinfoBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sheet explaining Average Monthly Billing during the legacy sign-up; its close icon dismisses it.
 */
@AndroidEntryPoint
class AmbInfoFragment : Hilt_AmbInfoFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses depend on that window.
     */
    private var _binding: FragmentAmbinfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAmbinfoBinding.inflate(inflater, container, false)
        _binding!!.ivClose.setOnClickListener { dismiss() }
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = AmbInfoFragment()
    }
}
