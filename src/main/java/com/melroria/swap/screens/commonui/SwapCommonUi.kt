/*
 * Compose building blocks for the plan-swap screens, together with fake collaborators for
 * previews. Callers pass in plain state (flags, an offer, an account) and callbacks. Each
 * composable reads spacing, colour and typography from the theme's composition locals and lays out
 * rows, cards and controls. The composables never change the state they receive: a tap only calls
 * the matching callback, so the caller must update its own state before any change shows. The
 * larger cards pass their theme values and callbacks on to separate content composables. The fake
 * view model and fake analytics manager have no-op actions and fixed sample data, so previews can
 * render without real services.
 */
package com.melroria.swap.screens.commonui

import analytics.framework.models.PageDescriptor
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melroria.framework.common.analytics.ActionName
import com.melroria.swap.R
import com.melroria.swap.adapter.contract.SwapContractAccount
import com.melroria.swap.data.response.OfferSwapType
import com.melroria.swap.data.response.OffersResponse
import com.melroria.swap.data.response.SwapSubmitResponse
import com.melroria.swap.domain.screenstate.OffersPageState
import com.melroria.swap.domain.screenstate.SwapUiState
import com.melroria.swap.domain.viewmodels.SwapAnalyticsManager
import com.melroria.swap.domain.viewmodels.SwapViewModel
import com.melroria.swap.screens.swapmain.SwapHeroImage
import com.melroria.swap.screens.swapmain.SwapMainActivity
import com.melroria.theme.LocalSpacings
import com.melroria.theme.ReliantTheme
import com.melroria.theme.colors.Colors
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.typography.LocalTypography
import com.melroria.theme.widgets.ButtonPrimary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows three tappable document rows and then a notice text. Each row calls one element of the
 * Triple, in order: first for electricity facts, second for terms of service, third for customer
 * rights. Swapping the elements of the Triple therefore sends a tap to the wrong document. Taps
 * have no visual indication, because each row passes indication = null. Each onClick lambda is
 * remembered with the Triple as its key, so passing a new Triple instance rebuilds the handlers.
 */
@Composable
fun PlanDocumentsPdfUi(
    planDocumentsPdfClick: Triple<() -> Unit, () -> Unit, () -> Unit>
) {
    // The context resolves the four strings through getString while this composable runs. A
    // configuration change that recomposes this composable picks up the new resource values.
    val context = LocalContext.current
    val spacings = LocalSpacings.current
    val colors = LocalColors.current
    val typography = LocalTypography.current

    // Get the text from resources
    val electric_facts_label = context.getString(R.string.electricity_facts_label)
    val terms_of_service = context.getString(R.string.terms_of_service)
    val customer_rights = context.getString(R.string.customer_rights)
    val email_service_short_text = context.getString(R.string.email_service_short_text)

    // Regex to detect email
    val emailRegex = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}".toRegex()
    // Create AnnotatedString with partial blue email
    val annotatedText = buildAnnotatedString {
        // The plain text is appended first so that the ranges found by the regex line up with
        // offsets in the built string. Both use the same source string, starting at offset 0.
        append(email_service_short_text)

        // Apply color style to any email matches
        emailRegex.findAll(email_service_short_text).forEach { match ->
            addStyle(
                style = SpanStyle(color = colors.cyanUi),
                start = match.range.first,
                end = match.range.last + 1
            )
        }
    }

    // The rows stack in the given order, and the notice text comes last with extra top padding to
    // set it apart.
    Column(
        modifier = Modifier
            .background(colors.gray1)
            .padding(vertical = spacings.small)
    ) {
        // Electricity Facts
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() }, indication = null,
                    onClick = remember(planDocumentsPdfClick) { { planDocumentsPdfClick.first.invoke() } }
                )
                .padding(vertical = spacings.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            // The PDF icon passes a null contentDescription, so accessibility services treat it as
            // decorative and rely on the label text next to it.
            Icon(painter = painterResource(
                id = R.drawable.ic_pdf_icon_blue), null,
                Modifier
                    .width(spacings.xlarge)
                    .height(spacings.xlarge), tint = colors.cyanUi)
            // weight(1f) gives the label all the width left after the two fixed-size images, so a
            // long label wraps instead of pushing the download image off the row.
            Text(modifier = Modifier
                .weight(1f)
                .padding(start = spacings.medium),
                color = colors.cyanUi,
                text = electric_facts_label,
                style = typography.paragraphRegular)
            // The download image also has a null description, and it sits at the end of the row
            // because the label takes the remaining space.
            Image(painter = painterResource(
                id = R.drawable.ic_download_icon), null)
        }

        // Terms of Service
        Row(
            modifier = Modifier
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null,
                    onClick = remember(planDocumentsPdfClick) { { planDocumentsPdfClick.second.invoke() } })
                .padding(vertical = spacings.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            // Same layout as the first row. Only the label and the Triple element it calls differ.
            Icon(painter = painterResource(
                id = R.drawable.ic_pdf_icon_blue), null,
                Modifier
                    .width(spacings.xlarge)
                    .height(spacings.xlarge), tint = colors.cyanUi)
            Text(modifier = Modifier
                .weight(1f)
                .padding(start = spacings.medium),
                color = colors.cyanUi,
                text = terms_of_service,
                style = typography.paragraphRegular)
            Image(painter = painterResource(
                id = R.drawable.ic_download_icon), null)
        }

        // Customer Rights
        Row(
            modifier = Modifier
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null,
                    onClick = remember(planDocumentsPdfClick) { { planDocumentsPdfClick.third.invoke() } })
                .padding(vertical = spacings.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            // Third row, which calls planDocumentsPdfClick.third.
            Icon(painter = painterResource(
                id = R.drawable.ic_pdf_icon_blue), null,
                Modifier
                    .width(spacings.xlarge)
                    .height(spacings.xlarge), tint = colors.cyanUi)
            Text(modifier = Modifier
                .weight(1f)
                .padding(start = spacings.medium),
                color = colors.cyanUi,
                text = customer_rights, style = typography.paragraphRegular)
            Image(painter = painterResource(id = R.drawable.ic_download_icon), null)
        }
        // Renders the annotated string, so any matched email shows in cyanUi and the rest of the
        // text in gray10.
        Text(modifier = Modifier.padding(top = spacings.large), color = colors.gray10,
            text = annotatedText, style = typography.paragraphRegular)
    }
}

