/*
 * Sets up the Dagger component tree behind dependency injection for the app. Each nested
 * subcomponent hangs under the component that lists its builder module. Reading those module lists
 * gives the tree: SingletonC holds ActivityRetainedC and ServiceC; ActivityRetainedC holds
 * ActivityC and ViewModelC; ActivityC holds FragmentC and ViewC; FragmentC holds
 * ViewWithFragmentC. A child resolves every binding of its ancestors. Each component instance
 * caches, once, the bindings marked with its own scope annotation. Screens and views reach the
 * graph through the injector interfaces each component extends, and view models through the paired
 * BindsModule and KeyModule lists.
 */
package com.melroria.reliant.texas;

import com.melroria.framework.account.AccountLibraryComponent;
import com.melroria.framework.account.AccountLibraryModule;
import com.melroria.framework.account.ReliantAccountLibraryComponent;
import com.melroria.framework.account.ReliantAccountModule;
import com.melroria.framework.account.ReliantMyPlanLibraryComponent;
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity_GeneratedInjector;
import com.melroria.framework.account.features.contactpreferences.preferences.OfficialNoticeFragment_GeneratedInjector;
import com.melroria.framework.account.features.contactpreferences.sms.SmsAddEditActivity_GeneratedInjector;
import com.melroria.framework.account.features.contactpreferences.sms.SmsCompleteSignupActivity_GeneratedInjector;
import com.melroria.framework.account.features.contactpreferences.sms.SmsInfoActivity_GeneratedInjector;
import com.melroria.framework.account.features.contactpreferences.sms.SmsOptOutActivity_GeneratedInjector;
import com.melroria.framework.account.features.contactpreferences.sms.SmsVerifyActivity_GeneratedInjector;
import com.melroria.framework.account.features.paymentlocations.ui.PaymentLocationsActivity_GeneratedInjector;
import com.melroria.framework.account.features.updateprofile.UpdateProfileActivity_GeneratedInjector;
import com.melroria.framework.account.features.updateprofile.providers.ne.ui.PasswordChangeSuccessFragment_GeneratedInjector;
import com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantEmailAddEditActivity_GeneratedInjector;
import com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantHomePhoneUpdateActivity_GeneratedInjector;
import com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantPasswordUpdateActivity_GeneratedInjector;
import com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantUsernameUpdateActivity_GeneratedInjector;
import com.melroria.framework.account.model.tos.search.SearchViewModel_HiltModules;
import com.melroria.framework.account.models.myplan.MyPlanViewModel_HiltModules;
import com.melroria.framework.account.ui.AccountTabFragment_GeneratedInjector;
import com.melroria.framework.account.ui.alerts.AccountAlertsFragment_GeneratedInjector;
import com.melroria.framework.account.ui.alerts.AlertsViewModel_HiltModules;
import com.melroria.framework.account.ui.alerts.MessagesActivity_GeneratedInjector;
import com.melroria.framework.account.ui.alerts.MessagesListFragment_GeneratedInjector;
import com.melroria.framework.account.ui.billingaddress.EditBillingAddressActivity_GeneratedInjector;
import com.melroria.framework.account.ui.billingaddress.EditBillingAddressViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.billingaddress.EnterAddressFragment_GeneratedInjector;
import com.melroria.framework.account.ui.cdpetswap.CdpEtSwapFragment_GeneratedInjector;
import com.melroria.framework.account.ui.cdprenewal.RenewalActivity_GeneratedInjector;
import com.melroria.framework.account.ui.cdprenewal.RenewalFragment_GeneratedInjector;
import com.melroria.framework.account.ui.myplan.screens.MyPlanActivity_GeneratedInjector;
import com.melroria.framework.account.ui.newplans.NewPlansViewModel_HiltModules;
import com.melroria.framework.account.ui.newplans.NewProductPageActivity_GeneratedInjector;
import com.melroria.framework.account.ui.plan.OcsPlanScreenBannerView_GeneratedInjector;
import com.melroria.framework.account.ui.plan.ReliantPlanActiveCustomerFragment_GeneratedInjector;
import com.melroria.framework.account.ui.plan.ReliantPlanActivity_GeneratedInjector;
import com.melroria.framework.account.ui.plan.ReliantPlanInactiveCustomerFragment_GeneratedInjector;
import com.melroria.framework.account.ui.plan.ReliantPlanNewCustomerFragment_GeneratedInjector;
import com.melroria.framework.account.ui.plan.ReliantPlanStartFragment_GeneratedInjector;
import com.melroria.framework.account.ui.plan.ReliantPlanViewModel_HiltModules;
import com.melroria.framework.account.ui.referral.ReferralActivity_GeneratedInjector;
import com.melroria.framework.account.ui.referral.ReferralFragment_GeneratedInjector;
import com.melroria.framework.account.ui.renewmyservice.RenewMyServiceActivity_GeneratedInjector;
import com.melroria.framework.account.ui.renewmyservice.RenewMyServiceFragment_GeneratedInjector;
import com.melroria.framework.account.ui.rows.ProfileSettingsActivity_GeneratedInjector;
import com.melroria.framework.account.ui.rows.SettingsActivity_GeneratedInjector;
import com.melroria.framework.account.ui.select.AccountSelectActivity_GeneratedInjector;
import com.melroria.framework.account.ui.swapoffers.SwapOffersViewModel_HiltModules;
import com.melroria.framework.account.ui.swapoffers.screen.SwapOffersActivity_GeneratedInjector;
import com.melroria.framework.account.ui.tos.TosActivity_GeneratedInjector;
import com.melroria.framework.account.ui.tos.additionalservice.TosAdditionalServiceFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.additionalservice.TosAdditionalServiceViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.addressfound.TosAddressFoundFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.addressfound.TosAddressFoundViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.addressnotfounderror.TosAddressNotFoundErrorFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.addressnotfounderror.TosAddressNotFoundErrorViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.addressselect.TosAddressSelectFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.addressselect.TosAddressSelectViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.amberror.TosAmbEnrolledErrorFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.amberror.TosAmbEnrolledErrorViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.businessaddresserror.TosBusinessAddressErrorFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.businessaddresserror.TosBusinessAddressErrorViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.enrollmentcomplete.TosAccountTabFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.enrollmentcomplete.TosAccountTabViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.enrollmentcomplete.TosAdditionalServiceTabFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.enrollmentcomplete.TosAdditionalServiceTabViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.enrollmentcomplete.TosDocumentsTabFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.enrollmentcomplete.TosEnrollmentCompleteFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.enrollmentcomplete.TosEnrollmentCompleteViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.enrollmentcomplete.TosPlanDocumentViewModel_HiltModules;
import com.melroria.framework.account.ui.tos.enteraddress.TosEnterAddressFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.enteraddress.TosEnterAddressViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.exceptions.TosExceptionsFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.exceptions.TosExceptionsViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.launch.TosLaunchFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.launch.TosLaunchViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.moveoutpending.TosMoveOutPendingFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.moveoutpending.TosMoveOutPendingViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.noncommodity.TosNonCommodityFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.noncommodity.TosNonCommodityViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.outofserviceaddresserror.TosOutOfServiceAreaFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.outofserviceaddresserror.TosOutOfServiceAreaViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.pastdueerror.TosPastDueErrorFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.pastdueerror.TosPastDueErrorViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.planchangerequired.TosPlanChangeRequiredFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.planchangerequired.TosPlanChangeRequiredViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.prepayerror.TosPrepayErrorFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.prepayerror.TosPrepayErrorViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.rhserror.TosRhsEnrolledErrorFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.rhserror.TosRhsEnrolledErrorViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.selectdates.TosSelectDatesFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.selectdates.TosSelectDatesViewModelImpl_HiltModules;
import com.melroria.framework.account.ui.tos.verification.TosVerificationFragment_GeneratedInjector;
import com.melroria.framework.account.ui.tos.verification.TosVerificationViewModelImpl_HiltModules;
import com.melroria.framework.billing.BillingLibraryComponent;
import com.melroria.framework.billing.BillingLibraryModule;
import com.melroria.framework.billing.ui.AutoPayActivity_GeneratedInjector;
import com.melroria.framework.billing.ui.BillingViewModel_HiltModules;
import com.melroria.framework.billing.ui.CancelPaymentActivity_GeneratedInjector;
import com.melroria.framework.billing.ui.accountservices.AccountServicesActivity_GeneratedInjector;
import com.melroria.framework.billing.ui.accountservices.BillWizardActivity_GeneratedInjector;
import com.melroria.framework.billing.ui.accountservices.ManagePaperlessBillingActivity_GeneratedInjector;
import com.melroria.framework.billing.ui.amb.AmbActivity_GeneratedInjector;
import com.melroria.framework.billing.ui.amb.AmbParentViewModelImpl_HiltModules;
import com.melroria.framework.billing.ui.amb.AmbViewModelImpl_HiltModules;
import com.melroria.framework.billing.ui.amb.info.AmbInfoFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.amb.info.AmbInfoViewModelImpl_HiltModules;
import com.melroria.framework.billing.ui.amb.offer.AmbOfferFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.amb.offer.AmbOfferViewModelImpl_HiltModules;
import com.melroria.framework.billing.ui.amb.signup.AmbSignupFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.amb.signup.AmbSignupViewModelImpl_HiltModules;
import com.melroria.framework.billing.ui.amb.start.AmbStartFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.amb.start.AmbStartViewModelImpl_HiltModules;
import com.melroria.framework.billing.ui.amb.status.AmbStatusFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.amb.status.AmbStatusViewModelImpl_HiltModules;
import com.melroria.framework.billing.ui.amb.thankyou.AmbThankYou_GeneratedInjector;
import com.melroria.framework.billing.ui.autopay.AutoPaySetupFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.autopay.AutoPaySubmitFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.autopay.prepay.PrePayAutoPayDetailsFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.history.bill.BillHistoryView_GeneratedInjector;
import com.melroria.framework.billing.ui.history.payment.PaymentHistoryView_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.AddNewPaymentMethodFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.CancelPaymentThankYouFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.PaymentActivity_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.PaymentSubmitFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.PaymentViewModel_HiltModules;
import com.melroria.framework.billing.ui.payment.RemovePaymentMethodFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.UpdatePaymentMethodFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.dpp.DppConfirmationFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.dpp.DppEnrollmentFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.dpp.DppErrorFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.dpp.DppPaymentFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.dpp.DppQuickPayDialogFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.dpp.DppSubmitFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.dpp.DppTermsAndConditionsFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.dpp.DppViewModel_HiltModules;
import com.melroria.framework.billing.ui.payment.extension.PaymentExtensionConfirmationFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.extension.PaymentExtensionErrorFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.extension.PaymentExtensionFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.extension.PaymentExtensionViewModel_HiltModules;
import com.melroria.framework.billing.ui.payment.postpay.BillDetailsBottomSheetFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.postpay.PostPayPaymentFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.postpay.PostPayPaymentThankYouFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.postpay.PostPayQuickPayConfirmationActivity_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.postpay.PostPayQuickPayDialogFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.postpay.PostPayQuickPayViewModel_HiltModules;
import com.melroria.framework.billing.ui.payment.prepay.PrePayPaymentFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.prepay.PrePayPaymentThankYouFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.payment.vanilladirect.VanillaDirectActivity_GeneratedInjector;
import com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount.AddNewBankAccountFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount.AddNewBankAccountViewModelImpl_HiltModules;
import com.melroria.framework.billing.ui.paymentmethods.addNewCreditCard.AddNewCreditCardFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.paymentmethods.addNewCreditCard.AddNewCreditCardViewModelImpl_HiltModules;
import com.melroria.framework.billing.ui.paymentmethods.current.CurrentPaymentMethodsFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.paymentmethods.current.CurrentPaymentMethodsViewModelImpl_HiltModules;
import com.melroria.framework.billing.ui.paymentmethods.editBankAccount.EditBankAccountFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.paymentmethods.editBankAccount.EditBankAccountViewModelImpl_HiltModules;
import com.melroria.framework.billing.ui.paymentmethods.editCreditCard.EditCreditCardFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.paymentmethods.editCreditCard.EditCreditCardViewModelImpl_HiltModules;
import com.melroria.framework.billing.ui.paymentprograms.PaymentProgramsActivity_GeneratedInjector;
import com.melroria.framework.billing.ui.paymentprograms.PaymentProgramsFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.reliantcares.ReliantCaresBannerView_GeneratedInjector;
import com.melroria.framework.billing.ui.tab.BillTabFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.tab.postpay.BillPostPayNewCustomerPageFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.tab.postpay.BillPostPayPageFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.tab.prepay.BillPrePayPageFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayAutopayExpandedView_GeneratedInjector;
import com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayExpandedView_GeneratedInjector;
import com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayNewCustomerView_GeneratedInjector;
import com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayPastDueExpandedView_GeneratedInjector;
import com.melroria.framework.billing.ui.tile.expanded.prepay.PrepayAutopayExpandedView_GeneratedInjector;
import com.melroria.framework.billing.ui.tile.expanded.prepay.PrepayExpandedView_GeneratedInjector;
import com.melroria.framework.billing.ui.tile.expanded.prepay.PrepayLowBalanceExpandedView_GeneratedInjector;
import com.melroria.framework.billing.ui.tile.expanded.prepay.PrepaySubjectToDisconnectionExpandedView_GeneratedInjector;
import com.melroria.framework.billing.ui.tou.TouActivity_GeneratedInjector;
import com.melroria.framework.billing.ui.viewbillmodal.ViewBillDetailsDialogFragment_GeneratedInjector;
import com.melroria.framework.billing.ui.viewbillmodal.ViewBillDetailsViewModel_HiltModules;
import com.melroria.framework.common.CommonAppModule;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.CommonRetrofitModule;
import com.melroria.framework.common.ui.AppActiveOutageActivity_GeneratedInjector;
import com.melroria.framework.common.ui.AuthenticatedWebViewActivity_GeneratedInjector;
import com.melroria.framework.common.ui.AuthenticatedWebViewFragment_GeneratedInjector;
import com.melroria.framework.common.ui.ForceUpdateActivity_GeneratedInjector;
import com.melroria.framework.common.ui.HomeActivity_GeneratedInjector;
import com.melroria.framework.common.ui.OCSPopUpBottomSheetFragment_GeneratedInjector;
import com.melroria.framework.common.ui.WebViewActivity_GeneratedInjector;
import com.melroria.framework.common.ui.WebViewFragment_GeneratedInjector;
import com.melroria.framework.common.ui.account.PasswordValidationView_GeneratedInjector;
import com.melroria.framework.common.ui.account.ReliantPasswordUpdateView_GeneratedInjector;
import com.melroria.framework.common.ui.base.BaseActivity_GeneratedInjector;
import com.melroria.framework.common.ui.feedback.FeedbackPromptFragment_GeneratedInjector;
import com.melroria.framework.common.ui.header.ConditionalLayout_GeneratedInjector;
import com.melroria.framework.common.ui.header.HeaderView_GeneratedInjector;
import com.melroria.framework.common.ui.intro.IntroDemoActivity_GeneratedInjector;
import com.melroria.framework.common.ui.ocs.OCSViewModel_HiltModules;
import com.melroria.framework.common.ui.ocs.OneClickSwapActivity_GeneratedInjector;
import com.melroria.framework.common.ui.pushnotifications.PushDisclaimerActivity_GeneratedInjector;
import com.melroria.framework.common.ui.select.AccountSelectorView_GeneratedInjector;
import com.melroria.framework.common.ui.styles.StyledTextView_GeneratedInjector;
import com.melroria.framework.common.viewmodel.BottomSheetFragmentViewModel_HiltModules;
import com.melroria.framework.dashboard.DashboardLibraryModule;
import com.melroria.framework.dashboard.ReliantDashboardLibraryComponent;
import com.melroria.framework.dashboard.ReliantDashboardLibraryModule;
import com.melroria.framework.dashboard.ui.dashboard.CustomizeDashboardActivity_GeneratedInjector;
import com.melroria.framework.dashboard.ui.dashboard.DashboardFragment_GeneratedInjector;
import com.melroria.framework.dashboard.ui.introduction.ReliantLearnMoreIntroFragment_GeneratedInjector;
import com.melroria.framework.electricvehicle.EVLibraryModule;
import com.melroria.framework.electricvehicle.ui.chargingstations.EVChargingStationsActivity_GeneratedInjector;
import com.melroria.framework.electricvehicle.ui.ev.EvActivity_GeneratedInjector;
import com.melroria.framework.electricvehicle.ui.ev.GmEvActivity_GeneratedInjector;
import com.melroria.framework.electricvehicle.ui.ev.chargesettings.EvChargeSettingsFragment_GeneratedInjector;
import com.melroria.framework.electricvehicle.ui.ev.dashboard.EvDashboardFragment_GeneratedInjector;
import com.melroria.framework.electricvehicle.ui.ev.register.RegisterNewEVFragment_GeneratedInjector;
import com.melroria.framework.electricvehicle.ui.ev.register.RegisterNewEVViewModelImpl_HiltModules;
import com.melroria.framework.electricvehicle.ui.ev.registration.EvRegistrationFragment_GeneratedInjector;
import com.melroria.framework.electricvehicle.ui.ev.start.EvStartFragment_GeneratedInjector;
import com.melroria.framework.flextra.FlextraLibraryComponent;
import com.melroria.framework.flextra.FlextraLibraryModule;
import com.melroria.framework.flextra.ui.flextrawebview.FlextraWebviewActivity_GeneratedInjector;
import com.melroria.framework.flextra.ui.flextrawebview.FlextraWebviewFragment_GeneratedInjector;
import com.melroria.framework.flextra.ui.redeemcredits.FlextraCreditsViewModelImpl_HiltModules;
import com.melroria.framework.login.LoginLibraryComponent;
import com.melroria.framework.login.LoginLibraryModule;
import com.melroria.framework.login.ui.ReliantSplashScreenActivity_GeneratedInjector;
import com.melroria.framework.login.ui.changepassword.ChangePasswordActivity_GeneratedInjector;
import com.melroria.framework.login.ui.fingerprint.EnableFingerprintIntroFragment_GeneratedInjector;
import com.melroria.framework.login.ui.forgotusernamepassword.ForgotPassword_GeneratedInjector;
import com.melroria.framework.login.ui.forgotusernamepassword.ForgotUsername_GeneratedInjector;
import com.melroria.framework.login.ui.login.LoginActivity_GeneratedInjector;
import com.melroria.framework.login.ui.passwordlesslogin.PasswordLessLoginActivity_GeneratedInjector;
import com.melroria.framework.login.ui.passwordlesslogin.PasswordLessLoginViewModel_HiltModules;
import com.melroria.framework.login.ui.registration.RegistrationActivity_GeneratedInjector;
import com.melroria.framework.login.ui.registration.RegistrationStepFiveFragment_GeneratedInjector;
import com.melroria.framework.login.ui.registration.RegistrationStepOneFragment_GeneratedInjector;
import com.melroria.framework.login.ui.registration.RegistrationStepTwoFragment_GeneratedInjector;
import com.melroria.framework.login.ui.unlock.CreatePasswordFragment_GeneratedInjector;
import com.melroria.framework.login.ui.unlock.UserUnlockAccountFragment_GeneratedInjector;
import com.melroria.framework.promos.PromosLibraryModule;
import com.melroria.framework.promos.ReliantPromosLibraryModule;
import com.melroria.framework.promos.ui.carousel.DashboardCarouselView_GeneratedInjector;
import com.melroria.framework.promos.ui.tab.DiscoversTabFragment_GeneratedInjector;
import com.melroria.framework.promos.ui.tab.OtherPlansActivity_GeneratedInjector;
import com.melroria.framework.rewards.RewardsLibraryComponent;
import com.melroria.framework.rewards.RewardsLibraryModule;
import com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewActivity_GeneratedInjector;
import com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewFragment_GeneratedInjector;
import com.melroria.framework.solar.SolarLibraryComponent;
import com.melroria.framework.solar.SolarLibraryModule;
import com.melroria.framework.solar.ui.SolarProductionActivity_GeneratedInjector;
import com.melroria.framework.solar.ui.SolarRegistrationActivity_GeneratedInjector;
import com.melroria.framework.solar.ui.SolarWebViewActivity_GeneratedInjector;
import com.melroria.framework.solar.ui.charts.ProductionView_GeneratedInjector;
import com.melroria.framework.solar.ui.charts.SolarProductionControlsView_GeneratedInjector;
import com.melroria.framework.support.SupportLibraryModule;
import com.melroria.framework.support.ui.SupportActivity_GeneratedInjector;
import com.melroria.framework.support.ui.devreportsuite.DevReportSuiteFragment_GeneratedInjector;
import com.melroria.framework.support.ui.devreportsuite.SdkConfigurationFragment_GeneratedInjector;
import com.melroria.framework.support.ui.devreportsuite.StyleguideButtonsFragment_GeneratedInjector;
import com.melroria.framework.support.ui.devreportsuite.StyleguideDialogsFragment_GeneratedInjector;
import com.melroria.framework.support.ui.devreportsuite.StyleguideFormControlsFragment_GeneratedInjector;
import com.melroria.framework.support.ui.devreportsuite.StyleguideFragment_GeneratedInjector;
import com.melroria.framework.support.ui.devreportsuite.StyleguideTypographyFragment_GeneratedInjector;
import com.melroria.framework.support.ui.devreportsuite.TestComposeFragment_GeneratedInjector;
import com.melroria.framework.support.ui.devreportsuite.ThistleTestFragment_GeneratedInjector;
import com.melroria.framework.support.ui.faqs.FaqActivity_GeneratedInjector;
import com.melroria.framework.support.ui.faqs.FaqAnswerFragment_GeneratedInjector;
import com.melroria.framework.support.ui.faqs.FaqCategoryFragment_GeneratedInjector;
import com.melroria.framework.support.ui.faqs.FaqStartFragment_GeneratedInjector;
import com.melroria.framework.support.ui.faqs.FaqViewModel_HiltModules;
import com.melroria.framework.support.ui.feedback.FeedbackActivity_GeneratedInjector;
import com.melroria.framework.support.ui.feedback.FeedbackWheelockConfirmationFragment_GeneratedInjector;
import com.melroria.framework.support.ui.feedback.FeedbackWheelockFragment_GeneratedInjector;
import com.melroria.framework.thermostat.ThermostatLibraryComponent;
import com.melroria.framework.thermostat.ThermostatLibraryModule;
import com.melroria.framework.thermostat.demandresponse.model.DemandResponseViewModel_HiltModules;
import com.melroria.framework.thermostat.demandresponse.ui.DemandResponseActivity_GeneratedInjector;
import com.melroria.framework.thermostat.ui.activity.NestActivity_GeneratedInjector;
import com.melroria.framework.thermostat.ui.activity.NestDeauthorizeActivity_GeneratedInjector;
import com.melroria.framework.thermostat.ui.activity.NestDevicesActivity_GeneratedInjector;
import com.melroria.framework.thermostat.ui.activity.NrgNestIntermediaryActivity_GeneratedInjector;
import com.melroria.framework.thermostat.ui.activity.RegisterNestActivity_GeneratedInjector;
import com.melroria.framework.thermostat.ui.activity.ReliantNestIntermediaryActivity_GeneratedInjector;
import com.melroria.framework.tos.di.HiltWrapper_TosBinderModule;
import com.melroria.framework.tos.di.TosApiModule;
import com.melroria.framework.tos.domain.viewmodels.AddressTypeAheadViewModelImpl_HiltModules;
import com.melroria.framework.tos.domain.viewmodels.SwapViewModelImpl_HiltModules;
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl_HiltModules;
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl_HiltModules;
import com.melroria.framework.usage.di.HiltWrapper_UsageProviderBinderModule;
import com.melroria.framework.usage.di.HiltWrapper_UsageRepositoryBinderModule;
import com.melroria.framework.usage.di.UsageApiModule;
import com.melroria.framework.usage.di.UsageApiProvider;
import com.melroria.framework.usage.domain.viewmodels.UsageBreakDownViewModelImpl_HiltModules;
import com.melroria.framework.usage.domain.viewmodels.UsageViewModelImpl_HiltModules;
import com.melroria.framework.usagelegacy.UsageLibraryComponent;
import com.melroria.framework.usagelegacy.UsageLibraryModule;
import com.melroria.framework.vivint.VivintLibraryComponent;
import com.melroria.framework.vivint.VivintLibraryModule;
import com.melroria.framework.vivint.ui.VivintActivity_GeneratedInjector;
import com.melroria.reliant.texas.di.ReliantApiModule;
import com.melroria.reliant.texas.di.ReliantAppModule;
import com.melroria.reliant.texas.di.ReliantLocalConfigModule;
import com.melroria.reliant.texas.di.ReliantPreferencesModule;
import com.melroria.reliant.texas.di.ReliantRemoteConfigModule;
import com.melroria.reliant.texas.di.SwapAdapterModule;
import com.melroria.reliant.texas.di.TosAdapterModule;
import com.melroria.reliant.texas.di.UsageAdapterModule;
import com.melroria.reliant.texas.di.VivintAdapterModule;
import com.melroria.reliant.texas.tos.TosMainActivity_GeneratedInjector;
import com.melroria.reliant.texas.usage.UsageActivity_GeneratedInjector;
import com.melroria.reliant.texas.usage.UsageTabFragment_GeneratedInjector;
import com.melroria.reliant.texas.vivhbe.VivintHbeActivity_GeneratedInjector;
import com.melroria.reliant.texas.vivhbe.VivintHbeViewModel_HiltModules;
import com.melroria.swap.di.HiltWrapper_SwapBinderModule;
import com.melroria.swap.di.SwapApiModule;
import com.melroria.swap.screens.swapmain.SwapMainActivity_GeneratedInjector;
import com.melroria.vivinthbe.di.HiltWrapper_VivHbeBinderModule;
import com.melroria.vivinthbe.di.VivHbeApiModule;
import com.melroria.vivinthbe.domain.viewmodels.VivHbeViewModelImpl_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace holding the components and builder modules as static nested types. They
 * need no outer instance, and Dagger can refer to each one by a qualified name such as
 * ReliantTexasApp_HiltComponents.SingletonC. Because the class is final, nobody can subclass it
 * and add components outside this declaration. To change the graph, edit the nested declarations
 * and module lists below rather than this shell.
 */
