/*
 * Collects a service address, an optional separate mailing address and a residence type for the
 * transfer-of-service flow. A Compose type-ahead at the top sends keystrokes to the
 * activity-scoped search view model, and picking a suggestion fills the service address fields.
 * Every field edit is copied into the screen's view model through its update methods. The view
 * model sends back state, which onStateEmitted draws, and one-shot events, which onEventEmitted
 * turns into navigation or an error dialog. The progress indicator is created in initializeUi and
 * is used both by the composition and by onStateEmitted, so both depend on initializeUi having run
 * first.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import analytics.enums.RateType
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.products.ProductEvent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solraren.android.compose.sessionreplay.masking.sessionReplayMask
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentTosEnterAddressBinding
import com.melroria.framework.account.model.tos.Residence
import com.melroria.framework.account.model.tos.TosAddressTypeHeadDTO
import com.melroria.framework.account.model.tos.search.SearchViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.PlanService
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.compose.widgets.TextFieldWithIconClear
import com.melroria.framework.common.ui.utils.LoadingStatus
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Fragment to get address.
 */
@AndroidEntryPoint
class TosEnterAddressFragment : Hilt_TosEnterAddressFragment(),
    BaseScreenDelegate.Screen<TosEnterAddressViewModel.State, TosEnterAddressViewModel.Events, FragmentTosEnterAddressBinding> {

    /**
     * Screen creation is handed to BaseScreenDelegate with this fragment as the Screen, so
     * binding, initializeUi and initializeVm are driven from there rather than from this class.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return BaseScreenDelegate.onCreateFragment(this, inflater, container)
    }

    /**
     * Forwards resume to the shared delegate after the platform call, keeping the delegate's
     * lifecycle in step with the fragment.
     */
    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
    }

    /**
     * The delegate is notified when the view is torn down, not when the fragment is destroyed,
     * matching the view-scoped binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BaseScreenDelegate.onDestroy(this)
    }

    /**
     * Holds the inflated layout; it is nullable because the view can be destroyed while the
     * fragment lives, which is why initMaskingViews guards with binding?.apply.
     */
    override var binding: FragmentTosEnterAddressBinding? = null

    @Inject
    lateinit var planService: PlanService

    /**
     * Assigned in initializeUi; the composition and onStateEmitted both read it, so touching it
     * before initializeUi runs throws UninitializedPropertyAccessException.
     */
    private lateinit var progressIndicator: ProgressIndicator

    @Inject
    lateinit var userSession: UserSession
    /**
     * Activity-scoped, so this instance is shared with the other fragments of the same activity
     * and carries the flow's data between screens.
     */
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()
    /**
     * Fragment-scoped view model that owns this screen's addresses, residence choice and
     * validation; it is recreated for each new fragment instance.
     */
    override val vm: TosEnterAddressViewModel by viewModels<TosEnterAddressViewModelImpl>()

    /**
     * Also activity-scoped, so the search keyword, suggestions and selected address outlive this
     * fragment's view.
     */
    private val svm: SearchViewModel by activityViewModels<SearchViewModel>()

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentTosEnterAddressBinding =
        FragmentTosEnterAddressBinding.inflate(layoutInflater, parent, attachToRoot)

    /**
     * Wires the whole screen: the spinner, the type-ahead composition, header and button handlers,
     * residence selectors and a text listener for every address field.
     */
    override fun FragmentTosEnterAddressBinding.initializeUi() {
        progressIndicator = ModalSpinnerProgressIndicator()
        progressIndicator.showProgressIndicator(baseActivity)

        composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Reading the flow through collectAsState makes this block recompose on every
                // search state change, so the code below runs again each time.
                val searchUiState = svm.searchUiState.collectAsState().value
                if (searchUiState.isLoading) {
                    // The spinner shows only while a search is loading, no results have arrived
                    // yet and the keyword has at least three characters; a two-letter keyword such
                    // as "12" never shows it.
                    if (searchUiState.addresses.isEmpty() && searchUiState.keyword.length >= 3) {
                        progressIndicator.showProgressIndicator(baseActivity)
                    } else {
                        progressIndicator.dismissProgressIndicator(baseActivity)
                    }
                } else {
                    progressIndicator.dismissProgressIndicator(baseActivity)
                }

                val focusManager: FocusManager = LocalFocusManager.current
                AddressSearch(
                    searchUiState.keyword,
                    svm::onAddressSearch,
                    searchUiState.addresses,
                    focusManager,
                    svm::onAddressSelected,
                    searchUiState.selectedAddress
                )

                // A chosen suggestion closes the list, drops keyboard focus and overwrites the
                // service fields with its parts.
                if (searchUiState.selectedAddress != null) {
                    svm.hideAddresses()
                    focusManager.clearFocus()

                    serviceStreetAddress.input = (searchUiState.selectedAddress.street.toString())
                    // toString() on a null aptUnit yields the text "null", so that exact string is
                    // mapped to an empty field.
                    serviceAptNo.input = (searchUiState.selectedAddress.aptUnit.toString().let { if (it != "null") it else "" })
                    serviceCity.input = (searchUiState.selectedAddress.city.toString())
                    // serviceState is a TextView, so setText here fires the TextWatcher registered
                    // below, which writes the state into the view model.
                    serviceState.setText(searchUiState.selectedAddress.state.toString())
                    serviceZipcode.input = (searchUiState.selectedAddress.zipCode.toString())
                }else{
                    serviceStreetAddress.input = (searchUiState.keyword)
                    serviceAptNo.input = ("")
                    serviceCity.input = ("")
                    serviceState.setText("")
                    serviceZipcode.input = ("")
                }
            }
        }
        // Dismisses the spinner shown at the start of setup; the composition shows it again by
        // itself when a search is pending.
        progressIndicator.dismissProgressIndicator(baseActivity)


        // The header reports buttons by string id: "back" pops one screen, "close" finishes the
        // whole activity, and any other id goes to the default handler.
        incHeaderView.setListener {
            when (it) {
                "back" -> {
                    findNavController().navigateUp()
                }

                "close" -> {
                    baseActivity.finish()
                }

                else -> {
                    super.onHeaderButtonClicked(it)
                }
            }
        }

        btnContinue.setOnClickListener {
            vm.continueButtonClick()
        }

        // Only reports the choice; whether the mailing section shows is decided later in
        // onStateEmitted from the state.
        checkboxUseServiceAddressAsMailingAddress.setOnCheckedChangeListener { _, isChecked ->
            vm.setMailingAddressSameAsServiceAddress(isChecked)
        }

        // Each residence card and its radio button call the same view model method, so tapping
        // either one selects that residence.
        house.setOnClickListener {
            vm.houseClick()
        }
        apartment.setOnClickListener {
            vm.apartmentClick()
        }
        townhome.setOnClickListener {
            vm.townhomeClick()
        }
        otherResidence.setOnClickListener {
            vm.otherResidenceClick()
        }

        rbHouse.setOnClickListener {
            vm.houseClick()
        }
        rbApartment.setOnClickListener {
            vm.apartmentClick()
        }
        rbTownhome.setOnClickListener {
            vm.townhomeClick()
        }
        rbOtherResidence.setOnClickListener {
            vm.otherResidenceClick()
        }



        // Each listener updates one field through a copy lambda on the current address, so edits
        // to different fields do not overwrite each other.
        serviceStreetAddress.doAfterTextChanged {
            vm.updateServiceAddress { copy(streetLine1 = it.toString()) }
        }
        serviceAptNo.doAfterTextChanged { vm.updateServiceAddress { copy(streetLine2 = it.toString()) } }
        serviceCity.doAfterTextChanged { vm.updateServiceAddress { copy(city = it.toString()) } }
        // A full TextWatcher is used here because serviceState is a plain TextView; only
        // afterTextChanged does any work.
        serviceState.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // p0 is nullable, so a null Editable reaches the view model as the text "null".
                vm.updateServiceAddress { copy(state = p0.toString()) }
            }
        })
        serviceZipcode.doAfterTextChanged { vm.updateServiceAddress { copy(zip = it.toString()) } }
        billingStreetAddress.doAfterTextChanged {
            vm.updateMailingAddress {
                copy(
                    streetLine1 = it.toString()
                )
            }
        }
        billingPoBox.doAfterTextChanged {
            vm.updateMailingAddress {
                copy(
                    poBox = it.toString()
                )
            }
        }
        billingAptNo.doAfterTextChanged {
            vm.updateMailingAddress {
                copy(
                    streetLine2 = it.toString()
                )
            }
        }
        billingCity.doAfterTextChanged { vm.updateMailingAddress { copy(city = it.toString()) } }
        billingState.doAfterTextChanged { vm.updateMailingAddress { copy(state = it.toString()) } }
        billingZipcode.doAfterTextChanged {
            vm.updateMailingAddress {
                copy(
                    zip = it.toString()
                )
            }
        }
    }

    /**
     * The search view model is set up before the screen's own, and both get the same
     * activity-scoped parent so they read the same flow data.
     */
    override suspend fun initializeVm() {
        svm.initialize(parentVm)
        vm.initialize(parentVm)
    }

    /**
     * Returns null so no page name is supplied from here; the page is tracked by hand in
     * newAddressAnalyticsData once the plan loads.
     */
    override fun getAnalyticsPageName(): Nothing? {
        return null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newAddressAnalyticsData()
    }
    /**
     * Records the flow start at once, then requests the current plan and sends the product and
     * page analytics each time the plan LiveData emits.
     */
    private fun newAddressAnalyticsData() {
        CommonAnalyticsEvents.flowInitiated(AnalyticsFlowNames.tOS)
            .record(CommonLibraryComponent.get().analyticsContext())

        vm.fetchCurrentPlanForTos()
        // The observer is tied to the view lifecycle, so it stops with the view and every new
        // emission records the events again.
        vm.currentPlan.observe(viewLifecycleOwner) { plan ->
            var rateType: RateType
            // Term maps to rate type: 0 gives Unknown, 1 gives Variable, any other value gives
            // Fixed, and a missing term also gives Fixed; for example a term of 12 gives Fixed.
            val planTerm = plan?.term
            if (planTerm != null) {
                rateType = if (planTerm.toInt() == 0) {
                    RateType.Unknown
                } else if (planTerm.toInt() == 1) {
                    RateType.Variable
                } else {
                    RateType.Fixed
                }
            } else {
                rateType = RateType.Fixed
            }

            // Builds a fresh Plan carrying the loaded plan's fields plus the derived rate type,
            // for the product analytics string.
            val tosPlan = Plan().apply {
                planName = plan!!.planName
                sku = plan.sku
                planType = plan.planType
                this.rateType = rateType
                term = plan.term
                price = plan.price
                contractPenalty = plan.contractPenalty
            }
            vm.productStringTos(
                listOf(tosPlan), listOf(
                    ProductEvent.TosPlanEnrollStarts,
                    ProductEvent.TosNewAddress
                )
            )
            CommonAnalyticsEvents.tosNewAddress
                .record(CommonLibraryComponent.get().analyticsContext())
            analyticsTrackingManager.trackPage(AnalyticsPageNames.transferServiceAddressInput)
        }
    }

    /**
     * Draws the view model state onto the views: checkbox and mailing section visibility, address
     * fields, validation spinner, residence radios and card borders.
     */
    override fun FragmentTosEnterAddressBinding.onStateEmitted(state: TosEnterAddressViewModel.State) {
        checkboxUseServiceAddressAsMailingAddress.isChecked = state.mailingAddressSameAsServiceAddress
        // The mailing address block is shown only when the mailing address differs from the
        // service address.
        mailingAddress.isVisible = !state.mailingAddressSameAsServiceAddress
        serviceStreetAddress.replaceTextIfNeeded(state.serviceAddress.streetLine1)
        serviceAptNo.replaceTextIfNeeded(state.serviceAddress.streetLine2)
        serviceCity.replaceTextIfNeeded(state.serviceAddress.city)
        serviceState.replaceTextIfNeeded(state.serviceAddress.state)
        // The zip fields show zipCodeComplete, while the text listeners write the zip field, so
        // what is displayed can differ from what was typed.
        serviceZipcode.replaceTextIfNeeded(state.serviceAddress.zipCodeComplete)
        billingStreetAddress.replaceTextIfNeeded(state.mailingAddress.streetLine1)
        billingAptNo.replaceTextIfNeeded(state.mailingAddress.streetLine2)
        billingCity.replaceTextIfNeeded(state.mailingAddress.city)
        billingState.replaceTextIfNeeded(state.mailingAddress.state)
        billingZipcode.replaceTextIfNeeded(state.mailingAddress.zipCodeComplete)

        // This spinner follows only the address validation status, separate from the type-ahead
        // spinner driven by the composition.
        if (state.validatedAddressesLoadingStatus == LoadingStatus.Loading) {
            progressIndicator.showProgressIndicator(baseActivity)
        }else{
            progressIndicator.dismissProgressIndicator(baseActivity)
        }

        rbHouse.isChecked = state.residence == Residence.HOUSE
        rbApartment.isChecked = state.residence == Residence.APARTMENT
        rbTownhome.isChecked = state.residence == Residence.TOWNHOME
        rbOtherResidence.isChecked = state.residence == Residence.OTHER

        // All four cards are first reset to the black border, then the when block gives the
        // selected one the blue border, so at most one card is highlighted.
        house.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_white_border_black, null)
        apartment.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_white_border_black, null)
        townhome.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_white_border_black, null)
        otherResidence.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_white_border_black, null)
        when (state.residence) {
            Residence.HOUSE -> {
                house.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_white_border_blue, null)
            }
            Residence.APARTMENT -> {
                apartment.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_white_border_blue, null)
            }
            Residence.TOWNHOME -> {
                townhome.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_white_border_blue, null)
            }
            Residence.OTHER -> {
                otherResidence.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_white_border_blue, null)
            }
        }
    }

    /**
     * Maps each one-shot event to one action: an error dialog, going back, or one navigation
     * action per validation result.
     */
    override fun onEventEmitted(event: TosEnterAddressViewModel.Events) {
        when (event) {
            is TosEnterAddressViewModel.Events.DisplayErrorCode -> {
                DialogHelper.showErrorDialog(
                    baseActivity, errorCode = event.errorCode
                )
            }

            is TosEnterAddressViewModel.Events.GoToStart -> {
                findNavController().navigateUp()
            }

            is TosEnterAddressViewModel.Events.GoToAddressFound -> {
                findNavController().navigate(
                    TosEnterAddressFragmentDirections.actionTosEnterAddressToTosAddressFound()
                )
            }

            is TosEnterAddressViewModel.Events.GoToPartialAddressMatch -> {
                // A partial match passes the suggested address to the select-address screen as a
                // navigation argument.
                findNavController().navigate(
                    TosEnterAddressFragmentDirections.actionTosEnterAddressToTosSelectAddress(
                        event.suggestedAddress
                    )
                )
            }

            is TosEnterAddressViewModel.Events.GoToPlanChangeRequired -> {
                findNavController().navigate(
                    TosEnterAddressFragmentDirections.actionTosEnterAddressToTosPlanChangeRequiredFragment()
                )
            }

            is TosEnterAddressViewModel.Events.GoToAddressOutOfServiceArea -> {
                findNavController().navigate(
                    TosEnterAddressFragmentDirections.actionTosEnterAddressToTosOutOfServiceAreaFragment()
                )
            }

            is TosEnterAddressViewModel.Events.GoToBusinessAddress -> {
                findNavController().navigate(
                    TosEnterAddressFragmentDirections.actionTosEnterAddressToTosBusinessAddressError()
                )
            }

            is TosEnterAddressViewModel.Events.GoToAddressNotFound -> {
                findNavController().navigate(
                    TosEnterAddressFragmentDirections.actionTosEnterAddressToTosAddressNotFound()
                )
            }
        }
    }

    /**
     * Passes only the selected address's street to the text field; the other parts go to the bound
     * views in initializeUi.
     */
    @Composable
    private fun AddressSearch(
        textValue: String,
        onPrefixChanged: (String) -> Unit,
        addresses: List<TosAddressTypeHeadDTO>,
        focusManager: FocusManager,
        onAddressSelected: (TosAddressTypeHeadDTO) -> Unit,
        selectedAddress: TosAddressTypeHeadDTO?
    ) {
        EnterAddress(
            textValue = textValue,
            onPrefixChanged = onPrefixChanged,
            focusManager = focusManager,
            addresses = addresses,
            onAddressSelected = onAddressSelected,
            street = selectedAddress?.street
        )
    }


    @Composable
    fun EnterAddress(
        textValue: String,
        onPrefixChanged: (String) -> Unit,
        focusManager: FocusManager,
        addresses: List<TosAddressTypeHeadDTO>,
        onAddressSelected: (TosAddressTypeHeadDTO) -> Unit,
        street: String?
    ) {
        // The text field sits above the suggestion list, both with 8 dp horizontal padding.
        Column(modifier = Modifier.padding(start = 8.dp, end = 8.dp)) {
            TextFieldWithIconClear(textValue, onPrefixChanged, focusManager, street)
            SearchAddressList(addresses, onAddressSelected, textValue)
        }

    }

    /**
     * Draws one row per suggestion in list order; an empty list draws nothing below the text
     * field.
     */
    @Composable
    fun SearchAddressList(
        addresses: List<TosAddressTypeHeadDTO>,
        onAddressSelected: (TosAddressTypeHeadDTO) -> Unit,
        fieldValue: String
    ) {
        Column(
            content = {
                addresses.forEachIndexed { _, addressDto ->
                    ShowAddress(addressDto, onAddressSelected, fieldValue)
                }
            }
        )

    }

    /**
     * Draws one clickable suggestion whose text is built by addressText and highlights the typed
     * keyword.
     */
    @Composable
    private fun ShowAddress(
        address: TosAddressTypeHeadDTO,
        onAddressSelected: (TosAddressTypeHeadDTO) -> Unit,
        fieldValue: String
    ) {
        // Sets a null aptDesignator on the DTO itself to an empty string before the text is built,
        // so addressText compares against "" rather than null.
        if (address.aptDesignator == null) {
            address.aptDesignator = ""
        }
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The click covers the whole column, text and divider, and passes the full DTO to the
            // selection callback.
            Column(
                modifier = Modifier.clickable(onClick = { onAddressSelected(address) }),
                content = {
                    Text(
                        text = addressText(
                            address.street,
                            address.aptDesignator,
                            address.aptUnit,
                            address.city,
                            address.state,
                            address.zipCode,
                            fieldValue
                        ),
                        modifier = Modifier.sessionReplayMask(true),
                        color = colorResource(id = R.color.gray8),
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Divider(color = colorResource(id = R.color.gray))
                }
            )
        }
    }

    /**
     * Joins the address parts into one line at 14 sp and makes the first match of the typed
     * keyword extra bold at 15 sp.
     */
    @Composable
    fun addressText(
        street: String?,
        aptDesignator: String?,
        aptUnit: String?,
        city: String?,
        state: String?,
        zipCode: String?,
        fieldValue: String
    ): AnnotatedString {
        val builderString = AnnotatedString.Builder()
        // A non-empty designator puts " #" before the unit; for example street "100 EXAMPLE RD",
        // designator "APT", unit "4" gives "100 EXAMPLE RD APT #4" followed by the city.
        val spacer = if (aptDesignator != "") {
            " #"
        } else {
            ", "
        }
        val space = if (aptDesignator.isNullOrEmpty()) {
            ""
        } else {
            " "
        }
        val ad = (street ?: "") + space + aptDesignator + spacer + (aptUnit ?: "") + " " + city + ", " + state + " " + zipCode
        // The keyword is upper-cased with Locale.ROOT before the search, so typing "example"
        // matches "EXAMPLE" in the address text.
        val boldIndex = ad.indexOf(
            fieldValue.uppercase(
                Locale.ROOT
            )
        )
        // For keyword "example" in "100 EXAMPLE RD...", boldIndex is 4 and endIndex is 11,
        // covering exactly "EXAMPLE".
        val endIndex = boldIndex + fieldValue.length
        builderString.append(ad)
        builderString.addStyle(
            SpanStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            ),
            0, ad.length
        )
        // Bold is skipped when there is no match, which also avoids a negative range start, or
        // when the keyword is empty.
        if (boldIndex != -1 && fieldValue.isNotEmpty()) {
            builderString.addStyle(
                SpanStyle(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.ExtraBold
                ),
                boldIndex,
                endIndex
            )
        }
        return builderString.toAnnotatedString()
    }

    /**
     * Draws the type-ahead with three identical sample suggestions and a selected address, using
     * sample data only.
     */
    @Composable
    private fun Preview_AddressSearch() {
        AddressSearch(
            "123, BEAUMONT AVE",
            {},
            (1..3).map {
                TosAddressTypeHeadDTO(
                    "100 EXAMPLE RD, SAMPLEVILLE, TX - 70000",
                    "100 EXAMPLE RD",
                    null,
                    null,
                    "SAMPLEVILLE",
                    "TX",
                    "70000",
                    "10000000000000000",
                    "Residential",
                    "NSMC",
                    "D0004",
                    "10.091016"
                )
            },
            focusManager = LocalFocusManager.current, {},
            selectedAddress = TosAddressTypeHeadDTO(
                "100 EXAMPLE RD, SAMPLEVILLE, TX - 70000",
                "100 EXAMPLE RD",
                null,
                null,
                "SAMPLEVILLE",
                "TX",
                "70000",
                "10000000000000000",
                "Residential",
                "NSMC",
                "D0004",
                "10.091016"
            )
        )
    }

    /**
     * Marks every address input and the residence labels for masking; it does nothing when the
     * binding is null.
     */
    override fun initMaskingViews() {
        super.initMaskingViews()
        binding?.apply {
            serviceAptNo.enableMasking()
            serviceStreetAddress.enableMasking()
            serviceCity.enableMasking()
            serviceState.enableMasking()
            serviceZipcode.enableMasking()
            billingStreetAddress.enableMasking()
            billingPoBox.enableMasking()
            billingAptNo.enableMasking()
            billingCity.enableMasking()
            billingState.enableMasking()
            billingZipcode.enableMasking()
            tvApartment.enableMasking()
            tvHouse.enableMasking()
            tvTownhome.enableMasking()
            tvOther.enableMasking()
        }
    }
}