/**
 * Full-width bottom card with square corners, a light grey shadow and a 1dp gray5 border. It reads
 * the theme locals and the current context here and passes them, with all flags and callbacks, to
 * StickyContinueCardContent. By default the card is disabled and collapsed, has no offer, and
 * ignores back and cancel. Only onContinueButtonClick has no default and must be supplied.
 */
@Composable
fun StickyContinueCard(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    isExpanded: Boolean = false,
    offer: OffersResponse.Offer? = null,
    onBackClick: () -> Unit = {},
    onContinueButtonClick: () -> Unit,
    onCancelClick: () -> Unit = {},
) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val colors = LocalColors.current
    val context = LocalContext.current

    // The shadow elevation and the card's default elevation both use spacings.large. The shadow
    // colours are LightGray at 24% alpha, so the shadow stays faint on the gray1 container.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = spacings.large,
                ambientColor = Color.LightGray.copy(alpha = 0.24f),
                spotColor = Color.LightGray.copy(alpha = 0.24f)
            ),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = colors.gray1),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = spacings.large),
        border = BorderStroke(1.dp, colors.gray5)
    ) {
        StickyContinueCardContent(
            spacings = spacings,
            isExpanded = isExpanded,
            onContinueButtonClick = onContinueButtonClick,
            typography = typography,
            isEnabled = isEnabled,
            colors = colors,
            onCancelClick = onCancelClick,
            onBackClick = onBackClick,
            offer = offer,
            context = context
        )
    }
}

/**
 * Card for one offer, optionally preceded by a hero greeting, with the offer's AutoPay switch when
 * autoPayValue is given and a link to its details. Every callback has a no-op default, so previews
 * and read-only uses can omit them.
 */
