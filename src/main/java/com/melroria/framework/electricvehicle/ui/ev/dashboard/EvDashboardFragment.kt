/*
 * Renders an electric-vehicle dashboard and turns its taps into view-model calls. The fragment
 * passes its create, resume, pause and destroy-view callbacks to BaseScreenDelegate along with
 * itself as a Screen. In return it implements the Screen hooks: createBinding, initializeUi,
 * initializeVm, onStateEmitted and onEventEmitted. Clicks call methods on an activity-scoped view
 * model built from the injected EvFeature. That view model answers with State objects, which are
 * drawn onto the binding, and with Events, which trigger navigation, the FAQ request or dialogs.
 * initializeUi creates the progress indicator, so it has to run before the first state is
 * rendered.
 */
package com.melroria.framework.electricvehicle.ui.ev.dashboard

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.electricvehicle.R
import com.melroria.framework.electricvehicle.databinding.FragmentEvDashboardBinding
import com.melroria.framework.electricvehicle.models.VehicleModel
import dagger.hilt.android.AndroidEntryPoint
import features.LoadingStatus
import features.ev.AndroidEvFeatureViewModelProvider
import features.ev.EvFeature
import features.ev.models.ChargingStatus
import features.ev.vm.AndroidEvDashboardViewModel
import features.ev.vm.EvDashboardViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects evFeature and userSession through the generated Hilt_EvDashboardFragment
 * superclass, so both are ready only after attachment.
 */
