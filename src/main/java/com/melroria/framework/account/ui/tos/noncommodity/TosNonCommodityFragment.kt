/*
 * Shows a terms-of-service step that lists the eligible and ineligible non-commodity products. The
 * user can select eligible products and must accept the terms before continuing. The fragment
 * implements the hooks of BaseScreenDelegate.Screen and forwards its lifecycle callbacks to
 * BaseScreenDelegate. Each emitted State rebuilds both product lists from scratch, while user taps
 * go to vm. One-shot Events drive navigation and dialogs. The screen's vm is initialized with an
 * activity-scoped parent view model, so it sees the same parent instance as other fragments in
 * that activity.
 */
package com.melroria.framework.account.ui.tos.noncommodity

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentTosNonCommodityBinding
import com.melroria.framework.account.databinding.TosEligibleCommodityBinding
import com.melroria.framework.account.databinding.TosNotEligibleCommodityBinding
import com.melroria.framework.account.databinding.ViewTosNoncomodityServiceNotOfferedBinding
import com.melroria.framework.account.model.tos.CommodityProduct
import com.melroria.framework.account.model.tos.SelectableCommodityProduct
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.account.ui.tos.noncommodity.TosNonCommodityViewModel.Events
import com.melroria.framework.account.ui.tos.noncommodity.TosNonCommodityViewModel.State
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.utils.LoadingStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TosNonCommodityFragment : Hilt_TosNonCommodityFragment(),
  BaseScreenDelegate.Screen<State, Events, FragmentTosNonCommodityBinding> {

  override val vm: TosNonCommodityViewModel by viewModels<TosNonCommodityViewModelImpl>()
  /**
   * activityViewModels scopes this to the hosting activity rather than to this fragment, and it is
   * handed to vm.initialize in initializeVm.
   */
  val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()
  override var binding: FragmentTosNonCommodityBinding? = null

  /**
   * Assigned in initializeUi, and onStateEmitted reads it on every state, so a state arriving
   * before initializeUi would throw UninitializedPropertyAccessException.
   */
  private lateinit var progressIndicator: ProgressIndicator

  override fun getAnalyticsPageName(): PageDescriptor? {
    return AnalyticsPageNames.transferServiceOtherServices
  }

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
  ): FragmentTosNonCommodityBinding {
    return FragmentTosNonCommodityBinding.inflate(layoutInflater, parent, attachToRoot)
  }

  override fun FragmentTosNonCommodityBinding.initializeUi() {
    progressIndicator = ModalSpinnerProgressIndicator()
    // "back" pops one destination, "close" finishes the whole activity, and any other id falls
    // through to the inherited header handling.
    incHeaderView.setListener { id ->
      when (id) {
        "back" -> {
          findNavController().navigateUp()
        }
        "close" -> {
          baseActivity.finish()
        }
        else -> {
          super.onHeaderButtonClicked(id)
        }
      }
    }
    btnContinue.setOnClickListener { vm.continueTapped() }
    // Reports every toggle, not only acceptance, so the view model can clear acceptedTerms when
    // the box is unchecked.
    cbTerms.setOnCheckedChangeListener { _, isChecked -> vm.acceptedTerms(isChecked) }
  }

  override suspend fun initializeVm() {
    vm.initialize(parentVm)
  }

  override fun FragmentTosNonCommodityBinding.onStateEmitted(state: State) {
    updateEligibleServices(state.eligibleProducts)
    updateNonEligibleServices(state.notEligibleProducts)
    // Sets the same fixed resource text on every state, independent of the state's contents.
    continueToBeCharged.setText(R.string.tos_noncommodity_service_not_offered_body2)
    cbTerms.text = state.getConfirmationText(baseActivity)
    // With zero eligible products the terms checkbox is hidden, so continue is enabled without
    // acceptance; with two eligible products it stays disabled until acceptedTerms is true.
    btnContinue.isEnabled = state.acceptedTerms || state.eligibleProducts.isEmpty()
    // Every status other than Loading calls dismiss, so dismissal runs on each non-loading state
    // even when no spinner is showing.
    if (state.loadingStatus == LoadingStatus.Loading) {
      progressIndicator.showProgressIndicator(baseActivity)
    } else {
      progressIndicator.dismissProgressIndicator(baseActivity)
    }
  }

  override fun onEventEmitted(event: Events) {
    when(event) {
      is Events.GoToVerification -> {
        findNavController().navigate(TosNonCommodityFragmentDirections.actionTosNonCommodityToTosVerification())
      }
      is Events.DisplayGenericError -> {
        DialogHelper.showErrorDialog(baseActivity, errorCode = event.errorCode)
      }
      is Events.ShowServiceNotOfferedMessage -> {
        // Full-screen dialog whose body is a freshly inflated view, with the phone text marked for
        // analytics masking before it is shown.
        DialogHelper.showfullscreenDialog(
          baseActivity,
          R.string.tos_start_header,
          customView = {
            ViewTosNoncomodityServiceNotOfferedBinding
              .inflate(LayoutInflater.from(context))
              .apply {
                phoneInfoText.enableMasking()
                phoneInfoText.setText(R.string.tos_noncommodity_service_not_offered_body2)
              }
              .root
          },
        )
      }
    }
  }

  private fun FragmentTosNonCommodityBinding.updateEligibleServices(
    products: List<SelectableCommodityProduct>
  ) {
    // Clearing first keeps repeated state emissions from stacking duplicate rows.
    eligibleServices.removeAllViews()

    products.forEach { eligibleCommodityProduct ->
      val layout = TosEligibleCommodityBinding.inflate(layoutInflater)

      layout.tvNonCommodityName.setText(eligibleCommodityProduct.commodityProduct.productName)
      layout.tvNonCommodityNamePrice.setText(
        DataHelper.toDollarsDisplayFormat(eligibleCommodityProduct.commodityProduct.price)
      )
      // The checked state is restored before the listener is attached, so rebuilding a row does
      // not report a selection back to vm.
      layout.cbEligibleCommodity.setChecked(eligibleCommodityProduct.selected)
      layout.cbEligibleCommodity.setOnCheckedChangeListener { _, isChecked ->
        vm.markCommodityProductSelected(eligibleCommodityProduct, isChecked)
      }

      eligibleServices.addView(layout.root)
    }

    sectionEligibleServices.visibility = if (products.isNotEmpty()) VISIBLE else GONE
    // Hidden in the same case where continue no longer requires accepting the terms.
    cbTerms.visibility = if (products.isEmpty()) GONE else VISIBLE
  }

  private fun FragmentTosNonCommodityBinding.updateNonEligibleServices(
    products: List<CommodityProduct>
  ) {
    notEligibleServices.removeAllViews()

    products.forEach { commodityProduct ->
      val layout = TosNotEligibleCommodityBinding.inflate(layoutInflater)

      // The info icon on each ineligible row forwards to vm.continueToBeChargedTapped, which
      // decides what happens next.
      layout.icNonCommodityIneligible.setOnClickListener {
        vm.continueToBeChargedTapped()
      }

      layout.tvNonCommodity.setText(commodityProduct.productName)
      layout.tvNonCommodityPrice.setText(
        getString(R.string.tos_noncommodity_price, commodityProduct.price)
      )

      notEligibleServices.addView(layout.root)
    }
    // An empty list hides the whole ineligible section instead of showing an empty header.
    sectionNotEligibleServices.visibility = if (products.isNotEmpty()) VISIBLE else GONE
  }
}