@Composable
fun SwapPlanCard(
    modifier: Modifier = Modifier,
    account: SwapContractAccount? = null,
    offer: OffersResponse.Offer?,
    isSelected: Boolean = false,
    onSelectedChange: (Boolean) -> Unit = {},
    showHero: Boolean = false,
    type: OfferSwapType? = null,
    isRewardsOpted: Boolean = false,
    onIdocChange: (String) -> Unit = {},
    rewardsSubmitted: Boolean? = null,
    onRewardsChange: (String, Boolean) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = {},
    autoPayValue: Boolean? = null,
    onAutoPayCheckedChange: (String, Boolean) -> Unit = { _, _ -> },
    onClickAutoPayInfoIcon: () -> Unit = {},
    showViewPlanDetailsAction: Boolean = true,
    onClickViewPlanDetailsAction: (String) -> Unit = {},
) {
    // Theme values and the context are read once here and passed down, so SwapPlanCardContent does
    // not look them up again.
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val colors = LocalColors.current
    val context = LocalContext.current

    // A null offer renders nothing at all, including the hero, even when showHero is true.
    offer?.let {
        if (showHero) {
            // The hero title formats the account name into a string resource, and a null account
            // gives an empty name. A null type gives an empty subtitle instead of calling
            // getSubTitle.
            SwapHeroImage(
                title = context.getString(
                    R.string.thanks_for_being_a_reliant_customer,
                    account?.contractAccountName.orEmpty()
                ),
                subtitle = type?.getSubTitle() ?: "",
                icon = painterResource(id = R.drawable.ic_swap_plan_icon)
            )
        }

        // The same shape is used for the shadow, background and border below, so all three share
        // the medium corner radius.
        val shape = RoundedCornerShape(spacings.medium)
        // The border is blue5 when the card is selected and gray5 otherwise. Both come from the
        // Colors object rather than the local colours read above.
        val borderColor = if (isSelected) Colors.blue5 else Colors.gray5

        // Modifier order matters here: the shadow is drawn first, then the gray1 fill clipped to
        // the shape, then the border on top, so the border is not covered by the background.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .shadow(1.dp, shape)
                .background(colors.gray1, shape)
                .border(1.dp, borderColor, shape),
        ) {

            // All rewards, AutoPay and plan-details inputs pass through unchanged. This card adds
            // only the hero, the outer frame and the selection border.
            SwapPlanCardContent(
                colors = colors,
                offer = offer,
                rewardsSubmitted = rewardsSubmitted,
                isSelected = isSelected,
                onSelectedChange = onSelectedChange,
                spacings = spacings,
                typography = typography,
                context = context,
                isRewardsOpted = isRewardsOpted,
                onRewardsChange = onRewardsChange,
                onIdocChange = onIdocChange,
                onDismiss = onDismiss,
                autoPayValue = autoPayValue,
                onAutoPayCheckedChange = onAutoPayCheckedChange,
                onClickAutoPayInfoIcon = onClickAutoPayInfoIcon,
                showViewPlanDetailsAction = showViewPlanDetailsAction,
                onClickViewPlanDetailsAction = onClickViewPlanDetailsAction,
            )
        }
    }
}

/**
 * Shows a 40dp violet strip with the offer's banner title on the left. A radio button appears on
 * the right only when isSelected is true. The radio shows isChecked, and tapping it reports the
 * opposite value: with isChecked = true, the tap calls onSelectedChange(false). Because the banner
 * keeps no state, the radio only changes when the caller passes a new isChecked.
 */
@Composable
fun SwapPlanBannerWithRadio(
    offer: OffersResponse.Offer?,
    isSelected: Boolean,
    isChecked: Boolean,
    onSelectedChange: (Boolean) -> Unit
) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val colors = LocalColors.current

    Box(
        modifier = Modifier
            .background(colors.pastelViolet)
            .height(40.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterStart // vertically centers text
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null offer, a missing content block or a missing title all produce an empty
            // string. The weight keeps the radio at the far end.
            Text(
                offer?.aemContentOffer?.cmsBannerTitle ?: "",
                Modifier
                    .padding(horizontal = spacings.medium)
                    .weight(1f),
                style = typography.subText,
                color = colors.gray10
            )
            if (isSelected) {
                // The click lambda is remembered with both onSelectedChange and isChecked as keys.
                // Without isChecked as a key, the lambda would keep the first value it captured
                // and send the same result on every tap.
                RadioButton(
                    selected = isChecked, onClick = remember(onSelectedChange, isChecked) { { onSelectedChange(!isChecked) } },
                    modifier = Modifier.padding(end = spacings.small),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = colors.gray10,
                        unselectedColor = colors.gray6
                    )
                )
            }
        }
    }
}

