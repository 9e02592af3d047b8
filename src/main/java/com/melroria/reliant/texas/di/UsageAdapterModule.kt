/*
 * Dagger module that supplies the usage feature's contracts from app-side services: a UsageConfig
 * for networking, a UsageAccountInfo view of the current account, and two analytics contracts that
 * turn usage-screen events into AnalyticsTrackingManager calls. Config and account info are
 * unscoped, so each injection builds a new anonymous object, while both analytics contracts are
 * @Singleton. Most account fields read UserSession inside their getters and so follow whichever
 * account is current at read time. AMB and bill cycle data are instead captured from sticky
 * EventBus events once, when the provider runs. Missing values fall back to "", "0" or false
 * rather than null, except currentBillCycleDates.
 */
package com.melroria.reliant.texas.di

import analytics.enums.Campaign
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.Visibility
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.CampaignList
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.CommonLibraryUtil
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.cdp.TealiumSdk
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.login.http.RequestHeaderInterceptor
import com.melroria.framework.solar.SolarSharedPreferences
import com.melroria.framework.usage.adapter.contract.AnalyticsPage
import com.melroria.framework.usage.adapter.contract.UsageAccountInfo
import com.melroria.framework.usage.adapter.contract.UsageAnalyticsContract
import com.melroria.framework.usage.adapter.contract.UsageBreakDownAnalyticsContract
import com.melroria.framework.usage.adapter.contract.UsageConfig
import com.melroria.framework.usage.adapter.contract.UsagePromoType
import com.melroria.framework.usage.domain.model.CurrentBillCycleDates
import com.melroria.framework.usage.promos.PromoTypeNames
import com.melroria.reliant.texas.usage.utils.toCampaign
import com.melroria.reliant.texas.usage.utils.toPageDescriptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Interceptor

@Module
class UsageAdapterModule {
  
  /**
   * Base URL and timeout are read from CommonLibraryConfig on every access. The interceptor and
   * authenticator are the injected instances, so usage requests reuse the same header and
   * authentication handling.
   */
  @Provides
  fun providesUsageConfig(
    requestHeaderInterceptor: RequestHeaderInterceptor,
    okHttpAuthenticator: Authenticator,
    commonLibraryConfig: CommonLibraryConfig
  ): UsageConfig {
    return object : UsageConfig {
      override val baseUrl: String
        get() = commonLibraryConfig.commonBaseUrl
      /**
       * Company code and brand name are literals here rather than config values, so changing them
       * means editing these getters.
       */
      override val companyCode: String
        get() = "0121"
      override val brandName: String
        get() = "RE"
      override val interceptor: Interceptor
        get() = requestHeaderInterceptor
      override val authenticator: Authenticator
        get() = okHttpAuthenticator
      override val retrofitTimeout: Long
        get() = commonLibraryConfig.retrofitTimeout
    }
  }
  
