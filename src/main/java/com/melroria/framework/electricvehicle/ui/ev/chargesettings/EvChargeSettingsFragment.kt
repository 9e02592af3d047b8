/*
 * Lets the user start or stop charging and turn scheduled charging on or off, all driven by a view
 * model shared with the hosting activity. Lifecycle calls are forwarded to BaseScreenDelegate, and
 * this class fills the Screen contract with createBinding, initializeUi, initializeVm and the
 * state and event handlers. Each tap becomes a view model call stamped with the current date and
 * time from evDateTimeNow. Each emitted state redraws the charging label, the button and the
 * switch, and each event shows a dialog or navigates. The lateinit UI fields are set in
 * initializeUi, which must run before any state is rendered.
 */
package com.melroria.framework.electricvehicle.ui.ev.chargesettings

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.switchmaterial.SwitchMaterial
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.electricvehicle.R
import com.melroria.framework.electricvehicle.databinding.FragmentEvChargeSettingsBinding

import dagger.hilt.android.AndroidEntryPoint

import features.LoadingStatus
import features.ev.AndroidEvFeatureViewModelProvider
import features.ev.EvFeature
import features.ev.models.ChargingStatus
import features.ev.models.DateTime
import features.ev.models.DateVal
import features.ev.models.Time
import features.ev.vm.AndroidEvChargeSettingsViewModel
import features.ev.vm.EvChargeSettingsViewModel

import java.time.LocalDateTime

import javax.inject.Inject

@AndroidEntryPoint
class EvChargeSettingsFragment : Hilt_EvChargeSettingsFragment(), BaseScreenDelegate.Screen<EvChargeSettingsViewModel.State, EvChargeSettingsViewModel.Events, FragmentEvChargeSettingsBinding> {

    override var binding: FragmentEvChargeSettingsBinding? = null

    @Inject
    lateinit var evFeature: EvFeature

    @Inject
    lateinit var userSession: UserSession

    private lateinit var progressIndicator: ProgressIndicator
    private lateinit var scheduleChargingSwitchMaterial: SwitchMaterial

    /**
     * View Model for this screen, scoped to the hosting activity.
     */
    override val vm: EvChargeSettingsViewModel by activityViewModels<AndroidEvChargeSettingsViewModel> {
        // evFeature is read only when vm is first accessed and no view model exists yet for the
        // activity, so vm must not be touched before injection.
        AndroidEvFeatureViewModelProvider(evFeature)
    }

    override fun getAnalyticsPageName(): PageDescriptor {
        return AnalyticsPageNames.eVChargeSettings
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return BaseScreenDelegate.onCreateFragment(this, inflater, parent)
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
        // Delegate teardown follows the view rather than the fragment, because the binding belongs
        // to the view.
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        FragmentEvChargeSettingsBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun FragmentEvChargeSettingsBinding.initializeUi() {
        // Header callbacks arrive as strings. "back" goes to the view model, "info" posts an FAQ
        // request on the activity's event bus, and any other value is ignored.
        incHeaderView.setListener { value ->
            when (value) {
                "back" -> this@EvChargeSettingsFragment.vm.backButtonClicked()
                "info" -> this@EvChargeSettingsFragment.baseActivity.let { base ->
                    (base as BaseActivity).eventBus.post(OnRequestFaqsEvent(base, "electric_vehicle"))
                }
            }
        }
        // It is created here rather than at construction, so onStateEmitted, which reads it,
        // depends on initializeUi having run first.
        progressIndicator = ModalSpinnerProgressIndicator()

        scheduleChargingSwitchMaterial = scheduleChargingSwitch

        // One call covers both starting and stopping; only the label set in onStateEmitted shows
        // which applies.
        chargingButton.setOnClickListener {
            this@EvChargeSettingsFragment.vm.chargingButtonClick(evDateTimeNow())
        }

        // For group ID "2" the info text beside the switch is hidden; other groups keep the
        // layout's default.
        if (userSession.evGroupID == "2") {
            scheduleChargingSwitchInfo.isVisible = false
        }

        // By the time this listener runs the switch has already flipped, so isChecked holds the
        // state the user asked for.
        scheduleChargingSwitchMaterial.setOnClickListener {
            val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
            val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()

            if (areNotificationsEnabled) {
                vm.toggleScheduleCharge(scheduleChargingSwitchMaterial.isChecked, evDateTimeNow())
            } else {
                // Without notification permission the switch is forced back off and the view model
                // is not told. A dialog then offers the system notification settings.
                scheduleChargingSwitchMaterial.isChecked = false
                DialogHelper.showConfirmationDialogWithOkCopy(baseActivity, R.string.ev_enable_push_title,
                    R.string.ev_enable_push_body, "Settings") {
                    UIUtils.openPushNotificationSettings(activity)
                }
            }
        }
    }

    override suspend fun initializeVm() {
        vm.initialize()
    }

    override fun FragmentEvChargeSettingsBinding.onStateEmitted(state: EvChargeSettingsViewModel.State) {
        // The modal spinner shows only while loading; any other status dismisses it.
        when (state.loadingStatus == LoadingStatus.Loading) {
            true -> progressIndicator.showProgressIndicator(baseActivity)
            false -> progressIndicator.dismissProgressIndicator(baseActivity)
        }

        when (state.chargeStatus) {
            ChargingStatus.NOT_CHARGING -> {
                chargingMode.text = getString(R.string.ev_mode_not_charging)
                chargingButton.isEnabled = true
                chargingButton.text = getString(R.string.ev_start_charging)
            }
            ChargingStatus.CHARGING -> {
                chargingMode.text = getString(R.string.ev_mode_charging)
                chargingButton.isEnabled = true
                chargingButton.text = getString(R.string.ev_stop_charging)
            }
            ChargingStatus.FULLY_CHARGED -> {
                chargingMode.text = getString(R.string.ev_mode_fully_charged)
                // The button is disabled but its text is not reset, so it keeps the label the last
                // charging state set.
                chargingButton.isEnabled = false
            }
        }
        // Overwritten on every emission, so after each state the switch matches the view model's
        // scheduledCharging.
        scheduleChargingSwitchMaterial.isChecked = state.scheduledCharging

    }

    override fun onEventEmitted(event: EvChargeSettingsViewModel.Events) {
        when (event) {
            EvChargeSettingsViewModel.Events.ShowGenericErrorPopup -> DialogHelper.showErrorDialog(baseActivity)
            EvChargeSettingsViewModel.Events.GoBack -> findNavController().navigateUp()
            EvChargeSettingsViewModel.Events.ShowOverrideConfirmation -> {
                // The override prompt appears only while the switch is on; with the switch off the
                // event is dropped. Confirming sends confirmOverride with a fresh time stamp.
                if (scheduleChargingSwitchMaterial.isChecked) {
                    DialogHelper.showConfirmationDialogWithOkCopy(baseActivity, R.string.ev_override_title,
                        R.string.ev_override_body, "") {
                        vm.confirmOverride(evDateTimeNow())
                    }
                }
            }
        }
    }

    private fun evDateTimeNow(): DateTime {
        // Date and time use separate patterns: MM-dd-yyyy gives two-digit month and day, then the
        // year, and HH:mm gives a 24-hour time such as 14:05.
        val date = DateHelper.formattedDateToString(LocalDateTime.now(), "MM-dd-yyyy")
        val time = DateHelper.formattedDateToString(LocalDateTime.now(), "HH:mm")

        return DateTime(DateVal(date ?: ""), Time(time ?: ""))
    }
}
