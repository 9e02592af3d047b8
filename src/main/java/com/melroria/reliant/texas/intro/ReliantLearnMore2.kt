/*
 * Supplies the second learn-more dialog page. It reports position 2 and inflates the account
 * layout through its generated binding. Coil loads one drawable into each of two image views
 * before the root is returned.
 */
package com.melroria.reliant.texas.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.melroria.framework.dashboard.databinding.ReliantIntroDemoLearnMoreAccountBinding
import com.melroria.framework.dashboard.ui.introduction.LearnMoreDialogStep
import com.melroria.main.R

class ReliantLearnMore2 : LearnMoreDialogStep() {
    /**
     * Pages are ordered by this number: steps 1 and 3 return 1 and 3, so this page sits between
     * them.
     */
    override fun getOrder(): Int = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ReliantIntroDemoLearnMoreAccountBinding.inflate(inflater, container, false)

        binding.ivHugoLeaningPose.load(R.drawable.hugo_leaning_pose)
        binding.ivPaymentImage.load(R.drawable.manage_account_image)

        return binding.root
    }
}