/**
 * Shows a switch, an "AutoPay rate" label and an info icon in one row. isEnabled fully controls
 * the switch, so the toggle only moves when the caller updates isEnabled inside onCheckedChange.
 * Both callbacks default to no-ops.
 */
@Composable
fun AutopayVariableRateToggle(
    isEnabled: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    onInfoClick: () -> Unit = {}) {
    val colors = LocalColors.current
    val typography = LocalTypography.current
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checked track colour comes from the theme's green resource. The unchecked thumb
        // colour depends on the system dark theme: gray10 in dark mode and gray7 otherwise.
        Switch(
            modifier = Modifier.padding(end = ReliantTheme.spacings.small),
            checked = isEnabled, onCheckedChange = remember(onCheckedChange) { { onCheckedChange(it) } },
            colors = SwitchDefaults.colors(
                checkedTrackColor = colorResource(com.melroria.theme.R.color.green),
                uncheckedThumbColor = if (isSystemInDarkTheme()) {
                    ReliantTheme.colors.gray10
                } else {
                    ReliantTheme.colors.gray7
                },
                uncheckedTrackColor = colorResource(com.melroria.theme.R.color.gray13)
            )
        )
        // The label is a literal string rather than a string resource, so it is not localised
        // through resources.
        Text(
            text = "AutoPay rate",
            style = typography.subText,
            color = colors.gray8,
        )
        // The icon is 18dp, and its start padding is applied before clickable, so the padding area
        // itself does not react to taps. The ripple is unbounded with a 24dp radius, which lets it
        // spread beyond the small icon.
        Image(
            modifier = Modifier
                .size(18.dp)
                .padding(start = ReliantTheme.spacings.xSmall)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 24.dp),
                    onClick = remember(onInfoClick) { { onInfoClick() } }
                ),
            painter = painterResource(R.drawable.ic_info_icon),
            contentDescription = "Info Icon"
        )
    }
}

@Composable
fun getFakeViewModelForPreview(): SwapViewModel {
    // The sample offer sets averagePrice2000, so price-related UI has a value to show.
    val validResponse = OffersResponse(
        offers = listOf(
            OffersResponse.Offer(
                offerCode = "1",
                planName = "Example Energy Saver 24 plan",
                planType = "Fixed",
                contractTerm = "42",
                aemContentOffer = OffersResponse.Offer.AemContentOffer(
                    cmsBannerTitle = "2 FREE DAYS PER WEEK",
                    cmsMarketingShortDescription = "<p>Straightforward plan</p>"
                ),
                averagePrice2000 = "20.12"
            )
        )
    )
    return object : SwapViewModel {
        // Held in a property so that offersStateFlow is the same flow on every read, unlike the
        // other getters, which build a new flow each time.
        override val offersStateFlow =
            MutableStateFlow<OffersPageState<OffersResponse>>(OffersPageState.ValidData(validResponse))

        // Does nothing, so offersStateFlow keeps the sample data however often a screen asks to
        // load offers.
        override fun loadOffers(offerCode: String) {

        }

        override fun enrollNewSwapPlan(enrolledPlan: OffersResponse.Offer) {

        }

        // Rewards eligibility is always false, so previews show the non-eligible path.
        override val isRewardsEligible: StateFlow<Boolean> get() {
            return MutableStateFlow(false)
        }

        override fun enrollIntoRewards(isRewardsCheckBoxChecked: Boolean) {

        }

        override fun capturedReviewImage(capturedImage: ImageBitmap) {

        }

        override fun goBackToDashboard() {

        }

        // Each read returns a fresh flow with a default SwapUiState, so a collector never sees
        // updates.
        override val uiState: StateFlow<SwapUiState> get() {
            return (MutableStateFlow(
                SwapUiState()
            ))
        }

        // No plan is ever selected, so code reading selectedPlan gets null.
        override val selectedPlan: OffersResponse.Offer? get() {
            return null
        }

        // The confirmation is always a successful submit with a sample idoc number, so
        // confirmation screens render their success state.
        override val swapConfirmation: StateFlow<OffersPageState<SwapSubmitResponse>> get() {
            return  MutableStateFlow<OffersPageState<SwapSubmitResponse>>(OffersPageState.ValidData(
                SwapSubmitResponse(
                    success = true, idocNumber = "123456"
                )
            ))
        }

        override fun setSelectedOfferCode(selectedOfferCode: String) {

        }

        // The AutoPay map is null rather than empty, and updateAutoPayVariableMap below never
        // changes it.
        override val autoPayVariableMapState: StateFlow<Map<String, Boolean>?> get() {
            return MutableStateFlow(null)
        }

        override fun updateAutoPayVariableMap(
            offerCode: String,
            isEnabled: Boolean
        ) {
        }

        // Returns false, consistent with the null map above.
        override fun isAutoPayVariableEnabled(): Boolean {
            return false
        }

        override fun onClickAutoPayInfoCta() {
        }

        override fun onDismissAutoPayInfoPopUp() {
        }

        override fun onClickPriceDetailsCta() {
        }

        override fun onDismissPriceDetailsPopUp() {
        }

        override fun onClickReliantRewardsCta() {
        }

        override fun onClickReliantBenefitsCta() {
        }

        override fun onDismissReliantBenefitsPopUp() {
        }

        override fun onDismissReliantRewardsPopUp() {
        }

        // The swap type is fixed at REGULAR_RENEWAL.
        override val offerSwapType: OfferSwapType get() {
            return OfferSwapType.REGULAR_RENEWAL
        }

        override fun setCurrentAnalyticsPageName(page: PageDescriptor) {

        }

        override fun setCampaignCode(campaignCode: String) {
        }

        // Returns three no-op lambdas, in the same Triple shape that PlanDocumentsPdfUi expects.
        override fun onPlanDocsClickAction(
            context: Context,
            planData: OffersResponse.Offer?
        ): Triple<() -> Unit, () -> Unit, () -> Unit> = Triple({}, {}, {})

        override fun onLoyaltyTermsAndConditionsClickAction(context: Context) {

        }

        // Does nothing, so previews never start another screen.
        override fun showVivintPromoScreen(activity: SwapMainActivity) {

        }

        override fun showLoyaltyScreen(context: Context) {
        }

    }
}

