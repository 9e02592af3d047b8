/*
 * Shows a progress indicator while the activity-scoped view model fetches FAQ data, then looks up
 * the FAQ whose id comes in as a navigation argument. Depending on the lookup result, it navigates
 * on to either the category screen or the answer screen. The header's listener pops the back stack
 * or finishes the activity.
 */
package com.melroria.framework.support.ui.faqs

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melroria.framework.common.helpers.Either
import com.melroria.framework.common.helpers.popBackStackOrFinishActivity
import com.melroria.framework.support.databinding.SupportFaqStartFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqStartFragment : Hilt_FaqStartFragment() {
    /**
     * Scoped to the activity, so fragments of the same activity share one view model and its
     * fetched FAQ data.
     */
    private val vm: FaqViewModel by activityViewModels()
    private val args: FaqStartFragmentArgs by navArgs()
    private var binding: SupportFaqStartFragmentBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SupportFaqStartFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.incHeaderView?.setListener {
            popBackStackOrFinishActivity()
        }

        // The block suspends while the fragment is below started, so navigation is not attempted
        // while it is stopped.
        lifecycleScope.launchWhenStarted {
            binding?.progressCircular?.show()

            val isDataFetched = vm.fetchFAQData(baseActivity)

            binding?.progressCircular?.hide()

            // If the fetch fails, the fragment stays on screen with the indicator hidden and does
            // not navigate.
            if (isDataFetched) {
                val result = vm.findFaqById(args.faqId)

                // A Left result opens the category screen with its value, and a Right result opens
                // the answer screen with its error.
                val directions = when (result) {
                    is Either.Left -> FaqStartFragmentDirections.actionFaqStartFragmentToFaqCategoryFragment(
                        result.value
                    )
                    is Either.Right -> FaqStartFragmentDirections.actionFaqStartFragmentToFaqAnswerFragment(
                        result.error
                    )
                }

                findNavController().navigate(directions)
            }
        }
    }

    /**
     * Returns null, so this screen supplies no page descriptor.
     */
    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }
}