  /**
   * Unscoped, so each injection site gets its own object, with its sticky-event snapshot taken at
   * that moment.
   */
  @Provides
  fun providesUsageAccountInfo(
    userSession: UserSession,
    commonUtil: CommonLibraryUtil,
    eventBus: EventBus,
    localConfig: CommonLibraryConfig,
    solarPreference: SolarSharedPreferences,
    commonSharedPreferences: CommonSharedPreferences
  ): UsageAccountInfo {
    // Sticky events are read here once, not inside the getters. If AMB or postpay details are
    // posted after this provider runs, this object keeps null and reports not eligible, "0" and no
    // dates until it is injected again.
    val onAmbLoadedEvent = eventBus.getStickyEvent(OnAmbLoadedEvent::class.java)
    val onPostPayAccountDetailsLoaded = eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded::class.java)
    // Bill period start and end are turned into strings through templates. Without a postpay
    // details event the result is null, not an empty date pair.
    val billCycleDates =
      if (onPostPayAccountDetailsLoaded != null) CurrentBillCycleDates(
        "${onPostPayAccountDetailsLoaded.uiModel.billPeriodStart}",
        "${onPostPayAccountDetailsLoaded.uiModel.billPeriodEnd}"
      )
      else null
    return object : UsageAccountInfo {
      /**
       * Each account getter reads userSession.currentAccount at call time, so an account switch
       * shows up without re-injection. With no current account, every one of these fields returns
       * "".
       */
      override val businessPartnerNumber: String get() {
        return userSession.currentAccount?.bpId ?: ""
      }
      
      override val contractAccountNumber: String get() {
        return userSession.currentAccount?.contractAccountId ?: ""
      }
      
      override val contractAccountName: String get() {
        return userSession.currentAccount?.contractAccountName ?: ""
      }
      
      override val contractId: String get() {
        return userSession.currentAccount?.contractId ?: ""
      }
      
      override val esiId: String get() {
        return userSession.currentAccount?.esId ?: ""
      }
      
      override val accountDisplayNumber: String get() {
        return userSession.currentAccount?.accountNumber ?: ""
      }
      
      override val accountDisplayName: String get() {
        return userSession.currentAccount?.accountDisplayName ?: ""
      }
      
      override val emailAddress: String get() {
        return userSession.currentAccount?.emailAddress ?: ""
      }
      
      override val tdspName: String get() {
        // A missing tdsp code is looked up as "". The result is "" when there is no content
        // package or the lookup finds no details.
        return commonUtil.contentPackage?.getTdspDetails(userSession.currentAccount?.tdspCode ?: "")?.name ?: ""
      }
      
      override val isAmbEligible: Boolean
        get() = onAmbLoadedEvent?.isEligible() ?: false
      
      override val averageMonthlyBillingAmount: String get() {
        // Only retro AMB types report an amount, formatted to two decimals, for example 123.456
        // becomes "123.46". Any other type, or no event at all, gives "0". The smart cast on
        // ambAmount holds because a true check implies the event is non-null.
        return if (onAmbLoadedEvent?.ambType?.isRetro == true) {
          String.format("%.2f", onAmbLoadedEvent.ambAmount)
        } else "0"
      }
      
      override val contractStartDate: String get() {
        return userSession.currentAccount?.planStartDate ?: ""
      }
      
      override val supportPhoneNumber: String
        get() = localConfig.supportPhone
      override val isSolarBuyBackPlanUser: Boolean
        get() = solarPreference.solarBuyBackPlan
      override val promosEligibleMap: Map<String, Boolean>
        get() = mapOf(
          PromoTypeNames.PROMO_TYPE_VIVINT_HBE to commonSharedPreferences.hbeEligibleNotClaimed,
          PromoTypeNames.PROMO_TYPE_DOD to commonSharedPreferences.isDegreesOfDifferenceEligible,
          PromoTypeNames.PROMO_TYPE_BATTERY_PERKS to commonSharedPreferences.isBatteryPerksProgramEligible
        )
      
      override val address: String get() {
        return userSession.currentAccount?.address?.formattedOnOneLine ?: ""
      }
      
      override val isRewindPromoEligibile: Boolean
        get() = commonSharedPreferences.isRewindPromoEligibile
      
      override val currentBillCycleDates: CurrentBillCycleDates? get() {
        // Returns the snapshot computed when the provider ran, not a fresh read.
        return billCycleDates
      }
      
      override val isPrePay: Boolean
        get() = userSession.currentAccount?.isPrePay ?: false
      
      override val userId: String get() {
        // userAccountId is returned as is, with no empty-string fallback.
        return userSession.userAccountId
      }
      
      override val tealiumVisitorId: String get() {
        // Returns "" when the SDK has no visitor id.
        return TealiumSdk.getTealiumVisitorId() ?: ""
      }
    }
  }
  
  /**
   * Holds only the tracking manager and no per-account state, so one shared instance serves every
   * caller.
   */
  @Singleton
  @Provides
  fun providesUsageAnalyticsContract(
    analyticsTrackingManager: AnalyticsTrackingManager
  ): UsageAnalyticsContract {
    return object : UsageAnalyticsContract {
      
      override fun trackAnalyticsPage(analyticsPage: AnalyticsPage, pageExt: String?) {
        // A non-null pageExt selects the two-argument trackPage, which adds a page name extension.
        // null sends the plain page descriptor.
        if (pageExt != null) {
          analyticsTrackingManager.trackPage(
            analyticsPage.toPageDescriptor(),
            CommonAnalyticsEvents.currentPageNameExt(pageExt)
          )
        } else {
          analyticsTrackingManager.trackPage(analyticsPage.toPageDescriptor())
        }
      }
      
      /**
       * Page is fixed to "Usage", and the caller's description is sent unchanged as the call to
       * action.
       */
      override fun trackCompareToPreviousToggleClick(clickDescription: String) {
        analyticsTrackingManager.trackOnClickAction(
          type = ClickType.Link,
          page = "Usage",
          cta = clickDescription
        )
      }
      
      override fun trackViewLatestViewClickAction(analyticsPage: AnalyticsPage) {
        // Logs the click against the source page's newPageName, then immediately logs a page view
        // of UsageViewBill.
        analyticsTrackingManager.trackOnClickAction(
          ClickType.Link,
          analyticsPage.toPageDescriptor().newPageName,
          "View current bill"
        )
        analyticsTrackingManager.trackPage(AnalyticsPage.UsageViewBill.toPageDescriptor())
      }
      
      override fun trackViewMoreTipsClickAction() {
        analyticsTrackingManager.trackOnClickAction(
          ClickType.Link,
          "app:myusage-Improve-Efficiency",
          "View more tips"
        )
      }
      
      override fun trackPromosList(list: List<UsagePromoType>) {
        // Every promo is converted with the list size as its argument, so all campaigns in one
        // call share that count. An empty list still sends a shown event, with an empty
        // CampaignList.
        val campaignList = CampaignList(
          list.map { it.toCampaign(list.size) }.toList()
        )
        analyticsTrackingManager.trackCampaignListInteraction(
          actionName = ActionName.INTERNAL_CAMPAIGN_SHOWN,
          pageTitle = "",
          campaignList = campaignList
        )
      }
      
      /**
       * A single promo is reported as shown, with visibility forced to Visible through copy.
       * trackPromosList keeps whatever visibility toCampaign produced.
       */
      override fun trackPromo(usagePromoType: UsagePromoType, totalPromos: Int) {
        val campaign: Campaign = usagePromoType.toCampaign(totalPromos)
        analyticsTrackingManager.trackCampaignListInteraction(
          actionName = ActionName.INTERNAL_CAMPAIGN_SHOWN,
          pageTitle = "",
          campaignList = CampaignList(
            listOf(
              campaign.copy(visibility = Visibility.Visible)
            )
          )
        )
      }
      
      override fun trackViewAdditionalSolarInsightClickAction() {
        analyticsTrackingManager.trackOnClickAction(
          ClickType.Link,
          "app:myusage-solar",
          "View additional solar insight"
        )
      }
      
      /**
       * Sent as a promo click on "app:myusage", using the campaign's own description as the call
       * to action.
       */
      override fun trackPromoClickAction(usagePromoType: UsagePromoType, promoSize: Int) {
        val campaign: Campaign = usagePromoType.toCampaign(promoSize)
        analyticsTrackingManager.trackCampaignListClicked(
          CampaignList(listOf(campaign)),
          ClickActionDescription(
            pageTitle = "app:myusage",
            clickType = ClickType.Promo,
            clickInteractionType = ClickInteractionType.ClickAction,
            cta = campaign.description
          )
        )
      }
      
      override fun trackFeedbackClickAction() {
        analyticsTrackingManager.trackOnClickAction(
          ClickType.Link,
          "app:myusage",
          "Feedback Survey"
        )
      }
    }
  }
  
  /**
   * Singleton for the breakdown and home profile screens. Most methods send a fixed
   * AnalyticsPageNames page view.
   */
  @Singleton
  @Provides
  fun providesUsageBreadDownAnalyticsContract(analyticsTrackingManager: AnalyticsTrackingManager): UsageBreakDownAnalyticsContract {
    return object : UsageBreakDownAnalyticsContract {
      override fun trackBreakDownPage() {
        analyticsTrackingManager.trackPage(AnalyticsPageNames.usageBreakdown)
      }
      
      override fun trackSupportOtherPage() {
        analyticsTrackingManager.trackPage(AnalyticsPageNames.usageBreakdownSupportOther)
      }
      
      override fun trackHomeProfilePage() {
        analyticsTrackingManager.trackPage(AnalyticsPageNames.usageUpdateHomeProfile)
      }
      
      /**
       * Null statuses are sent as "N". The profile update event is sent first, then the
       * confirmation page view.
       */
      override fun trackHomeProfileConfirmationPage(poolStatus: String?, evStatus: String?, waterHeaterStatus: String?) {
        analyticsTrackingManager.trackHomeProfileUpdate(poolStatus ?: "N", evStatus ?: "N", waterHeaterStatus ?: "N")
        analyticsTrackingManager.trackPage(AnalyticsPageNames.usageUpdateHomeProfileConfirm)
      }
      
      override fun trackHomeProfileErrorPage() {
        analyticsTrackingManager.trackPage(AnalyticsPageNames.usageUpdateHomeProfileError)
      }
      
      /**
       * The toggle status is appended to the call to action, so "on" gives "Usage Breakdown
       * Compare to previous:on".
       */
      override fun trackCompareToPreviousToggleClick(toggleStatus: String) {
        analyticsTrackingManager.trackOnClickAction(
          type = ClickType.Link,
          page = "app:myusage:breakdown",
          cta = "Usage Breakdown Compare to previous:$toggleStatus"
        )
      }
      
      /**
       * Click is logged against the page "usage:homeprofile", which differs from the "app:myusage"
       * prefix used on the other usage pages.
       */
      override fun trackHomeProfileClickAction() {
        analyticsTrackingManager.trackOnClickAction(
          ClickType.Link,
          "usage:homeprofile",
          "Update my home profile"
        )
      }
    }
  }
}
