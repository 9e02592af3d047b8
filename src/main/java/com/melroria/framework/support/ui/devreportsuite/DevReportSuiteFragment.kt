/*
 * Shows a developer menu whose rows each open a separate tool screen: styleguide, SDK
 * configuration, a test screen and a Compose sample. The row adapter is built inside the callback
 * from userSession.getProfileAccountRecord, so the list has no adapter until that record arrives,
 * and the record is passed to the builder. Clicking a row creates a fresh fragment, and
 * goToFragment swaps it into the activity's body container with a back stack entry, so Back
 * returns to this menu.
 */
package com.melroria.framework.support.ui.devreportsuite

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit

import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder
import com.melroria.framework.common.ui.rows.impl.SingleTextRowItemViewHolder
import com.melroria.framework.support.R
import com.melroria.framework.support.databinding.DevReportSuiteFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DevReportSuiteFragment: Hilt_DevReportSuiteFragment() {

    @Inject
    lateinit var userSession: UserSession

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DevReportSuiteFragmentBinding.inflate(inflater, container, false)

        // BaseFragment implements OnHeaderButtonClickedListener, so this fragment is the header's
        // listener.
        binding.incHeaderView.setListener(this)

        // The adapter is assigned wholesale each time this callback runs, replacing any adapter
        // set before.
        userSession.getProfileAccountRecord { profileAccountRecord ->
            binding.rvDevReportSuiteList.adapter =
                RowItemAdapterBuilder().apply {
                    rowView(SingleTextRowItemViewHolder)
                    buildRow {
                        title = R.string.drs_styleguide
                        // A new fragment instance is created on every click, so no screen state
                        // carries over between visits.
                        onClick = {
                            goToFragment(StyleguideFragment())
                        }
                    }
                    buildRow {
                        title = R.string.drs_sdk_configuration
                        onClick = {
                            goToFragment(SdkConfigurationFragment())
                        }
                    }
                    buildRow {
                        title = R.string.drs_thistle_test
                        onClick = {
                            goToFragment(ThistleTestFragment())
                        }
                    }
                    buildRow {
                        title = R.string.drs_compose
                        onClick = {
                            goToFragment(TestComposeFragment())
                        }
                    }

                }.build(
                    context = baseActivity,
                    record = profileAccountRecord
                )
        }

        return binding.root
    }

    /**
     * Uses the activity's fragment manager rather than this fragment's child manager, so R.id.body
     * must be a container in the host activity's layout, and the new screen takes this menu's
     * place there.
     */
    private fun goToFragment(fragment: BaseFragment) {
        baseActivity.supportFragmentManager.commit {
            replace(
                R.id.body,
                fragment,
                fragment.javaClass.simpleName
            )
            // The back stack entry is named after the class, matching the tag, so opening the same
            // screen twice pushes two entries with the same name.
            addToBackStack(fragment.javaClass.simpleName)
        }
    }

    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }
}
