/*
 * Supplies the first page of a sequence of learn-more dialog pages. It reports position 1 and
 * builds its view from a generated binding. Coil loads two drawable images into that view.
 */
package com.melroria.reliant.texas.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.melroria.framework.dashboard.databinding.ReliantIntroDemoLearnMoreUsageBinding
import com.melroria.framework.dashboard.ui.introduction.LearnMoreDialogStep
import com.melroria.main.R

class ReliantLearnMore1 : LearnMoreDialogStep() {
    override fun getOrder(): Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the inflated root out of container, which only lends it layout
        // params; the view is returned to the caller to attach.
        val binding = ReliantIntroDemoLearnMoreUsageBinding.inflate(inflater, container, false)

        binding.ivHugoPointingPose.load(R.drawable.hugo_pointing_pose)
        binding.ivUsageChart.load(R.drawable.usage_chart)

        return binding.root
    }
}
