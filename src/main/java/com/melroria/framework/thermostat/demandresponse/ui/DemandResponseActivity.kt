/*
 * Hosts the demand-response enrollment screen as a Hilt-injected activity that turns incoming deep
 * links into view-model calls and draws Compose content chosen by the view model's loading status.
 * Deep links arrive through onCreate (first creation only) or onNewIntent. They are checked for
 * scheme, host and path, then routed by their status query value to either an enroll call or a
 * pre-connect error report. When the dashboard state reaches Success, updateReplacementsFromApi
 * rebuilds the shared replacements map from two API content trees before DemandResponseContent is
 * composed in the same pass. ShowLoaderUi then overlays a spinner while pre-connect loading is
 * flagged.
 */
package com.melroria.framework.thermostat.demandresponse.ui

import analytics.framework.models.PageDescriptor
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import clog.Clog
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.analytics.SolraRenAnalytics
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.AuthenticatedWebViewActivity
import com.melroria.framework.common.ui.utils.LoadingStatus
import com.melroria.framework.thermostat.R
import com.melroria.framework.thermostat.demandresponse.model.DemandResponseViewModel
import com.melroria.framework.thermostat.demandresponse.model.FaqTopicQAndA
import com.melroria.framework.thermostat.demandresponse.model.UiState
import com.melroria.framework.thermostat.demandresponse.theme.darkBordersToExport
import com.melroria.framework.thermostat.demandresponse.theme.darkButtonsToExport
import com.melroria.framework.thermostat.demandresponse.theme.darkThemeColorsToExport
import com.melroria.framework.thermostat.demandresponse.theme.darkTypographyToExport
import com.melroria.framework.thermostat.demandresponse.theme.drawablesToExport
import com.melroria.framework.thermostat.demandresponse.theme.lightBordersToExport
import com.melroria.framework.thermostat.demandresponse.theme.lightButtonsToExport
import com.melroria.framework.thermostat.demandresponse.theme.lightThemeColorsToExport
import com.melroria.framework.thermostat.demandresponse.theme.lightTypographyToExport
import com.melroria.framework.thermostat.demandresponse.theme.paddingsToExport
import com.melroria.framework.thermostat.demandresponse.theme.shapesToExport
import com.melroria.framework.thermostat.demandresponse.theme.spacingToExport
import com.melroria.shared.demandresponse.core.theme.DemandResponseTheme
import com.melroria.shared.demandresponse.hybridmodel.ApiError
import com.melroria.shared.demandresponse.hybridmodel.AppLogo
import com.melroria.shared.demandresponse.hybridmodel.Authorization
import com.melroria.shared.demandresponse.hybridmodel.ConfirmationContent
import com.melroria.shared.demandresponse.hybridmodel.EnrollmentContent
import com.melroria.shared.demandresponse.hybridmodel.Error
import com.melroria.shared.demandresponse.hybridmodel.ExitModal
import com.melroria.shared.demandresponse.hybridmodel.FallbackAsset
import com.melroria.shared.demandresponse.hybridmodel.HeaderSubHeaderText
import com.melroria.shared.demandresponse.hybridmodel.HeaderText
import com.melroria.shared.demandresponse.hybridmodel.HeaderTextSubtextImageStep
import com.melroria.shared.demandresponse.hybridmodel.Image
import com.melroria.shared.demandresponse.hybridmodel.ImageHeaderText
import com.melroria.shared.demandresponse.hybridmodel.ImageText
import com.melroria.shared.demandresponse.hybridmodel.Items
import com.melroria.shared.demandresponse.hybridmodel.ItemsIncentive
import com.melroria.shared.demandresponse.hybridmodel.LinkingInstructions
import com.melroria.shared.demandresponse.hybridmodel.MoreBenefit
import com.melroria.shared.demandresponse.hybridmodel.PlainText
import com.melroria.shared.demandresponse.hybridmodel.ReviewDetails
import com.melroria.shared.demandresponse.hybridmodel.SmartThermostatItem
import com.melroria.shared.demandresponse.hybridmodel.SuccessMessage
import com.melroria.shared.demandresponse.hybridmodel.ThermostatMisMatch
import com.melroria.shared.demandresponse.hybridmodel.VPP1IncentiveListItem
import com.melroria.shared.demandresponse.hybridmodel.Vpp1IncentiveItem
import com.melroria.shared.demandresponse.hybridmodel.Vpp2IncentiveItem
import com.melroria.shared.demandresponse.listener.ManualThermostatListener
import com.melroria.shared.demandresponse.models.FaqPair
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.ThermostatType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class DemandResponseActivity : Hilt_DemandResponseActivity(), ManualThermostatListener {
    /**
     * Holds the activity itself typed as Context. openManualThermostatWebComponent passes it into
     * StartActivityEvent.
     */
    val ctx: Context = this

    /**
     * Created lazily on first access by viewModels(), scoped to this activity and kept across
     * configuration changes. The deep-link handlers and the flows collected in setContent
     * therefore all talk to the same instance, even after rotation.
     */
    val viewModel: DemandResponseViewModel by viewModels()

    var capturePdfFile: File? = null
    /**
     * Forwarded unchanged as the third argument of the view model's enroll call in
     * handleSuccessfulDeepLink. Nothing in this class assigns it, so that call receives null
     * unless it has been set beforehand.
     */
    var base64Result: String? = null
    var onVivintEnrollCallback: ((String) -> Unit)? = null

    /**
     * Field-injected by Hilt during super.onCreate; being lateinit, reading it before then throws.
     * Only updateReplacementsFromApi reads it, as the base of the DIY sign-up URL, and that runs
     * inside composition after onCreate.
     */
    @Inject
    lateinit var commonLibraryConfig: CommonLibraryConfig


    /**
     * Runs when the system hands a new intent to this existing instance instead of creating
     * another one. The new intent's data goes through the same validation and status routing as
     * the launch intent. setIntent is not called, so getIntent still returns the original intent
     * afterwards.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.handleDemandResponseDeepLink(intent)
    }

    /**
     * Does nothing when the intent or its data URI is null, so ordinary launches without a link
     * pass straight through. An invalid URI is logged and dropped before the view model hears of
     * it. A valid one is first reported through onDeepLinkReceived and then dispatched by its
     * status value.
     */
    private fun handleDemandResponseDeepLink(intent: Intent?) {
        intent?.data?.let { uri ->
            // Validate deep-link URI structure: acmeenergy://app/vpprh
            if (!isValidDemandResponseDeepLink(uri)) {
                Clog.w("Invalid demand response deep-link: $uri")
                return
            }

            // Reported before the status is inspected, so the view model is told of every
            // structurally valid link, including those whose status ends in the error path.
            viewModel.onDeepLinkReceived(uri)
            // Safely parse and handle status parameter
            val status = getQueryParameterSafe(uri, "status")?.lowercase()
            // Matching ignores case because of lowercase(): status=SUCCESS enrolls, while
            // status=Failure reports an error. A missing or blank status arrives here as null from
            // getQueryParameterSafe and falls into the else branch. That branch logs it and treats
            // it exactly like an explicit failure.
            when (status) {
                "success" -> handleSuccessfulDeepLink()
                "failed", "failure", "error" -> handleFailedDeepLink(uri)
                else -> {
                    Clog.w("Unknown deep-link status: $status")
                    handleFailedDeepLink(uri) // Default to failure handling for unknown status
                }
            }
        }
    }

    /**
     * Validates if the URI is a proper demand response deep-link
     * Expected format: acmeenergy://app/vpprh?status=xxx
     */
    private fun isValidDemandResponseDeepLink(uri: Uri): Boolean {
        // All three checks must hold. Scheme and host are compared with plain string equality. The
        // path test is only a prefix match, so /vpprh and /vpprh/done both pass. A null path
        // fails, because null == true evaluates to false.
        return uri.scheme == "acmeenergy" &&
                uri.host == "app" &&
                uri.path?.startsWith("/vpprh") == true
    }

    /**
     * Safely extracts query parameter with null and empty checks
     */
    private fun getQueryParameterSafe(uri: Uri, paramName: String): String? {
        // Uri.getQueryParameter throws for non-hierarchical URIs; any exception raised here is
        // logged and turned into null. Blank values are also mapped to null, so callers see a
        // single absent case. For example, ?status= with nothing after the equals sign yields null
        // rather than a blank string.
        return try {
            uri.getQueryParameter(paramName)?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
           Clog.e("Error extracting query parameter '$paramName'", e)
            null
        }
    }

    /**
     * Makes the view model's enroll call with the fullName of a fixed ThermostatType, the flag
     * true and base64Result. Only exceptions thrown synchronously by that call are caught. They
     * are logged and reported with the code ENROLLMENT_ERROR through the same pre-connect error
     * path that failed links use.
     */
    private fun handleSuccessfulDeepLink() {
        // Deep link success means we should proceed with the enrollment call
        try {
            viewModel.vivintEnroll(ThermostatType.GOOGLE.fullName, true,base64Result)
        } catch (e: Exception) {
           Clog.e("Error handling successful deep-link", e)
            handleDeepLinkError("ENROLLMENT_ERROR", "Failed to process enrollment")
        }
    }

    /**
     * The error_code query value is passed as the message, and the code argument is always null.
     * Example: ?status=failed&error_code=E42 leads to submitErrorHandlePreConnect(null, "E42").
     * Without error_code, or with a blank one, the message is the fixed fallback text instead.
     */
    private fun handleFailedDeepLink(uri: Uri) {
        val errorCode = getQueryParameterSafe(uri, "error_code")
        handleDeepLinkError(null, errorCode ?: "Deep-link processing failed")
    }

    /**
     * Handles all deep-link related errors via submitErrorHandlePreConnect
     */
    private fun handleDeepLinkError(errorCode: String?, errorMessage: String) {
       // Both deep-link error paths end here with a non-null message. errorCode is null when
       // coming from handleFailedDeepLink and ENROLLMENT_ERROR when the enroll call threw; the
       // line below then normalises it before it reaches the view model.
       Clog.e("Deep-link error: $errorCode - $errorMessage")
        // Blank error codes are reported as null
        viewModel.submitErrorHandlePreConnect(errorCode.takeIf { !it.isNullOrBlank() }, errorMessage)
    }

    /**
     * super.onCreate has to run first, because Hilt injection and the view-model factory depend on
     * it. The launch intent's link is handled only when savedInstanceState is null. A recreation
     * after rotation or process restore therefore does not replay the same link and send a second
     * enroll call or error report.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handle initial deep-link intent if present
        if (savedInstanceState == null) this.handleDemandResponseDeepLink(intent)
        // Everything in this block recomposes whenever any of the three collected flows emits a
        // new value. vivintEnrollmentState is not inspected here; it is handed to
        // DemandResponseContent unchanged.
        setContent {
            val context = LocalContext.current
            val view = LocalView.current
            val dashboardScreenState by viewModel.demandResponseUiState.collectAsState()
            val vivintEnrollmentState by viewModel.vivintEnrollmentUiState.collectAsState()
            // Drives only the overlay loader drawn above the success content. It has no effect on
            // which loading-status branch is taken.
            val isPreLoading by viewModel.isPreconnectLoading.collectAsState()
            // A new CaptureScreenLogic is built on every recomposition from this activity, the
            // composition's Context and the hosting View. Its invoke is passed on as a bound
            // function reference.
            val captureScreenCallback = CaptureScreenLogic(this, context, view)::invoke
            // Read from the current configuration, so switching the system theme recomposes with
            // the other set of colors, borders, buttons and typography. Drawables, spacing,
            // paddings and shapes are shared by both modes.
            val isDarkTest = isSystemInDarkTheme()

            val themeColors = if(isDarkTest) darkThemeColorsToExport else lightThemeColorsToExport
            val borders = if (isDarkTest) darkBordersToExport else lightBordersToExport
            val buttons = if (isDarkTest) darkButtonsToExport else lightButtonsToExport
            val typographyColor = if (isDarkTest) darkTypographyToExport else lightTypographyToExport

            // Loading and Initial draw nothing at all, not even a spinner. Failed shows an error
            // dialog whose OK ends the activity. Only Success fills the replacements and builds
            // the screen. Since this is a composable body, the chosen branch runs again on each
            // recomposition while its status holds.
            when (dashboardScreenState.loadingStatus) {
                is LoadingStatus.Loading, is LoadingStatus.Initial -> {

                }
                is LoadingStatus.Failed -> {
                    // Called straight from the composition, so each recomposition while the status
                    // stays Failed makes this call again. OK calls finish() rather than retrying
                    // the load.
                    DialogHelper.showErrorDialog(this, onOkClicked = {finish()})
                }
                is LoadingStatus.Success -> {
                    // Refills the shared replacements map from the current state before the themed
                    // content below is composed in the same pass. It repeats on every
                    // recomposition of this branch.
                    dashboardScreenState.let {
                        updateReplacementsFromApi(it)
                    }

                    // Box stacks its children in order, so the loader added after the themed
                    // content is drawn on top of it and spans the whole screen.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = androidx.compose.ui.Alignment.TopStart
                    ) {
                        // Arguments are positional, so their order has to follow
                        // DemandResponseTheme's parameter list. Swapping two sets of the same type
                        // would compile without complaint.
                        DemandResponseTheme(themeColors,drawablesToExport,
                            typographyColor,spacingToExport,paddingsToExport,shapesToExport,borders,buttons) {
                            // Constructed anew on each recomposition with the current dashboard
                            // state and the capture callback. It also receives this activity,
                            // which implements ManualThermostatListener, and the enrollment state.
                            DemandResponseContent(
                                dashboardScreenState,
                                captureScreenCallback,
                                this@DemandResponseActivity,vivintEnrollmentState).Content()
                        }
                        if (isPreLoading) {
                            ShowLoaderUi()
                        }
                    }
                }
            }

        }
    }

    /**
     * Supplies no page descriptor for this screen.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null
    /**
     * Replaces the content for the replacement keys with the content received from the API.
     */
    private fun updateReplacementsFromApi(uiState: UiState) {
        // Both content roots are reached through safe calls. A missing link anywhere along
        // dodData, enrollmentData or commonData, data, tagJSONByPath or item makes the respective
        // value null.
        val tagContent = uiState.dodData?.enrollmentData?.data?.tagJSONByPath?.item?.tagContent
        val commonContent = uiState.dodData?.commonData?.data?.tagJSONByPath?.item?.tagContent
        // The map is cleared and rebuilt only when both trees are present. If either is null, the
        // method returns without touching replacements, and the values from the last complete pass
        // stay in place.
        if(tagContent != null && commonContent != null) {
            // Clearing first drops keys that this pass might not write again. For example, the DIY
            // FAQ and DIY disclosure keys are set only inside a let on a non-null
            // commonContent.diy, so with diy null they end up absent rather than left over from an
            // earlier state.
            replacements.clear()
            // Mode stores the word dark or light, derived from the uiMode night bits through
            // isDarkModeOn. Scale stores the display density as text, so a density of 2.75f
            // becomes "2.75".
            replacements[Replacements.Mode] = if (isDarkModeOn(resources)) "dark" else "light"
            replacements[Replacements.Scale] = applicationContext.resources.displayMetrics.density.toString()
            //region common footer
            replacements[Replacements.Next] = tagContent.nextButton
            replacements[Replacements.Back] = tagContent.backButton
            replacements[Replacements.Submit] = tagContent.submitButton
            // The only footer label taken from a literal instead of from the API content.
            replacements[Replacements.Continue] = "Continue"
            replacements[Replacements.ScreenTitle] = commonContent.screenTitle
            replacements[Replacements.Background] = commonContent.background.url
            replacements[Replacements.StartEnrollmentButton] = tagContent.startEnrollmentButton
            // The footnote, its text and its plaintext may each be null. In that case the key is
            // stored with a null value.
            replacements[Replacements.ParticipantIntroductionFooterNote] = tagContent.footnote?.text?.plaintext
            //endregion
            // region hybrid participant introduction
            tagContent.introduction.let { introductionContent ->
                replacements[Replacements.IntroductionIncentiveListHeader] = introductionContent.header?.plaintext
                // introduction itself is dereferenced without a safe call, while every label
                // inside it is optional. A missing label stores null under its key rather than
                // leaving the key out.
                replacements[Replacements.IntroductionIncentiveLoyaltyListHeader] = introductionContent.headerLoyalty?.plaintext
                replacements[Replacements.ParticipantIntroductionIncentiveHeaderDIYListHeader] = introductionContent.headerDiy?.plaintext
                replacements[Replacements.ParticipantIntroductionPendingDesc] = introductionContent.textPending?.plaintext
                replacements[Replacements.ParticipantIntroductionEnrolledDesc] = introductionContent.textEnrolled?.plaintext
                replacements[Replacements.ParticipantIntroductionTextDIYDesc] = introductionContent.textDiy?.plaintext
                replacements[Replacements.IntroductionIncentiveListSubheader] = introductionContent.text?.plaintext
                replacements[Replacements.IntroductionIncentiveRewardsLabel] = introductionContent.incentiveLabel?.plaintext
                replacements[Replacements.IntroductionIncentiveLoyaltyRewardsLabel] = introductionContent.incentiveLoyaltyLabel?.plaintext
                replacements[Replacements.IntroductionEligibleThermostatListLabel] = introductionContent.subtext?.plaintext
                replacements[Replacements.IntroductionCommonIncentiveListLabel] = introductionContent.commonIncentive?.text?.plaintext
                replacements[Replacements.IntroductionCommonIncentiveLoyaltyListLabel] = introductionContent.commonIncentive?.textLoyalty?.plaintext
                // Copies each introduction item into an Items value with a rebuilt Image and
                // FallbackAsset. items and each item's image are read directly, so this key always
                // holds a list, which is empty when there are no items.
                replacements[Replacements.IntroductionIncentiveThermostatItemsImages] =
                    introductionContent.items.map { item ->
                       Items(
                            header = item.header,
                            image = Image(url=item.image.url, fallbackAsset =  FallbackAsset(item.image.fallbackAsset.url))
                        )
                    }

                // The DIY list is optional as a whole. With itemsDiy null, the key holds null
                // rather than an empty list.
                replacements[Replacements.ParticipantIntroductionIncentiveThermostatItemsImages] =
                    introductionContent.itemsDiy?.map { item ->
                        Items(
                            header = item.header,
                            image = Image(url=item.image.url, fallbackAsset =  FallbackAsset(item.image.fallbackAsset.url))
                        )
                    }

                replacements[Replacements.IntroductionIncentiveViewEligibleThermostatLabel] = introductionContent.viewEligibleThermostats?.header?.plaintext
                replacements[Replacements.IntroductionIncentiveViewEligibleThermostatImage] = introductionContent.viewEligibleThermostats?.image?.url
                replacements[Replacements.HybridCompatibleThermostatsHeader] = introductionContent.viewEligibleThermostats?.popUpContent?.header?.plaintext
                // Each pop-up item is copied field by field and keeps every subheader variant
                // (VPP2 sign-up, VPP1, cancelled). Choosing among them is left to whatever reads
                // this key.
                replacements[Replacements.HybridCompatibleThermostatsText] = introductionContent.viewEligibleThermostats?.popUpContent?.items?.map {
                    HeaderSubHeaderText(
                        header = it.header,
                        subHeader = it.subHeader,
                        subHeaderVpp2SignupIncentiveEnabled = it.subHeaderVpp2SignupIncentiveEnabled,
                        subHeaderVpp1 = it.subHeaderVpp1,
                        subHeaderCancelled = it.subHeaderCancelled,
                        text = it.text
                    )
                }
                replacements[Replacements.ParticipantIntroductionEnrolledLabel] = introductionContent.enrolledLabel?.plaintext
                replacements[Replacements.ParticipantIntroductionPendingLabel] = introductionContent.pendingLabel?.plaintext
                // A missing logo URL or fallback URL becomes a FallbackAsset with an empty URL.
                // Every AppLogo therefore carries two non-null assets, even when the source has
                // neither.
                replacements[Replacements.ParticipantIntroductionAppLogo] = introductionContent.applogo?.map {
                    AppLogo(
                        thermostat = it.thermostat,
                        manufacturePartNo = it.manufacturePartNo,
                        logo = FallbackAsset(it.logo?.url ?: ""),
                        fallbackAsset = FallbackAsset(it.fallbackAsset?.url?:"")
                    )
                }
            }
            // endregion
            //region hybrid how it works
            tagContent.howItWorks.let { howItWorks ->
                replacements[Replacements.HybridHowItWorksHeader] = howItWorks.header.plaintext
                // Header and text are read without safe calls here, unlike the DIY section below,
                // so howItWorks must carry both.
                replacements[Replacements.HybridHowItWorksSubText] = howItWorks.text.plaintext
                // Steps keep the API order, and each becomes a HeaderTextSubtextImageStep with the
                // same five fields. The DIY section repeats this mapping on its own items.
                replacements[Replacements.HybridHowItWorksSteps] = howItWorks.items.map {
                    HeaderTextSubtextImageStep(
                        subHeader = it.subHeader,
                        image = it.image,
                        header = it.header,
                        subtext = it.subtext,
                        text = it.text
                    )
                }
                replacements[Replacements.HybridHowItWorksCalloutText] = howItWorks.callout?.text?.plaintext
                replacements[Replacements.HybridHowItWorksCalloutImage] = howItWorks.callout?.image?.url
            }
            //endregion
            //region diy - hybrid how it works
            tagContent.howItWorksDiy.let { howItWorksDIY ->
                replacements[Replacements.HybridHowItWorksDIYHeader] = howItWorksDIY?.header?.plaintext
                // howItWorksDiy is nullable, yet the let still runs when it is absent. Every DIY
                // how-it-works key then stores null instead of being skipped.
                replacements[Replacements.HybridHowItWorksDIYSubText] = howItWorksDIY?.text?.plaintext
                replacements[Replacements.HybridHowItWorksDIYSteps] = howItWorksDIY?.items?.map {
                    HeaderTextSubtextImageStep(
                        subHeader = it.subHeader,
                        image = it.image,
                        header = it.header,
                        subtext = it.subtext,
                        text = it.text
                    )

                }
                replacements[Replacements.HybridHowItWorksDIYCalloutText] = howItWorksDIY?.callout?.text?.plaintext
                replacements[Replacements.HybridHowItWorksDIYCalloutImage] = howItWorksDIY?.callout?.image?.url
            }
            //endregion
            //region hybrid benefits
            tagContent.benefits.let { benefits ->
                replacements[Replacements.HybridBenefitsImage] = benefits?.image?.url
                replacements[Replacements.HybridBenefitListRewardsLabel] = benefits?.header?.plaintext
                // fallbackAsset is passed through as the original object here. The introduction
                // items above instead rebuild it from its URL.
                replacements[Replacements.HybridBenefitsListItems] = benefits?.items?.map {
                    ImageText(
                        image = Image(url = it.image.url, fallbackAsset = it.image.fallbackAsset),
                        text = it.text
                    )
                }
                // Two-level copy: each more-benefit group keeps its image and header and maps its
                // own items to ImageHeaderText. An inner item without an image gets an empty URL
                // and an empty FallbackAsset instead of null.
                replacements[Replacements.HybridBenefitsListMoreBenefits] = benefits?.moreBenefits?.map { moreBenefit ->
                    MoreBenefit(
                        image = Image(url = moreBenefit.image.url, fallbackAsset = moreBenefit.image.fallbackAsset),
                        header = moreBenefit.header,
                        items = moreBenefit.items.map { hybridBenefit ->
                            ImageHeaderText(
                                image = Image(url = hybridBenefit.image?.url?:"", fallbackAsset = hybridBenefit.image?.fallbackAsset?: FallbackAsset("")),
                                header = hybridBenefit.header,
                                text = hybridBenefit.text,
                                showAccountInfo = hybridBenefit.showAccountInfo
                            )
                        }
                    )
                }
            }
            //endregion
            //region hybrid few easy steps
            tagContent.enrollmentSteps.let { enrollmentSteps ->
                replacements[Replacements.HybridFewEasyStepsHeader] = enrollmentSteps?.header?.plaintext
                // Each enrollment step keeps only header and text. A null enrollmentSteps or items
                // list stores null under this key.
                replacements[Replacements.FewEasyStepItems] = enrollmentSteps?.items?.map {
                    HeaderText(
                        header = it.header,
                        text = it.text
                    )
                }
                replacements[Replacements.FewEasyStepCallOutText] = enrollmentSteps?.callout?.text?.plaintext
                replacements[Replacements.FewEasyStepCallOutImage] = enrollmentSteps?.callout?.image?.url
            }
            //endregion
            //region common charge ahead incentive
            commonContent.incentiveIcon.let { incentiveIcon ->
                replacements[Replacements.HybridIncentiveIcon] = incentiveIcon.url
            }
            // The incentive icon and the impact header, text and image are read without safe
            // calls. commonContent must therefore provide all of them once the null check above
            // has passed.
            commonContent.impact.let { impact ->
                replacements[Replacements.HybridImpactHeader] = impact.header.plaintext
                replacements[Replacements.HybridImpactText] = impact.text.plaintext
                replacements[Replacements.HybridImpactImage] = impact.image.url
            }
            //endregion
            //region Donot have a smart thermostat
            tagContent.doNotHaveSmartThermostat.let { doNotHaveSmartThermostat ->
                replacements[Replacements.HybridDoNotHaveSmartThermostatHeader] = doNotHaveSmartThermostat?.header?.plaintext
                replacements[Replacements.HybridDoNotHaveSmartThermostatText] = doNotHaveSmartThermostat?.text?.plaintext
            }
            //endregion
            //region hybrid faq topic (VSHW VPP2)
            tagContent.faqTopic.let { faqTopic ->
                replacements[Replacements.HybridFAQImage] = faqTopic?.image?.url
                // The same tagContent.faqTopic is written again further down, under the FaqTopic
                // keys and in a second shape. These HybridFAQ keys hold FaqTopicQAndA values, with
                // the answer object kept as is.
                replacements[Replacements.HybridFAQLabelText] = faqTopic?.faqTitle
                replacements[Replacements.HybridFAQLabelHeading] = faqTopic?.faqHeading
                replacements[Replacements.HybridFAQListItem] = faqTopic?.faqTopics?.map {
                    FaqTopicQAndA(
                        faqQuestion = it.faqQuestion,
                        faqAnswer = it.faqAnswer,
                        analyticsPageName = it.analyticsPageName
                    )
                }
            }
            //endregion
            //region hybrid faq topic (Google VPP2)
            commonContent.vpp2.faqTopic.let { faqTopic ->
                replacements[Replacements.HybridGoogleVPP2FAQImage] = faqTopic.image.url
                // Unlike the tagContent FAQ, vpp2 and its faqTopic are read without safe calls.
                // These keys are written on every pass that gets past the null check.
                replacements[Replacements.HybridGoogleVPP2FAQLabelText] = faqTopic.faqTitle
                replacements[Replacements.HybridGoogleVPP2FAQLabelHeading] = faqTopic.faqHeading
                replacements[Replacements.HybridGoogleVPP2FAQListItem] = faqTopic.faqTopics.map {
                    FaqTopicQAndA(
                        faqQuestion = it.faqQuestion,
                        faqAnswer = it.faqAnswer,
                        analyticsPageName = it.analyticsPageName
                    )
                }
            }
            //endregion
            //region hybrid faq topic (VSHW VPP1)
            commonContent.vpp1.faqTopic.let { faqTopic ->
                replacements[Replacements.HybridVSHWVPP1FAQImage] = faqTopic.image.url
                // Same mapping as the vpp2 block, drawn from commonContent.vpp1, which is likewise
                // required.
                replacements[Replacements.HybridVSHWVPP1FAQLabelText] = faqTopic.faqTitle
                replacements[Replacements.HybridVSHWVPP1FAQLabelHeading] = faqTopic.faqHeading
                replacements[Replacements.HybridVSHWVPP1FAQListItem] = faqTopic.faqTopics.map {
                    FaqTopicQAndA(
                        faqQuestion = it.faqQuestion,
                        faqAnswer = it.faqAnswer,
                        analyticsPageName = it.analyticsPageName
                    )
                }
            }
            //endregion
            //region hybrid faq topic (DIY)
            commonContent.diy?.faqTopic?.let { faqTopic ->
                replacements[Replacements.HybridDIYFAQImage] = faqTopic.image.url
                // Set only when diy and its faqTopic are both present. Otherwise the safe-call let
                // skips the whole block, and these keys stay absent after the clear above.
                replacements[Replacements.HybridDIYFAQLabelText] = faqTopic.faqTitle
                replacements[Replacements.HybridDIYFAQLabelHeading] = faqTopic.faqHeading
                replacements[Replacements.HybridDIYFAQListItem] = faqTopic.faqTopics.map {
                    FaqTopicQAndA(
                        faqQuestion = it.faqQuestion,
                        faqAnswer = it.faqAnswer,
                        analyticsPageName = it.analyticsPageName
                    )
                }
            }
            //endregion
            //region hybrid important disclosure (VSHW VPP2)
            tagContent.importantDisclosure.let { importantDisclosure ->
                replacements[Replacements.HybridImportantDisclosureImage] = importantDisclosure?.image?.url
                // The disclosure section is optional, so each of its three keys stores null when
                // it is missing.
                replacements[Replacements.HybridImportantDisclosureLabelHeader] = importantDisclosure?.header?.plaintext
                replacements[Replacements.HybridImportantDisclosureText] = importantDisclosure?.text?.plaintext
            }
            //endregion
            //region hybrid important disclosure (Google VPP2)
            commonContent.vpp2.importantDisclosure.let { importantDisclosure ->
                replacements[Replacements.HybridGoogleVpp2ImportantDisclosureImage] = importantDisclosure.image.url
                // vpp2's disclosure and its parts are required here; no field falls back to null.
                replacements[Replacements.HybridGoogleVpp2ImportantDisclosureLabelHeader] = importantDisclosure.header.plaintext
                replacements[Replacements.HybridGoogleVpp2ImportantDisclosureText] = importantDisclosure.text.plaintext
            }
            //endregion
            //region hybrid important disclosure (DIY)
            commonContent.diy?.importantDisclosure?.let { importantDisclosure ->
                replacements[Replacements.HybridDIYImportantDisclosureImage] = importantDisclosure.image.url
                // Like the DIY FAQ, these keys are written only when diy and its disclosure exist.
                replacements[Replacements.HybridDIYImportantDisclosureLabelHeader] = importantDisclosure.header.plaintext
                replacements[Replacements.HybridDIYImportantDisclosureText] = importantDisclosure.text.plaintext
            }
            //endregion
            //region hybrid important disclosure (VSHW VPP1)
            commonContent.vpp1.importantDisclosure.let { importantDisclosure ->
                replacements[Replacements.HybridVSHWVPP1ImportantDisclosureImage] = importantDisclosure.image.url
                replacements[Replacements.HybridVSHWVPP1ImportantDisclosureLabelHeader] = importantDisclosure.header.plaintext
                replacements[Replacements.HybridVSHWVPP1ImportantDisclosureText] = importantDisclosure.text.plaintext
            }
            //endregion
            //region hybrid faq topic (VSHW VPP2)
            tagContent.faqTopic.let { faqTopic ->
                replacements[Replacements.FaqTopicFaqTitle] = faqTopic?.faqTitle
                // Second shape for the same FAQ: a FaqPair takes its id from the list position and
                // keeps only the answer's plaintext. Three topics give ids 0, 1 and 2. Ids restart
                // at 0 in each of the four FAQ sets, so they are unique only within one list.
                replacements[Replacements.FaqTopicFaqDetailsTitle] = faqTopic?.faqHeading
                replacements[Replacements.FaqTopicFaqTopics] = faqTopic?.faqTopics?.mapIndexed { index, faqItem ->
                    FaqPair(
                        id = index,
                        faqQuestion = faqItem.faqQuestion,
                        faqAnswer = faqItem.faqAnswer.plaintext,
                        analyticsPageName = faqItem.analyticsPageName
                    )
                }
            }
            //endregion
            //region hybrid faq topic (VSHW VPP1)
            commonContent.vpp1.faqTopic.let { faqTopic ->
                replacements[Replacements.FaqVSHWVPP1TopicFaqTitle] = faqTopic.faqTitle
                // Same FaqPair conversion for the vpp1 topics, which are required.
                replacements[Replacements.FaqVSHWVPP1TopicFaqDetailsTitle] = faqTopic.faqHeading
                replacements[Replacements.FaqVSHWVPP1TopicFaqTopics] = faqTopic.faqTopics.mapIndexed { index, faqItem ->
                    FaqPair(
                        id = index,
                        faqQuestion = faqItem.faqQuestion,
                        faqAnswer = faqItem.faqAnswer.plaintext,
                        analyticsPageName = faqItem.analyticsPageName
                    )
                }
            }
            //endregion
            //region hybrid faq topic (Google VPP2)
            commonContent.vpp2.faqTopic.let { faqTopic ->
                replacements[Replacements.FaqGoogleVPP2TopicFaqTitle] = faqTopic.faqTitle
                // Same FaqPair conversion for the vpp2 topics, which are required.
                replacements[Replacements.FaqGoogleVPP2TopicFaqDetailsTitle] = faqTopic.faqHeading
                replacements[Replacements.FaqGoogleVPP2TopicFaqTopics] = faqTopic.faqTopics.mapIndexed { index, faqItem ->
                    FaqPair(
                        id = index,
                        faqQuestion = faqItem.faqQuestion,
                        faqAnswer = faqItem.faqAnswer.plaintext,
                        analyticsPageName = faqItem.analyticsPageName
                    )
                }
            }
            //endregion
            //region hybrid faq topic (DIY)
            commonContent.diy?.faqTopic?.let { faqTopic ->
                replacements[Replacements.FaqDIYTopicFaqTitle] = faqTopic.faqTitle
                // Same FaqPair conversion, written only when diy and its faqTopic exist.
                replacements[Replacements.FaqDIYTopicFaqDetailsTitle] = faqTopic.faqHeading
                replacements[Replacements.FaqDIYTopicFaqTopics] = faqTopic.faqTopics.mapIndexed { index, faqItem ->
                    FaqPair(
                        id = index,
                        faqQuestion = faqItem.faqQuestion,
                        faqAnswer = faqItem.faqAnswer.plaintext,
                        analyticsPageName = faqItem.analyticsPageName
                    )
                }
            }
            //endregion
            //region common select thermostat
            tagContent.selectThermostat.let { selectThermostat ->
                replacements[Replacements.SelectDevice] = selectThermostat?.header?.plaintext
                // The select-thermostat section is optional, so these text keys store null when it
                // is missing.
                replacements[Replacements.SmartThermostatNoBrand] = selectThermostat?.text?.plaintext
                replacements[Replacements.EnrollmentInfo] = selectThermostat?.footnote?.text?.plaintext
                // Unlike the text keys, the footnote image falls back to an empty string instead
                // of null.
                replacements[Replacements.EnrollmentInfoImage] = selectThermostat?.footnote?.image?.url ?: ""
                // Built with string templates from the configured DIY base URL, a fixed path,
                // source=Mobile and three account identifiers from uiState.record. Each missing
                // identifier, or a missing record, leaves its parameter empty. With no record at
                // all, the query ends in selectedCA=&selectedBP=&selectedCO=.
                replacements[Replacements.OtherDeviceEnrollmentUrl] = "${
                    commonLibraryConfig.diyManualThermostatUrl}/programs/degrees-of-difference/diy-signup?source=Mobile&selectedCA=${(uiState.record?.contractAccountId ?: "")
                }&selectedBP=${(uiState.record?.bpId ?: "")
                }&selectedCO=${(uiState.record?.contractId ?: "")}"
            }
            //endregion
            //region common hybrid smart thermostat selection
            tagContent.smartThermostats.let { smartThermostats ->
                replacements[Replacements.SmartThermostatsItems] = smartThermostats?.items?.map {
                    // Fills the brand list for thermostat selection. code is reused as code, id
                    // and productId, the logo URL fills all four image fields, and the remaining
                    // text fields are empty strings or null. The linking-instructions list below
                    // takes productId from the item's own field instead.
                    ThermostatBrand(
                        code = it.code,
                        id = it.code,
                        vpp2 = it.vpp2,
                        productId = it.code,
                        manufacturePartNo = it.manufacturePartNo,
                        header = "",
                        productName = it.productName,
                        text = "",
                        carouselImgUrl = it.logo.url,
                        selectionImgUrl = it.logo.url,
                        brandIcon = it.logo.url,
                        image = it.logo.url,
                        fontIcon = null,
                        termsAndCondition = "",
                        enrollmentURL = "",
                        enrollment = null
                    )
                }
            }
            //endregion
            replacements[Replacements.HybridVPP2IncentiveVpp2IncentiveWithSignupIncentive] = commonContent.let {
                // vpp2.incentive is required; only this field and its plaintext may be null.
                it.vpp2.incentive.vpp2IncentiveWithSignupIncentive?.plaintext
            }
            //region hybrid vpp2 Linking instructions
            replacements[Replacements.HybridVPP2LinkingInstructionsText] = tagContent.smartThermostats?.items?.map {
                // Deep copy of each smart thermostat into the hybridmodel types. Every nested
                // wrapper, such as ExitModal, EnrollmentContent, LinkingInstructions,
                // ReviewDetails, ConfirmationContent, Authorization and Error with its parts, is
                // always constructed even when the source part is null. Readers thus get non-null
                // containers whose fields may be null. Images lacking a URL or fallback get empty
                // values. The enrollment exit modal re-wraps each label's plaintext in a new
                // PlainText.
                SmartThermostatItem(
                    code = it.code,
                    vpp2 = it.vpp2,
                    productId = it.productId,
                    productName = it.productName,
                    manufacturePartNo = it.manufacturePartNo,
                    logo = Image(url = it.logo.url, fallbackAsset = it.logo.fallbackAsset),
                    logoLockup = Image(url = it.logoLockup.url, fallbackAsset = it.logoLockup.fallbackAsset),
                    successMessage = HeaderText(header = it.successMessage?.header, text = it.successMessage?.text),
                    exitModal = ExitModal(
                        header = it.exitModal?.header,
                        text = it.exitModal?.text,
                        yes = it.exitModal?.yes,
                        no = it.exitModal?.no
                    ),
                    enrollmentContent = EnrollmentContent(
                        linkingInstructions = LinkingInstructions(
                            header = it.enrollmentContent?.linkingInstructions?.header,
                            text = it.enrollmentContent?.linkingInstructions?.text,
                            items = it.enrollmentContent?.linkingInstructions?.items?.map { linkingInstructionsItem ->
                                ImageHeaderText(
                                    image = Image(url = linkingInstructionsItem.image?.url ?: "", fallbackAsset = linkingInstructionsItem.image?.fallbackAsset?: FallbackAsset("")),
                                    header = linkingInstructionsItem.header,
                                    text = linkingInstructionsItem.text,
                                    showAccountInfo = linkingInstructionsItem.showAccountInfo
                                )
                            }
                        ),
                        linkingInstructionsVpp1 = LinkingInstructions(
                            header = it.enrollmentContent?.linkingInstructionsVpp1?.header,
                            text = it.enrollmentContent?.linkingInstructionsVpp1?.text,
                            items = it.enrollmentContent?.linkingInstructionsVpp1?.items?.map { linkingInstructionsItem ->
                                ImageHeaderText(
                                    image = Image(url = linkingInstructionsItem.image?.url ?: "", fallbackAsset = linkingInstructionsItem.image?.fallbackAsset?: FallbackAsset("")),
                                    header = linkingInstructionsItem.header,
                                    text = linkingInstructionsItem.text,
                                    showAccountInfo = linkingInstructionsItem.showAccountInfo
                                )
                            }
                        ),
                        successMessage = SuccessMessage(
                            heading = it.enrollmentContent?.successMessage?.heading,
                            text = it.enrollmentContent?.successMessage?.text
                        ),
                        reviewDetails = ReviewDetails(
                            header = it.enrollmentContent?.reviewDetails?.header,
                            text = it.enrollmentContent?.reviewDetails?.text
                        ),
                        signupDetails = ReviewDetails(
                            header = it.enrollmentContent?.signupDetails?.header,
                            text = it.enrollmentContent?.signupDetails?.text
                        ),
                        signupDetailsVpp1 = ReviewDetails(
                            header = it.enrollmentContent?.signupDetailsVpp1?.header,
                            text = it.enrollmentContent?.signupDetailsVpp1?.text
                        ),
                        exitModal = ExitModal(
                            header = PlainText(it.enrollmentContent?.exitModal?.header?.plaintext),
                            text = PlainText(it.enrollmentContent?.exitModal?.text?.plaintext),
                            yes = PlainText(it.enrollmentContent?.exitModal?.yes?.plaintext),
                            no = PlainText(it.enrollmentContent?.exitModal?.no?.plaintext)
                        ),
                        privacyStatements = it.enrollmentContent?.privacyStatements,
                        url = it.enrollmentContent?.url
                    ),
                    confirmationContent = ConfirmationContent(
                        image  = Image(url = it.confirmationContent?.image?.url?:"", fallbackAsset = it.confirmationContent?.image?.fallbackAsset?: FallbackAsset("")),
                        header = it.confirmationContent?.header,
                        subHeader = it.confirmationContent?.subHeader,
                        text = it.confirmationContent?.text,
                        confirmationHeader = it.confirmationContent?.confirmationHeader,
                        requestSubmittedDateTitle = it.confirmationContent?.requestSubmittedDateTitle,
                        keyheader = it.confirmationContent?.keyheader
                    ),
                    authorization = Authorization(
                        header = it.authorization?.header,
                        text = it.authorization?.text,
                        affirmativeConsent = it.authorization?.affirmativeConsent
                    ),
                    errors = Error(
                        successMessage = HeaderText(header = it.errors?.successMessage?.header, text = it.errors?.successMessage?.text),
                        addressMisMatch = HeaderText(header = it.errors?.addressMisMatch?.header, text = it.errors?.addressMisMatch?.text),
                        thermostatMisMatch = ThermostatMisMatch(
                            heading = it.errors?.thermostatMisMatch?.heading,
                            text = it.errors?.thermostatMisMatch?.text,
                            button = it.errors?.thermostatMisMatch?.button
                        ),
                        apiError = ApiError(
                            header = it.errors?.apiError?.header,
                            text = it.errors?.apiError?.text
                        ),
                        linkingIncomplete = HeaderText(header = it.errors?.linkingIncomplete?.header, text = it.errors?.linkingIncomplete?.text),
                        linkingFailed = HeaderText(header = it.errors?.linkingFailed?.header, text = it.errors?.linkingFailed?.text),
                        reenrollError = HeaderText(header = it.errors?.reenrollError?.header, text = it.errors?.reenrollError?.text)
                    ),
                    url = it.url,
                    privacyStatements = it.privacyStatements,
                    privacyStatementsVpp1 = it.privacyStatementsVpp1
                )
            }
            //endregion
            //region VPP2 google
            replacements[Replacements.HybridVPP2LinkingInstructionsGoogleAccountText] = commonContent.enrollmentInformation.header?.plaintext
            replacements[Replacements.HybridVPP2LinkingInstructionsGoogleAccountSubText] = commonContent.enrollmentInformation.header?.plaintext
            replacements[Replacements.HybridVPP2EnrollmentInformationText] = commonContent.enrollmentInformation.header?.plaintext
            // enrollmentInformation is required, while the program title, program value and
            // key-things header are each optional and store null when absent.
            replacements[Replacements.HybridVPP2ProgramNameTitleText] = commonContent.enrollmentInformation.programHeader?.plaintext
            replacements[Replacements.HybridVPP2ProgramNameTextValue] = commonContent.enrollmentInformation.programText?.plaintext
            replacements[Replacements.ParticipantKeyThingsToRememberHeader] = commonContent.enrollmentInformation.keyheader?.plaintext
            //endregion
            //region Incentive items
            replacements[Replacements.HybridVPP2TopIncentiveItems] = commonContent.vpp2.incentive
            // Both top incentive objects are stored as the API objects themselves, unlike the item
            // lists that follow, which are converted.
            replacements[Replacements.HybridVPP1TopIncentiveItems] = commonContent.vpp1.incentive
            // Each VPP2 item becomes a Vpp2IncentiveItem, and a missing image becomes an empty URL
            // and FallbackAsset. incentive is required, and its four sign-up variants plus
            // plaintext are copied unchanged.
            replacements[Replacements.HybridVPP2IncentiveItems] = commonContent.vpp2.items.map {
                Vpp2IncentiveItem(
                    isVisible = it.isVisible,
                    isCancelledVisible = it.isCancelledVisible,
                    image = Image(url = it.image?.url ?: "", fallbackAsset = it.image?.fallbackAsset?: FallbackAsset("")),
                    header = it.header,
                    incentive = ItemsIncentive(
                        vpp2SignupIncentiveWithSignupIncentive = it.incentive.vpp2SignupIncentiveWithSignupIncentive,
                        vpp2LoyaltySignupIncentiveWithSignupIncentive = it.incentive.vpp2LoyaltySignupIncentiveWithSignupIncentive,
                        vpp2SignupIncentiveWithoutSignupIncentive = it.incentive.vpp2SignupIncentiveWithoutSignupIncentive,
                        vpp2LoyaltySignupIncentiveWithoutSignupIncentive = it.incentive.vpp2LoyaltySignupIncentiveWithoutSignupIncentive,
                        plaintext = it.incentive.plaintext
                    )
                )
            }
            // Here image is read without safe calls, so every VPP1 item must carry one. The
            // incentive keeps plaintext plus all five VPP1/VPP2 sign-up and cancelled variants.
            replacements[Replacements.HybridVPP1IncentiveItems] =
                commonContent.vpp1.items.map { item ->
                    Vpp1IncentiveItem(
                        isVisible = item.isVisible,
                        isCancelledVisible = item.isCancelledVisible,
                        image = Image(
                            url = item.image.url,
                            fallbackAsset = item.image.fallbackAsset
                        ),
                        header = item.header,
                        incentive = VPP1IncentiveListItem(
                            plaintext = item.incentive.plaintext,
                            vpp2SignupIncentive = item.incentive.vpp2SignupIncentive,
                            vpp2LoyaltySignupIncentive = item.incentive.vpp2LoyaltySignupIncentive,
                            vpp1SignupIncentive = item.incentive.vpp1SignupIncentive,
                            vpp1LoyaltySignupIncentive = item.incentive.vpp1LoyaltySignupIncentive,
                            vpp1CancelledIncentive = item.incentive.vpp1CancelledIncentive
                        )
                    )
                }
            // Reuses the VPP1 item shape for DIY items but keeps only the incentive plaintext,
            // with every sign-up and cancelled variant set to null. With diy or its items null,
            // the key stores null.
            replacements[Replacements.ParticipantHybridDIYIncentiveItems] = commonContent.diy?.items?.map { item ->
                Vpp1IncentiveItem(
                    isVisible = item.isVisible,
                    isCancelledVisible = item.isCancelledVisible,
                    image = Image(
                        url = item.image?.url ?: "",
                        fallbackAsset = item.image?.fallbackAsset ?: FallbackAsset("")
                    ),
                    header = item.header,
                    incentive = VPP1IncentiveListItem(
                        plaintext = item.incentive.plaintext,
                        vpp2SignupIncentive = null,
                        vpp2LoyaltySignupIncentive = null,
                        vpp1SignupIncentive = null,
                        vpp1LoyaltySignupIncentive = null,
                        vpp1CancelledIncentive = null
                    )
                )
            }
            //endregion
            //region confirmation screen
            replacements[Replacements.HybridElectricityAccountInformationHeader] = commonContent.enrollmentInformation.accountInfoHeader?.plaintext
            // The account-number and service-address labels are required fields; the header and
            // service information are optional.
            replacements[Replacements.HybridElectricityAccountInformationAccountNumber] = commonContent.enrollmentInformation.accountNumberText.plaintext
            replacements[Replacements.HybridElectricityAccountInformationServiceAddress] = commonContent.enrollmentInformation.serviceAddressText.plaintext
            replacements[Replacements.HybridElectricityAccountInformationServiceInformation] = commonContent.enrollmentInformation.serviceInformation?.plaintext
            // Stored as the raw value from commonContent, without conversion.
            replacements[Replacements.HybridVpp2SignupIncentiveEnabled] = commonContent.vpp2SignupIncentiveEnabled
            replacements[Replacements.HybridBackDashboardButton] = commonContent.actionsTitle?.backDashboardButton?.plaintext
            replacements[Replacements.HybridIncentiveKeyHeader] = commonContent.enrollmentInformation.keyheader?.plaintext
            //endregion
            replacements[Replacements.HybridVpp2SignupIncentive] = tagContent.submissionIncentive?.vpp2SignupIncentive?.plaintext
        }
    }

    /**
     * Overrides the hook to switch default masking off through SolraRenAnalytics.
     */
    override fun removeCSDefaultMasking() = SolraRenAnalytics.setDefaultMasking(false)

    /**
     * Masks uiMode to its night bits and compares the result with UI_MODE_NIGHT_YES. The named
     * infix and binds tighter than ==, so the mask is applied first. Example: uiMode 0x21 (normal
     * type, night yes) masked with 0x30 gives 0x20, which equals NIGHT_YES, so the result is true.
     */
    private fun isDarkModeOn(resources: Resources): Boolean {
        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Implements the listener callback by packing the URL, which may be null, a title from string
     * resources and enableBackUpHeader=true into a Bundle. It then posts a StartActivityEvent
     * naming AuthenticatedWebViewActivity on the inherited eventBus instead of starting the
     * activity directly.
     */
    override fun openManualThermostatWebComponent(diyUrl: String?) {
        val bundle = Bundle()
        bundle.putString("url", diyUrl)
        bundle.putString("title", getString(R.string.diy_manual_url_title))
        bundle.putBoolean("enableBackUpHeader", true)
        eventBus.post(StartActivityEvent(ctx, AuthenticatedWebViewActivity::class.java, bundle))
    }

}

