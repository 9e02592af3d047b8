/*
 * Renders the plan-change landing screen by collecting the view model's offers flow and showing a
 * loader, an error dialog or the loaded layout. SwapLandingScreen only collects the offers state
 * and hands it to SwapMainScreen. SwapMainScreen also reads the UI state and, once offers are
 * valid, fires page-load analytics and builds ValidDataUi. ValidDataUi shows the selected plan
 * card, a rewards and benefits card and a sticky continue bar, plus one modal bottom sheet per
 * boolean flag in SwapUiState; the view model's click handlers are wired to open these sheets and
 * its dismiss handlers to close them. SwapHeroImage and RewardsBenefitsCard are public building
 * blocks, and the previews drive them and the whole screen with fake collaborators.
 */
package com.melroria.swap.screens.swapmain

import analytics.events.AnalyticsPageNames
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melroria.swap.R
import com.melroria.swap.adapter.contract.SwapContractAccount
import com.melroria.swap.data.response.OffersResponse
import com.melroria.swap.domain.screenstate.OffersPageState
import com.melroria.swap.domain.screenstate.SwapUiState
import com.melroria.swap.domain.viewmodels.SwapAnalyticsManager
import com.melroria.swap.domain.viewmodels.SwapViewModel
import com.melroria.swap.screens.bottomsheets.AutoPayInfoSheet
import com.melroria.swap.screens.bottomsheets.CustomerBenefitsSheet
import com.melroria.swap.screens.bottomsheets.ReliantRewardsSheet
import com.melroria.swap.screens.commonui.ShowErrorDialogUi
import com.melroria.swap.screens.commonui.ShowLoaderUi
import com.melroria.swap.screens.commonui.StickyContinueCard
import com.melroria.swap.screens.commonui.SwapPlanCard
import com.melroria.swap.screens.commonui.getFakeAnalyticsManager
import com.melroria.swap.screens.commonui.getFakeViewModelForPreview
import com.melroria.theme.LocalSpacings
import com.melroria.theme.ReliantSpacings
import com.melroria.theme.colors.LocalColors
import com.melroria.theme.typography.LocalTypography
import com.melroria.theme.widgets.PageHeader

//This screen contain main business logic for swap and how select/unselect swap plans, plus what happens on click of continue
//Rewards, Benefits, Autopay pop-ups are managed on this screen
@Composable
fun SwapLandingScreen(
    swapViewModel: SwapViewModel,
    swapAnalyticsManager: SwapAnalyticsManager,
    swapContractAccount: SwapContractAccount?,
    closeAction: () -> Unit,
    onClickViewPlanDetailsAction: (String) -> Unit,
    onViewAllPlansClick: () -> Unit,
    onContinue: () -> Unit,
) {

    // Collected with collectAsState and read through the by delegate, so each new emission
    // recomposes this function and SwapMainScreen receives the current value rather than the State
    // holder.
    val offersState by
    swapViewModel.offersStateFlow.collectAsState()

    // All callbacks pass through unchanged, so every branch on loading, error or loaded state
    // happens in SwapMainScreen.
    SwapMainScreen(
        offersState = offersState,
        viewModel = swapViewModel,
        swapContractAccount = swapContractAccount,
        closeAction = closeAction,
        onClickViewPlanDetailsAction = onClickViewPlanDetailsAction,
        onViewAllPlansClick = onViewAllPlansClick,
        onContinue = onContinue,
        swapAnalyticsManager = swapAnalyticsManager
    )

}

/**
 * Picks the content for the current offers state inside a full-size gray2 box; the box is what
 * lets ValidDataUi use BoxScope.align to pin its continue bar to the bottom.
 */
