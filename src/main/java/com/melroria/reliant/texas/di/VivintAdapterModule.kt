/*
 * Supplies three Dagger singletons to the vivinthbe adapter: an HTTP config, the signed-in
 * account's details and an analytics contract. Every getter on the config and account objects
 * reads its source again on each access, so a singleton built once still reflects later account or
 * config changes. The analytics contract gets the account-info singleton through injection and
 * turns each adapter callback into calls on AnalyticsTrackingManager or into CommonAnalyticsEvents
 * recorded against CommonLibraryComponent's analytics context. The flows for the offer, review and
 * confirmation pages record product-string events first and then track the page view.
 */
package com.melroria.reliant.texas.di

import analytics.enums.ApplicationError
import analytics.enums.ClickType
import analytics.enums.SupportContactType
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.events.AddPendingEventIdStep
import analytics.framework.events.AnalyticsEvent
import analytics.framework.events.UpdateSessionStep
import analytics.framework.models.PageDescriptor
import analytics.products.EventStringGenerator
import analytics.products.ProductEvent
import analytics.products.noncommodity.ProductEvarNonCommodity
import analytics.products.noncommodity.ProductStringNonCommodityData
import analytics.products.noncommodity.ProductStringNonCommodityGenerator
import analytics.products.noncommodity.StatusNonCommodityProduct

import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.login.http.RequestHeaderInterceptor
import com.melroria.reliant.texas.vivhbe.utils.toPageDescriptor
import com.melroria.vivinthbe.adapter.AnalyticsPage
import com.melroria.vivinthbe.adapter.VivHbeAccountInfo
import com.melroria.vivinthbe.adapter.VivHbeAnalyticsContract
import com.melroria.vivinthbe.adapter.VivHbeConfig
import com.melroria.vivinthbe.data.models.claim.Address

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.Interceptor

@Module
class VivintAdapterModule {
    /**
     * Provides the network settings for the adapter: the base URL and timeout come from
     * CommonLibraryConfig, and the header interceptor and authenticator are the same instances the
     * app injects here.
     */
    @Singleton
    @Provides
    fun providesVivHbeUserConfig(
        requestHeaderInterceptor: RequestHeaderInterceptor,
        okHttpAuthenticator: Authenticator,
        commonLibraryConfig: CommonLibraryConfig
    ): VivHbeConfig {
        // Uses custom getters rather than stored values, so commonBaseUrl and retrofitTimeout are
        // re-read from commonLibraryConfig on every access instead of being captured when the
        // singleton is built.
        return object : VivHbeConfig {
            override val baseUrl: String get() {
                return commonLibraryConfig.commonBaseUrl
            }

            override val companyCode: String get() {
                // Fixed literal, returned unchanged on every read and not taken from
                // configuration.
                return "0121"
            }

            override val brandName: String get() {
                return "RE"
            }

            override val interceptor: Interceptor get() {
                return requestHeaderInterceptor
            }

            override val authenticator: Authenticator get() {
                return okHttpAuthenticator
            }

            override val retrofitTimeout: Long get() {
                return commonLibraryConfig.retrofitTimeout
            }
        }
    }

    /**
     * Each getter calls userSession.getCurrentAccount() anew, so values follow whichever account
     * is current at read time. When there is no current account, or a field is null, the getter
     * returns an empty string rather than null.
     */
    @Singleton
    @Provides
    fun providesVivHbeAccountInfo(
        userSession: UserSession,
        commonSharedPreferences: CommonSharedPreferences
    ): VivHbeAccountInfo {
        return object : VivHbeAccountInfo {
            override val businessPartnerNumber: String get() {
                // Worked case: with no current account, getCurrentAccount() is null, the safe call
                // short-circuits and the elvis operator gives "".
                return userSession.getCurrentAccount()?.bpId ?: ""
            }

            override val contractAccountNumber: String get() {
                return userSession.getCurrentAccount()?.contractAccountId ?: ""
            }

            override val contractAccountName: String get() {
                return userSession.getCurrentAccount()?.contractAccountName ?: ""
            }

            override val contractId: String get() {
                return userSession.getCurrentAccount()?.contractId ?: ""
            }

            override val esiId: String get() {
                return userSession.getCurrentAccount()?.esId ?: ""
            }

            override val accountDisplayNumber: String get() {
                return userSession.getCurrentAccount()?.accountNumber ?: ""
            }

            override val accountDisplayName: String get() {
                return userSession.getCurrentAccount()?.getAccountDisplayName() ?: ""
            }

            override val emailAddress: String get() {
                return userSession.getCurrentAccount()?.emailAddress ?: ""
            }

            override val firstName: String get() {
                return userSession.getCurrentAccount()?.firstName ?: ""
            }

            override val lastName: String get() {
                return userSession.getCurrentAccount()?.lastName ?: ""
            }

            override val userName: String get() {
                return userSession.getCurrentAccount()?.username ?: ""
            }

            override val phoneNumber: String get() {
                return userSession.getCurrentAccount()?.phoneNumber ?: ""
            }

            /**
             * Builds a new Address on each read and calls getCurrentAccount() and getAddress()
             * once per field. If either is null, all five arguments are "". Arguments are
             * positional, in the order street, city, country, state, zip, so they must match the
             * Address constructor's parameter order.
             */
            override val address: Address get() {
                return Address(
                    userSession.getCurrentAccount()?.getAddress()?.streetLine1 ?: "",
                    userSession.getCurrentAccount()?.getAddress()?.city ?: "",
                    userSession.getCurrentAccount()?.getAddress()?.country ?: "",
                    userSession.getCurrentAccount()?.getAddress()?.state ?: "",
                    userSession.getCurrentAccount()?.getAddress()?.zipCodeComplete ?: ""
                )
            }

            /**
             * Read from shared preferences rather than the session, so this value can be non-empty
             * even when no current account is set.
             */
            override val userUniqueId: String get() {
                return commonSharedPreferences.userInfo?.userUniqueId ?: ""
            }
        }
    }

