/*
 * Registers the billing library's pieces with Dagger. Most methods add elements to app-wide
 * multibound sets (dashboard loaders, tiles, navigation managers, account alerts and bill tile
 * states), and Dagger merges every @ElementsIntoSet contribution of the same set type into one
 * Set. The other methods turn the shared Retrofit into HTTP API proxies and expose the service
 * interfaces through their implementation classes. None of the provider methods carries a scope
 * annotation, so Dagger runs a method again each time its binding is requested.
 */
package com.melroria.framework.billing;

import com.melroria.framework.billing.alerts.CreditCardAboutToExpireAlert;
import com.melroria.framework.billing.alerts.CreditCardExpiredAlert;
import com.melroria.framework.billing.alerts.DepositOnHoldAlert;
import com.melroria.framework.billing.alerts.DisconnectionAlert;
import com.melroria.framework.billing.alerts.LowBalanceAlert;
import com.melroria.framework.billing.alerts.SubjectToDisconnectionAlert;
import com.melroria.framework.billing.alerts.TouPlanAlert;
import com.melroria.framework.billing.api.AmbApi;
import com.melroria.framework.billing.api.PaymentMethodsApi;
import com.melroria.framework.billing.dashboard.BillingInfoDashboardLoader;
import com.melroria.framework.billing.dashboard.BillingSummaryDashboardLoader;
import com.melroria.framework.billing.dashboard.DeferredDashboardLoader;
import com.melroria.framework.billing.dashboard.PaperlessDashboardLoader;
import com.melroria.framework.billing.dashboard.PaymentHistoryDashboardLoader;
import com.melroria.framework.billing.providers.texas.api.TexasBillingApi;
import com.melroria.framework.billing.services.AmbService;
import com.melroria.framework.billing.services.AmbServiceImpl;
import com.melroria.framework.billing.services.PaymentMethodService;
import com.melroria.framework.billing.services.PaymentMethodServiceImpl;
import com.melroria.framework.billing.ui.tile.AutoPayTile;
import com.melroria.framework.billing.ui.tile.AverageMonthlyBillingTile;
import com.melroria.framework.billing.ui.tile.BillTileState;
import com.melroria.framework.billing.ui.tile.CurrentBillTile;
import com.melroria.framework.billing.ui.tile.PaperlessTile;
import com.melroria.framework.billing.ui.tile.TouTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_BillPastDue_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_Credit_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_Current_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_Due_Autopay_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_Due_NoAutopay_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_InactiveCustomer_Credit_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_InactiveCustomer_Current_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_InactiveCustomer_NotCurrent_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_InactiveCustomer_PastDue_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_NewCustomer_NoAutopay_Current_BillTile;
import com.melroria.framework.billing.ui.tile.states.postpay.Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_AutopayState_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_InactiveCustomer_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_LowBalanceState_Autopay_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_LowBalanceState_NoAutopay_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_NewCustomer_AutopayState_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_NewCustomer_NormalState_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_NormalState_BillTile;
import com.melroria.framework.billing.ui.tile.states.prepay.Prepay_SubjectToDisconnectionState_BillTile;
import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.common.protocols.NavigationManager;
import com.melroria.framework.common.ui.accountalert.AccountAlert;
import com.melroria.framework.common.ui.tile.Tile;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Retrofit;

/**
 * Dagger creates one instance of this module and hands it to the matching
 * BillingLibraryModule_Provides...Factory classes. The methods are instance methods, so each of
 * those factories keeps a module reference and calls through it.
 */
@dagger.Module
public class BillingLibraryModule {
    public static final String TILE_SERVICE = "billing";

