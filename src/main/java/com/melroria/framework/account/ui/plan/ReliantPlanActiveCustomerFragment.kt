/*
 * Shows the details of a customer's active plan from data held in an activity-scoped
 * ReliantPlanViewModel, and offers a renewal button when the alerts allow it. onCreateView
 * inflates the binding. onViewCreated first checks that planResponse, par and contentPackage are
 * all present; if any is missing it shows an error dialog that finishes the activity and fills no
 * views. Document links open PDFs in a popup through showPdfPopup. initMaskingViews marks the plan
 * fields for masking. Both view models are shared with the host activity, so their data has to be
 * in place before this fragment's view is created.
 */
package com.melroria.framework.account.ui.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zenvivik.common.util.EdenUtils
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentReliantPlanActiveCustomerBinding
import com.melroria.framework.account.ui.alerts.AlertsViewModel
import com.melroria.framework.account.ui.cdprenewal.RenewalActivity
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.ReliantAccountLibraryUtils
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.helpers.popBackStackOrFinishActivity
import com.melroria.framework.common.managers.AccountServicesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReliantPlanActiveCustomerFragment : Hilt_ReliantPlanActiveCustomerFragment() {

    /**
     * Scoped to the activity, so this is the same instance the other screens of the activity use;
     * this fragment only reads from it.
     */
    private val vm by activityViewModels<ReliantPlanViewModel>()

    private val alertsViewModel by activityViewModels<AlertsViewModel>()

    /**
     * Set in onCreateView; later reads go through let, so they do nothing while it is null.
     */
    private var binding : FragmentReliantPlanActiveCustomerBinding? = null

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    @Inject
    lateinit var accountServicesManager: AccountServicesManager


    private fun showPdfPopup(popupTitle: String?, pdfFileUrl: String?) {
        pdfFileUrl?.let { url ->
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                FileUtil.instance.showPdfInPopup(this, popupTitle, "https://$url")
            else
                FileUtil.instance.showPdfInPopup(this, popupTitle, url)
        }
    }

    // ------------------------- fragment lifecycle methods block start here  -------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentReliantPlanActiveCustomerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.incHeaderView.setListener { popBackStackOrFinishActivity() }

            // Returning here leaves every view as the layout defines it, including the renew
            // button, which then has no click listener.
            if (vm.planResponse == null || vm.par == null || vm.contentPackage == null) {
                DialogHelper.showErrorDialog(baseActivity) {
                    activity?.finish()
                }
                return
            }

            // Checks for null and empty here. The click listener below is still attached, but a
            // view that is GONE cannot be tapped.
            if (vm.planResponse?.eflurl.isNullOrEmpty()) {
                binding.linkElectFactLabel.visibility = View.GONE
            }

            binding.linkElectFactLabel.setOnClickListener { showPdfPopup("Electricity Facts Label",vm.planResponse?.eflurl) }
            binding.linkTermsOfService.setOnClickListener {
                showPdfPopup(
                    "Terms of Service",
                    vm.planResponse?.tosurl
                )
            }
            binding.linkCustomerRights.setOnClickListener {
                showPdfPopup(
                    "Customer Rights",
                    vm.planResponse?.yracurl
                )
            }
            binding.linkDisclosureStatement.setOnClickListener {
                showPdfPopup("Disclosure Statement", vm.planResponse?.discurl)
            }

            if (vm.planResponse?.planname.isNullOrEmpty()) {
                binding.tvPlanId.visibility = View.GONE
            } else {
                binding.tvPlanId.visibility = View.VISIBLE
                binding.tvPlanId.text = vm.planResponse?.planname
            }

            // After the guard above, both values are non-null, so the null branch is not reached
            // in practice.
            binding.tvContractTermValue.text =
                vm.let { plan ->
                    if (plan.contentPackage != null && plan.planResponse != null)
                        plan.planResponse!!.getContractTermMessage(baseActivity, plan.contentPackage!!)
                    else null
                }

            // When getContractEndMessage returns null, the label and the value are hidden
            // together, so a label is never shown without its value.
            vm.planResponse?.getContractEndMessage()?.let {

                binding.tvPlanExpiresOn.visibility = View.VISIBLE
                binding.tvPlanExpiresInValue.visibility = View.VISIBLE
                binding.tvPlanExpiresInValue.text = it
            } ?: kotlin.run {
                binding.tvPlanExpiresOn.visibility = View.GONE
                binding.tvPlanExpiresInValue.visibility = View.GONE
            }

            binding.tvEarlyCancellationFeeValue.text =
                vm.let { plan ->
                    if (plan.contentPackage != null && plan.planResponse != null)
                        plan.planResponse!!.getContractPenaltyMessage(plan.contentPackage!!)
                    else null
                }
            // When isPredictable12 is true, the average price shows the refer_efl string and the
            // whole else block is skipped. The energy charge, base charge, TDSP text, pricing
            // text, disclosure link visibility and discount layout then keep their layout
            // defaults.
            if (vm.par?.isPredictable12 == true) {
                binding.tvAveragePrice.setText(R.string.refer_efl)
            } else {
                binding.tvAveragePrice.setText(
                    vm.planResponse?.getAveragePriceMessage(baseActivity)
                )

                binding.tvEnergyCharge.text = vm.planResponse?.energyCharge
                binding.tvBaseCharge.text = vm.planResponse?.baseCharge

                val tdspContent = vm.let { plan ->
                    if (plan.contentPackage != null && plan.planResponse != null)
                        plan.planResponse!!.getFormattedTdspMessage(plan.contentPackage!!)
                    else null
                }

                // The TDSP view is shown only when EdenUtils.isEmpty reports content, so a null
                // from the missing-data branch also hides it.
                if (!EdenUtils.isEmpty(tdspContent)) {
                    binding.tvTdspContent.visibility = View.VISIBLE
                    binding.tvTdspContent.setText(tdspContent)
                } else {
                    binding.tvTdspContent.visibility = View.GONE
                }

                val formattedPlanDetailsMessage = vm.let { plan ->
                    if (plan.contentPackage != null && plan.planResponse != null)
                        plan.planResponse!!.getFormattedAdditionalMessage(plan.contentPackage!!)
                    else null
                }

                if (!EdenUtils.isEmpty(formattedPlanDetailsMessage)) {
                    binding.tvEffectivePricing.text = formattedPlanDetailsMessage
                    binding.tvEffectivePricing.visibility = View.VISIBLE
                } else {
                    binding.tvEffectivePricing.visibility = View.GONE
                }

                // Unlike the EFL link, only null hides this link; an empty discurl still leaves it
                // visible.
                if (vm.planResponse?.discurl != null) {
                    binding.linkDisclosureStatement.visibility = View.VISIBLE
                } else {
                    binding.linkDisclosureStatement.visibility = View.GONE
                }

                // isPlanAlertApplicable is evaluated once, when the view is created; the
                // visibility is not updated afterwards.
                binding.planWithDiscount.visibility = if (vm.isPlanAlertApplicable()) View.VISIBLE else View.GONE

            }
            // Only alerts that are not hidden count towards renewal eligibility
            val allAlerts =
                vm.allAlerts?.filter { account ->
                    !account.alert.isHidden
                }
            // When the filtered list is null or empty, neither branch runs and renewNowLayout
            // keeps its layout visibility.
            if (!allAlerts.isNullOrEmpty()) {
                if (alertsViewModel.isCDPRenewalEligible(allAlerts)) {
                    // The swap check uses the unfiltered alerts, so a hidden alert can still count
                    // as a pending swap, even though only visible alerts decide eligibility.
                    val isSwapPending = alertsViewModel.isSwapPending(vm.allAlerts.orEmpty())
                    if (isSwapPending)
                        // Hiding the layout removes the button from view, but the click listener
                        // below is still attached.
                        binding.renewNowLayout.visibility = View.GONE

                    binding.renewNowButton.setOnClickListener {
                        commonSharedPreferences.run {
                            // When the renewal popup flag is set, the tap goes to the swap review
                            // page and RenewalActivity is not requested.
                            if (isShowRenewalPopupFlag) {
                                ReliantAccountLibraryUtils.goToSwapReviewPage(
                                    baseActivity
                                )
                                return@setOnClickListener
                            }
                        }
                        // Asks for RenewalActivity by posting a StartActivityEvent on the
                        // activity's event bus rather than starting it here.
                        baseActivity.eventBus.post(
                            StartActivityEvent(
                                baseActivity,
                                RenewalActivity::class.java
                            )
                        )
                    }
                    // Returning skips the hide below, so an eligible customer keeps the layout
                    // visible unless a swap is pending.
                    return
                }
                // Reached only when there are visible alerts but they are not eligible for
                // renewal.
                binding.renewNowLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Masking applies only to the views listed here, and only while binding is non-null; if it is
     * null at this point, nothing is masked.
     */
    override fun initMaskingViews() {
        super.initMaskingViews()
        binding?.let { view ->
            enableMasking(view.tvPlanId)
            enableMasking(view.tvPlanExpiresOn)
            enableMasking(view.tvPlanExpiresInValue)
            enableMasking(view.tvEarlyCancellationFee)
            enableMasking(view.tvContractTermValue)
            enableMasking(view.tvContractTerm)
            enableMasking(view.tvAveragePrice)
            enableMasking(view.tvBaseCharge)
            enableMasking(view.tvDownloadInformation)
            enableMasking(view.tvEffectivePricing)
            enableMasking(view.tvEarlyCancellationFeeValue)
            enableMasking(view.tvEarlyCancellationFee)
            enableMasking(view.tvNightAndWeekendDiscount)
            enableMasking(view.tvNightAndWeekendDiscountPrice)
            enableMasking( view.tvTdspContent)
            enableMasking( view.tvKeyFeatures)
            enableMasking( view.tvKeyFeatures)
            enableMasking( view.electricitylink)
            enableMasking( view.toslink)
            enableMasking( view.customerRightlink)
        }
    }

    // ------------------------- Analytics block start here  -------------------------
    override fun getAnalyticsPageName() = null
}
