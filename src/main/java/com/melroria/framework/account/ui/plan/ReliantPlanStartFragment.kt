/*
 * Entry screen of the plan flow. Once started, it loads the current plan into the activity-scoped
 * ReliantPlanViewModel and then routes to the new, inactive or active customer screen. A spinner
 * shows during the load. If the load throws, or leaves par or planResponse null, an error dialog
 * appears and its callback finishes the activity. The loaded data stays on the activity, so the
 * screen reached next reads it from the same view model.
 */
package com.melroria.framework.account.ui.plan

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentReliantPlanStartBinding
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.popBackStackOrFinishActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CancellationException

@AndroidEntryPoint
class ReliantPlanStartFragment : Hilt_ReliantPlanStartFragment() {

    private var binding: FragmentReliantPlanStartBinding? = null
    private val vm: ReliantPlanViewModel by activityViewModels()

    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentReliantPlanStartBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.incHeaderView?.setListener {
            this@ReliantPlanStartFragment.popBackStackOrFinishActivity()
        }

        // The block is suspended whenever the fragment's lifecycle is below STARTED, so the
        // dialogs and navigation below run only while the screen is started.
        lifecycleScope.launchWhenStarted {
            binding?.progressCircular?.show()
            try {
                vm.loadCurrentPlan()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                binding?.progressCircular?.hide()
                DialogHelper.showErrorDialog(baseActivity) { activity?.finish() }
                // Returning here skips the null check and the routing below after a failed load.
                return@launchWhenStarted
            }
            binding?.progressCircular?.hide()
            // Both values must be set for routing. Checking them here means the !! on par below
            // cannot throw.
            if (vm.par == null || vm.planResponse == null) {
                DialogHelper.showErrorDialog(baseActivity) { activity?.finish() }
                return@launchWhenStarted
            }
            when {
                // isNew is tested before isInactive, so a par flagged both ways goes to the
                // new-customer screen.
                vm.par!!.isNew -> findNavController().navigate(ReliantPlanStartFragmentDirections.actionReliantPlanStartFragmentToReliantPlanNewCustomerFragment())
                vm.par!!.isInactive -> findNavController().navigate(ReliantPlanStartFragmentDirections.actionReliantPlanStartFragmentToReliantPlanInactiveCustomerFragment())
                // The active-customer action is taken only while the controller is still on the
                // start destination. Otherwise nothing navigates.
                findNavController().currentDestination?.id == R.id.reliantPlanStartFragment -> findNavController().navigate(ReliantPlanStartFragmentDirections.actionReliantPlanStartFragmentToReliantPlanActiveCustomerFragment())
            }
        }
    }
}
