/*
 * Supplies the third learn-more dialog page. It reports position 3, inflates the dashboard layout
 * through its binding and returns that root after one image is set.
 */
package com.melroria.reliant.texas.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.melroria.framework.dashboard.databinding.ReliantIntroDemoLearnMoreDashboardBinding
import com.melroria.framework.dashboard.ui.introduction.LearnMoreDialogStep
import com.melroria.main.R

class ReliantLearnMore3 : LearnMoreDialogStep() {
    override fun getOrder(): Int = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ReliantIntroDemoLearnMoreDashboardBinding.inflate(inflater, container, false)

        // Unlike steps 1 and 2, which each load two images, this page loads only one drawable, and
        // Coil does it asynchronously.
        binding.ivHugoConnect.load(R.drawable.hugo_connect)

        return binding.root
    }
}
