/*
 * Backs the usage screen: it merges usage, projected-bill, weather, month and breakdown states
 * into a single UsageScreenStates flow, and turns user actions into navigation calls, analytics
 * events and info-modal state. In init the usage coordinator and breakdown provider receive
 * viewModelScope. loadInitialData then starts the fetches that feed the mutable state flows read
 * by usageScreenStateFlow. Clicks go either to _usageInfoModalState or to a navigation manager
 * that is not injected. The navigation manager has to be passed in through
 * setUsageNavigationManager before any handler that uses it runs. Prepay accounts skip the
 * projected bill, the launch modal, the breakdown load and the home-energy fetch, and they see no
 * promos.
 */
package com.melroria.framework.usage.domain.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melroria.framework.usage.adapter.contract.AnalyticsPage
import com.melroria.framework.usage.adapter.contract.UsageAccountInfo
import com.melroria.framework.usage.adapter.contract.UsageAnalyticsContract
import com.melroria.framework.usage.adapter.contract.UsagePromoType
import com.melroria.framework.usage.adapter.navigation.UsageNavigationManager
import com.melroria.framework.usage.data.datamappers.toProjectedBillingInfoDetailsData
import com.melroria.framework.usage.data.datamappers.toWeatherForecastData
import com.melroria.framework.usage.data.preferences.UsageSharedPreferences
import com.melroria.framework.usage.domain.coordinators.PersonalizeEnergyInsightsCoordinator
import com.melroria.framework.usage.domain.coordinators.UsageDataCoordinatorImpl
import com.melroria.framework.usage.domain.infoproviders.UsageEnergyBreakDownInfoProvider
import com.melroria.framework.usage.domain.model.AverageMonthlyBillingData
import com.melroria.framework.usage.domain.model.PersonalizeYourEnergyInsightsData
import com.melroria.framework.usage.domain.model.ProjectedBillingInfoDetailsData
import com.melroria.framework.usage.domain.model.UsageDataAvailabilityInfo
import com.melroria.framework.usage.domain.model.UsageDataAvailabilityType
import com.melroria.framework.usage.domain.model.WeatherForecastData
import com.melroria.framework.usage.domain.screenstate.UsageInfoModalState
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.screenstate.UsageScreenStates
import com.melroria.framework.usage.domain.usecases.BillWeatherInsightsUseCase
import com.melroria.framework.usage.domain.usecases.HomeEnergyEfficientUseCase
import com.melroria.framework.usage.enums.ApplianceType
import com.melroria.framework.usage.enums.ClickType
import com.melroria.framework.usage.enums.UsageTabType
import com.melroria.uicomponents.enums.PromoType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class UsageViewModelImpl @Inject constructor (
    override val usageDataCoordinator: UsageDataCoordinatorImpl,
    private val billWeatherInsightsUseCase: BillWeatherInsightsUseCase,
    internal val usageAccountInfo: UsageAccountInfo,
    private val usageSharedPreferences: UsageSharedPreferences,
    private val homeEnergyEfficientUseCase: HomeEnergyEfficientUseCase,
    private val personalizeEnergyInsightsCoordinator: PersonalizeEnergyInsightsCoordinator,
    internal val usageAnalyticsContract: UsageAnalyticsContract,
    internal val usageEnergyBreakDownInfoProvider: UsageEnergyBreakDownInfoProvider
) : ViewModel(), UsageViewModel {
    companion object {

        /**
         * Placeholder availability used only inside INITIAL_SCREEN_STATES; it reports
         * DATA_AVAILABLE before any availability check has run.
         */
        private val INITIAL_USAGE_DATA_AVAILABILITY = UsageDataAvailabilityInfo(
            UsageDataAvailabilityType.DATA_AVAILABLE,
            "",
            ""
        )
        /**
         * Placeholder that marks the account as not eligible; every combined emission replaces it
         * with the values from usageAccountInfo.
         */
        private val INITIAL_AVERAGE_MONTHLY_BILLING = AverageMonthlyBillingData(
            false,
            ""
        )
        /**
         * Value held by usageScreenStateFlow until the combined sources first emit: every section
         * is Loading and the account flags are false.
         */
        val INITIAL_SCREEN_STATES = UsageScreenStates(
            billingUsageScreenState = UsageScreenState.Loading,
            dayUsageScreenState = UsageScreenState.Loading,
            weekUsageScreenState = UsageScreenState.Loading,
            yearUsageScreenState = UsageScreenState.Loading,
            monthUsageScreenState = UsageScreenState.Loading,
            projectedBillInfoScreenState = UsageScreenState.Loading,
            usageEnergyBreakDownInfoScreeState = UsageScreenState.Loading,
            averageMonthlyBillingData = INITIAL_AVERAGE_MONTHLY_BILLING,
            usageDataAvailabilityInfo = INITIAL_USAGE_DATA_AVAILABILITY,
            isSolarBuyPlanUser = false,
            weatherForecastInfoState = UsageScreenState.Loading,
            isRewindPromoEligibile = false
        )
    }

    /**
     * Set only through setUsageNavigationManager; any click, promo or error handler that runs
     * earlier throws because the lateinit property is not yet initialized.
     */
    private lateinit var usageNavigationManager : UsageNavigationManager

    /**
     * Holds an index into tabs, starting at 0; setCurrentTab writes -1 if the tab is not in the
     * array.
     */
    private val _currentTabState = MutableStateFlow<Int>(0)
    override val currentTabState: MutableStateFlow<Int>
        get() = _currentTabState

    override val isPrePay = usageAccountInfo.isPrePay

    /**
     * Worked values: a prepay account gets week index 1 and default index 2, and any other account
     * gets week index 2 and default index 0.
     */
    override val weekTabIndex = if (isPrePay) 1 else 2

    override val defaultTabIndex = if (isPrePay) 2 else 0

    override val compareToPreviousCycleState = usageDataCoordinator.compareToPreviousCycleState

    /**
     * Only one modal is described at a time; each modal click overwrites it, and
     * onInfoModalDismissed resets it.
     */
    private val _usageInfoModalState = MutableStateFlow<UsageInfoModalState>(UsageInfoModalState.DisplayNoModal)
    override val usageInfoModalState: StateFlow<UsageInfoModalState> = _usageInfoModalState.asStateFlow()

    /**
     * Written only by getProjectedBillingInfo, so for prepay accounts it stays Loading.
     */
    internal val _projectedBillingInfoState = MutableStateFlow<UsageScreenState<ProjectedBillingInfoDetailsData>>(UsageScreenState.Loading)
    /**
     * Written by getWeatherForecast for every account type; a forecast without data becomes an
     * Error state, not Data.
     */
    internal val _weatherForecastInfoState = MutableStateFlow<UsageScreenState<WeatherForecastData>>(UsageScreenState.Loading)

    /**
     * Each read of this getter wraps the same mutable flow in a new read-only view.
     */
    override val projectedBillingInfoState: StateFlow<UsageScreenState<ProjectedBillingInfoDetailsData>>
        get() = _projectedBillingInfoState.asStateFlow()

    override val weatherForecastInfoState: StateFlow<UsageScreenState<WeatherForecastData>>
        get() = _weatherForecastInfoState.asStateFlow()

    override val personalizeYourEnergyInsightsState = personalizeEnergyInsightsCoordinator.personalizeYourEnergyInsightsState

    override val updatePersonalizeYourEnergyInsightsState = personalizeEnergyInsightsCoordinator.updatePersonalizeYourEnergyInsightsState


    /**
     * Each tab change cancels the running combine and starts a new one. The tab value itself is
     * ignored, so a restart only re-emits the latest values of the sources. combine emits nothing
     * until all five sources have produced a value. stateIn keeps the upstream alive for 10
     * seconds after the last subscriber leaves.
     */
    override val usageScreenStateFlow = currentTabState.flatMapLatest { _ ->
        combine(
            usageDataCoordinator.usageDataStateFlow,
            _projectedBillingInfoState,
            _weatherForecastInfoState,
            usageDataCoordinator.monthUsageStateFlow,
            usageEnergyBreakDownInfoProvider.usageScreenStateFlow
        ) { usageDate, projectedBillingInfo, weatherForecastDate, monthUsage, usageBreakDownInfo,  ->
            var latestBillCycleDates = ""
            // The safe cast leaves the dates empty whenever the bill-cycle section is Loading or
            // Error.
            try{
                latestBillCycleDates = (usageDate.billCycleUsage as? UsageScreenState.Data)?.data?.latestBillCycleDates.orEmpty()
            } catch (e: Exception) {}

            // The account fields are read again on every emission rather than captured once.
            UsageScreenStates(
                billingUsageScreenState = usageDate.billCycleUsage,
                dayUsageScreenState = usageDate.dayUsage,
                weekUsageScreenState = usageDate.weekUsage,
                yearUsageScreenState = usageDate.yearUsage,
                monthUsageScreenState = monthUsage,
                projectedBillInfoScreenState = projectedBillingInfo,
                usageEnergyBreakDownInfoScreeState = usageBreakDownInfo,
                projectedBillCycleDates = latestBillCycleDates,
                averageMonthlyBillingData = AverageMonthlyBillingData(
                    isAmbEligible = usageAccountInfo.isAmbEligible,
                    amount = usageAccountInfo.averageMonthlyBillingAmount
                ),
                usageDataAvailabilityInfo = usageDate.usageDataAvailability,
                isSolarBuyPlanUser = usageAccountInfo.isSolarBuyBackPlanUser,
                eligiblePromos = if(!usageAccountInfo.isPrePay) {
                    // Only non-prepay accounts pass their promo map on to the screen.
                    usageAccountInfo.promosEligibleMap
                } else {
                    emptyMap()
                },
                weatherForecastInfoState = weatherForecastDate,
                isRewindPromoEligibile = usageAccountInfo.isRewindPromoEligibile
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(10000),
        initialValue = INITIAL_SCREEN_STATES
    )

    /**
     * The coordinator and the breakdown provider get the scope before any load is requested, so
     * their work is cancelled together with this ViewModel.
     */
    init {
        usageDataCoordinator.initialize(viewModelScope)
        usageEnergyBreakDownInfoProvider.setUp(viewModelScope)
        // A saved survey changes the breakdown card.
        updatePersonalizeYourEnergyInsightsState.drop(1).onEach {
            // drop(1) skips the first value seen on subscription, so only later updates count, and
            // only a Data update triggers a breakdown reload.
            if (it is UsageScreenState.Data) usageEnergyBreakDownInfoProvider.loadData()
        }.launchIn(viewModelScope)
    }

    /**
     * Read from the coordinator on every access, so setCurrentTab resolves its index against the
     * coordinator's current array.
     */
    override val tabs: Array<UsageTabType> get() = usageDataCoordinator.tabs

    override fun setCurrentTab(tabType: UsageTabType) {
        // The local tab index is updated before the coordinator is told, which restarts the
        // combined screen flow.
        _currentTabState.value = tabs.indexOf(tabType)
        usageDataCoordinator.setCurrentTab(tabType)

    }

    /**
     * The cache is cleared and the delay elapses before any fetch starts. Most of the calls that
     * follow launch their own coroutines, so once the delay is over they run concurrently rather
     * than one after another.
     */
    override fun loadInitialData(){
        viewModelScope.launch {
            // clear cached usage data before loading
            clearUsageCache()
            delay(500)
            checkUsageDataAvailability()
            getWeatherForecast()
            if(!usageAccountInfo.isPrePay){
                getProjectedBillingInfo()
                // Shows the explore-updates modal only the first time, using a flag kept in shared
                // preferences.
                showCustomerExperienceModalOnLaunch()
                usageEnergyBreakDownInfoProvider.loadData(true)
                fetchHomeEnergyDetails()
            }
        }
    }

    override fun onCompareToPreviousCycleStateChange(state: Boolean) {
        usageDataCoordinator.onCompareToPreviousCycleStateChange(state)
    }

    override fun onInfoModalDismissed() {
        _usageInfoModalState.value = UsageInfoModalState.DisplayNoModal
    }

    /**
     * Looks up the tracked promo by name, so the promo passed on is null when no entry matches.
     * The total count of tracked promos is passed as well.
     */
    override fun onPromoClicked(promoType: String) {
        val promos = getAnalyticsPromos()
        val promo = promos.find { it.name == promoType }
        usageNavigationManager.onPromoClicked(promoType,promo, promos.size)
    }

    override fun setUsageNavigationManager(usageNavigationManager: UsageNavigationManager) {
        this.usageNavigationManager = usageNavigationManager
    }

    override fun showGenericError() {
        usageNavigationManager.showGenericError()
    }



    /**
     * Modal clicks change only _usageInfoModalState. The other clicks go through the navigation
     * manager and may also send an analytics event.
     */
    override fun onClick(clickType: ClickType) {
        when (clickType) {
            ClickType.ProjectedBillInfoClick -> _usageInfoModalState.value = UsageInfoModalState.ProjectedBillInfoModal
            ClickType.ViewBillDetailClick -> {
                usageNavigationManager.onViewBillDetailedSelected()
                usageAnalyticsContract.trackViewLatestViewClickAction(AnalyticsPage.UsageViewBill)
            }
            ClickType.AmbLearnMoreClick -> {
                usageNavigationManager.onAmbLearnMoreClicked()
                // No analytics event is sent when the account is not AMB-eligible, because the
                // list then holds no AmbPromo. The list is built again to get its size.
                getAnalyticsPromos().find { it is UsagePromoType.AmbPromo }?.let {
                    usageAnalyticsContract.trackPromoClickAction(
                        it,
                        getAnalyticsPromos().size
                    )
                }
            }
            ClickType.SupportPhoneNumberClick -> usageNavigationManager.onSupportPhoneClicked()
            ClickType.ViewAdditionalSolarInsightClick -> {
                usageNavigationManager.onViewAdditionalSolarInsightClicked()
                usageAnalyticsContract.trackViewAdditionalSolarInsightClickAction()
            }
            ClickType.ExploreUsageUpdatesClick -> {
                _usageInfoModalState.value = UsageInfoModalState.ExploreUsageUpdatesInfoModal
            }
            ClickType.FeedbackClick -> {
                usageNavigationManager.onFeedbackClicked()
                usageAnalyticsContract.trackFeedbackClickAction()
            }
            ClickType.ReliantRewindClick -> {
                usageNavigationManager.onReliantRewindClicked()
                // Tracked only if the account is rewind-eligible, since only then does the list
                // contain a ReliantRewindPromo.
                getAnalyticsPromos().find { it is UsagePromoType.ReliantRewindPromo }
                    ?.let {
                        usageAnalyticsContract.trackPromoClickAction(it, getAnalyticsPromos().size)
                    }
            }
            ClickType.UsageBreakDownClick -> usageNavigationManager.onUsageBreakDownClicked()
            ClickType.PersonalizeYourEnergyInsightsClick -> {
                _usageInfoModalState.value = UsageInfoModalState.PersonalizeYourEnergyModal
            }
        }
    }

    override fun savePersonalizeYourEnergyInsightsSettings(personalizeYourEnergyInsightsData: PersonalizeYourEnergyInsightsData) {
        viewModelScope.launch {
            personalizeEnergyInsightsCoordinator.savePersonalizeYourEnergyInsightsSettings(personalizeYourEnergyInsightsData)
        }
    }

    override fun resetPersonalizeState() {
        personalizeEnergyInsightsCoordinator.resetPersonalizeState()
    }

    override fun onViewTipClick(applianceType: ApplianceType) {
        // The modal carries the efficiency info that the use case returns for the given appliance.
        _usageInfoModalState.value = 
            UsageInfoModalState.HomeEnergyEfficientInfoModal(
                homeEnergyEfficientUseCase.getEnergyEfficientInfo(applianceType)
            )
    }

    override fun onHomeEnergyEfficientScrollChange(position: Int) {
        // Only positions 0 to 3 map to analytics pages; any other position sends nothing.
        when(position){
            0 -> usageAnalyticsContract.trackAnalyticsPage(AnalyticsPage.UsageImproveEfficiency1)
            1 -> usageAnalyticsContract.trackAnalyticsPage(AnalyticsPage.UsageImproveEfficiency2)
            2 -> usageAnalyticsContract.trackAnalyticsPage(AnalyticsPage.UsageImproveEfficiency3)
            3 -> usageAnalyticsContract.trackAnalyticsPage(AnalyticsPage.UsageImproveEfficiency4)
        }
    }

    /**
     * The carousel position is shifted past the rewind and AMB entries at the head of the tracked
     * list. For example, with both flags true the rectifier is 2, so position 0 tracks promos[2],
     * the first map promo. A shifted index past the end yields null, and nothing is tracked.
     */
    override fun onPromoScrollChange(position: Int) {
        val rewindPromoFloat = if (usageAccountInfo.isRewindPromoEligibile) 1 else 0
        val ambPromoFloat = if (usageAccountInfo.isAmbEligible) 1 else 0
        val promoTypeRectifier = rewindPromoFloat + ambPromoFloat
        val promos = getAnalyticsPromos()
        val rrpTrackerPromo =  promos.getOrNull(position + promoTypeRectifier)
        if (rrpTrackerPromo != null) {
            // The total promo count is passed, not the promo's own position.
            usageAnalyticsContract.trackPromo(
                usagePromoType = rrpTrackerPromo,
                totalPromos = promos.size
            )
        }
    }

    override fun viewMoreTipsClick() {
        usageNavigationManager.onViewMoreTipsClicked()
        usageAnalyticsContract.trackViewMoreTipsClickAction()
    }

    /**
     * onStart emits Loading first, and take(1) keeps only the first result, which becomes Data or
     * Error. flowOn moves everything upstream of it onto the IO dispatcher, including this use
     * case's flow.
     */
    private fun getProjectedBillingInfo() {
        billWeatherInsightsUseCase.getProjectedBillInfo()
            .onStart {
                _projectedBillingInfoState.emit(UsageScreenState.Loading)
            }
            .take(1)
            .onEach { result ->
                result.fold(
                    onSuccess = {
                        _projectedBillingInfoState.emit(UsageScreenState.Data(it.toProjectedBillingInfoDetailsData()))
                    },
                    onFailure = { exception ->
                        _projectedBillingInfoState.emit(UsageScreenState.Error(exception as Exception))
                    }
                )
            }.flowOn(
                Dispatchers.IO
            ).launchIn(viewModelScope)
    }

    private fun checkUsageDataAvailability() {
        // The check is requested before collection starts, and drop(1) skips the value already
        // present when collection begins.
        usageDataCoordinator.checkDataAvailability()
        viewModelScope.launch {
            usageDataCoordinator.usageDataAvailabilityStateFlow.drop(1).collect {
                // DATA_AVAILABLE reports the whole promo list, NO_DATA reports the service-pending
                // page, and every other type sends nothing.
                when(it.usageDataAvailabilityType){
                    UsageDataAvailabilityType.DATA_AVAILABLE -> {
                        val analyticsPromos = getAnalyticsPromos()
                        usageAnalyticsContract.trackPromosList(analyticsPromos)
                    }
                    UsageDataAvailabilityType.NO_DATA ->{
                        trackAnalyticsPage(AnalyticsPage.UsageServicePending)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds the list of promos used for analytics tracking of promos.
     * */
    internal fun getAnalyticsPromos(): List<UsagePromoType>{
        // Rewind comes first, then AMB, then each map promo whose value is true, numbered from 1
        // in that order. Example: rewind true, AMB false and a map with VIVINT_HBE true,
        // BATTERY_PERKS true and DEGREE_OF_DIFFERENCE false give Rewind(1), VivintHbe(2, visible)
        // and BatteryPerks(3, not visible).
        val rawPromosList = mutableListOf<UsagePromoType>()
        // running promo id, starting at 1
        var initialCarouselIndex = 1
        if(usageAccountInfo.isRewindPromoEligibile){
            rawPromosList.add(UsagePromoType.ReliantRewindPromo(initialCarouselIndex))
            // Increment counter to create next id
            initialCarouselIndex++
        }
        if(usageAccountInfo.isAmbEligible){
            rawPromosList.add(UsagePromoType.AmbPromo(initialCarouselIndex))
            // Increment counter to create next id
            initialCarouselIndex++
        }
        val promosEligibleMapTruePromos = usageAccountInfo.promosEligibleMap
            .filter {
                it.value
            }
        // The keys keep the map's own iteration order, because filter on a map preserves it.
        val rawPromos = promosEligibleMapTruePromos.keys

        val promos = rawPromos.mapNotNull {
            try {
                // valueOf throws IllegalArgumentException for any key that is not a PromoType
                // name. Such keys are logged and dropped, so they take neither a position nor
                // index 0.
                PromoType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                Log.e("PromoCreation", "Invalid promo type in map: $it")
                null
            }

        }

        // isVisible is true only for the first valid map promo. Positions continue from wherever
        // the rewind and AMB counter stopped.
        promos.forEachIndexed { index, promoType ->
            val promo = when(promoType){
                PromoType.VIVINT_HBE -> UsagePromoType.VivintHbePromo(
                    position = initialCarouselIndex,
                    isVisible = index == 0,
                    promoName = promoType.name
                )
                PromoType.DEGREE_OF_DIFFERENCE -> UsagePromoType.DODPromo(
                    position = initialCarouselIndex,
                    isVisible = index == 0,
                    promoName = promoType.name
                )
                PromoType.BATTERY_PERKS -> UsagePromoType.BatteryPerksPromo(
                    position = initialCarouselIndex,
                    isVisible = index == 0,
                    promoName = promoType.name
                )
            }
            // Increment counter to create next id
            initialCarouselIndex++
            rawPromosList.add(promo)
        }
        return rawPromosList
    }

    private fun showCustomerExperienceModalOnLaunch() {
        // The flag is set right after the modal is requested, so later launches skip it even if
        // the modal was never dismissed.
        if (!usageSharedPreferences.isCustomerExperienceShownOnce) {
            onClick(ClickType.ExploreUsageUpdatesClick)
            usageSharedPreferences.isCustomerExperienceShownOnce = true
        }
    }

    /**
     * Suspends until the coordinator has cleared its history. The usage-info flag is then set once
     * and left true.
     */
    private suspend fun clearUsageCache() {
            usageDataCoordinator.clearUsageHistory()
        if(!usageSharedPreferences.isUsageInfoShownOnce){
            usageSharedPreferences.isUsageInfoShownOnce = true
        }
    }

    /**
     * Runs in viewModelScope, so the fetch is cancelled if the ViewModel is cleared.
     */
    private fun fetchHomeEnergyDetails() {
        viewModelScope.launch {
            personalizeEnergyInsightsCoordinator.fetchHomeEnergyDetails()
        }
    }

    /**
     * Sends the page with a null second argument, on a coroutine of its own.
     */
    internal fun trackAnalyticsPage(analyticsPage: AnalyticsPage){
        viewModelScope.launch {
            usageAnalyticsContract.trackAnalyticsPage(analyticsPage, null)
        }
    }

    /**
     * A dataAvailable value of null or false is treated as no data and becomes an Error carrying a
     * fixed message.
     */
    private fun getWeatherForecast() {
        viewModelScope.launch {
            billWeatherInsightsUseCase.getWeatherForecastDetails().fold(
                onSuccess = {
                    val result = if (it.dataAvailable == true) {
                        UsageScreenState.Data(it.toWeatherForecastData())
                    } else {
                        UsageScreenState.Error(Exception("No Weather Forecast Data Available"))
                    }
                    _weatherForecastInfoState.emit(result)
                },
                onFailure = { exception ->
                    _weatherForecastInfoState.emit(UsageScreenState.Error(exception as Exception))
                }
            )
        }
    }


}
