/*
 * Shows the AMB success screen. It inflates its view binding, sets the host activity's
 * isAMBEnrolled preference once the view is created, and posts a dashboard request on the event
 * bus when the close button is tapped. Back presses are swallowed by a callback tied to the
 * fragment's lifecycle.
 */
package com.melroria.framework.billing.ui.amb.thankyou

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback

import com.melroria.framework.billing.databinding.FragmentAmbSuccessBinding
import com.melroria.framework.billing.ui.amb.AmbActivity
import com.melroria.framework.common.events.OnRequestDashboardEvent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmbThankYou : Hilt_AmbThankYou() {

    private var _binding: FragmentAmbSuccessBinding? = null
    private val binding: FragmentAmbSuccessBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner removes the callback when the fragment is destroyed,
        // so back handling goes back to normal after this screen is gone.
        baseActivity.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Consume the event to disable back press on success screen
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAmbSuccessBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AmbActivity).preferences.isAMBEnrolled = true
        binding.ambClose.setOnClickListener { baseActivity.eventBus.post(OnRequestDashboardEvent()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView inflates a new one.
        _binding = null
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null
}