@Composable
private fun SwapMainScreen(
    offersState: OffersPageState<OffersResponse>,
    viewModel: SwapViewModel,
    swapContractAccount: SwapContractAccount?,
    closeAction: () -> Unit,
    onClickViewPlanDetailsAction: (String) -> Unit,
    onViewAllPlansClick: () -> Unit,
    onContinue: () -> Unit,
    swapAnalyticsManager: SwapAnalyticsManager,
) {
    // Read with .value on each recomposition, so changes to the bottom sheet flags recompose this
    // function and flow down to ValidDataUi as a plain value.
    val swapUiState = viewModel.uiState.collectAsState().value
    val spacings = LocalSpacings.current
    val colors = LocalColors.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.gray2),
        contentAlignment = Alignment.TopStart
    ) {
        // The loader and the error dialog replace the whole layout; only the ValidData branch
        // builds the plan card, the rewards and benefits card and the continue bar.
        when (offersState) {
            //Loading UI State
            is OffersPageState.Loading -> {
                ShowLoaderUi()
            }
            //Error UI State
            is OffersPageState.Error -> {
                // Dismissing the error dialog leaves the screen through closeAction, the same exit
                // the header back button uses, and no retry is offered here.
                ShowErrorDialogUi(onDismiss = { closeAction() })
            }
            //Success UI State with offers data
            is OffersPageState.ValidData -> {
                // Keyed on Unit, so it runs once while this branch stays in composition; if the
                // state moves to Loading or Error and back to ValidData, the branch re-enters
                // composition and the effect runs again.
                LaunchedEffect(Unit) {
                    // The selected plan and swapUiState are the values captured when the effect
                    // first launched; later changes to them do not resend this event.
                    swapAnalyticsManager.swapLandingScreenLoadAnalytics(viewModel.selectedPlan, swapUiState)
                    // Sets the page name the view model keeps for later analytics; because it is
                    // inside the ValidData branch, it is set only once offers have loaded.
                    viewModel.setCurrentAnalyticsPageName(AnalyticsPageNames.swapLeadofferScreen)
                }
                ValidDataUi(
                    data = offersState,
                    closeAction = closeAction,
                    swapUiState = swapUiState,
                    spacings = spacings,
                    swapContractAccount = swapContractAccount,
                    onClickViewPlanDetailsAction = onClickViewPlanDetailsAction,
                    viewModel = viewModel,
                    onViewAllPlansClick = onViewAllPlansClick,
                    onContinue = onContinue
                )
            }
        }
    }
}

/**
 * The BoxScope receiver lets the continue bar align to the bottom of SwapMainScreen's box; the
 * column and the bar are siblings in that box, so the bar is drawn over the bottom of the column.
 */