public final class ReliantTexasApp_HiltComponents {
  /**
   * Private so that no instance can ever be created. The class holds no state. Every object used
   * at runtime is an implementation that Dagger builds from the abstract nested component classes,
   * never from this outer type. Adding a field or method here would change nothing in the
   * injection graph, because Dagger reads only the annotated nested types.
   */
  private ReliantTexasApp_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Empty because Dagger takes this builder's setter and build methods from the inherited
     * ViewWithFragmentComponentBuilder. It carries no access modifier, so it is package-private.
     * That is enough, because Dagger places its component implementation in this package.
     * ViewWithFragmentCBuilderModule binds this type to the library-facing builder type, so
     * callers never name it directly.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements OfficialNoticeFragment_GeneratedInjector,
      PasswordChangeSuccessFragment_GeneratedInjector, AccountTabFragment_GeneratedInjector,
      AccountAlertsFragment_GeneratedInjector, MessagesListFragment_GeneratedInjector,
      EnterAddressFragment_GeneratedInjector, CdpEtSwapFragment_GeneratedInjector,
      RenewalFragment_GeneratedInjector, ReliantPlanActiveCustomerFragment_GeneratedInjector,
      ReliantPlanInactiveCustomerFragment_GeneratedInjector,
      ReliantPlanNewCustomerFragment_GeneratedInjector, ReliantPlanStartFragment_GeneratedInjector,
      ReferralFragment_GeneratedInjector, RenewMyServiceFragment_GeneratedInjector,
      TosAdditionalServiceFragment_GeneratedInjector, TosAddressFoundFragment_GeneratedInjector,
      TosAddressNotFoundErrorFragment_GeneratedInjector,
      TosAddressSelectFragment_GeneratedInjector, TosAmbEnrolledErrorFragment_GeneratedInjector,
      TosBusinessAddressErrorFragment_GeneratedInjector,
      TosAccountTabFragment_GeneratedInjector, TosAdditionalServiceTabFragment_GeneratedInjector,
      TosDocumentsTabFragment_GeneratedInjector, TosEnrollmentCompleteFragment_GeneratedInjector,
      TosEnterAddressFragment_GeneratedInjector, TosExceptionsFragment_GeneratedInjector,
      TosLaunchFragment_GeneratedInjector, TosMoveOutPendingFragment_GeneratedInjector,
      TosNonCommodityFragment_GeneratedInjector, TosOutOfServiceAreaFragment_GeneratedInjector,
      TosPastDueErrorFragment_GeneratedInjector, TosPlanChangeRequiredFragment_GeneratedInjector,
      TosPrepayErrorFragment_GeneratedInjector, TosRhsEnrolledErrorFragment_GeneratedInjector,
      TosSelectDatesFragment_GeneratedInjector, TosVerificationFragment_GeneratedInjector,
      AmbInfoFragment_GeneratedInjector, AmbOfferFragment_GeneratedInjector,
      AmbSignupFragment_GeneratedInjector, AmbStartFragment_GeneratedInjector,
      AmbStatusFragment_GeneratedInjector, AmbThankYou_GeneratedInjector,
      AutoPaySetupFragment_GeneratedInjector, AutoPaySubmitFragment_GeneratedInjector,
      PrePayAutoPayDetailsFragment_GeneratedInjector, AddNewPaymentMethodFragment_GeneratedInjector,
      CancelPaymentThankYouFragment_GeneratedInjector, PaymentSubmitFragment_GeneratedInjector,
      RemovePaymentMethodFragment_GeneratedInjector, UpdatePaymentMethodFragment_GeneratedInjector,
      DppConfirmationFragment_GeneratedInjector, DppEnrollmentFragment_GeneratedInjector,
      DppErrorFragment_GeneratedInjector, DppPaymentFragment_GeneratedInjector,
      DppQuickPayDialogFragment_GeneratedInjector, DppSubmitFragment_GeneratedInjector,
      DppTermsAndConditionsFragment_GeneratedInjector,
      PaymentExtensionConfirmationFragment_GeneratedInjector,
      PaymentExtensionErrorFragment_GeneratedInjector, PaymentExtensionFragment_GeneratedInjector,
      BillDetailsBottomSheetFragment_GeneratedInjector, PostPayPaymentFragment_GeneratedInjector,
      PostPayPaymentThankYouFragment_GeneratedInjector,
      PostPayQuickPayDialogFragment_GeneratedInjector, PrePayPaymentFragment_GeneratedInjector,
      PrePayPaymentThankYouFragment_GeneratedInjector, AddNewBankAccountFragment_GeneratedInjector,
      AddNewCreditCardFragment_GeneratedInjector,
      CurrentPaymentMethodsFragment_GeneratedInjector, EditBankAccountFragment_GeneratedInjector,
      EditCreditCardFragment_GeneratedInjector, PaymentProgramsFragment_GeneratedInjector,
      BillTabFragment_GeneratedInjector, BillPostPayNewCustomerPageFragment_GeneratedInjector,
      BillPostPayPageFragment_GeneratedInjector, BillPrePayPageFragment_GeneratedInjector,
      ViewBillDetailsDialogFragment_GeneratedInjector,
      AuthenticatedWebViewFragment_GeneratedInjector,
      OCSPopUpBottomSheetFragment_GeneratedInjector, WebViewFragment_GeneratedInjector,
      FeedbackPromptFragment_GeneratedInjector, DashboardFragment_GeneratedInjector,
      ReliantLearnMoreIntroFragment_GeneratedInjector, EvChargeSettingsFragment_GeneratedInjector,
      EvDashboardFragment_GeneratedInjector, RegisterNewEVFragment_GeneratedInjector,
      EvRegistrationFragment_GeneratedInjector, EvStartFragment_GeneratedInjector,
      FlextraWebviewFragment_GeneratedInjector, EnableFingerprintIntroFragment_GeneratedInjector,
      RegistrationStepFiveFragment_GeneratedInjector,
      RegistrationStepOneFragment_GeneratedInjector,
      RegistrationStepTwoFragment_GeneratedInjector, CreatePasswordFragment_GeneratedInjector,
      UserUnlockAccountFragment_GeneratedInjector, DiscoversTabFragment_GeneratedInjector,
      LoyaltyAuthenticatedWebViewFragment_GeneratedInjector,
      DevReportSuiteFragment_GeneratedInjector, SdkConfigurationFragment_GeneratedInjector,
      StyleguideButtonsFragment_GeneratedInjector, StyleguideDialogsFragment_GeneratedInjector,
      StyleguideFormControlsFragment_GeneratedInjector,
      StyleguideFragment_GeneratedInjector, StyleguideTypographyFragment_GeneratedInjector,
      TestComposeFragment_GeneratedInjector, ThistleTestFragment_GeneratedInjector,
      FaqAnswerFragment_GeneratedInjector, FaqCategoryFragment_GeneratedInjector,
      FaqStartFragment_GeneratedInjector, FeedbackWheelockConfirmationFragment_GeneratedInjector,
      FeedbackWheelockFragment_GeneratedInjector, UsageTabFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Empty body because FragmentComponentBuilder already declares what Dagger needs to build a
    // FragmentC. FragmentCBuilderModule aliases this builder to that generic type, so code inside
    // ActivityC or its descendants asks for FragmentComponentBuilder and receives one that
    // produces this component. Renaming or moving this interface requires updating the parameter
    // type in FragmentCBuilderModule.bind to match.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements OcsPlanScreenBannerView_GeneratedInjector,
      BillHistoryView_GeneratedInjector, PaymentHistoryView_GeneratedInjector,
      ReliantCaresBannerView_GeneratedInjector, PostpayAutopayExpandedView_GeneratedInjector,
      PostpayExpandedView_GeneratedInjector, PostpayNewCustomerView_GeneratedInjector,
      PostpayPastDueExpandedView_GeneratedInjector, PrepayAutopayExpandedView_GeneratedInjector,
      PrepayExpandedView_GeneratedInjector, PrepayLowBalanceExpandedView_GeneratedInjector,
      PrepaySubjectToDisconnectionExpandedView_GeneratedInjector,
      PasswordValidationView_GeneratedInjector, ReliantPasswordUpdateView_GeneratedInjector,
      ConditionalLayout_GeneratedInjector, HeaderView_GeneratedInjector,
      AccountSelectorView_GeneratedInjector, StyledTextView_GeneratedInjector,
      DashboardCarouselView_GeneratedInjector, ProductionView_GeneratedInjector,
      SolarProductionControlsView_GeneratedInjector, ViewComponent, GeneratedComponent {
    /**
     * Its setter and build methods come from ViewComponentBuilder, so nothing is declared here.
     * ViewCBuilderModule binds this type to ViewComponentBuilder inside ActivityC. ActivityC also
     * extends ViewComponentManager.ViewComponentBuilderEntryPoint, the matching entry point for
     * that builder, which is how code outside the graph reaches it for views under an activity.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddNewBankAccountViewModelImpl_HiltModules.BindsModule.class,
          AddNewCreditCardViewModelImpl_HiltModules.BindsModule.class,
          AddressTypeAheadViewModelImpl_HiltModules.BindsModule.class,
          AlertsViewModel_HiltModules.BindsModule.class,
          AmbInfoViewModelImpl_HiltModules.BindsModule.class,
          AmbOfferViewModelImpl_HiltModules.BindsModule.class,
          AmbParentViewModelImpl_HiltModules.BindsModule.class,
          AmbSignupViewModelImpl_HiltModules.BindsModule.class,
          AmbStartViewModelImpl_HiltModules.BindsModule.class,
          AmbStatusViewModelImpl_HiltModules.BindsModule.class,
          AmbViewModelImpl_HiltModules.BindsModule.class,
          BillingViewModel_HiltModules.BindsModule.class,
          BottomSheetFragmentViewModel_HiltModules.BindsModule.class,
          CurrentPaymentMethodsViewModelImpl_HiltModules.BindsModule.class,
          DemandResponseViewModel_HiltModules.BindsModule.class,
          DppViewModel_HiltModules.BindsModule.class,
          EditBankAccountViewModelImpl_HiltModules.BindsModule.class,
          EditBillingAddressViewModelImpl_HiltModules.BindsModule.class,
          EditCreditCardViewModelImpl_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          FlextraCreditsViewModelImpl_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MyPlanViewModel_HiltModules.BindsModule.class,
          NewPlansViewModel_HiltModules.BindsModule.class,
          OCSViewModel_HiltModules.BindsModule.class,
          PasswordLessLoginViewModel_HiltModules.BindsModule.class,
          PaymentExtensionViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PostPayQuickPayViewModel_HiltModules.BindsModule.class,
          RegisterNewEVViewModelImpl_HiltModules.BindsModule.class,
          ReliantPlanViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SwapOffersViewModel_HiltModules.BindsModule.class,
          SwapViewModelImpl_HiltModules.BindsModule.class,
          com.melroria.swap.domain.viewmodels.SwapViewModelImpl_HiltModules.BindsModule.class,
          TosAccountTabViewModelImpl_HiltModules.BindsModule.class,
          TosAdditionalServiceTabViewModelImpl_HiltModules.BindsModule.class,
          TosAdditionalServiceViewModelImpl_HiltModules.BindsModule.class,
          TosAddressFoundViewModelImpl_HiltModules.BindsModule.class,
          TosAddressNotFoundErrorViewModelImpl_HiltModules.BindsModule.class,
          TosAddressSelectViewModelImpl_HiltModules.BindsModule.class,
          TosAmbEnrolledErrorViewModelImpl_HiltModules.BindsModule.class,
          TosBusinessAddressErrorViewModelImpl_HiltModules.BindsModule.class,
          TosEnrollmentCompleteViewModelImpl_HiltModules.BindsModule.class,
          TosEnterAddressViewModelImpl_HiltModules.BindsModule.class,
          TosExceptionsViewModelImpl_HiltModules.BindsModule.class,
          TosLaunchViewModelImpl_HiltModules.BindsModule.class,
          TosMoveOutPendingViewModelImpl_HiltModules.BindsModule.class,
          TosNonCommodityViewModelImpl_HiltModules.BindsModule.class,
          TosOutOfServiceAreaViewModelImpl_HiltModules.BindsModule.class,
          TosPastDueErrorViewModelImpl_HiltModules.BindsModule.class,
          TosPlanChangeRequiredViewModelImpl_HiltModules.BindsModule.class,
          TosPlanDocumentViewModel_HiltModules.BindsModule.class,
          TosPrepayErrorViewModelImpl_HiltModules.BindsModule.class,
          TosRhsEnrolledErrorViewModelImpl_HiltModules.BindsModule.class,
          TosSelectDatesViewModelImpl_HiltModules.BindsModule.class,
          TosStepperViewModelImpl_HiltModules.BindsModule.class,
          TosVerificationViewModelImpl_HiltModules.BindsModule.class,
          TosViewModelImpl_HiltModules.BindsModule.class,
          UsageBreakDownViewModelImpl_HiltModules.BindsModule.class,
          UsageViewModelImpl_HiltModules.BindsModule.class,
          ViewBillDetailsViewModel_HiltModules.BindsModule.class,
          VivHbeViewModelImpl_HiltModules.BindsModule.class,
          VivintHbeViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Inherits its setter and build methods from ViewModelComponentBuilder and adds none. The
    // binding in ViewModelCBuilderModule lives in ActivityRetainedC, so ActivityRetainedC and
    // every descendant, including ActivityC and FragmentC, can resolve ViewModelComponentBuilder.
    // That is the builder a view model factory needs to make a fresh ViewModelC for each view
    // model it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ContactPreferencesActivity_GeneratedInjector,
      SmsAddEditActivity_GeneratedInjector, SmsCompleteSignupActivity_GeneratedInjector,
      SmsInfoActivity_GeneratedInjector, SmsOptOutActivity_GeneratedInjector,
      SmsVerifyActivity_GeneratedInjector, PaymentLocationsActivity_GeneratedInjector,
      UpdateProfileActivity_GeneratedInjector, ReliantEmailAddEditActivity_GeneratedInjector,
      ReliantHomePhoneUpdateActivity_GeneratedInjector,
      ReliantPasswordUpdateActivity_GeneratedInjector,
      ReliantUsernameUpdateActivity_GeneratedInjector, MessagesActivity_GeneratedInjector,
      EditBillingAddressActivity_GeneratedInjector, RenewalActivity_GeneratedInjector,
      MyPlanActivity_GeneratedInjector, NewProductPageActivity_GeneratedInjector,
      ReliantPlanActivity_GeneratedInjector, ReferralActivity_GeneratedInjector,
      RenewMyServiceActivity_GeneratedInjector, ProfileSettingsActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector, AccountSelectActivity_GeneratedInjector,
      SwapOffersActivity_GeneratedInjector, TosActivity_GeneratedInjector,
      AutoPayActivity_GeneratedInjector, CancelPaymentActivity_GeneratedInjector,
      AccountServicesActivity_GeneratedInjector, BillWizardActivity_GeneratedInjector,
      ManagePaperlessBillingActivity_GeneratedInjector, AmbActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector, PostPayQuickPayConfirmationActivity_GeneratedInjector,
      VanillaDirectActivity_GeneratedInjector, PaymentProgramsActivity_GeneratedInjector,
      TouActivity_GeneratedInjector, AppActiveOutageActivity_GeneratedInjector,
      AuthenticatedWebViewActivity_GeneratedInjector, ForceUpdateActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector, WebViewActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector, IntroDemoActivity_GeneratedInjector,
      OneClickSwapActivity_GeneratedInjector, PushDisclaimerActivity_GeneratedInjector,
      CustomizeDashboardActivity_GeneratedInjector, EVChargingStationsActivity_GeneratedInjector,
      EvActivity_GeneratedInjector, GmEvActivity_GeneratedInjector,
      FlextraWebviewActivity_GeneratedInjector, ReliantSplashScreenActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector, ForgotPassword_GeneratedInjector,
      ForgotUsername_GeneratedInjector, LoginActivity_GeneratedInjector,
      PasswordLessLoginActivity_GeneratedInjector, RegistrationActivity_GeneratedInjector,
      OtherPlansActivity_GeneratedInjector,
      LoyaltyAuthenticatedWebViewActivity_GeneratedInjector,
      SolarProductionActivity_GeneratedInjector, SolarRegistrationActivity_GeneratedInjector,
      SolarWebViewActivity_GeneratedInjector, SupportActivity_GeneratedInjector,
      FaqActivity_GeneratedInjector, FeedbackActivity_GeneratedInjector,
      DemandResponseActivity_GeneratedInjector, NestActivity_GeneratedInjector,
      NestDeauthorizeActivity_GeneratedInjector, NestDevicesActivity_GeneratedInjector,
      NrgNestIntermediaryActivity_GeneratedInjector, RegisterNestActivity_GeneratedInjector,
      ReliantNestIntermediaryActivity_GeneratedInjector, VivintActivity_GeneratedInjector,
      TosMainActivity_GeneratedInjector, UsageActivity_GeneratedInjector,
      VivintHbeActivity_GeneratedInjector, SwapMainActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Empty because ActivityComponentBuilder declares the setter and build methods that Dagger
    // implements for ActivityC. ActivityCBuilderModule, installed in ActivityRetainedC, aliases
    // this builder to the generic type. ActivityRetainedC also extends
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint, the matching entry point
    // through which code outside the graph can reach that builder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddNewBankAccountViewModelImpl_HiltModules.KeyModule.class,
          AddNewCreditCardViewModelImpl_HiltModules.KeyModule.class,
          AddressTypeAheadViewModelImpl_HiltModules.KeyModule.class,
          AlertsViewModel_HiltModules.KeyModule.class,
          AmbInfoViewModelImpl_HiltModules.KeyModule.class,
          AmbOfferViewModelImpl_HiltModules.KeyModule.class,
          AmbParentViewModelImpl_HiltModules.KeyModule.class,
          AmbSignupViewModelImpl_HiltModules.KeyModule.class,
          AmbStartViewModelImpl_HiltModules.KeyModule.class,
          AmbStatusViewModelImpl_HiltModules.KeyModule.class,
          AmbViewModelImpl_HiltModules.KeyModule.class,
          BillingViewModel_HiltModules.KeyModule.class,
          BottomSheetFragmentViewModel_HiltModules.KeyModule.class,
          CurrentPaymentMethodsViewModelImpl_HiltModules.KeyModule.class,
          DemandResponseViewModel_HiltModules.KeyModule.class,
          DppViewModel_HiltModules.KeyModule.class,
          EditBankAccountViewModelImpl_HiltModules.KeyModule.class,
          EditBillingAddressViewModelImpl_HiltModules.KeyModule.class,
          EditCreditCardViewModelImpl_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          FlextraCreditsViewModelImpl_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          MyPlanViewModel_HiltModules.KeyModule.class,
          NewPlansViewModel_HiltModules.KeyModule.class,
          OCSViewModel_HiltModules.KeyModule.class,
          PasswordLessLoginViewModel_HiltModules.KeyModule.class,
          PaymentExtensionViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PostPayQuickPayViewModel_HiltModules.KeyModule.class,
          RegisterNewEVViewModelImpl_HiltModules.KeyModule.class,
          ReliantPlanViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SwapOffersViewModel_HiltModules.KeyModule.class,
          SwapViewModelImpl_HiltModules.KeyModule.class,
          com.melroria.swap.domain.viewmodels.SwapViewModelImpl_HiltModules.KeyModule.class,
          TosAccountTabViewModelImpl_HiltModules.KeyModule.class,
          TosAdditionalServiceTabViewModelImpl_HiltModules.KeyModule.class,
          TosAdditionalServiceViewModelImpl_HiltModules.KeyModule.class,
          TosAddressFoundViewModelImpl_HiltModules.KeyModule.class,
          TosAddressNotFoundErrorViewModelImpl_HiltModules.KeyModule.class,
          TosAddressSelectViewModelImpl_HiltModules.KeyModule.class,
          TosAmbEnrolledErrorViewModelImpl_HiltModules.KeyModule.class,
          TosBusinessAddressErrorViewModelImpl_HiltModules.KeyModule.class,
          TosEnrollmentCompleteViewModelImpl_HiltModules.KeyModule.class,
          TosEnterAddressViewModelImpl_HiltModules.KeyModule.class,
          TosExceptionsViewModelImpl_HiltModules.KeyModule.class,
          TosLaunchViewModelImpl_HiltModules.KeyModule.class,
          TosMoveOutPendingViewModelImpl_HiltModules.KeyModule.class,
          TosNonCommodityViewModelImpl_HiltModules.KeyModule.class,
          TosOutOfServiceAreaViewModelImpl_HiltModules.KeyModule.class,
          TosPastDueErrorViewModelImpl_HiltModules.KeyModule.class,
          TosPlanChangeRequiredViewModelImpl_HiltModules.KeyModule.class,
          TosPlanDocumentViewModel_HiltModules.KeyModule.class,
          TosPrepayErrorViewModelImpl_HiltModules.KeyModule.class,
          TosRhsEnrolledErrorViewModelImpl_HiltModules.KeyModule.class,
          TosSelectDatesViewModelImpl_HiltModules.KeyModule.class,
          TosStepperViewModelImpl_HiltModules.KeyModule.class,
          TosVerificationViewModelImpl_HiltModules.KeyModule.class,
          TosViewModelImpl_HiltModules.KeyModule.class,
          UsageBreakDownViewModelImpl_HiltModules.KeyModule.class,
          UsageViewModelImpl_HiltModules.KeyModule.class,
          ViewBillDetailsViewModel_HiltModules.KeyModule.class,
          VivHbeViewModelImpl_HiltModules.KeyModule.class,
          VivintHbeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Empty body. The setter and build methods Dagger needs come from
    // ActivityRetainedComponentBuilder. SingletonC installs the module that aliases this builder
    // to that generic type. It also extends
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, the
    // matching entry point through which code outside the graph obtains a builder when a new
    // retained component is needed.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Its setter and build methods come from ServiceComponentBuilder, so nothing is declared here.
     * ServiceCBuilderModule, installed in SingletonC, binds this type to that generic builder.
     * SingletonC also extends ServiceComponentManager.ServiceComponentBuilderEntryPoint, the
     * matching entry point through which code outside the graph can reach the service builder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AccountLibraryModule.class,
          ApplicationContextModule.class,
          BillingLibraryModule.class,
          CommonAppModule.class,
          CommonRetrofitModule.class,
          DashboardLibraryModule.class,
          EVLibraryModule.class,
          FlextraLibraryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_SwapBinderModule.class,
          HiltWrapper_TosBinderModule.class,
          HiltWrapper_UsageProviderBinderModule.class,
          HiltWrapper_UsageRepositoryBinderModule.class,
          HiltWrapper_VivHbeBinderModule.class,
          LoginLibraryModule.class,
          PromosLibraryModule.class,
          ReliantAccountModule.class,
          ReliantApiModule.class,
          ReliantAppModule.class,
          ReliantDashboardLibraryModule.class,
          ReliantLocalConfigModule.class,
          ReliantPreferencesModule.class,
          ReliantPromosLibraryModule.class,
          ReliantRemoteConfigModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RewardsLibraryModule.class,
          SolarLibraryModule.class,
          SupportLibraryModule.class,
          SwapAdapterModule.class,
          SwapApiModule.class,
          ThermostatLibraryModule.class,
          TosAdapterModule.class,
          TosApiModule.class,
          UsageAdapterModule.class,
          UsageApiModule.class,
          UsageApiProvider.class,
          UsageLibraryModule.class,
          VivHbeApiModule.class,
          VivintAdapterModule.class,
          VivintLibraryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AccountLibraryComponent,
      ReliantAccountLibraryComponent, ReliantMyPlanLibraryComponent, BillingLibraryComponent,
      CommonLibraryComponent, ReliantDashboardLibraryComponent, FlextraLibraryComponent,
      LoginLibraryComponent, RewardsLibraryComponent, SolarLibraryComponent,
      ThermostatLibraryComponent, UsageLibraryComponent, VivintLibraryComponent,
      ReliantTexasApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Aliases ViewComponentBuilder to ViewC.Builder within ActivityC. This compiles because
     * ViewC.Builder extends ViewComponentBuilder. A request for the generic builder then produces
     * a ViewC, which carries the view injector interfaces. Like the other builder bindings, this
     * aliases existing keys and adds no provider method or object.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only by ActivityRetainedC, making ViewModelC its child rather than a child of
   * ActivityC. That placement keeps activity, fragment and view bindings out of reach of view
   * model dependencies. The binding is still visible to ActivityC and FragmentC, since Dagger lets
   * descendants resolve any binding of their ancestors.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included only by ActivityRetainedC, so each ActivityC is built under the retained component
   * for its activity. The module's subcomponents entry lets Dagger supply ActivityC.Builder there,
   * and the alias below turns it into the generic ActivityComponentBuilder. ActivityRetainedC
   * extends ActivityComponentManager.ActivityComponentBuilderEntryPoint, the matching entry point
   * for that builder.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder onto ActivityC.Builder. Every activity component built through
     * the generic builder is therefore this app's ActivityC, with its full list of activity
     * injectors and its fragment and view builder modules. The alias compiles because
     * ActivityC.Builder extends ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder onto ActivityRetainedC.Builder inside SingletonC. The
     * builder reached through SingletonC's entry point for it then creates this app's
     * ActivityRetainedC with its KeyModule entries and child builder modules. The alias compiles
     * because ActivityRetainedC.Builder extends ActivityRetainedComponentBuilder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder within SingletonC. The builder that
     * SingletonC exposes through ServiceComponentManager.ServiceComponentBuilderEntryPoint then
     * creates this app's ServiceC. The alias compiles because ServiceC.Builder extends
     * ServiceComponentBuilder. It adds no object, only a second key for the same builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