    /**
     * DashboardLoaders for the library.
     *
     * @return The Dashboard Loader(s) injected.
     */
    @Provides
    @ElementsIntoSet
    Set<DashboardLoader> providesDashboardLoader(
            BillingInfoDashboardLoader billingInfoDashboardLoader,
            DeferredDashboardLoader deferredDashboardLoader,
            PaperlessDashboardLoader paperlessDashboardLoader,
            PaymentHistoryDashboardLoader paymentHistoryDashboardLoader,
            BillingSummaryDashboardLoader billingSummaryDashboardLoader) {
        // The loaders arrive already built by Dagger. A HashSet keeps no insertion order, so the
        // order written here is lost, and nothing reading the merged Set<DashboardLoader> can rely
        // on it.
        return new HashSet<>(Arrays.asList(
                deferredDashboardLoader,
                paperlessDashboardLoader,
                paymentHistoryDashboardLoader,
                billingInfoDashboardLoader,
                billingSummaryDashboardLoader));
    }

    /**
     * The Tile for the library.
     *
     * @return The tiles injected
     */
    @Provides
    @ElementsIntoSet
    Set<Tile> providesTiles() {
        // These tiles are created with new rather than injected, so Dagger fills none of their
        // fields here. BillingLibraryComponent declares inject methods for these tile types. Each
        // run of this method makes one fresh instance of each tile.
        HashSet<Tile> hashSet = new HashSet<>();
        hashSet.add(new CurrentBillTile());
        hashSet.add(new AverageMonthlyBillingTile());
        hashSet.add(new TouTile());
        hashSet.add(new PaperlessTile());
        return hashSet;
    }

    /**
     * The NavigationManager for the library.
     *
     * @return The injected set of NavigationManagers
     */
    @Provides
    @ElementsIntoSet
    Set<NavigationManager> providesLibraryNavigationManager(BillingNavigationManager navigationManager) {
        // Wraps the single BillingNavigationManager so it joins the Set<NavigationManager> built
        // from every contribution.
        return new HashSet<>(Arrays.asList(navigationManager));
    }

    /**
     * Set of AccountAlerts
     *
     * @return The injected set of AccountAlerts
     */
    @Provides
    @ElementsIntoSet
    Set<AccountAlert> providesBillPastDueAlertIntoSet(
            CreditCardAboutToExpireAlert creditCardAboutToExpireAlert,
            CreditCardExpiredAlert creditCardExpiredAlert,
            DisconnectionAlert disconnectionAlert,
            LowBalanceAlert lowBalanceAlert,
            SubjectToDisconnectionAlert subjectToDisconnectionAlert,
            DepositOnHoldAlert depositOnHoldAlert,
            TouPlanAlert touPlanAlert) {
        // Contributes seven Dagger-built alerts to Set<AccountAlert>. Adding an alert means adding
        // a parameter and a list entry here, and the matching factory's providers follow this
        // parameter list in the same order.
        return new HashSet<>(Arrays.asList(
                creditCardAboutToExpireAlert,
                creditCardExpiredAlert,
                disconnectionAlert,
                lowBalanceAlert,
                subjectToDisconnectionAlert,
                depositOnHoldAlert,
                touPlanAlert
        ));
    }

    @Provides
    TexasBillingApi providesTexasBillingApi(final Retrofit retrofit) {
        // Retrofit.create returns a dynamic proxy whose calls are built from the interface's
        // annotations and this Retrofit's base URL and converters. Because the method is unscoped,
        // each injection site gets its own proxy object.
        return retrofit.create(TexasBillingApi.class);
    }

    @Provides
    AmbApi providesAmbApi(final Retrofit retrofit) {
        // Same pattern as providesTexasBillingApi; BillingLibraryModule_ProvidesAmbApiFactory
        // feeds it a Retrofit on each request.
        return retrofit.create(AmbApi.class);
    }

    @Provides
    PaymentMethodsApi providesPaymentMethodsApi(final Retrofit retrofit) {
        // Same Retrofit proxy pattern, for PaymentMethodsApi.
        return retrofit.create(PaymentMethodsApi.class);
    }

    /**
     * A second contribution to Set<Tile>, merged by Dagger with the one from providesTiles. It
     * builds its own PaperlessTile, a separate object from the one made there. Whether the merged
     * set then holds one or two paperless tiles depends on how those tiles implement equals and
     * hashCode.
     */
    @Provides
    @ElementsIntoSet
    Set<Tile> providesAutoPayTile() {
        HashSet<Tile> hashSet = new HashSet<>();
        hashSet.add(new AutoPayTile());
        hashSet.add(new PaperlessTile());
        return hashSet;
    }

