/*
 * Declares what the Tos screens need from one shared view model. Each loaded or submitted response
 * is exposed as a read-only StateFlow of TosScreenState. Alongside these are load and submit
 * calls, address and product-selection updates, billing-option choice and navigation actions.
 * Callers observe the flows and trigger work only through the declared functions.
 */
package com.melroria.framework.tos.domain.viewmodels

import com.melroria.framework.tos.adapter.contract.TosAccountInfo
import com.melroria.framework.tos.adapter.navigation.TosNavigationManager
import com.melroria.framework.tos.data.response.TosAmbBillingOptionsResponse
import com.melroria.framework.tos.data.response.TosCurrentPlanResponse
import com.melroria.framework.tos.data.response.TosEligibleProductsResponse
import com.melroria.framework.tos.data.response.TosPrecheckConditionsResponse
import com.melroria.framework.tos.data.response.TosProductChartResponse
import com.melroria.framework.tos.data.response.TosSubmitEligibleProductsResponse
import com.melroria.framework.tos.data.response.TosSubmitResponse
import com.melroria.framework.tos.domain.analytics.TosAnalyticsManager
import com.melroria.framework.tos.domain.model.AddressFormData
import com.melroria.framework.tos.domain.model.TosCalendarDates
import com.melroria.framework.tos.domain.model.TosNewAddressData
import com.melroria.framework.tos.domain.model.ValidateAddressResult
import com.melroria.framework.tos.domain.screenstate.TosScreenState

import kotlinx.coroutines.flow.StateFlow

interface TosViewModel {
	/**
	 * Nullable, so every reader must handle account info being absent.
	 */
	val tosAccountInfo: TosAccountInfo?
	val tosAnalyticsManager: TosAnalyticsManager
	val tosEligibleProductsState: StateFlow<TosScreenState<TosEligibleProductsResponse>>
	val getPreCheckConditionsState: StateFlow<TosScreenState<TosPrecheckConditionsResponse>>
	val currentPlanState: StateFlow<TosScreenState<TosCurrentPlanResponse>>
	val submitTosState: StateFlow<TosScreenState<TosSubmitResponse>>
	
	// New address management
	val newAddressData: StateFlow<TosNewAddressData?>
	/**
	 * Accepts null, which matches the nullable newAddressData flow.
	 */
	fun updateNewAddressData(newAddressData: TosNewAddressData?)
	fun resetAddressState()
	val verifyAddressState: StateFlow<TosScreenState<ValidateAddressResult>>
	fun verifyAddress(formData: AddressFormData)
	fun setBillingAddress(formData: AddressFormData)

	
	// product selection
	fun toggleProductSelection(productId: String, isSelected: Boolean)
	/**
	 * Declared as a List rather than a Set, so the type keeps order and does not rule out repeated
	 * ids.
	 */
	val selectedProductIds: StateFlow<List<String>>
	/**
	 * A plain Boolean, not a flow, so observers are not told when it changes.
	 * markProductSelectionsInitialized is the only declared way to set it.
	 */
	val hasInitializedProductSelections: Boolean
	fun markProductSelectionsInitialized()
	// submit eligible products
	fun submitEligibleProducts()
	val submitEligibleProductsState: StateFlow<TosScreenState<TosSubmitEligibleProductsResponse>>

	fun goToChatWithUsPage()

	fun finishActivity()

	fun showGenericError()

	fun callSupport(phoneNumber: String)

	fun goToAccountSelectorPage()

	/**
	 * Navigation is supplied through this setter rather than through the constructor or a
	 * property.
	 */
	fun setTosNavigationManager(tosNavigationManager: TosNavigationManager)

	//AMB billing option
	fun setAmbSelectionOption(option: Int)

	/**
	 * A nullable Int, so the flow can hold no option. setAmbSelectionOption, by contrast, only
	 * takes a non-null Int.
	 */
	val ambSelectionOption: StateFlow<Int?>

	val ambBillingOptionsState: StateFlow<TosScreenState<TosAmbBillingOptionsResponse>>
	fun loadTosAmbBillingOptions(
		campaignCode: String,
		offerCellTrackCode: String,
		offerCode: String
	)

	// calendar dates
	fun loadCalendarDates()
	val calendarDatesLoadingState: StateFlow<TosScreenState<TosCalendarDates>>
	fun loadTosEligibleProducts()
	fun loadTosPreCheckConditions()
	fun loadCurrentPlan()
	fun loadProductChartOffers()
	/**
	 * Every argument defaults to an empty string. For example, submitTos(powerOffDate = d) sends
	 * empty strings for the other four values.
	 */
	fun submitTos(
		powerOffDate: String = "",
		powerOnDate: String = "",
		campaignCode: String = "",
		offerCellTrackCode: String = "",
		offerCode: String = "",
	)
	fun resetSubmitStates()
	fun navigateToVivintPage()
	fun goBackToDashboard()
	fun goToPayBillPage()

	val productChartOffersState: StateFlow<TosScreenState<TosProductChartResponse>>

	fun resetTosSavedData()
	/**
	 * Plain Strings rather than flows, so each read returns the value at that moment.
	 */
	val savedTosMoveInAddress: String
	val savedTosMoveInDate: String

	val moveInDateFromTosAlerts: String
	val moveOutDateFromTosAlerts: String
}
