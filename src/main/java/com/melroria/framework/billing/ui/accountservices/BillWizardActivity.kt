/*
 * Shows why a bill changed, using three metrics fetched through the injected billing manager.
 * onCreate inflates the layout and wires the header listener and the energy-tips button. The fetch
 * runs in initializeUI, which onResume calls, so it repeats each time the screen returns to the
 * foreground. On failure the error code is logged and an error dialog is given finish. On success,
 * each nonzero metric reveals its section and writes a signed phrase into its format string.
 */
package com.melroria.framework.billing.ui.accountservices

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.ActivityBillWizardBinding
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.providers.texas.services.models.BillWizardDetails
import com.melroria.framework.common.Completion
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.header.OnHeaderButtonClickedListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BillWizardActivity : Hilt_BillWizardActivity(), OnHeaderButtonClickedListener {

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call; only
     * initializeUI reads it, and that runs from onResume.
     */
    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Assigned in onCreate, which always runs before onResume, so the completion callbacks can
     * reach the views through it.
     */
    private lateinit var binding: ActivityBillWizardBinding

    override fun getAnalyticsPageName(): PageDescriptor {
        return AnalyticsPageNames.billWhatChanged
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBillWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.incHeaderView.setListener(this)

        // Hands the tips URL to whichever app handles ACTION_VIEW for it.
        binding.btnEnergyTips.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(localConfig.reliantEnergyTipsUrl)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate refreshes the metrics every time the activity
        // comes back into view.
        initializeUI()
    }

    private fun initializeUI() {
        billingManager.getBillWizard(object : Completion<BillWizardDetails> {
            override fun onFailure(errorCode: String?) {
                AppLogger.trackErrorCode(errorCode)
                // The activity's finish is handed to the dialog as its callback, so the dialog
                // decides when the screen closes.
                DialogHelper.showErrorDialogFromContentPackage(this@BillWizardActivity, errorCode, this@BillWizardActivity::finish)
            }

            override fun onSuccess(completed: BillWizardDetails) {
                // set the data points and percentages received from the backend
                val billingCycleValue = completed.billingCycleValue
                val electricityValue = completed.electricityValue
                val temperatureValue = completed.temperatureValue

                // This check runs before any section is made visible, so an empty result shows
                // only the message and the three values read above go unused.
                if (completed.empty) { // nothing changed, so there are no metrics to show
                    DialogHelper.showMessageDialog(this@BillWizardActivity, R.string.blank, R.string.no_metrics, this@BillWizardActivity::finish)
                    return
                }
                // Null or zero leaves the section as the layout set it. The sign picks the wording
                // and the printed number is the absolute value: 2 gives "2 more", and -3 gives "3
                // fewer".
                if (billingCycleValue != null && billingCycleValue != 0) {
                    binding.billWizardBillingCycle.setVisibility(View.VISIBLE)
                    if (billingCycleValue > 0) {
                        binding.billWizardBillingCycleTv.setText(
                                String.format(
                                        getString(R.string.billing_cycle),
                                        java.lang.String.valueOf(billingCycleValue) + " more"
                                )
                        )
                    } else {
                        binding.billWizardBillingCycleTv.setText(
                                String.format(getString(R.string.billing_cycle), Math.abs(billingCycleValue).toString() + " fewer")
                        )
                    }
                }
                // A positive value shows the up arrow and a negative one the down arrow; 4.5
                // prints "4.5% more" and -2.0 prints "2.0% less".
                if (electricityValue != null && electricityValue != 0.0) {
                    binding.billWizardElectricity.setVisibility(View.VISIBLE)
                    if (electricityValue > 0) {
                        binding.billWizardUpArrow.setVisibility(View.VISIBLE)
                        binding.billWizardElectricityTv.setText(
                                String.format(
                                        getString(R.string.electricity_used),
                                        java.lang.String.valueOf(electricityValue) + "% more"
                                )
                        )
                    } else {
                        binding.billWizardDownArrow.setVisibility(View.VISIBLE)
                        binding.billWizardElectricityTv.setText(
                                String.format(
                                        getString(R.string.electricity_used),
                                        Math.abs(electricityValue).toString() + "% less"
                                )
                        )
                    }
                }
                // Math.abs is applied on both branches, so 3.0 prints "3.0% hotter" with the hot
                // icon, and -1.5 prints "1.5% cooler" with the cool icon.
                if (temperatureValue != null && temperatureValue != 0.0) {
                    binding.billWizardTemperature.setVisibility(View.VISIBLE)
                    if (temperatureValue > 0) {
                        binding.billWizardTemperatureHot.setVisibility(View.VISIBLE)
                        binding.billWizardTemperatureTv.setText(
                                String.format(
                                        getString(R.string.average_temperature),
                                        Math.abs(temperatureValue).toString() + "% hotter"
                                )
                        )
                    } else {
                        binding.billWizardTemperatureCool.setVisibility(View.VISIBLE)
                        binding.billWizardTemperatureTv.setText(
                                String.format(
                                        getString(R.string.average_temperature),
                                        Math.abs(temperatureValue).toString() + "% cooler"
                                )
                        )
                    }
                }
            }
        })
    }
}
