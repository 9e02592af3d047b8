/*
 * Shows one step of an address flow. It renders the address and residence type from the view
 * model's state, forwards taps on three controls to that view model, and turns the events it emits
 * into navigation or an error dialog. Each lifecycle callback passes the fragment itself to
 * BaseScreenDelegate after calling super.
 */
package com.melroria.framework.account.ui.tos.addressfound

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melroria.framework.account.databinding.FragmentTosAddressFoundBinding
import com.melroria.framework.account.model.tos.CurrentlyEditing
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosAddressFoundFragment : Hilt_TosAddressFoundFragment(),
    BaseScreenDelegate.Screen<TosAddressFoundViewModel.State, TosAddressFoundViewModel.Events, FragmentTosAddressFoundBinding> {
    override var binding: FragmentTosAddressFoundBinding? = null
    /**
     * activityViewModels scopes this to the host activity, so fragments of that activity share one
     * instance. The vm below is created per fragment.
     */
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()
    override val vm: TosAddressFoundViewModel by viewModels<TosAddressFoundViewModelImpl>()

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.transferServiceValidAddress

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BaseScreenDelegate.onCreateFragment(this, inflater, parent)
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
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentTosAddressFoundBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun FragmentTosAddressFoundBinding.initializeUi() {
        // "back" pops one destination, while "close" finishes the whole activity. Any other id
        // falls through to the inherited header handling.
        incHeaderView.setListener {
            when (it) {
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(it)
            }
        }
        btnSelectDate.setOnClickListener { vm.selectDatesClick() }
        editAddress.setOnClickListener { vm.editAddressClick() }
        editHome.setOnClickListener { vm.editHomeTypeClick() }
    }

    override suspend fun initializeVm() {
        // The screen's own view model receives the activity-scoped parent on initialization.
        vm.initialize(parentVm)
    }

    override fun FragmentTosAddressFoundBinding.onStateEmitted(
        state: TosAddressFoundViewModel.State
    ) {
        // The two formatted lines are joined by one space, so "12 Main St" and "Apt 4" show as "12
        // Main St Apt 4".
        addressLine1.text = "${state.address.formattedLine1} ${state.address.formattedLine2}"
        homeType.text = state.residence

        // Masking is reapplied to both views on every state emission, after their text is set.
        homeType.enableMasking()
        addressLine1.enableMasking()
    }

    override fun onEventEmitted(event: TosAddressFoundViewModel.Events) {
        when (event) {
            is TosAddressFoundViewModel.Events.GoToEditAddress -> findNavController().navigateUp()
            is TosAddressFoundViewModel.Events.GoToSelectDates -> {
                // Opens date selection with CurrentlyEditing.OffDate and false as its arguments.
                findNavController().navigate(TosAddressFoundFragmentDirections.actionTosAddressFoundToTosSelectDates(CurrentlyEditing.OffDate, false))
            }
            is TosAddressFoundViewModel.Events.DisplayErrorCode -> {
                // A generic error dialog is shown; nothing from the event is passed to it.
                DialogHelper.showErrorDialog(baseActivity)
            }
        }
    }
}
