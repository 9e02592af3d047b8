package features.ev.vm

import clog.ClogProfile
import features.CommonViewModelImpl
import features.ev.service.EvService
import kotlinx.coroutines.launch

class EvRegistrationViewModelImpl(
    logger: ClogProfile,
    private val service: EvService
) : CommonViewModelImpl<EvRegistrationViewModel.State, EvRegistrationViewModel.Events>(
    logger,
    EvRegistrationViewModel.State()
), EvRegistrationViewModel {

    override fun registrationWebviewCompleted(
        smartCarToken: String,
        smartCarVehicleIdList: List<String>
    ) {
        viewModelScope.launch {
            // Saving must finish before isLinked() is checked, since the check decides where to
            // navigate.
            service.saveUserDetails(smartCarToken, smartCarVehicleIdList)
            // A not-linked result after saving exits the flow instead of showing the dashboard.
            if (service.isLinked()) {
                _events.send(EvRegistrationViewModel.Events.NavigateToDashboard)
            } else {
                _events.send(EvRegistrationViewModel.Events.ExitEvFlow)
            }
        }
    }

    override fun initialize() {

    }
}