@AndroidEntryPoint
class EvDashboardFragment : Hilt_EvDashboardFragment(),
    BaseScreenDelegate.Screen<EvDashboardViewModel.State, EvDashboardViewModel.Events, FragmentEvDashboardBinding>{
    /**
     * Nullable because the inflated view exists only between view creation and view destruction.
     */
    override var binding: FragmentEvDashboardBinding? = null

    @Inject
    lateinit var evFeature: EvFeature

    /**
     * Assigned in initializeUi and read in onStateEmitted; a state arriving earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressIndicator: ProgressIndicator

    @Inject
    lateinit var userSession: UserSession

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that activity
     * and outlives this view; the provider lambda runs only when no instance exists yet.
     */
    override val vm by activityViewModels<AndroidEvDashboardViewModel> { AndroidEvFeatureViewModelProvider(evFeature) }
    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.eVDashboard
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
    ): FragmentEvDashboardBinding {
        return FragmentEvDashboardBinding.inflate(layoutInflater, parent, attachToRoot)
    }

    override fun FragmentEvDashboardBinding.initializeUi() {
        // The header reports actions as strings; any string other than "info" or "back" is
        // ignored.
        incHeaderView.setListener { action ->
            when (action) {
                "info" -> vm.evFaqsClicked()
                "back" -> vm.backButtonClicked()
            }
        }
        progressIndicator = ModalSpinnerProgressIndicator()

        chargeSettingsCard.setOnClickListener {
            vm.chargeSettingsClicked()
        }

        findChargingLocationsCard.setOnClickListener {
            vm.evChargerClicked()
        }
    }

    override suspend fun initializeVm() {
        vm.initialize()
    }

    /**
     * loadingStatus is checked twice. The first check toggles the modal spinner for every state.
     * The second fills in the vehicle details only on Success, so a loading or failed state leaves
     * the previous details in place.
     */
    override fun FragmentEvDashboardBinding.onStateEmitted(state: EvDashboardViewModel.State) {
        when(state.loadingStatus){
            LoadingStatus.Loading -> progressIndicator.showProgressIndicator(baseActivity)
            else -> progressIndicator.dismissProgressIndicator(baseActivity)
        }

        when(state.loadingStatus){
            LoadingStatus.Success -> {
                state.vehicle.apply {
                    // trim drops the joining space when a part is empty; for example, an empty
                    // make and model "EV6" show as "EV6".
                    carModel.text = "$make $model".trim()
                    carModelCard.text = "$make $model".trim()
                    carYear.text = year.toString()
                    // Fallback image kept when the model matches none of the branches below.
                    var carImageResId = R.drawable.tesla_model_s_2019
                    // Both sides are trimmed and uppercased with the same locale, so a model of "
                    // x1 " would match an id of "X1".
                    when(model.trim().uppercase(Locale.getDefault())){
                        VehicleModel.MODEL_S.id.trim().uppercase(Locale.getDefault()) -> {
                            // Only year 2014 selects this image; every other year of this model
                            // gets the alternative.
                            carImageResId = if (year == 2014) {
                                R.drawable.tesla_model_s_2014
                            } else {
                                R.drawable.tesla_model_s_2019
                            }
                        }
                        VehicleModel.MODEL_3.id.trim().uppercase(Locale.getDefault()) -> {
                            carImageResId = R.drawable.tesla_model_3
                        }
                        VehicleModel.MODEL_X.id.trim().uppercase(Locale.getDefault()) -> {
                            carImageResId = R.drawable.tesla_model_x
                        }
                        VehicleModel.MODEL_Y.id.trim().uppercase(Locale.getDefault()) -> {
                            carImageResId = R.drawable.tesla_model_y
                        }
                        VehicleModel.MACH_E.id.trim().uppercase(Locale.getDefault()) -> {
                            carImageResId = R.drawable.ford_mach_e
                        }
                        VehicleModel.F150.id.trim().uppercase(Locale.getDefault()) -> {
                            carImageResId = R.drawable.ford_f150
                        }
                        VehicleModel.I_PACE.id.trim().uppercase(Locale.getDefault()) -> {
                            carImageResId = R.drawable.jaguar_i_pace
                        }
                        VehicleModel.E_GOLF.id.trim().uppercase(Locale.getDefault()) -> {
                            carImageResId = R.drawable.vw_egolf
                        }
                        VehicleModel.KIA_EV6.id.trim().uppercase(Locale.getDefault()) -> {
                            carImageResId = R.drawable.kia_ev6
                        }
                        VehicleModel.KIA_SOUL_EV.id.trim().uppercase(Locale.getDefault()) -> {
                            carImageResId = R.drawable.kia_soul_ev
                        }
                    }

                    carLogo.setImageResource(carImageResId)
                }
            }
            else -> {}
        }

        milesRemaining.text = state.remainingRangeAmount.toString()
        // The progress bar receives the raw percentage, so 80 fills 80% of a bar whose max is the
        // default 100.
        batteryRemaining.text = getString(R.string.ev_battery_amount, state.batteryPercentageAmount)
        batteryProgress.progress = state.batteryPercentageAmount

        // chargeStatus is consulted only while plugged in; when unplugged, the not-connected text
        // is shown whatever the status says.
        if(state.pluggedIn) {
            when (state.chargeStatus) {
                ChargingStatus.NOT_CHARGING -> {
                    // lifecycleScope runs on the main dispatcher and is cancelled when the
                    // fragment's lifecycle is destroyed, so the view update never outlives it.
                    lifecycleScope.launch {
                        boltIcon.setImageResource(R.drawable.ic_bolt)
                        chargingStatus.text = getString(R.string.ev_mode_not_charging)
                    }
                }

                ChargingStatus.CHARGING -> {
                    lifecycleScope.launch {
                        boltIcon.setImageResource(R.drawable.ic_bolt_green)
                        chargingStatus.text = getString(R.string.ev_mode_charging)
                    }
                }

                ChargingStatus.FULLY_CHARGED -> {
                        boltIcon.setImageResource(R.drawable.ic_bolt_green)
                        chargingStatus.text = getString(R.string.ev_mode_fully_charged)
                }

                else -> {
                    boltIcon.setImageResource(R.drawable.ic_bolt)
                    chargingStatus.text = getString(R.string.ev_no_connection)
                }
            }
        } else {
            lifecycleScope.launch {
                boltIcon.setImageResource(R.drawable.ic_bolt)
                chargingStatus.text = getString(R.string.ev_charger_not_connected)
            }
        }


        // The scheduled-time card appears only in scheduled mode and is removed from layout (GONE)
        // in manual mode.
        if(state.scheduledCharging){
            chargingModeCard.text = getString(R.string.ev_mode_scheduled)
            scheduledChargingTimeCard.visibility = View.VISIBLE
        } else {
            chargingModeCard.text = getString(R.string.ev_mode_manual)
            scheduledChargingTimeCard.visibility = View.GONE
        }

       // evCostSavings is assigned directly, so it arrives already formatted; the other two values
       // are formatted through string resources.
       state.evMiddleInfo.apply {
           avoidedAmount.text = getString(R.string.ev_c02_avoided_amount, co2Avoided)
           savedAmount.text = evCostSavings
           milesDriven.text = getString(R.string.ev_saved_amount_miles, distanceTraveled)
       }
    }

    /**
     * Used as an expression, so the when must cover every event and each branch yields Unit.
     */
    override fun onEventEmitted(event: EvDashboardViewModel.Events) = when (event) {
        // The elvis operator keeps the branch Unit when the fragment is no longer attached to an
        // activity.
        EvDashboardViewModel.Events.GoBack -> activity?.finish() ?: Unit
        // Opens the charger-locations URL from a string resource through UIUtils, rather than
        // navigating within the app.
        EvDashboardViewModel.Events.NavigateToEvChargers -> UIUtils.openChromeTab(baseActivity, baseActivity.getString(R.string.plugshare_url))
        EvDashboardViewModel.Events.NavigateToEvFaqs -> {
            // The FAQ screen is requested by posting an event with the topic key
            // "electric_vehicle" to the activity's event bus, for whichever subscriber listens for
            // OnRequestFaqsEvent.
            baseActivity.eventBus.post(OnRequestFaqsEvent(baseActivity, "electric_vehicle"))
        }
        // Uses the generated navigation directions, so the destination must exist as an action in
        // the navigation graph.
        EvDashboardViewModel.Events.NavigateToChargeSettings -> findNavController().navigate(EvDashboardFragmentDirections.actionEvDashboardFragmentToEvChargeSettingsFragment())
        // A failed load shows a generic error dialog on the host activity.
        EvDashboardViewModel.Events.ShowGenericErrorPopup -> DialogHelper.showErrorDialog(baseActivity)
        EvDashboardViewModel.Events.ShowOverrideConfirmation -> TODO()
    }
}
