/*
 * Shows the current plan's name and end month to a new customer. It reads both from the
 * activity-scoped ReliantPlanViewModel, which the start screen fills before navigating here. The
 * binding is created in onCreateView and is then used by onViewCreated and initMaskingViews. The
 * header's back action pops the back stack, or finishes the activity when there is nothing to pop.
 */
package com.melroria.framework.account.ui.plan

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentReliantPlanNewCustomerBinding
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.popBackStackOrFinishActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReliantPlanNewCustomerFragment : Hilt_ReliantPlanNewCustomerFragment() {

    private var binding: FragmentReliantPlanNewCustomerBinding? = null
    /**
     * Scoped to the activity, so this fragment shares the instance that ReliantPlanStartFragment
     * loaded and does not fetch the plan again.
     */
    private val vm: ReliantPlanViewModel by activityViewModels()

    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentReliantPlanNewCustomerBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.incHeaderView.setListener {
                this@ReliantPlanNewCustomerFragment.popBackStackOrFinishActivity()
            }
            it.tvPlanId.text = vm.planResponse?.planname
            // Prepay plans show the "not available" text instead of a date. A null par, or
            // isPrePay false, takes the date branch.
            it.tvPlanExpiresInValue.text = if (vm.par?.isPrePay == true) {
                getString(R.string.not_available)
            } else {
                val fullDate = vm.planResponse?.planEndDate
                // Formats the end date as month and year. If the helper returns null, the field is
                // left blank.
                DateHelper.formattedDateToString(fullDate, "MMM, yyyy") ?: ""
            }
        }
    }

    /**
     * Masks the plan id, the expiry label, the expiry value and the new-customer message.
     */
    override fun initMaskingViews() {
        super.initMaskingViews()
        binding?.let {
            it.tvPlanId.enableMasking()
            it.tvPlanExpiresOn.enableMasking()
            it.tvPlanExpiresInValue.enableMasking()
            it.tvPlanNewCustomerMessage.enableMasking()
        }
    }

}