/**
 * Returns a SwapAnalyticsManager whose methods all have empty bodies, so tracking calls made
 * during previews record nothing. Unlike the fake view model, this function is not composable and
 * can be called anywhere.
 */
fun getFakeAnalyticsManager(): SwapAnalyticsManager {
    return object : SwapAnalyticsManager {
        override fun swapReviewScreenLoadAnalytics(
            selectedPlan: OffersResponse.Offer?,
            isAutoPayVariableRateEnabled: Boolean
        ) {
        }

        override fun swapSinglePlanScreenLoadAnalytics(swapOffer: OffersResponse.Offer?) {
        }

        override fun swapAllPlanScreenLoadAnalytics(swapOffer: List<OffersResponse.Offer>?) {
        }

        override fun swapTrackPage(page: PageDescriptor) {
        }

        override fun continueButtonClickAnalytics(swapOffer: OffersResponse.Offer?, page: String) {
        }

        override fun swapConfirmationAnalytics(
            isRewardsSignupOpted: Boolean,
            rewardsSubmitted: Boolean,
            idocNumber: String?,
            swapOffer: OffersResponse.Offer?,
            isAutoPayVariableRateEnabled: Boolean
        ) {
        }

        override fun swapLandingScreenLoadAnalytics(
            swapOffer: OffersResponse.Offer?,
            swapUiState: SwapUiState
        ) {
        }

        override fun trackAutoPayInfoPage() {

        }

        override fun trackAutoPayToggleClickAction(page: PageDescriptor, isEnabled: Boolean) {
        }

        /**
         * The context and action name are ignored.
         */
        override fun trackVivintPromoAnalytics(
            context: Context,
            actionName: ActionName
        ) {
        }

    }
}

/**
 * Sample offer without an averagePrice2000, to preview the card with that field left at its default.
 */
