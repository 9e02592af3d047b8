/*
 * Shows a screen with a single block of exceptions text taken from view-model state, with a header
 * whose listener navigates back. It implements the BaseScreenDelegate.Screen hooks, hands view
 * creation and each lifecycle callback to BaseScreenDelegate, and records a page view with
 * analytics once the view exists. Its own view model is fragment-scoped and is initialized with an
 * activity-scoped parent view model.
 */
package com.melroria.framework.account.ui.tos.exceptions

import analytics.events.AnalyticsPageNames
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melroria.framework.account.databinding.FragmentTosExceptionsBinding
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TosExceptionsFragment : BaseScreenDelegate.Screen<TosExceptionsViewModel.State, TosExceptionsViewModel.Events, FragmentTosExceptionsBinding>, Hilt_TosExceptionsFragment() {

    override val vm: TosExceptionsViewModel by viewModels<TosExceptionsViewModelImpl>()
    /**
     * Scoped to the activity, so screens hosted by the same activity get the same instance; it is
     * passed into the fragment's own view model when that is initialized.
     */
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()
    override var binding: FragmentTosExceptionsBinding? = null

    @Inject
    lateinit var analyticsTrackingManager: AnalyticsTrackingManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BaseScreenDelegate.onCreateFragment(this, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a view rebuilt when returning from the back stack logs
        // the page again.
        analyticsTrackingManager.trackPage(AnalyticsPageNames.transferServiceExceptions)
    }

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tied to the view's lifetime, not the fragment's, matching the binding's scope.
        BaseScreenDelegate.onDestroy(this)
    }


    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        FragmentTosExceptionsBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun FragmentTosExceptionsBinding.initializeUi() {
        incHeaderView.setListener {
            // The header offers only a back action, which pops this destination.
            findNavController().navigateUp()
        }
    }

    override suspend fun initializeVm() {
        vm.initialize(parentVm)
    }

    /**
     * Events has no subclasses here, so there is nothing to handle.
     */
    override fun onEventEmitted(event: TosExceptionsViewModel.Events) {
    }

    override fun FragmentTosExceptionsBinding.onStateEmitted(state: TosExceptionsViewModel.State) {
        // State starts with an empty exceptions text until the view model supplies one.
        exceptionsText.replaceTextIfNeeded(state.exceptionsText)
    }
}