@Composable
private fun BoxScope.ValidDataUi(
    data: OffersPageState.ValidData<OffersResponse>,
    closeAction: () -> Unit,
    swapUiState: SwapUiState,
    spacings: ReliantSpacings,
    swapContractAccount: SwapContractAccount?,
    onClickViewPlanDetailsAction: (String) -> Unit,
    viewModel: SwapViewModel,
    onViewAllPlansClick: () -> Unit,
    onContinue: () -> Unit,
) {
    // The offers payload is used here only to pick the offer for the benefits sheet; the plan card
    // shows the view model's selectedPlan instead.
    val validData = data.data

    // Holds the autopay values keyed by offer code and can be null; lifecycle-aware collection
    // stops while the screen is below the STARTED state.
    val selectedOfferAutopayValues by viewModel.autoPayVariableMapState
        .collectAsStateWithLifecycle()
    val selectedOffer = viewModel.selectedPlan

    // Recomputed only when the map or the selected plan changes. For example, if the map holds an
    // entry for offer code A and A is selected, that entry's value is used; a null map or a code
    // with no entry gives null.
    val selectedOfferAutoPayCta = remember(selectedOfferAutopayValues, selectedOffer) {
        selectedOfferAutopayValues?.get(selectedOffer?.offerCode)
    }

    // Stacks the header, plan card and rewards card from the top; the continue bar is outside this
    // column.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //Page Header ui
        val title = stringResource(R.string.change_plan)
        // The header's back action calls closeAction, the same exit used when the error dialog is
        // dismissed.
        PageHeader(
            title = title,
            onBackClick = { closeAction() }
        )

        //Card for offers list UI
        SwapPlanCard(
            modifier = Modifier
                .padding(spacings.medium, spacings.large),
            account = swapContractAccount,
            offer = viewModel.selectedPlan,
            showHero = true,
            type = viewModel.offerSwapType,
            autoPayValue = selectedOfferAutoPayCta,
            onClickViewPlanDetailsAction = { offerCode -> onClickViewPlanDetailsAction(offerCode) },
            onAutoPayCheckedChange = { offerCode, isEnabled ->
                viewModel.updateAutoPayVariableMap(offerCode, isEnabled)
            },
            onClickAutoPayInfoIcon = { viewModel.onClickAutoPayInfoCta() }
        )

        //Rewards Benefits Card
        RewardsBenefitsCard(
            modifier = Modifier
                .padding(
                    horizontal = spacings.medium
                ),
            showRewardsPoints = viewModel.isRewardsEligible.collectAsState().value,
            onRewardsClick = { viewModel.onClickReliantRewardsCta() },
            onBenefitsClick = { viewModel.onClickReliantBenefitsCta() }
        )

        // The weighted spacer takes all leftover height so the column fills the box.
        Spacer(modifier = Modifier.weight(1f))
    }

    //Sticky Continue card at bottom of the screen
    StickyContinueCard(
        modifier = Modifier
            .align(Alignment.BottomCenter),
        isEnabled = true,
        onContinueButtonClick = onContinue,
        onBackClick = onViewAllPlansClick
    )

    // Each sheet is composed only while its flag in swapUiState is true, and the flags are checked
    // independently of one another.
    if (swapUiState.showBenefitsBottomSheet) {
        // Benefits always use the first offer in the list, whatever plan is selected. A null
        // or empty offers list passes null on.
        val offerData = validData.offers?.firstOrNull()
        // Dismissing calls the view model, which is expected to clear showBenefitsBottomSheet; the
        // sheet stays on screen until that flag turns false.
        CustomerBenefitsBottomSheet(
            offerData = offerData,
            onBenefitsPopUpDismiss = { viewModel.onDismissReliantBenefitsPopUp()
            })
    }

    if (swapUiState.showRewardsBottomSheet) {
        // The rewards sheet takes no offer data, only its dismiss callback.
        ReliantRewardsBottomSheet(onRewardsPopUpDismiss = { viewModel.onDismissReliantRewardsPopUp()
        })
    }

    if (swapUiState.showAutoPayBottomSheet) {
        // This flag is set through onClickAutoPayInfoCta, which the plan card's autopay info icon
        // calls.
        AutoPayInfoBottomSheet(
            autoPayPopUpDismiss = { viewModel.onDismissAutoPayInfoPopUp() }
        )
    }
}



/**
 * Draws a 110 dp banner with a title and subtitle on the left and a 64 dp icon on the right. The
 * default title and subtitle come from string resources, resolved when the composable is called
 * without them.
 */
@Composable
fun SwapHeroImage(
    modifier : Modifier =Modifier,
     title : String = stringResource(com.melroria.swap.R.string.thanks_for_being_a_reliant_customer),
     subtitle : String = stringResource(com.melroria.swap.R.string.eligible_to_renew),
    icon : Painter
){

    val spacings = LocalSpacings.current
    val typo = LocalTypography.current
    val colors = LocalColors.current

    // Runs from violetLight at the left edge to cyanUi at the right edge.
    val gradient = Brush.horizontalGradient(
        colors = listOf(
            colors.violetLight,
            colors.cyanUi
        )
    )

    // The zero-radius shape gives square corners, and the padding is applied after the background,
    // so the gradient fills the whole 110 dp row.
    Row(
        modifier = modifier
            .height(110.dp)
            .fillMaxWidth()
            .background(gradient, RoundedCornerShape(0.dp))
            .padding(spacings.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The weight gives the text column all the width the icon box leaves, and the xlarge end
        // padding keeps long text from running into the icon.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = spacings.xlarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = colors.gray1,
                style = typo.header4
                )
            // The small gap separates the header4 title from the paragraph subtitle.
            Spacer(modifier = Modifier.height(spacings.xSmall))
            Text(
                text = subtitle,
                color = colors.gray1,
                style = typo.paragraphRegular
            )
        }
        //Ic Image
        Box(
            modifier= Modifier
                .size(64.dp)
                .background(Color.Transparent),
            contentAlignment = Alignment.Center
            ) {
            // A null content description marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = colors.gray1
            )
        }
    }
}


