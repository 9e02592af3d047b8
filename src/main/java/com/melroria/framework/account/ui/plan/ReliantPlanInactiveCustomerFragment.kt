/*
 * Shows inactive customers a screen with three actions: leave through the header, open the
 * electricity-plans site in a browser, or call support. Each action leaves the screen afterwards
 * by popping the back stack or finishing the activity. The site URL comes from a view model shared
 * with the host activity.
 */
package com.melroria.framework.account.ui.plan

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.melroria.framework.account.databinding.FragmentReliantPlanInactiveCustomerBinding
import com.melroria.framework.common.helpers.popBackStackOrFinishActivity
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReliantPlanInactiveCustomerFragment : Hilt_ReliantPlanInactiveCustomerFragment() {

    override fun getAnalyticsPageName(): PageDescriptor? = null

    /**
     * The binding is assigned in onCreateView, and onViewCreated only wires listeners when it is
     * non-null.
     */
    private var binding: FragmentReliantPlanInactiveCustomerBinding? = null
    /**
     * This view model is scoped to the activity, so this fragment reads the same instance as the
     * activity's other fragments.
     */
    private val vm: ReliantPlanViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentReliantPlanInactiveCustomerBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so it is non-null here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            incHeaderView.setListener {
                this@ReliantPlanInactiveCustomerFragment.popBackStackOrFinishActivity()
            }

            // The browser tab opens first, and then this fragment leaves, so going back from the
            // browser does not return to this screen.
            btnFindYourPerfectPlan.setOnClickListener {
                UIUtils.openDefaultBrowserTab(baseActivity, vm.electricityPlansSiteUrl)
                this@ReliantPlanInactiveCustomerFragment.popBackStackOrFinishActivity()
            }

            // Support is called first, and then the screen closes, the same way as the plan
            // button.
            btnCallReliant.setOnClickListener {
                UIUtils.callDefaultSupport(baseActivity)
                this@ReliantPlanInactiveCustomerFragment.popBackStackOrFinishActivity()
            }
        }
    }
}
