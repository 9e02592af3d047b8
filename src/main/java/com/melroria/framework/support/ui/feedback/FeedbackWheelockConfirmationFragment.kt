/*
 * Shows the screen confirming that feedback was sent, and can also offer a rating prompt. Callers
 * build it through newInstance, which puts a boolean into the arguments bundle. onViewCreated
 * reads that flag back and, when it is true, opens a dialog whose rate button starts a view intent
 * for the app store URL in the activity's local config. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.melroria.framework.support.ui.feedback

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.utils.hideKeyboard
import com.melroria.framework.support.R
import com.melroria.framework.support.databinding.FeedbackWheelockConfirmationFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackWheelockConfirmationFragment : BaseFeedbackDialogFragment() {

    companion object {
        const val PROMPT_FOR_RATING = "PROMPT_FOR_RATING"
        /**
         * Putting the flag in arguments, not a constructor parameter, lets it survive when the
         * system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(prompForRating: Boolean): FeedbackWheelockConfirmationFragment {
            val fragment = FeedbackWheelockConfirmationFragment()
            val args = Bundle()
            args.putBoolean(PROMPT_FOR_RATING, prompForRating)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FeedbackWheelockConfirmationFragmentBinding? = null
    /**
     * Throws if used outside the window from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun getAnalyticsPageName(): PageDescriptor? {
        return AnalyticsPageNames.feedbackScreenConfirmation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FeedbackWheelockConfirmationFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard(baseActivity, view)
        binding.closeButton.setOnClickListener { onHeaderButtonClicked("back") }

        // show goToPlayStore feedbackDialogPopup here
        val showRatingPopup = arguments?.getBoolean(PROMPT_FOR_RATING, false)?: false
        // A missing arguments bundle or a missing key both fall back to false, so no popup
        // appears.
        if (showRatingPopup) {
            showReviewPopup()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view tree be released while the fragment instance
        // outlives its view.
        _binding = null
    }

    /**
     * The cancel action is empty, so only the rate button starts another activity.
     */
    private fun showReviewPopup() {
        DialogHelper.create(baseActivity) {
            title(R.string.feedback_dialog_title)
            message(R.string.feedback_dialog_message)
            ok(R.string.feedback_dialog_rate_button) { goToPlayStore() }
            cancel(R.string.cancel) {}
        }
    }

    private fun goToPlayStore() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(baseActivity.localConfig.appStoreUrl)))
    }
}