/**
 * Builds a rounded card with a rewards row shown only when showRewardsPoints is true and a
 * benefits row that is always shown. Each row is clickable across its full width and calls its own
 * callback.
 */
@Composable
fun RewardsBenefitsCard(
    modifier: Modifier = Modifier,
    showRewardsPoints: Boolean = false,
    onRewardsClick: () -> Unit = {},
    onBenefitsClick: () -> Unit = {}
) {
    val spacings = LocalSpacings.current
    val typo = LocalTypography.current
    val colors = LocalColors.current

    // Modifier.shadow clips to the shape when elevation is above zero, so the background, the rows
    // and their click ripples are cut to the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(spacings.medium)
            )
            .background(
                color = colors.gray1,
                shape = RoundedCornerShape(spacings.medium)
            ),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .background(color = colors.gray1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
            ) {

            // The divider is inside this branch, so when rewards are hidden the benefits row
            // appears alone with no line above it.
            if (showRewardsPoints) {
                //Rewards Points Row
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = { onRewardsClick() }
                        )
                        .padding(
                            horizontal = spacings.medium,
                            vertical = spacings.medium
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {

                    //IC Star
                    Icon(
                        painter = painterResource(R.drawable.ic_star_blue),
                        contentDescription = null,
                        modifier = Modifier
                            .size(spacings.large),
                        tint = colors.cyanUi
                    )

                    // The same medium gap separates icon and label in both rows, keeping their
                    // text aligned.
                    Spacer(Modifier.width(spacings.medium))

                    // The weighted label takes the width between the star icon and the arrow,
                    // which keeps the arrow on the right edge however long the text is.
                    Text(
                        text = stringResource(R.string.earn_rewards_points),
                        modifier = Modifier.weight(1f),
                        color = colors.gray10,
                        style = typo.labelMedium
                    )

                    //IC right arrow
                    Icon(
                        painter = painterResource(R.drawable.ic_right_arrow_gray),
                        contentDescription = null,
                        modifier = Modifier.size(spacings.large),
                        tint = colors.gray8
                    )
                }
                // Inset 20 dp on each side so the line does not touch the card's rounded edges.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    thickness = 1.dp,
                    color = colors.gray5
                )
            }

            //Benefits
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = { onBenefitsClick() }
                    )
                    .padding(
                        horizontal = spacings.medium,
                        vertical = spacings.medium
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                // Uses the same cyan tint and size as the star icon in the rewards row.
                Icon(
                    painter = painterResource(R.drawable.ic_bill_blue),
                    contentDescription = null,
                    modifier = Modifier
                        .size(spacings.large),
                    tint = colors.cyanUi
                )

                Spacer(modifier = Modifier.width(spacings.medium))

                Text(
                    text = "Benefits of being a Brightline customer",
                    modifier = Modifier.weight(1f),
                    color = colors.gray10,
                    style = typo.labelMedium
                )

                // The trailing arrow is decorative; the click is handled by the whole row.
                Icon(
                    painter = painterResource(R.drawable.ic_right_arrow_gray),
                    contentDescription = null,
                    modifier = Modifier.size(spacings.large),
                    tint = colors.gray8
                )

            }
        }
    }
}


//region Pop-up bottom sheets
@Composable
fun CustomerBenefitsBottomSheet(
    offerData: OffersResponse.Offer?,
    onBenefitsPopUpDismiss: () -> Unit,
) {
    val colors = LocalColors.current
    // Opens straight to full height because partial expansion is skipped. confirmValueChange
    // returns false for every requested state change, so drags cannot hide the sheet, and back
    // press is turned off too. The sheet goes away when the content's dismiss callback clears the
    // flag in the view model.
    ModalBottomSheet(
        onDismissRequest = onBenefitsPopUpDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { false },
        ),
        containerColor = colors.gray1,
        scrimColor = if (isSystemInDarkTheme()) Color.Black.copy(alpha = 0.6f) else Color.Black.copy(
            alpha = 0.4f
        ),
        properties = ModalBottomSheetDefaults.properties(shouldDismissOnBackPress = false),
        content = {
            CustomerBenefitsSheet(
                offerData = offerData,
                onBenefitsPopUpDismiss = { onBenefitsPopUpDismiss() }
            )
        }
    )
}