    /**
     * Forwards adapter analytics calls to the app's tracking layer. Only trackScheduleConfirm
     * reads from vivHbeAccountInfo, and it does so at call time.
     */
    @Singleton
    @Provides
    fun providesVivHbeAnalyticsContract(
        analyticsTrackingManager: AnalyticsTrackingManager,
        vivHbeAccountInfo: VivHbeAccountInfo
    ): VivHbeAnalyticsContract {
        return object : VivHbeAnalyticsContract {
            override fun trackAnalyticsPage(analyticsPage: AnalyticsPage, pageExt: String?) {
                // With an extension, the page is tracked together with a currentPageNameExt event.
                // With a null extension, only the page descriptor is tracked.
                if (pageExt != null)
                    analyticsTrackingManager.trackPage(
                        analyticsPage.toPageDescriptor(),
                        CommonAnalyticsEvents.currentPageNameExt(pageExt)
                    )
                else
                    analyticsTrackingManager.trackPage(analyticsPage.toPageDescriptor())
            }

            override fun trackOpenVivintAppClick(
                analyticsPage: AnalyticsPage,
                clickDescription: String
            ) {
                // Always reported as a Link click, whatever the description.
                analyticsTrackingManager.trackOnClickAction(
                    type = ClickType.Link,
                    page = analyticsPage.toPageDescriptor().newPageName,
                    cta = clickDescription
                )
            }

            override fun trackOnCallClick(
                analyticsPage: AnalyticsPage,
                clickType: String,
                clickDescription: String,
                phoneNumber: String,
            ) {
                // Records two events in order: the phone contact first, then the click.
                analyticsTrackingManager.trackOnContactInitiated(
                    contactType = SupportContactType.Phone,
                    phone = phoneNumber
                )

                analyticsTrackingManager.trackOnClickAction(
                    type = if (clickType == "Link") ClickType.Link else ClickType.Button,
                    page = analyticsPage.toPageDescriptor().newPageName,
                    cta = clickDescription
                )
            }

            override fun trackOnFaqsClick(
                analyticsPage: AnalyticsPage,
                clickDescription: String
            ) {
                // Always reported as a Button click.
                analyticsTrackingManager.trackOnClickAction(
                    type = ClickType.Button,
                    page = analyticsPage.toPageDescriptor().newPageName,
                    cta = clickDescription
                )
            }

            override fun trackLandingPage() {
                // Offer landing: product events with status OFFERED are recorded before the page
                // view.
                analyticsNonCommodityProduct(StatusNonCommodityProduct.OFFERED)

                analyticsTrackingManager.trackPage(AnalyticsPageNames.vivintOffers)
            }

            override fun trackReviewPage() {
                // Review step: product events with status SELECTED are recorded before the page
                // view.
                analyticsNonCommodityProduct(StatusNonCommodityProduct.SELECTED)

                analyticsTrackingManager.trackPage(AnalyticsPageNames.vivintOffersVerify)
            }

            override fun trackOfferConfirmPage(packageId: String, ca: String) {
                analyticsNonCommodityProduct(StatusNonCommodityProduct.PURCHASED)

                // The caller supplies the contract account number as ca. This differs from
                // trackScheduleConfirm, which reads it from vivHbeAccountInfo.
                demandResponseConfirm(packageId, ca).record(CommonLibraryComponent.get().analyticsContext())

                analyticsTrackingManager.trackPage(AnalyticsPageNames.vivintOffersConfirm)
            }

            override fun trackScheduleConfirm(packageId: String) {
                // contractAccountNumber is read when this method runs, so it reflects the account
                // that is current at that moment.
                CommonAnalyticsEvents.scheduleConfirm(packageId, vivHbeAccountInfo.contractAccountNumber)
                    .record(CommonLibraryComponent.get().analyticsContext())

                analyticsTrackingManager.trackPage(AnalyticsPageNames.vivintScheduleConfirm)
            }

            override fun trackReScheduleConfirm() {
                // Records the fixed rescheduleConfirm event before the page view. No package or
                // account data is attached.
                CommonAnalyticsEvents.rescheduleConfirm.record(CommonLibraryComponent.get().analyticsContext())

                analyticsTrackingManager.trackPage(AnalyticsPageNames.vivintRescheduleConfirm)
            }

            override fun trackOrderId(packageId: String, analyticsPage: AnalyticsPage) {
                // Builds a one-off descriptor that reuses the page's name and title, passes "" as
                // the third argument and adds a session step. toPageDescriptor() is called twice,
                // once per field.
                val event = PageDescriptor(
                    analyticsPage.toPageDescriptor().newPageName,
                    analyticsPage.toPageDescriptor().pageTitle,
                    "",
                    listOf(
                        UpdateSessionStep(
                            AnalyticsSessionStoreType.Page,
                            { mapOf("e.orderID" to packageId) }
                        )
                    )
                )

                analyticsTrackingManager.trackPage(event)
            }

            override fun trackError(errorCode: String, errorDescription: String) {
                // Blank codes and codes containing "default" (case-insensitive) collapse to
                // "Error". For example, "" becomes "Error", "DEFAULT_ERR" becomes "Error", and
                // "E42" stays "E42".
                val code = if (errorCode.isBlank() || errorCode.contains("default", true)) "Error" else errorCode

                CommonAnalyticsEvents.applicationError(
                    ApplicationError(
                        errorCode = code,
                        errorDescription = errorDescription,
                        contractAccountNumber = ""
                    )
                ).record(CommonLibraryComponent.get().analyticsContext())
            }

            /**
             * Updates the App, Page and Flow session stores and then the pending variables with
             * the order ID and contract account. The last step adds "demandResponseConfirm" as a
             * pending event ID.
             */
            private fun demandResponseConfirm(orderId: String, contractAccountNumber: String): AnalyticsEvent {
                return AnalyticsEvent("demandResponseConfirm", trackerActions = listOf(
                    UpdateSessionStep(AnalyticsSessionStoreType.App),
                    UpdateSessionStep(AnalyticsSessionStoreType.Page),
                    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
                    UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables, { mapOf(
                        "e.orderID" to orderId,
                        "e.contractAccountNumber" to contractAccountNumber,
                    ) }),
                    AddPendingEventIdStep("demandResponseConfirm")
                ))
            }

            /**
             * Selects product events by status, then records one combined product-string event.
             * The products and events lists always hold the same items, because each branch copies
             * products into events.
             */
            fun analyticsNonCommodityProduct(status: StatusNonCommodityProduct) {
                val products = mutableListOf<ProductEvent>()
                val events = mutableListOf<ProductEvent>()

                // Compares enum names rather than values. A status other than these three leaves
                // both lists empty, and the event is still recorded with empty product and event
                // lists.
                when (status.name) {
                    StatusNonCommodityProduct.OFFERED.name -> {
                        products.add(ProductEvent.ProductNonCommodityServiceProductDetailViews)
                        products.add(ProductEvent.ProductNonCommodityDetailViews)

                        events.addAll(products)
                    }
                    StatusNonCommodityProduct.SELECTED.name -> {
                        products.add(ProductEvent.ProductCheckoutVerification)
                        products.add(ProductEvent.ProductNonCommodityServiceProductStarts)
                        products.add(ProductEvent.ProductNonCommodityServiceProductVerification)
                        products.add(ProductEvent.ProductNonCommodityStartCheckout)

                        events.addAll(products)
                    }
                    StatusNonCommodityProduct.PURCHASED.name -> {
                        products.add(ProductEvent.ProductNonCommodityServiceProductConfirm)
                        products.add(ProductEvent.ProductNonCommodityEnrollmentConfirmation)

                        events.addAll(products)
                    }
                }

                // Every field is a fixed literal except productState, so the three statuses differ
                // only in state and in the product events chosen above.
                val productStringNonCommodityData = ProductStringNonCommodityData(
                    productType = ProductEvarNonCommodity.ProductTypeEnum.ADD_ON,
                    productSku = "V001",
                    productName = "Vivint HomeEssentials + Degrees of Difference",
                    nonCommodityProductName = "Vivint HomeEssentials + Degrees of Difference",
                    productPrice = "00.00",
                    rateType = "FIXED",
                    term = "1",
                    productState = status,
                    category = "Vivint",
                    incentive = "free bundle and installation"
                )

                // EventStringGenerator turns the event list into the events string, and
                // ProductStringNonCommodityGenerator combines the data with the same list to form
                // the products string. The result is recorded on the shared analytics context.
                CommonAnalyticsEvents.productStringAndEvents(
                    productEvents = EventStringGenerator.generate(events),
                    products = ProductStringNonCommodityGenerator.generate(productStringNonCommodityData, products)
                ).record(CommonLibraryComponent.get().analyticsContext())
            }
        }
    }

}