@Preview(name = "Swap Plan Card - From Review")
@Composable
private fun ShowSwapPlanCard() {
    // The content block has a banner title and an HTML short description, so the card's rich-text
    // path has input to render.
    val emVivintOfferContent: OffersResponse.Offer.AemContentOffer = OffersResponse.Offer.AemContentOffer(
        cmsBannerTitle = "2 FREE DAYS PER WEEK",
        cmsMarketingShortDescription = "<p>Straightforward plan with locked-in energy charge</p>"
    )
    val offer = OffersResponse.Offer(
        offerCode = "1",
        aemContentOffer = emVivintOfferContent,
        planName = "Example Energy Saver 24 plan",
        planType = "Fixed",
        contractTerm = "42",

    )
    // showHero is true with no account and no type, so the hero greeting is formatted with an
    // empty name and an empty subtitle.
    SwapPlanCard(offer = offer, showHero = true)
}

@Preview(name = "Sticky Continue Card")
@Composable
private fun ShowStickyContinueCard() {
    // Enabled and expanded with no offer, so the card renders its layout without offer details.
    StickyContinueCard(
        isEnabled = true,
        isExpanded = true,
        onContinueButtonClick = {},
        onCancelClick = {}
    )
}

@Preview(name = "Plan Documents")
@Composable
private fun ShowPlanDocumentsUi() {
    // Three no-op handlers fill the Triple, so tapping the rows in the preview does nothing.
    PlanDocumentsPdfUi(Triple({}, {}, {}))
}

@Preview(showBackground = true)
@Composable
fun ShowVivintPromo(onViewOfferClick: () -> Unit = {}) {
    val spacings = LocalSpacings.current
    val typography = LocalTypography.current
    val colors = LocalColors.current

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(spacings.small),
        border = BorderStroke(1.dp, colors.gray5)
    ) {
        Column(
            modifier = Modifier
                .background(colors.gray1)
                .fillMaxWidth()
                .padding(horizontal = spacings.medium, vertical = spacings.large)
        ) {
            // Top row with badge and logo
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The badge is a magenta rounded box with gray1 text. Its align modifier centres
                // it vertically against the logo, even though the row itself aligns to the top.
                Box(
                    modifier = Modifier
                        .background(colors.magentaUi, RoundedCornerShape(spacings.xSmall))
                        .padding(horizontal = spacings.small, vertical = spacings.xSmall)
                        .align(Alignment.CenterVertically)
                ) {
                    Text(
                        text = stringResource(R.string.homeowner_exclusive),
                        style = typography.paragraphRegular,
                        color = colors.gray1
                    )
                }
                // The weighted spacer takes all the free width, pushing the logo to the end of the
                // row.
                Spacer(modifier = Modifier.weight(1f))
                // The logo is limited to 150dp by 40dp, and ContentScale.Fit scales it to fit
                // those limits while keeping its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.ic_vivint_logo),
                    contentDescription = "",
                    modifier = Modifier.sizeIn(maxWidth = 150.dp, maxHeight = 40.dp),
                    contentScale = ContentScale.Fit
                )
            }

            Spacer(modifier = Modifier.height(spacings.medium))

            // Center image and text
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The weight lets the text column take the space left after the image, so long
                // text wraps instead of squeezing the image.
                Box(modifier = Modifier.weight(1f)) {
                    Column {
                        Text(
                            text = stringResource(R.string.vivint_homeessentials_title),
                            style = typography.header4,
                            color = colors.gray10
                        )
                        Spacer(modifier = Modifier.height(spacings.medium))
                        Text(
                            text = stringResource(R.string.vivint_promo_subtext),
                            style = typography.paragraphRegular,
                            color = colors.gray10
                        )
                    }
                }
                // The product image keeps at most 80dp per side, with a medium gap from the text.
                Image(
                    painter = painterResource(R.drawable.ic_vivint_thermostat),
                    contentDescription = "Smart Thermostat",
                    modifier = Modifier
                        .padding(start = spacings.medium)
                        .sizeIn(maxWidth = 80.dp, maxHeight = 80.dp),
                    contentScale = ContentScale.Fit
                )
            }

            Spacer(modifier = Modifier.height(spacings.medium))

            // The button fills the width and passes onViewOfferClick straight through.
            ButtonPrimary(
                label = stringResource(R.string.view_offer),
                modifier = Modifier.fillMaxWidth(),
                style = typography.header5,
                onClick = onViewOfferClick,
            )
        }
    }
}


/**
 * Renders the promo card inside the app theme wrapper, with the default no-op click.
 */
@Preview(showBackground = true)
@Composable
private fun ShowVivintPromoPreview() {
    ReliantTheme {
        ShowVivintPromo()
    }
}
