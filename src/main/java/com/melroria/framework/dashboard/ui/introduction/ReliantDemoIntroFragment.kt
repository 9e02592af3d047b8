/*
 * Shows a single intro screen whose layout comes from a view binding created in onCreateView and
 * dropped in onDestroyView. Its two buttons either close the intro or move on to the next screen,
 * both through the base class.
 */
package com.melroria.framework.dashboard.ui.introduction

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melroria.framework.common.ui.intro.IntroFragment
import com.melroria.framework.dashboard.databinding.ReliantIntroDemoLearnMoreHelloBinding

class ReliantDemoIntroFragment : IntroFragment() {

    private var _binding: ReliantIntroDemoLearnMoreHelloBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; using it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ReliantIntroDemoLearnMoreHelloBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.btnDismiss.setOnClickListener { closeIntro() }

        // continue on to the next intro screen
        binding.btnLearnMore.setOnClickListener { continueIntro() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    /**
     * Supplies no analytics page descriptor for this screen.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null

}
