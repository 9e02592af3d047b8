/*
 * Shows the alert currently selected in an activity-scoped AlertsViewModel. It fills a title, a
 * description and up to three action buttons, and hides any of them whose text is empty. The view
 * binding exists only between onCreateView and onDestroyView. The observer is tied to the view
 * lifecycle, so it never writes to a cleared binding.
 */
package com.melroria.framework.account.ui.alerts

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.zenvivik.common.util.EdenUtils
import com.melroria.framework.account.databinding.AccountAlertItemBinding
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.base.BaseFragment

class DefaultMessagesDetailFragment : BaseFragment() {
    /**
     * activityViewModels shares one instance with the host activity and its other fragments, so an
     * alert selected elsewhere reaches this screen.
     */
    private val viewModel: AlertsViewModel by activityViewModels()

    private var _binding: AccountAlertItemBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    override fun getAnalyticsPageName(): PageDescriptor {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AccountAlertItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each new selection rebinds every field and replaces all three click listeners, so no
        // handler from a previous alert stays attached.
        viewModel.selectedAlert.observe(viewLifecycleOwner) { alert: AccountAlert ->
            binding.alertTitle.setTextOrHide(alert.getAlertTitle(requireContext()))
            binding.alertDescription.setTextOrHide(alert.getAlertDescription(requireContext()))

            binding.buttonOne.setTextOrHide(alert.getPrimaryButtonText(requireContext()))
            binding.buttonOne.setOnClickListener { alert.handlePrimaryButtonClick(baseActivity) }

            binding.buttonTwo.setTextOrHide(alert.getSecondaryButtonText(requireContext()))
            binding.buttonTwo.setOnClickListener { alert.handleSecondaryButtonClick(baseActivity) }

            binding.buttonThree.setTextOrHide(alert.getTertiaryButtonText(requireContext()))
            binding.buttonThree.setOnClickListener { alert.handleTertiaryButtonClick(baseActivity) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the binding is dropped here to release
        // the view hierarchy.
        _binding = null
    }

    fun TextView.setTextOrHide(text: String?) {
        // Null or empty text sets the view to GONE, which collapses its space; an alert with only
        // primary button text shows a single button.
        if (!EdenUtils.isEmpty(text)) {
            visibility = View.VISIBLE
            setText(text)
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Kotlin resolves extensions by the most specific receiver, so the buttons use this overload,
     * which behaves the same as the TextView one.
     */
    fun Button.setTextOrHide(text: String?) {
        if (!EdenUtils.isEmpty(text)) {
            visibility = View.VISIBLE
            setText(text)
        } else {
            visibility = View.GONE
        }
    }
}
