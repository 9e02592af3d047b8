/*
 * Shows the additional services a user has selected, along with a deferred-balance billing
 * section, inside a tab of the terms-of-service flow. The fragment implements
 * BaseScreenDelegate.Screen and forwards view creation, resume, pause and view destruction to
 * BaseScreenDelegate. On each emitted state it rebuilds the list of selected products, refreshes
 * the billing texts from CommonSharedPreferences, and shows or dismisses a modal spinner. Its own
 * view model is initialized with the activity-scoped TosParentViewModel, so fragments in the same
 * activity share that parent instance.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentTosAdditionalServiceTabBinding
import com.melroria.framework.account.databinding.TosSelectedNonCommodityBinding
import com.melroria.framework.account.model.tos.SelectableCommodityProduct
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.account.ui.tos.verification.TosVerificationViewModel
import com.melroria.framework.account.ui.tos.verification.TosVerificationViewModelImpl
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.utils.LoadingStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TosAdditionalServiceTabFragment : Hilt_TosAdditionalServiceTabFragment(),
  BaseScreenDelegate.Screen<TosVerificationViewModel.State, TosVerificationViewModel.Events, FragmentTosAdditionalServiceTabBinding> {

  @Inject
  lateinit var commonSharedPreferences: CommonSharedPreferences

  override var binding: FragmentTosAdditionalServiceTabBinding? = null
  /**
   * Scoped to this fragment, so each tab instance gets its own verification view model.
   */
  override val vm: TosVerificationViewModel by viewModels<TosVerificationViewModelImpl>()
  /**
   * Activity-scoped, so every fragment in the same activity receives this same instance.
   */
  val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()
  /**
   * Must be assigned in initializeUi before the first state arrives, or onStateEmitted fails on an
   * uninitialized lateinit access.
   */
  private lateinit var progressIndicator: ProgressIndicator

  override fun onCreateView(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    savedInstanceState: Bundle?
  ) = BaseScreenDelegate.onCreateFragment(this, inflater, parent)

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
    attachToRoot: Boolean,
  ): FragmentTosAdditionalServiceTabBinding =
    FragmentTosAdditionalServiceTabBinding.inflate(layoutInflater, parent, attachToRoot)

  override fun FragmentTosAdditionalServiceTabBinding.initializeUi() {
    progressIndicator = ModalSpinnerProgressIndicator()
  }

  override suspend fun initializeVm() {
    // Hands the shared parent view model to this fragment's view model.
    vm.initialize(parentVm)
  }

  override fun FragmentTosAdditionalServiceTabBinding.onStateEmitted(
    state: TosVerificationViewModel.State,
  ) {
    updateEligibleServices(this, state.nonCommodityProducts)
    updateAmbBillingSection(this)

    // Only LoadingStatus.Loading shows the spinner; every other status dismisses it.
    if (state.loadingStatus == LoadingStatus.Loading) {
      progressIndicator.showProgressIndicator(baseActivity)
    } else {
      progressIndicator.dismissProgressIndicator(baseActivity)
    }
  }

  override fun onEventEmitted(
    event: TosVerificationViewModel.Events,
  ) = when (event) {
    is TosVerificationViewModel.Events.DisplayApiError ->
      DialogHelper.showErrorDialog(baseActivity, event.errorText)
    is TosVerificationViewModel.Events.DisplayGenericError ->
      DialogHelper.showErrorDialog(baseActivity, errorCode = event.errorCode)
    is TosVerificationViewModel.Events.GoToDateSelection -> TODO()
    TosVerificationViewModel.Events.GoToEnrollmentComplete -> TODO()
    is TosVerificationViewModel.Events.OpenPdf -> TODO()
    is TosVerificationViewModel.Events.OpenWebpage -> TODO()
  }

  /**
   * Rebuilds the selected-product rows from scratch on every state emission.
   */
  private fun updateEligibleServices(
    binding: FragmentTosAdditionalServiceTabBinding,
    products: List<SelectableCommodityProduct>
  ) {
    // Clearing first keeps repeated emissions from stacking duplicate rows.
    binding.selectedNonCommodity.removeAllViews()

    // For example, with three products of which one is selected, one row is inflated and the
    // section is shown; with none selected, the section is hidden.
    val selectedItems = products.filter { it.selected }
    selectedItems.forEach { item ->
      val tosNonCommodityBinding = TosSelectedNonCommodityBinding.inflate(layoutInflater)
      tosNonCommodityBinding.tvNonCommodityName.text = item.commodityProduct.productName
      tosNonCommodityBinding.tvNonCommodityNamePrice.text =
        getString(R.string.tos_noncommodity_price, item.commodityProduct.price)
      binding.selectedNonCommodity.addView(tosNonCommodityBinding.root)
    }

    // The card is hidden on every emission, whatever the products are.
    binding.tosCard.isVisible = false
    binding.nonCommoditySection.isVisible = selectedItems.isNotEmpty()
  }

  /**
   * Reads CommonSharedPreferences directly rather than the emitted state, so the billing texts
   * reflect whatever is stored when each state arrives.
   */
  private fun updateAmbBillingSection(
    binding: FragmentTosAdditionalServiceTabBinding,
  ) {
    binding.tvEnrollNewAddress.text = getString(R.string.tos_activate_new_address)
    val additionalPayment = commonSharedPreferences.ambDeferredAmount
    binding.tvAmbDeferredBalance.text =
      getString(R.string.tos_amb_deferred_bal_label_review, additionalPayment)

    val isAdditionalServiceText = commonSharedPreferences.isAdditionalServiceOptionDesc
    val isAdditionalService = commonSharedPreferences.isAdditionalServiceOption
    val customMsg =
      if ("OPTION1" == isAdditionalService)
        isAdditionalServiceText + getString(R.string.tos_option1_extra_msg)
      else commonSharedPreferences.isAdditionalServiceOptionDesc
    binding.ambOptionSubtitle.text = customMsg
    // The billing section is only shown when AMB is enrolled.
    if (commonSharedPreferences.isAmbEnrolled) {
      // This only ever sets VISIBLE; when AMB is not enrolled, the view keeps whatever visibility
      // it already had.
      binding.ambBillingSection.visibility = View.VISIBLE
    }
    // Applies analytics masking to the subtitle, which carries the stored option description.
    enableMasking(binding.ambOptionSubtitle)
  }

  /**
   * Returns null as the analytics page name for this screen.
   */
  override fun getAnalyticsPageName() = null
}