    /**
     * Takes 19 Dagger-built bill tile states: 11 postpay and 8 prepay. A state that is added as a
     * parameter but left out of the list below is still constructed but never reaches
     * Set<BillTileState>.
     */
    @Provides
    @ElementsIntoSet
    Set<BillTileState> providesBillTileStates(
            //Post Pay States
            Postpay_Credit_BillTile postpayCreditBillTile,
            Postpay_Current_BillTile postpayCurrentBillTile,
            Postpay_Due_Autopay_BillTile duePostpayDueAutopayBillTile,
            Postpay_Due_NoAutopay_BillTile postpayDueNoAutopayBillTile,
            Postpay_BillPastDue_BillTile postpayBillPastDueBillTile,
            Postpay_NewCustomer_NoAutopay_Current_BillTile postpayNewCustomerNoAutopayCurrentBillTile,
            Postpay_NewCustomer_NoAutopay_NotCurrent_BillTile postpayNewCustomerNoAutopayNotCurrentBillTile,
            Postpay_InactiveCustomer_Current_BillTile postpayInactiveCustomerCurrentBillTile,
            Postpay_InactiveCustomer_Credit_BillTile postpayInactiveCustomerCreditBillTile,
            Postpay_InactiveCustomer_PastDue_BillTile postpayInactiveCustomerPastDueBillTile,
            Postpay_InactiveCustomer_NotCurrent_BillTile postpayInactiveCustomerNotCurrentBillTile,
            //Pre Pay States
            Prepay_LowBalanceState_Autopay_BillTile prepayLowBalanceStateAutopayBillTile,
            Prepay_LowBalanceState_NoAutopay_BillTile prepayLowBalanceStateNoAutopayBillTile,
            Prepay_SubjectToDisconnectionState_BillTile prepaySubjectToDisconnectionStateBillTile,
            Prepay_NormalState_BillTile prepayNormalStateBillTile,
            Prepay_AutopayState_BillTile prepayAutopayStateBillTile,
            Prepay_NewCustomer_AutopayState_BillTile prepayNewCustomerAutopayStateBillTile,
            Prepay_NewCustomer_NormalState_BillTile prepayNewCustomerNormalStateBillTile,
            Prepay_InactiveCustomer_BillTile prepayInactiveCustomerBillTile
    ) {
        // As with the other sets, HashSet drops elements that are equal and keeps no order, so
        // consumers of Set<BillTileState> see no defined sequence of states.
        return new HashSet<>(Arrays.asList(
                postpayCreditBillTile,
                postpayCurrentBillTile,
                duePostpayDueAutopayBillTile,
                postpayDueNoAutopayBillTile,
                postpayBillPastDueBillTile,
                postpayNewCustomerNoAutopayCurrentBillTile,
                postpayNewCustomerNoAutopayNotCurrentBillTile,
                postpayInactiveCustomerCurrentBillTile,
                postpayInactiveCustomerCreditBillTile,
                postpayInactiveCustomerPastDueBillTile,
                postpayInactiveCustomerNotCurrentBillTile,
                prepayLowBalanceStateAutopayBillTile,
                prepayLowBalanceStateNoAutopayBillTile,
                prepaySubjectToDisconnectionStateBillTile,
                prepayNormalStateBillTile,
                prepayAutopayStateBillTile,
                prepayNewCustomerAutopayStateBillTile,
                prepayNewCustomerNormalStateBillTile,
                prepayInactiveCustomerBillTile));
    }

    /**
     * Binds the interface to AmbServiceImpl, which Dagger must be able to build itself. Whatever
     * scope that class has carries over, because this method just returns the injected object
     * unchanged.
     */
    @Provides
    AmbService providesAmbService(final AmbServiceImpl impl) {
        return impl;
    }

    /**
     * Same interface-to-implementation binding, for PaymentMethodService.
     */
    @Provides
    PaymentMethodService providesPaymentMethodsService(final PaymentMethodServiceImpl impl) {
        return impl;
    }
}