@Composable
fun ReliantRewardsBottomSheet(onRewardsPopUpDismiss: () -> Unit) {
    val colors = LocalColors.current

    // Same sheet setup as the benefits sheet: full height, drag and back press cannot hide it, and
    // it closes when its flag is cleared.
    ModalBottomSheet(
        onDismissRequest = onRewardsPopUpDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { false },
        ),
        containerColor = colors.gray1,
        scrimColor = if (isSystemInDarkTheme()) Color.Black.copy(alpha = 0.6f) else Color.Black.copy(
            alpha = 0.4f
        ),
        properties = ModalBottomSheetDefaults.properties(shouldDismissOnBackPress = false),
        content = {
            ReliantRewardsSheet(
                onRewardsPopUpDismiss = { onRewardsPopUpDismiss() }
            )
        }
    )
}

@Composable
fun AutoPayInfoBottomSheet(autoPayPopUpDismiss: () -> Unit) {
    val colors = LocalColors.current
    // Same locked sheet setup as the other two sheets, wrapping the autopay info content.
    ModalBottomSheet(
        onDismissRequest = autoPayPopUpDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { false },
        ),
        containerColor = colors.gray1,
        scrimColor = if (isSystemInDarkTheme()) Color.Black.copy(alpha = 0.6f) else Color.Black.copy(
            alpha = 0.4f
        ),
        properties = ModalBottomSheetDefaults.properties(shouldDismissOnBackPress = false),
        content = {
            AutoPayInfoSheet(onAutoPayPopUpDismiss = { autoPayPopUpDismiss() })
        }
    )
}


//endregion

@Preview(
    showSystemUi = true,
    device = "spec:shape=Normal,width=393,height=852,unit=dp,dpi=480,isRound=false,chinSize=0dp,orientation=portrait"
)
@Composable
private fun ShowSwapHeroImage() {
    // Previews the banner with literal title and subtitle text instead of the string resource
    // defaults; the title's line break shows how the text wraps.
    SwapHeroImage(
        title = "Hello Alex, thanks for being\na Brightline customer",
        subtitle = "You are eligible to renew your plan now",
        icon = painterResource(R.drawable.ic_swap_plan_icon)
    )
}

@Preview(
    showSystemUi = true,
    device = "spec:shape=Normal,width=393,height=852,unit=dp,dpi=480,isRound=false,chinSize=0dp,orientation=portrait"
)
@Composable
private fun ShowRewardsBenefitsCard() {
    // Previews the card with the rewards row shown, so both rows and the divider appear.
    RewardsBenefitsCard(
        showRewardsPoints = true,
        onRewardsClick = {},
        onBenefitsClick = {}
    )
}

@Preview(
    showSystemUi = true,
    device = "spec:shape=Normal,width=393,height=852,unit=dp,dpi=480,isRound=false,chinSize=0dp,orientation=portrait"
)
@Composable
private fun ShowSwapMainScreen() {
    // The preview runs the whole screen from fake view model and analytics objects with a null
    // account, so what it shows depends on the offers state those fakes emit.
    val fakeViewModelForPreview = getFakeViewModelForPreview()
    val fakeAnalyticsManager = getFakeAnalyticsManager()
    SwapLandingScreen(
        swapViewModel = fakeViewModelForPreview,
        swapAnalyticsManager = fakeAnalyticsManager,
        swapContractAccount = null,
        closeAction = {},
        onClickViewPlanDetailsAction = {},
        onViewAllPlansClick = {},
        onContinue = {}
    )
}