/**
 * DemandResponseActivity.kt
 * UI: Shows a loader
 * The main loader small card UI. Background can be spotted with Alpha.
 */
@Composable
fun ShowLoaderUi() {
    // Chooses the palette by system theme for the card and spinner colors. The scrim below also
    // depends on the theme: black at 40% alpha in dark mode and 60% in light mode.
    val colors = if (isSystemInDarkTheme()) darkThemeColorsToExport else lightThemeColorsToExport

    // Fills the whole screen. As the last child of the activity's Box, it dims the content
    // underneath and centers the card over it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (isSystemInDarkTheme()) Color.Black.copy(alpha = 0.4f)
                else Color.Black.copy(alpha = 0.6f)
            ),
        contentAlignment = Alignment.Center
    ) {
            // Fixed 93 by 93 dp card with 5 dp corners. Its elevation and the spinner's stroke
            // width both come from spacingToExport.spacing1.
            Card(
                modifier = Modifier
                    .width(93.dp)
                    .height(93.dp),
                shape = RoundedCornerShape(5.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colors.gray1
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = spacingToExport.spacing1)
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // A 48 dp spinner given no progress value, so it spins indefinitely, centered
                    // inside the card.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .width(48.dp)
                            .height(48.dp),
                        color = colors.lightCyanUi,
                        strokeWidth = spacingToExport.spacing1
                    )
                }
            }
    }
}
